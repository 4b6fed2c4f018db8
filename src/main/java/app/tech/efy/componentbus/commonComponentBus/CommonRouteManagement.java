/*
 * Routes intents either to receivers on this bus or across a graph of neighbouring buses. LOCAL
 * intents are matched by type against the receiver table, and each receiver callback is submitted
 * to the given executor. A REMOTE intent addressed elsewhere follows a hop list. When the intent
 * carries none, the list is built from a breadth-first tree of the buses reachable through
 * neighbour lists. The intent is then handed to the neighbour named as the next hop, with this bus
 * removed from the front of the list.
 */
package app.tech.efy.componentbus.commonComponentBus;

import app.tech.efy.componentbus.componentBus.IComponentBusInner;
import app.tech.efy.componentbus.componentBus.routeManagement.IRouteManagement;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;
import app.tech.efy.componentbus.utils.MutlTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public class CommonRouteManagement implements IRouteManagement{
    /**
     * Finds a tree node by bus name; when null, the tree is rebuilt on the next path query.
     */
    private HashMap<String, MutlTreeNode<IComponentBusInner>> routeMapHashMap;
    private MutlTreeNode<IComponentBusInner> routeMapNode;
    /**
     * Direct neighbours, kept unique by bus name.
     */
    private ArrayList<IComponentBusInner> innerNearBy = new ArrayList<>();
    private IComponentBusInner componentBus;
    private String componentName;
    public CommonRouteManagement(String componentName){
        this.componentName = componentName;
    }
    private void initRouteMap(){
        routeMapHashMap = new HashMap<String, MutlTreeNode<IComponentBusInner>>();
        routeMapNode = new MutlTreeNode<IComponentBusInner>();
        routeMapNode.setNodeName(componentName);
        routeMapNode.setObj(componentBus);
        routeMapNode.setParentNode(null);
    }
    /**
     * A neighbour whose bus name is already present is not added again, even if it is a different
     * object.
     */
    public void addInnerNearBy(IComponentBusInner neighbour) {
        for (int i=0;i!=innerNearBy.size();i++) {
            if (innerNearBy.get(i).getComponentBusName().equals(neighbour.getComponentBusName())) {
                return;
            }
        }
        innerNearBy.add(neighbour);
    }

    /**
     * Matches by bus name and removes only the first such entry.
     */
    public void removeInnerNearBy(IComponentBusInner neighbour) {
        for (int i=0;i!=innerNearBy.size();i++) {
            if (innerNearBy.get(i).getComponentBusName().equals(neighbour.getComponentBusName())) {
                innerNearBy.remove(i);
                break;
            }
        }
    }

    /**
     * Returns the list itself rather than a copy, so changes made through it are seen here.
     */
    public List<IComponentBusInner> getInnerNearBy() {
        return innerNearBy;
    }
    public String getComponentName(){
        return componentName;
    }
    public void ComponentRouteHandler(){}

    public void MessageRouteHandler(ComponentIntent Intent,
                                     ConcurrentHashMap<String, ConcurrentLinkedQueue<IMessageReceiver>> LocalReceiver,
                                     ExecutorService ThreadPool) {
        // TARGET and any other route type are accepted but not delivered.
        String routeType = Intent.getRouteType();
        switch (routeType) {
            case "LOCAL":
                LocalMessageRouteHandler(Intent, LocalReceiver, ThreadPool);
                break;
            case "REMOTE":
                RemoteMessageRouteHandler(Intent, LocalReceiver, ThreadPool);
                break;
            case "TARGET":
            break;
            default:
                break;
        }
    }
    private void LocalMessageRouteHandler(ComponentIntent Intent,
                                          ConcurrentHashMap<String, ConcurrentLinkedQueue<IMessageReceiver>> LocalReceiver,
                                          ExecutorService ThreadPool) {
        String type = Intent.getType();
        // Receivers are found only by an exact match of the intent type against the registered
        // action strings; an intent with an unmatched type is dropped.
        if (LocalReceiver.containsKey(type)) {
            ConcurrentLinkedQueue<IMessageReceiver> messageReceiverArrayList = LocalReceiver.get(type);
            for (final IMessageReceiver messageReceiver : messageReceiverArrayList) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        messageReceiver.OnComponentMessageReceive(Intent);
                    }
                };
                ThreadPool.execute(runnable);
            }
        }
    }
    private void RemoteMessageRouteHandler(ComponentIntent Intent,
                                           ConcurrentHashMap<String, ConcurrentLinkedQueue<IMessageReceiver>> LocalReceiver,
                                           ExecutorService ThreadPool) {
        // Intents missing a source or a destination are dropped.
        if (Intent.getSrc() == null || Intent.getDes() == null) {
            // Messages without source or destination are not routed.
        }
        else if (getComponentName().equals(Intent.getDes())) {
            LocalMessageRouteHandler(Intent, LocalReceiver, ThreadPool);
        }
        else {
            Stack<String> routeStack;
            List<String> route = Intent.getRouteList();
            // Builds the full hop list from this bus to the destination. With neighbours A–B and
            // B–C, sending from A to C gives the stack [B] and the list [A, B, C]; sending to a
            // direct neighbour B gives [A, B].
            if (route == null) {
                routeStack = getPath(getComponentName(), Intent.getDes(), false);
                // No path was found, for instance because the destination is unreachable, so the
                // intent is dropped.
                if (routeStack == null) {
                    return;
                }
                route = new ArrayList<>();
                route.add(getComponentName());
                while (!routeStack.empty()) {
                    route.add(routeStack.pop());
                }
                route.add(Intent.getDes());
            }
            // The list must start with this bus and name at least one further hop.
            if ((route == null || route.isEmpty()) || route.size() == 1 || !route.get(0).equals(getComponentName())) {
                return;
            }
            // Forward to the neighbour that is the next hop on the route.
            String nextPath = route.get(1);
            try {
                for (IComponentBusInner neighbour : innerNearBy) {
                    if (nextPath.equals(neighbour.getComponentBusName())) {
                        // This bus is removed from the front before forwarding, so the neighbour
                        // finds itself at index 0: [A, B, C] reaches B as [B, C]. When no
                        // neighbour carries the next name, nothing is sent.
                        route.remove(0);
                        Intent.setRouteList(route);
                        neighbour.ReceiveRemoteMessage(Intent);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    // Builds the route tree by breadth-first search over the neighbouring buses.
    private void generateRemoteMap() {
        initRouteMap();
        Queue<MutlTreeNode<IComponentBusInner>> bfsNodeQueue = new LinkedList<MutlTreeNode<IComponentBusInner>>();
        bfsNodeQueue.offer(routeMapNode);
        routeMapHashMap.put(getComponentName(), routeMapNode);
        try {
            while (!bfsNodeQueue.isEmpty()) {
                MutlTreeNode<IComponentBusInner> bfsNode = bfsNodeQueue.poll();
                // The root expands from this object's own neighbour list, and every other node
                // from its bus's getInnerNearBy. A name already in the map is skipped, so each bus
                // appears once, at its fewest-hops distance from the root.
                for (IComponentBusInner neighbour : bfsNode == this.routeMapNode ? innerNearBy : bfsNode.getObj().getInnerNearBy()) {
                    if (!routeMapHashMap.containsKey(neighbour.getComponentBusName())) {
                        MutlTreeNode<IComponentBusInner> routeMapNode = new MutlTreeNode<IComponentBusInner>();
                        routeMapNode.setNodeName(neighbour.getComponentBusName());
                        routeMapNode.setObj(neighbour);
                        routeMapNode.setParentNode(bfsNode);
                        bfsNodeQueue.offer(routeMapNode);
                        routeMapHashMap.put(neighbour.getComponentBusName(), routeMapNode);
                        bfsNode.addChildNode(routeMapNode);
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the map is discarded, so the next getPath call builds it again.
            routeMapHashMap = null;
        }
    }

    private Stack<String> getPath(String src, String des, boolean flush) {
        Stack<String> res;
        // The tree is rebuilt only when flush is true or the map is null; otherwise the tree from
        // an earlier call is reused.
        if (flush || routeMapHashMap == null) {
            generateRemoteMap();
        }
        // There is no path when the destination is unknown or equals the source.
        if (routeMapHashMap == null || routeMapHashMap.isEmpty() || !routeMapHashMap.containsKey(des) || src.equals(des)) {
            res = null;
        } else {
            res = new Stack<>();
            MutlTreeNode<IComponentBusInner> desParent;
            try {
                // Walks parent links from the destination toward the source, pushing each
                // intermediate bus name and stopping at the source. Popping the stack therefore
                // yields the hops in travel order; the source and destination themselves are never
                // pushed.
                do {
                    desParent = routeMapHashMap.get(des).getParentNode();
                    if (desParent != null) {
                        if (desParent.getNodeName().equals(src)) {
                            break;
                        }
                        res.push(desParent.getObj().getComponentBusName());
                        des = desParent.getNodeName();
                    }
                } while (desParent != null);
            } catch (Exception e) {

            }
        }
        return res;
    }
}
