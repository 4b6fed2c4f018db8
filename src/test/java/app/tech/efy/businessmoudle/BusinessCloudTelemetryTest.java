package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.mqttconnect.manager.MqttChannelManager;
import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.protobuf.BaseCurrentInfoProto;
import app.tech.efy.businessmoudle.protobuf.UavCurrentInfoProto;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmodules.ConnectModule;
import app.tech.efy.httpmoduleutils.module.base.BaseLocations;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmodules.HttpModule;
import app.tech.efy.mqttmodules.MqttModule;

import com.google.protobuf.Descriptors;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.solvotro.finixview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * BusinessModule registered as the app does, with HttpModule, MqttModule and ConnectModule, against
 * the cloud stand-in (HTTP and MQTT broker on 127.0.0.1): login connects MQTT and subscribes the
 * user's channel; a selected aircraft's telemetry comes out as EVENT_ON_UAV_CURRENT_DETAIL_UPDATA;
 * a selected base's detail comes over HTTP and its live data over its MQTT channel; it is found
 * among nearby bases, its type changed and an aircraft's radio set to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCloudTelemetryTest {
    /**
     * Every event name on the bus is E followed by the constant's name, and every method name is M
     * followed by its name.
     */
    private static final String E = "app.tech.efy.businessmoduleutils.V1.0.1.event.";
    private static final String M = "app.tech.efy.businessmoduleutils.V1.0.1.method.";
    /**
     * One aircraft ICCID serves as the key for uavTopic, for the selection list and for the radio
     * request.
     */
    private static final String ICCID = "89860000000000000042";

    @Rule
    public final CloudRule cloud = new CloudRule();
    private BusinessModule business;
    /**
     * Created in loginAndConnect, so tests that never call it leave it null; tearDown checks for
     * that.
     */
    private MqttClient publisher;

    @After
    public void tearDown() throws Exception {
        // Only a connected client is disconnected; the busy-login test never creates one.
        if (publisher != null && publisher.isConnected()) {
            publisher.disconnect();
        }
    }

    /**
     * Builds a 32-character binary word with bit 0 as the last character: bits(0) gives 31 zeros
     * then 1, bits(17) sets index 14, and bits() is all zeros. A bit above 31 or below 0 indexes
     * outside the array and throws.
     */
    private static String bits(int... set) {
        char[] c = "00000000000000000000000000000000".toCharArray();
        for (int bit : set) {
            c[31 - bit] = '1';
        }
        return new String(c);
    }

    /** Cloud stand-in up, a registered user logged in through BusinessModule, its user channel live. */
    private BusHarness loginAndConnect(String... events) throws Exception {
        cloud.register("13800000009", "flyer", "secret");
        // The caller's events are extended with the three the login path raises, so the harness is
        // given all of them.
        List<String> names = new ArrayList<>(java.util.Arrays.asList(events));
        names.add(E + "EVENT_ON_HTTP_USER_LOGIN_SUCCESS");
        names.add(E + "EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS");
        names.add(E + "EVENT_INNER_MQTT_USER");
        BusHarness bus = new BusHarness(names.toArray(new String[0]));
        business = BusinessOfflineParameterTest.connectOnline(bus, cloud, "flyer", "secret");
        // The user id returned by the login is what userTopic needs to address this user's
        // channel.
        String userId = business.getModuleManager().getUserInTeam().getUser().getUserId();
        assertEquals("Li", business.getModuleManager().getUserInTeam().getUser().getTrueName());

        // the user's channel now receives its messages
        publisher = new MqttClient("tcp://127.0.0.1:" + cloud.cloud.getMqttPort(), "test-publisher", new MemoryPersistence());
        // MemoryPersistence keeps this client's in-flight QoS 1 state in memory rather than in
        // files.
        publisher.connect();
        // Published at QoS 1 and not retained, so only a subscriber already present receives it.
        publisher.publish(MqttChannelManager.userTopic(userId), UserChannelMessage.userChannelMessage.newBuilder()
                .setMessageName("hello").setMessageState(1).build().toByteArray(), 1, false);
        // Receiving this back within 5 s shows the subscription is live before any test publishes
        // on it; the module puts the raw protobuf bytes under the key class.
        ComponentIntent user = bus.awaitEvent(E + "EVENT_INNER_MQTT_USER", 5000);
        assertNotNull(user);
        assertEquals("hello", UserChannelMessage.userChannelMessage.parseFrom(user.getData().getByteArray("class")).getMessageName());

        return bus;
    }

    /** A login refused as busy (7) leaves the running login's type alone: still waiting (0), not failed (-1). */
    @Test
    public void aLoginRefusedAsBusyLeavesTheRunningLoginWaiting() throws Exception {
        // Only the error event is registered, since the test waits for nothing else.
        BusHarness bus = new BusHarness(E + "EVENT_ON_HTTP_USER_LOGIN_ERR");
        business = BusinessOfflineParameterTest.newBusinessModule();
        bus.register(business, "BusinessModule"); // no HTTP module: the first login waits for its answer
        Bundle login = new Bundle();
        login.putString("name", "flyer");
        login.putString("pwd", "secret");
        // Both calls carry the same bundle; the first stays in progress because no HTTP module
        // answers it, so the second meets a running login.
        bus.performSync("BusinessModule", M + "METHOD_ON_LOGIN", login);
        bus.performSync("BusinessModule", M + "METHOD_ON_LOGIN", login);
        assertEquals(7, bus.awaitEvent(E + "EVENT_ON_HTTP_USER_LOGIN_ERR", 2000).getData().getInt("errno"));
        // Read straight from the module's attribute under the key data, not from an event.
        assertEquals(0, business.provideComponentAttribute("app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_LOGIN_TYPE").getSerializable("data"));
    }

    @Test
    public void loginConnectsMqttAndSelectedAircraftTelemetryRaisesItsAlarm() throws Exception {
        // selecting the aircraft subscribes its channels
        BusHarness bus = selected();

        // Every required field gets its default first, because a proto2 build() throws when a
        // required field is unset; the setters below then override the fields the test cares
        // about.
        UavCurrentInfoProto.uavCurrentInfo.Builder b = UavCurrentInfoProto.uavCurrentInfo.newBuilder();
        for (Descriptors.FieldDescriptor fd : UavCurrentInfoProto.uavCurrentInfo.getDescriptor().getFields()) {
            if (fd.isRequired()) {
                b.setField(fd, fd.getDefaultValue());
            }
        }
        // self-check done (bit 0 of the check word); IMU status bit 1 is "RC data fault"
        b.setUavOnline(true).setLongtitude(113.4).setLatitude(23.1).setHeight(5).setVoltage(49.5)
                .setFcsAlarm(bits()).setFcsChkSta(bits(0)).setFcsStatus(bits()).setImuStatus(bits(1)).setImuExtStatus(bits())
                .setModuleAccessStatus("00000000").setObstSensorState("00000000").setMsgNo(1);
        // Published on the aircraft's topic keyed by ICCID, which selected() subscribed.
        publisher.publish(MqttChannelManager.uavTopic(ICCID), b.build().toByteArray(), 1, false);

        ComponentIntent update = bus.awaitEvent(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 5000);
        assertNotNull(update);
        assertEquals(ICCID, update.getData().getString("iccid"));
        UavCurrentInfo info = (UavCurrentInfo) update.getData().getSerializable("data");
        // Position and voltage are compared with a 1e-9 tolerance, so the values must pass through
        // without rounding.
        assertEquals(113.4, info.getMylocation().getLongtitude(), 1e-9);
        assertEquals(23.1, info.getMylocation().getLatitude(), 1e-9);
        assertEquals(49.5, info.getVoltage(), 1e-9);
        @SuppressWarnings("unchecked")
        List<UavAlarm> alarms = (List<UavAlarm>) update.getData().getSerializable("alarm");
        // The check passes if any alarm in the list has id 0, wherever it sits.
        boolean imuAlarm = false;
        for (UavAlarm a : alarms) {
            imuAlarm |= a.getId() == 0;
        }
        assertTrue("IMU alarm raised", imuAlarm);
    }

    /** Logged in with the aircraft selected: its state channel subscribed. */
    private BusHarness selected() throws Exception {
        BusHarness bus = loginAndConnect(E + "EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS", E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA");
        Bundle select = new Bundle();
        ArrayList<String> iccids = new ArrayList<>();
        iccids.add(ICCID);
        select.putSerializable("iccid", iccids);
        bus.perform("BusinessModule", M + "METHOD_ON_SELECT_UAV", select);
        // Two subscribe-success events must arrive, each within 10 s; since each wait takes one
        // event, a single subscription would fail the second assertion.
        assertNotNull(bus.awaitEvent(E + "EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS", 10000));
        assertNotNull(bus.awaitEvent(E + "EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS", 10000));
        return bus;
    }

    /** A state the aircraft reports over 4G, self-check done, no fault. */
    private static UavCurrentInfoProto.uavCurrentInfo.Builder state(int msgNo) {
        // The same required-field filling as above, then every status word clear except self-check
        // bit 0.
        UavCurrentInfoProto.uavCurrentInfo.Builder b = UavCurrentInfoProto.uavCurrentInfo.newBuilder();
        for (Descriptors.FieldDescriptor fd : UavCurrentInfoProto.uavCurrentInfo.getDescriptor().getFields()) {
            if (fd.isRequired()) {
                b.setField(fd, fd.getDefaultValue());
            }
        }
        // Returns the builder rather than a message, so a test can change fields such as the
        // extended IMU status before build().
        return b.setUavOnline(true).setFcsAlarm(bits()).setFcsChkSta(bits(0)).setFcsStatus(bits()).setImuStatus(bits())
                .setImuExtStatus(bits()).setModuleAccessStatus("00000000").setObstSensorState("00000000").setMsgNo(msgNo);
    }

    @Test
    public void theFenceAlarmKeepsItsIdBesideASecondaryAntennaFault() throws Exception {
        BusHarness bus = selected();
        // secondary antenna fault (extended IMU status bit 17), 100 m from the fence
        publisher.publish(MqttChannelManager.uavTopic(ICCID), state(1).setImuExtStatus(bits(17)).setFenceDist(100).build().toByteArray(), 1, false);
        // The state published just above sets bit 17 of the extended IMU status word (character
        // 14) and a fence distance of 100.
        ComponentIntent update = bus.awaitEvent(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 5000);
        assertNotNull(update);
        @SuppressWarnings("unchecked")
        List<UavAlarm> alarms = (List<UavAlarm>) update.getData().getSerializable("alarm");
        // the buzzer sounds by the priority of the first alarm with id 29, the fence's (its distance)
        UavAlarm fence = null;
        boolean antenna = false;
        for (UavAlarm a : alarms) {
            // Keeps the first alarm with id 29 and ignores later ones; if none arrives, fence
            // stays null and the priority check below throws NullPointerException.
            fence = fence == null && a.getId() == 29 ? a : fence;
            // The antenna alarm is recognised by its string resource, not by an id.
            antenna |= a.getContentRes() == R.string.antenna_fu_error;
        }
        assertTrue("antenna fault raised", antenna);
        // The fence alarm's priority must equal the 100 published as the fence distance.
        assertEquals(100, fence.getPriority());
    }

    @Test
    public void aStateOlderThanTheLastSentOneIsDroppedEvenAfterAnotherWasDropped() throws Exception {
        BusHarness bus = selected();
        // State 50 is the newest number sent so far; the first update must carry it.
        publisher.publish(MqttChannelManager.uavTopic(ICCID), state(50).build().toByteArray(), 1, false);
        ComponentIntent first = bus.awaitEvent(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 5000);
        assertEquals(50, ((UavCurrentInfo) first.getData().getSerializable("data")).getMsgNum());
        // two late states, each older than 50, then a new one
        for (int no : new int[]{45, 48}) {
            publisher.publish(MqttChannelManager.uavTopic(ICCID), state(no).build().toByteArray(), 1, false);
            // Each pause lets the state be handled before the next is published, so 45 and 48 are
            // each judged against 50 in order.
            Thread.sleep(300); // handled in turn; an update it gave would stay queued
        }
        publisher.publish(MqttChannelManager.uavTopic(ICCID), state(51).build().toByteArray(), 1, false);
        // If 45 or 48 had produced an update, it would be taken here first and the check for 51
        // would fail.
        ComponentIntent next = bus.awaitEvent(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 5000);
        assertEquals(51, ((UavCurrentInfo) next.getData().getSerializable("data")).getMsgNum());
    }

    @Test
    public void selectedBaseDetailComesFromTheCloudAndItsLiveDataFromMqtt() throws Exception {
        // Events for every step of the base flow, plus the aircraft update used at the end, are
        // registered up front.
        BusHarness bus = loginAndConnect(E + "EVENT_ON_BASE_DETAIL_SUCCESS", E + "EVENT_ON_BASE_DETAIL_ERR",
                E + "EVENT_ON_BASE_CURRENT_DETAIL_UPDATA", E + "EVENT_ON_BASE_NEARBY_SUCCESS",
                E + "EVENT_ON_BASE_TYPE_CHANGE_SUCCESS", E + "EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS",
                E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA");
        Bundle base = new Bundle();
        base.putString("iccid", "BASE0001");
        base.putString("userid", business.getModuleManager().getUserInTeam().getUser().getUserId());
        bus.perform("BusinessModule", M + "METHOD_ON_SELECT_BASE", base);
        ComponentIntent detail = bus.awaitEvent(E + "EVENT_ON_BASE_DETAIL_SUCCESS", 10000);
        assertNotNull(detail);
        assertEquals("BASE0001", detail.getData().getString("iccid"));
        // The type change later sends no ICCID and is checked against this stored base.
        assertEquals("BASE0001", business.getModuleManager().getBaseMap().getIccid());

        BaseCurrentInfoProto.baseCurrentInfo.Builder b = BaseCurrentInfoProto.baseCurrentInfo.newBuilder();
        for (Descriptors.FieldDescriptor fd : BaseCurrentInfoProto.baseCurrentInfo.getDescriptor().getFields()) {
            if (fd.isRequired()) {
                b.setField(fd, fd.getDefaultValue());
            }
        }
        // Satellite count 17 marks this message, so the loop below can tell it apart from other
        // updates.
        b.setSatellite(17).setLatitude(23.2).setRadioId("R7");
        publisher.publish(MqttChannelManager.baseTopic("BASE0001"), b.build().toByteArray(), 1, false);
        BaseCurrentInfo info;
        // Each pass waits up to 5 s; if no update comes, live is null and the assertion ends the
        // test instead of looping forever.
        do { // the cloud's own state of the base may come first
            ComponentIntent live = bus.awaitEvent(E + "EVENT_ON_BASE_CURRENT_DETAIL_UPDATA", 5000);
            assertNotNull(live);
            info = (BaseCurrentInfo) live.getData().getSerializable("data");
        } while (info.getSatellite() != 17);
        assertEquals("R7", info.getRadioId());

        // the base now shows among the nearby ones
        Bundle nearby = new Bundle();
        nearby.putSerializable("location", new Location(113.4, 23.1, 0.0));
        bus.perform("BusinessModule", M + "METHOD_ON_GET_NEARBY_BASE", nearby);
        ComponentIntent near = bus.awaitEvent(E + "EVENT_ON_BASE_NEARBY_SUCCESS", 5000);
        assertNotNull(near);
        @SuppressWarnings("unchecked")
        ArrayList<BaseLocations.BaseLocationItem> found = (ArrayList<BaseLocations.BaseLocationItem>) near.getData().getSerializable("data");
        // Only the first item is checked, so the base must come first in the list; an empty list
        // throws IndexOutOfBoundsException here.
        assertEquals("BASE0001", found.get(0).getIccid());
        // The result is ignored; waiting on a name the harness was never given serves only as a
        // pause of up to 300 ms.
        bus.awaitEvent("none", 300); // the event goes out just before the base manager frees itself

        // change its type: the base confirms on the user's channel
        Bundle type = new Bundle();
        type.putInt("baseType", 1);
        bus.perform("BusinessModule", M + "METHOD_ON_BASE_TYPE_CHANGE", type);
        assertNotNull(bus.awaitEvent(E + "EVENT_ON_BASE_TYPE_CHANGE_SUCCESS", 5000));
        // The stored static info must now show the type sent above.
        assertEquals(1, business.getModuleManager().getBaseMap().getBaseItem().getBaseStaticInfo().getType());

        // set a selected aircraft's radio to the base: the aircraft confirms
        cloud.cloud.powerOn(ICCID);
        // The aircraft was powered on in the server just above, before selection; the wait below
        // needs its first state update within 10 s.
        Bundle select = new Bundle();
        ArrayList<String> iccids = new ArrayList<>();
        iccids.add(ICCID);
        select.putSerializable("iccid", iccids);
        bus.perform("BusinessModule", M + "METHOD_ON_SELECT_UAV", select);
        assertNotNull("online over 4G", bus.awaitEvent(E + "EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", 10000));
        Bundle radio = new Bundle();
        radio.putString("iccid", ICCID);
        // R7 is the radio id the base reported in its live data above.
        radio.putString("baseSN", "R7");
        radio.putBoolean("isManual", true);
        bus.perform("BusinessModule", M + "METHOD_ON_BASE_SET_RADIO_ID", radio);
        ComponentIntent set = bus.awaitEvent(E + "EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS", 5000);
        assertNotNull(set);
        // The success event must carry back the isManual flag that the request set.
        assertTrue(set.getData().getBoolean("isManual"));
    }
}
