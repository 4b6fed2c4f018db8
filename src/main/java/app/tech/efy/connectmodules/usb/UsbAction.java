/*
 * Starts and disposes one USB permission search shared through UsbData's static field, answering
 * each call with an empty ComponentIntent addressed "LOCAL" with name "res". The search is built
 * with an inner handler; when the search calls its onDeleteDivice, the handler sends an
 * EVENT_ON_USB_DEVICE_DELETE message through the owning ConnectModule.
 */
package app.tech.efy.connectmodules.usb;

import android.os.Bundle;

import app.tech.efy.baseconnection.usb.UsbDeleteDiviceHandler;
import app.tech.efy.baseconnection.usb.UsbPermissionSearch;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.connectmoduleutils.ConnectModuleUtils;

/**
 * @ScriptIgnore
 */
public class UsbAction  {

    private ConnectModule connectModule;
    private BaseUsbdeleteDivice baseUsbdeleteDivice = new BaseUsbdeleteDivice();

    public UsbAction(ConnectModule baseComponent) {
        this.connectModule = baseComponent;
    }

    /**
     * USB方法集合类
     */

    /**
     * 启动USB授权查找
     *
     * @param bundle
     */
    public ComponentIntent methodInitUsbSearch(Bundle bundle) {
        // The search is built only on the first init, so later inits from any UsbAction reuse it
        // with the context and handler of the action that built it.
        if (UsbData.usbPermissionSearch == null) {
            UsbData.usbPermissionSearch = new UsbPermissionSearch(connectModule.getContext(), baseUsbdeleteDivice);
        }
        UsbData.usbPermissionSearch.start();
        return new ComponentIntent("LOCAL", "res", new Bundle());
    }

    /**
     * 销毁USB授权查找
     *
     * @param bundle
     */
    public ComponentIntent methodDisposeUsbSearch(Bundle bundle) {
        // Dispose leaves the static reference set, so a following init calls start on this same
        // object rather than building a new one.
        if (UsbData.usbPermissionSearch != null) {
            UsbData.usbPermissionSearch.dispose();
        }
        return new ComponentIntent("LOCAL", "res", new Bundle());
    }


    /**
     * 监听USB注销
     *
     * @ScriptIgnore
     */
    private class BaseUsbdeleteDivice implements UsbDeleteDiviceHandler {
        @Override
        public void onDeleteDivice() {
            ComponentIntent componentIntent = new ComponentIntent("LOCAL", connectModule.getComponentName(), null, ConnectModuleUtils.ConnectModuleComponentEvents.EVENT_ON_USB_DEVICE_DELETE, new Bundle());
            connectModule.sendComponentMessage(componentIntent);
        }
    }


}
