/*
 * Holds the one USB permission search shared by every UsbAction.
 */
package app.tech.efy.connectmodules.usb;

import app.tech.efy.baseconnection.usb.UsbPermissionSearch;

/**
 * @ScriptIgnore
 */
public class UsbData {
    public static UsbPermissionSearch usbPermissionSearch = null;
}
