package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_data_ext_ack;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.drone.DroneStandIn;

/**
 * Offline route upload over the relay link to the drone stand-in: upload request, one frame a
 * point with progress, re-check; a point lost on the way is sent again until every point is held;
 * then take-off, start, pause, go home and land from the control panel, and heartbeats to the relay.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessOfflineWayPointTest {
    private static final String E = BusinessOfflineParameterTest.E;
    private static final String M = BusinessOfflineParameterTest.M;

    @Rule
    public final CloudRule cloud = new CloudRule();

    private DroneStandIn drone;

    @After
    public void tearDown() {
        if (drone != null) {
            drone.stop();
        }
    }

    @Test
    public void everyPointReachesTheDroneAndALostPointIsSentAgain() throws Exception {
        drone = new DroneStandIn(CloudRule.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        String iccid = drone.getIccid();
        // The relay connect event is listed so connectOffline can await it on this harness.
        BusHarness bus = new BusHarness(E + "EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS", E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT",
                E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR",
                E + "EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", E + "EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP");
        BusinessOfflineParameterTest.connectOffline(bus, iccid);

        SortieInfo sortie = new SortieInfo();
        sortie.setIccid(iccid);
        sortie.setTaskId("7");
        sortie.setSpeed(5);
        sortie.setWidth(4);
        List<LatLongHeightAgri> route = new ArrayList<>();
        // Each point is given in degrees. The expectations below read them at 1e7 scale, so
        // 113.40000 becomes 1134000000 and 23.10040 becomes 231004000. Height 3 is held as 30.
        route.add(new LatLongHeightAgri(0, 23.10000, 113.40000, 3, 1, 0));
        route.add(new LatLongHeightAgri(1, 23.10040, 113.40000, 3, 1, 0));
        route.add(new LatLongHeightAgri(2, 23.10040, 113.40005, 3, 1, 0));
        sortie.setLatLongHeightAgris(route);
        Bundle upload = new Bundle();
        upload.putBoolean("online", false);
        upload.putString("iccid", iccid);
        upload.putDouble("angle", 0);
        upload.putSerializable("sortieInfo", sortie);

        // Set before the upload is sent, so the loss falls on the first pass. The retry then shows
        // up as one extra 0x0308 frame in the count below.
        drone.dropOnce(1);
        bus.perform("BusinessModule", M + "METHOD_ON_FLIGHT_UPLOAD_WAY_POINT", upload);

        List<Integer> percents = new ArrayList<>();
        ComponentIntent done = null;
        long end = System.currentTimeMillis() + 20000;
        // Advancing the looper and polling in turns lets timed retries run. The loop ends on the
        // first success or error event, or after 20 s.
        while (done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ComponentIntent e = bus.events.poll(20, TimeUnit.MILLISECONDS);
            if (e == null) {
                continue;
            }
            if (e.getType().endsWith("UPLOAD_WP_PERCENT")) {
                percents.add(e.getData().getInt("percent"));
            } else if (e.getType().endsWith("UPLOAD_WP_SUCCESS") || e.getType().endsWith("UPLOAD_WP_ERR")) {
                done = e;
            }
        }
        assertNotNull("upload finished", done);
        assertEquals(E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", done.getType());
        // There is one percent event per point for three points. The resent point adds none, since
        // the list must hold exactly three values.
        assertEquals(java.util.Arrays.asList(0, 33, 66), percents);

        List<msg_uploadwp_data_ext_ack> held = drone.getWaypoints();
        assertEquals(3, held.size());
        assertEquals(1134000000, held.get(0).Long);
        assertEquals(231004000, held.get(2).lat);
        assertEquals(30, held.get(0).alti);
        // three points, the lost one again, two re-checks
        assertEquals(4, Collections.frequency(drone.getCommands(), 0x0308));
        assertEquals(2, Collections.frequency(drone.getCommands(), 0x0008));

        // then take off, start, pause, go home and land, as the flight screen sends them: the
        // drone confirms each command
        String[] methods = {"METHOD_ON_FLIGHT_CONTROL_PANNEL", "METHOD_ON_FLIGHT_CONTROL_PANNEL",
                "METHOD_ON_FLIGHT_CONTROL_PANNEL", "METHOD_ON_FLIGHT_GO_HOME", "METHOD_ON_FLIGHT_CONTROL_PANNEL"};
        // Each byte is checked against drone.getControl() after its reply, so the state must reach
        // the drone unchanged. Index 3 goes through the go-home method, which answers with its own
        // event.
        byte[] states = {0, 6, 4, 2, 1};
        for (int i = 0; i < states.length; i++) {
            Bundle control = new Bundle();
            control.putString("iccid", iccid);
            control.putByte("state", states[i]);
            bus.perform("BusinessModule", M + methods[i], control);
            String reply = i == 3 ? "EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP" : "EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS";
            assertNotNull("state " + states[i], bus.awaitEvent(E + reply, 5000));
            assertEquals(states[i], drone.getControl());
            bus.awaitEvent("none", 100); // the manager frees itself just after its event
        }
        // One 0x0029 frame per command of the five sent above, so none was resent.
        assertEquals(5, Collections.frequency(drone.getCommands(), 0x0029));

        // using the plane over the relay: a heartbeat at once, then again while the link is kept
        bus.perform("BusinessModule", M + "METHOD_ON_OFFLINE_USE_PLANE", new Bundle());
        long until = System.currentTimeMillis() + 10000;
        // Each pass advances the main looper 500 ms, which lets timed repeats fire. The loop ends
        // at three 0xA907 frames or after 10 s.
        while (Collections.frequency(drone.getCommands(), 0xA907) < 3 && System.currentTimeMillis() < until) {
            bus.awaitEvent("none", 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(Collections.frequency(drone.getCommands(), 0xA907) >= 3);
    }

    @Test
    public void aSupportPointFromTheMapReachesTheDroneInWgs84() throws Exception {
        drone = new DroneStandIn(CloudRule.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        String iccid = drone.getIccid();
        BusHarness bus = new BusHarness(E + "EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS",
                E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR");
        BusinessOfflineParameterTest.connectOffline(bus, iccid);

        // the support point is the map's (GCJ-02), the route's points are WGS-84
        SortieInfo sortie = new SortieInfo();
        sortie.setIccid(iccid);
        sortie.setTaskId("7");
        sortie.setSpeed(5);
        sortie.setWidth(4);
        // The support point has the same coordinates as the first route point. Only its conversion
        // sets it apart in what the drone holds.
        sortie.setSupportStart(new LatLongHeightAgri(0, 23.1, 113.4, 3, 0, 0));
        sortie.setLatLongHeightAgris(List.of(new LatLongHeightAgri(0, 23.1, 113.4, 3, 1, 0), new LatLongHeightAgri(1, 23.1004, 113.4, 3, 0, 0)));
        Bundle upload = new Bundle();
        upload.putBoolean("online", false);
        upload.putString("iccid", iccid);
        upload.putSerializable("sortieInfo", sortie);
        bus.perform("BusinessModule", M + "METHOD_ON_FLIGHT_UPLOAD_WAY_POINT", upload);

        ComponentIntent done = null;
        long end = System.currentTimeMillis() + 20000;
        while (done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ComponentIntent e = bus.events.poll(20, TimeUnit.MILLISECONDS);
            // Any success or error event ends the wait; the assertion below tells them apart.
            if (e != null && e.getType().contains("UPLOAD_WP_")) {
                done = e;
            }
        }
        assertNotNull("upload finished", done);
        assertEquals(E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", done.getType());
        // The expected value uses the same converter and the same truncating int cast at 1e7
        // scale. So it only matches if the module converts the support point and sends it as the
        // first waypoint.
        LatLon wgs84 = CoordinateUtil.gcj02_To_Gps84(new LatLon(23.1, 113.4));
        msg_uploadwp_data_ext_ack support = drone.getWaypoints().get(0);
        assertEquals((int) (wgs84.getLatitude() * 1e7), support.lat);
        assertEquals((int) (wgs84.getLongitude() * 1e7), support.Long);
    }

    @Test
    public void aSortieLandedOverTheRelayHasItsProgressPushedToTheCloud() throws Exception {
        cloud.register("13900000041", "relay", "pw");
        drone = new DroneStandIn(CloudRule.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        String iccid = drone.getIccid();
        String rate = E + "EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS";
        BusHarness bus = new BusHarness(E + "EVENT_ON_HTTP_USER_LOGIN_SUCCESS", E + "EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS",
                E + "EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS", E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",
                E + "EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", rate);
        // logged in, the drone over the relay: the route goes up to the cloud and to the drone
        BusinessOfflineParameterTest.joinRelay(bus, BusinessOfflineParameterTest.connectOnline(bus, cloud, "relay", "pw"), iccid);
        SortieInfo sortie = new SortieInfo();
        sortie.setIccid(iccid);
        sortie.setTaskId("7");
        sortie.setSpeed(5);
        sortie.setWidth(4);
        sortie.setLatLongHeightAgris(List.of(new LatLongHeightAgri(0, 23.1, 113.4, 3, 1, 0), new LatLongHeightAgri(1, 23.1004, 113.4, 3, 0, 0)));
        Bundle upload = new Bundle();
        upload.putString("iccid", iccid);
        upload.putSerializable("sortieInfo", sortie);
        bus.perform("BusinessModule", M + "METHOD_ON_FLIGHT_UPLOAD_WAY_POINT", upload);
        assertNotNull(bus.awaitEvent(E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", 20000));
        // it starts the route, then lands: its sortie is over, and the app pushes that sortie's progress
        for (byte state : new byte[]{3, 1}) {
            Bundle control = new Bundle();
            control.putString("iccid", iccid);
            control.putByte("state", state);
            bus.perform("BusinessModule", M + "METHOD_ON_FLIGHT_CONTROL_PANNEL", control);
            assertNotNull(bus.awaitEvent(E + "EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", 5000));
            long end = System.currentTimeMillis() + 5000;
            while (drone.state1().s16Alt < 20 && state == 3 && System.currentTimeMillis() < end) {
                bus.awaitEvent("none", 100);
            }
        }
        // The progress push is awaited after the land command, for up to 15 s. It must carry the
        // aircraft's iccid.
        ComponentIntent pushed = bus.awaitEvent(rate, 15000);
        assertNotNull("progress pushed", pushed);
        assertEquals(iccid, pushed.getData().getString("iccid"));
    }
}
