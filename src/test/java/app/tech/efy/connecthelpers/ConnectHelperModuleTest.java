/*
 * Tests ConnectHelperModule through BusHarness. It covers the initial choice of the mobile network
 * and the switch event that reports it, and the clearing of a lost Wi-Fi. It also covers the
 * mobile request's time-out, which is retried once and then released, routing after a message with
 * no route type, and the err answer for an unknown module. The tests play the system's part by
 * calling the NetworkCallbacks that the shadow ConnectivityManager holds. They read the module's
 * state through the ATTRIBUTE_ON_GET_NETWORK attribute.
 */
package app.tech.efy.connecthelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connecthelpers.connect.ConnectInfoManager;
import app.tech.efy.connecthelpers.mode.WifiModeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The bus: an action reaches the module registered as "ConnectHelper" and its event comes
 * back through the filter; an unknown module answers the DEFAULT/err intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectHelperModuleTest {
    /**
     * The same full name is used for the filter and for every wait.
     */
    private static final String SWITCH = "app.tech.efy.connecthelperutils.V1.0.1.event.EVENT_ON_NETWORK_SWITCH";

    @Test
    public void initPicksMobileAndSwitchEventComesBack() throws Exception {
        BusHarness bus = new BusHarness(SWITCH);
        // The harness constructor idled the looper, so the block connection is already made.
        assertTrue(bus.blockConnected);
        bus.register(new ConnectHelperModule(), "ConnectHelper");

        ComponentIntent accepted = bus.perform("ConnectHelper",
                "app.tech.efy.connecthelperutils.V1.0.1.method.METHOD_ON_INIT_NETWORK_HELPER", new Bundle());
        // Returns null because the bus accepted the action; the module's result comes later as the
        // switch event.
        assertNull(accepted);

        // Wi-Fi is not connected here, so the helper asks for the mobile network; the system
        // answers the request.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network object the test passes to the callbacks and later compares by equality.
        Network mobile = ShadowNetwork.newInstance(7);
        long end = System.currentTimeMillis() + 3000;
        // The helper registers its request off the test thread, so this waits up to 3 s of real
        // time for the callback to appear.
        while (shadowOf(cm).getNetworkCallbacks().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse(shadowOf(cm).getNetworkCallbacks().isEmpty());
        // Iterates over a copy, so callbacks registered or removed while onAvailable runs do not
        // disturb the loop.
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            cb.onAvailable(mobile);
        }
        // Runs work that the callbacks post to the main looper before waiting for the event.
        shadowOf(Looper.getMainLooper()).idle();

        ComponentIntent event = bus.awaitEvent(SWITCH, 3000);
        assertNotNull(event);
        assertEquals("ConnectHelper", event.getSrc());
        // Type 2 is the value the module reports here for the mobile network it chose, and the
        // network object comes back under "mobile".
        assertEquals(2, event.getData().getInt("type"));
        assertEquals(mobile, event.getData().getParcelable("mobile"));

        Bundle attr = new Bundle();
        attr.putString("componentName", "ConnectHelper");
        attr.putString("attribute", "app.tech.efy.connecthelperutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_NETWORK");
        // The attribute query is built like an action but carries "attribute" in place of
        // "method", and is answered with a Bundle.
        Bundle network = bus.console.getAttributeBundle(new ComponentIntent("LOCAL", "excuteComponentAction", attr));
        assertEquals(2, network.getInt("type"));
    }

    @Test
    public void lostWifiIsNoLongerReported() throws Exception {
        BusHarness bus = new BusHarness(SWITCH);
        ConnectHelperModule module = new ConnectHelperModule();
        bus.register(module, "ConnectHelper");
        // Builds the manager and the mode watcher directly, so the test can drive onNetStateChange
        // itself instead of going through init.
        ConnectInfoManager manager = new ConnectInfoManager(RuntimeEnvironment.getApplication(), module);
        WifiModeManager modes = new WifiModeManager(RuntimeEnvironment.getApplication());
        modes.setOnNetModeChangeListener(manager);
        // The phone joins a Wi-Fi and has no mobile data: the helper asks for the Wi-Fi network.
        modes.onNetStateChange(true, false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = ShadowNetwork.newInstance(9);
        // Takes the first registered callback, the Wi-Fi request made by the line above.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onAvailable(wifi);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wifi, bus.awaitEvent(SWITCH, 3000).getData().getParcelable("wifi"));

        // No idle follows, so the manager must clear the Wi-Fi entry inside onLost itself.
        callback.onLost(wifi);
        assertNull(manager.GetNetWork().getParcelable("wifi"));
    }

    @Test
    public void mobileTimeoutIsRetriedOnceThenTheSwitchIsReleased() throws Exception {
        BusHarness bus = new BusHarness(SWITCH);
        bus.register(new ConnectHelperModule(), "ConnectHelper");
        bus.perform("ConnectHelper",
                "app.tech.efy.connecthelperutils.V1.0.1.method.METHOD_ON_INIT_NETWORK_HELPER", new Bundle());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        long end = System.currentTimeMillis() + 3000;
        while (shadowOf(cm).getNetworkCallbacks().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // A short real-time pause after the callback appears, before the looper clock is moved.
        Thread.sleep(200);

        // No mobile network answers: the first 16 s timeout retries, the second gives up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));

        Bundle attr = new Bundle();
        attr.putString("componentName", "ConnectHelper");
        attr.putString("attribute", "app.tech.efy.connecthelperutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_NETWORK");
        Bundle network = bus.console.getAttributeBundle(new ComponentIntent("LOCAL", "excuteComponentAction", attr));
        // isUpdating false shows the switch was released after the second time-out.
        assertFalse(network.getBoolean("isUpdating"));
    }

    @Test
    public void busRoutesOnAfterAMessageWithoutRouteType() throws Exception {
        BusHarness bus = new BusHarness(SWITCH);
        ConnectHelperModule module = new ConnectHelperModule();
        bus.register(module, "ConnectHelper");

        // The first message has a null route type; the second, routed LOCAL, must still arrive,
        // showing that the null one did not stop routing.
        module.sendComponentMessage(new ComponentIntent(null, SWITCH, new Bundle()));
        module.sendComponentMessage(new ComponentIntent("LOCAL", SWITCH, new Bundle()));

        assertNotNull(bus.awaitEvent(SWITCH, 3000));
    }

    @Test
    public void unknownModuleAnswersErr() {
        // No event names are filtered and no module is registered.
        BusHarness bus = new BusHarness();
        ComponentIntent res = bus.perform("NoSuchModule", "anything", new Bundle());
        // Answers the caller with a DEFAULT-routed "err" intent whose "err" text names the missing
        // component.
        assertEquals("DEFAULT", res.getRouteType());
        assertEquals("err", res.getType());
        assertEquals("Component is not exist", res.getData().getString("err"));
    }
}
