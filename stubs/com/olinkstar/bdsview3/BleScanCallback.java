// Stand-in for the Olinkstar bdsview3 BLE RTK receiver SDK, which no registry serves.
package com.olinkstar.bdsview3;

import android.bluetooth.BluetoothDevice;

public interface BleScanCallback {
    void onStartScan();

    void onStopScan();

    void onBLeScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);
}
