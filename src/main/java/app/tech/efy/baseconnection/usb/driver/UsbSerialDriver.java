/*
 * Exposes a USB device and the list of serial ports it provides.
 */
package app.tech.efy.baseconnection.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

public interface UsbSerialDriver {

    public List<UsbSerialPort> getPorts();

    public UsbDevice getDevice();

}
