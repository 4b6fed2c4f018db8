/*
 * Serial I/O over a USB device for an IoSession served by an AndroidIoConnector. open0 probes
 * attached devices for serial drivers, keeps the first port found, opens it through UsbManager and
 * applies fixed line settings. read0 and write0 then go through that port with a 1000 ms timeout.
 * An I/O failure in open0, read0 or write0 closes the port and clears mUsbConnection, so later
 * reads and writes throw until open0 probes again.
 */
package app.tech.efy.baseconnection.usb;

import android.content.Context;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import app.tech.efy.baseconnection.core.service.AndroidIoConnector;
import app.tech.efy.baseconnection.core.service.TransportMetadata;
import app.tech.efy.baseconnection.core.session.AbstractIoSessionImpl;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.baseconnection.usb.driver.UsbSerialDriver;
import app.tech.efy.baseconnection.usb.driver.UsbSerialPort;
import app.tech.efy.baseconnection.usb.driver.UsbSerialProber;
import app.tech.efy.baseconnection.utils.Logger;
import app.tech.efy.baseconnection.utils.LoggerFactory;
import app.tech.efy.baseconnection.utils.TimberLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UsbIoSessionImpl extends AbstractIoSessionImpl {
    private final Logger logger = LoggerFactory.getLogger(TimberLogger.class.getSimpleName());
    private final String TAG = UsbIoSessionImpl.class.getSimpleName();
    private final AndroidIoConnector connector;
    private final Context context;
    private UsbManager mUsbManager;
    private static final String USB_FEATURE = "android.hardware.usb.host";
    private static final int FTDI_DEVICE_VENDOR_ID = 1027;
    private UsbSerialPort mUsbConnection = null;

    public UsbIoSessionImpl (IoSession ioSession){
        super(ioSession);
        // Rejects other service types up front, since the Context and UsbManager come from the
        // connector.
        if (!(getIoSession().getService() instanceof AndroidIoConnector)){
            throw new RuntimeException("Service type error");
        }
        connector = (AndroidIoConnector) getIoSession().getService();
        context = connector.getContext();
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public Context getContext(){
        return context;
    }

    /**
     * Collects every port of every serial driver the default prober finds, logging the port count
     * per driver.
     */
    protected List<UsbSerialPort> doInBackground() {
        List<UsbSerialDriver> drivers =
                UsbSerialProber.getDefaultProber().findAllDrivers(mUsbManager);
        List<UsbSerialPort> result = new ArrayList<UsbSerialPort>();
        for (UsbSerialDriver driver : drivers) {
            List<UsbSerialPort> ports = driver.getPorts();
            Log.d(TAG, String.format("+ %s: %s port%s",
                    driver, Integer.valueOf(ports.size()), ports.size() == 1 ? "" : "s"));
            result.addAll(ports);
        }
        return result;
    }

    @Override
    public void open0(TransportMetadata transportMetadata) throws IllegalArgumentException {
        // Probing runs only when no port is kept; a port left set by an earlier close0 is reused
        // as is.
        if (mUsbConnection == null) {
            List<UsbSerialDriver> drivers =
                    UsbSerialProber.getDefaultProber().findAllDrivers(mUsbManager);
            List<UsbSerialPort> result = new ArrayList<UsbSerialPort>();
            for (UsbSerialDriver driver : drivers) {
                List<UsbSerialPort> ports = driver.getPorts();
                Log.d(TAG, String.format("+ %s: %s port%s", driver, Integer.valueOf(ports.size()), ports.size() == 1 ? "" : "s"));
                result.addAll(ports);
            }
            if (result.size() != 0) {
                // When several ports exist, the first port of the first driver is chosen.
                mUsbConnection = result.get(0);
            }
        }
        if (mUsbConnection == null) {
            throw new IllegalArgumentException(new Exception("InitError"));
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // openDevice returns null when the device cannot be opened, which is reported as
        // InitError.
        UsbDeviceConnection connection = usbManager.openDevice(mUsbConnection.getDriver().getDevice());
        if (connection == null) {
            throw new IllegalArgumentException(new Exception("InitError"));
        }
        try {
            mUsbConnection.open(connection);
            // Line settings are fixed at 115200, 8, 1, 0; the metadata attributes are not
            // consulted.
            mUsbConnection.setParameters(115200, 8, 1, 0);
        } catch (IOException e) {
            // A failed open closes and forgets the port, so the next open0 probes afresh.
            try {
                mUsbConnection.close();
            } catch (IOException e2) {
            }
            mUsbConnection = null;
            throw new IllegalArgumentException(new Exception("InitError"));
        }
    }

    @Override
    public byte[] read0()  {
        if (mUsbConnection == null) {
            throw new IllegalArgumentException(new Exception("ReadError"));
        }
        try {
            byte[] rawData = new byte[4096];
            // Waits up to 1000 ms; only the first num bytes of the 4096-byte buffer are copied
            // into the result.
            int num = mUsbConnection.read(rawData, 1000);
            byte[] data = new byte[num];
            for (int i = 0; i != num; i++) {
                data[i] = rawData[i];
            }
            return data;
        } catch (IOException e) {
            try {
                mUsbConnection.close();
            } catch (IOException e2) {
            }
            // Dropping the port makes later reads and writes fail at once until open0 runs again.
            mUsbConnection = null;
            throw new IllegalArgumentException(new Exception("ReadError"));
        }
    }

    @Override
    public void write0(byte[] message) {
        if (mUsbConnection == null) {
            throw new IllegalArgumentException(new Exception("WriteError"));
        }
        try {
            // The whole message goes to the port with a 1000 ms timeout; it is not checked for
            // null or empty here.
            mUsbConnection.write(message, 1000);
        } catch (IOException e) {
            try {
                mUsbConnection.close();
            } catch (IOException e2) {
            }
            mUsbConnection = null;
            throw new IllegalArgumentException(new Exception("WriteError"));
        }
    }

    @Override
    public void close0() {
        // Closing with no port kept is an error here, not a no-op.
        if (mUsbConnection == null) {
            throw new IllegalArgumentException(new Exception("CloseError"));
        }
        try {
            // On success mUsbConnection stays set, so the next open0 reopens this same port
            // without probing.
            mUsbConnection.close();
        } catch (IOException e) {
            mUsbConnection = null;
            throw new IllegalArgumentException(new Exception("CloseError"));
        }
    }
}
