package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_rsp;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.box.okrouter_api.core.TestProviders;
import com.cytevia.services.MainService;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.net.ServerSocket;
import java.util.ArrayList;

import standin.drone.DroneStandIn;

/**
 * Offline (Wi-Fi relay) parameter pages: BusinessModule and ConnectModule registered as the app
 * does, the drone stand-in on 127.0.0.1 at the address set by drone.tcp.host / drone.tcp.port.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessOfflineParameterTest {
    static final String E = "app.tech.efy.businessmoduleutils.V1.0.1.event.";
    static final String M = "app.tech.efy.businessmoduleutils.V1.0.1.method.";

    private DroneStandIn drone;

    @After
    public void tearDown() {
        if (drone != null) {
            drone.stop();
        }
    }

    /** One drone port for the whole test JVM: the app reads the setting once. */
    static synchronized int dronePort() throws Exception {
        if (System.getProperty("drone.tcp.port") == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("drone.tcp.port", String.valueOf(s.getLocalPort()));
            }
            System.setProperty("drone.tcp.host", "127.0.0.1");
        }
        return Integer.getInteger("drone.tcp.port");
    }

    /** As the app: router first, then the module (the route planner provider may not be built yet). */
    static BusinessModule newBusinessModule() {
        OkRouter.init(RuntimeEnvironment.getApplication());
        TestProviders.putIfMissing("/service/main", new MainService() {
            @Override
            public Observable<String> getGoHomeRoute(String requestData) {
                return Observable.error(new Throwable("no route planner in this build"));
            }

            @Override
            public void init(Context context) {
            }
        });
        return new BusinessModule(RuntimeEnvironment.getApplication());
    }

    /** The app joined to the drone stand-in over the relay link, its aircraft known from state frames. */
    static BusinessModule connectOffline(BusHarness bus, String iccid) throws Exception {
        bus.register(new ConnectModule(), "ConnectModule");
        BusinessModule business = newBusinessModule();
        business.setDependenceHttpMoudleName("HttpModule");
        business.setDependenceMqttMoudleName("MqttModule");
        business.setDependenceConnectMoudleName("ConnectModule");
        bus.register(business, "BusinessModule");
        bus.perform("BusinessModule", M + "METHOD_ON_OFFLINE_CONNECT_PLANE", new Bundle());
        // the link asks for the Wi-Fi network (the relay's); the phone joins it
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        long wait = System.currentTimeMillis() + 5000;
        while (shadowOf(cm).getNetworkCallbacks().isEmpty() && System.currentTimeMillis() < wait) {
            Thread.sleep(20);
        }
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            cb.onAvailable(ShadowNetwork.newInstance(3));
        }
        assertNotNull(BusinessCloudTelemetryTest.await(bus, E + "EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS", 5000));
        long end = System.currentTimeMillis() + 5000;
        while (!business.getModuleManager().getUavMap().getMap().containsKey(iccid) && System.currentTimeMillis() < end) {
            BusinessCloudTelemetryTest.await(bus, "none", 50);
        }
        assertTrue("aircraft seen over the relay", business.getModuleManager().getUavMap().getMap().containsKey(iccid));
        return business;
    }

    @Test
    public void limitsWrittenAndReadBackOfflineAndAnUnansweredPageTimesOut() throws Exception {
        drone = new DroneStandIn(dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        String iccid = drone.getIccid();
        BusHarness bus = new BusHarness(E + "EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS", E + "EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS",
                E + "EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS", E + "EVENT_ON_HTTP_MSG_RETURN_REP_ERR");
        connectOffline(bus, iccid);

        Bundle up = new Bundle();
        up.putString("iccid", iccid);
        up.putInt("limitAlt", 45);
        up.putInt("limitLength", 800);
        for (String k : new String[]{"limitVelX", "limitVelY", "limitVelZUp", "limitVelZDown", "limitPitch", "limitRoll", "limitYawRate"}) {
            up.putShort(k, (short) 6);
        }
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_LIMIT_UP", up);
        assertNotNull(BusinessCloudTelemetryTest.await(bus, E + "EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS", 5000));

        Bundle req = new Bundle();
        req.putString("iccid", iccid);
        req.putShort("state", (short) 1);
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_LIMIT_REQ", req);
        ComponentIntent read = BusinessCloudTelemetryTest.await(bus, E + "EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS", 5000);
        assertNotNull(read);
        msg_limit_up_ext_rsp limits = (msg_limit_up_ext_rsp) read.getData().getSerializable("data");
        assertEquals(45, limits.Limit_alt);
        assertEquals(800, limits.Limit_Length);
        assertEquals(6, limits.Limit_yaw_rate);

        // a drone that does not answer: the read ends in its time-out error
        drone.setSilent(true);
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_RETURN_REP", req);
        ComponentIntent err = BusinessCloudTelemetryTest.await(bus, E + "EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 10000);
        assertNotNull(err);
        assertEquals(11, err.getData().getInt("errno"));
    }
}
