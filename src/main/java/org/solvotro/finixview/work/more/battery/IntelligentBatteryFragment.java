/*
 * Shows smart battery details in three states: loading, error and content. Each state is set by
 * one view method that switches the same progress bar, content layout and error panel, so the most
 * recent call decides what is visible. onInit creates and starts the presenter, and the receiver
 * and filter the base class needs come from that presenter, so most methods assume onInit has run.
 * showSBData writes fifteen labelled rows, fills the fourteen per-cell voltage labels through
 * showSbBattery, and then switches to the content state.
 */
package org.solvotro.finixview.work.more.battery;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.deviceinfoitem.DeviceInfoItem;
import org.solvotro.finixview.customview.empty.EmptyView;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.more.FlightMoreTab;
import org.solvotro.finixview.work.more.FlightMoreTabFragment;

/**
 * 智能电池管理
 */

public class IntelligentBatteryFragment extends FlightMoreTabFragment implements IntelligentBatteryContract.View {

    /**
     * Set INVISIBLE rather than GONE during loading and error, so it keeps its space in the
     * layout; only showSBData makes it VISIBLE.
     */
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    private IntelligentBatteryContract.Presenter mPresenter;
    @BindView(R.id.manufacturer_number)
    DeviceInfoItem manufacturer_number;
    @BindView(R.id.battery_moder_number)
    DeviceInfoItem battery_moder_number;
    @BindView(R.id.battery_total_voltage)
    DeviceInfoItem battery_total_voltage;
    @BindView(R.id.work_currents)
    DeviceInfoItem work_currents;
    @BindView(R.id.battery_temperature)
    DeviceInfoItem battery_temperature;
    @BindView(R.id.now_battery_capacity)
    DeviceInfoItem now_battery_capacity;
    @BindView(R.id.perfect_capacity)
    DeviceInfoItem perfect_capacity;
    @BindView(R.id.loop_count)
    DeviceInfoItem loop_count;
    @BindView(R.id.health_status)
    DeviceInfoItem health_status;
    @BindView(R.id.out_factory_date)
    DeviceInfoItem out_factory_date;
    @BindView(R.id.overcharge_times)
    DeviceInfoItem overcharge_times;
    @BindView(R.id.over_release)
    DeviceInfoItem over_release;
    @BindView(R.id.overtemperature_frequency)
    DeviceInfoItem overtemperature_frequency;
    @BindView(R.id.software_version)
    DeviceInfoItem software_version;
    @BindView(R.id.hardware_version)
    DeviceInfoItem hardware_version;
    @BindView(R.id.bar_code)
    DeviceInfoItem bar_code;
    /**
     * Holds the fourteen per-cell voltage labels v1 to v14; showSbBattery makes it visible each
     * time data is shown.
     */
    @BindView(R.id.all_voltage)
    LinearLayout allBatteryLayout;
    /**
     * Each label vN shows cell N as "N:" followed by its voltage or N/A.
     */
    @BindView(R.id.v1)
    TextView v1;
    @BindView(R.id.v2)
    TextView v2;
    @BindView(R.id.v3)
    TextView v3;
    @BindView(R.id.v4)
    TextView v4;
    @BindView(R.id.v5)
    TextView v5;
    @BindView(R.id.v6)
    TextView v6;
    @BindView(R.id.v7)
    TextView v7;
    @BindView(R.id.v8)
    TextView v8;
    @BindView(R.id.v9)
    TextView v9;
    @BindView(R.id.v10)
    TextView v10;
    @BindView(R.id.v11)
    TextView v11;
    @BindView(R.id.v12)
    TextView v12;
    @BindView(R.id.v13)
    TextView v13;
    @BindView(R.id.v14)
    TextView v14;
    /**
     * Shown only by error(); loading() and showSBData() set it GONE.
     */
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    /**
     * Visible only after loading(); error() and showSBData() set it GONE.
     */
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.empty)
    EmptyView mEmptyView;

    public IntelligentBatteryFragment() {
        // Selects the container id from the BATTERY entry of FlightMoreTab.
        setContainerId(FlightMoreTab.BATTERY.fragmentId);
    }

    public static IntelligentBatteryFragment newInstance() {
        return new IntelligentBatteryFragment();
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
        // onCurrent is inherited from FlightMoreTabFragment and runs once the host activity has
        // been created.
        onCurrent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Throws NullPointerException if a result arrives before onInit has created the presenter;
        // the data intent is not passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    protected void onInit() {
        // The presenter is started right after it is created; getFilter and onActivityResult
        // depend on this assignment having happened.
        mPresenter = new IntelligentBatteryPresenter(this);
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
    public void setPresenter(IntelligentBatteryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null rather than throwing while mPresenter is still unset.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }


    @Override
    protected IntentFilter getFilter() {
        // No null check here, so calling this before onInit throws NullPointerException.
        return mPresenter.getFilter();
    }

    @Override
    public boolean isActive() {
        // Reports the view as active only while the fragment is added to its activity.
        return isAdded();
    }

    @Override
    public void menuClick() {

    }

    @Override
    public void loading() {
        // Loading state: spinner shown, content hidden but still laid out, error panel removed.
        mProgress.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.INVISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void error() {
        // Error state: spinner and content hidden, error panel shown; the rows keep whatever text
        // they already had.
        mProgress.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.INVISIBLE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Writes row text and the cell list, then hides progress and error and shows the content.
     * uavCurrentInfo must not be null, since every getter is called on it.
     */
    @Override
    public void showSBData(UavCurrentInfo uavCurrentInfo) {
        manufacturer_number.setRigtTvText(String.valueOf(uavCurrentInfo.getSbCompanyNo()));//厂商编号
        battery_moder_number.setRigtTvText(String.valueOf(uavCurrentInfo.getSbNo()));//电池型号
        // Total voltage goes through the shared AppUtils.batteryfnum formatter before the V
        // suffix; current, temperature, capacity and health below are appended as raw values.
        battery_total_voltage.setRigtTvText(AppUtils.batteryfnum.format(uavCurrentInfo.getSbVolate()) + "V");//电池总电压
        work_currents.setRigtTvText(uavCurrentInfo.getSbCurrent() + "A");//工作电流
        battery_temperature.setRigtTvText(uavCurrentInfo.getSbTemp() + "°");//电池温度
        now_battery_capacity.setRigtTvText(uavCurrentInfo.getSbElec() + "%");//当前电池容量
        perfect_capacity.setRigtTvText(String.valueOf(uavCurrentInfo.getSbFullElec()) + "mAh");//完全电池容量
        loop_count.setRigtTvText(String.valueOf(uavCurrentInfo.getSbCycleTimes()));//循环次数
        health_status.setRigtTvText(uavCurrentInfo.getSbHealth() + "%");//健康状态
        out_factory_date.setRigtTvText(String.valueOf(uavCurrentInfo.getSbFactoryData()));//出厂日期
        overcharge_times.setRigtTvText(String.valueOf(uavCurrentInfo.getSbOverChargeTimes()));//过充次数
        over_release.setRigtTvText(String.valueOf(uavCurrentInfo.getSbOverUseTimes()));//过放次数
        overtemperature_frequency.setRigtTvText(String.valueOf(uavCurrentInfo.getSbOverTempTimes()));//过温次数
        software_version.setRigtTvText(String.valueOf(uavCurrentInfo.getSbSoftWare()));//软件版本
        hardware_version.setRigtTvText(String.valueOf(uavCurrentInfo.getSbHardWare()));//硬件版本

        showSbBattery(uavCurrentInfo);

        // Content state: spinner and error panel removed, content shown.
        mProgress.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
    }

    private void showSbBattery(UavCurrentInfo uavCurrentInfo) {
        // Made visible on every call; nothing in this class hides it again.
        allBatteryLayout.setVisibility(View.VISIBLE);

        // A reading of exactly 0 is shown as N/A instead of a voltage. A reading of 0 gives
        // "1:N/A", and any other value gives "1:" plus the formatted value and V.
        String sb1 = "1:"+(uavCurrentInfo.getSb1Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb1Volate())+"V");
        v1.setText(sb1);
        String sb2 = "2:"+(uavCurrentInfo.getSb2Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb2Volate())+"V");
        v2.setText(sb2);

        String sb3 = "3:"+(uavCurrentInfo.getSb3Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb3Volate())+"V");
        v3.setText(sb3);
        String sb4 = "4:"+(uavCurrentInfo.getSb4Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb4Volate())+"V");
        v4.setText(sb4);
        String sb5 = "5:"+(uavCurrentInfo.getSb5Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb5Volate())+"V");
        v5.setText(sb5);
        String sb6 = "6:"+(uavCurrentInfo.getSb6Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb6Volate())+"V");
        v6.setText(sb6);
        String sb7 = "7:"+(uavCurrentInfo.getSb7Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb7Volate())+"V");
        v7.setText(sb7);
        String sb8 = "8:"+(uavCurrentInfo.getSb8Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb8Volate())+"V");
        v8.setText(sb8);
        String sb9 = "9:"+(uavCurrentInfo.getSb9Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb9Volate())+"V");
        v9.setText(sb9);
        // Cells 10 to 14 use two-digit prefixes, for example "10:N/A" for a zero reading. The
        // space before the colon in some of these lines does not change the output.
        String sb10 = "10:"+(uavCurrentInfo.getSb10Volate()==0?"N/A" :AppUtils.batteryfnum.format(uavCurrentInfo.getSb10Volate())+"V");
        v10.setText(sb10);

        String sb11 = "11:"+(uavCurrentInfo.getSb11Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb11Volate())+"V");
        v11.setText(sb11);
        String sb12 = "12:"+(uavCurrentInfo.getSb12Volate()==0?"N/A" :AppUtils.batteryfnum.format(uavCurrentInfo.getSb12Volate())+"V");
        v12.setText(sb12);
        String sb13 = "13:"+(uavCurrentInfo.getSb13Volate()==0?"N/A":AppUtils.batteryfnum.format(uavCurrentInfo.getSb13Volate())+"V");
        v13.setText(sb13);
        String sb14 = "14:"+(uavCurrentInfo.getSb14Volate()==0?"N/A" :AppUtils.batteryfnum.format(uavCurrentInfo.getSb14Volate())+"V");
        v14.setText(sb14);
    }
}
