/*
 * Drives a firmware update carried out by whatever handles the UPDATE_START broadcast. start sends
 * that broadcast, and a receiver turns EVENT_UPDATE_* broadcasts into view calls for status,
 * per-module progress, success and error. isStarted is set when a run is requested and cleared on
 * an error event or after the delayed success; it decides whether back leaves the screen or shows
 * a warning. reupdate resets status and starts again.
 */
package org.solvotro.finixview.user.firmwareupdate.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.customview.dialog.DialogManager;
import org.solvotro.finixview.customview.update.UpdateLayout;
import org.solvotro.finixview.utils.ActivityUtils;

import timber.log.Timber;

public class FirmWareUpdatePresenter implements FirmWareUpdateContract.Presenter {

    /**
     * Shared by every presenter; the receiver's switch handles every action listed here except
     * test.
     */
    private static IntentFilter mFilter = new IntentFilter();
    static {
        mFilter.addAction("test");
        mFilter.addAction("EVENT_UPDATE_ERR");
        mFilter.addAction("EVENT_UPDATE_STATE");
        mFilter.addAction("EVENT_UPDATE_GET_MODULE");
        mFilter.addAction("EVENT_UPDATE_DISMISS_MODULE");
        mFilter.addAction("EVENT_UPDATE_UPDATE_SUCCESS");
        mFilter.addAction("EVENT_UPDATE_UPDATEING_PERCENT");
        mFilter.addAction("EVENT_UPDATE_NODE_SUCCESS");
    }
    private int status = 0;

    private int type;
    /**
     * Set from the start request until an error event or the delayed success runnable; onBack
     * reads it.
     */
    private boolean isStarted = false;
    /**
     * Handler() binds to the looper of the constructing thread, so the delayed success runnable
     * runs on that thread.
     */
    private final Handler mHandler = new Handler();

    private final FirmWareUpdateContract.View mView;

    public FirmWareUpdatePresenter(FirmWareUpdateContract.View view) {
        mView = view;
        // Registers itself with the view, which stores it for all later callbacks.
        mView.setPresenter(this);
    }

    private void postUpdateSuccess() {
        // The success panel appears 5000 ms after the success event; until then isStarted stays
        // true, so back still warns.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.update(6);
                Log.i("升级", "固件成功");
                mView.updateSuccess();
                isStarted = false;
            }
        }, 5000);
    }

    @Override
    public void start() {
        // Reads the type, then shows the panel for the current status and requests the update, in
        // that order.
        type = mView.getType();
        showContent();
        startUpdate();
    }

    /**
     * 升级
     */
    private void startUpdate() {
        isStarted = true;
        Intent intent = new Intent("UPDATE_START");
        Bundle parameter = new Bundle();
        // An empty version is left out; a null one fails the equals check and is put in as null.
        if (!"".equals(mView.getFlightVersion())) {
            parameter.putString("flightversion", mView.getFlightVersion());
        }
        // isOffline is always true in this request.
        parameter.putBoolean("isOffline", true);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    private void showContent() {
        switch (status) {
            case 0:  //  升级中
                mView.updateing();
                break;
            case 1:  // 升级成功
                mView.updateSuccess();
                break;
            case 2:  //  升级失败
                mView.updateError("", (byte) 0);
                break;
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
    public void onBack() {
        // While an update runs, back does not finish the activity and only shows a warning; the
        // cast requires the view to be a FirmWareUpdateFragment.
        if (!isStarted) {
            ActivityUtils.finishActivity(mView.getActivity(), true);
        } else {
            DialogManager.WarningDialog dialog = DialogManager.WarningDialog.newInstance("update_module_updateing_back");
            dialog.show(((FirmWareUpdateFragment) mView).getFragmentManager());
        }
    }

    @Override
    public void update() {

    }

    @Override
    public void reupdate() {
        // Resetting status to 0 makes showContent reveal the in-progress panel before the new
        // start broadcast.
        status = 0;
        showContent();
        startUpdate();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Events are told apart only by action. Each payload comes in a Bundle extra named
            // Bundle, and a missing bundle skips that event's view calls.
            switch (intent.getAction()) {
                case "EVENT_UPDATE_ERR":  //  更新升级错误
                    Bundle dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        dataBundle.getString("msg");
                        int errno = dataBundle.getInt("errno");
                        // Status 5 is sent for every error event that carries a bundle, before the
                        // panel switches.
                        mView.update(5);

                        // Only errno 31 with both nodeId and serialNum present names the failing
                        // module; every other case shows the error without one.
                        if (errno == 31) {
                            if (dataBundle.containsKey("nodeId") && dataBundle.containsKey("serialNum")) {
                                byte nodeId = dataBundle.getByte("nodeId");
                                String serialNum = dataBundle.getString("serialNum");
                                mView.updateError(serialNum, nodeId);
                            } else {
                                mView.updateError("", (byte) 0);
                            }
                        } else {
                            mView.updateError("", (byte) 0);
                        }
                    }
                    // Cleared even when the bundle is missing, so back can leave after any error
                    // event.
                    isStarted = false;
                    break;
                case "EVENT_UPDATE_STATE":  ////更新升级状态
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        int state = dataBundle.getInt("state");
                        // Backend states 0 to 3 map to view statuses 1 to 4; for example, state 2
                        // calls update(3). Any other state is only logged.
                        switch (state) {
                            case 0:
                                mView.update(1);
                                break;
                            case 1:
                                mView.update(2);
                                break;
                            case 2:
                                mView.update(3);
                                break;
                            case 3:
                                mView.update(4);
                                break;
                        }
                        Log.i("升级", "升级状态=" + state);
                    }
                    break;
                case "EVENT_UPDATE_GET_MODULE":   //  获取到可以升级的模块
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        byte nodeId = dataBundle.getByte("nodeId");
                        Log.i("升级", "获取到固件 =" + nodeId);
                        // Each announced node is added with a second value of 0, and a repeated
                        // announcement calls addModule again.
                        mView.addModule(new UpdateLayout.ModuleData(nodeId, 0));
                    }
                    break;
                case "EVENT_UPDATE_DISMISS_MODULE":  //  模块固件下线
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        // The node id is only logged; the view is not told that the module went
                        // offline.
                        byte nodeId = dataBundle.getByte("nodeId");
                        Log.i("升级", "固件下线 =" + nodeId);
                    }
                    break;
                case "EVENT_UPDATE_UPDATE_SUCCESS":  //  全部固件升级成功
                    // No payload is read; the success view calls are deferred by
                    // postUpdateSuccess.
                    postUpdateSuccess();
                    break;
                case "EVENT_UPDATE_UPDATEING_PERCENT":  // 固件升级中, 升级进度
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        // A missing key reads as 0 for nodeId and percent and as null for
                        // serialNum.
                        byte nodeId = dataBundle.getByte("nodeId");
                        int percent = dataBundle.getInt("percent");
                        String serialNum = dataBundle.getString("serialNum");
                        mView.setProgress(serialNum, nodeId, percent);
                        Log.i("升级", "固件升级中 =" + nodeId + " 进度=" + percent);
                    }
                    break;
                case "EVENT_UPDATE_NODE_SUCCESS":  //  某个固件升级成功
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        byte nodeId = dataBundle.getByte("nodeId");
                        String serialNum = dataBundle.getString("serialNum");
                        mView.setNodeStatus(serialNum, nodeId, true);
                        Log.i("升级", "固件升级成功 =" + nodeId);
                        Timber.d("接收到固件升级成功 =" + nodeId);
                    }
                    break;
            }
        }
    };
}
