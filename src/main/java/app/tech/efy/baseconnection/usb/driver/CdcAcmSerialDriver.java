/*
 * Serial driver for USB devices that expose an interface with one bulk-in and one bulk-out
 * endpoint. probe and the port's open both search the device's interfaces in index order for the
 * first such interface. The single port then claims that interface, raises the control lines,
 * moves data with bulk transfers and sets line parameters with class-specific control requests.
 * open must come before read, write and setParameters, which throw IOException while no connection
 * is held.
 */
package app.tech.efy.baseconnection.usb.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Driver for a device with a bulk-in and bulk-out serial data interface (CDC ACM and alike).
 */
public class CdcAcmSerialDriver implements UsbSerialDriver {
    private static final int USB_RECIP_INTERFACE = 0x01;
    /**
     * Class request addressed to an interface; with no direction bit set it is host-to-device,
     * which fits both requests here since they send data to the device.
     */
    private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | USB_RECIP_INTERFACE;
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;

    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new CdcAcmSerialPort();
    }

    /**
     * True when one of the device's interfaces has a bulk endpoint in each direction.
     */
    static boolean probe(UsbDevice device) {
        return findDataInterface(device) != null;
    }

    private static UsbInterface findDataInterface(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            // Both directions must be on the same interface; an interface with only one of them is
            // passed over.
            if (bulkEndpoint(intf, UsbConstants.USB_DIR_IN) != null && bulkEndpoint(intf, UsbConstants.USB_DIR_OUT) != null) {
                return intf;
            }
        }
        return null;
    }

    private static UsbEndpoint bulkEndpoint(UsbInterface intf, int direction) {
        for (int i = 0; i < intf.getEndpointCount(); i++) {
            UsbEndpoint ep = intf.getEndpoint(i);
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == direction) {
                return ep;
            }
        }
        return null;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    private class CdcAcmSerialPort implements UsbSerialPort {
        private UsbDeviceConnection connection;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;

        @Override
        public UsbSerialDriver getDriver() {
            return CdcAcmSerialDriver.this;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) {
                throw new IOException("Already open");
            }
            UsbInterface intf = findDataInterface(device);
            // The true argument lets Android disconnect a kernel driver holding the interface. On
            // failure no field is set, so the port stays closed and the caller keeps the
            // connection.
            if (intf == null || !connection.claimInterface(intf, true)) {
                throw new IOException("Could not claim data interface");
            }
            this.connection = connection;
            this.dataInterface = intf;
            this.readEndpoint = bulkEndpoint(intf, UsbConstants.USB_DIR_IN);
            this.writeEndpoint = bulkEndpoint(intf, UsbConstants.USB_DIR_OUT);
            // DTR and RTS on
            connection.controlTransfer(USB_RT_ACM, SET_CONTROL_LINE_STATE, 0x03, 0, null, 0, 5000);
        }

        @Override
        public void close() throws IOException {
            if (connection == null) {
                throw new IOException("Already closed");
            }
            // The port takes ownership of the connection given to open and closes it here;
            // afterwards open may be called again with a new one.
            connection.releaseInterface(dataInterface);
            connection.close();
            connection = null;
        }

        @Override
        public int read(byte[] dest, int timeoutMillis) throws IOException {
            if (connection == null) {
                throw new IOException("Not open");
            }
            // Asks for up to dest.length bytes; fewer may arrive, so callers must use the returned
            // count.
            int n = connection.bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis);
            // a timeout gives a negative count: nothing was read
            return Math.max(n, 0);
        }

        @Override
        public int write(byte[] src, int timeoutMillis) throws IOException {
            if (connection == null) {
                throw new IOException("Not open");
            }
            // A short write is returned as a count, not an error; only a negative result throws.
            int n = connection.bulkTransfer(writeEndpoint, src, src.length, timeoutMillis);
            if (n < 0) {
                throw new IOException("Error writing " + src.length + " bytes");
            }
            return n;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (connection == null) {
                throw new IOException("Not open");
            }
            // Maps stopBits to the line-coding code: 2 gives 2, and any other value, STOPBITS_1
            // included, gives 0, the code for one stop bit.
            byte stopBitsByte = (byte) (stopBits == 2 ? 2 : 0);
            // Seven-byte line coding: the baud rate little-endian, then stop bits, parity and data
            // bits. For 115200 (0x0001C200) with 8N1 this is 00 C2 01 00 00 00 08.
            byte[] msg = {
                    (byte) (baudRate & 0xff), (byte) ((baudRate >> 8) & 0xff),
                    (byte) ((baudRate >> 16) & 0xff), (byte) ((baudRate >> 24) & 0xff),
                    stopBitsByte, (byte) parity, (byte) dataBits};
            connection.controlTransfer(USB_RT_ACM, SET_LINE_CODING, 0, 0, msg, msg.length, 5000);
        }
    }
}
