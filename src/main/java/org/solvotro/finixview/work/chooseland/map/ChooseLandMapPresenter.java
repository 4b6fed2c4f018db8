/*
 * Drives the land-choosing map from broadcast events. The view hands this class's receiver and
 * filter to its base class. Location and nearby-base broadcasts update fields that are pushed to
 * the view's MapHelper through Runnables posted on a Handler. Link-result broadcasts end the
 * loading state that matchBase starts. The iccid of the base linked to the RTK device is read
 * through getRTKInfo at start and after a successful link, and it decides whether a tapped base's
 * callout shows as selected.
 */
package org.solvotro.finixview.work.chooseland.map;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.bean.SystemMsg;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.work.chooseland.ChooseLandActivity;

public class ChooseLandMapPresenter implements ChooseLandMapContract.Presenter {
    private final ChooseLandMapContract.View mView;
    /**
     * Static, so one filter built once is shared by every presenter instance. An action listed
     * here but without a case in the receiver, such as "Test", is received and ignored.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_LOCATION");
        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_CASE_SUCCESS");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_CASE_ERROR");
    }

    private LatLon myLocLatlon;
    /**
     * Empty means no linked base is known, and then no callout is marked selected.
     */
    private String selectedIccid = "";
    /**
     * Same list object throughout; each nearby-base result clears and refills it in place.
     */
    private List<BaseListItem> baseListInfo = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructs the presenter, so posted map updates run
     * there.
     */
    private final Handler mHandler = new Handler();

    public ChooseLandMapPresenter(ChooseLandMapContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     *  加载数据
     */
    @Override
    public void start() {
        Bundle bundle = getRTKInfo();
        if (bundle != null) {
            BaseItem baseItem = (BaseItem) bundle.getSerializable("data");
            BaseStaticInfo baseStaticInfo = baseItem.getBaseStaticInfo();
            // An empty iccid from the attribute leaves the previous value instead of clearing it;
            // a null bundle does the same.
            if (!TextUtils.isEmpty(baseStaticInfo.getBaseIccid())) {
                selectedIccid = baseStaticInfo.getBaseIccid();
            }
        }
    }

    /**
     * 返回数据
     * @param requestCode 请求码
     * @param resultCode 结果码
     */
    @Override
    public void result(int requestCode, int resultCode) {

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_LOCATION": {
                    // Coordinates arrive in a nested "Bundle" extra; the key gps_longtitude must
                    // match the sender's key exactly.
                    Bundle gpsBundle = intent.getBundleExtra("Bundle");
                    double gps_latitude = gpsBundle.getDouble("gps_latitude");
                    double gps_longtitude = gpsBundle.getDouble("gps_longtitude");
                    myLocLatlon = new LatLon(gps_latitude, gps_longtitude);
                    // The position is stored before posting, so the Runnable reads the latest
                    // value when it runs.
                    postMyLocationUpdate();
                }
                break;
                case "EVENT_BASE_NEARBY_NO_CASE_SUCCESS": {
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // A missing bundle leaves both the stored list and the map unchanged.
                    if (bundle != null) {
                        List<BaseListItem> baseListItems = (List<BaseListItem>) bundle.getSerializable("data");
                        baseListInfo.clear();
                        // The new list fully replaces the old contents: three old bases and two
                        // new ones leave exactly the two new ones.
                        baseListInfo.addAll(baseListItems);
                        postBaseListUpdate();
                    }
                }
                break;
                case "EVENT_BASE_NEARBY_NO_CASE_ERROR": {
                    // The map is cleared, but baseListInfo keeps its old contents, so a later
                    // refresh redraws them.
                    mView.getMapHelper().hideCallout();
                    mView.getMapHelper().removeBaseList();
                }
                break;
                case "EVENT_CASE_LINK_BASE_SUCCESS": {//关联成功
                    mView.hideLoading();
                    mView.getMapHelper().hideCallout();
                    // The linked iccid is re-read from the RTK attribute, not taken from the
                    // broadcast, so the selected state follows the device's stored link.
                    Bundle bundle = getRTKInfo();
                    if (bundle != null) {
                        BaseItem baseItem = (BaseItem) bundle.getSerializable("data");
                        BaseStaticInfo baseStaticInfo = baseItem.getBaseStaticInfo();
                        if (!TextUtils.isEmpty(baseStaticInfo.getBaseIccid())) {
                            selectedIccid = baseStaticInfo.getBaseIccid();
                        }
                    }
                }
                break;
                case "EVENT_CASE_LINK_BASE_ERR"://关联失败
                    // Failure ends loading and shows match_error; selectedIccid keeps its previous
                    // value.
                    mView.hideLoading();
                    mView.toastError(R.string.match_error);
                    break;
            }
        }
    };

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    private Runnable mUpdateMyLocMap = new Runnable() {
        @Override
        public void run() {
            // Skips the update until the first location broadcast has set a position.
            if (myLocLatlon != null) {
                mView.getMapHelper().updateLoc(myLocLatlon);
            }
        }
    };

    public final void postMyLocationUpdate() {
        mHandler.post(mUpdateMyLocMap);
    }

    private Runnable mUpdateBaselistMap = new Runnable() {
        @Override
        public void run() {
            // Bases are drawn only once a location is known. A list that arrives earlier waits in
            // baseListInfo until a later refresh or list broadcast posts it again.
            if (myLocLatlon != null) {
                mView.getMapHelper().updateBaseList(baseListInfo);
            }
        }
    };

    public final void postBaseListUpdate() {
        mHandler.post(mUpdateBaselistMap);
    }

    @Override
    public void refresh(List<SystemMsg> systemMsgList) {
        // The messages are not used; refresh only re-posts the current base list.
        postBaseListUpdate();
    }

    /**
     * 隐藏Callout
     */
    @Override
    public void hideCallout() {
        mView.getMapHelper().hideCallout();
    }

    @Override
    public void onCalloutShow(BaseListItem data) {
        boolean isSelected = false;
        // Example: selectedIccid "A1" and a tapped base with iccid "A1" give true; with
        // selectedIccid empty the result is always false.
        if (!TextUtils.isEmpty(selectedIccid) && data.getIccid().equals(selectedIccid)) {
            isSelected = true;
        }
        mView.getMapHelper().onCalloutShow(data, isSelected);
    }

    @Override
    public void matchBase(String iccid) {
        // Loading stays visible until an EVENT_CASE_LINK_BASE_SUCCESS or EVENT_CASE_LINK_BASE_ERR
        // broadcast hides it.
        mView.showLoading(R.string.matching);
        Intent intent = new Intent("BUSINESS_RTK_CASE_LINK_BASE");

        Bundle parameter = new Bundle();
        // The iccid is sent under the key baseRadioId.
        parameter.putString("baseRadioId", iccid);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void loadLand(Lands.LandItem data) {
        mView.getMapHelper().loadLand(data);
    }

    @Override
    public void clearAllBoundPoint(boolean isContainBarrier) {
        mView.getMapHelper().clearLandAndLine(isContainBarrier);
    }

    @Override
    public void finishChooseLand() {
        // Requires the view's activity to be a ChooseLandActivity. With no land selected nothing
        // happens and the screen stays open.
        Lands.LandItem item = ((ChooseLandActivity)mView.getActivity()).getSelectedLand();
        if (item != null) {
            Intent data = new Intent();
            data.putExtra("land", item);
            // The result is set before finishing so the caller receives the land under the "land"
            // extra.
            mView.getActivity().setResult(Activity.RESULT_OK, data);
            ActivityUtils.finishActivity(mView.getActivity(), true);
        }
    }

    /**
     * 获取RTK Attribute 信息
     */
    public Bundle getRTKInfo() {
        // The request carries an empty parameter bundle, and the reply is returned directly from
        // getAttribute; callers treat a null reply as no info.
        Intent infoIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        Bundle locParameter = new Bundle();
        infoIntent.putExtra("parameter", locParameter);
        return mView.getAttribute(infoIntent);
    }
}
