/*
 * Shows the nearby bases as a pull-to-refresh list and leaves all loading to the presenter. A pull
 * calls getNearBase, and the presenter answers through showList, loadError or loadCompete, each of
 * which stops the refresh spinner. onViewCreated starts the presenter, so setPresenter has to come
 * first; the presenter's receiver and filter also back the base class's broadcast hooks. Tapping a
 * row hands that base to the hosting ChooseBaseActivity, and tapping the radio ID label opens the
 * presenter's input dialog.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.operate;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.adapter.RtkBaseAdapter;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.rtkset.operate.choosebase.ChooseBaseActivity;

public class ChooseBaseOperateFragment extends BaseFragment implements ChooseBaseOperateContract.View, CustomRefreshView.OnLoadListener {

    @BindView(R.id.radioId)
    TextView mRadioId;

    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;

    private ChooseBaseOperateContract.Presenter mPresenter;

    public static ChooseBaseOperateFragment newInstance() {
        return new ChooseBaseOperateFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes, and the returned Intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_choosebase_operate, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup and start run on every view creation: ChooseBaseActivity gives a restored fragment
        // a new presenter in onCreate, before its view is created.
        {
            // Pull-to-refresh is on and load-more is off, so only onRefresh does any work.
            mRefreshLayout.setRefreshEnable(true);
            mRefreshLayout.setLoadMoreEnable(false);
            mRefreshLayout.setOnLoadListener(this);

            mPresenter.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for any item, so every menu selection counts as handled.
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(ChooseBaseOperateContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until a presenter has been set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean isActive() {
        // True only while the fragment is attached, which lets callers skip view updates after it
        // is gone.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reached through the view binding, which drops rapid repeat taps.
     */
    @OnClick(R.id.radioId)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radioId:

                mPresenter.showInputDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Created on the first showList call and reused afterwards.
     */
    private RtkBaseAdapter mAdapter;

    /**
     * Each pull asks the presenter for the nearby bases again, and the answer arrives through
     * showList or loadError.
     */
    @Override
    public void onRefresh() {
        mPresenter.getNearBase();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void showList(String selectedIccid,List<BaseListItem> list) {
        // A null or empty list shows the empty-near-base message, then still goes on to the
        // adapter.
        if (list == null || list != null && list.size() == 0) {
            mRefreshLayout.setEmptyView(R.string.empty_near_base);
            mRefreshLayout.complete();
        }

        // One-time setup of the adapter, the layout manager and 5 dp item spacing; repeating it
        // would stack the spacing decorations.
        if (mAdapter == null) {

            mAdapter = new RtkBaseAdapter(getBackgroundAttribute(), mRefreshLayout.getRecyclerView(), new ItemClickListener<BaseListItem>() {
                // Casts the host activity, so this fragment must live inside a ChooseBaseActivity.
                @Override
                public void onClick(BaseListItem data, int position) {
                    ((ChooseBaseActivity) getActivity()).onCalloutShow(data);
                }

                @Override
                public void onLongClick(BaseListItem data, int positon) {
                }
            });

            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));


        }
        mRefreshLayout.complete();
        // The selected ICCID is handed over with the list, and the adapter gets new data on every
        // call, even an empty one.
        mAdapter.setNewData(selectedIccid,list);
    }

    @Override
    public void loadError() {
        // On failure the placeholder text asks for another refresh, the error view is shown and
        // the spinner stops.
        mRefreshLayout.setEmptyView(R.string.pls_rerefresh);
        mRefreshLayout.setErrorView();
        mRefreshLayout.complete();

    }

    @Override
    public void loadCompete() {
        mRefreshLayout.complete();
    }

    @Override
    public void setRefresh() {
        // Shows the refresh spinner without a user pull.
        mRefreshLayout.setRefreshing(true);
    }

    public FragmentActivity getActivitys() {
        return getActivity();
    }


}
