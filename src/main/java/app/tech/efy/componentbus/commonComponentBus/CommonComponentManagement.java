/*
 * Keeps the registry of components owned by one bus and answers the management requests the bus
 * forwards to it. Each request arrives as a ComponentIntent whose data Bundle carries a component
 * name plus request fields. The name is looked up in a concurrent map and the call is handed to
 * that component. Failures come back as a DEFAULT intent of type err with a message under the key
 * err, while success returns null or the component's own reply. Component actions run on a
 * four-thread pool, and a separate eight-thread pool is lent to the bus for its internal work.
 */
package app.tech.efy.componentbus.commonComponentBus;

import android.os.Bundle;

import app.tech.efy.componentbus.component.Component;
import app.tech.efy.componentbus.componentBus.IComponentBusInner;
import app.tech.efy.componentbus.componentBus.IComponentManagement;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonComponentManagement implements IComponentManagement{
    private IComponentBusInner myComponentBus;
    /**
     * Keyed by the component's own name, so a name holds only one component; registerComponent's
     * duplicate check relies on this.
     */
    private ConcurrentHashMap<String, Component> componentMap = new ConcurrentHashMap<>();
    private ExecutorService interfaceThreadPool = Executors.newFixedThreadPool(4);
    private ExecutorService innnerThreadPool = Executors.newFixedThreadPool(8);

    public CommonComponentManagement(IComponentBusInner componentBus) {
        this.myComponentBus = componentBus;
    }
    /**
     * Expects the Component object itself, serialized under the key componentName, not a name
     * string. The component is attached to this bus with initComponentBus before it is stored, so
     * it can already reach the bus once lookups can find it. Returns null on success.
     */
    public ComponentIntent registerComponent(ComponentIntent action) {
        Bundle tmp = action.getData();
        ComponentIntent res = null;
        Component component = (Component) tmp.getSerializable("componentName");
        if (component == null) {
            Bundle err = new Bundle();
            err.putString("err", "Component is invaliable");
            res = new ComponentIntent("DEFAULT", "err", err);
        } else if (componentMap.containsKey(component.getComponentName())) {
            Bundle err = new Bundle();
            err.putString("err", "Component have existed");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        else {
            component.initComponentBus(myComponentBus);
            componentMap.put(component.getComponentName(), component);
        }
        return res;
    }

    /**
     * Unlike registration, this reads the name as a String. A missing or unknown name is ignored,
     * and the result is null in every case.
     */
    public ComponentIntent unRegisterComponent(ComponentIntent action) {
        String name = action.getData().getString("componentName");
        if (name != null) {
            componentMap.remove(name);
        }
        return null;
    }

    public ComponentIntent excuteComponentAction(ComponentIntent action) {
        Bundle tmp = action.getData();
        ComponentIntent res = null;
        // All three keys must be present, though their values may still be null; a missing key
        // yields the Attr error.
        if (tmp.containsKey("componentName") && tmp.containsKey("method") && tmp.containsKey("parameter")) {
            final String componentName = tmp.getString("componentName");
            final String method = tmp.getString("method");
            final Bundle parameter = tmp.getBundle("parameter");
            // ConcurrentHashMap.get throws on a null key, so the lookup is skipped when the name
            // is null.
            final Component component = componentName == null ? null : componentMap.get(componentName);
            if (componentName == null) {
                Bundle err = new Bundle();
                err.putString("err", "Component name must not be null");
                res = new ComponentIntent("DEFAULT", "err", err);
            }
            else if (component == null) {
                Bundle err = new Bundle();
                err.putString("err", "Component is not exist");
                res = new ComponentIntent("DEFAULT", "err", err);
            }
            if (null != res) {
                return res;
            }
            else {
                // The locals are final so the anonymous Runnable can capture them.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        component.provideComponentAction(method, parameter);
                    }
                };
                // The action runs later on the four-thread pool and its return value is dropped.
                // The caller therefore receives null on success: a valid name returns at once
                // while provideComponentAction may still be running.
                interfaceThreadPool.execute(runnable);
                return res;
            }
        } else {
            Bundle err = new Bundle();
            err.putString("err", "Attr must not be null");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        return res;
    }

    /**
     * Runs provideComponentAction on the calling thread and returns the component's own reply;
     * missing method or parameter keys are passed through as null.
     */
    public ComponentIntent excuteComponentActionAyns(ComponentIntent action){
        Bundle tmp = action.getData();
        ComponentIntent res = null;
        String componentName = tmp.getString("componentName");
        String method = tmp.getString("method");
        Bundle parameter = tmp.getBundle("parameter");
        if (componentName == null) {
            Bundle err = new Bundle();
            err.putString("err", "Component name must not be null");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        else if (!componentMap.containsKey(componentName)) {
            Bundle err = new Bundle();
            err.putString("err", "Component is not exist");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        else {
            res = componentMap.get(componentName).provideComponentAction(method, parameter);
        }
        return res;
    }

    /**
     * Returns null both when the component is unknown and when the component itself answers null,
     * so callers cannot tell the two apart.
     */
    public Bundle getAttribute(ComponentIntent attributeType){
        Bundle tmp = attributeType.getData();
        Bundle res = null;
        String componentName = tmp.getString("componentName");
        String attribute = tmp.getString("attribute");
        if (componentName != null && componentMap.containsKey(componentName)) {
            res = componentMap.get(componentName).provideComponentAttribute(attribute);
        }
        return res;
    }

    /**
     * Same lookup as getAttribute, but returns whatever object the component provides rather than
     * a Bundle.
     */
    public Object getAttributeInner(ComponentIntent attributeType){
        Bundle tmp = attributeType.getData();
        Object res = null;
        String componentName = tmp.getString("componentName");
        String attribute = tmp.getString("attribute");
        if (componentName != null && componentMap.containsKey(componentName)) {
            res = componentMap.get(componentName).provideComponentAttributeInner(attribute);
        }
        return res;
    }

    /**
     * Delegates to the named component and returns its reply unchanged.
     */
    public ComponentIntent registorComponentMessageReceiver(ComponentIntent action){
        Bundle tmp = action.getData();
        ComponentIntent res = null;
        String componentName = tmp.getString("componentName");
        if (componentName == null) {
            Bundle err = new Bundle();
            err.putString("err", "Component name must not be null");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        else if (!componentMap.containsKey(componentName)) {
            Bundle err = new Bundle();
            err.putString("err", "Component is not exist");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        else {
            res = componentMap.get(componentName).innerRegistorComponentMessageReceiver();
        }
        return res;
    }
    public ComponentIntent unRegisterComponentMessageReceiver(ComponentIntent action){
        Bundle tmp = action.getData();
        ComponentIntent res = null;
        String componentName = tmp.getString("componentName");
        if (componentName == null) {
            Bundle err = new Bundle();
            err.putString("err", "Component name must not be null");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        else if (!componentMap.containsKey(componentName)) {
            Bundle err = new Bundle();
            err.putString("err", "Component is not exist");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        else {
            res = componentMap.get(componentName).innerUnRegistorComponentMessageReceiver();
        }
        return res;
    }
    /**
     * Runs the given task on the eight-thread pool, which is kept apart from the pool used for
     * component actions.
     */
    public void excuteInnerThreadPoolImpl(Runnable runnable){
        innnerThreadPool.execute(runnable);
    }
}
