/*
 * Drives a Qianxun service screen through broadcasts: each user action on the view sends a
 * BUSINESS_ request through BackgroundMessage, and the replies come back as EVENT_ broadcasts that
 * the receiver turns into view updates. The device identifier is read from the view in one of two
 * ways, and is sent as the "sn" parameter. One way is a synchronous attribute query that yields a
 * BaseItem, whose ICCID is used. The other is the view's own bundle. The receiver and filter are
 * handed to the view through getReceiver and getFilter, and the view registers them.
 */
package org.solvotro.finixview.rtkset.map.more.qianxun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;

import java.util.ArrayList;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.pay.PayActivity;
import org.solvotro.finixview.utils.ActivityUtils;

public class RTKEQianxunPresenter implements RTKEQianxunContract.Presenter {

    /**
     * Static, so every presenter instance shares one filter. The "Test" action has no case in the
     * receiver, so such broadcasts fall through and are ignored.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS");
        mFilter.addAction("EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR");
        mFilter.addAction("EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS");
        mFilter.addAction("EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR");
        mFilter.addAction("EVENT_PAY_GET_QIANXUN_PACK_SUCCESS");
        mFilter.addAction("EVENT_PAY_GET_QIANXUN_PACK_ERR");

    }

    /**
     * Runs for each matching broadcast and reports to mView. Payloads are expected in a "Bundle"
     * extra holding a Serializable under "data". A missing bundle or a missing object skips the
     * update.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle;
            switch (intent.getAction()) {
                case "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS":
                    bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        QianxunService info = (QianxunService) bundle.getSerializable("data");
                        if (info != null) {
                            mView.showDetailInfo(info.getStatus(), info.getActivateTime(), info.getExpireTime());
                        }
                    }
                    break;
                case "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR":
                    mView.error();
                    break;
                // Activation success uses the same QianxunService payload shape as the query, so
                // the detail rows refresh with the new status and times after the loading
                // indicator is hidden.
                case "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS":
                    mView.toast(R.string.activeSuccess);
                    mView.hideLoading();
                    Bundle activeBundle = intent.getBundleExtra("Bundle");
                    if (activeBundle != null) {
                        QianxunService info = (QianxunService) activeBundle.getSerializable("data");
                        if (info != null) {
                            mView.showDetailInfo(info.getStatus(), info.getActivateTime(), info.getExpireTime());
                        }
                    }

                    break;
                case "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR":
                    mView.toastError(R.string.activeError);
                    mView.hideLoading();
                    break;
                // Turns the pack list into a PayActivity launch carrying type 0, the list under
                // "pack" and the device ICCID under "sn". If the attribute query returns null,
                // loading is already hidden but the screen stays open and nothing is launched.
                case "EVENT_PAY_GET_QIANXUN_PACK_SUCCESS":
                    Bundle packBundle = intent.getBundleExtra("Bundle");
                    if (packBundle != null) {
                        mView.hideLoading();

                        Bundle data = new Bundle();
                        data.putInt("type", 0);
                        ArrayList<QianxunPacket> list = (ArrayList<QianxunPacket>) packBundle.getSerializable("data");
                        data.putSerializable("pack", list);

                        Intent infoIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
                        Bundle locParameter = new Bundle();
                        infoIntent.putExtra("parameter", locParameter);

                        // Same attribute request as getMsgFromCloud, since only the pack list is
                        // read from this reply.
                        Bundle detailBundle = mView.getAttribute(infoIntent);
                        if (detailBundle != null) {
                            data.putString("sn", ((BaseItem) detailBundle.getSerializable("data")).getIccid());
                            ActivityUtils.startActivity(data, PayActivity.class);
                            mView.dismiss();
                        }


                    }
                    break;
                case "EVENT_PAY_GET_QIANXUN_PACK_ERR":
                    mView.toastError(R.string.load_error);
                    mView.hideLoading();
                    break;
            }
        }
    };

    private final RTKEQianxunContract.View mView;

    public RTKEQianxunPresenter(RTKEQianxunContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getMsgFromCloud();
    }

    /**
     * A null attribute bundle means no loading indicator and no request is sent. The "data" entry
     * must be non-null, because getIccid is called on it directly.
     */
    private void getMsgFromCloud() {
        if (mView != null) {
            Intent infoIntent = new Intent("ATTRIBUTE_GET_RTK_DETAIL_INFO");
            Bundle locParameter = new Bundle();
            infoIntent.putExtra("parameter", locParameter);
            Bundle bundle = mView.getAttribute(infoIntent);
            if (bundle != null) {
                mView.loading();
                BaseItem info = (BaseItem) bundle.getSerializable("data");
                String iccid = info.getIccid();


                Intent serviceIntent = new Intent("BUSINESS_GET_QIANXUN_SERVICE_INFO");
                Bundle parameter = new Bundle();
                parameter.putString("sn", iccid);
                serviceIntent.putExtra("parameter", parameter);
                BackgroundMessage.sendBroadcast(serviceIntent);
            }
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
     * Here the ICCID comes from the view's bundle under "iccid" rather than from the attribute
     * query. The result arrives as the ACTIVE_QIANXUN success or error event, and both of those
     * hide the loading indicator shown here.
     */
    @Override
    public void active() {
        if (mView != null) {

            Bundle bundle = mView.getBundle();
            if (bundle != null) {
                mView.showLoading(R.string.activing);
                String iccid = bundle.getString("iccid");

                //激活
                Intent intent = new Intent("BUSINESS_ACTIVE_QIANXUN_SERVICE");
                Bundle parameter = new Bundle();
                parameter.putString("sn", iccid);
                intent.putExtra("parameter", parameter);
                BackgroundMessage.sendBroadcast(intent);
            }
        }
    }

    @Override
    public void getQianxunPackList() {
        if (mView != null) {
            mView.showLoading(R.string.loading);
            Intent intent = new Intent("BUSINESS_PAY_GET_QIANXUN_PACKET_LIST");
            Bundle parameter = new Bundle();
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }
}
