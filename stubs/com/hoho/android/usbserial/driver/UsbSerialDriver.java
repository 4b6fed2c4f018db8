// Stand-in for the old hoho usb-serial-for-android API (com.hoho.android.usbserial), which no
// registry serves in this form. A driver for a device with a bulk-in and bulk-out interface.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;

public class UsbSerialDriver {
    public static final int DATABITS_8 = 8;
    public static final int STOPBITS_1 = 1;
    public static final int STOPBITS_2 = 2;
    public static final int PARITY_NONE = 0;

    private final UsbDevice device;
    private final UsbDeviceConnection connection;
    private UsbInterface dataInterface;
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;

    public UsbSerialDriver(UsbDevice device, UsbDeviceConnection connection) {
        this.device = device;
        this.connection = connection;
    }

    public UsbDevice getDevice() {
        return device;
    }

    public void open() throws IOException {
        for (int i = 0; i < device.getInterfaceCount() && dataInterface == null; i++) {
            UsbInterface intf = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint ep = intf.getEndpoint(e);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = ep;
                    } else {
                        out = ep;
                    }
                }
            }
            if (in != null && out != null) {
                dataInterface = intf;
                readEndpoint = in;
                writeEndpoint = out;
            }
        }
        if (dataInterface == null || !connection.claimInterface(dataInterface, true)) {
            throw new IOException("No serial data interface");
        }
    }

    public void close() throws IOException {
        if (dataInterface != null) {
            connection.releaseInterface(dataInterface);
            dataInterface = null;
        }
        connection.close();
    }

    public int read(byte[] dest, int timeoutMillis) throws IOException {
        if (readEndpoint == null) {
            throw new IOException("Not open");
        }
        int n = connection.bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis);
        return Math.max(n, 0);
    }

    public int write(byte[] src, int timeoutMillis) throws IOException {
        if (writeEndpoint == null) {
            throw new IOException("Not open");
        }
        int n = connection.bulkTransfer(writeEndpoint, src, src.length, timeoutMillis);
        if (n < 0) {
            throw new IOException("Error writing " + src.length + " bytes");
        }
        return n;
    }

    /** CDC SET_LINE_CODING. */
    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        // Every device is driven as a CDC ACM one here. The line coding is sent as a class request
        // to interface 0, whichever interface open() claimed, and its result is not checked. The
        // library instead picks a chip-specific driver, such as FTDI or CP210x, which sets these
        // parameters its own way.
        byte[] msg = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) (stopBits == STOPBITS_2 ? 2 : 0), (byte) parity, (byte) dataBits};
        connection.controlTransfer(UsbConstants.USB_TYPE_CLASS | 0x01, 0x20, 0, 0, msg, msg.length, 5000);
    }
}
