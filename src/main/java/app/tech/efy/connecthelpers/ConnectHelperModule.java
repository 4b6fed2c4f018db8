/*
 * Android bus component exposing network-connection helpers through the keys in
 * ConnectHelperUtils. A caller first sends METHOD_ON_INIT_NETWORK_HELPER, which builds the manager
 * chain from the base class's context. After that, ATTRIBUTE_ON_GET_NETWORK returns the
 * ConnectInfoManager bundle through either attribute method. Before initialization, attribute
 * lookups return null and test1 does nothing. The receiver registered at construction ignores
 * every message.
 */
package app.tech.efy.connecthelpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connecthelpermodule.ConnectHelperUtils;
import app.tech.efy.connecthelpers.connect.ConnectInfoManager;
import app.tech.efy.connecthelpers.infocollector.NetWorkBroadcastCollection;
import app.tech.efy.connecthelpers.mode.WifiModeManager;
import app.tech.efy.connecthelpers.utils.ConnectHelperLog;

public class ConnectHelperModule extends AndroidComponent
{

    NetWorkBroadcastCollection netWorkBroadcastCollection;
    WifiModeManager wifiModeManager;
    ConnectInfoManager connectInfoManager;

    /**
     * Starts empty, because the constructor registers it without adding any actions.
     */
    private CommonIntentFiler intentFiler = new CommonIntentFiler();

    /**
     * Its handler body is empty, so any message delivered to this component is dropped.
     */
    public IMessageReceiver messageReceiver = new IMessageReceiver() {
        @Override
        public void OnComponentMessageReceive(ComponentIntent gMessage) {

        }
    };

    /**
     * Field initializers run before this body, so the receiver and filter passed to the base class
     * are already non-null.
     */
    public ConnectHelperModule() {
        initComponentMessageReceiver(messageReceiver, intentFiler);
    }

    /**
     * This builds a chain: the broadcast collection notifies wifiModeManager, which notifies
     * connectInfoManager. Both listeners are attached before initFilter is called. Calling it
     * again replaces all three managers with new instances.
     */
    private void initManagers(Context context)
    {
        netWorkBroadcastCollection = new NetWorkBroadcastCollection(context);
        wifiModeManager = new WifiModeManager(context);
        // Receives this module, giving the last manager in the chain a reference back to the
        // component.
        connectInfoManager = new ConnectInfoManager(context,this);

        netWorkBroadcastCollection.setOnNetStateChangeListener(wifiModeManager);
        wifiModeManager.setOnNetModeChangeListener(connectInfoManager);

        netWorkBroadcastCollection.initFilter();
    }

    /**
     * Requires API 23. The null guard skips work until initManagers has run. It reads the "mobile"
     * and "wifi" Network entries and the int "type" from the bundle, logging each Network only
     * when it is present.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void test1() {
        if (connectInfoManager == null)
        {
            return;
        }
        Bundle bundle = connectInfoManager.GetNetWork();
        Network moblieNet = (Network)bundle.getParcelable("mobile");
        Network wifiNet = (Network)bundle.getParcelable("wifi");
        ConnectHelperLog.e("type:"+bundle.getInt("type"));
        if (moblieNet != null) {
            ConnectHelperLog.e("Moblie NetCount::" + moblieNet.toString());
        }
        if (wifiNet != null) {
            ConnectHelperLog.e("WIFI NetCount::" + wifiNet.toString());
        }
    }

    private void test2() {

    }

    @Override
    public ComponentIntent provideComponentAction(String actionType, Bundle data) {

        // A String switch compares with equals against the constant keys; a null actionType throws
        // NullPointerException before any case is tested.
        switch (actionType)
        {
            case ConnectHelperUtils.ConnectHelperComponentMethods.METHOD_ON_TEST_1:
                test1();
                break;
            case ConnectHelperUtils.ConnectHelperComponentMethods.METHOD_ON_TEST_2:
                test2();
                break;
            case ConnectHelperUtils.ConnectHelperComponentMethods.METHOD_ON_INIT_NETWORK_HELPER:
                // Each call rebuilds the chain, so any earlier managers are replaced.
                initManagers(getContext());
                break;
            default:
                break;
        }

        // Every action returns null, including recognized ones.
        return null;
    }

    @Override
    public Bundle provideComponentAttribute(String attributeName) {
        // Stays null for unknown names and before initialization.
        Bundle bundle = null;

        switch (attributeName)
        {
            case ConnectHelperUtils.ConnectHelperComponentAttributes.ATTRIBUTE_ON_GET_NETWORK:
                if (connectInfoManager != null)
                {
                    bundle = connectInfoManager.GetNetWork();
                }
                break;
        }
        return bundle;
    }

    @Override
    public Object provideComponentAttributeInner(String attributeName) {

        // Does the same lookup as provideComponentAttribute, returning the bundle typed as Object.
        Object bundle = null;
        switch (attributeName)
        {
            case ConnectHelperUtils.ConnectHelperComponentAttributes.ATTRIBUTE_ON_GET_NETWORK:
                if (connectInfoManager != null)
                {
                    bundle = connectInfoManager.GetNetWork();
                }
                break;
        }
        return bundle;
    }
}
