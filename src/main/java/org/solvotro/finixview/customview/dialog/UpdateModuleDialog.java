/*
 * Shows firmware module update progress that is driven by local broadcasts. onCreate registers a
 * receiver for the update event actions and then broadcasts UPDATE_START. Each event the receiver
 * gets is turned into calls on the UpdateLayout, which convertView binds. Errors, the final
 * success and detail requests are passed to an optional OnUpdateListener as string lists.
 * onDestroy unregisters the receiver and drops any pending delayed success.
 */
package org.solvotro.finixview.customview.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.update.UpdateLayout;

import timber.log.Timber;

public class UpdateModuleDialog extends BaseNiceDialog {

    private LocalBroadcastManager broadcastManager;
    private Context context;
    private UpdateLayout mUpdateLayout;
    private OnUpdateListener mListener;
    /**
     * The filter is static and filled once by the static block, so every instance registers for
     * the same actions.
     */
    private static IntentFilter mFilter = new IntentFilter();
    private static String mIccid;
    private Handler mHandler = new Handler();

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

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static UpdateModuleDialog newInstance(String iccid) {
        Bundle bundle = new Bundle();
        UpdateModuleDialog dialog = new UpdateModuleDialog();
        mIccid = iccid;
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setUpdateListener(OnUpdateListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
        setOutCancel(false);
        Bundle bundle = getArguments();
        // The receiver is registered and the update started only when arguments exist, which
        // newInstance guarantees by always setting a bundle.
        if (bundle != null) {
            broadcastManager = LocalBroadcastManager.getInstance(getContext());
            // Registering before startUpdate means the receiver is already listening when the
            // start request goes out.
            broadcastManager.registerReceiver(mReceiver, mFilter);
            startUpdate();
        }
    }

    public void startUpdate() {
        // The start request uses action UPDATE_START and carries a nested bundle under "parameter"
        // with isOffline set to false.
        Intent intent = new Intent("UPDATE_START");
        Bundle parameter = new Bundle();
        parameter.putBoolean("isOffline", false);
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops further events, and clearing the handler cancels a pending success
        // runnable that would otherwise touch the layout after destroy.
        broadcastManager.unregisterReceiver(mReceiver);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle dataBundle;
            byte nodeId;
            String serialNum;
            // Every case reads mUpdateLayout, which is assigned in convertView, so events are
            // expected only after the view has been bound.
            switch (intent.getAction()) {
                case "EVENT_UPDATE_ERR":
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        String err = dataBundle.getString("msg");
                        int errno = dataBundle.getInt("errno");
                        // Any error sets status 5; the failing node is named only when errno is 31
                        // and both nodeId and serialNum are present, and otherwise an empty serial
                        // and node 0 are passed.
                        mUpdateLayout.setUpdateStatus(5);
                        if (errno == 31) {
                            if (dataBundle.containsKey("nodeId") && dataBundle.containsKey("serialNum")) {
                                byte node = dataBundle.getByte("nodeId");
                                String serial = dataBundle.getString("serialNum");
                                mUpdateLayout.setError(serial, node);
                            } else {
                                mUpdateLayout.setError("", (byte) 0);
                            }
                        } else {
                            mUpdateLayout.setError("", (byte) 0);
                        }
                        Log.i("升级", "升级失败=" + err + "no=" + errno);
                    }
                    // The listener gets the layout's detail list even when the error intent
                    // carried no bundle.
                    if (mListener != null) {
                        mListener.onUpdateError(mUpdateLayout.getDetail());
                    }
                    break;
                case "EVENT_UPDATE_STATE":
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        int state = dataBundle.getInt("state");
                        // Each known state maps to a status one higher, so state 2 gives
                        // setUpdateStatus(3); unknown states change nothing but are still logged.
                        switch (state) {
                            case 0:
                                mUpdateLayout.setUpdateStatus(1);
                                break;
                            case 1:
                                mUpdateLayout.setUpdateStatus(2);
                                break;
                            case 2:
                                mUpdateLayout.setUpdateStatus(3);
                                break;
                            case 3:
                                mUpdateLayout.setUpdateStatus(4);
                                break;
                            default:
                                break;
                        }
                        Log.i("升级", "升级状态=" + state);
                    }
                    break;
                case "EVENT_UPDATE_GET_MODULE":
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        nodeId = dataBundle.getByte("nodeId");
                        Log.i("升级", "获取到固件 =" + nodeId);
                        // Each module reported here is added to the layout with 0 as its second
                        // value.
                        mUpdateLayout.addModule(new UpdateLayout.ModuleData(nodeId, 0));
                    }
                    break;
                case "EVENT_UPDATE_DISMISS_MODULE":
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        // A dismissed module is only logged, and the layout is not changed.
                        nodeId = dataBundle.getByte("nodeId");
                        Log.i("升级", "固件下线 =" + nodeId);
                    }
                    break;
                case "EVENT_UPDATE_UPDATE_SUCCESS":
                    postUpdateSuccess();
                    break;
                case "EVENT_UPDATE_UPDATEING_PERCENT":
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        nodeId = dataBundle.getByte("nodeId");
                        int percent = dataBundle.getInt("percent");
                        serialNum = dataBundle.getString("serialNum");
                        // Progress is addressed by both serial number and node id, so a percent
                        // such as 40 updates only the matching entry.
                        mUpdateLayout.setProgress(serialNum, nodeId, percent);
                        Log.i("升级", "固件升级中 =" + nodeId + " 进度=" + percent);
                    }
                    break;
                case "EVENT_UPDATE_NODE_SUCCESS":
                    dataBundle = intent.getBundleExtra("Bundle");
                    if (dataBundle != null) {
                        nodeId = dataBundle.getByte("nodeId");
                        serialNum = dataBundle.getString("serialNum");
                        // Success for a single node is marked here, while overall success arrives
                        // separately through EVENT_UPDATE_UPDATE_SUCCESS.
                        mUpdateLayout.setNodeStatus(serialNum, nodeId, true);
                        Log.i("升级", "固件升级成功 =" + nodeId);
                        Timber.d("接收到固件升级成功 =" + nodeId);
                    }
                    break;
            }
        }
    };

    private void postUpdateSuccess() {
        // The success handling waits 5000 ms; onDestroy clears this post if the dialog goes away
        // first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Status 6 is set even without a listener, but setSuccess and onUpdateSuccess run
                // only when a listener exists.
                mUpdateLayout.setUpdateStatus(6);
                Log.i("升级", "固件成功");
                if (mListener != null) {
                    mUpdateLayout.setSuccess();
                    mListener.onUpdateSuccess(mUpdateLayout.getDetail());
                }
            }
        }, 5000);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_update_module;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // This is the layout instance that every broadcast case writes to.
        mUpdateLayout = (UpdateLayout) holder.getView(R.id.update);
        mUpdateLayout.setDetailListener(new UpdateLayout.OnDetailListener() {
            @Override
            public void onDetailShow(List<String> detail) {
                if (mListener != null) {
                    mListener.onUpdateDetailShow(detail);
                }
            }
        });
    }

    public interface OnUpdateListener {
        void onUpdateError(List<String> errMessages);

        void onUpdateSuccess(List<String> messages);

        void onUpdateDetailShow(List<String> messages);
    }

}
