/*
 * Reads a base serial number from a text field and passes it to the MatchContract presenter's
 * match when the confirm view is tapped. The presenter is set from outside through setPresenter
 * and must be there before the view is created for start to run. Broadcast handling belongs to the
 * presenter: the base class gets its receiver and filter from here.
 */
package org.solvotro.finixview.configure.match;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;

/**
 * Match page: links the drone to the base whose serial number is typed in.
 */
public class MatchFragment extends BaseFragment implements MatchContract.View {
    private MatchContract.Presenter mPresenter;
    @BindView(R.id.base_sn)
    EditText mBaseSn;
    @BindView(R.id.match_confirm)
    TextView mMatch;

    public static MatchFragment newInstance() {
        return new MatchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_match, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start runs only on a fresh creation. After a state restore, or when no presenter has
        // been set yet, the presenter is not started here.
        if (savedInstanceState == null && mPresenter != null) {
            mPresenter.start();
        }
    }

    @OnClick({R.id.match_confirm})
    public void onViewClicked(View view) {
        // Trimming makes whitespace-only input count as empty. For example "  " becomes "" and
        // shows the error toast instead of calling match.
        String sn = mBaseSn.getText().toString().trim();
        if (TextUtils.isEmpty(sn)) {
            toastError(R.string.pls_input_base_sn);
            return;
        }
        // Assumes setPresenter has already run.
        mPresenter.match(sn);
    }

    @Override
    public void setPresenter(MatchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Active means attached to an activity, so the presenter can check this before touching
        // the view.
        return isAdded();
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // With no presenter there is nothing to register, so null is returned.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        // Toasts are placed in this container view of the fragment's layout.
        return R.id.toast_contain;
    }
}
