/*
 * Lets the user pick a classic Bluetooth device and then connect to it through BtConnectManager.
 * onCreate starts one RxJava chain that runs four steps in order: check and enable the adapter,
 * check the location permission, list bonded devices, and discover unbonded ones. Steps that need
 * the user or the system hand back a PublishSubject, and onActivityResult,
 * onRequestPermissionsResult or the broadcast receiver later fires it. Every device found goes
 * into the shared devices list that backs the list adapter, so each step only has to notify the
 * adapter. Tapping a row resets the static link state, stops discovery and connects, and a
 * successful connection finishes the activity.
 */
package org.solvotro.finixview.bluetooth.le.core;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cytevia.box.okrouter_annotation.Route;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.solvotro.finixview.bluetooth.R;
import org.solvotro.finixview.bluetooth.le.core.base.ObservableFactory;
import org.solvotro.finixview.bluetooth.le.core.spp.BluetoothDeviceAdapter;
import org.solvotro.finixview.bluetooth.le.core.spp.ConnectedThread;
import org.solvotro.finixview.bluetooth.le.core.spp.m2.BtConnectManager;

/**
 * Registered under this path with the Route annotation from the imported router library.
 */
@Route(path = "/bluetooth/activity/spp/m2")
public class TestSppActivityM2 extends Activity implements View.OnClickListener, Handler.Callback {

    private static final String TAG = "TestAppActivity";
    /**
     * Request codes let onActivityResult and onRequestPermissionsResult tell their own requests
     * apart from others.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_PERMISSION_ACCESS_COARSE_LOCATION = 2;
    /**
     * Static and public, so it is reachable without an instance; init() closes it when it is
     * non-null.
     */
    public static BluetoothSocket socket;

    ListView lv_devices;
    ProgressBar pb_scanning;
    TextView tv_status;

    BluetoothAdapter mBluetoothAdapter;
    /**
     * Returned by checkSupportAndEnable while the enable dialog is open, then completed or errored
     * from onActivityResult.
     */
    PublishSubject<Boolean> enableBtSubject;

    /**
     * Completed or errored from onRequestPermissionsResult while the permission dialog is open.
     */
    PublishSubject<Boolean> getBtPermissionSubject;
    /**
     * Fed only by the broadcast receiver, and nothing here completes it, so the discovery stage of
     * the chain stays open.
     */
    PublishSubject<BluetoothDevice> findDeviceSubject;
    PublishSubject<BluetoothSocket> connectedSubject;

    String targetName = "null";
    public static ConnectedThread mConnectedThread;
    BluetoothDevice targetDevice;
    /**
     * Static flag read by isConnected; init() and onBtConnectFailure reset it to false.
     */
    static boolean connected = false;
    /**
     * Static and replaced on every onCreate, so it always points at the latest instance's
     * handleMessage.
     */
    private static Handler handler;

    /**
     * Values of Message.what that handleMessage recognises: MSG_BYTES carries a byte[] in obj,
     * MSG_ERROR carries a String.
     */
    public static final int MSG_BYTES = 101;
    public static final int MSG_ERROR = 102;

    /**
     * Recreated in each onCreate; once MSG_ERROR errors it, that subject ignores any later onNext.
     */
    public static PublishSubject<byte[]> msgSubjectOfByte;
    BluetoothDeviceAdapter adapter;
    String tempDeviceAdress = "";
    /**
     * Holds bonded and discovered devices in one list; the adapter and the click handler both
     * index into it, so a row position equals a list index.
     */
    List<BluetoothDevice> devices = new ArrayList<>();

    /**
     * Registered in findUnBondedDevice and unregistered in onDestroy.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    // Skips devices already in the list, whether a bonded device or a repeat
                    // ACTION_FOUND, so each device is added and emitted at most once. This relies
                    // on BluetoothDevice equality.
                    if (!devices.contains(device)) {
                        devices.add(device);
                        findDeviceSubject.onNext(device);

                        Log.v("zbbb", "find unbonded deivce:" + device.getName());
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    // Hides the spinner only while the status still shows the scanning text. Once
                    // a row is tapped the status reads connecting, and that spinner stays up.
                    if (tv_status.getText().toString().equals(getString(R.string.scanning))) {
                        showProgressbar(false);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ble);
        initView();
        // Built on the main thread with this activity as its callback, so messages are handled in
        // handleMessage on the main looper.
        handler = new Handler(this);

        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // May be null on hardware without Bluetooth; checkSupportAndEnable turns that into an
        // error.
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // The subjects must exist before findDevices runs, because the chain subscribes to some of
        // them directly.
        enableBtSubject = PublishSubject.create();
        getBtPermissionSubject = PublishSubject.create();
        findDeviceSubject = PublishSubject.create();
        connectedSubject = PublishSubject.create();
        msgSubjectOfByte = PublishSubject.create();
        findDevices();

    }

    /**
     * Each flatMap waits for the previous stage to emit before starting the next. For example, if
     * the user grants enabling, the true from onActivityResult triggers the permission check, and
     * its true triggers the bonded-device query. An error from any stage skips the rest and
     * reaches onError.
     */
    private void findDevices() {
        checkSupportAndEnable()
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) {
                        printThreadName("->检查权限");
                        return checkBtPermission();
                    }
                }).flatMap(new Function<Boolean, ObservableSource<List<BluetoothDevice>>>() {
            @Override
            public ObservableSource<List<BluetoothDevice>> apply(Boolean aBoolean) {
                printThreadName("->获取绑定设备");
                return findBondedDevices();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<BluetoothDevice>>() {
                    @Override
                    public void accept(List<BluetoothDevice> bluetoothDevices) {
                        adapter.notifyDataSetChanged();
                        printThreadName("->更新绑定设备列表");
                    }
                })
                .flatMap(new Function<List<BluetoothDevice>, ObservableSource<BluetoothDevice>>() {
                    @Override
                    public ObservableSource<BluetoothDevice> apply(List<BluetoothDevice> bluetoothDevices) {
                        printThreadName("->发现未绑定设备");
                        return findUnBondedDevice();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BluetoothDevice>() {
                    @Override
                    public void accept(BluetoothDevice bluetoothDevice) {
                        printThreadName("->更新未绑定设备列表");
                        adapter.notifyDataSetChanged();

                        print("发现【未绑定设备】：" + bluetoothDevice.getName());
                    }
                })
                .subscribe(new Observer<BluetoothDevice>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BluetoothDevice bluetoothDevice) {

                    }

                    // Covers no Bluetooth, a refusal to enable it and a denied permission: the
                    // message is shown and the activity closes.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TestSppActivityM2.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must run before findDevices, because the adapter created here is what the chain notifies.
     */
    private void initView() {
        lv_devices = (ListView) findViewById(R.id.id_activity_test_ble_lv_ble_devices);
        adapter = new BluetoothDeviceAdapter(devices, this);
        lv_devices.setAdapter(adapter);
        lv_devices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Drops any earlier connection thread and socket before a new connect starts.
                init();

                lv_devices.setEnabled(false);
                print("停止扫描设备");
                // Discovery is cancelled first because an ongoing scan slows a Bluetooth
                // connection attempt.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                showProgressbar(true);
                tv_status.setText(R.string.bt_connecting);

                targetDevice = devices.get(position);
                print("选择目标设备：" + targetDevice.getName());

                BtConnectManager.getInstance().connect(targetDevice)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean connected) {
                                // True ends the screen. False, like onError, re-enables the list
                                // and shows the failure status so the user can pick again.
                                if (connected) {
                                    lv_devices.setEnabled(true);
                                    tv_status.setText(R.string.connected);
                                    showProgressbar(false);
                                    Toast.makeText(TestSppActivityM2.this,
                                            R.string.bt_connection_build_success,
                                            Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(TestSppActivityM2.this,
                                            R.string.bt_connection_build_failed,
                                            Toast.LENGTH_SHORT).show();
                                    onBtConnectFailure();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                onBtConnectFailure();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            }
        });

        pb_scanning = (ProgressBar) findViewById(R.id.id_activity_test_ble_pb_scnning);
        // Visible from the start because scanning begins as soon as onCreate runs findDevices.
        showProgressbar(true);

        tv_status = (TextView) findViewById(R.id.id_activity_test_ble_tv_status);

    }

    private void showProgressbar(boolean flag) {
        if (flag) {
            pb_scanning.setVisibility(View.VISIBLE);
        } else {
            pb_scanning.setVisibility(View.GONE);
        }
    }

    /**
     * Every exit, whether success or a chain error, goes through here and so gets the fade-out
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Registers the receiver before startDiscovery so that no ACTION_FOUND broadcast is missed.
     */
    private ObservableSource<BluetoothDevice> findUnBondedDevice() {
        registerReceiver(receiver, getIntentFilter());
        //需要先启动一次扫描
        mBluetoothAdapter.startDiscovery();
        return findDeviceSubject;
    }

    /**
     * Runs on subscription. It appends all bonded devices to the shared list, then emits that same
     * list instance once and completes. With three paired devices it logs 3 and the list grows by
     * three; with none it emits the list unchanged.
     */
    public ObservableSource<List<BluetoothDevice>> findBondedDevices() {

        return Observable.create(new ObservableOnSubscribe<List<BluetoothDevice>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BluetoothDevice>> e) {

                Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

                // If there are paired devices
                if (pairedDevices.size() > 0) {
                    devices.addAll(pairedDevices);
                }
                print("发现【已绑定设备】: " + pairedDevices.size() + " 个");

                e.onNext(devices);
                e.onComplete();
            }
        });
    }


    /**
     * Android 6.0 and later need coarse location before discovery reports devices. If it is
     * missing, a request is made and the subject waits for the answer; otherwise true is emitted
     * at once.
     */
    private ObservableSource<Boolean> checkBtPermission() {
        Observable<Boolean> ob;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            // The result is delivered through onRequestPermissionsResult
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_PERMISSION_ACCESS_COARSE_LOCATION);
            ob = getBtPermissionSubject;
        } else {
            ob = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) {
                    e.onNext(true);
                    e.onComplete();
                }
            });
        }
        return ob;
    }


    /**
     * Handles three cases. No adapter gives an immediate error. A disabled adapter opens the
     * system enable dialog and waits on enableBtSubject. An enabled adapter continues straight
     * away with true.
     */
    private Observable<Boolean> checkSupportAndEnable() {
        Observable<Boolean> ob;
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            ob = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) {
                    e.onError(new Throwable("设备不支持蓝牙"));
                }
            });
        } else if (!mBluetoothAdapter.isEnabled()) {
            // request enable
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            ob = enableBtSubject;
        } else {
            ob = ObservableFactory.onNextObservable(true);
        }
        return ob;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the dialog gives a result other than RESULT_OK and errors the chain, which
        // closes the activity.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                enableBtSubject.onNext(true);
                enableBtSubject.onComplete();
            } else {
                enableBtSubject.onError(new Throwable(getString(R.string.enable_bt_failed)));
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_ACCESS_COARSE_LOCATION) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBtPermissionSubject.onNext(true);
                getBtPermissionSubject.onComplete();
            } else {
                getBtPermissionSubject.onError(new Throwable(getString(R.string.get_position_auth_failed)));
            }
        }
    }


    /**
     * Clears the connection flag and the stored address. The view updates go through runOnUiThread
     * so they reach the main thread whichever thread calls this.
     */
    private void onBtConnectFailure() {
        connected = false;
        tempDeviceAdress = "";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lv_devices.setEnabled(true);
                tv_status.setText(R.string.bt_connection_build_failed);
                showProgressbar(false);
            }
        });

    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * Does nothing while there is no connected thread; exceptions from ConnectedThread.write
     * propagate to the caller.
     */
    public static void write(byte[] out) throws Exception {
        if (mConnectedThread != null) {
            mConnectedThread.write(out);
        }
    }

    /**
     * Static so it can be called without an instance, and it can be called repeatedly because each
     * resource is null-checked. An IOException from closing the socket is only printed.
     */
    public static void init() {
        connected = false;
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Covers both actions the receiver handles: a device found, and discovery finished.
     */
    private IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // Register for broadcasts when a device is discovered and when discovery finishes
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        return filter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {// the receiver may never have been registered
            print(e.getMessage());
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_activity_test_ble_btn_scan) {


        }
    }


    /**
     * Forwards received bytes to msgSubjectOfByte. On an error it terminates that subject and
     * tears down the link through init(). Returning false lets the Handler's own handleMessage run
     * as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_BYTES:
                byte[] data = (byte[]) msg.obj;
                msgSubjectOfByte.onNext(data);
                break;
            case MSG_ERROR:
                String errorMsg = (String) msg.obj;
                msgSubjectOfByte.onError(new Throwable(errorMsg));
                init();
                break;
        }
        return false;
    }


    private void print(String x) {
        printThreadName(x);
    }

    /**
     * Prefixes each log line with the current thread's name, which shows where each chain stage
     * runs after the observeOn switches.
     */
    private void printThreadName(String msg) {
        msg =
                "运行线程【" + Thread.currentThread().getName() + "】 : " +
                        msg;
        Log.v(TAG, msg);

    }
}
