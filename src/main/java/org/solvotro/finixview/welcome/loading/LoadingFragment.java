/*
 * Inflates the loading layout and otherwise forwards to its presenter: the receiver and intent
 * filter BaseFragment asks for come from the presenter passed to setPresenter, and both are null
 * until then.
 */
package org.solvotro.finixview.welcome.loading;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;

/** The loading page: the app's name and logo while the start-up runs. */
public class LoadingFragment extends BaseFragment implements LoadingContract.View {
    private LoadingContract.Presenter mPresenter;

    public static LoadingFragment newInstance() {
        return new LoadingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment's overload inflates the loading layout id.
        return onCreateView(R.layout.fragment_loading, inflater, container, savedInstanceState, false);
    }

    @Override
    public void setPresenter(LoadingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Active only while the fragment is added to an activity, following Fragment.isAdded.
        return isAdded();
    }

    @Override
    protected int getToastContain() {
        return 0;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter == null ? null : mPresenter.getFilter();
    }
}
