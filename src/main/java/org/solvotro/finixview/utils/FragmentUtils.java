/*
 * Static wrappers around FragmentManager transactions. The add methods tag a fragment with its
 * class name and add it to the container only when it is not already there; otherwise they just
 * show or hide it. They can also push the transaction onto the back stack. Each commit uses
 * commitAllowingStateLoss, so the change runs after the caller returns. A null manager or target
 * fragment ends a method early.
 */
package org.solvotro.finixview.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/** Adds, shows, hides and removes support fragments; each transaction is committed to run after the caller. */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        addFragment(fragmentManager, fragment, containerId, false);
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean isHide) {
        addFragment(fragmentManager, fragment, containerId, isHide, false);
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, boolean isHide, boolean isAddStack) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Every instance of a class gets the same tag. findFragmentByTag then returns the first of
        // them, and the identity test below treats a new instance as not yet added.
        String tag = fragment.getClass().getName();
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        // Either test marks the fragment as already known to this manager, so only its visibility
        // changes.
        if (fragment.isAdded() || (existing != null && existing == fragment)) {
            if (isHide) {
                ft.hide(fragment);
            } else {
                ft.show(fragment);
            }
        } else {
            ft.add(containerId, fragment, tag);
            if (isHide) {
                ft.hide(fragment);
            } else { // shown even if a hide was queued on it before it was removed
                ft.show(fragment);
            }
        }
        if (isAddStack) {
            ft.addToBackStack(tag);
        }
        // Unlike commit, this does not throw after onSaveInstanceState, but the change can be lost
        // if the activity is then recreated.
        ft.commitAllowingStateLoss();
    }

    /** Hides hideFragment and adds (or shows) addFragment in the container. */
    public static void hideAddFragment(FragmentManager fragmentManager, Fragment hideFragment, Fragment addFragment, int containerId) {
        hideAddFragment(fragmentManager, hideFragment, addFragment, containerId, false, false);
    }

    public static void hideAddFragment(FragmentManager fragmentManager, Fragment hideFragment, Fragment addFragment, int containerId, boolean isHide, boolean isAddStack) {
        if (fragmentManager == null || addFragment == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Skipped when it is the fragment being added, so one fragment is not both hidden and
        // shown in a single transaction.
        if (hideFragment != null && hideFragment != addFragment && hideFragment.isAdded()) {
            ft.hide(hideFragment);
        }
        String tag = addFragment.getClass().getName();
        // Only isAdded decides here; no tag lookup is done.
        if (addFragment.isAdded()) {
            if (isHide) {
                ft.hide(addFragment);
            } else {
                ft.show(addFragment);
            }
        } else {
            ft.add(containerId, addFragment, tag);
            if (isHide) {
                ft.hide(addFragment);
            } else { // shown even if a hide was queued on it before it was removed
                ft.show(addFragment);
            }
        }
        if (isAddStack) {
            // The entry is named after the added fragment's class. Popping it reverses the hide
            // and the add or show together.
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    public static void showFragment(Fragment fragment) {
        if (fragment == null || fragment.getFragmentManager() == null) {
            return;
        }
        FragmentManager fm = fragment.getFragmentManager();
        // Uses the fragment's own manager, so it works wherever the fragment was added.
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void hideFragment(Fragment fragment) {
        if (fragment == null || fragment.getFragmentManager() == null) {
            return;
        }
        FragmentManager fm = fragment.getFragmentManager();
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public static void removeFragment(Fragment fragment) {
        if (fragment == null || fragment.getFragmentManager() == null) {
            return;
        }
        FragmentManager fm = fragment.getFragmentManager();
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public static List<Fragment> getAllFragments(FragmentManager fragmentManager) {
        List<Fragment> result = new ArrayList<>();
        if (fragmentManager == null) {
            return result;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Null entries are dropped, so the result holds only fragments.
            if (fragment != null) {
                result.add(fragment);
            }
        }
        return result;
    }
}
