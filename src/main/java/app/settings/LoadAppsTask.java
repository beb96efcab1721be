/*
 * Loads the stored per-app entries on a background thread, builds a MockLocationModel for each
 * installed package with its label and icon from the PackageManager, and passes the list to
 * SpecMockLocActivity.showApps on the main thread if the activity still exists. Entries whose
 * package is not installed are deleted from SpecAppInfoStore instead. The apps list is shared by
 * both phases: doInBackground fills it, and it is cleared after delivery or on cancel. Models for
 * which the reflective check on the package name returns true come first, and the others follow.
 */
package app.settings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.talvarex.devtools.app.MyApp;
import com.talvarex.devtools.mloc.ui.SpecMockLocActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoadAppsTask extends AsyncTask<Object, Void, Void> {

    /**
     * Filled on the worker thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground has returned; showApps gets this very list, which is cleared as soon as it
     * returns.
     */
    private List<MockLocationModel> apps;
    /**
     * Held weakly so that a running task does not keep a closed activity alive; set to null once
     * the result is delivered or the task is cancelled.
     */
    private WeakReference<SpecMockLocActivity> activityRef;

    public LoadAppsTask(SpecMockLocActivity activity) {
        apps = new ArrayList<>();
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected Void doInBackground(Object... voids) {
        apps.clear();
        loadApps();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The activity may have been collected while the task ran, and in that case the results
        // are dropped.
        SpecMockLocActivity activity = activityRef.get();
        if (activity != null) {
            activity.showApps(apps);
        }
        apps.clear();
        activityRef = null;
    }

    @Override
    protected void onCancelled() {
        // AsyncTask calls this instead of onPostExecute when the task is cancelled, so the same
        // cleanup is repeated here.
        super.onCancelled();
        apps.clear();
        activityRef = null;
    }

    private void loadApps(){
       try {
           // A null or empty store leaves apps empty, so showApps receives an empty list.
           List<SpecAppInfoEntity> configs = SpecAppInfoStore.loadAll();
           if (null != configs) {

               if (configs.isEmpty()) {
                   return;
               }

               List<MockLocationModel> tmpList = new ArrayList<>();

               PackageManager pm = MyApp.instance.getPackageManager();
               for (SpecAppInfoEntity entry : configs) {

                   ApplicationInfo ai;
                   try {
                       // Throws NameNotFoundException when the stored package is no longer
                       // installed.
                       ai = pm.getApplicationInfo(entry.getPkgName(), PackageManager.GET_META_DATA);
                   } catch (final PackageManager.NameNotFoundException e2) {
                       // Reflective calls rethrow the underlying cause when there is one
                       Object singleton;
                       try {
                           singleton = ((Class) ReflectionHelper.loadClass('\uae02', 6, 70)).getMethod("\u02cf").invoke(null);
                       } catch (Throwable e3) {
                           Throwable cause = e3.getCause();
                           if (cause != null) {
                               throw cause;
                           }
                           throw e3;
                       }
                       boolean active;
                       try {
                           active = ((Boolean) ((Class) ReflectionHelper.loadClass('\uae02', 6, 70)).getMethod("\u02ce").invoke(singleton)).booleanValue();
                       } catch (Throwable e3) {
                           Throwable cause = e3.getCause();
                           if (cause != null) {
                               throw cause;
                           }
                           throw e3;
                       }
                       // The reflective call with the package name runs only when the previous
                       // reflective result is true, and its boolean result is not used.
                       if (active) {
                           Object current;
                           try {
                               current = ((Class) ReflectionHelper.loadClass('\uae02', 6, 70)).getMethod("\u02cf").invoke(null);
                           } catch (Throwable e3) {
                               Throwable cause = e3.getCause();
                               if (cause != null) {
                                   throw cause;
                               }
                               throw e3;
                           }
                           String title = entry.getPkgName();
                           try {
                               ((Boolean) ((Class) ReflectionHelper.loadClass('\uae02', 6, 70)).getMethod("\u02bc", String.class).invoke(current, title)).booleanValue();
                           } catch (Throwable e3) {
                               Throwable cause = e3.getCause();
                               if (cause != null) {
                                   throw cause;
                               }
                               throw e3;
                           }
                       }
                       // The entry is deleted whatever the reflective calls returned, as long as
                       // none of them threw; an exception from them ends the whole load.
                       SpecAppInfoStore.delete(entry);

                       // No model is built for a missing package.
                       continue;
                   }

                   MockLocationModel model = new MockLocationModel();
                   model.setPackageName(entry.getPkgName());
                   model.setLabel(ai.loadLabel(pm).toString());
                   model.setIcon(AppIconLoader.loadAppIcon(MyApp.instance, ai, pm, entry.getPkgName()));

                   model.setPriority(entry.getPriority());
                   // Coordinates and address are copied only when the new model's status is 0.
                   if (model.getStatus() == 0) {
                       model.setLatLng(new StdLatLng(Double.valueOf(entry.getLatitude()), Double.valueOf(entry.getLongitude()), entry.getCs()));
                       model.setSuffix(entry.getAddress());
                   }

                   String title = entry.getPkgName();
                   boolean foregroundDisabled;
                   try {
                       foregroundDisabled = ((Boolean) ((Class) ReflectionHelper.loadClass('\0', 6, 94)).getMethod("\u02ca", String.class).invoke(null, title)).booleanValue();
                   } catch (Throwable e3) {
                       Throwable cause = e3.getCause();
                       if (cause != null) {
                           throw cause;
                       }
                       throw e3;
                   }
                   // A true result adds the model to apps directly, and false holds it back in
                   // tmpList until every entry has been processed.
                   if (!foregroundDisabled) {
                       tmpList.add(model);
                   } else {
                       apps.add(model);
                   }

               }
               // Store order A(true), B(false), C(true) gives apps = A, C, B, so order is kept
               // within each group.
               apps.addAll(tmpList);
               tmpList.clear();
           }
       } catch (Throwable e) {
           // Any throwable, checked or not, leaves doInBackground unchanged and is not wrapped.
           throw rethrowUnchecked(e);
       }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so no throws clause is needed; the
        // method never returns normally, and its return type only lets callers write throw.
        throw (T) thrown;
    }

}
