/*
 * Tracks one current fragment through a lazily created singleton, using each fragment's class name
 * as its tag. showFragment hides the fragment currentTag points to, then shows an existing
 * fragment with the new class's tag or instantiates one and adds it to the container, and records
 * the new tag. getCurrentFragment and getCurrentTag read that shared tag back, so they reflect
 * only switches made through showFragment on this instance.
 */
package app.settings;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import java.util.HashMap;

public class FragmentChangeManager {
    private static final String TAG = "FragmentChangeManager";

    /**
     * Tag of the fragment last shown; stays null until the first showFragment call, which
     * getCurrentFragment checks for.
     */
    private String currentTag;
    private HashMap fragments;

    private FragmentChangeManager() {
        super();
        this.fragments = new HashMap();
    }

    public static FragmentChangeManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Hides the current fragment and shows the fragment of the given class,
     * tagged with its class name, creating it in the container if needed.
     *
     * @param clazz
     *          fragment class
     * @param container
     *          container resource id
     */
    public void showFragment(final Class clazz, final int container, final FragmentManager fragmentManager) {
        // Using the class name as the tag lets a later call for the same class find and show the
        // existing fragment instead of adding another.
        String fragmentTag = clazz.getName();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        // The hide is queued in the same transaction as the show or add, so both take effect
        // together on commit; a missing or invisible current fragment is skipped.
        hideFragment(ft, fragmentManager.findFragmentByTag(currentTag));
        Fragment f = fragmentManager.findFragmentByTag(fragmentTag);
        if (f != null) {
            ft.show(f);
        } else {
            try {
                f = (Fragment) clazz.newInstance();
            } catch (InstantiationException e1) {
                ErrorLogger.reportException(e1);
            } catch (IllegalAccessException e1) {
                ErrorLogger.reportException(e1);
            }
            ft.add(container, f, fragmentTag);
        }
        currentTag = fragmentTag;
        // Lets the switch commit even after the activity has saved its state, at the cost that the
        // change may not survive a restore.
        ft.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment(FragmentManager fragmentManager) {
        if (null == currentTag) {
            return null;
        }
        return fragmentManager.findFragmentByTag(currentTag);
    }

    private void hideFragment(FragmentTransaction ft, Fragment fragment) {
        if (fragment != null && fragment.isVisible()) {
            ft.hide(fragment);
        }
    }

    public String getCurrentTag() {
        return currentTag;
    }

    public void removeFragment(Class clazz, FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(clazz.getName());
        if (fragment != null) {
            ft.remove(fragment);
        } else {
            try {
                ft.remove((Fragment) clazz.newInstance());
            } catch (InstantiationException e) {
                ErrorLogger.reportException(e);
            } catch (IllegalAccessException e) {
                ErrorLogger.reportException(e);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * The JVM initializes this holder on the first getInstance call, creating the single instance
     * once without explicit locking.
     */
    private static class InstanceHolder {
        private static FragmentChangeManager instance = new FragmentChangeManager();
    }

}
