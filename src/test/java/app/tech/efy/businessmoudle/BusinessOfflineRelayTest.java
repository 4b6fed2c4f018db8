package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavItem;
import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.httpmoduleutils.module.data.Location;

import com.solvotro.rtcms.RTCMPacket;
import com.solvotro.rtcms.RTCMParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import standin.drone.DroneStandIn;

/**
 * The offline relay (centre) link as the work and draw screens ask for it, offline: the relay's
 * radio is paired with the id typed in, and once paired its RTCM corrections are passed on; the
 * RTK screen's base link shows the base that answers its heartbeats and takes its work mode and
 * reference point.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessOfflineRelayTest {
    private static final String E = BusinessOfflineParameterTest.E;
    private static final String M = BusinessOfflineParameterTest.M;
    /** As the screens build it: a fixed prefix and the 7 characters typed in. */
    private static final String RADIO_ID = "0000000000001" + "2345678";

    private DroneStandIn drone;

    @After
    public void tearDown() {
        if (drone != null) {
            drone.stop();
        }
    }

    /** BusinessModule and ConnectModule as the app registers them, offline, then the screen's action. */
    private BusHarness relay(String method, String... events) throws Exception {
        drone = new DroneStandIn(CloudRule.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        BusHarness bus = new BusHarness(events);
        bus.register(new ConnectModule(), "ConnectModule");
        BusinessModule business = BusinessOfflineParameterTest.newBusinessModule();
        business.setDependenceConnectMoudleName("ConnectModule");
        bus.register(business, "BusinessModule");
        Bundle mode = new Bundle();
        mode.putBoolean("online", false);
        bus.performSync("BusinessModule", M + "METHOD_SET_OFFLINE_MODE", mode);
        Bundle parameter = new Bundle();
        parameter.putString("radioId", RADIO_ID);
        bus.perform("BusinessModule", M + method, parameter);
        // the link asks for the Wi-Fi network (the relay's); the phone joins it
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        long wait = System.currentTimeMillis() + 5000;
        while (shadowOf(cm).getNetworkCallbacks().isEmpty() && System.currentTimeMillis() < wait) {
            Thread.sleep(20);
        }
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            cb.onAvailable(ShadowNetwork.newInstance(3));
        }
        return bus;
    }

    @Test
    public void wifiLinkOfAnAircraftEndsWhenItsStateStopsOffline() throws Exception {
        BusinessModule business = BusinessOfflineParameterTest.newBusinessModule();
        Bundle mode = new Bundle();
        mode.putBoolean("online", false);
        business.getModuleManager().setMode(mode);
        UavItem item = new UavItem(business);
        // a break notice, then one state sample over the Wi-Fi, then none
        item.refleshBreakState(0, false);
        item.refleshCurrentInfoState(new UavCurrentInfo(), false);
        assertTrue(item.getOfflineManager().isOnLine());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertFalse("the Wi-Fi link is no longer reported up", item.getOfflineManager().isOnLine());
    }

    @Test
    public void centreLinkPairsTheRelayRadio() throws Exception {
        BusHarness bus = relay("METHOD_ON_OFFLINE_CONNECT_MID", E + "EVENT_OFFLINE_FREQUENCE_SUCCESS", E + "EVENT_ON_OFFLINE_ERR");
        ComponentIntent done = bus.awaitEvent(E + "EVENT_OFFLINE_FREQUENCE_SUCCESS", 10000);
        assertNotNull("paired", done);
        assertArrayEquals(RADIO_ID.getBytes(StandardCharsets.US_ASCII), drone.getPairedRadio());
    }

    @Test
    public void baseLinkShowsTheBaseItReaches() throws Exception {
        BusHarness bus = relay("METHOD_ON_OFFLINE_CONNECT_BASE", E + "EVENT_ON_BASE_DETAIL_SUCCESS", E + "EVENT_ON_BASE_CURRENT_DETAIL_UPDATA",
                E + "EVENT_ON_BASE_TYPE_CHANGE_SUCCESS", E + "EVENT_ON_BASE_REFERANCE_POINT_SUCCESS");
        assertNotNull("base found", bus.awaitEvent(E + "EVENT_ON_BASE_DETAIL_SUCCESS", 10000));
        ComponentIntent current = bus.awaitEvent(E + "EVENT_ON_BASE_CURRENT_DETAIL_UPDATA", 5000);
        assertNotNull(current);
        assertEquals(DroneStandIn.BASE_SN, current.getData().getString("iccid"));
        BaseCurrentInfo base = (BaseCurrentInfo) current.getData().getSerializable("data");
        assertEquals(16, base.getSatellite());
        assertEquals(23.1, base.getLatitude(), 1e-9);

        // its work mode and reference point, set over its Wi-Fi: the base confirms each
        Bundle mode = new Bundle();
        mode.putInt("baseType", 1);
        bus.perform("BusinessModule", M + "METHOD_ON_BASE_TYPE_CHANGE", mode);
        assertNotNull("mode set", bus.awaitEvent(E + "EVENT_ON_BASE_TYPE_CHANGE_SUCCESS", 5000));
        Bundle point = new Bundle();
        point.putSerializable("location", new Location(113.41, 23.11, 60.0));
        bus.perform("BusinessModule", M + "METHOD_ON_BASE_REFERANCE_POINT", point);
        assertNotNull("point set", bus.awaitEvent(E + "EVENT_ON_BASE_REFERANCE_POINT_SUCCESS", 5000));
    }

    @Test
    public void correctionsFromThePairedRelayAreForwarded() throws Exception {
        BusHarness bus = relay("METHOD_ON_OFFLINE_CONNECT_MID_RTCM", E + "EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE");
        ComponentIntent rtcm = bus.awaitEvent(E + "EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE", 10000);
        assertNotNull("corrections forwarded", rtcm);
        // a whole RTCM 3 frame whose CRC-24Q holds, carrying message 1005 (the base's position)
        byte[] data = rtcm.getData().getByteArray("data");
        RTCMParser parser = new RTCMParser();
        RTCMPacket packet = null;
        for (byte b : data) {
            packet = parser.mavlink_parse_char(b & 0xff);
        }
        assertNotNull(packet);
        assertEquals(1005, ((data[3] & 0xff) << 4) | ((data[4] & 0xff) >> 4));
    }
}
