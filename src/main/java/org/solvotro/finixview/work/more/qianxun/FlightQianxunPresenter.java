/*
 * Requests Qianxun service data for the current flight over app-wide broadcasts and turns the
 * replies into view updates. Outgoing requests go through BackgroundMessage.sendBroadcast with a
 * "parameter" bundle. Replies arrive on mReceiver, which the view exposes together with mFilter.
 * start fetches the service info, active asks for activation, and getQianxunPackList fetches
 * packs; the pack success reply opens the payment screen and closes the dialog. The receiver reads
 * each payload from the "data" entry of a bundle stored under "Bundle".
 */
package org.solvotro.finixview.work.more.qianxun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;

import java.util.ArrayList;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.pay.PayActivity;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.utils.NetworkUtils;

/**
 * Listens to user actions from the UI ({@link FlightQianxunFragment}), retrieves the data and updates the
 * UI as required.
 */
public class FlightQianxunPresenter implements FlightQianxunContract.Presenter {
    private final FlightQianxunContract.View mView;

    /**
     * Static, so every presenter instance shares one filter. The "Test" action is listed but falls
     * to the receiver's default branch and is ignored.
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

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle;

            switch (intent.getAction()) {
                case "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS":
                    bundle = intent.getBundleExtra("Bundle");
                    // A missing bundle or payload leaves the view as it was, for example still
                    // showing the spinner from getMsgFromCloud.
                    if (bundle != null) {
                        QianxunService service = (QianxunService) bundle.getSerializable("data");
                        if (service != null) {
                            mView.showDetailInfo(service.getStatus(),
                                    service.getActivateTime(),
                                    service.getExpireTime());
                        }
                    }
                    break;
                case "EVENT_HTTP_GET_QIANXUN_SERVICE_INFO_ERR":
                    mView.error();
                    break;
                case "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS":
                    mView.toast(R.string.activeSuccess);
                    // Hides the loading shown by active, then redraws the details from the
                    // returned service record.
                    mView.hideLoading();
                    bundle = intent.getBundleExtra("Bundle");
                    if (bundle != null) {
                        QianxunService service = (QianxunService) bundle.getSerializable("data");
                        if (service != null) {
                            mView.showDetailInfo(service.getStatus(),
                                    service.getActivateTime(),
                                    service.getExpireTime());
                        }
                    }
                    break;
                case "EVENT_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR":
                    mView.toastError(R.string.activeError);
                    mView.hideLoading();
                    break;
                case "EVENT_PAY_GET_QIANXUN_PACK_SUCCESS":
                    bundle = intent.getBundleExtra("Bundle");
                    // Without a bundle the loading from getQianxunPackList stays visible, because
                    // hideLoading is called only inside this branch.
                    if (bundle != null) {
                        mView.hideLoading();
                        Bundle data = new Bundle();
                        // Type 0, the pack list and the ICCID under "sn" make up the extras handed
                        // to PayActivity.
                        data.putInt("type", 0);
                        ArrayList<QianxunPacket> packs
                                = (ArrayList<QianxunPacket>) bundle.getSerializable("data");
                        data.putSerializable("pack", packs);
                        data.putString("sn", mView.getCurrentFlight().getIccid());
                        ActivityUtils.startActivity(data, PayActivity.class);
                        // Closes the hosting dialog through the view once the payment screen has
                        // been started.
                        mView.dismiss();
                    }
                    break;
                case "EVENT_PAY_GET_QIANXUN_PACK_ERR":
                    mView.toastError(R.string.load_error);
                    mView.hideLoading();
                    break;
                default:
                    break;
            }
        }
    };
    
    public FlightQianxunPresenter(FlightQianxunContract.View view) {
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getMsgFromCloud();
    }

    /**
     * Get the available qianxun info from cloud
     */
    private void getMsgFromCloud() {
        // Without a connection nothing is sent and the view stays as it was; no error state is
        // shown.
        if (NetworkUtils.isConnected() && mView != null) {
            // Get the SN
            String sn = mView.getCurrentFlight().getIccid();
            // Check params first
            if (TextUtils.isEmpty(sn)) {
                // An empty or null ICCID returns before loading(), so no spinner is left waiting
                // for a reply.
                return;
            }

            mView.loading();

            // Request the Qianxun service info for the current SN
            Intent intent = new Intent("BUSINESS_GET_QIANXUN_SERVICE_INFO");
            Bundle parameter = new Bundle();
            parameter.putString("sn", sn);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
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

    @Override
    public void active() {
        if (mView != null) {
            // Get the SN
            String sn = mView.getCurrentFlight().getIccid();
            // Check params first
            if (TextUtils.isEmpty(sn)) {
                return;
            }
            
            // Stays up until either activation reply calls hideLoading.
            mView.showLoading(R.string.activing);

            Intent intent = new Intent("BUSINESS_ACTIVE_QIANXUN_SERVICE");
            Bundle parameter = new Bundle();
            parameter.putString("sn", sn);
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }

    @Override
    public void getQianxunPackList() {
        if (mView != null) {
            // Both pack replies hide this again, except a success reply that has no bundle.
            mView.showLoading(R.string.loading);

            Intent intent = new Intent("BUSINESS_PAY_GET_QIANXUN_PACKET_LIST");
            Bundle parameter = new Bundle();
            // The parameter bundle is sent empty, so unlike the other requests this one carries no
            // "sn".
            intent.putExtra("parameter", parameter);
            BackgroundMessage.sendBroadcast(intent);
        }
    }
}
