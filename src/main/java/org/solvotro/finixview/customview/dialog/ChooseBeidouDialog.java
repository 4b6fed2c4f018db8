/*
 * Device picker that fills a list with Bluetooth devices reported by local broadcasts and hands
 * the tapped one to an OnChooseListener. Each EVENT_BSD_SCANED_DEVICE broadcast carries a device
 * in its Bundle extra, which is listed only if its name contains DGNS-H or M2.
 * EVENT_BSD_SCAN_STOPED hides the progress bar. The receiver is registered in onCreate and
 * unregistered in onDestroy, and every dismiss reports onDismiss to the listener.
 */
package org.solvotro.finixview.customview.dialog;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.BeidouDeviceAdapter;

public class ChooseBeidouDialog extends BaseNiceDialog {

    /**
     * Shared by all instances; the test and connected-success actions are received but lead to no
     * action.
     */
    private static IntentFilter mFilter = new IntentFilter(); //添加事件

    static {
        mFilter.addAction("test");//添加测试
        mFilter.addAction("EVENT_BSD_SCAN_STOPED");
        mFilter.addAction("EVENT_BSD_SCANED_DEVICE");
        mFilter.addAction("EVENT_BSD_CONNECTED_SUCCESS");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "test"://测试
                    break;
                case "EVENT_BSD_CONNECTED_SUCCESS"://连接完成
                    break;
                case "EVENT_BSD_SCANED_DEVICE"://扫描到设备
                    if (true) {
                        Bundle data = intent.getBundleExtra("Bundle");
                        // The adapter exists only after convertView, so devices reported before
                        // the view is built are dropped.
                        if (mBeidouDeviceAdapter != null && data != null) {
                            BluetoothDevice remoteDevice = data.getParcelable("device");
                            // Logs every device's address and name, writing the text null when the
                            // name is missing.
                            if (remoteDevice != null)
                                Log.v("jjjjjjjjjjjj", "Mac : " + remoteDevice.getAddress() + ","
                                        + (remoteDevice.getName() == null
                                        ? "null" : remoteDevice.getName()));
                            // A device with no name, or with a name that has neither marker, is
                            // logged but not listed.
                            if (remoteDevice != null &&
                                    !TextUtils.isEmpty(remoteDevice.getName()) &&
                                    (remoteDevice.getName().contains("DGNS-H") ||
                                            remoteDevice.getName().contains("M2"))) mBeidouDeviceAdapter.addData(remoteDevice);
                        }
                        Log.i("北斗伴侣", "EVENT_BSD_SCANED_DEVICE");
                    }
                    break;
                case "EVENT_BSD_SCAN_STOPED"://搜索停止
                    if (true) {
                        mProgress.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    public interface OnChooseListener {
        void onChooseDevice(BluetoothDevice device);
        void onDismiss();
    }

    /**
     * The listener hears onDismiss on every dismiss, including the one that follows a choice.
     */
    @Override
    public void dismiss() {
        if (mListener != null){
            mListener.onDismiss();
        }
        super.dismiss();
    }

    private ListView mDeviceLayout;
    private OnChooseListener mListener;
    private Context context;
    private LocalBroadcastManager broadcastManager;
    private ProgressBar mProgress;

    public static ChooseBeidouDialog newInstance() {
        Bundle bundle = new Bundle();
        ChooseBeidouDialog dialog = new ChooseBeidouDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        mListener = chooseListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setOutCancel(true) is applied here rather than in newInstance.
        setOutCancel(true);
        Bundle bundle = getArguments();
        // newInstance always sets an empty Bundle, so the receiver is registered for dialogs made
        // through it.
        if (bundle != null) {
            broadcastManager = LocalBroadcastManager.getInstance(getContext());
            broadcastManager.registerReceiver(mReceiver, mFilter);

        }
    }

    @Override
    public void onDestroy() {
        broadcastManager.unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_beidou;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mDeviceLayout = holder.getView(R.id.device_layout);
        mProgress = holder.getView(R.id.progressBar2);
        initLayout();
    }

    BeidouDeviceAdapter mBeidouDeviceAdapter;

    /**
     * Each call starts the adapter on a new empty list, so devices listed before are not kept.
     */
    private void initLayout() {
        List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
        mBeidouDeviceAdapter = new BeidouDeviceAdapter(getContext(), devices);
        mDeviceLayout.setAdapter(mBeidouDeviceAdapter);
        mDeviceLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BluetoothDevice device = (BluetoothDevice) mBeidouDeviceAdapter.getItem(position);
                // With no listener set, a tap neither reports the device nor closes the dialog.
                if (mListener != null) {
                    mListener.onChooseDevice(device);
                    dismiss();
                }
            }
        });
    }
}
