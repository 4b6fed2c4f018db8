/*
 * Shows one of four status panels (normal, RTK, flight, Beidou) and fills their tiles from the
 * readings passed to the show methods. The mode comes from the constructor or the saved state and
 * is handed to the presenter in onViewCreated, so setPresenter must be called before the view is
 * created; onActivityResult and getFilter also dereference it. Back buttons on every panel call
 * onBack. The "more" buttons ask the host DrawActivity for a detail screen only when the
 * presenter's mode matches that panel. The isBase field carries state from one RTK update to the
 * next so that a warning dialog appears when base-station data stops.
 */
package org.solvotro.finixview.draw.map.toolbar;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.customview.status.StatusView;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.utils.AppUtils;

/**
 * Ripple buttons report through onComplete, while the plain back image uses a ButterKnife click
 * binding.
 */
public class DrawStatusFragment extends BaseFragment implements DrawStatusContract.View, RippleView.OnRippleCompleteListener {


    @BindView(R.id.normal_back)
    ImageView mNormalBack;
    @BindView(R.id.rtk_back)
    RippleView mRtkBack;
    @BindView(R.id.rtk_more)
    RippleView mRtkMore;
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
    @BindView(R.id.normal_layout)
    RelativeLayout mNormalLayout;
    @BindView(R.id.rtk_layout)
    RelativeLayout mRTKLayout;
    @BindView(R.id.flight_layout)
    RelativeLayout mFlightLayout;
    @BindView(R.id.mode_layout)
    StatusView mModeLayout;
    @BindView(R.id.flight_back)
    RippleView mFlightBack;
    @BindView(R.id.flight_more)
    RippleView mFlightMore;
    @BindView(R.id.flight_mode_layout)
    StatusView mFlightModeLayout;
    @BindView(R.id.flight_height_layout)
    StatusView mFlightHeightLayout;
    @BindView(R.id.flight_speed_layout)
    StatusView mFlightSpeedLayout;
    @BindView(R.id.flight_battary_layout)
    StatusView mFlightBattaryLayout;
    @BindView(R.id.flight_loc_layout)
    StatusView mFlightLocLayout;
    @BindView(R.id.flight_sate_layout)
    StatusView mFlightSateLayout;
    @BindView(R.id.flight_splash_layout)
    StatusView mFlightSplashLayout;
    /**
     * Mode handed to the presenter. onComplete compares the presenter's mode against 1 (RTK), 2
     * (flight) and 3 (Beidou). It stays zero unless set by the constructor or the saved state.
     */
    private int mode = 0;
    private DrawStatusContract.Presenter mPresenter;
    @BindView(R.id.flight_base_sate_layout)
    StatusView mFlightBaseSateLayout;

    public DrawStatusFragment() {
    }

    /**
     * When Android recreates a fragment it uses the no-argument constructor, so after recreation
     * the mode comes only from the state written in onSaveInstanceState.
     */
    public DrawStatusFragment(int mode) {
        this.mode = mode;
    }

    @BindView(R.id.beidou_back)
    RippleView mBeidouBack;
    @BindView(R.id.beidou_more)
    RippleView mBeidouMore;
    @BindView(R.id.beidou_mode_layout)
    StatusView mBeidouModeLayout;
    @BindView(R.id.beidou_sate_layout)
    StatusView mBeidouSateLayout;
    @BindView(R.id.beidou_accuracy_layout)
    StatusView mBeidouAccuracyLayout;
    @BindView(R.id.beidou_battery_layout)
    StatusView mBeidouBatteryLayout;
    @BindView(R.id.beidou_speed_layout)
    StatusView mBeidouSpeedLayout;
    @BindView(R.id.beidou_layout)
    RelativeLayout mBeidouLayout;

    /**
     * The given mode reaches the presenter through onViewCreated and is kept in the saved state.
     */
    public static DrawStatusFragment newInstance(int mode) {
        return new DrawStatusFragment(mode);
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
        // on and super is not called.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_draw_toolbar, inflater, container, savedInstanceState, true);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners, the presenter mode and the "more" button visibility are set every time the
        // view is created. With a saved state the mode is taken from it.
        if (savedInstanceState != null) {
            // The current mode is the default, so a saved state without the key keeps the
            // constructor's value.
            mode = savedInstanceState.getInt("mode", mode);
        }
        // Every ripple button reports to onComplete, which tells them apart by view id.
        mRtkBack.setOnRippleCompleteListener(this);
        mRtkMore.setOnRippleCompleteListener(this);
        mFlightBack.setOnRippleCompleteListener(this);
        mFlightMore.setOnRippleCompleteListener(this);
        mBeidouBack.setOnRippleCompleteListener(this);
        mBeidouMore.setOnRippleCompleteListener(this);
        mPresenter.setMode(mode);
        // The three "more" buttons share one visibility, chosen by the boolean from ModeHelper:
        // true shows them, false removes them from the layout.
        if (ModeHelper.getInstance().getMode(getContext())) {
            mFlightMore.setVisibility(View.VISIBLE);
            mRtkMore.setVisibility(View.VISIBLE);
            mBeidouMore.setVisibility(View.VISIBLE);
        } else {
            mFlightMore.setVisibility(View.GONE);
            mRtkMore.setVisibility(View.GONE);
            mBeidouMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "mode" key that onViewCreated reads back.
        outState.putInt("mode", mode);
    }

    /**
     * 显示更多RTK信息
     */
    private void showRTKMore() {
        ((DrawActivity) getActivity()).showMoreRTKInfo();
    }

    /**
     * Like the RTK and Beidou helpers, this casts the host to DrawActivity, so the fragment must
     * be hosted by that activity or a ClassCastException is thrown.
     */
    private void showFlightMore() {
        ((DrawActivity) getActivity()).showMoreFlightInfo();
    }

    /**
     * Only the normal panel's back button is bound here; the other panels' buttons are ripple
     * views handled in onComplete.
     */
    @OnClick(R.id.normal_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_back:
                mPresenter.onBack();
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Every menu item is reported as handled.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void setPresenter(DrawStatusContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set; getFilter below has no such check and needs the
        // presenter.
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
        // True only while the fragment is added to an activity.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setNormalMode() {
        mNormalLayout.setVisibility(View.VISIBLE);
        mRTKLayout.setVisibility(View.GONE);
        mFlightLayout.setVisibility(View.GONE);
        mBeidouLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the same panel as setNormalMode; edit mode has no panel of its own.
     */
    @Override
    public void setEditMode() {
        mNormalLayout.setVisibility(View.VISIBLE);
        mRTKLayout.setVisibility(View.GONE);
        mFlightLayout.setVisibility(View.GONE);
        mBeidouLayout.setVisibility(View.GONE);
    }

    /**
     * Each mode switch makes exactly one of the four panels visible. Switching to RTK also blanks
     * every RTK tile, so earlier readings stay hidden until the next update.
     */
    @Override
    public void setRTKMode() {
        mRTKLayout.setVisibility(View.VISIBLE);
        mNormalLayout.setVisibility(View.GONE);
        mFlightLayout.setVisibility(View.GONE);
        mBeidouLayout.setVisibility(View.GONE);
        setRTKDisStatus();
    }

    @Override
    public void setFlightMode() {
        mFlightLayout.setVisibility(View.VISIBLE);
        mRTKLayout.setVisibility(View.GONE);
        mNormalLayout.setVisibility(View.GONE);
        mBeidouLayout.setVisibility(View.GONE);
    }

    @Override
    public void setBeiDouMode() {
        mFlightLayout.setVisibility(View.GONE);
        mRTKLayout.setVisibility(View.GONE);
        mNormalLayout.setVisibility(View.GONE);
        mBeidouLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRTKDisStatus() {
        mModeLayout.setNA();
        mSateLayout.setNA();
        mAccuracyLayout.setNA();
        mBatteryLayout.setNA();
        mMobileLayout.setNA();
        mWifiLayout.setNA();
    }

    /**
     * Set while RTK updates with isCase 1 report base-station differential (isQianxun 1). It is
     * cleared by isQianxun 2 or by validateBase. Example: updates with isQianxun 1, 0, 0 show the
     * dialog on the second update only.
     */
    boolean isBase = false;

    private void validateBase() {
        if (isBase) {
            // Clearing the flag before building the dialog means one loss of base data produces
            // one dialog; the next update with isQianxun 0 finds it false.
            isBase = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // The message warns that base-station data is not in use; both buttons only dismiss
            // the dialog.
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
    public void showRTKCurrentData(int isCase, int currentMode, int satellite, int isQianxun, double accuracy, double volate, int fourGSignalIntensity, int wifiSignalIntensity) {
        try {
            Resources res = getContext().getResources();
            if (res != null) {
                // Mode arguments here and in the other show methods are string resource ids, with
                // 0 meaning leave the tile's text unchanged.
                if (currentMode != 0) {
                    mModeLayout.setBottomTvText(false, res.getString(currentMode));
                }
                // The satellite icon reflects the differential source only when isCase is 1;
                // otherwise the static icon is shown and isBase is left as it was.
                if (isCase == 1) {
                    if (isQianxun == 0) {//无差分
                        validateBase();
                        mSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_rtk_sate));
                    } else if (isQianxun == 1) {//差分基站
                        isBase = true;
                        mSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_case_efybase_sate));
                    } else if (isQianxun == 2) {//差分千寻
                        isBase = false;
                        mSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_case_qianxun_sate));
                    }
                } else {
                    mSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_rtk_sate));
                }
                mSateLayout.setBottomTvText(false, String.valueOf(satellite));
                mAccuracyLayout.setBottomTvText(true, AppUtils.rtkAccfnum.format(accuracy));

                // Battery bands are half-open: (75,100] uses the 100 icon, (50,75] the 75, (25,50]
                // the 50, and 25 or below the 25 icon. For volate 60 the 75 icon is shown with 60
                // formatted by batteryPercentfnum. Values above 100 leave the tile unchanged.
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
                // Signal strength uses 20-point bands the same way: 45 falls in (40,60] and shows
                // ic_4g_60, and values above 100 change nothing.
                if (fourGSignalIntensity > 80 && fourGSignalIntensity <= 100) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_100));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity > 60 && fourGSignalIntensity <= 80) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_80));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity > 40 && fourGSignalIntensity <= 60) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_60));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity > 20 && fourGSignalIntensity <= 40) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_40));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                } else if (fourGSignalIntensity <= 20) {
                    mMobileLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_4g_20));
                    mMobileLayout.setBottomTvText(true, AppUtils.g4fnum.format(fourGSignalIntensity));
                }
                // Wi-Fi strength is shown as a raw number, with no icon change.
                mWifiLayout.setBottomTvText(false, String.valueOf(wifiSignalIntensity));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showCurrentData(int flightMode, int altOrigon, double height, double LidarAlt, double speed, double spspeed, int batteryAlarm, double battery, int loc_mode, int sate, int isQianxun, int baseState) {
        try {
            Resources res = getContext().getResources();

            if (res != null) {
                if (flightMode != 0) {
                    mFlightModeLayout.setBottomTvText(false, res.getString(flightMode));
                }

                String heightStr;
                // altOrigon 1 selects the LidarAlt reading with the ground icon; any other value
                // uses height with the plain height icon.
                if (altOrigon == 1) {
                    heightStr = AppUtils.heightfnum.format(LidarAlt);
                    mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height_ground));
                } else {
                    heightStr = AppUtils.heightfnum.format(height);
                    mFlightHeightLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_height));

                }
                // A formatted negative zero, such as a small negative altitude rounding to zero,
                // is shown as "0.0".
                if (heightStr.equals("-0.0")) {
                    heightStr = "0.0";
                }
                mFlightHeightLayout.setBottomTvText(true, heightStr);
                mFlightSpeedLayout.setBottomTvText(true, AppUtils.speedfnum.format(speed));
                mFlightSplashLayout.setBottomTvText(true, AppUtils.spspeedfnum.format(spspeed));
                // batteryAlarm 2 and 1 select two different alarm animations; any other value
                // shows the static battery icon.
                if (batteryAlarm == 2) {
                    mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level2));
                } else if (batteryAlarm == 1) {
                    mFlightBattaryLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_battery_uav_level1));
                } else {
                    mFlightBattaryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery));
                }
                mFlightBattaryLayout.setBottomTvText(true, AppUtils.batteryfnum.format(battery));
                if (loc_mode != 0) {
                    mFlightLocLayout.setBottomTvText(false, res.getString(loc_mode));
                }
                // Here 1 means base-station data and 2 the anim_qianxun_sate source, matching
                // showRTKCurrentData; showBeidouData uses the opposite codes. A value outside 0 to
                // 2 leaves the icon unchanged.
                if (isQianxun == 0) {//无差分
                    mFlightSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_sate));
                } else if (isQianxun == 1) {//有差分--基站数据
                    mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_efybase_sate));
                } else if (isQianxun == 2) {//有差分--千寻服务
                    mFlightSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_qianxun_sate));
                }
                mFlightSateLayout.setBottomTvText(false, String.valueOf(sate));
                mFlightBaseSateLayout.setBottomTvText(true, String.valueOf(baseState));//基站卫星的个数
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showBeidouData(int fixMode, int sate, double acc, double volate, double speed, int type, boolean isSPeak) {

        try {
            Resources res = getContext().getResources();

            if (res != null) {
                if (fixMode != 0) {
                    // When isSPeak is true the fix-mode text goes to speakNormal; the tile is
                    // updated either way.
                    if (isSPeak) {
                        speakNormal(res.getString(fixMode));
                    }
                    mBeidouModeLayout.setBottomTvText(false, res.getString(fixMode));
                }
                // The type codes differ from the other panels: 1 selects anim_qianxun_sate and 2
                // anim_efybase_sate.
                if (type == 0) {//无差分
                    mBeidouSateLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_sate));
                } else if (type == 1) {//有差分--千寻服务
                    mBeidouSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_qianxun_sate));
                } else if (type == 2) {//有差分--基站数据
                    mBeidouSateLayout.setTopAnim(getResources().getDrawable(R.drawable.anim_efybase_sate));
                }
                mBeidouSateLayout.setBottomTvText(false, String.valueOf(sate));
                mBeidouAccuracyLayout.setBottomTvText(true, AppUtils.accfnum.format(acc));
                // Same battery bands as the RTK panel, so values above 100 leave the tile
                // unchanged.
                if (volate > 75 && volate <= 100) {
                    mBeidouBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_100));
                    mBeidouBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                } else if (volate > 50 && volate <= 75) {
                    mBeidouBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_75));
                    mBeidouBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                } else if (volate > 25 && volate <= 50) {
                    mBeidouBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_50));
                    mBeidouBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                } else if (volate <= 25) {
                    mBeidouBatteryLayout.setTopImg(getResources().getDrawable(R.mipmap.ic_battery_25));
                    mBeidouBatteryLayout.setBottomTvText(true, AppUtils.batteryPercentfnum.format(volate));
                }
                mBeidouSpeedLayout.setBottomTvText(true, AppUtils.speedfnum.format(speed));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Back on any ripple panel calls onBack. "More" acts only when the presenter's mode
        // matches the panel (3 Beidou, 2 flight, 1 RTK); in any other mode the click does nothing.
        switch (rippleView.getId()) {
            case R.id.beidou_back:
                mPresenter.onBack();
                break;
            case R.id.beidou_more:
                if (mPresenter.getMode() == 3) {
                    showBeidouMore();
                }
                break;
            case R.id.flight_back:
                mPresenter.onBack();
                break;
            case R.id.flight_more:
                if (mPresenter.getMode() == 2) {
                    showFlightMore();
                }
                break;
            case R.id.rtk_back:
                mPresenter.onBack();
                break;
            case R.id.rtk_more:
                if (mPresenter.getMode() == 1) {
                    showRTKMore();
                }
                break;
        }
    }

    @Override
    public void onLongClick(RippleView rippleView) {

    }

    /**
     * Needs the host to be DrawActivity, like the other "more" helpers.
     */
    private void showBeidouMore() {
        ((DrawActivity) getActivity()).showMoreBeidouInfo();
    }
}
