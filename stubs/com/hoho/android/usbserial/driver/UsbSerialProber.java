// Stand-in for the old hoho usb-serial-for-android API (com.hoho.android.usbserial), which no
// registry serves in this form.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

public class UsbSerialProber {
    /** Opens the device and answers its driver, or null when it cannot be opened. */
    public static UsbSerialDriver openUsbDevice(UsbManager usbManager, UsbDevice device) {
        if (usbManager == null || device == null) {
            return null;
        }
        UsbDeviceConnection connection = usbManager.openDevice(device);
        return connection == null ? null : new UsbSerialDriver(device, connection);
    }
}
