/*
 * Serves the connection component's actions by method name. provideComponentAction sends each
 * known method, with a non-null Bundle, to ConnectorManager for the TCP session or to the USB
 * action for the permission search, and returns that ComponentIntent. Writing is the one case
 * answered here, from the manager's numeric result. Unknown or null methods get null, and so does
 * every attribute query.
 */
package app.tech.efy.connectmodules;

import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;
import app.tech.efy.connectmodules.connect.ConnectorManager;
import app.tech.efy.connectmodules.usb.UsbManager;
import app.tech.efy.connectmoduleutils.ConnectModuleUtils;

/**
 * The connection component: opens, writes, closes and destroys TCP sessions through
 * ConnectorManager and starts or stops the USB permission search. Each action answers the
 * manager's ComponentIntent; failures carry "errno".
 */
public class ConnectModule extends AndroidComponent {

    //连接管理
    private ConnectorManager connectorManager;

    //USB管理
    private UsbManager usbManager;

    //消息拦截器
    private CommonIntentFiler intentFiler = new CommonIntentFiler();

    //消息接收类
    public IMessageReceiver messageReceiver = new IMessageReceiver() {
        @Override
        public void OnComponentMessageReceive(ComponentIntent gMessage) {

        }
    };

    public ConnectModule() {
        // Registers the receiver and its filter with the base component before the managers are
        // built.
        initComponentMessageReceiver(messageReceiver, intentFiler);
        // Both managers get this component.
        connectorManager = new ConnectorManager(this);
        usbManager = new UsbManager(this);
    }

    public ConnectorManager getConnectorManager() {
        return connectorManager;
    }

    @Override
    public ComponentIntent provideComponentAction(String method, Bundle arguments) {
        if (method == null) {
            return null;
        }
        // Substituting an empty Bundle lets every handler read arguments without a null check.
        if (arguments == null) {
            arguments = new Bundle();
        }
        if (method.equals(ConnectModuleUtils.ConnectModuleComponentMethods.METHOD_ON_CONNECT_OPEN_TCP)) {
            return connectorManager.methodConnectTcp(arguments);
        } else if (method.equals(ConnectModuleUtils.ConnectModuleComponentMethods.METHOD_ON_CONNECT_CLOSE_TCP)) {
            return connectorManager.methodDisConnectTcp(arguments);
        } else if (method.equals(ConnectModuleUtils.ConnectModuleComponentMethods.METHOD_ON_CONNECT_DISTORY_TCP)) {
            return connectorManager.methodDistoryTcp(arguments);
        } else if (method.equals(ConnectModuleUtils.ConnectModuleComponentMethods.METHOD_ON_CONNECT_WRITE_TCP)) {
            Bundle res = new Bundle();
            // A result of 0 means success; any other value is passed back to the caller as the
            // error number.
            long errno = connectorManager.methodWriteSession(arguments);
            // Example: 0 gives an empty Bundle; 5 gives a Bundle holding "errno" = 5.
            if (errno != 0) {
                res.putLong("errno", errno);
            }
            return new ComponentIntent("LOCAL", "res", res);
        } else if (method.equals(ConnectModuleUtils.ConnectModuleComponentMethods.METHOD_ON_CONNECT_OPEN_USB_SEARCH)) {
            return usbManager.getUsbAction().methodInitUsbSearch(arguments);
        } else if (method.equals(ConnectModuleUtils.ConnectModuleComponentMethods.METHOD_ON_CONNECT_CLOSE_USB_SEARCH)) {
            return usbManager.getUsbAction().methodDisposeUsbSearch(arguments);
        }
        // An unrecognised method gets null, as a null method does.
        return null;
    }

    @Override
    public Bundle provideComponentAttribute(String nameOfAttribute) {
        return null;
    }

    @Override
    public Object provideComponentAttributeInner(String nameOfAttribute) {
        return null;
    }
}
