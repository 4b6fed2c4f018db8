package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.httpmodules.HttpModule;
import app.tech.efy.mqttmodules.MqttModule;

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

    /**
     * Online: the app logged in by user name through BusinessModule, HttpModule and MqttModule on the
     * cloud stand-in; the bus hears EVENT_ON_HTTP_USER_LOGIN_SUCCESS and EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS.
     */
    static BusinessModule connectOnline(BusHarness bus, CloudRule cloud, String user, String password) throws Exception {
        HttpModule httpModule = new HttpModule(true, cloud.url, true, cloud.url, true, cloud.url);
        httpModule.setDependenceOtherComponentName("ConnectHelper");
        bus.register(httpModule, "HttpModule");
        MqttModule mqttModule = new MqttModule(true, "tcp://127.0.0.1:" + cloud.cloud.getMqttPort());
        mqttModule.setDependenceOtherComponentName("ConnectHelper");
        bus.register(mqttModule, "MqttModule");
        BusinessModule business = registerBusiness(bus);
        bus.perform("BusinessModule", M + "METHOD_ON_INIT_BUSINESS", new Bundle());
        Bundle login = new Bundle();
        login.putString("name", user);
        login.putString("pwd", password);
        login.putInt("type", 1);
        bus.perform("BusinessModule", M + "METHOD_ON_LOGIN", login);
        assertNotNull(bus.awaitEvent(E + "EVENT_ON_HTTP_USER_LOGIN_SUCCESS", 5000));
        // login connects MQTT and subscribes the user's channel
        assertNotNull(bus.awaitEvent(E + "EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS", 10000));
        return business;
    }

    /** The connect module and the business module, joined to the other modules by name as the app joins them. */
    private static BusinessModule registerBusiness(BusHarness bus) {
        bus.register(new ConnectModule(), "ConnectModule");
        BusinessModule business = newBusinessModule();
        business.setDependenceHttpMoudleName("HttpModule");
        business.setDependenceMqttMoudleName("MqttModule");
        business.setDependenceConnectMoudleName("ConnectModule");
        bus.register(business, "BusinessModule");
        return business;
    }

    /** The app joined to the drone stand-in over the relay link, its aircraft known from state frames. */
    static BusinessModule connectOffline(BusHarness bus, String iccid) throws Exception {
        return joinRelay(bus, registerBusiness(bus), iccid);
    }

    /** The app (logged in or not) joins the relay's Wi-Fi and links to the drone stand-in through it. */
    static BusinessModule joinRelay(BusHarness bus, BusinessModule business, String iccid) throws Exception {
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
        assertNotNull(bus.awaitEvent(E + "EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS", 5000));
        long end = System.currentTimeMillis() + 5000;
        while (!business.getModuleManager().getUavMap().getMap().containsKey(iccid) && System.currentTimeMillis() < end) {
            bus.awaitEvent("none", 50);
        }
        assertTrue("aircraft seen over the relay", business.getModuleManager().getUavMap().getMap().containsKey(iccid));
        return business;
    }

    /** The limits read and written offline are MenuPagesTest's (through the screen); here the read no drone answers. */
    @Test
    public void anUnansweredPageReadOfflineEndsInItsTimeOutError() throws Exception {
        drone = new DroneStandIn(CloudRule.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        String iccid = drone.getIccid();
        BusHarness bus = new BusHarness(E + "EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS", E + "EVENT_ON_HTTP_MSG_RETURN_REP_ERR");
        connectOffline(bus, iccid);

        // a drone that does not answer: the read ends in its time-out error
        drone.setSilent(true);
        Bundle req = new Bundle();
        req.putString("iccid", iccid);
        req.putShort("state", (short) 1);
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_RETURN_REP", req);
        ComponentIntent err = bus.awaitEvent(E + "EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 10000);
        assertNotNull(err);
        assertEquals(11, err.getData().getInt("errno"));
    }
}
