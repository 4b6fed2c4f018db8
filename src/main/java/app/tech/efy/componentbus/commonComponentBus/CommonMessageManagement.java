/*
 * Delivers bus messages asynchronously: senders only append intents to a queue. One background
 * loop, started by the constructor, drains that queue and hands each intent with the receiver
 * table to the route management. Receivers are kept per action string in a concurrent map of
 * queues. Intents flagged as sync go through a single-thread executor, so their receiver callbacks
 * run one at a time in queue order. All other intents fan out over a four-thread pool.
 */
package app.tech.efy.componentbus.commonComponentBus;

import app.tech.efy.componentbus.componentBus.IMessageManagement;
import app.tech.efy.componentbus.componentBus.routeManagement.IRouteManagement;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IIntentFiler;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class CommonMessageManagement implements IMessageManagement {
    private ConcurrentLinkedQueue<ComponentIntent> intentsQueue = new ConcurrentLinkedQueue<>();
    /**
     * Maps an action string to every receiver registered for it; one receiver may sit under
     * several actions.
     */
    private ConcurrentHashMap<String, ConcurrentLinkedQueue<IMessageReceiver>> localReceivers = new ConcurrentHashMap<String, ConcurrentLinkedQueue<IMessageReceiver>>();
    public static final int STOP = 0;
    public static final int RUN = 2;
    private final AtomicInteger messageLoopStatus = new AtomicInteger(STOP);
    private ExecutorService threadPool = Executors.newFixedThreadPool(4);
    private ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
    private IRouteManagement routeManagement;
    /**
     * Hosts only the message loop, so intents are taken from the queue in the order they were
     * added.
     */
    private ExecutorService messageThreadPool = Executors.newFixedThreadPool(1);

    // Polls the intent queue and routes each intent; synchronous intents go through a single thread.
    private final Runnable messageLoop = new Runnable() {
        @Override
        public void run() {
            while (messageLoopStatus.get() == RUN) {
                try{
                    // When idle, the loop sleeps 20 ms between checks instead of blocking on the
                    // queue.
                    if (intentsQueue.isEmpty()) {
                        Thread.sleep(20);
                        continue;
                    }
                    ComponentIntent intent = intentsQueue.poll();
                    if (intent.isSync()) {
                        routeManagement.MessageRouteHandler(intent, localReceivers, singleThreadPool);
                    }
                    else {
                        routeManagement.MessageRouteHandler(intent, localReceivers, threadPool);
                    }
                }catch (InterruptedException e){
                    return;
                }catch (Exception e){
                    e.getMessage();
                }
            }
        }
    };

    public CommonMessageManagement(IRouteManagement routeManagement){
        this.routeManagement = routeManagement;
        messageLoopStatus.set(RUN);
        messageThreadPool.execute(messageLoop);
    }

    public ComponentIntent registorComponentMessageReceiverImpl(final IMessageReceiver receiver, IIntentFiler filer){
        if (localReceivers == null) {
            localReceivers = new ConcurrentHashMap<String, ConcurrentLinkedQueue<IMessageReceiver>>();
        }
        // putIfAbsent covers another thread creating the queue for the same action between the
        // containsKey check and the insert; the receiver then goes into the existing queue.
        // Registering the same receiver twice stores it twice, so it is called twice per message.
        for (String action : filer.getIntentAction()) {
            if (localReceivers.containsKey(action)) {
                localReceivers.get(action).add(receiver);
                continue;
            }
            ConcurrentLinkedQueue<IMessageReceiver> tmp = new ConcurrentLinkedQueue<IMessageReceiver>();
            tmp.add(receiver);
            ConcurrentLinkedQueue<IMessageReceiver> existing = localReceivers.putIfAbsent(action, tmp);
            if (existing != null) {
                existing.add(receiver);
            }
        }
        return null;
    }
    /**
     * Removes one occurrence of the receiver from every action's queue; queues left empty stay in
     * the map.
     */
    public ComponentIntent unRegistorComponentMessageReceiverImpl(final IMessageReceiver receiver){
        if (localReceivers != null) {
            for (String key : localReceivers.keySet()) {
                localReceivers.get(key).remove(receiver);
            }
        }
        return null;
    }
    /**
     * Returns at once; delivery happens later on the loop thread.
     */
    public ComponentIntent sendCompontMessageImpl(ComponentIntent message){
        intentsQueue.add(message);
        return null;
    }
    /**
     * Only marks the intent as sync before queuing it; the call does not wait for delivery.
     */
    public ComponentIntent sendCompontMessageSychronicImpl(ComponentIntent message){
        message.setSync(true);
        return sendCompontMessageImpl(message);
    }
}
