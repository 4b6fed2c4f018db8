/*
 * Callback fired when all attached USB devices have been removed.
 */
package app.tech.efy.baseconnection.usb;

public interface UsbDeleteDiviceHandler {
     void onDeleteDivice();
}
