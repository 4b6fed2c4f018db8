/*
 * Runs ComponentService under Robolectric and binds it through the shadow application, so that
 * ComponentBlockConsole.connect reaches the service's binder. It then idles the looper so the
 * connection callback runs, and builds the bus console with a filter. Events that pass the filter
 * reach onComponentBusEvent and are queued in events, where tests poll them directly or through
 * awaitEvent. register, perform and performSync are the module-side and sender-side entry points;
 * all of them need the constructor to have finished.
 */
package app.tech.efy.componentbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import app.tech.efy.clientlib.ComponentBlockConsole;
import app.tech.efy.clientlib.ComponentBusConsole;
import app.tech.efy.clientlib.interfaces.ComponentBlockListener;
import app.tech.efy.clientlib.interfaces.ComponentBusListener;
import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.Component;
import app.tech.efy.componentbus.lifecycle.ComponentService;
import app.tech.efy.componentbus.lifecycle.IComponentBlock;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Test support: starts the component bus the way BasFarmApplication does (block console bound to
 * ComponentService, bus console "basfarm" with a filter), registers modules as initComponent does,
 * sends actions as BackgroundMessage.performAction builds them, and collects the events that
 * onComponentBusEvent would get.
 */
public class BusHarness implements ComponentBusListener, ComponentBlockListener {
    /**
     * Filled by bus threads and drained by the test thread; LinkedBlockingQueue makes add and poll
     * thread-safe, and it has no bound.
     */
    public final LinkedBlockingQueue<ComponentIntent> events = new LinkedBlockingQueue<>();
    public final ComponentBusConsole console;
    /**
     * Set by the block console's callbacks; tests assert it is true once the constructor returns.
     */
    public boolean blockConnected;

    public BusHarness(String... eventNames) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentService service = Robolectric.setupService(ComponentService.class);
        // The intent's action is the IComponentBlock interface name, matching what the service
        // binds on.
        IBinder binder = service.onBind(new Intent(IComponentBlock.class.getName()));
        // Must come before connect, or bindService would find no service for ComponentService and
        // the block would never connect.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ComponentService.class), binder);
        ComponentBlockConsole block = new ComponentBlockConsole(app);
        block.connect(this);
        // The bind result is delivered on the main looper, so this idle runs
        // onComponentBlockConnected before the console is built on the block.
        shadowOf(Looper.getMainLooper()).idle();
        console = new ComponentBusConsole(app, block, "basfarm");
        console.addMessageReceiver(this);
        console.start();
        CommonIntentFiler filter = new CommonIntentFiler();
        // With no names, as in an unknown-module test, the filter has no actions.
        for (String name : eventNames) {
            filter.addComponentMessageAction(name);
        }
        console.addMessageFiler(filter);
    }

    public void register(Component component, String name) {
        // Sets the name first, because actions address the module by this name under
        // "componentName".
        component.setComponentName(name);
        component.registerComponent(console.getComponentBus());
        component.registorComponentMessageReceiver();
    }

    /**
     * Wraps the module name, the method and its parameters under fixed keys in an
     * "excuteComponentAction" intent routed LOCAL.
     */
    private static ComponentIntent action(String componentName, String method, Bundle parameter) {
        Bundle param = new Bundle();
        param.putString("componentName", componentName);
        param.putString("method", method);
        param.putBundle("parameter", parameter);
        return new ComponentIntent("LOCAL", "excuteComponentAction", param);
    }

    /** As BackgroundMessage.performAction: runs on the bus's pool, the answer is not the module's. */
    public ComponentIntent perform(String componentName, String method, Bundle parameter) {
        // Returns what the bus itself returns: null when the action is accepted, or an "err"
        // intent for an unknown module.
        return console.performAction(action(componentName, method, parameter));
    }

    /** The synchronous form modules use (excuteActionSystrnicInner): the module's own answer. */
    public ComponentIntent performSync(String componentName, String method, Bundle parameter) {
        return console.performAsyncAction(action(componentName, method, parameter));
    }

    /** Lets the main looper (the managers' watchdogs) run, in step with the clock, while waiting for an event. */
    public ComponentIntent awaitEvent(String type, long timeoutMs) throws InterruptedException {
        // The deadline is in real time; each round moves the looper clock 20 ms and polls up to 20
        // ms, so 3000 ms gives roughly 75 to 150 rounds.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ComponentIntent e = events.poll(20, TimeUnit.MILLISECONDS);
            // Events of other types are taken off the queue and dropped, so a later wait for them
            // will not see them.
            if (e != null && type.equals(e.getType())) {
                return e;
            }
        }
        // Returns null when the deadline passes without a matching event.
        return null;
    }

    @Override
    public void onComponentBusEvent(ComponentIntent message) {
        events.add(message);
    }

    @Override
    public void onComponentBlockConnected() {
        blockConnected = true;
    }

    @Override
    public void onComponentBlockDisconnected() {
        blockConnected = false;
    }
}
