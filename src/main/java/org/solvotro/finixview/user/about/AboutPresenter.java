/*
 * Presenter for the about page that only closes the page; start and result do nothing.
 */
package org.solvotro.finixview.user.about;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import org.solvotro.finixview.utils.ActivityUtils;

/**
 * Presenter of the about page: it only closes the page; the page shows its own data.
 */
public class AboutPresenter implements AboutContract.Presenter {

    private final AboutContract.View mView;

    public AboutPresenter(AboutContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    @Override
    public BroadcastReceiver getReceiver() {
        // This presenter listens for no broadcast results, so both getReceiver and getFilter
        // return null.
        return null;
    }

    @Override
    public IntentFilter getFilter() {
        return null;
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }
}
