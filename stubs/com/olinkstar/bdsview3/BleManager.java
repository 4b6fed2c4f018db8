// Stand-in for the Olinkstar bdsview3 BLE RTK receiver SDK, which no registry serves.
// A plain simulated receiver: the phone's bonded Bluetooth devices are the receivers a scan finds
// (reported a moment after it starts);
// connecting always succeeds after a short delay; the receiver is carried by whoever holds the
// phone, so it reports the phone's last GPS fix (from the LocationManager of the context handed to
// InitSdk; 0, 0 before the phone has one) and a speed from its movement between fixes, a
// single-point fix until RTCM
// corrections reach it through RtcmDataManager, then an RTK fixed solution. Status codes passed
// to OnSdkRunStatusChange: 34 connected, 32 connection lost, 16 scan finished.
package com.olinkstar.bdsview3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BleManager {
    public static final int STATUS_SCAN_FINISHED = 16;
    public static final int STATUS_CONNECTED = 34;
    public static final int STATUS_DISCONNECTED = 32;

    private static final Map<String, String> SN_BY_ADDRESS = new HashMap<>();
    private Context sdkContext;
    private BluetoothAdapter adapter;
    private BluetoothDevice connected;
    private Timer timer;
    private Location lastFix;
    private double speed;

    public abstract void OnSdkRunStatusChange(int nType, int nCode);

    public void InitSdk(Context context) {
        this.sdkContext = context;
    }

    public void BleInit() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public void BleScan(final long timeoutMs, final BleScanCallback callback) {
        callback.onStartScan();
        schedule(new TimerTask() { // the receivers answer a moment after the scan has started
            @Override
            public void run() {
                if (adapter != null && adapter.isEnabled()) {
                    for (BluetoothDevice device : adapter.getBondedDevices()) {
                        callback.onBLeScanResult(device, -60, new byte[0]);
                    }
                }
            }
        }, Math.min(300, timeoutMs / 2));
        schedule(new TimerTask() {
            @Override
            public void run() {
                callback.onStopScan();
                OnSdkRunStatusChange(0, STATUS_SCAN_FINISHED);
            }
        }, timeoutMs);
    }

    public void BleStopScan() {
        OnSdkRunStatusChange(0, STATUS_SCAN_FINISHED);
    }

    public void BleConnect(final BluetoothDevice device, int timeoutMs) {
        schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (BleManager.this) {
                    connected = device;
                    RtcmDataManager.receiverConnected();
                }
                OnSdkRunStatusChange(0, STATUS_CONNECTED);
            }
        }, 100);
    }

    public void BleDisConnect() {
        synchronized (this) {
            connected = null;
        }
        OnSdkRunStatusChange(0, STATUS_DISCONNECTED);
    }

    /** Asks the receiver for its serial number; the simulated receiver has it at once. */
    public void getSN() {
        getSNNumber();
    }

    public synchronized String getSNNumber() {
        if (connected == null) {
            return "";
        }
        String sn = SN_BY_ADDRESS.get(connected.getAddress());
        if (sn == null) {
            String name = connected.getName() == null ? "000" : connected.getName();
            String tail = name.length() >= 3 ? name.substring(name.length() - 3) : "000";
            sn = "OLS000000000000" + tail + "01";
            SN_BY_ADDRESS.put(connected.getAddress(), sn);
        }
        return sn;
    }

    public synchronized boolean setSNNumber(String sn) {
        if (connected == null || sn == null || sn.length() != 20) {
            return false;
        }
        SN_BY_ADDRESS.put(connected.getAddress(), sn);
        return true;
    }

    public synchronized void setBlueName(String name) {
        if (adapter != null && connected != null) {
            adapter.setName(name);
        }
    }

    private Location phoneFix() {
        LocationManager lm = sdkContext == null ? null : (LocationManager) sdkContext.getSystemService(Context.LOCATION_SERVICE);
        return lm == null ? null : lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    public double GetLatitude() {
        Location fix = phoneFix();
        return fix == null ? 0 : fix.getLatitude();
    }

    public double GetLongitude() {
        Location fix = phoneFix();
        return fix == null ? 0 : fix.getLongitude();
    }

    public double GetAltitude() {
        return 0;
    }

    /** 0 no fix, 1 single point, 4 RTK fixed. */
    public synchronized int getMode() {
        if (connected == null) {
            return 0;
        }
        return RtcmDataManager.correctionsFresh() ? 4 : 1;
    }

    public int GetDevicePower() {
        return 100;
    }

    public double getAccuracy() {
        return getMode() == 4 ? 0.02 : 2.5;
    }

    public int getUStates() {
        return getMode() == 0 ? 0 : 18;
    }

    public double getDop() {
        return getMode() == 0 ? 99 : 1.2;
    }

    /** m/s: the distance between the phone's last two fixes over the time between them. */
    public synchronized double getSpeed() {
        Location fix = phoneFix();
        if (fix != null && (lastFix == null || fix.getTime() > lastFix.getTime())) {
            if (lastFix != null) {
                speed = lastFix.distanceTo(fix) * 1000.0 / (fix.getTime() - lastFix.getTime());
            }
            lastFix = fix;
        }
        return speed;
    }

    public double getAzimuth() {
        return 0;
    }

    private synchronized void schedule(TimerTask task, long delay) {
        if (timer == null) {
            timer = new Timer("BleManager", true);
        }
        timer.schedule(task, delay);
    }
}
