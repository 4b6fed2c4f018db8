// Stand-in for the gallalio UVC USB monitor library (no registry serves it).
// Watches USB attach/detach broadcasts, asks for permission and opens the device, reporting
// through OnDeviceConnectListener.
package com.gallalio.android.UartVideo.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class USBMonitor {
    private static final String ACTION_USB_PERMISSION = "com.gallalio.android.UartVideo.USB_PERMISSION";

    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);

        void onDettach(UsbDevice device);

        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock, boolean createNew);

        void onDisconnect(UsbDevice device, UsbControlBlock ctrlBlock);

        void onCancel();
    }

    /** An opened device. */
    public static class UsbControlBlock {
        private final UsbDevice device;
        private UsbDeviceConnection connection;

        UsbControlBlock(UsbDevice device, UsbDeviceConnection connection) {
            this.device = device;
            this.connection = connection;
        }

        public UsbDevice getDevice() {
            return device;
        }

        public synchronized void close() {
            if (connection != null) {
                connection.close();
                connection = null;
            }
        }
    }

    private final Context context;
    private final UsbManager usbManager;
    private final OnDeviceConnectListener listener;
    private final List<DeviceFilter> filters = new ArrayList<>();
    private PendingIntent permissionIntent;
    private UsbControlBlock current;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device == null) {
                return;
            }
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    open(device);
                } else {
                    listener.onCancel();
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                if (matches(device)) {
                    listener.onAttach(device);
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                if (current != null && current.getDevice().equals(device)) {
                    UsbControlBlock block = current;
                    current = null;
                    block.close();
                    listener.onDisconnect(device, block);
                }
                listener.onDettach(device);
            }
        }
    };

    public USBMonitor(Context context, OnDeviceConnectListener listener) {
        this.context = context;
        this.listener = listener;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public void setDeviceFilter(List<DeviceFilter> filters) {
        this.filters.clear();
        if (filters != null) {
            this.filters.addAll(filters);
        }
    }

    public synchronized void register() {
        if (permissionIntent != null) {
            return;
        }
        permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        context.registerReceiver(receiver, filter);
        for (UsbDevice device : getDeviceList()) {
            listener.onAttach(device);
        }
    }

    public synchronized void unregister() {
        if (permissionIntent != null) {
            context.unregisterReceiver(receiver);
            permissionIntent = null;
        }
    }

    public synchronized void destroy() {
        unregister();
        if (current != null) {
            current.close();
            current = null;
        }
    }

    public List<UsbDevice> getDeviceList() {
        List<UsbDevice> res = new ArrayList<>();
        if (usbManager != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                if (matches(device)) {
                    res.add(device);
                }
            }
        }
        return res;
    }

    public void requestPermission(UsbDevice device) {
        if (usbManager == null || device == null) {
            listener.onCancel();
        } else if (usbManager.hasPermission(device)) {
            open(device);
        } else {
            usbManager.requestPermission(device, permissionIntent);
        }
    }

    private boolean matches(UsbDevice device) {
        if (filters.isEmpty()) {
            return true;
        }
        for (DeviceFilter f : filters) {
            if (f.matches(device)) {
                return true;
            }
        }
        return false;
    }

    private void open(UsbDevice device) {
        UsbDeviceConnection connection = usbManager.openDevice(device);
        if (connection == null) {
            listener.onCancel();
            return;
        }
        boolean createNew = current == null || !current.getDevice().equals(device);
        current = new UsbControlBlock(device, connection);
        listener.onConnect(device, current, createNew);
    }
}
