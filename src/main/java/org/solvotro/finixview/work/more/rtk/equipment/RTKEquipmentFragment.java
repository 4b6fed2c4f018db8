/*
 * Fragment that shows RTK equipment details inside a more-tab container, paired with
 * RTKEquipmentPresenter. onInit creates the presenter and starts it; the presenter's constructor
 * hands itself back through setPresenter. The base class gets the broadcast receiver and intent
 * filter from that presenter. showDetailInfo fills the bound rows and shows the qianxun group only
 * when an account is given.
 */
package org.solvotro.finixview.work.more.rtk.equipment;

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

public class RTKEquipmentFragment extends FlightMoreTabFragment implements RTKEquipmentContract.View {

    private RTKEquipmentContract.Presenter mPresenter;

    private SysMsgAdapter mAdapter;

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

    public RTKEquipmentFragment() {
        // Set in the constructor, so every instance, including one made by newInstance, carries
        // the EQUIPMENT tab's container id.
        setContainerId(RTKMoreTab.EQUIPMENT.fragmentId);
    }

    public static RTKEquipmentFragment newInstance() {
        return new RTKEquipmentFragment();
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
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter's constructor calls setPresenter, so this assignment and that callback
        // store the same object before start runs.
        mPresenter = new RTKEquipmentPresenter(this);
        mPresenter.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return true;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }


    @Override
    public void setPresenter(RTKEquipmentContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Null until onInit has created the presenter, so the base class gets no receiver before
        // then.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }


    @Override
    public boolean isActive() {
        // The presenter treats the view as active only while this fragment is attached to its
        // activity.
        return isAdded();
    }

    @Override
    public void menuClick() {

    }


    @Override
    public void showDetailInfo(String hardwareVersion, String softwareVersion, double simCardFlower, String qianXunAccount, String qianXunEndTime) {
        hardWare.setRigtTvText(hardwareVersion);
        software.setRigtTvText(softwareVersion);
        // The double is printed with Java's default string form plus a unit, so 12.5 becomes "12.5
        // MB" and 12 becomes "12.0 MB".
        sim.setRigtTvText(simCardFlower + " MB");
        // A null or empty account hides the whole qianxun group, and the account and time rows
        // keep their old text. A non-empty account shows the group and fills both rows.
        if (!TextUtils.isEmpty(qianXunAccount)) {
            qianxun.setVisibility(View.VISIBLE);
            account.setRigtTvText(qianXunAccount);
            time.setRigtTvText(qianXunEndTime);
        } else {
            qianxun.setVisibility(View.GONE);
        }
    }


}
