/*
 * Tests BusinessModule in online mode against a local cloud that serves HTTP and MQTT. The first
 * test logs in, selects an aircraft whose state arrives from the cloud, writes the flight limits
 * over HTTP and reads them back. It then checks that the aircraft's reported state carries those
 * limits. The second test swaps in an HttpActionManager that reports an error at once, and checks
 * that each of two managers answers only once. onlineWithAircraft must run before any command that
 * needs the selected aircraft, because it both logs in and selects.
 */
package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.businessmoudle.httpconnect.manager.HttpActionManager;
import app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_esc_cal_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_return_up_Manager;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_rsp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Online (4G): the aircraft's state comes from the cloud over MQTT, so its commands go to the cloud
 * over HTTP and the drone's answer comes back on the user channel (a parameter page).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessOnlineParameterTest {
    /**
     * Reuses the offline test's event and method name prefixes, so the names these tests send and
     * await are built the same way.
     */
    private static final String E = BusinessOfflineParameterTest.E;
    private static final String M = BusinessOfflineParameterTest.M;
    /**
     * Identifies the aircraft in three places: the cloud powers it on, the select call sends it,
     * and every command names it.
     */
    private static final String ICCID = "89860000000000000077";

    /**
     * cloud.cloud is the server object itself, used to power on and declare the aircraft; cloud is
     * the rule around it.
     */
    @Rule
    public final CloudRule cloud = new CloudRule();

    /** Logged in through BusinessModule, the aircraft selected and reporting over 4G. */
    private BusHarness onlineWithAircraft(String... events) throws Exception {
        // Powers on the aircraft in the cloud before the app logs in.
        cloud.cloud.powerOn(ICCID);
        cloud.register("13800000007", "pilot", "pw");
        // The caller's events are copied into an ArrayList because the list from Arrays.asList has
        // a fixed size and add would throw UnsupportedOperationException.
        List<String> names = new ArrayList<>(Arrays.asList(events));
        names.add(E + "EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        names.add(E + "EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS");
        names.add(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA");
        // BusHarness builds its filter from these names in its constructor, so every event a test
        // awaits later must already be in this list.
        BusHarness bus = new BusHarness(names.toArray(new String[0]));
        BusinessOfflineParameterTest.connectOnline(bus, cloud, "pilot", "pw");

        // the selected aircraft reports over 4G: the cloud's state of it
        Bundle select = new Bundle();
        ArrayList<String> iccids = new ArrayList<>();
        iccids.add(ICCID);
        // Selection takes a serializable list of ICCIDs, unlike the limit commands below, which
        // take a single string.
        select.putSerializable("iccid", iccids);
        bus.perform("BusinessModule", M + "METHOD_ON_SELECT_UAV", select);
        // Gets a 10 s wait, longer than the 5 s used elsewhere, because this state only arrives
        // after the login, the MQTT subscription and the selection.
        ComponentIntent state = bus.awaitEvent(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 10000);
        assertNotNull(state);
        // A voltage of 49.5 in the first state update shows that the selected aircraft's state
        // came from the cloud.
        assertEquals(49.5, ((UavCurrentInfo) state.getData().getSerializable("data")).getVoltage(), 1e-9);
        return bus;
    }

    @Test
    public void limitsWrittenAndReadBackOverTheCloud() throws Exception {
        // Declares the aircraft in the cloud before the harness exists; the limit commands below
        // address it by the same ICCID.
        cloud.cloud.knowAircraft(ICCID);
        // The two limit events are added to the three that onlineWithAircraft always filters.
        BusHarness bus = onlineWithAircraft(E + "EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS", E + "EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS");

        Bundle up = new Bundle();
        up.putString("iccid", ICCID);
        up.putInt("limitAlt", 40);
        up.putInt("limitLength", 700);
        // Sets all seven speed and attitude limits to 7, so a read-back of Limit_yaw_rate of 7
        // shows the short fields survived the round trip.
        for (String k : new String[]{"limitVelX", "limitVelY", "limitVelZUp", "limitVelZDown", "limitPitch", "limitRoll", "limitYawRate"}) {
            up.putShort(k, (short) 7);
        }
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_LIMIT_UP", up);
        // Only the success event is checked here; the values themselves are checked through the
        // read below.
        assertNotNull(bus.awaitEvent(E + "EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS", 5000));

        Bundle req = new Bundle();
        req.putString("iccid", ICCID);
        req.putShort("state", (short) 1);
        // A state of 1 asks the module to read the limits back.
        bus.perform("BusinessModule", M + "METHOD_ON_MSG_LIMIT_REQ", req);
        ComponentIntent read = bus.awaitEvent(E + "EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS", 5000);
        assertNotNull(read);
        msg_limit_up_ext_rsp limits = (msg_limit_up_ext_rsp) read.getData().getSerializable("data");
        // Reading back 40 and 700 shows that the written values were stored by the cloud and
        // returned from it.
        assertEquals(40, limits.Limit_alt);
        assertEquals(700, limits.Limit_Length);
        assertEquals(7, limits.Limit_yaw_rate);
        // the cloud's low-rate state gives the limits in metres
        UavCurrentInfo info = null;
        // Reads up to 20 state updates, each with up to 5 s of wait, until one carries a non-zero
        // threshold height, because updates sent before the write still carry zero.
        for (int i = 0; i < 20 && (info == null || info.getThresholdHeight() == 0); i++) {
            info = (UavCurrentInfo) bus.awaitEvent(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 5000).getData().getSerializable("data");
        }
        // The written 40 arrives as 4.0 m and the written 700 as 70.0 m, so the state divides both
        // by 10.
        assertEquals(4.0, info.getThresholdHeight(), 1e-9);
        assertEquals(70.0, info.getThresholdDistance(), 1e-9);
    }

    /**
     * Builds an intent to BusinessModule, routed LOCAL, with errno 6 under the given type.
     */
    private static ComponentIntent httpError(String type) {
        Bundle data = new Bundle();
        data.putInt("errno", 6);
        return new ComponentIntent("LOCAL", "BusinessModule", null, type, data);
    }

    /** The cloud's error is handled while the command is still being sent: no time-out (11) follows it. */
    @Test
    public void anErrorHandledDuringTheSendIsNotFollowedByATimeOut() throws Exception {
        // Only the two outward error events pass the filter, so the queue below holds nothing
        // else.
        BusHarness bus = new BusHarness(E + "EVENT_ON_HTTP_MSG_RETURN_UP_ERR", E + "EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR");
        BusinessModule business = BusinessOfflineParameterTest.newBusinessModule();
        bus.register(business, "BusinessModule");
        final Parameter_msg_return_up_Manager up = new Parameter_msg_return_up_Manager(business, null);
        final Parameter_msg_esc_cal_par_req_Manager esc = new Parameter_msg_esc_cal_par_req_Manager(business, null);
        // Both commands are overridden to call their manager back at once with an error, so the
        // error is handled while start is still on the call stack rather than later.
        business.getHttpConnectManager().setHttpActionManager(new HttpActionManager(business) {
            @Override
            public void Command_msg_return_up(Bundle bundle) {
                up.refleshState(httpError(E + "EVENT_INNER_HTTP_MSG_RETURN_UP_ERR"));
            }

            @Override
            public void Command_msg_esc_cal_par_req(Bundle bundle) {
                esc.refleshState(httpError(E + "EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR"));
            }
        });
        Bundle ret = new Bundle();
        ret.putString("iccid", ICCID);
        for (String k : new String[]{"returnAlt", "returnVel", "returnYaw"}) {
            ret.putShort(k, (short) 20);
        }
        up.start(ret);
        Bundle cal = new Bundle();
        cal.putString("iccid", ICCID);
        cal.putShort("state", (short) 1);
        esc.start(cal);

        List<Integer> errnos = new ArrayList<>();
        // 400 rounds of 20 ms move the main looper clock by 8 s, long enough for each manager's
        // time-out to fire if it were still armed; every errno that arrives is recorded.
        for (int i = 0; i < 400; i++) { // 8 s on the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ComponentIntent e = bus.events.poll(5, TimeUnit.MILLISECONDS);
            if (e != null) {
                errnos.add(e.getData().getInt("errno"));
            }
        }
        // Exactly two answers, both 6; a time-out would have added a third errno, 11.
        assertEquals(Arrays.asList(6, 6), errnos);
    }
}
