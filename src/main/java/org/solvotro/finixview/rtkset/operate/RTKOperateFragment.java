/*
 * Renders the RTK operate screen's state and forwards taps to the presenter. The presenter is
 * injected through setPresenter and started once from onViewCreated when there is no saved state.
 * From then on it drives the view through the contract's show and set methods, and the view calls
 * back with showMode, showLocation, showMatch and setQianXunEnable. Offline and online mode switch
 * text colours between operate_unable and operate_normal, and detach or attach the click listeners
 * on the mode, location and match rows and on the Qianxun switch, so taps reach the presenter only
 * while online. Base mode and case mode choose which of the location, match and Qianxun rows are
 * visible.
 */
package org.solvotro.finixview.rtkset.operate;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.data.Location;

import butterknife.BindView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.switchbutton.SwitchButton;
import org.solvotro.finixview.utils.AppUtils;

/**
 * The fragment is itself the click listener and the switch listener, so setting that one instance
 * on a row or the switch, or setting null, is how rows are made interactive or inert.
 */
public class RTKOperateFragment extends BaseFragment implements RTKOperateContract.View, View.OnClickListener,SwitchButton.OnChangedListener {

    @BindView(R.id.connectLayout)
    RelativeLayout mConnectLayout;
    @BindView(R.id.connectTv)
    TextView mConnectTv;
    @BindView(R.id.longitude_key)
    TextView mLongitudeKey;
    @BindView(R.id.longitude)
    TextView mLongitude;
    @BindView(R.id.latitude_key)
    TextView mLatitudeKey;
    @BindView(R.id.latitude)
    TextView mLatitude;
    @BindView(R.id.height_key)
    TextView mHeightKey;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.base)
    TextView mBase;
    @BindView(R.id.qianxun_switch)
    SwitchButton mQianxunSwitch;
    @BindView(R.id.location_longitude)
    TextView mLocationLongitude;
    @BindView(R.id.location_longitude_value)
    TextView mLocationLongitudeValue;
    @BindView(R.id.location_latitude)
    TextView mLocationLatitude;
    @BindView(R.id.location_latitude_value)
    TextView mLocationLatitudeValue;
    @BindView(R.id.gps)
    TextView mGps;

    /**
     * Row for operate_mode_layout whose tap reaches showMode; its listener is attached only by
     * setOnlineMode or setModeEnable(true).
     */
    @BindView(R.id.operate_mode_layout)
    LinearLayout mBaseLayout;

    /**
     * Base-coordinate row: visible only in base mode, and tappable only after setOnlineMode or
     * setBaseLocationEnable(true).
     */
    @BindView(R.id.operate_location_layout)
    LinearLayout mLocationLayout;

    /**
     * Match row: visible only in case mode; a tap reaches showMatch.
     */
    @BindView(R.id.operate_match_layout)
    LinearLayout mBaseMatchLayout;

    /**
     * Qianxun row: hidden by setBaseMode and shown by setCaseMode.
     */
    @BindView(R.id.operate_qianxun_layout)
    RelativeLayout mQianxunLayout;

    @BindView(R.id.match_iccid)
    TextView mMatchIccidTv;

    /**
     * Set by setPresenter. onViewCreated, onActivityResult, getFilter and the listener callbacks
     * call it without a null check, so it must be set before the view is created.
     */
    private RTKOperateContract.Presenter mPresenter;

    public RTKOperateFragment() {
    }

    public static RTKOperateFragment newInstance() {
        return new RTKOperateFragment();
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
    public void onActivityResult(int requestCode,int resultCode, Intent data) {

        // Only the request and result codes go to the presenter; the returned Intent is not passed
        // on.
        mPresenter.result(requestCode, resultCode);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation of fragment_rtk_operate is delegated to the BaseFragment helper overload, not
        // done here directly.
        View view = onCreateView(R.layout.fragment_rtk_operate, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 第一次加载的时候有初始化数据，界面发生变化时，不需要重新初始化数据
        if (savedInstanceState == null) {
            // The UI is reset to offline placeholders before start, so any update the presenter
            // pushes during start lands on the reset UI instead of being replaced by it.
            setInitData();
            mPresenter.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // There are no cases, so every menu item falls through and is reported as handled by
        // returning true.
        switch (item.getItemId()) {

        }
        return true;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(RTKOperateContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected BroadcastReceiver getReceiver() {
        // While no presenter has been set, no receiver is supplied (null).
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
        // Active means the fragment is currently added to its activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //********************************* 状态信息设置 start ******************************************

    @Override
    public void setOfflineMode() {
        // Does nothing while the fragment is not added, so no colour lookup runs on getContext()
        // in that state.
        if (isAdded()) {
            mConnectTv.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLongitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLongitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLatitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLatitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mHeightKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mHeight.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLongitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLongitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLocationLongitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLocationLongitudeValue.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLocationLatitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mLocationLatitudeValue.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));
            mBase.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_unable));

            // With the listeners removed, taps on the mode, location and match rows no longer
            // reach the presenter. setQianXunEnable(false) disables the switch and calls
            // setChangeOff(false) on it.
            mBaseLayout.setOnClickListener(null);
            setQianXunEnable(false);
            mLocationLayout.setOnClickListener(null);

            mBaseMatchLayout.setOnClickListener(null);
        }

    }

    @Override
    public void setInitData() {
        // The reset starts from offline mode, then writes N/A placeholders and an unchecked,
        // disabled switch.
        setOfflineMode();
        mConnectTv.setText(R.string.no_connect);
        mLongitude.setText(R.string.na);
        mLatitude.setText(R.string.na);
        mHeight.setText(R.string.na);
        mQianxunSwitch.setCheck(false);
        setQianXunEnable(false);
        mLocationLongitudeValue.setText(R.string.na);
        mLocationLatitudeValue.setText(R.string.na);
        // setBaseMode sets mBase to R.string.base, and the next line then overwrites it, so the
        // label ends as base_device; swapping the two lines would change the label shown.
        setBaseMode();
        mBase.setText(R.string.base_device);

    }

    @Override
    public void setOnlineMode() {
        // Unlike setOfflineMode this method has no isAdded check, so it must be called only while
        // the fragment has a context.
        mConnectTv.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLongitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLongitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLatitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLatitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mHeightKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mHeight.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLongitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLongitudeKey.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLocationLongitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLocationLongitudeValue.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLocationLatitude.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mLocationLatitudeValue.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));
        mBase.setTextColor(ContextCompat.getColor(getContext(), R.color.operate_normal));


        // Re-attaching this fragment as listener makes the three rows tappable again.
        // setQianXunEnable(true) enables the switch and registers this fragment for its changes.
        mBaseLayout.setOnClickListener(this);
        setQianXunEnable(true);
        mLocationLayout.setOnClickListener(this);
        mBaseMatchLayout.setOnClickListener(this);

    }


    @Override
    public void showKeyboard(boolean isShow) {
        // Satisfies the contract method by passing straight through to BaseFragment's
        // implementation.
        super.showKeyboard(isShow);
    }


    @Override
    public void setBaseMode() {
        // Base mode shows the base-coordinate row and hides the match and Qianxun rows.
        mBase.setText(R.string.base);
        mLocationLayout.setVisibility(View.VISIBLE);
        mBaseMatchLayout.setVisibility(View.GONE);
        mQianxunLayout.setVisibility(View.GONE);

    }

    @Override
    public void setCaseMode() {
        // Case mode shows the match row (link to a base by radio id) and the Qianxun row.
        mBase.setText(R.string.cases);
        mLocationLayout.setVisibility(View.GONE);
        mBaseMatchLayout.setVisibility(View.VISIBLE);
        mQianxunLayout.setVisibility(View.VISIBLE);
    }



    /**
     * The Qianxun switch is checked only when type is 1; any other value unchecks it.
     */
    @Override
    public void showBaseInfo(String iccidTxt, Location location, int type, Location nowLoction) {

        // 连接状态 设备信息
        mConnectTv.setText(iccidTxt);
        // The live fields change only when a location is given. A null location leaves the
        // previous text or N/A in place. Height is formatted with rtkHeightfnum and gets an "m"
        // suffix.
        if (location != null) {
            mLatitude.setText(AppUtils.locationfnum.format(location.getLatitude()));
            mLongitude.setText(AppUtils.locationfnum.format(location.getLongtitude()));
            mHeight.setText(AppUtils.rtkHeightfnum.format(location.getAltitude()) + "m");
        }

        //模式
        mBase.setText(R.string.base);

        //千寻状态
        mQianxunSwitch.setCheck(type == 1);

        //基站坐标
        if (nowLoction != null) {
            // Base coordinates use plain String.valueOf rather than the locationfnum formatter
            // used for the live fields, so the full double text is shown.
            mLocationLatitudeValue.setText(String.valueOf(nowLoction.getLatitude()));
            mLocationLongitudeValue.setText(String.valueOf(nowLoction.getLongtitude()));
        }

    }


    /**
     * Same flow as showBaseInfo, but it shows the matched device id in the match row instead of
     * base coordinates. As there, type 1 checks the switch.
     */
    @Override
    public void showCaseInfo(String iccidTxt, Location location, int type, String deviceId) {
        // 连接状态 设备信息
        mConnectTv.setText(iccidTxt);
        if (location != null) {
            mLatitude.setText(AppUtils.locationfnum.format(location.getLatitude()));
            mLongitude.setText(AppUtils.locationfnum.format(location.getLongtitude()));
            mHeight.setText(AppUtils.rtkHeightfnum.format(location.getAltitude()) + "m");
        }

        //模式
        mBase.setText(R.string.cases);

        //千寻状态
        mQianxunSwitch.setCheck(type == 1);
        mMatchIccidTv.setText(deviceId);

    }


    @Override
    public void showCurrentInfo(double latitude, double longtitude, double height, double currentGpsTime) {
        // Always overwrites the live fields, with no null case because all values are primitives.
        mLatitude.setText(AppUtils.locationfnum.format(latitude));
        mLongitude.setText(AppUtils.locationfnum.format(longtitude));
        mHeight.setText(AppUtils.rtkheightfnum.format(height) + "m");
        // The GPS time is cast to long before formatting, which drops the fraction: 1234.9 becomes
        // 1234.
        mGps.setText(AppUtils.longTime2String((long) currentGpsTime));
    }

    @Override
    public void showBaseOperateInfo(int type, Location location) {

        // Only type 1 turns the switch on. The base coordinates below change only for a non-null
        // location.
        mQianxunSwitch.setCheck(type == 1);


        if (location != null) {
            mLocationLatitudeValue.setText(String.valueOf(location.getLatitude()));
            mLocationLongitudeValue.setText(String.valueOf(location.getLongtitude()));
        }

    }

    @Override
    public void showCaseOperateInfo(int type, String matchDevice) {

        mQianxunSwitch.setCheck(type == 1);
        // Replaces the match row text; unlike the base methods there is no null check on
        // matchDevice.
        mMatchIccidTv.setText(matchDevice);

    }


    //********************************* 状态信息设置 end ******************************************


    //********************************* 按键点击事件 start *****************************************

    @Override
    public void onClick(View view) {
        // The view ids here are the three layouts that setOnlineMode and the set...Enable methods
        // attach this listener to.
        switch (view.getId()) {


            case R.id.operate_mode_layout:
                Log.i("12345","mode");
                mPresenter.showMode();
                break;

            case R.id.operate_location_layout:
                Log.i("12345","location");
                mPresenter.showLocation();
                break;

            case R.id.operate_match_layout:
                mPresenter.showMatch();
                break;

            default:
                break;


        }


    }

    @Override
    public void OnChanged(View v, boolean isQianxunEnable) {
        // The switch is disabled at once so it cannot be toggled again while the request is
        // pending. It becomes tappable again only when something calls setQianXunEnable(true).
        Log.i("switch","OnChanged="+isQianxunEnable);
        mQianxunSwitch.setEnabled(false);
        mPresenter.setQianXunEnable(isQianxunEnable);

    }
    @Override
    public void setQianxunStatus(boolean isOn) {
        // Sets the checked state only; the enabled state is left unchanged, so a switch disabled
        // by OnChanged stays disabled.
        Log.i("switch","setQianxunStatus="+isOn);
        mQianxunSwitch.setCheck(isOn);
    }

    @Override
    public void setModeEnable(boolean isEnable) {
        // Attaching this fragment makes the mode row forward taps to showMode; null makes it
        // inert.
        if(isEnable){
            mBaseLayout.setOnClickListener(this);
        }else{
            mBaseLayout.setOnClickListener(null);
        }
    }

    @Override
    public void setBaseLocationEnable(boolean isEnable) {
        // Attaching this fragment makes the location row forward taps to showLocation; null makes
        // it inert.
        if(isEnable){
            mLocationLayout.setOnClickListener(this);
        }else{
            mLocationLayout.setOnClickListener(null);
        }
    }

    @Override
    public void setBaseLocation(Location location) {
        // A null location leaves the current base-coordinate text unchanged.
        if(location != null){
            mLocationLatitudeValue.setText(String.valueOf(location.getLatitude()));
            mLocationLongitudeValue.setText(String.valueOf(location.getLongtitude()));
        }

    }

    @Override
    public void setQianXunEnable(boolean isEnable) {
        Log.i("switch","setQianXunEnable="+isEnable);
        // Enabling registers this fragment as the change listener. Disabling does not unregister
        // it; it only disables the switch and calls setChangeOff(false).
        if(isEnable){
            mQianxunSwitch.setEnabled(true);
            mQianxunSwitch.setOnChangedListener(RTKOperateFragment.this);
        }else{
            mQianxunSwitch.setEnabled(false);
            mQianxunSwitch.setChangeOff(false);
        }


    }
}
