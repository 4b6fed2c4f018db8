/*
 * Polls the attached USB devices on a background thread every 500 ms, asks for permission on
 * devices that lack it, and notifies a handler when all devices are gone. The isConnectDevice flag
 * makes each poll act only on a change. Permission is requested when devices first appear, and the
 * handler fires when the list becomes empty again. start launches the polling at most once, and
 * dispose interrupts it and waits for it to end.
 */
package app.tech.efy.baseconnection.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class UsbPermissionSearch {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;
    private UsbManager mUsbManager;
    private UsbDeleteDiviceHandler handler;

    private final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private PendingIntent mPermissionIntent;

    private AtomicBoolean isStart = new AtomicBoolean(false);
    /**
     * True once devices have been seen and permission requested; reset to false when the device
     * list empties.
     */
    private AtomicBoolean isConnectDevice = new AtomicBoolean(false);

    private Runnable tryGetUsbPermission = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // interrupted by dispose()
                    return;
                }
                if (mUsbManager.getDeviceList().values().size() == 0) {
                    // The handler fires only on the change from devices present to none, not on
                    // every empty poll.
                    if (isConnectDevice.get())
                        handler.onDeleteDivice();
                    isConnectDevice.set(false);
                } else {
                    // Requests run only on the change from no devices to some; while this flag
                    // stays true, newly attached devices get no request.
                    if (!isConnectDevice.get()) {
                        for (UsbDevice usbDevice : mUsbManager.getDeviceList().values()) {
                            if (!mUsbManager.hasPermission(usbDevice)) {
                                mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                            }
                        }
                        isConnectDevice.set(true);
                    }
                }
            }
        }
    };

    public UsbPermissionSearch(Context context, UsbDeleteDiviceHandler handler) {
        this.context = context;
        this.handler = handler;
        init();
    }

    public void start(){
        // compareAndSet ensures repeated start calls submit the loop only once.
        if (isStart.compareAndSet(false, true)) {
            executor.execute(tryGetUsbPermission);
        }
    }

    public void dispose() {
        if (isStart.compareAndSet(true, false)) {
            executor.shutdownNow();
            try {
                // shutdownNow interrupts the sleeping loop, which then returns; this call waits
                // for that exit.
                executor.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void init(){
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // requestPermission delivers the user's answer through this broadcast PendingIntent
        // carrying ACTION_USB_PERMISSION.
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
    }
}
