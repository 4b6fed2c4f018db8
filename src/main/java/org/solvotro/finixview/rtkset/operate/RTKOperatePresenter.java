/*
 * Runs the RTK base operate screen: it turns RTK base broadcasts into updates on its view, and
 * turns the user's mode, reference-point and Qianxun actions into outgoing broadcasts. mReceiver
 * is the inbound path. It records the last base position, mode and iccid, then drives the view.
 * The user actions first read the phone's GPS position through the view's getAttribute, then
 * require a known base position (currentInfo) within 150 of it, then send a BUSINESS_ broadcast
 * through BackgroundMessage. The matching EVENT_ success or error broadcast later re-enables the
 * control that was disabled.
 */
package org.solvotro.finixview.rtkset.operate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.dialog.NiceDialog;
import org.solvotro.finixview.customview.dialog.ViewConvertListener;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.rtkset.RTKConstans;
import org.solvotro.finixview.rtkset.RTKSetActivity;
import org.solvotro.finixview.rtkset.operate.choosebase.ChooseBaseActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.RegexUtils;

public class RTKOperatePresenter implements RTKOperateContract.Presenter {

    /**
     * Static, so every presenter instance returns the same filter from getFilter; the static block
     * at the end fills its action list once, at class load.
     */
    private static IntentFilter mFilter = new IntentFilter();

    /**
     * 0 means base, 1 means case, taken from BaseStaticInfo.getType() in the static-detail
     * broadcast; the first current-detail update reads it to choose which proxy call to make.
     */
    private int mode = 0;
    /**
     * Iccid from the last static-detail bundle; it is set even when that bundle carries no
     * BaseStaticInfo, and cleared on deselect or offline-connect error.
     */
    private String connectIccid = null;
    /**
     * Last known base position, used as the reference point for every 150 distance check; while it
     * is null, mode, location and Qianxun actions end in an error instead of a request.
     */
    private LatLon currentInfo = null;
    /**
     * True until the first current-detail update after a (re)selection registers the base with the
     * base-selected proxy; deselect and offline errors set it back so the next update registers
     * again.
     */
    private boolean isFirstIn = true;

    /**
     * Final and set once in the constructor; several handlers cast it to RTKOperateFragment, so
     * the view is expected to be that fragment.
     */
    private final RTKOperateContract.View mView;
    /**
     * Dispatches on the intent action; each case reads a "Bundle" extra or re-queries getRTKInfo,
     * then updates fields and view.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_BASE_STATIC_DETAIL_UPDATA":
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        BaseStaticInfo base = (BaseStaticInfo) bundle.getSerializable("data");
                        connectIccid = bundle.getString("iccid");
                        if (base != null) {
                            int isQianxun = base.getIsQianxun();
                            if (base.getMyLocation() != null) {
                                // currentInfo is replaced only when the static info has a
                                // location, so an older position survives an update that lacks
                                // one.
                                currentInfo = new LatLon(base.getMyLocation().getLatitude(), base.getMyLocation().getLongtitude());
                            }
                            // Any type other than 0 is treated as case mode.
                            if (base.getType() == 0) {
                                mode = 0;
                                mView.setBaseMode();
                                mView.showBaseInfo(connectIccid, base.getMyLocation(), isQianxun, base.getBaseLocation());
                            } else {
                                mode = 1;
                                mView.setCaseMode();
                                mView.showCaseInfo(connectIccid, base.getMyLocation(), isQianxun, base.getBaseIccid());
                            }
                            // Online only when the state string is exactly "1"; any other value
                            // shows offline.
                            if (base.getState().equals("1")) {
                                mView.setOnlineMode();
                            } else {
                                mView.setOfflineMode();
                            }
                        }
                    }
                    break;
                // Current-detail updates are ignored unless the fragment is attached and its
                // RTKSetActivity reports a connection.
                case "EVENT_BASE_CURRENT_DETAIL_UPDATA":

                    if (mView != null && ((RTKOperateFragment) mView).getActivity() != null) {
                        // The hosting activity must be an RTKSetActivity, otherwise this cast
                        // throws.
                        boolean isConnected = ((RTKSetActivity) ((RTKOperateFragment) mView).getActivity()).isConnected();
                        if (isConnected) {
                            Bundle bundleCurrent = intent.getBundleExtra("Bundle");
                            if (bundleCurrent != null) {
                                BaseCurrentInfo base = (BaseCurrentInfo) bundleCurrent.getSerializable("data");
                                // Each accepted update moves the distance reference to the base's
                                // live coordinates.
                                currentInfo = new LatLon(base.getLatitude(), base.getLongtitude());
                                mView.showCurrentInfo(base.getLatitude(), base.getLongtitude(), base.getAltitude(), base.getGpsCurrentTime());
                                if (isFirstIn) {
                                    isFirstIn = false;
                                    // mode here is whatever the last static-detail broadcast set;
                                    // with none received it is still 0, so the base branch calls
                                    // setBaseId(connectIccid, false).
                                    if (mode == 1) {
                                        ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().setMatchCaseData(connectIccid, base);
                                    } else {
                                        ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().setBaseId(connectIccid, false);
                                    }
                                }
                                // Online status here comes from the int flag (1 means online),
                                // unlike the state string used for static info.
                                if (base.getOnlineflag() == 1) {
                                    mView.setOnlineMode();
                                } else {
                                    mView.setOfflineMode();
                                }
                            }
                        }
                    }
                    break;
                case "BUSINESS_RTK_DISSELECT_BASE":
                    // Deselect is applied only while the view is active; the offline-connect error
                    // below resets the same state with no such check.
                    if (mView.isActive()) {
                        mView.setInitData();
                        isFirstIn = true;
                        connectIccid = null;
                        ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().resetCaseMatch();
                    }

                    break;
                case "EVENT_BASE_OFFLINE_CONNECT_ERR":
                    mView.setInitData();
                    isFirstIn = true;
                    connectIccid = null;
                    ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().resetCaseMatch();
                    break;
                // Reads the new type back through getRTKInfo rather than from the intent; the mode
                // field is not changed here.
                case "EVENT_BASE_TYPE_CHANGE_SUCCESS":
                    mView.hideLoading();
                    mView.setModeEnable(true);
                    Bundle typeBundle = getRTKInfo();
                    if (typeBundle != null) {
                        BaseItem baseItem = (BaseItem) typeBundle.getSerializable("data");
                        if (baseItem != null) {
                            BaseStaticInfo baseStaticInfo = baseItem.getBaseStaticInfo();
                            if (baseStaticInfo != null) {
                                // Type 0 registers connectIccid as a base with true as second
                                // argument; any other type tells the proxy to disconnect the base.
                                if (baseStaticInfo.getType() == 0) {
                                    mView.setBaseMode();
                                    mView.showBaseOperateInfo(baseStaticInfo.getIsQianxun(), baseStaticInfo.getBaseLocation());
                                    ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().setBaseId(connectIccid, true);
                                } else {
                                    mView.setCaseMode();
                                    mView.showCaseOperateInfo(baseStaticInfo.getIsQianxun(), baseStaticInfo.getBaseIccid());
                                    ((BasFarmApplication) mView.getActivity().getApplication()).getBaseSelectedProxy().disConnectBase();
                                }
                            }
                        }
                    }
                    break;
                // Error code 0 of setModeError shows rtk_mode_set_error.
                case "EVENT_BASE_TYPE_CHANGE_ERR":
                    setModeError(0);
                    break;
                case "EVENT_BASE_QIANXUN_ERROR":
                    Log.i("switch", "EVENT_BASE_QIANXUN_ERROR");
                    setQianxunError(0);
                    break;
                case "EVENT_BASE_QIANXUN_SUCCESS":
                    Log.i("switch", "EVENT_BASE_QIANXUN_SUCCESS");
                    mView.setQianXunEnable(true);
                    break;
                case "EVENT_BASE_REFERANCE_POINT_SUCCESS":
                    mView.setBaseLocationEnable(true);
                    break;
                case "EVENT_BASE_REFERANCE_POINT_ERR":
                    setLocationError(0);
                    break;
            }
        }
    };

    /**
     * Links both sides: the view receives this presenter through setPresenter.
     */
    public RTKOperatePresenter(RTKOperateContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Ends a mode attempt: clears the loading indicator, re-enables the mode control, then toasts
     * and speaks one message: 0 mode-set error, 1 near_too_far, 2 no_location, 3 set_error; other
     * codes show nothing.
     */
    private void setModeError(int type) {
        mView.hideLoading();
        mView.setModeEnable(true);
        switch (type) {
            case 0:
                mView.toastError(R.string.rtk_mode_set_error);
                mView.speakNormal(R.string.rtk_mode_set_error);
                break;
            case 1:
                mView.toastError(R.string.near_too_far);
                mView.speakNormal(R.string.near_too_far);
                break;
            case 2:
                mView.toastError(R.string.no_location);
                mView.speakNormal(R.string.no_location);
                break;
            case 3:
                mView.toastError(R.string.set_error);
                mView.speakNormal(R.string.set_error);
                break;
        }
    }

    /**
     * Puts the Qianxun switch back to the stored value (isQianxun == 1 is on, anything else off),
     * re-enables it, then reports 0 set_error, 1 near_too_far or 2 no_location.
     */
    private void setQianxunError(int type) {

        Bundle typeBundle = getRTKInfo();
        if (typeBundle != null) {
            BaseItem baseItem = (BaseItem) typeBundle.getSerializable("data");
            BaseStaticInfo baseStaticInfo = baseItem != null ? baseItem.getBaseStaticInfo() : null;
            if (baseStaticInfo != null) {
                mView.setQianxunStatus(baseStaticInfo.getIsQianxun() == 1 ? true : false);
            }
        }

        mView.setQianXunEnable(true);
        switch (type) {
            case 0:
                mView.toastError(R.string.set_error);
                mView.speakNormal(R.string.set_error);
                break;
            case 1:
                mView.toastError(R.string.near_too_far);
                mView.speakNormal(R.string.near_too_far);
                break;
            case 2:
                mView.toastError(R.string.no_location);
                mView.speakNormal(R.string.no_location);
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return this.mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return this.mFilter;
    }

    /**
     * Builds the preselected label from the stored base type, checks the phone's position, and
     * only then opens the mode chooser; picking an option goes on to setMode.
     */
    @Override
    public void showMode() {

        Bundle bundle = getRTKInfo();

        // Stays empty when no static info is available; otherwise holds the base or cases label.
        String selected = "";

        if (bundle != null) {
            BaseItem baseItem = (BaseItem) bundle.getSerializable("data");
            BaseStaticInfo baseStaticInfo = baseItem != null ? baseItem.getBaseStaticInfo() : null;
            if (baseStaticInfo != null && baseStaticInfo.getType() == 0) {
                selected = mView.getContext().getResources().getString(R.string.base);
            } else if (baseStaticInfo != null) {
                selected = mView.getContext().getResources().getString(R.string.cases);
            }
        }

        // When the view is inactive nothing is shown and no error is raised.
        if (mView.isActive()) {
            Intent locationIntent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
            Bundle locationParameter = new Bundle();
            locationIntent.putExtra("parameter", locationParameter);
            Bundle locationBundle = mView.getAttribute(locationIntent);
            if (locationBundle != null) {
                // Bundle.getDouble returns 0.0 for a missing key, so the validity check decides
                // whether such a position is usable.
                double latitude = locationBundle.getDouble("gps_latitude");
                double longtitude = locationBundle.getDouble("gps_longtitude");
                LatLon mylocation = new LatLon(latitude, longtitude);
                if (PointUtil.isLatLonVaild(mylocation)) {
                    if (currentInfo != null) {
                        // only allowed while standing within 150 of the base
                        if (Line.distance(mylocation, currentInfo) <= 150) {
                            // Example: phone 120 from currentInfo opens this dialog; 200 away
                            // instead goes to setModeError(1), toasting and speaking near_too_far.
                            DialogManager.ChooseHookDialog dialog = DialogManager.ChooseHookDialog.newInstance("base_mode", RTKConstans.getString(mView.getContext(), RTKConstans.modes), selected);
                            dialog.setChooseListener(new DialogManager.ChooseHookDialog.OnChooseListener() {
                                @Override
                                public void onChoose(String selected) {
                                    Log.i("12345", "selected=" + selected);
                                    setMode(selected);
                                }
                            });
                            dialog.show(((RTKOperateFragment) mView).getFragmentManager());
                        } else {
                            setModeError(1);
                        }
                    } else {
                        // Code 3 means the base position is still unknown.
                        setModeError(3);
                    }
                } else {
                    // Both an invalid GPS fix and a null attribute bundle report no_location.
                    setModeError(2);
                }
            } else {
                setModeError(2);
            }
        }
    }

    /**
     * Same GPS, currentInfo and 150 checks as showMode, but opens an editor for the base reference
     * point; failures go to setLocationError with 1 too far, 0 no base position, 2 no GPS.
     */
    @Override
    public void showLocation() {

        Intent locationIntent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
        Bundle locationParameter = new Bundle();
        locationIntent.putExtra("parameter", locationParameter);
        Bundle locationBundle = mView.getAttribute(locationIntent);
        if (locationBundle != null) {
            double latitude = locationBundle.getDouble("gps_latitude");
            double longtitude = locationBundle.getDouble("gps_longtitude");
            LatLon mylocation = new LatLon(latitude, longtitude);
            if (PointUtil.isLatLonVaild(mylocation)) {
                if (currentInfo != null) {
                    if (Line.distance(mylocation, currentInfo) <= 150) {
                        NiceDialog.init().setLayoutId(R.layout.dialog_edit_location).setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                // Defaults used when no stored base location exists, so the fields
                                // then show "0.0".
                                double longitude = 0;
                                double latitude = 0;

                                Bundle typeBundle = getRTKInfo();

                                if (typeBundle != null) {
                                    BaseItem baseItem = (BaseItem) typeBundle.getSerializable("data");
                                    BaseStaticInfo baseStaticInfo = baseItem != null ? baseItem.getBaseStaticInfo() : null;
                                    if (baseStaticInfo != null && baseStaticInfo.getBaseLocation() != null) {
                                        longitude = baseStaticInfo.getBaseLocation().getLongtitude();
                                        latitude = baseStaticInfo.getBaseLocation().getLatitude();
                                    }
                                }

                                final EditText latitideEditText = holder.getView(R.id.edit_latitude);
                                final EditText longitudeEditText = holder.getView(R.id.edit_longitude);

                                latitideEditText.setText(String.valueOf(latitude));
                                longitudeEditText.setText(String.valueOf(longitude));

                                latitideEditText.post(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });

                                RippleView cancel = holder.getView(R.id.cancel);
                                cancel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                                    @Override
                                    public void onComplete(RippleView rippleView) {
                                        // Does nothing when the fragment has left its activity.
                                        if (mView == null || !((RTKOperateFragment) mView).isAdded()) {
                                            return;
                                        }
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onLongClick(RippleView rippleView) {

                                    }
                                });
                                RippleView confirm = holder.getView(R.id.confirm);
                                confirm.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                                    @Override
                                    public void onComplete(RippleView ripple) {
                                        if (mView == null || !((RTKOperateFragment) mView).isAdded()) {
                                            return;
                                        }
                                        // Longitude text is passed first, latitude second; on
                                        // failure the dialog stays open and location_error is
                                        // toasted and spoken.
                                        if (RegexUtils.isLatLong(longitudeEditText.getText().toString(), latitideEditText.getText().toString())) {
                                            dialog.dismiss();
                                            try {
                                                // Parsing follows the regex check, and any exception
                                                // it throws is caught and ignored, so the view and
                                                // broadcast steps below are skipped.
                                                double setlongitude = Double.parseDouble(longitudeEditText.getText().toString());
                                                double setlatitude = Double.parseDouble(latitideEditText.getText().toString());
                                                // Arguments go longitude first, then latitude, with
                                                // 0 as the third value.
                                                Location location = new Location(setlongitude, setlatitude, 0);
                                                mView.setBaseLocation(location);
                                                setBaseLocation(location);
                                                // The field is shown with the new point and locked
                                                // until EVENT_BASE_REFERANCE_POINT_SUCCESS or _ERR
                                                // unlocks it.
                                                mView.setBaseLocationEnable(false);
                                            } catch (Exception e) {
                                            }
                                        } else {
                                            mView.toastError(R.string.location_error);
                                            mView.speakNormal(R.string.location_error);
                                        }
                                    }

                                    @Override
                                    public void onLongClick(RippleView rippleView) {

                                    }
                                });
                            }
                        }).setShowBottom(false).show(((RTKOperateFragment) mView).getFragmentManager());
                    } else {
                        setLocationError(1);
                    }
                } else {
                    setLocationError(0);
                }
            } else {
                setLocationError(2);
            }
        } else {
            setLocationError(2);
        }
    }

    /**
     * Restores the view's base location from the stored static info, re-enables editing, and
     * reports 0 set_error, 1 near_too_far or 2 no_location.
     */
    private void setLocationError(int type) {
        Bundle typeBundle2 = getRTKInfo();
        if (typeBundle2 != null) {
            BaseItem baseItem = (BaseItem) typeBundle2.getSerializable("data");
            BaseStaticInfo baseStaticInfo = baseItem != null ? baseItem.getBaseStaticInfo() : null;
            if (baseStaticInfo != null) {
                mView.setBaseLocation(baseStaticInfo.getBaseLocation());
            }
        }
        mView.setBaseLocationEnable(true);
        switch (type) {
            case 0:
                mView.toastError(R.string.set_error);
                mView.speakNormal(R.string.set_error);
                break;
            case 1:
                mView.toastError(R.string.near_too_far);
                mView.speakNormal(R.string.near_too_far);
                break;
            case 2:
                mView.toastError(R.string.no_location);
                mView.speakNormal(R.string.no_location);
                break;
        }
    }

    /**
     * Only starts ChooseBaseActivity; this presenter handles no result from it.
     */
    @Override
    public void showMatch() {
        ActivityUtils.startActivity(ChooseBaseActivity.class);
    }

    /**
     * Requests a Qianxun on/off change after the same position checks; the status extra copies the
     * argument, and the reply arrives as EVENT_BASE_QIANXUN_SUCCESS or _ERROR.
     */
    @Override
    public void setQianXunEnable(boolean isQianxunEnable) {
        Intent locationIntent = new Intent("ATTRIBUTE_GET_MY_LOCATION");
        Bundle locationParameter = new Bundle();
        locationIntent.putExtra("parameter", locationParameter);
        Bundle locationBundle = mView.getAttribute(locationIntent);
        if (locationBundle != null) {
            double latitude = locationBundle.getDouble("gps_latitude");
            double longtitude = locationBundle.getDouble("gps_longtitude");
            LatLon mylocation = new LatLon(latitude, longtitude);
            if (PointUtil.isLatLonVaild(mylocation)) {
                if (currentInfo != null) {
                    if (Line.distance(mylocation, currentInfo) <= 150) {
                        Intent intent = new Intent("BUSINESS_RTK_BASE_QIANXUN");
                        Bundle parameter = new Bundle();
                        if (isQianxunEnable) {
                            parameter.putBoolean("status", true);
                        } else {
                            parameter.putBoolean("status", false);
                        }
                        intent.putExtra("parameter", parameter);
                        BackgroundMessage.sendBroadcast(intent);
                    } else {
                        setQianxunError(1);
                    }
                } else {
                    // A missing base position is reported as code 0, the generic set_error.
                    setQianxunError(0);
                }
            } else {
                setQianxunError(2);
            }
        } else {
            setQianxunError(2);
        }
    }


    /**
     * Refreshes the view from getRTKInfo while connected; unlike the static-detail broadcast it
     * leaves mode, connectIccid and currentInfo unchanged.
     */
    @Override
    public void resume() {
        // Unlike the receiver, this does not check for a null activity, so it needs the fragment
        // attached to an RTKSetActivity.
        boolean isConnected = ((RTKSetActivity) ((RTKOperateFragment) mView).getActivity()).isConnected();
        if (isConnected) {

            Bundle infoBundle = getRTKInfo();

            if (infoBundle != null && infoBundle.getSerializable("data") != null) {

                BaseItem baseItem = (BaseItem) infoBundle.getSerializable("data");

                // The iccid shown comes from the stored BaseItem, not from connectIccid.
                String iccid = baseItem.getIccid();

                BaseStaticInfo staticInfo = baseItem.getBaseStaticInfo();
                baseItem.getBaseCurrentInfo();

                if (staticInfo != null) {
                    int isQianxun = staticInfo.getIsQianxun();

                    if (staticInfo.getType() == 0) {
                        mView.setBaseMode();
                        mView.showBaseInfo(iccid, staticInfo.getMyLocation(), isQianxun, staticInfo.getBaseLocation());
                    } else {
                        mView.setCaseMode();
                        mView.showCaseInfo(iccid, staticInfo.getMyLocation(), isQianxun, staticInfo.getBaseIccid());
                    }

                    if (staticInfo.getState().equals("1")) {
                        mView.setOnlineMode();
                    } else {
                        mView.setOfflineMode();
                    }
                }
            }
        }
    }

    /**
     * Maps the chosen label to a type, 0 for base and 1 for cases, by comparing it with the same
     * resource strings showMode offered; on a match it disables the mode control and sends the
     * change request.
     */
    private void setMode(String selected) {
        // The loading indicator appears before the label is checked; hideLoading comes from the
        // type-change success or error broadcast.
        mView.showLoadingCancel(R.string.setting);
        int type = -1;
        if (selected.equals(mView.getContext().getResources().getString(R.string.base))) {
            type = 0;
        }

        if (selected.equals(mView.getContext().getResources().getString(R.string.cases))) {
            type = 1;
        }

        // A label matching neither string leaves type at -1, so no request is sent.
        if (type != -1) {
            mView.setModeEnable(false);
            Intent intent = new Intent("BUSINESS_RTK_BASE_TYPE_CHANGE");
            Bundle parameter = new Bundle();
            parameter.putInt("baseType", type);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    /**
     * Sends the new reference point; the reply is one of the EVENT_BASE_REFERANCE_POINT_ actions
     * handled in mReceiver.
     */
    private void setBaseLocation(Location location) {

        Intent intent = new Intent("BUSINESS_RTK_REFERANCE_POINT");
        Bundle parameter = new Bundle();
        parameter.putSerializable("location", location);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * Asks the view for the RTK detail attribute with an empty parameter bundle; it may return
     * null, and the stored BaseItem sits under "data".
     */
    public Bundle getRTKInfo() {
        Intent infoIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        return mView.getAttribute(infoIntent);
    }

    static {
        // Every action mReceiver's switch handles is registered here; an action added to the
        // switch needs a line here too, or the receiver never gets it.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_BASE_STATIC_DETAIL_UPDATA");
        mFilter.addAction("EVENT_BASE_CURRENT_DETAIL_UPDATA");
        mFilter.addAction("BUSINESS_RTK_DISSELECT_BASE");
        mFilter.addAction("EVENT_BASE_TYPE_CHANGE_SUCCESS");
        mFilter.addAction("EVENT_BASE_TYPE_CHANGE_ERR");
        mFilter.addAction("EVENT_BASE_QIANXUN_SUCCESS");
        mFilter.addAction("EVENT_BASE_QIANXUN_ERROR");
        mFilter.addAction("EVENT_BASE_REFERANCE_POINT_SUCCESS");
        mFilter.addAction("EVENT_BASE_REFERANCE_POINT_ERR");
        mFilter.addAction("EVENT_BASE_OFFLINE_CONNECT_ERR");
    }
}
