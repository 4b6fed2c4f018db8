/*
 * Matches attached USB devices to drivers. The CdcAcmSerialDriver probe is the only test, so
 * findAllDrivers returns one driver per device that has a bulk-in/bulk-out interface and skips the
 * rest.
 */
package app.tech.efy.baseconnection.usb.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the attached USB devices that a serial driver here can talk to.
 */
public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> result = new ArrayList<UsbSerialDriver>();
        // Order follows the manager's device map; an empty list means no device qualified.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            UsbSerialDriver driver = probeDevice(device);
            if (driver != null) {
                result.add(driver);
            }
        }
        return result;
    }

    public UsbSerialDriver probeDevice(UsbDevice device) {
        return CdcAcmSerialDriver.probe(device) ? new CdcAcmSerialDriver(device) : null;
    }
}
