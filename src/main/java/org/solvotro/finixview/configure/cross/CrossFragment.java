/*
 * A minimal page fragment that only inflates the cross layout through BaseFragment's onCreateView
 * helper. It keeps no state and takes no arguments.
 */
package org.solvotro.finixview.configure.cross;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;

/**
 * Cross page of the advanced menu (shown for H300 airframes only).
 */
public class CrossFragment extends BaseFragment {

    /**
     * Needs no arguments, so a plain constructor call is enough; unlike AgriFragment, there is no
     * bundle to set.
     */
    public static CrossFragment newInstance() {
        return new CrossFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_cross, inflater, container, savedInstanceState, false);
    }

    @Override
    protected int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null receiver and filter: this page gives BaseFragment no broadcast handling.
        return null;
    }

    @Override
    protected IntentFilter getFilter() {
        return null;
    }
}
