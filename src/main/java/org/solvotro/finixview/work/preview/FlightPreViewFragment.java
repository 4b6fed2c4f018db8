/*
 * Fragment hosting the UAV preview layout. It receives its presenter through setPresenter, starts
 * it once the view exists, and passes what the presenter sends (the list, added items, live data
 * and the load outcome) into the FlightPreViewLayout. It also listens to that layout, passing
 * selections to WorkActivity, add requests to the presenter and online events to the application's
 * selected-UAV proxy. After a load result, one of the list and the retry control is visible and
 * the loading panel is hidden.
 */
package org.solvotro.finixview.work.preview;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.work.WorkActivity;

public class FlightPreViewFragment extends BaseFragment implements FlightPreViewContract.View,
        RippleView.OnRippleCompleteListener, FlightPreViewLayout.onFlightChooseListener {

    private FlightPreViewContract.Presenter mPresenter;

    @BindView(R.id.layout_main)
    FlightPreViewLayout mLayoutMain;
    @BindView(R.id.ll_again_get)
    LinearLayout ll_again_get;
    @BindView(R.id.loading_layout)
    RelativeLayout loading_layout;
    /**
     * Static, so each newInstance call replaces the value for every instance of the fragment.
     */
    private static Bundle mBundle;

    public FlightPreViewFragment() {
    }

    public static FlightPreViewFragment newInstance(Bundle bundle) {
        // The bundle goes into the static field, not into the fragment's arguments.
        mBundle = bundle;
        return new FlightPreViewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
        // Only the request and result codes reach the presenter; super is not called here.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_flight_preview2, inflater, container, savedInstanceState, true);
        return view;
    }


    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including a state restore: WorkActivity gives the restored
        // fragment its presenter, so the presenter is started and the tile listener is set.
        {
            // mPresenter must already be set through setPresenter, or this call throws; the
            // listener set next is what routes tile selection, add and online events to this
            // fragment.
            mPresenter.start();
            mLayoutMain.setListener(this);
            // When ModeHelper's mode is true, the loading panel stays up and the list is hidden;
            // otherwise the list shows at once.
            if (ModeHelper.getInstance().getMode(getContext())) {
                loading_layout.setVisibility(android.view.View.VISIBLE);
                mLayoutMain.setVisibility(android.view.View.GONE);
            } else {
                loading_layout.setVisibility(android.view.View.GONE);
                mLayoutMain.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set, so no receiver is supplied in that case.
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
    public void setPresenter(FlightPreViewContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_again_get})
    public void onClick(android.view.View view) {
        // Retry: hides the list and the retry control, shows the loading panel and restarts the
        // presenter, whose outcome comes back through returnResult.
        switch (view.getId()) {
            case R.id.ll_again_get:
                mLayoutMain.setVisibility(android.view.View.GONE);
                loading_layout.setVisibility(android.view.View.VISIBLE);
                ll_again_get.setVisibility(android.view.View.GONE);
                mPresenter.start();
                break;
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        switch (rippleView.getId()) {
            // A click on add_layout is accepted but does nothing here; adding a UAV goes through
            // onAdd.
            case R.id.add_layout:
                break;
        }
    }

    @Override
    public void onLongClick(RippleView rippleView) {
    }

    @Override
    public void setPreViewList(List<ReceiveUavs.ReceiveUavItem> list) {
        mLayoutMain.setPreViewFlight(list);
    }

    @Override
    public void addPreView(ReceiveUavs.ReceiveUavItem info) {
        mLayoutMain.addPreViewFLight(info);
    }

    @Override
    public void returnResult(boolean show) {
        if (show) {
            mLayoutMain.setVisibility(android.view.View.VISIBLE);
            loading_layout.setVisibility(android.view.View.GONE);
            ll_again_get.setVisibility(android.view.View.GONE);
        } else {
            mLayoutMain.setVisibility(android.view.View.GONE);
            loading_layout.setVisibility(android.view.View.GONE);
            ll_again_get.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showData(String iccid, UavCurrentInfo uavInfo) {
        mLayoutMain.setData(iccid, uavInfo);
    }

    @Override
    public String getSelectedIccid() {
        // Returns the empty string before the binding sets mLayoutMain, instead of throwing;
        // getSelectedFlightInfo returns null in the same case.
        return mLayoutMain != null ? mLayoutMain.getIccid() : "";

    }

    @Override
    public Bundle getSelectedFlightInfo() {
        return mLayoutMain != null ? mLayoutMain.getSelectedFlightInfo() : null;
    }

    /**
     * Casts the host to WorkActivity, so this fragment must be hosted by one; hasLink is passed on
     * as given.
     */
    @Override
    public void onSelected(String iccid, boolean hasLink) {
        ((WorkActivity) getActivity()).setSelectedIccid(iccid, hasLink);
    }

    @Override
    public void onAdd() {
        mPresenter.onAddFlight();
    }

    @Override
    public void onSelectedAndOnLine(String iccid) {

    }

    /**
     * Records the iccid of a UAV that came online as the application's selected UAV; this requires
     * the application to be a BasFarmApplication.
     */
    @Override
    public void onLine(String iccid) {
        ((BasFarmApplication) getActivity().getApplication()).getBaseSelectedProxy().setUavIccid(iccid);
    }
}
