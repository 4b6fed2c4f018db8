/*
 * Shows nearby Flight items in a CustomRefreshView and passes user actions to an
 * AircraftOperateContract.Presenter that is injected through setPresenter. Pull-to-refresh calls
 * the presenter's getNearBase. The presenter answers through showList, loadError, loadCompete and
 * setRefresh, and updateAircraft patches one row in place. The flights list is shared state:
 * showList refills it and gives it to the adapter, and updateAircraft edits it. The presenter must
 * be set before onViewCreated, because that method calls start(); onRefresh, getFilter and
 * onActivityResult also use the presenter without a null check.
 */
package org.solvotro.finixview.team.details.operation.nearbyaircraft.operate;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.TeamAircraftInfo;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.ItemClickListener;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.refresh.refreshview.CustomRefreshView;
import org.solvotro.finixview.team.details.operation.nearbyaircraft.NearbyAircraftActivity;

public class AircraftOperateFragment extends BaseFragment implements AircraftOperateContract.View, CustomRefreshView.OnLoadListener {
    /**
     * Set only through setPresenter; it stays null until the host supplies a presenter.
     */
    private AircraftOperateContract.Presenter mPresenter;
    private AircraftOperateAdapter mAdapter;
    @BindView(R.id.refresh_view)
    CustomRefreshView mRefreshLayout;
    /**
     * Backing list owned by this fragment: showList clears and refills it, the adapter receives
     * this same instance, and updateAircraft searches and edits it.
     */
    private List<Flight> flights = new ArrayList<>();

    public static AircraftOperateFragment newInstance() {
        return new AircraftOperateFragment();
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
        // Only the request and result codes reach the presenter; the returned Intent is not passed
        // on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_aircraft_operate, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listener setup and the first presenter start run on every view creation:
        // NearbyAircraftActivity gives a restored fragment a new presenter in onCreate, before its
        // view is created.
        {
            mRefreshLayout.setRefreshEnable(true);
            // Only pull-to-refresh is offered; paging is off, so the empty onLoadMore is never
            // needed.
            mRefreshLayout.setLoadMoreEnable(false);
            mRefreshLayout.setOnLoadListener(this);
            mPresenter.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(AircraftOperateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter has been set; otherwise it returns the presenter's
        // receiver.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Unlike getReceiver, this reads the presenter directly, so it relies on setPresenter
        // having run first.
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
        // Reports whether the fragment is attached, so the presenter can check before it pushes
        // results into the views.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the nearby list through the presenter, which replies with showList or
        // loadError.
        mPresenter.getNearBase();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void showList(List<Flight> list) {
        // A null or empty result shows the empty-state text and becomes an empty list, so the code
        // below still runs; for example, null clears flights and still creates the adapter on the
        // first call.
        if (list == null || (list != null && list.size() == 0)) {
            mRefreshLayout.setEmptyView(R.string.empty_near_aircraft);
            mRefreshLayout.complete();
            list = new ArrayList<>();
        }
        // Copies into the shared list instead of keeping the caller's list, so the adapter always
        // holds the same instance.
        flights.clear();
        flights.addAll(list);

        // The adapter and the item decorations are set up only on the first call; without this
        // guard each refresh would add more decorations.
        if (mAdapter == null) {
            mAdapter = new AircraftOperateAdapter(getBackgroundAttribute(), mRefreshLayout.getRecyclerView(), new ItemClickListener<Flight>() {
                // A row tap hands its Flight to the host's onCalloutShow; the cast requires the
                // host activity to be a NearbyAircraftActivity.
                @Override
                public void onClick(Flight data, int position) {
                    ((NearbyAircraftActivity) getActivity()).onCalloutShow(data);
                }

                @Override
                public void onLongClick(Flight data, int positon) {
                }
            });
            mRefreshLayout.getRecyclerView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            mAdapter.openLoadAnimation(1);
            mRefreshLayout.setAdapter(mAdapter);
            mRefreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            // Adds 5 dp of spacing between rows, converted to pixels, on top of the divider added
            // above.
            mRefreshLayout.getRecyclerView().addItemDecoration(new SpacingDecoration(0, ScreenUtil.dip2px(5), true));
        }
        mRefreshLayout.complete();
        // Gives the adapter the same flights instance each time, so the later in-place edits in
        // updateAircraft stay visible to it.
        mAdapter.setNewData(flights);
    }

    @Override
    public void loadError() {
        // On a load failure the empty view shows a prompt to refresh again, and the refresh
        // indicator is stopped.
        mRefreshLayout.setEmptyView(R.string.pls_rerefresh);
        mRefreshLayout.complete();
    }

    @Override
    public void loadCompete() {
        mRefreshLayout.complete();
    }

    @Override
    public void setRefresh() {
        // Starts the refresh indicator from code, for example when the presenter begins a reload
        // on its own.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateAircraft(TeamAircraftInfo teamAircraftInfo) {
        Flight flight = null;
        int i;
        // Linear search by ICCID, after which i is either the matching index or flights.size();
        // with 3 flights and a match at index 1, i ends at 1, and with no match it ends at 3.
        for (i = 0; i < flights.size(); i++) {
            flight = flights.get(i);
            if (flight.getIccid().equals(teamAircraftInfo.getIccid())) {
                break;
            }
        }
        // no flight with this ICCID in the list
        if (i == flights.size()) {
            return;
        }
        // Only the team name changes; the same Flight object is stored back, and the whole list is
        // redrawn.
        flight.setTeamname(teamAircraftInfo.getName());
        flights.set(i, flight);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the host activity, the same as getActivity().
     */
    public FragmentActivity getActivitys() {
        return getActivity();
    }
}
