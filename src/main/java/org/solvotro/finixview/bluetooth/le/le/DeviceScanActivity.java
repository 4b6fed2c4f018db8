/*
 * Runs a timed Bluetooth LE scan and lists each distinct device found. Tapping a row stops the
 * scan and hands the device to onDeviceChosen, which by default finishes with the address as
 * result and which subclasses override. startScan and stopScan share the scanning flag, the
 * handler timer and the progress bar: a scan always posts its own stop after SCAN_PERIOD, and
 * every stop cancels that timer. With Bluetooth off or absent no scanner is kept, so no scan ever
 * starts.
 */
package org.solvotro.finixview.bluetooth.le.le;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.bluetooth.R;
import org.solvotro.finixview.bluetooth.le.core.spp.BluetoothDeviceAdapter;

/**
 * Scans for Bluetooth LE devices for a while and lists them; a tap returns the device's address
 * (extra "address") to the caller. The scan button scans again.
 */
public class DeviceScanActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_ADDRESS = "address";
    /**
     * Scan length in milliseconds: 10000 stops each scan after 10 seconds.
     */
    private static final long SCAN_PERIOD = 10000;

    protected final List<BluetoothDevice> devices = new ArrayList<>();
    protected BluetoothDeviceAdapter adapter;
    protected TextView tvStatus;
    private ProgressBar progressBar;
    private BluetoothLeScanner scanner;
    private final Handler handler = new Handler();
    /**
     * True from startScan until stopScan. It guards against starting twice and against stopping a
     * scanner that is not running.
     */
    private boolean scanning;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // A device is reported many times during a scan; only its first report adds a row.
            if (!devices.contains(device)) {
                devices.add(device);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Resets the flag, timer and progress bar, so the scan button can start again.
            stopScan();
            tvStatus.setText(R.string.enable_bt_failed);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ble);
        tvStatus = (TextView) findViewById(R.id.id_activity_test_ble_tv_status);
        progressBar = (ProgressBar) findViewById(R.id.id_activity_test_ble_pb_scnning);
        ListView listView = (ListView) findViewById(R.id.id_activity_test_ble_lv_ble_devices);
        adapter = new BluetoothDeviceAdapter(devices, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stopping first ends the scan and cancels the pending timer before the device is
                // handed on.
                stopScan();
                onDeviceChosen(devices.get(position));
            }
        });
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // The manager or the adapter can be missing on hardware without Bluetooth; both cases lead
        // to the same error text as a disabled adapter.
        BluetoothAdapter bluetoothAdapter = manager == null ? null : manager.getAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            tvStatus.setText(R.string.enable_bt_failed);
        } else {
            scanner = bluetoothAdapter.getBluetoothLeScanner();
            startScan();
        }
    }

    /** The user picked a device. */
    protected void onDeviceChosen(BluetoothDevice device) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ADDRESS, device.getAddress());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Taps during a running scan are ignored, so a second scan and a second timer are never
        // stacked on the first.
        if (v.getId() == R.id.id_activity_test_ble_btn_scan && !scanning) {
            devices.clear();
            adapter.notifyDataSetChanged();
            startScan();
        }
    }

    private void startScan() {
        if (scanner == null) {
            return;
        }
        scanning = true;
        progressBar.setVisibility(View.VISIBLE);
        tvStatus.setText(R.string.scanning);
        // Posted before the scan starts. stopScan removes it, so an early stop leaves no timer to
        // fire later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopScan();
            }
        }, SCAN_PERIOD);
        scanner.startScan(scanCallback);
    }

    protected void stopScan() {
        if (scanning && scanner != null) {
            scanner.stopScan(scanCallback);
        }
        scanning = false;
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(View.GONE);
        // Only the scanning text is cleared; an error or a status set by a subclass stays.
        if (tvStatus.getText().toString().equals(getString(R.string.scanning))) {
            tvStatus.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scan and drops the timer, so neither outlives the activity.
        stopScan();
        super.onDestroy();
    }
}
