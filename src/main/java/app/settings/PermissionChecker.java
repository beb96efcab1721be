/*
 * Gates a feature on a status check and, when the check fails, explains why through one of several
 * QMUI dialogs. checkPermissions first asks a class loaded through ReflectionHelper whether the
 * check passed; if not, checkAndPrompt maps a status code to a settings, root or warning dialog.
 * If it passed but a second lookup returns null, a non-cancelable loading dialog stays up while
 * PermissionQuery runs on the IO scheduler, and the outcome arrives through handleDialogResult or
 * dismissAndNotify. Every reflective call goes through invoke, which rethrows the underlying
 * failure unchecked.
 */
package app.settings;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.talvarex.devtools.app.MyApp;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionChecker {

    // ==================== 权限检查核心 ====================

    public static boolean checkPermissions(final Context context, final PermissionCallback callback) {
        // The status object returned here becomes the target of the next call, so that method is
        // invoked on this instance rather than statically.
        Object status = invoke(ReflectionHelper.loadClass('\uae02', 6, 70), "\u02cf", null, null, null);
        // Unboxing means a null result from the reflective call would throw a NullPointerException
        // here.
        boolean passed = (Boolean) invoke(ReflectionHelper.loadClass('\uae02', 6, 70), "\u02ce", null, status, null);
        if (!passed) {
            checkAndPrompt(context);
            return false;
        }
        // A non-null lookup result skips the query and returns true; null starts the asynchronous
        // path below.
        if (null == invoke(ReflectionHelper.loadClass('\0', 6, 88), "\u02cf", null, null, null)) {
            // With no callback there is nobody to notify after a query, so the permission dialog
            // is shown at once.
            if (null == callback) {
                showPermissionDialog(context);
                return false;
            }
            // Made non-cancelable so the user cannot close it before a result arrives; both
            // listeners below dismiss it.
            TextDialog dialog = new TextDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("权限检测中...");
            dialog.show();
            // Run the query in the background; failures and results both close the loading dialog
            Task task = PermissionQuery.create();
            TaskChain chain = task.runOn(TaskSchedulers.IO);
            TaskChain withErrorHandler = chain.then(new DialogErrorListener(dialog, context));
            withErrorHandler.then(new ResultListenerImpl(dialog, callback, context));
            // Returns false even if the query later succeeds; success is reported only through
            // callback.onComplete.
            return false;
        }
        return true;
    }

    /**
     * Builds a JSON object holding only "code", then passes "querycode", false and that JSON text
     * to a reflective three-argument call; the reply "server_error" becomes null so callers treat
     * it like any other failure.
     */
    static String buildQueryResult() {
        final JSONObject responseJson = new JSONObject();
        try {
            Object code = invoke(ReflectionHelper.loadClass('\0', 8, 50), "\u02ce", null, null, null);
            responseJson.put("code", code);
        } catch (JSONException e) {
            AppLog.logThrowable(e);
            throw new RuntimeException();
        }
        String responseJSON = responseJson.toString();
        // Slots must line up with the parameter types String, boolean, String given to invoke.
        Object[] storedValues = new Object[3];
        storedValues[2] = responseJSON;
        storedValues[1] = false;
        storedValues[0] = "querycode";
        String result = (String) invoke(ReflectionHelper.loadClass('\0', 8, 22), "\u0971",
                new Class<?>[]{String.class, boolean.class, String.class}, null, storedValues);
        if ("server_error".equals(result)) {
            return null;
        }
        return result;
    }

    /**
     * The loading dialog is dismissed first so the permission dialog does not appear behind it.
     */
    static void dismissAndNotify(TextDialog dialog, Context context, Throwable e) {
        dialog.dismiss();
        showPermissionDialog(context);
    }

    /**
     * Stores a non-null result through a reflective call, then repeats the lookup that
     * checkPermissions uses; onComplete runs only if that lookup is now non-null, otherwise the
     * permission dialog is shown.
     */
    static void handleDialogResult(TextDialog dialog, PermissionCallback listener, Context context, String result) {
        dialog.dismiss();
        if (null != result) {
            invoke(ReflectionHelper.loadClass('\0', 6, 88), "\u02cb", new Class<?>[]{String.class}, null,
                    new Object[]{result});
            if (null != invoke(ReflectionHelper.loadClass('\0', 6, 88), "\u02cf", null, null, null)) {
                listener.onComplete();
                return;
            }
        }
        showPermissionDialog(context);
    }

    /**
     * Reads a boolean from SettingsStore under the value argument, defaulting to false.
     */
    public static void showIfAllowed(Context context, String key, String value) {
        SettingsStore.getBoolean(value, false);
    }

    // ==================== 对话框逻辑 ====================

    private static void showPermissionDialog(Context context) {
        // Title and message come from string resources through MyApp.instance rather than the
        // passed context; the dialog has a single action.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        String title = MyApp.instance.getString(2131624204);
        QMUIDialog.MessageDialogBuilder messageBuilder = ((QMUIDialog.MessageDialogBuilder) builder.setTitle(title))
                .setMessage((CharSequence) MyApp.instance.getString(2131624099));
        QMUIDialog dialog = ((QMUIDialog.MessageDialogBuilder) messageBuilder.addAction(2131623996, PermissionDialogOkAction.DEFAULT))
                .create(2131689743);
        dialog.show();
    }

    private static void showRootDialog(Context context) {
        // When this reflective check on the context is true, only a toast is shown and no dialog
        // is built; probeSuBinary() returning 1 picks the longer toast.
        boolean hasRoot = (Boolean) invoke(ReflectionHelper.loadClass('\0', 6, 94), "\u0971\u0971",
                new Class<?>[]{Context.class}, null, new Object[]{context});
        if (hasRoot) {
            if (PathResolver.probeSuBinary() == 1) {
                ToastHelper.show("手机似乎已经存在ROOT权限，但是我们没有获取到，请查看ROOT工具中是否给予了ROOT权限。也可以通过【我的设置】-》【高级设置】-》【ROOT权限检测】来症断是否ROOT权限异常");
            } else {
                ToastHelper.show("当前设备无ROOT权限，可以到使用帮助中查看ROOT帮助。");
            }
            return;
        }
        // Otherwise a dialog with an OK action and a help action is shown, its message again
        // chosen by probeSuBinary().
        QMUIDialogBuilder titled = new QMUIDialog.MessageDialogBuilder(context).setTitle(2131624010);
        QMUIDialog.MessageDialogBuilder builder = (QMUIDialog.MessageDialogBuilder) titled;
        if (PathResolver.probeSuBinary() == 1) {
            builder.setMessage(2131624011);
        } else {
            builder.setMessage(2131624012);
        }
        builder.addAction(2131623996, RootDialogOkAction.listener);
        builder.addAction(2131624205, new RootDialogHelpAction(context));
        builder.create(2131689743).show();
    }

    /**
     * Like the other dismiss helpers, takes the dialog plus an int it does not read.
     */
    static void finishDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    static void hideDialogOnly(QMUIDialog dialog, int id) {
        dialog.dismiss();
    }

    static void dismissQuietly(QMUIDialog dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Opens the help page as a browsable VIEW intent after dismissing the dialog; any exception
     * from startActivity, such as no activity to handle it, becomes a toast instead of a crash.
     */
    static void openHelpPage(final Context context, final QMUIDialog dialog, int id) {
        dialog.dismiss();
        Uri link = Uri.parse("http://shortlink.example/root-help");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(link);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastHelper.show("当前设备没有安装网页浏览器");
        }
    }

    /**
     * Kills the app's own process right after dismissing, so nothing after this call runs.
     */
    static void exitApp(QMUIDialog dialog, int id) {
        dialog.dismiss();
        Process.killProcess(Process.myPid());
    }

    static void hideDialog(QMUIDialog dialog, int id) {
        dialog.dismiss();
    }

    // ==================== 工具方法 ====================

    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        // At most 40 running services are returned, so a service beyond that limit is reported as
        // not running; matching uses the full class name.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService("activity")).getRunningServices(40);
        if (runningServices.size() <= 0) {
            return false;
        }
        for (int counter = 0; counter < runningServices.size(); counter++) {
            ActivityManager.RunningServiceInfo runningServiceInfo = runningServices.get(counter);
            if (runningServiceInfo.service.getClassName().equals(serviceName)) {
                isRunning = true;
                return isRunning;
            }
        }
        return isRunning;
    }

    public static void checkAndPrompt(Context context) {
        // Fetches the status the same way checkPermissions does, since this method is also public
        // and may be called directly.
        Object status = invoke(ReflectionHelper.loadClass('\uae02', 6, 70), "\u02cf", null, null, null);
        // The status code selects which dialog is shown
        int code = (Integer) invoke(ReflectionHelper.loadClass('\uae02', 6, 70), "\u02cb", null, status, null);
        // For example, code 1001 or 1007 leads to the root dialog, 1000 or 1003 to the settings
        // dialog, and any other value to the warning dialog.
        switch (code) {
            case 1000:
            case 1003:
                showSettingsDialog(context);
                return;
            case 1001:
            case 1007:
                showRootDialog(context);
                return;
            default:
                showWarningDialog(context);
                return;
        }
    }

    private static void showSettingsDialog(Context context) {
        QMUIDialog.MessageDialogBuilder builder = ((QMUIDialog.MessageDialogBuilder) new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(2131624000))
                .setMessage(2131624001);
        ((QMUIDialog.MessageDialogBuilder) builder.addAction(
                        2131623996,
                        SettingsDialogOkAction.instance
                ))
                .create(2131689743).show();
    }

    /**
     * Offers a cancel action and an OK action, each with its own listener.
     */
    private static void showWarningDialog(Context context) {
        QMUIDialogBuilder par1 = new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(2131624111);
        QMUIDialog.MessageDialogBuilder builder = ((QMUIDialog.MessageDialogBuilder) par1).setMessage(2131624112);
        QMUIDialogBuilder withActions = ((QMUIDialog.MessageDialogBuilder) builder.addAction(2131624007, WarningDialogCancelAction.DISMISS))
                .addAction(2131623996, WarningDialogExitAction.listener);
        ((QMUIDialog.MessageDialogBuilder) withActions).create(2131689743).show();
    }

    /**
     * Calls a method by name on a class resolved through ReflectionHelper and rethrows the
     * underlying cause of any failure unchecked.
     */
    private static Object invoke(Object owner, String name, Class<?>[] parameterTypes, Object target, Object[] args) {
        try {
            // getMethod finds only public methods; a null target suits static methods and null
            // args suit methods without parameters.
            return ((Class<?>) owner).getMethod(name, parameterTypes).invoke(target, args);
        } catch (Throwable e) {
            // Reflective invocation wraps the called method's own exception, so its cause is
            // rethrown to let callers see the original error.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased at runtime, so checked exceptions pass through without being
     * declared; the RuntimeException return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called only from handleDialogResult once the stored query result makes the lookup non-null.
     */
    public interface PermissionCallback {
        void onComplete();
    }

}
