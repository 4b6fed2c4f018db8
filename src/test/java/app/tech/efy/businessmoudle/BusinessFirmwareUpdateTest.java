package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.httpmodules.HttpModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import standin.cloud.CloudStandIn;
import standin.drone.DroneStandIn;

/**
 * Firmware update over the update channel: the drone stand-in's relay reports itself and its SN,
 * the firmware comes from the cloud stand-in, and goes to the device by YModem with progress.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessFirmwareUpdateTest {
    private static final String E = BusinessOfflineParameterTest.E;
    private static final String M = BusinessOfflineParameterTest.M;

    private DroneStandIn drone;
    private CloudStandIn cloud;

    @After
    public void tearDown() {
        if (drone != null) {
            drone.stop();
        }
        if (cloud != null) {
            cloud.stop();
        }
    }

    @Test
    public void relayFirmwareUpdatedToOneHundredPercent() throws Exception {
        drone = new DroneStandIn(BusinessOfflineParameterTest.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        byte[] firmware = new byte[2500];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7);
        }
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, 0);
        cloud.putFirmware("2.0.1", firmware);
        String url = "http://127.0.0.1:" + cloud.getHttpPort() + "/";

        BusHarness bus = new BusHarness(E + "EVENT_ON_UPDATE_STATE", E + "EVENT_ON_UPDATE_PERCENT", E + "EVENT_ON_UPDATE_SUCCESS",
                E + "EVENT_ON_UPDATE_ERR");
        HttpModule httpModule = new HttpModule(true, url, true, url, true, url);
        httpModule.setDependenceOtherComponentName("ConnectHelper");
        bus.register(httpModule, "HttpModule");
        bus.register(new ConnectModule(), "ConnectModule");
        BusinessModule business = BusinessOfflineParameterTest.newBusinessModule();
        business.setDependenceHttpMoudleName("HttpModule");
        business.setDependenceMqttMoudleName("MqttModule");
        business.setDependenceConnectMoudleName("ConnectModule");
        bus.register(business, "BusinessModule");

        Bundle start = new Bundle();
        start.putBoolean("isOffline", true);
        bus.perform("BusinessModule", M + "METHOD_ON_UPDATE_SCAN_START", start);
        // the device check ends on its 20 s watchdog: once the SN is in, the main looper's clock
        // runs fast until then
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Set<ConnectivityManager.NetworkCallback> answered = new HashSet<>();
        List<Integer> percents = new ArrayList<>();
        ComponentIntent done = null;
        boolean checked = false;
        long end = System.currentTimeMillis() + 30000;
        while (done == null && System.currentTimeMillis() < end) {
            // the update link asks for the relay's Wi-Fi, the downloads for a network with internet
            for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
                if (answered.add(cb)) {
                    cb.onAvailable(ShadowNetwork.newInstance(3));
                }
            }
            boolean snKnown = business.getModuleManager().getDeviceInfoList().getSN() != null;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(snKnown && !checked ? 500 : 20));
            ComponentIntent e = bus.events.poll(20, TimeUnit.MILLISECONDS);
            if (e == null) {
                continue;
            }
            if (e.getType().endsWith("UPDATE_STATE") && e.getData().getInt("state") == 2) {
                checked = true;
            } else if (e.getType().endsWith("UPDATE_PERCENT")) {
                percents.add(e.getData().getInt("percent"));
            } else if (e.getType().endsWith("UPDATE_SUCCESS") || e.getType().endsWith("UPDATE_ERR")) {
                done = e;
            }
        }
        assertNotNull("update finished", done);
        assertEquals(String.valueOf(done.getData()), E + "EVENT_ON_UPDATE_SUCCESS", done.getType());
        assertEquals(Arrays.asList(40, 81, 100), percents);
        assertArrayEquals(firmware, Arrays.copyOf(drone.getFirmware(), firmware.length));
    }
}
