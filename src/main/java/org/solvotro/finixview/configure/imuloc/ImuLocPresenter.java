/*
 * Reads and writes the IMU location settings by broadcasting request intents and listening for
 * result broadcasts. refresh and update each wrap one request in a new RetryWrapper whose onRetry
 * resends it, and the receiver reports success or failure back to that wrapper. A successful read
 * is unpacked into three visibility flags and ten offsets for the view, and a successful write
 * shows a toast. The iccid sent with every request comes from the fragment's MenuActivity host.
 */
package org.solvotro.finixview.configure.imuloc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.efyuav.ardupilotextdata.msg_all_pos_info_ext_rsp;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.utils.RetryWrapper;

/**
 * IMU 安装位置
 */
public class ImuLocPresenter implements ImuLocContract.Presenter {
    private int selectedIndex = 0;
    /**
     * Static, so every presenter hands out the same filter, filled once by the static block.
     */
    private static final IntentFilter mFilter = new IntentFilter();
    private final ImuLocContract.View mView;

    public ImuLocPresenter(ImuLocContract.View mView) {
        // Registering with the view here is what gives the fragment its mPresenter, so the
        // presenter must be built before the fragment's view is created.
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        refresh();
    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    static {
        // Actions with no case in the receiver, such as Test, pass the filter and are then
        // ignored.
        mFilter.addAction("Test");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_GET_ERR");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS": {
                    // Success is reported before the payload is checked, so a missing bundle or
                    // data item still counts as a successful read, and the view keeps its fields
                    // unchanged.
                    retryRefreshWrapper.success();
                    mView.hideLoading();
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    if (bundle == null) {
                        return;
                    }
                    msg_all_pos_info_ext_rsp data = (msg_all_pos_info_ext_rsp) bundle.getSerializable("data");
                    if (data == null) {
                        return;
                    }

                    boolean isHasGNS, isHasDGNS, isHasA;
                    // Each flag is true only for the value 1. For example, a DGNSUsingFlag of 0 or
                    // 2 hides the DGNS section.
                    isHasGNS = (data.GNSUsingFlag == 1) ? true : false;
                    isHasDGNS = (data.DGNSUsingFlag == 1) ? true : false;
                    isHasA = data.doubleAnetnnaUsingFlag == 1;

                    short xIMUGPS, yIMUGPS, zIMUGPS;
                    xIMUGPS = data.xImu;
                    yIMUGPS = data.yImu;
                    zIMUGPS = data.zImu;

                    short xGPS, yGPS, zGPS;
                    xGPS = data.xGPS;
                    yGPS = data.yGPS;
                    zGPS = data.zGPS;

                    short xDGNS, yDGNS, zDGNS, aDGNS;
                    xDGNS = data.xDGNS;
                    yDGNS = data.yDGNS;
                    zDGNS = data.zDGNS;
                    aDGNS = data.psiDGNS;

                    // Arguments go in setData's order: GNS, then the DGNS values into the RTK
                    // fields (psiDGNS as A), then IMU. This differs from the order in which they
                    // are read above.
                    mView.setData(isHasGNS, isHasDGNS, isHasA, xGPS, yGPS, zGPS, xDGNS, yDGNS, zDGNS, aDGNS, xIMUGPS, yIMUGPS, zIMUGPS);
                    break;
                }
                case "EVENT_CONFIGURE_NAV_PAR_GET_ERR": {
                    // Only the wrapper is told here. Hiding the loading view and showing the error
                    // toast happen in refresh's onFailure.
                    retryRefreshWrapper.failure();
                    break;
                }
                case "EVENT_CONFIGURE_NAV_PAR_UPDATE_SUCCESS": {
                    rettryUpdateWrapper.success();
                    mView.hideLoading();
                    mView.toast(R.string.update_successed);
                    break;
                }
                case "EVENT_CONFIGURE_NAV_PAR_UPDATE_ERR": {
                    rettryUpdateWrapper.failure();
                    break;
                }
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

    @Override
    public void onBack() {
        // The fragment is removed before the activity goes back to the advanced menu. Both casts
        // need the view to be an ImuLocFragment hosted by MenuActivity.
        FragmentUtils.removeFragment((ImuLocFragment) mView);
        ((MenuActivity) mView.getActivity()).backAdvancedMenu();
    }

    RetryWrapper rettryUpdateWrapper;

    @Override
    public void update() {
        mView.showLoading(R.string.setting);
        // A new wrapper is made on each press and replaces this field, so the receiver reports
        // results to the latest update only.
        rettryUpdateWrapper = RetryWrapper.create(new RetryWrapper.RetryInterface() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onRetry() {
                // Each attempt rereads the fields through the view getters instead of reusing
                // earlier values.
                updateActual();
            }

            @Override
            public void onFailure() {
                Log.v("*********", "onFailure");
                mView.hideLoading();    //  去掉loading界面
                mView.toastError(R.string.update_error);
            }
        }, RETRY_COUNT);
        rettryUpdateWrapper.start();
    }

    private void updateActual() {
        Intent intent = new Intent("CONFIGRE_IMU_LOC_UPDATE");
        Bundle parameter = new Bundle();
        // Blank or unparsable fields reach these keys as 0 through the getters. The bundle keys
        // match the field names of the read message.
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        parameter.putShort("xImu", mView.getImuLocationX());
        parameter.putShort("yImu", mView.getImuLocationY());
        parameter.putShort("zImu", mView.getImuLocationZ());

        parameter.putShort("xGPS", mView.getLocationX());
        parameter.putShort("yGPS", mView.getLocationY());
        parameter.putShort("zGPS", mView.getLocationZ());

        parameter.putShort("xDGNS", mView.getRTKLocationX());
        parameter.putShort("yDGNS", mView.getRTKLocationY());
        parameter.putShort("zDGNS", mView.getRTKLocationZ());
        parameter.putShort("psiDGNS", mView.getRTKLocationA());

        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);

    }

    /**
     * Passed to RetryWrapper.create for both reads and writes.
     */
    final int RETRY_COUNT = 5;
    RetryWrapper retryRefreshWrapper;

    public void refresh() {
        mView.showLoading(R.string.geting);
        // Follows the same pattern as update, with refreshActual as the resent request and its own
        // wrapper field that the GET cases report to.
        retryRefreshWrapper = RetryWrapper.create(new RetryWrapper.RetryInterface() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onRetry() {
                refreshActual();
            }

            @Override
            public void onFailure() {
                Log.v("*********", "onFailure");
                mView.hideLoading();    //  去掉loading界面
                mView.toastError(R.string.get_error);
            }
        }, RETRY_COUNT);
        retryRefreshWrapper.start();
    }

    private void refreshActual() {
        Intent intent = new Intent("CONFIGRE_IMU_LOC_GET");
        Bundle parameter = new Bundle();
        parameter.putString("iccid", ((MenuActivity) mView.getActivity()).getIccid());
        // The state value is always 0 for this read.
        parameter.putShort("state", (short) 0);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    public void onRefresh() {
        refresh();
    }
}
