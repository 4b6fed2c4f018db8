/*
 * Keeps the map state for choosing a base: the user's last location, the ICCID of the currently
 * linked base, and the nearby base list. A broadcast receiver updates that state from location,
 * nearby-base and link-result events. Map redraws are posted as Runnables to a Handler, so they
 * run on the thread that created the presenter. matchBase sends a link request, and the receiver's
 * link success and error cases close the loading indicator it opens. selectedIccid is read from
 * the RTK detail attribute at start and again after a successful link.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.map;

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
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.bean.SystemMsg;

public class ChooseBaseMapPresenter implements ChooseBaseMapContract.Presenter {

    /**
     * Static, so every presenter instance returns the same filter object, filled once when the
     * class loads.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private final ChooseBaseMapContract.View mView;

    private LatLon myLocLatlon;
    /**
     * Empty means no base is selected; onCalloutShow then never marks a callout as selected.
     */
    private String selectedIccid = "";
    private List<BaseListItem> baseListInfo = new ArrayList<>();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_LOCATION");
        mFilter.addAction("EVENT_CASE_LINK_BASE_SUCCESS");
        mFilter.addAction("EVENT_CASE_LINK_BASE_ERR");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_CASE_SUCCESS");
        mFilter.addAction("EVENT_BASE_NEARBY_NO_CASE_ERROR");
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * presenter.
     */
    private final Handler mHandler = new Handler();
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent mIntent) {
            // Actions with no matching case, such as "Test", leave the state untouched.
            switch (mIntent.getAction()) {
                case "EVENT_LOCATION": {
                    Bundle bundle = mIntent.getBundleExtra("Bundle");
                    double latitude = bundle.getDouble("gps_latitude");
                    double longtitude = bundle.getDouble("gps_longtitude");
                    // Only the latest fix is kept; each new fix replaces the previous one before
                    // the redraw is posted.
                    myLocLatlon = new LatLon(latitude, longtitude);
                    postMyLocationUpdate();
                    break;
                }

                case "EVENT_BASE_NEARBY_NO_CASE_SUCCESS": {
                    Bundle baseListBundle = mIntent.getBundleExtra("Bundle");
                    if (baseListBundle != null) {
                        List<BaseListItem> baseInfo = (List<BaseListItem>) baseListBundle.getSerializable("data");
                        // The contents are replaced in place rather than by reassigning the field,
                        // so the posted Runnable always reads the current list.
                        baseListInfo.clear();
                        baseListInfo.addAll(baseInfo);
                        postBaseListUpdate();
                    }
                    break;
                }

                // On a failed nearby query, the callout and the base list are removed from the
                // map, but baseListInfo keeps its last contents.
                case "EVENT_BASE_NEARBY_NO_CASE_ERROR":
                    mView.getMapHelper().hideCallout();
                    mView.getMapHelper().removeBaseList();
                    break;

                case "EVENT_CASE_LINK_BASE_SUCCESS": {
                    mView.hideLoading();
                    mView.getMapHelper().hideCallout();
                    // The linked base is read back through the RTK detail attribute rather than
                    // from the broadcast; an empty ICCID leaves the previous selection in place.
                    Bundle infoBundle = getRTKInfo();
                    if (infoBundle != null) {
                        BaseItem baseInfo = (BaseItem) infoBundle.getSerializable("data");
                        BaseStaticInfo basestaticInfo = baseInfo.getBaseStaticInfo();
                        if (!TextUtils.isEmpty(basestaticInfo.getBaseIccid()))
                            selectedIccid = basestaticInfo.getBaseIccid();
                    }
                    break;
                }

                case "EVENT_CASE_LINK_BASE_ERR":
                    mView.hideLoading();
                    mView.toastError(R.string.match_error);
                    break;
            }
        }
    };


    public ChooseBaseMapPresenter(ChooseBaseMapContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    /**
     * Seeds selectedIccid from the RTK detail, so a base linked earlier shows as selected in its
     * callout.
     */
    @Override
    public void start() {
        Bundle bundle = getRTKInfo();
        if (bundle != null) {
            BaseItem baseInfo = (BaseItem) bundle.getSerializable("data");
            BaseStaticInfo basestaticInfo = baseInfo.getBaseStaticInfo();
            if (!TextUtils.isEmpty(basestaticInfo.getBaseIccid()))
                selectedIccid = basestaticInfo.getBaseIccid();
        }
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    /**
     * Runs on mHandler's thread and does nothing until a location fix has arrived.
     */
    private Runnable mUpdateMyLocMap = new Runnable() {
        @Override
        public void run() {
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
            // The base list is drawn only once a location fix exists; a list that arrives before
            // any location is not drawn until a later postBaseListUpdate.
            if (myLocLatlon != null) {
                mView.getMapHelper().updateBaseList(baseListInfo);
            }
        }
    };

    public final void postBaseListUpdate() {
        mHandler.post(mUpdateBaselistMap);
    }

    @Override
    public void refresh(List<SystemMsg> tasks) {
        // The task list is not read; refresh only re-posts the current base list.
        postBaseListUpdate();
    }

    @Override
    public void hideCallout() {
        mView.getMapHelper().hideCallout();
    }

    @Override
    public void onCalloutShow(BaseListItem data) {
        // For example, with selectedIccid "B7", a callout for a base whose ICCID is "B7" is marked
        // selected; with selectedIccid empty, the ICCID is not compared at all.
        boolean isSelected = false;
        if (!TextUtils.isEmpty(selectedIccid)) {
            if (data.getIccid().equals(selectedIccid)) {
                isSelected = true;
            }
        }
        mView.getMapHelper().onCalloutShow(data, isSelected);
    }

    @Override
    public void matchBase(String iccid) {
        // The loading indicator stays up until the receiver handles EVENT_CASE_LINK_BASE_SUCCESS
        // or EVENT_CASE_LINK_BASE_ERR.
        mView.showLoading(R.string.matching);
        Intent mIntent = new Intent("BUSINESS_RTK_CASE_LINK_BASE");
        Bundle parameter = new Bundle();
        parameter.putString("baseRadioId", iccid);
        mIntent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(mIntent);
    }

    public Bundle getRTKInfo() {
        // A synchronous query through the view's attribute lookup with an empty parameter bundle;
        // callers treat a null result as no RTK detail.
        final Intent locIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
        final Bundle locParameter = new Bundle();
        locIntent.putExtra("parameter", locParameter);
        return mView.getAttribute(locIntent);
    }
}
