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
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.solvotro.finixview.bluetooth.R;
import org.solvotro.finixview.bluetooth.le.core.base.ObservableFactory;
import org.solvotro.finixview.bluetooth.le.core.spp.BluetoothDeviceAdapter;
import org.solvotro.finixview.bluetooth.le.core.spp.ConnectedThread;

/**
 * Android 6.0 需要获取附近设备出现位置事件权限（模糊定位）ACCESS_COARSE_LOCATION 权限
 */

@Route(path = "/bluetooth/activity/spp")
public class TestSppActivity extends Activity implements View.OnClickListener, Handler.Callback {
    private static final String TAG = "TestAppActivity";
    /**
     * Public and static, so it is shared across instances and outlives this activity; init()
     * closes it.
     */
    public static BluetoothSocket socket;
    BluetoothAdapter mBluetoothAdapter;
    ListView lv_devices;
    BluetoothDeviceAdapter adapter;
    ProgressBar pb_scanning;
    TextView tv_status;
    /**
     * Static gate for handleMessage: set true only once the socket reports connected, cleared by
     * init() and on connect failure.
     */
    static boolean connected = false;

    BluetoothDevice targetDevice;
    String targetName = "null";
    /**
     * Static, so the newest onCreate replaces it; every ConnectedThread is built with it.
     */
    private static Handler handler;

    /**
     * These subjects turn callbacks (activity results, permission results, broadcasts) into stream
     * events. A PublishSubject drops anything sent before a subscriber arrives.
     */
    PublishSubject<Boolean> enableBtSubject;
    PublishSubject<Boolean> getBtPermissionSubject;
    PublishSubject<BluetoothDevice> findDeviceSubject;

    PublishSubject<BluetoothDevice> targetDeviceSubject;
    PublishSubject<BluetoothSocket> connectedSubject;
    /**
     * Address of the attempt in progress. A second request for the same address is skipped until a
     * failure resets this to empty.
     */
    String tempDeviceAdress = "";
    public static PublishSubject<byte[]> msgSubjectOfByte;

    /**
     * Serial Port Profile service UUID used to open the RFCOMM channel.
     */
    private final static String SerialPortServiceClass_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    /**
     * Handler message codes read in handleMessage.
     */
    public static final int MSG_BYTES = 101;
    public static final int MSG_ERROR = 102;
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_PERMISSION_ACCESS_COARSE_LOCATION = 2;

    List<BluetoothDevice> devices = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ble);
        // Must run before findDevices, whose steps use the adapter, list and progress bar created
        // here.
        initView();
        handler = new Handler(this);
        //获取BluetoothAdapter
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context
                .BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();


        // Created before findDevices, because checkSupportAndEnable and checkBtPermission may hand
        // these subjects straight back.
        enableBtSubject = PublishSubject.create();
        getBtPermissionSubject = PublishSubject.create();
        findDeviceSubject = PublishSubject.create();

        targetDeviceSubject = PublishSubject.create();
        connectedSubject = PublishSubject.create();

        msgSubjectOfByte = PublishSubject.create();

        findDevices();

        //选择连接到目标设备
        onChooseTargetDeviceByte();
    }

    /**
     * Chain: Bluetooth present and enabled, then location permission, then bonded devices, then
     * live discovery. Any error shows a toast and closes the activity.
     */
    private void findDevices() {
        checkSupportAndEnable().flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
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
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<List<BluetoothDevice>>() {
            @Override
            public void accept(List<BluetoothDevice> bluetoothDevices) {
                adapter.notifyDataSetChanged();
                printThreadName("->更新绑定设备列表");
            }
        }).flatMap(new Function<List<BluetoothDevice>, ObservableSource<BluetoothDevice>>() {
            @Override
            public ObservableSource<BluetoothDevice> apply(List<BluetoothDevice> bluetoothDevices) {
                printThreadName("->发现未绑定设备");
                // The discovery subject never completes, so this stage stays open and emits once
                // per newly found device.
                return findUnBondedDevice();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<BluetoothDevice>() {
            @Override
            public void accept(BluetoothDevice bluetoothDevice) {
                printThreadName("->更新未绑定设备列表");
                adapter.notifyDataSetChanged();
                print("发现【未绑定设备】：" + bluetoothDevice.getName());
            }
        }).subscribe(new Observer<BluetoothDevice>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BluetoothDevice bluetoothDevice) {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(TestSppActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Connects to the first chosen device, starts the reader thread, and closes the screen when
     * data first arrives.
     */
    public void onChooseTargetDeviceByte() {
        targetDeviceSubject.flatMap(new Function<BluetoothDevice, ObservableSource<BluetoothSocket>>() {
            @Override
            public ObservableSource<BluetoothSocket> apply(BluetoothDevice bluetoothDevice) {
                printThreadName("->连接目标设备");
                return connectToDevice(bluetoothDevice);
            }
        }).observeOn(AndroidSchedulers.mainThread()).take(1).doOnNext(new Consumer<BluetoothSocket>() {
            @Override
            public void accept(BluetoothSocket bluetoothSocket) {
                printThreadName("->连接成功，更新UI");
                lv_devices.setEnabled(false);
                tv_status.setText(R.string.bt_connected);
                showProgressbar(false);
                Toast.makeText(TestSppActivity.this, R.string.in_communication_with_bt, Toast
                        .LENGTH_SHORT).show();
            }
        }).flatMap(new Function<BluetoothSocket, ObservableSource<byte[]>>() {
            @Override
            public ObservableSource<byte[]> apply(BluetoothSocket bluetoothSocket) {
                printThreadName("->开始接收消息线程");
                return connected_bytes(bluetoothSocket);
            }
        }).doOnNext(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] s) {
                // Closes the screen on the first received chunk. The connection kept in the static
                // fields stays open.
                finish();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] s) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                print("接收消息出错:" + e.getMessage());
            }
        });
    }


    private void initView() {
        this.lv_devices = (ListView) this.findViewById(R.id.id_activity_test_ble_lv_ble_devices);
        adapter = new BluetoothDeviceAdapter(devices, this);
        lv_devices.setAdapter(adapter);
        lv_devices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes any earlier socket and reader before a new attempt. Disabling the list
                // blocks a second pick while connecting.
                init();
                lv_devices.setEnabled(false);
                //如果正在扫描蓝牙设备，停止扫描
                print("停止扫描设备");
                // Discovery slows an RFCOMM connect, so it is stopped first.
                if (mBluetoothAdapter.isDiscovering())
                    mBluetoothAdapter.cancelDiscovery();
                showProgressbar(true);
                tv_status.setText(R.string.bt_connecting);
                targetDevice = devices.get(position);
                print("选择目标设备：" + targetDevice.getName());
                targetDeviceSubject.onNext(targetDevice);
            }
        });
        pb_scanning = (ProgressBar) this.findViewById(R.id.id_activity_test_ble_pb_scnning);
        showProgressbar(true);


        tv_status = (TextView) this.findViewById(R.id.id_activity_test_ble_tv_status);
    }

    private void showProgressbar(boolean flag) {
        if (flag) {
            pb_scanning.setVisibility(View.VISIBLE);
        } else {
            pb_scanning.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen shown next.
        overridePendingTransition(0, R.anim.fade_out);
    }

    /**
     * Registered here and unregistered in onDestroy.
     */
    private ObservableSource<BluetoothDevice> findUnBondedDevice() {
        //注册广播接收者，接收 设备发现的广播
        registerReceiver(receiver, getIntentFilter());
        //开始搜索设备
        mBluetoothAdapter.startDiscovery();

        return findDeviceSubject;
    }

    public ObservableSource<List<BluetoothDevice>> findBondedDevices() {
        return Observable.create(new ObservableOnSubscribe<List<BluetoothDevice>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BluetoothDevice>> e) {
                Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
                // The list is emitted even when nothing is bonded, so the chain always moves on to
                // discovery.
                if (bondedDevices.size() > 0) {
                    // There are paired devices.
                    devices.addAll(bondedDevices);
                }
                print("发现【已绑定设备】: " + bondedDevices.size() + " 个");
                e.onNext(devices);
                e.onComplete();
            }
        });
    }


    /**
     * On Android 6.0+, discovery results need coarse location. Without the grant, this waits on
     * getBtPermissionSubject, which onRequestPermissionsResult feeds.
     */
    private ObservableSource<Boolean> checkBtPermission() {
        Observable observable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            String[] permissions = {
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_ACCESS_COARSE_LOCATION);
            observable = getBtPermissionSubject;
        } else {
            observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) {
                    e.onNext(true);
                    e.onComplete();
                }
            });
        }

        return observable;
    }

    private
    @NonNull
    Observable<Boolean> checkSupportAndEnable() {
        Observable observable;
        // A null adapter means the device has no Bluetooth, so the chain fails.
        if (mBluetoothAdapter == null) {
            observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) {
                    e.onError(new Throwable("设备不支持蓝牙"));
                }
            });
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                // Waits for the user's answer, which onActivityResult delivers.
                observable = enableBtSubject;
            } else {
                observable = ObservableFactory.onNextObservable(true);
            }
        }

        return observable;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                enableBtSubject.onNext(true);
                enableBtSubject.onComplete();
            } else {
                // Ends the chain with an error; findDevices then toasts and finishes.
                enableBtSubject.onError(new Throwable("未开启蓝牙！"));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_ACCESS_COARSE_LOCATION) {
            // grantResults is empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBtPermissionSubject.onNext(true);
                getBtPermissionSubject.onComplete();
            } else {
                getBtPermissionSubject.onError(new Throwable("未获得模糊定位权限！"));
            }
        }
    }

    /**
     * Returns connectedSubject in every case, so callers wait on whichever attempt is running. It
     * completes after the first success, so it delivers at most one socket.
     */
    private synchronized Observable<BluetoothSocket> connectToDevice(final BluetoothDevice targetDevice) {
        print("connectToDevice : " + targetDevice.getAddress());
        // Skips a new attempt while connected or while the same address is already being tried.
        if (!connected) {
            if (!tempDeviceAdress.equals(targetDevice.getAddress())) {
                // connect() blocks until connected or an IOException, so it runs off the calling
                // thread.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            tempDeviceAdress = targetDevice.getAddress();
                            print("开始建立连接");
                            socket = targetDevice.createRfcommSocketToServiceRecord(UUID.fromString
                                    (SerialPortServiceClass_UUID));
                            if (socket != null && !socket.isConnected()) {
                                socket.connect();
                            }
                            if (socket != null && socket.isConnected()) {
                                print("连接建立成功");
                                // Set before onNext, so handleMessage already accepts bytes once
                                // the downstream reader starts.
                                connected = true;
                                connectedSubject.onNext(socket);
                                connectedSubject.onComplete();
                            } else
                                onBtConnectFailure();
                        } catch (IOException e) {
                            print("建立连接失败:" + e.getMessage());
                            e.printStackTrace();
                            onBtConnectFailure();
                        }
                    }
                }.start();
            }

        }
        return connectedSubject;
    }

    /**
     * Clearing the address lets the same device be retried. The UI work is posted because this
     * runs on the connect thread.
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

    public static ConnectedThread mConnectedThread;

    /**
     * Does nothing when no reader thread exists, i.e. before a connection or after init().
     */
    public static void write(byte[] bytes) {
        if (mConnectedThread != null)
            mConnectedThread.write(bytes);
    }


    /**
     * Static so it can be called without this activity. It stops the reader and closes the socket
     * but keeps the socket reference.
     */
    public static void init() {
        connected = false;
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        try {
            if (socket != null)
                socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps at most one reader thread. Its output arrives through handleMessage into the shared
     * msgSubjectOfByte.
     */
    private synchronized ObservableSource<byte[]> connected_bytes(BluetoothSocket socket) {
        // Cancel any thread currently running a connection
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        // Start the thread to manage the connection and perform transmissions
        mConnectedThread = new ConnectedThread(handler, socket);
        mConnectedThread.start();
        return msgSubjectOfByte;
    }


    /**
     * ACTION_FOUND fires once per found device; DISCOVERY_FINISHED fires once at the end of the
     * scan.
     */
    private IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        return intentFilter;
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //发现设备时，得到设备的信息
            if (action != null) {
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    //条件为发现未绑定新设备
                    if (!devices.contains(device)) {
                        devices.add(device);
                        findDeviceSubject.onNext(device);
                        Log.v("zbbb", "find unbonded deivce:" + device.getName());
                    }
                    //搜索设备结束
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action) && tv_status
                        .getText().toString().equals(getString(R.string.scanning))) {
                    showProgressbar(false);
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Throws if the receiver was never registered, e.g. when the chain failed before
            // discovery started.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            print(e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Picks the first device named targetName. With no match, an earlier targetDevice is
        // reused; with none at all, nothing is sent.
        if (v.getId() == R.id.id_activity_test_ble_btn_scan) {
            for (int i = 0; i < devices.size(); i++) {
                if (targetName.equals(devices.get(i).getName())) {
                    targetDevice = devices.get(i);
                    break;
                }
            }
            if (targetDevice != null) {
                print("选择目标设备：" + targetDevice.getName());
                targetDeviceSubject.onNext(targetDevice);
            }
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Messages are dropped while not connected.
        if (connected) {
            switch (msg.what) {
                case MSG_BYTES:
                    byte[] bytes = (byte[]) msg.obj;
                    msgSubjectOfByte.onNext(bytes);
                    break;
                case MSG_ERROR:
                    String content = (String) msg.obj;
                    // The error ends msgSubjectOfByte for good, then init() closes the socket.
                    msgSubjectOfByte.onError(new Throwable(content));
                    init();
                    break;
            }
        }
        // false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    private void print(String content) {
        printThreadName(content);
    }

    private void printThreadName(String content) {
        Log.v(TAG, "运行线程【" + Thread.currentThread().getName() + "】 : " + content);
    }
}
