/*
 * Assembles a component bus from three collaborators created in its constructor: route management
 * named after the bus, message management driven by that route management, and component
 * management that receives this bus. Most public calls are thin delegations to those three. The
 * exceptions are executeAction, which dispatches request intents by route type and type, and
 * addMessageFilter, which registers a receiver relaying matching messages to the bus listener.
 * Unrecognised requests yield a DEFAULT err intent.
 */
package app.tech.efy.componentbus.commonComponentBus;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import app.tech.efy.clientlib.interfaces.IComponentBusListener;
import app.tech.efy.componentbus.componentBus.IComponentBusInner;
import app.tech.efy.componentbus.componentBus.IComponentManagement;
import app.tech.efy.componentbus.componentBus.IMessageManagement;
import app.tech.efy.componentbus.componentBus.routeManagement.IRouteManagement;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IIntentFiler;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

import java.util.List;

public class ComponentBus extends IComponentBusInner {
    private IIntentFiler filer;
    private IRouteManagement routeManagement;
    private IMessageManagement messageReceiver;
    private IComponentManagement componentManagement;
    /**
     * Construction order matters: message management takes the route management, and its
     * constructor already starts the message loop.
     */
    public ComponentBus(String name, IComponentBusListener listener){
        super(listener);
        routeManagement = new CommonRouteManagement(name);
        messageReceiver = new CommonMessageManagement(routeManagement);
        componentManagement = new CommonComponentManagement(this);
    }
    /**
     * Inbound remote messages are not handled in this class and yield null.
     */
    public ComponentIntent ReceiveRemoteMessage(ComponentIntent Intent) {return null;}
    public String getComponentBusName() {
        return routeManagement.getComponentName();
    }
    public final ComponentIntent registorComponentMessageReceiverImpl(final IMessageReceiver receiver, IIntentFiler filer) {
        return messageReceiver.registorComponentMessageReceiverImpl(receiver, filer);
    }
    public final ComponentIntent unRegistorComponentMessageReceiverImpl(final IMessageReceiver receiver){
        return messageReceiver.unRegistorComponentMessageReceiverImpl(receiver);
    }
    public final ComponentIntent sendCompontMessageImpl(ComponentIntent message){
        return messageReceiver.sendCompontMessageImpl(message);
    }
    public final ComponentIntent sendCompontMessageSychronicImpl(ComponentIntent message){
        return messageReceiver.sendCompontMessageSychronicImpl(message);
    }
    public ComponentIntent executeAction(ComponentIntent action) {
        // DEFAULT covers registration and filter requests, and LOCAL covers component actions. Any
        // other combination falls through to the Action format error, for example route type LOCAL
        // with type registerComponent.
        switch (action.getRouteType()) {
            case "DEFAULT":
                            switch (action.getType()) {
                case "registerComponent": return componentManagement.registerComponent(action);
                case "unregisterComponent": return componentManagement.unRegisterComponent(action);
                case "filer": return addMessageFilter(action);
                case "registerComponentMessageReceiver": return componentManagement.registorComponentMessageReceiver(action);
                case "unRegisterComponentMessageReceiver": return componentManagement.unRegisterComponentMessageReceiver(action);
                default: break;
            }
                break;
            case "LOCAL":
                switch (action.getType()) {
                    case "excuteComponentAction": return componentManagement.excuteComponentAction(action);
                    default: break;
                }
                break;
            default: break;
        }
        Bundle err = new Bundle();
        err.putString("err", "Action format error");
        return new ComponentIntent("DEFAULT", "err", err);
    }

    /**
     * Checks in order for a null intent, a missing filer key, a null filer value and a missing
     * listener, each giving an err intent. Otherwise the filter is stored and a relaying receiver
     * is registered for its actions.
     */
    private ComponentIntent addMessageFilter(ComponentIntent action){
        if (action == null){
            Bundle err = new Bundle();
            err.putString("err", "Parameter format error");
            return new ComponentIntent("DEFAULT", "err", err);
        }
        else if (!action.getData().containsKey("filer")) {
            Bundle err = new Bundle();
            err.putString("err", "Parameter format error");
            return new ComponentIntent("DEFAULT", "err", err);
        }
        else if (action.getData().get("filer") == null) {
            Bundle err = new Bundle();
            err.putString("err", "Parameter format error");
            return new ComponentIntent("DEFAULT", "err", err);
        }
        else if (listener == null) {
            Bundle err = new Bundle();
            err.putString("err", "Listener stub format error");
            return new ComponentIntent("DEFAULT", "err", err);
        }
        else {
            // Each call replaces the stored filter, while receivers registered by earlier calls
            // stay registered.
            filer = (IIntentFiler) action.getData().get("filer");
            // Forwards matching messages to the bus listener.
            IMessageReceiver receiver = new IMessageReceiver() {
                @Override
                public void OnComponentMessageReceive(ComponentIntent intent) {
                    try {
                        listener.onComponentBusEvent(intent);
                    }catch (RemoteException e){
                        Log.w("ComponentBus", "Failed to forward message to bus listener", e);
                        // A DeadObjectException means the listener's process is gone, so the
                        // receiver unregisters itself and stops relaying; other remote errors are
                        // only logged.
                        if (e instanceof DeadObjectException) {
                            messageReceiver.unRegistorComponentMessageReceiverImpl(this);
                        }
                    }
                }
            };
            return messageReceiver.registorComponentMessageReceiverImpl(receiver, filer);
        }
    }
    /**
     * Runs the component action on the calling thread and returns its reply.
     */
    public ComponentIntent excuteActionAyns(ComponentIntent action){
        return componentManagement.excuteComponentActionAyns(action);
    }
    public Bundle getAttribute(ComponentIntent attributeType) {
        return componentManagement.getAttribute(attributeType);
    }
    public Object getAttributeInner(ComponentIntent attributeType) {
        return componentManagement.getAttributeInner(attributeType);
    }

    public void addInnerNearBy(IComponentBusInner neighbour) {
        routeManagement.addInnerNearBy(neighbour);
    }
    public void removeInnerNearBy(IComponentBusInner neighbour) {
        routeManagement.removeInnerNearBy(neighbour);
    }
    public List<IComponentBusInner> getInnerNearBy() {
        return routeManagement.getInnerNearBy();
    }

    /**
     * Runs the task on component management's eight-thread pool.
     */
    public void excuteInnerThreadPool(Runnable runnable){
        componentManagement.excuteInnerThreadPoolImpl(runnable);
    }
}
