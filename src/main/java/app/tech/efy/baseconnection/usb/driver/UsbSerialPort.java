package app.tech.efy.baseconnection.usb.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

/**
 * One serial port of a USB serial device.
 */
public interface UsbSerialPort {
    int DATABITS_8 = 8;
    int STOPBITS_1 = 1;
    int PARITY_NONE = 0;

    UsbSerialDriver getDriver();

    void open(UsbDeviceConnection connection) throws IOException;

    void close() throws IOException;

    /**
     * Reads what the device has sent, waiting at most timeoutMillis; returns the byte count.
     */
    int read(byte[] dest, int timeoutMillis) throws IOException;

    /**
     * Writes src, waiting at most timeoutMillis; returns the byte count written.
     */
    int write(byte[] src, int timeoutMillis) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;
}
