package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_rsp;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.httpmodules.HttpModule;
import app.tech.efy.mqttmodules.MqttModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.cloud.CloudStandIn;

/**
 * Online (4G): the aircraft's state comes from the cloud over MQTT, so its commands go to the cloud
 * over HTTP and the drone's answer comes back on the user channel (a parameter page, a route).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessOnlineParameterTest {
    private static final String E = BusinessOfflineParameterTest.E;
    private static final String M = BusinessOfflineParameterTest.M;
    private static final String ICCID = "89860000000000000077";

    private CloudStandIn cloud;

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.stop();
        }
    }

    /** Logged in through BusinessModule, the aircraft selected and reporting over 4G. */
    private BusHarness onlineWithAircraft(String... events) throws Exception {
        int mqttPort;
        try (ServerSocket s = new ServerSocket(0)) {
            mqttPort = s.getLocalPort();
        }
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, mqttPort);
        cloud.powerOn(ICCID);
        String url = "http://127.0.0.1:" + cloud.getHttpPort() + "/";
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(url + "farm/api/v2/code/getVerifyCode?phone=13800000007&type=1").build()).execute().close();
        http.newCall(new Request.Builder().url(url + "farm/api/v2/code/checkVerifyCode?phone=13800000007&code=" + cloud.getVerifyCode("13800000007")).build()).execute().close();
        http.newCall(new Request.Builder().url(url + "farm/api/v2/registeruser/registerAccount?phone=13800000007&userName=pilot&password=pw&cpassword=pw&trueName=Wu").build()).execute().close();

        List<String> names = new ArrayList<>(Arrays.asList(events));
        names.add(E + "EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        names.add(E + "EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS");
        names.add(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA");
        BusHarness bus = new BusHarness(names.toArray(new String[0]));
        HttpModule httpModule = new HttpModule(true, url, true, url, true, url);
        httpModule.setDependenceOtherComponentName("ConnectHelper");
        bus.register(httpModule, "HttpModule");
        MqttModule mqttModule = new MqttModule(true, "tcp://127.0.0.1:" + mqttPort);
        mqttModule.setDependenceOtherComponentName("ConnectHelper");
        bus.register(mqttModule, "MqttModule");
        bus.register(new ConnectModule(), "ConnectModule");
        BusinessModule business = BusinessOfflineParameterTest.newBusinessModule();
        business.setDependenceHttpMoudleName("HttpModule");
        business.setDependenceMqttMoudleName("MqttModule");
        business.setDependenceConnectMoudleName("ConnectModule");
        bus.register(business, "BusinessModule");
        bus.perform("BusinessModule", M + "METHOD_ON_INIT_BUSINESS", new Bundle());
        Bundle login = new Bundle();
        login.putString("name", "pilot");
        login.putString("pwd", "pw");
        login.putInt("type", 1);
        bus.perform("BusinessModule", M + "METHOD_ON_LOGIN", login);
        assertNotNull(BusinessCloudTelemetryTest.await(bus, E + "EVENT_ON_HTTP_USER_LOGIN_SUCCESS", 5000));
        assertNotNull(BusinessCloudTelemetryTest.await(bus, E + "EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS", 10000));

        // the selected aircraft reports over 4G: the cloud's state of it
        Bundle select = new Bundle();
        ArrayList<String> iccids = new ArrayList<>();
        iccids.add(ICCID);
        select.putSerializable("iccid", iccids);
        bus.perform("BusinessModule", M + "METHOD_ON_SELECT_UAV", select);
        ComponentIntent state = BusinessCloudTelemetryTest.await(bus, E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 10000);
        assertNotNull(state);
        assertEquals(49.5, ((UavCurrentInfo) state.getData().getSerializable("data")).getVoltage(), 1e-9);
        return bus;
    }

    @Test
    public void limitsWrittenAndReadBackOverTheCloud() throws Exception {
        BusHarness bus = onlineWithAircraft(E + "EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS", E + "EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS");

        Bundle up = new Bundle();
        up.putString("iccid", ICCID);
        up.putInt("limitAlt", 40);
        up.putInt("limitLength", 700);
        for (String k : new String[]{"limitVelX", "limitVelY", "limitVelZUp", "limitVelZDown", "limitPitch", "limitRoll", "limitYawRate"}) {
            up.putShort(k, (short) 7);
        }
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_LIMIT_UP", up);
        assertNotNull(BusinessCloudTelemetryTest.await(bus, E + "EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS", 5000));

        Bundle req = new Bundle();
        req.putString("iccid", ICCID);
        req.putShort("state", (short) 1);
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_LIMIT_REQ", req);
        ComponentIntent read = BusinessCloudTelemetryTest.await(bus, E + "EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS", 5000);
        assertNotNull(read);
        msg_limit_up_ext_rsp limits = (msg_limit_up_ext_rsp) read.getData().getSerializable("data");
        assertEquals(40, limits.Limit_alt);
        assertEquals(700, limits.Limit_Length);
        assertEquals(7, limits.Limit_yaw_rate);
    }

    @Test
    public void routeUploadedOverTheCloudWithProgress() throws Exception {
        BusHarness bus = onlineWithAircraft(E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT", E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",
                E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR");
        SortieInfo sortie = new SortieInfo();
        sortie.setIccid(ICCID);
        sortie.setTaskId("9");
        List<LatLongHeightAgri> route = new ArrayList<>();
        route.add(new LatLongHeightAgri(0, 23.10000, 113.40000, 3, 1, 0));
        route.add(new LatLongHeightAgri(1, 23.10040, 113.40000, 3, 1, 0));
        sortie.setLatLongHeightAgris(route);
        Bundle upload = new Bundle();
        upload.putBoolean("online", true);
        upload.putString("iccid", ICCID);
        upload.putSerializable("sortieInfo", sortie);
        bus.perform("BusinessModule", M + "METHOD_ON_FLIGHT_UPLOAD_WAY_POINT", upload);

        List<Integer> percents = new ArrayList<>();
        ComponentIntent done = null;
        long end = System.currentTimeMillis() + 10000;
        while (done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ComponentIntent e = bus.events.poll(20, TimeUnit.MILLISECONDS);
            if (e != null && e.getType().endsWith("UPLOAD_WP_PERCENT")) {
                percents.add(e.getData().getInt("percent"));
            } else if (e != null && (e.getType().endsWith("UPLOAD_WP_SUCCESS") || e.getType().endsWith("UPLOAD_WP_ERR"))) {
                done = e;
            }
        }
        assertNotNull("upload finished", done);
        assertEquals(E + "EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", done.getType());
        assertEquals(Arrays.asList(50, 100), percents);
    }
}
