/*
 * BSDManager is a singleton that drives a Bluetooth LE positioning receiver through the BLE SDK
 * methods it inherits. It scans, connects, then polls the device once a second for its serial
 * number and position fields, and publishes each step as a ComponentIntent event through the
 * BSDModule. One mStatus field gates which scan and SDK callbacks act, so each callback publishes
 * only in the state it expects. RTCM corrections reach the device through a QianxunManager started
 * with a 20-character serial, through EfyRtcmManager for base-station data, or through
 * setRtcmData, which re-parses raw bytes into RTCM packets and forwards them. initModule must run
 * before init, and init before scan, because those calls supply the module and the context. A
 * broadcast receiver keeps the latest GGA NMEA sentence and hands it to the QianxunManager.
 */
package braterix.efytech.com.bsdmdule;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import com.solvotro.rtcms.Messages.RTCMMessage;
import com.solvotro.rtcms.RTCMPacket;
import com.solvotro.rtcms.RTCMParser;
import com.olinkstar.bdsview3.BleManager;
import com.olinkstar.bdsview3.BleScanCallback;
import com.olinkstar.bdsview3.RtcmDataManager;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class BSDManager extends BleManager
{

    /**
     * Created lazily on the first getInstance call and then shared by every caller.
     */
    private static BSDManager instance;
    private BSDModule mBSDModule;
    private Context mContext;
    /**
     * Guards the three timer fields (connectTimer, getSNTimer and timer) in their stop methods, so
     * a cancel and a null-out happen together.
     */
    private Object lockHeler = new Object();
    private RtcmDataManager mRtcmDataManager;
    /**
     * Fed one byte at a time and returns a packet only when one is complete, so it is kept as a
     * field for use across handleData calls.
     */
    private RTCMParser mRTCMParser = new RTCMParser();
    /**
     * Serializes handleData, so the shared parser never receives bytes from two callers
     * interleaved.
     */
    private Object lockHelper = new Object();
    /**
     * Every scan, connect and SDK callback checks this value before it sends an event, so a late
     * callback from an earlier phase is ignored.
     */
    private STATUS mStatus = STATUS.IDLE;
    private enum STATUS
    {
        IDLE,
        SCANING,
        CONNECTING,
        CONNECTED,
        RECONNECTING
    }

    public static BSDManager getInstance() {
        if (instance == null) {
            instance = new BSDManager();
        }
        return instance;
    }

    /**
     * Must be called before init, which reads the Context and the component name from this module.
     */
    public void initModule(BSDModule module)
    {
        mBSDModule = module;
    }

    /**
     * Builds both RTCM managers around this instance and registers a receiver for the NMEA
     * broadcast action, so GGA sentences flow to mQianxunManager from this point on.
     */
    public void init()
    {
        mContext = mBSDModule.getContext();
        mQianxunManager = new QianxunManager(mBSDModule,this);
        mEfyRtcmManager = new EfyRtcmManager(this);
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ols.broadcast.nmea");
        mContext.registerReceiver(receiveBroadCast,intentFilter);
    }


    private QianxunManager mQianxunManager;
    private EfyRtcmManager mEfyRtcmManager;
    /**
     * Maps 0 to NONE, 1 to QIANXUN, 2 to EFY_BASE and 3 to EFY_CLOUD, and leaves rtcm_type
     * unchanged for any other value. For example, a connect bundle with type 1 selects QIANXUN and
     * then runs switchQianxunRtcm.
     */
    public void setRtcmType(int type)
    {
        Log.i("beidou","设置RTCM服务类型");
        switch (type)
        {
            case 0:
                rtcm_type = RTCM_TYPE.NONE;
                break;
            case 1:
                rtcm_type = RTCM_TYPE.QIANXUN;
                switchQianxunRtcm();
                break;
            case 2:
                rtcm_type = RTCM_TYPE.EFY_BASE;
                switchBaseRtcm();
                break;
            case 3:
                rtcm_type = RTCM_TYPE.EFY_CLOUD;
                break;
        }
    }
    /**
     * connectQianxun only starts the service once the device is connected and holds a 20-character
     * serial. Before that, the polling task starts it when the serial is first validated.
     */
    private void switchQianxunRtcm()
    {
        if (mQianxunManager!=null)
            connectQianxun(new Bundle());
        if (mEfyRtcmManager != null)
            mEfyRtcmManager.resetStatus();
    }

    /**
     * Stops the other correction source, so only base-station data is forwarded from here on.
     */
    private void switchBaseRtcm()
    {
        Log.i("beidou","切换使用基站RTCM");
        if (mQianxunManager!=null)
            mQianxunManager.disconnect();
    }
    private String GpsTime = "";
    private double latitude;
    private double longitude;
    /**
     * Does nothing until init has set mContext. mStatus is set to SCANING before BleScan, because
     * every scan callback checks for that state.
     */
    public void scan()
    {
        if (mContext!=null)
        {
            Timber.d("开始扫描");
            mStatus = STATUS.SCANING;
            InitSdk(mContext);
            BleInit();
            // The RtcmDataManager is created once on the first scan and reused afterwards;
            // setRtcmData and testBeidou depend on it existing.
            if (mRtcmDataManager==null)
            {
                Log.i("NetworkClientRunnable","NetworkClientRunnable 77772222222");
                mRtcmDataManager = new RtcmDataManager();
                mRtcmDataManager.InitRtcmDataManager();
            }
            // The 5000 value is passed to the SDK as the scan duration; onStopScan or status code
            // 16 reports the end of the scan.
            BleScan(5000, new BleScanCallback() {
                @Override
                public void onStartScan() {
                    ComponentIntent intent = new ComponentIntent(
                            "LOCAL",
                            mBSDModule.getComponentName(),
                            null,
                            "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STARTED",
                            new Bundle()
                    );
                    mBSDModule.sendComponentMessage(intent);
                    Log.i("onBLeScanResult", "onBLeScanResult onStartScan");
                }

                @Override
                public void onStopScan() {
                    // Only a scan still in progress reports a stop, with error 0. This keeps a
                    // second stop notice, or one arriving after connect has changed the state,
                    // from sending a duplicate event.
                    if (mStatus == STATUS.SCANING)
                    {
                        mStatus = STATUS.IDLE;
                        Log.i("onBLeScanResult", "onBLeScanResult onStopScan");
                        Bundle bundle = new Bundle();
                        bundle.putInt("error",0);
                        ComponentIntent intent = new ComponentIntent(
                                "LOCAL",
                                mBSDModule.getComponentName(),
                                null,
                                "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STOPED",
                                bundle
                        );
                        mBSDModule.sendComponentMessage(intent);
                    }
                }

                @Override
                public void onBLeScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    Log.i("onBLeScanResult", "onBLeScanResult:--" + device);
                    // A device is forwarded only during a scan. It is placed under the "device"
                    // key, the same key connect reads back.
                    if (device.getAddress() != null && mStatus == STATUS.SCANING)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("device",device);
                        ComponentIntent intent = new ComponentIntent(
                                "LOCAL",
                                mBSDModule.getComponentName(),
                                null,
                                "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCANED_DEVICE",
                                bundle
                        );
                        mBSDModule.sendComponentMessage(intent);
                    }
                }
            });
        }

    }

    /**
     * Asks the SDK to stop only while a scan is active; the stop event itself comes from the scan
     * callbacks.
     */
    public void stopScan()
    {
        if (mStatus == STATUS.SCANING)
            BleStopScan();
    }

    private Timer connectTimer;
    private TimerTask mConnectTask;
    /**
     * Ignored when the bundle has no "device" entry. An optional "type" entry selects the RTCM
     * source before the connection starts.
     */
    public void connect(Bundle data)
    {
        if (data.containsKey("device"))
        {
            if (data.containsKey("type"))
            {
                int type =  data.getInt("type");
                setRtcmType(type);
            }
            Timber.d("开始连接");
            mStatus = STATUS.CONNECTING;
            BluetoothDevice bluetoothDevice = data.getParcelable("device");
            mConnectDevice = bluetoothDevice;
            // The SDK gets a 5000 ms connect timeout, and the watchdog below fires at 6000 ms, one
            // second later, to cover the case where no status code arrives.
            BleConnect(bluetoothDevice, 5000);
            // Cancels any watchdog left from an earlier connect, so it cannot fail this new
            // attempt.
            stopConnectTimer();
            connectTimer = new Timer();
            mConnectTask = new TimerTask() {
                @Override
                public void run() {
                    // The watchdog reports an error only if no connected or error code has moved
                    // the state away from CONNECTING within 6 seconds.
                    if (mStatus == STATUS.CONNECTING)
                    {
                        Timber.d("连接失败");
                        mStatus = STATUS.IDLE;
                        Bundle bundle = new Bundle();
                        ComponentIntent intent = new ComponentIntent(
                                "LOCAL",
                                mBSDModule.getComponentName(),
                                null,
                                "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_ERROR",
                                bundle
                        );
                        mBSDModule.sendComponentMessage(intent);
                    }
                    // Cancels the watchdog's own timer after its single run, so its thread is
                    // released.
                    stopConnectTimer();
                }
            };
            connectTimer.schedule(mConnectTask,6000);
        }
    }

    /**
     * Acts only when connected, and leaves mStatus as CONNECTED. If the SDK then reports code 32,
     * that handler repeats the cleanup, sends the break event and sets IDLE.
     */
    public void disConnect() {
        Timber.d("断开连接");
        if (mStatus == STATUS.CONNECTED)
        {
            BleDisConnect();
            // Clearing the serial lets the next connection's polling task accept a 20-character
            // serial as new.
            currentSN = "";
            stopTimer();
            mConnectDevice = null;
            stopConnectTimer();
            stopSnTimer();
            if (this.mQianxunManager!=null)
                this.mQianxunManager.stop();
            if (this.mEfyRtcmManager!=null)
                this.mEfyRtcmManager.resetStatus();
        }
    }

    private Timer getSNTimer;
    private TimerTask mSNTask;
    /**
     * Cancels and clears the serial-request timer under the shared timer lock; it is safe to call
     * when no timer exists.
     */
    private void stopSnTimer()
    {
        synchronized (lockHeler)
        {
            if (getSNTimer != null)
            {
                getSNTimer.cancel();
                getSNTimer.purge();
                getSNTimer = null;
            }
        }
    }
    /**
     * Cancels the connect watchdog. Every path that leaves CONNECTING calls this, so the watchdog
     * cannot report a late error.
     */
    private void stopConnectTimer()
    {
        synchronized (lockHeler) {
            if (connectTimer != null) {
                connectTimer.cancel();
                connectTimer.purge();
                connectTimer = null;
            }
        }
    }
    /**
     * Requests the serial number 500 ms later on a new one-shot Timer. The polling task calls this
     * on every tick while an RTCM source is selected.
     */
    public void startGetSn()
    {
        Timer time = new Timer();
        TimerTask task1 = new TimerTask() {
            @Override
            public void run() {
                Log.i("beidou","获取 SN 3");
                getSN();
                // one-shot timer: release its thread once the task has run
                time.cancel();
            }
        };
        time.schedule(task1,500);
    }

    /**
     * nCode is handled by the constants named in each log line. Most branches act only when
     * mStatus matches the phase the code belongs to, and otherwise just log.
     */
    @Override
    public void OnSdkRunStatusChange(int nType, int nCode) {
        switch (nCode) {
            // A device error while connecting ends the attempt the same way as a GATT error: state
            // IDLE, watchdog cancelled, error event sent.
            case 65:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLE_DEVICE_ERR");
                if (this.mStatus == STATUS.CONNECTING) {
                    this.mStatus = STATUS.IDLE;
                    stopConnectTimer();
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_ERROR", new Bundle());
                    this.mBSDModule.sendComponentMessage(intent);
                    return;
                }
                return;
            case 64:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLE_SCAN_RUNNING");
                return;
            case 35:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_GATT_ERROR");
                if (this.mStatus == STATUS.CONNECTING) {
                    this.mStatus = STATUS.IDLE;
                    stopConnectTimer();
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_ERROR", new Bundle());
                    this.mBSDModule.sendComponentMessage(intent);
                    return;
                }
                return;
            // On connect success the state becomes CONNECTED, and a poll task starts with no delay
            // and repeats every 1000 ms until stopTimer cancels it.
            case 34:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_GATT_CONNECTED");
                if (this.mStatus == STATUS.CONNECTING) {
                    Timber.d("连接成功");
                    this.mStatus = STATUS.CONNECTED;
                    stopConnectTimer();
                    Bundle bundle = new Bundle();
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_SUCCESS", bundle);
                    this.mBSDModule.sendComponentMessage(intent);
                    this.timer = new Timer();
                    this.task = new TimerTask() {
                        @Override
                        public void run() {
                            if (BSDManager.this.mStatus == STATUS.CONNECTED) {
                                String sn = BSDManager.this.getSNNumber();
                                // A serial is accepted only when it is 20 characters long and
                                // currentSN is not yet 20 long. For example, "0000" or "" passes,
                                // and after one acceptance both lengths are 20, so later ticks
                                // skip this block.
                                if (sn.length() == 20 && BSDManager.this.currentSN.length() != sn.length()) {
                                    Log.i("beidou", "SN获取到");
                                    // The device name must contain the three characters at indexes
                                    // 15 to 17 of the serial (subSequence(15,18) excludes the
                                    // end). Only a matching serial is stored and, for QIANXUN,
                                    // used to start the service.
                                    if (BSDManager.this.mConnectDevice != null && BSDManager.this.mConnectDevice.getName() != null && BSDManager.this.mConnectDevice.getName().contains(sn.subSequence(15, 18))) {
                                        BSDManager.this.currentSN = sn;
                                        Log.i("beidou", "验证通过=" + sn.subSequence(15, 18));
                                        Log.i("beidou", "验证通过 currentSN=" + BSDManager.this.currentSN);
                                        Timber.d("获取到SN号=" + BSDManager.this.currentSN);
                                        if (BSDManager.this.rtcm_type == RTCM_TYPE.QIANXUN) {
                                            BSDManager.this.mQianxunManager.start(BSDManager.this.currentSN);
                                        }
                                    }
                                }
                                Log.i("beidou", "sn=" + sn);
                                // connectType is 0 when no corrections are active, 1 when the
                                // Qianxun service is in use, and 2 when the base-station manager
                                // is connected; EFY_CLOUD always yields 0.
                                int connectType = 0;
                                if (BSDManager.this.rtcm_type == RTCM_TYPE.QIANXUN) {
                                    if (BSDManager.this.mQianxunManager.getStatus() == QianxunManager.Status.USEING) {
                                        connectType = 1;
                                    }
                                } else if (BSDManager.this.rtcm_type == RTCM_TYPE.EFY_BASE && BSDManager.this.mEfyRtcmManager.getStatus() == EfyRtcmManager.RtcmStatus.CONNECTED) {
                                    connectType = 2;
                                }
                                // Each tick takes a fresh snapshot from the inherited getters. The
                                // raw sn is sent even when it failed the name check above.
                                BsdData bsdData = new BsdData(sn, BSDManager.this.GetLatitude(), BSDManager.this.GetLongitude(), BSDManager.this.GetAltitude(), BSDManager.this.getMode(), BSDManager.this.GetDevicePower(), BSDManager.this.getAccuracy(), BSDManager.this.getUStates(), BSDManager.this.getDop(), BSDManager.this.getSpeed(), BSDManager.this.getAzimuth(), connectType);
                                Log.i("beidou", "data=" + bsdData.toString());
                                Bundle dataBundle = new Bundle();
                                dataBundle.putSerializable("bsddata", bsdData);
                                ComponentIntent dataIntent = new ComponentIntent("LOCAL", BSDManager.this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTED_BSD_DATA", dataBundle);
                                BSDManager.this.mBSDModule.sendComponentMessage(dataIntent);
                                Log.i("beidou", "开始获取1");
                                // While any RTCM source is selected, another serial request is
                                // queued on every tick.
                                if (BSDManager.this.rtcm_type != RTCM_TYPE.NONE) {
                                    Log.i("beidou", "开始获取2");
                                    BSDManager.this.startGetSn();
                                }
                            }
                        }
                    };
                    this.timer.schedule(this.task, 0, 1000);
                    return;
                }
                return;
            case 33:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_GATT_CONNECTING");
                return;
            // An unexpected disconnect while connected clears the serial, all timers, the device
            // and the Qianxun service, sends the break event, and only then returns the state to
            // IDLE.
            case 32:
                Timber.d("蓝牙 异常断开连接");
                if (this.mStatus == STATUS.CONNECTED) {
                    this.currentSN = "";
                    stopTimer();
                    this.mConnectDevice = null;
                    stopConnectTimer();
                    stopSnTimer();
                    if (this.mQianxunManager != null) {
                        this.mQianxunManager.stop();
                    }
                    Bundle bundle = new Bundle();
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_CONNECTION_BREAK", bundle);
                    this.mBSDModule.sendComponentMessage(intent);
                    this.mStatus = STATUS.IDLE;
                }
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_GATT_DISCONNECTED");
                return;
            case 17:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLE_SCAN_START");
                return;
            case 4:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLE_INIT_FINISHED");
                return;
            // A scan-stop code ends an active scan with error 0, the same event onStopScan sends;
            // the SCANING check keeps only the first one.
            case 16:
                if (this.mStatus == STATUS.SCANING) {
                    this.mStatus = STATUS.IDLE;
                    Bundle bundle = new Bundle();
                    bundle.putInt("error", 0);
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STOPED", bundle);
                    this.mBSDModule.sendComponentMessage(intent);
                }
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLE_SCAN_STOP");
                return;
            // Error values sent on a failed scan are 2 for unsupported BLE (code 2), 3 when no
            // adapter is found (code 1), and 1 when Bluetooth is off (code 3).
            case 2:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLE_UNSUPPORTED");
                Log.i("onBLeScanResult", "onBLeScanResult STATUS " + this.mStatus);
                if (this.mStatus == STATUS.SCANING) {
                    this.mStatus = STATUS.IDLE;
                    Bundle bundle = new Bundle();
                    bundle.putInt("error", 2);
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STOPED", bundle);
                    this.mBSDModule.sendComponentMessage(intent);
                    return;
                }
                return;
            case 1:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLUETOOTH_NOT_FOUND");
                Log.i("onBLeScanResult", "onBLeScanResult STATUS " + this.mStatus);
                if (this.mStatus == STATUS.SCANING) {
                    this.mStatus = STATUS.IDLE;
                    Bundle bundle = new Bundle();
                    bundle.putInt("error", 3);
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STOPED", bundle);
                    this.mBSDModule.sendComponentMessage(intent);
                    return;
                }
                return;
            case 3:
                Log.i("onBLeScanResult", "onBLeScanResult OnSdkRunStatusChange  STATE_BLUETOOTH_NOT_OPEN");
                Log.i("onBLeScanResult", "onBLeScanResult STATUS " + this.mStatus);
                if (this.mStatus == STATUS.SCANING) {
                    this.mStatus = STATUS.IDLE;
                    Bundle bundle = new Bundle();
                    bundle.putInt("error", 1);
                    ComponentIntent intent = new ComponentIntent("LOCAL", this.mBSDModule.getComponentName(), null, "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SCAN_STOPED", bundle);
                    this.mBSDModule.sendComponentMessage(intent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Listens for the NMEA broadcast registered in init and keeps the latest GGA sentence.
     */
    public class ReceiveBroadCast extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String sNmea = intent.getStringExtra("nmea");
            StringBuilder sb = new StringBuilder();
            try
            {
                // The decoded copy is used only for the log line below.
                sb.append(new String(sNmea.getBytes(),"utf-8"));
                // Only GGA sentences from the GP or GN talker are stored; all other sentence types
                // are only logged.
                if (sNmea.startsWith("$GPGGA") || sNmea.startsWith("$GNGGA")) {
                    // The stored sentence and the copy handed to the Qianxun manager are updated
                    // together under this lock.
                    synchronized (LockHelper)
                    {
                        newGGA = sNmea;
                        if (mQianxunManager!=null)
                            mQianxunManager.setGGA(newGGA);
                    }

                }

            } catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();

            }
            Log.d("ReceiveBroadCast","ReceiveBroadCast " + sb.toString());
        }



    }

    /**
     * A separate lock from lockHelper and lockHeler, used only for newGGA.
     */
    private Object LockHelper = new Object();
    /**
     * Stops the one-second poll task started on connect; it is called on both the disconnect
     * paths.
     */
    private void stopTimer()
    {
        synchronized (lockHeler)
        {
            if (timer!=null)
            {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }
    }
    ReceiveBroadCast receiveBroadCast;
    private Timer timer;
    private TimerTask task;
    /**
     * QIANXUN is the source until setRtcmType chooses another.
     */
    private RTCM_TYPE rtcm_type = RTCM_TYPE.QIANXUN;
    private BluetoothDevice mConnectDevice;
    /**
     * Starts at length 4, so connectQianxun and the polling check both treat it as "no serial
     * yet".
     */
    private String currentSN = "0000";
    /**
     * Converts a GCJ-02 phone location to WGS-84 and stores element 1 as latitude and element 0 as
     * longitude. The longitude key is read as "longtitude", and a missing key reads as 0.0.
     */
    public void refleshState(ComponentIntent intent) {
        switch (intent.getType()) {
            case "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE":
                Bundle bundle = intent.getData();
                double latitude = bundle.getDouble("latitude");
                double longtitude = bundle.getDouble("longtitude");
                double[] gns = com.olinkstar.util.PositionUtil.gcj_To_Gps84(latitude,longtitude);
                this.latitude = gns[1];
                this.longitude = gns[0];
                break;
            default:
                break;
        }
    }
    /**
     * Base-station data is passed on only while connected; data arriving at other times is
     * dropped.
     */
    public void setBaseRtcmData(int i,byte[] data)
    {
        if (data != null && mStatus == STATUS.CONNECTED)
        {
            mEfyRtcmManager.setData(i,data);
        }
    }
    /**
     * The index i is not used. Data is dropped until scan has created mRtcmDataManager.
     */
    public void setRtcmData(int i, byte[] bytes)
    {
        if (mRtcmDataManager != null)
            if (bytes != null)
                handleData(bytes);
    }
    String newGGA = "";
    public double GetPhoneLatitude()
    {
        return latitude;
    }
    public double GetPhoneLongitude()
    {
        return longitude;
    }

    /**
     * Reports whether the device is connected together with the current serial, which is "" or
     * "0000" before a serial has been validated.
     */
    public Bundle getConnectSn() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isConnect",mStatus == STATUS.CONNECTED);
        bundle.putString("sn",currentSN);
        return bundle;
    }

    /**
     * Sends the error event when the bundle is null, has no "sn" key, or the device is not
     * connected. Otherwise the result of setSNNumber selects the success or error event.
     */
    public void setSN(Bundle bundle)
    {
        if (bundle!=null && bundle.containsKey("sn") && mStatus == STATUS.CONNECTED)
        {
            String sn = bundle.getString("sn");
            boolean value = setSNNumber(sn);
            if (value)
            {
                Bundle success  = new Bundle();
                ComponentIntent successIntent = new ComponentIntent(
                        "LOCAL",
                        mBSDModule.getComponentName(),
                        null,
                        "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SET_SN_SUCCESS",
                        success);
                mBSDModule.sendComponentMessage(successIntent);
            }
            else {
                Bundle error  = new Bundle();
                ComponentIntent errorIntent = new ComponentIntent(
                        "LOCAL",
                        mBSDModule.getComponentName(),
                        null,
                        "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SET_SN_ERROR",
                        error
                );
                mBSDModule.sendComponentMessage(errorIntent);
            }
        }
        else {
            Bundle error  = new Bundle();
            ComponentIntent errorIntent = new ComponentIntent(
                    "LOCAL",
                    mBSDModule.getComponentName(),
                    null,
                    "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SET_SN_ERROR",
                    error
            );
            mBSDModule.sendComponentMessage(errorIntent);
        }
    }
    /**
     * The success event is sent as soon as setBlueName is called; the error event is sent only
     * when the bundle or the connection check fails.
     */
    public void setBle(Bundle bundle)
    {
        if (bundle!=null && bundle.containsKey("ble") && mStatus == STATUS.CONNECTED)
        {
            String ble = bundle.getString("ble");
            setBlueName(ble);
            Bundle success  = new Bundle();
            ComponentIntent successIntent = new ComponentIntent(
                    "LOCAL",
                    mBSDModule.getComponentName(),
                    null,
                    "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SET_BLE_SUCCESS",
                    success);
            mBSDModule.sendComponentMessage(successIntent);
        }
        else {
            Bundle error  = new Bundle();
            ComponentIntent errorIntent = new ComponentIntent(
                    "LOCAL",
                    mBSDModule.getComponentName(),
                    null,
                    "app.tech.efy.bsdutils.V1.0.1.event.EVENT_ON_SET_BLE_ERROR",
                    error
            );
            mBSDModule.sendComponentMessage(errorIntent);
        }

    }

    /**
     * The bundle is not read; the call only queues one delayed serial request.
     */
    public void getSN(Bundle bundle)
    {
        startGetSn();
    }

    /**
     * Starts the Qianxun service only with a validated 20-character serial, while connected and
     * with QIANXUN selected.
     */
    public void connectQianxun(Bundle bundle)
    {
        if (mStatus == STATUS.CONNECTED && currentSN.length() == 20 && rtcm_type == RTCM_TYPE.QIANXUN) {
            mQianxunManager.start(currentSN);
        }
    }

    /**
     * Needs scan to have run first, because that is where mRtcmDataManager is created.
     */
    public void testBeidou(int v)
    {
        mRtcmDataManager.OpenComTwo(v);
    }

    public enum RTCM_TYPE
    {
        NONE,
        QIANXUN,
        EFY_BASE,
        EFY_CLOUD
    }
    public RTCM_TYPE getRtcmType()
    {
        return rtcm_type;
    }
    public EfyRtcmManager getEFYRtcmManager()
    {
        return mEfyRtcmManager;
    }

    /**
     * Joins two lowercase hex digits per byte. For example, {0x0A, 0xFF} gives "0aff", and an
     * empty array gives "".
     */
    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    public static String toHexString1(byte b) {
        // Masking with 0xFF keeps negative bytes in 0..255, so (byte)-1 gives "ff" rather than
        // "ffffffff"; a single digit is left-padded, so 10 gives "0a".
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }


    /**
     * Each byte goes to the parser in order. A completed packet is unpacked into a message, packed
     * again, encoded and written to the device. Bytes that do not complete a packet produce
     * nothing here.
     */
    private void handleData(byte[] bytes)
    {
        synchronized (lockHelper)
        {

                int len = bytes.length;
                // An empty array returns at once without touching the parser.
                if (len < 1) {
                    return;
                }
                for (int i = 0; i < len; i++) {
                    RTCMPacket depacket = mRTCMParser.mavlink_parse_char(bytes[i] & 0xff);

                    if (depacket != null) {

                        RTCMMessage rm = depacket.unpack();
                        if (rm != null) {

                            RTCMPacket packet = rm.pack();

                            if (packet != null) {

                                byte[] data = packet.encodePacket();
                                Log.i("UAVDATA28","写入=" + toHexString1(data));
                                mRtcmDataManager.TxRtcmData(data);
                            }

                        }

                    }

                }
            }

    }
}
