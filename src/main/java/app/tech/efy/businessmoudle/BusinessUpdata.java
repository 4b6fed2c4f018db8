/*
 * Static entry point that lets code reach one BusinessModule without holding a reference.
 * initBusinessModule must run first, since every other method dereferences the stored module. Each
 * call wraps its arguments in a ComponentIntent sourced "LOCAL". Action calls send an
 * "excuteComponentAction" request naming a target component and method. Event calls send a message
 * typed by the event name from this module's component name, differing only in which Bundle keys
 * they fill.
 */
package app.tech.efy.businessmoudle;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BusinessUpdata {
    /**
     * Shared by all callers and replaced by each initBusinessModule call.
     */
    private static BusinessModule businessModule;

    public static void initBusinessModule(BusinessModule updataBusinessModule) {
        businessModule = updataBusinessModule;
    }

    /**
     * For example excuteAction("start", "camera", p) sends data {componentName: "camera", method:
     * "start", parameter: p} through excuteActionInner and returns nothing.
     */
    public static void excuteAction(String methodName, String dependenceComponentName, Bundle parameter) {
        Bundle data = new Bundle();
        data.putString("componentName", dependenceComponentName);
        data.putString("method", methodName);
        data.putBundle("parameter", parameter);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", "excuteComponentAction", data);
        businessModule.excuteActionInner(componentIntent);
    }

    /**
     * Builds the same request as excuteAction but returns whatever ComponentIntent
     * excuteActionSystrnicInner produces.
     */
    public static ComponentIntent excuteSysAction(String methodName, String dependenceComponentName, Bundle parameter) {
        Bundle data = new Bundle();
        data.putString("componentName", dependenceComponentName);
        data.putString("method", methodName);
        data.putBundle("parameter", parameter);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", "excuteComponentAction", data);
        return businessModule.excuteActionSystrnicInner(componentIntent);
    }

    /**
     * The text goes under the "msg" key.
     */
    public static void sendEvent(String eventName, String eventContent) {
        Bundle data = new Bundle();
        data.putString("msg", eventContent);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", businessModule.getComponentName(), null, eventName, data);
        businessModule.sendComponentMessage(componentIntent);

    }

    /**
     * Only an "errno" int is sent.
     */
    public static void sendEvent(String eventName, int errno) {
        Bundle data = new Bundle();
        data.putInt("errno", errno);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", businessModule.getComponentName(), null, eventName, data);
        businessModule.sendComponentMessage(componentIntent);

    }

    /**
     * Adds a "state" byte beside "errno".
     */
    public static void sendEvent(String eventName, int errno, byte state) {
        Bundle data = new Bundle();
        data.putInt("errno", errno);
        data.putByte("state", state);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", businessModule.getComponentName(), null, eventName, data);
        businessModule.sendComponentMessage(componentIntent);

    }

    /**
     * Sends "errno" together with the text under "msg".
     */
    public static void sendEvent(String eventName, int errno, String data) {
        Bundle bundle = new Bundle();
        bundle.putInt("errno", errno);
        bundle.putString("msg", data);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", businessModule.getComponentName(), null, eventName, bundle);
        businessModule.sendComponentMessage(componentIntent);
    }

    /**
     * The caller's Bundle is passed as is, so the caller chooses its keys.
     */
    public static void sendEvent(String eventName, Bundle data) {
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", businessModule.getComponentName(), null, eventName, data);
        businessModule.sendComponentMessage(componentIntent);
    }

    /**
     * Same intent as sendEvent, dispatched through sendComponentMessageSychornize.
     */
    public static void sendSyncEvent(String eventName, Bundle data) {
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", businessModule.getComponentName(), null, eventName, data);
        businessModule.sendComponentMessageSychornize(componentIntent);
    }

    /**
     * A fresh empty Bundle is passed instead of null.
     */
    public static void sendEvent(String eventName) {
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", businessModule.getComponentName(), null, eventName, new Bundle());
        businessModule.sendComponentMessage(componentIntent);

    }

}
