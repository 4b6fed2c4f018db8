/*
 * Routing contract in which a message is dispatched using a caller-supplied map from string keys
 * to concurrent queues of receivers and a caller-supplied executor, alongside the same
 * neighbour-bus list that IComponentBusInner exposes.
 */
package app.tech.efy.componentbus.componentBus.routeManagement;

import app.tech.efy.componentbus.componentBus.IComponentBusInner;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public interface IRouteManagement {
    void MessageRouteHandler(ComponentIntent intent, ConcurrentHashMap<String, ConcurrentLinkedQueue<IMessageReceiver>> handlers, ExecutorService executor);
    void ComponentRouteHandler();
    void removeInnerNearBy(IComponentBusInner componentBusInner);
    void addInnerNearBy(IComponentBusInner componentBusInner);
    List<IComponentBusInner> getInnerNearBy();
    String getComponentName();
}
