/*
 * Creates one UsbAction bound to the given ConnectModule and keeps it with a UsbData instance,
 * both replaceable through setters. The UsbData instance carries no state of its own, since its
 * only field is static.
 */
package app.tech.efy.connectmodules.usb;

import app.tech.efy.connectmodules.ConnectModule;

/**
 * @ScriptIgnore
 */
public class UsbManager {
    private UsbAction usbAction;
    private UsbData usbData = new UsbData();

    public UsbManager(ConnectModule connectModule) {
        usbAction = new UsbAction(connectModule);
    }

    public UsbAction getUsbAction() {
        return usbAction;
    }

    public void setUsbAction(UsbAction usbAction) {
        this.usbAction = usbAction;
    }

    public UsbData getUsbData() {
        return usbData;
    }

    public void setUsbData(UsbData usbData) {
        this.usbData = usbData;
    }
}
