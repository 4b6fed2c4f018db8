/*
 * Keeps the service's component buses in a map keyed by bus id and links the buses to one another.
 * registerComponentBus creates a bus and cross-links it with the map's entries, and
 * releaseComponentBus removes one and unlinks it from the rest. Both are synchronized, so no two
 * of these calls change the map or the links at the same time; getComponentBus reads without the
 * lock.
 */
package app.tech.efy.componentbus.lifecycle;

import android.app.Service;
import android.os.Bundle;

import app.tech.efy.clientlib.interfaces.IComponentBusListener;
import app.tech.efy.componentbus.commonComponentBus.AndroidComponentBus;
import app.tech.efy.componentbus.componentBus.IComponentBusInner;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.utils.VersionUtils;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentBlock extends IComponentBlock.Stub {
    /**
     * Bus id to bus; a key stays present from registration until release.
     */
    private ConcurrentHashMap<String, IComponentBusInner> bus;
    private Service myService;

    public ComponentBlock(Service service) {
        bus = new ConcurrentHashMap<>();
        myService=service;
    }

    @Override
    public int getComponentBlockVersionCode() {
        return 1;
    }

    @Override
    public int getComponentBlockApiVersionCode() {
        return VersionUtils.getCoreLibVersion(myService.getApplicationContext());
    }

    public ComponentIntent executeAction(ComponentIntent messageInt) {
        return null;
    }

    public Bundle getAttribute(ComponentIntent param) {
        return null;
    }

    public List<String> QueryInterface() {
        return null;
    }

    @Override
    public synchronized IComponentBusInner registerComponentBus(String computentBusId, IComponentBusListener listener) {
        IComponentBusInner tmp;
        if (bus.containsKey(computentBusId)) {
            tmp = null;
        } else {
            tmp = new AndroidComponentBus(myService,computentBusId, listener);
            bus.put(computentBusId, tmp);
            // keySet() through AbstractMap avoids ConcurrentHashMap.KeySetView on older Android
            for (String ele : ((AbstractMap<String, IComponentBusInner>) bus).keySet()) {
                tmp.addInnerNearBy(bus.get(ele));
                bus.get(ele).addInnerNearBy(tmp);
            }
        }

        return tmp;
    }

    @Override
    public IComponentBusInner getComponentBus(String componentBusId) {
        return bus.containsKey(componentBusId) ? bus.get(componentBusId) : null;
    }

    @Override
    public synchronized void releaseComponentBus(String componentBusId) {
        if (bus.containsKey(componentBusId)) {
            IComponentBusInner released = bus.remove(componentBusId);
            for (String ele : ((AbstractMap<String, IComponentBusInner>) bus).keySet()) {
                bus.get(ele).removeInnerNearBy(released);
            }
        }
    }
}
