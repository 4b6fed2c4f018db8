/*
 * Displays an APU detail screen with hardware version, software version, a percentage row and an
 * optional account block. onInit creates the presenter, which registers itself back with this
 * fragment. Activity results are forwarded to that presenter, and its receiver and filter are
 * handed to the base class through getReceiver and getFilter. showDetailInfo writes the values
 * into the bound rows and hides the account block when no account is given.
 */
package org.solvotro.finixview.work.more.apu;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.SysMsgAdapter;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.rtkset.map.more.RTKMoreTab;
import org.solvotro.finixview.work.more.FlightMoreTabFragment;

public class FlightAPUFragment extends FlightMoreTabFragment implements AircraftAPUContract.View {

    private AircraftAPUContract.Presenter mPresenter;
    @BindView(R.id.hardware)
    DeviceInfoItem hardWare;
    @BindView(R.id.software)
    DeviceInfoItem software;
    @BindView(R.id.sim)
    DeviceInfoItem sim;
    @BindView(R.id.account)
    DeviceInfoItem account;
    @BindView(R.id.time)
    DeviceInfoItem time;
    @BindView(R.id.qianxun)
    LinearLayout qianxun;
    private SysMsgAdapter mAdapter;

    public FlightAPUFragment() {
        // The container id comes from RTKMoreTab.EQUIPMENT, not from this package's FlightMoreTab
        // enum.
        setContainerId(RTKMoreTab.EQUIPMENT.fragmentId);
    }

    public static FlightAPUFragment newInstance() {
        return new FlightAPUFragment();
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Assumes onInit has already assigned mPresenter; the data intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is
        // assigned there and again by this line, both times to the same object.
        mPresenter = new AircraftAPUPresenter(this);
        mPresenter.start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return true;
    }

    @Override
    public void setPresenter(AircraftAPUContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null rather than throwing while onInit has not yet created the presenter.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }


    @Override
    protected IntentFilter getFilter() {
        // Unlike getReceiver this has no null check, so it must only be called after onInit.
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void menuClick() {

    }

    @Override
    public void showDetailInfo(String hardwareVer, String softwareVer, double simPrece, String qianAccount, String qianTime) {
        hardWare.setRigtTvText(hardwareVer);
        software.setRigtTvText(softwareVer);
        // The double is concatenated as Java prints it, so 87.5 shows as 87.5% and 100 shows as
        // 100.0%.
        sim.setRigtTvText(simPrece + "%");

        // An empty or null account hides the whole account block instead of filling account and
        // time; nothing in this method sets the block visible again.
        if (!TextUtils.isEmpty(qianAccount)) {
            account.setRigtTvText(qianAccount);
            time.setRigtTvText(qianTime);
        } else {
            qianxun.setVisibility(View.GONE);
        }

    }
}
