/*
 * Shows a row of six status indicators and two ripple buttons. The indicators cover solution mode,
 * satellites, accuracy, battery, 4G and Wi-Fi. The presenter pushes readings into showCurrentData,
 * which picks an icon band for battery and 4G and an image or animation for the correction state.
 * It also shows a one-time dialog when cfStatus drops from 1 to 0. setDisStatus blanks every
 * indicator. The back button defers to the presenter, while the more button calls straight into
 * the hosting RTKSetActivity. BaseFragment gets the receiver and filter from the presenter.
 */
package org.solvotro.finixview.rtkset.map.toolbar;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.status.StatusView;
import org.solvotro.finixview.rtkset.RTKSetActivity;
import org.solvotro.finixview.utils.AppUtils;

public class RTKStatusFragment extends BaseFragment
        implements RTKStatusContract.View {


    /**
     * Set by RTKStatusFragment_ViewBinding, so all eight ids must exist in the inflated
     * fragment_rtk_toolbar layout.
     */
    @BindView(R.id.mode_layout)
    StatusView mModeLayout;
    @BindView(R.id.sate_layout)
    StatusView mSateLayout;
    @BindView(R.id.accuracy_layout)
    StatusView mAccuracyLayout;
    @BindView(R.id.battery_layout)
    StatusView mBatteryLayout;
    @BindView(R.id.mobile_layout)
    StatusView mMobileLayout;
    @BindView(R.id.wifi_layout)
    StatusView mWifiLayout;
    @BindView(R.id.rtk_back)
    RippleView back;
    @BindView(R.id.rtk_more)
    RippleView more;


    /**
     * Set through setPresenter. onActivityResult, getFilter and the back callback use it without a
     * null check, so it must be set before they run.
     */
    private RTKStatusContract.Presenter mPresenter;
    public static RTKStatusFragment newInstance() {
        return new RTKStatusFragment();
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
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_rtk_toolbar, inflater, container, savedInstanceState, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // Back and more act only on onComplete; long clicks do nothing.
            back.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    mPresenter.onBack();

                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
            more.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    showMore();

                }

                @Override
                public void onLongClick(RippleView rippleView) {

                }
            });
    }



    /**
     * Requires the host to be an RTKSetActivity; any other host throws ClassCastException.
     */
    private void showMore() {
        ((RTKSetActivity)getActivity()).showMoreRTKInfo();
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }

    }

    /**
     * Returns true for every item, so each menu selection is reported as handled.
     */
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
    public void setPresenter(RTKStatusContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns null when no presenter has been set yet.
     */
    @Override
    protected BroadcastReceiver getReceiver() {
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

    /**
     * Reports active only while the fragment is added to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * Blanks all six indicators but leaves isBase alone, so a later cfStatus 0 reading can still
     * raise the dialog.
     */
    @Override
    public void setDisStatus() {
        mModeLayout.setNA();
        mSateLayout.setNA();
        mAccuracyLayout.setNA();
        mBatteryLayout.setNA();
        mMobileLayout.setNA();
        mWifiLayout.setNA();
    }

    /**
     * True after a reading with isCase 1 and cfStatus 1. A cfStatus 2 reading sets it back to
     * false, and so does showing the warning dialog.
     */
    boolean isBase = false;

    /**
     * Shows the fixed warning dialog only on the first cfStatus 0 reading after a cfStatus 1
     * reading. isBase is cleared before showing, so repeated cfStatus 0 updates do not stack
     * dialogs. Both buttons only dismiss it.
     */
    private void validateBase() {
        if (isBase) {
            isBase = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请注意，当前踩点器未使用基站数据！");
            builder.setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void showCurrentData(int isCase, int mode, int satellite, int cfStatus, double accuracy, double volate, double fourGSignalIntensity, double wifiSignalIntensity) {
        // Any exception is swallowed and ends the update, leaving later indicators with their
        // previous values. Examples are a null getContext after detach, or a mode that is not a
        // valid string id.
        try {
            Resources res = getContext().getResources();
            if (res != null) {
                // mode is a string resource id. 0, which the presenter sends for device mode -1,
                // keeps the previous mode text.
                if (mode != 0) {
                    mModeLayout.setBottomTvText(false, res.getString(mode));
                }

                // With isCase 1, cfStatus picks the satellite image: 0 shows the static icon, 1
                // the base animation and 2 the Qianxun animation, and any other value keeps the
                // current image. Without isCase 1 the static icon is shown and isBase is left as
                // it is.
                if (isCase == 1) {
                    if (cfStatus==0) {
                        validateBase();
                        mSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_rtk_sate));
                    } else if (cfStatus==1) {
                        isBase = true;
                        mSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_case_efybase_sate));
                    } else if (cfStatus == 2) {
                        isBase = false;
                        mSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_case_qianxun_sate));
                    }
                } else {
                    mSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_rtk_sate));
                }

                mSateLayout.setBottomTvText(false, String.valueOf(satellite));
                mAccuracyLayout.setBottomTvText(true, AppUtils.rtkAccfnum.format(accuracy));
                // Each band includes its upper bound, so 75 gives the 75 icon and 75.1 gives the
                // 100 icon. Values above 100, or NaN, match no band and leave the battery
                // indicator unchanged. Anything at or below 25, negatives included, uses the 25
                // icon.
                if (volate > 75 && volate <= 100) {
                    mBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_100));
                    mBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                } else if (volate > 50 && volate <= 75) {
                    mBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_75));
                    mBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                } else if (volate > 25 && volate <= 50) {
                    mBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_50));
                    mBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                } else if (volate <= 25) {
                    mBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_25));
                    mBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                }

                // Same banding in steps of 20: for example, 60 shows the 60 icon and 61 the 80
                // icon. Values above 100, or NaN, change nothing.
                if (fourGSignalIntensity >80 && fourGSignalIntensity <=100) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_100));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity>60 && fourGSignalIntensity <=80 ) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_80));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity >40 && fourGSignalIntensity <=60) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_60));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity>20 && fourGSignalIntensity<=40) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_40));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity <= 20) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_20));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                }

                // Wi-Fi gets text only, printed as a plain double such as 3.0, with no icon band.
                mWifiLayout.setBottomTvText(false, String.valueOf(wifiSignalIntensity));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
