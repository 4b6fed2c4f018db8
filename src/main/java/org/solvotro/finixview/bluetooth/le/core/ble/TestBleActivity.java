/*
 * Reuses the scan list of DeviceScanActivity, but instead of returning the tapped device it opens
 * a GATT connection to it and reports progress in the status text. GATT callbacks arrive off the
 * UI thread, so each update is posted to it. A successful connection triggers service discovery,
 * whose result adds the service count.
 */
package org.solvotro.finixview.bluetooth.le.core.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;

import org.solvotro.finixview.bluetooth.R;
import org.solvotro.finixview.bluetooth.le.le.DeviceScanActivity;

/**
 * Bluetooth LE check: scans, connects to the picked device and shows whether the link is up and
 * how many services the device offers.
 */
public class TestBleActivity extends DeviceScanActivity {
    /**
     * The one open GATT client; it is replaced on each pick and closed in onDestroy.
     */
    private BluetoothGatt gatt;

    @Override
    protected void onDeviceChosen(BluetoothDevice device) {
        tvStatus.setText(R.string.bt_connecting);
        // Closing the previous client first keeps only one connection open when the user picks
        // another device.
        if (gatt != null) {
            gatt.close();
        }
        // autoConnect false asks for a direct connection attempt rather than waiting for the
        // device to come into range.
        gatt = device.connectGatt(this, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(final BluetoothGatt g, int status, final int newState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (newState == BluetoothProfile.STATE_CONNECTED) {
                            tvStatus.setText(R.string.bt_connected);
                            g.discoverServices();
                        } else {
                            tvStatus.setText(R.string.bt_connection_build_failed);
                        }
                    }
                });
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt g, int status) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a device offering 4 services shows the connected text
                        // followed by " (4)".
                        tvStatus.setText(getString(R.string.bt_connected) + " (" + g.getServices().size() + ")");
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, which then stops the scan of the parent class.
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        super.onDestroy();
    }
}
