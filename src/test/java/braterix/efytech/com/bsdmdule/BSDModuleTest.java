/*
 * Drives the BSD module over a Robolectric Bluetooth adapter with one bonded device and a
 * simulated phone GPS, through a BusHarness that listens for scan, connect and data events.
 * nextData takes the next data event, and the tests clear bus.events first whenever they need data
 * produced after a change. RTCM frames are built locally with their CRC-24Q and injected as a
 * relay event through sendComponentMessage. The mode in the following data shows whether a frame
 * got through: 1 before any frame, 4 after a good one.
 */
package braterix.efytech.com.bsdmdule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The handheld RTK receiver: scan, connect, data every second; RTCM frames from the relay are
 * checked (CRC-24Q) and only good ones reach the receiver, which then reports an RTK fix.
 */
@RunWith(RobolectricTestRunner.class)
public class BSDModuleTest {
    private static final String EV = "app.tech.efy.bsdutils.V1.0.1.event.";
    private static final String M = "app.tech.efy.bsdutils.V1.0.1.method.";
    /**
     * The relay event type the module takes RTCM bytes from, under the "data" key.
     */
    private static final String RELAY_RTCM = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE";

    /** An RTCM 3 frame: 0xD3, length, payload, CRC-24Q high byte first. */
    private static byte[] frame(byte[] payload) {
        // Six bytes beyond the payload, three of header and three of CRC, so a 19-byte payload
        // makes a 25-byte frame and an empty one 6 bytes.
        byte[] f = new byte[payload.length + 6];
        f[0] = (byte) 0xD3;
        // The length goes high part first into bytes 1 and 2; the payloads here are under 256
        // bytes, so byte 1 is 0.
        f[1] = (byte) (payload.length >> 8);
        f[2] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 3, payload.length);
        int crc = 0;
        // The CRC covers the three header bytes and the payload, but not its own three bytes.
        for (int i = 0; i < payload.length + 3; i++) {
            crc ^= (f[i] & 0xFF) << 16;
            for (int b = 0; b < 8; b++) {
                crc <<= 1;
                // Bit 24 set after the shift means the 24-bit register overflowed, so 0x1864CFB,
                // which includes that bit, is XORed in and clears it again.
                if ((crc & 0x1000000) != 0) {
                    crc ^= 0x1864CFB;
                }
            }
        }
        // Only the low 24 bits are written, high byte first.
        f[f.length - 3] = (byte) (crc >> 16);
        f[f.length - 2] = (byte) (crc >> 8);
        f[f.length - 1] = (byte) crc;
        return f;
    }

    private static BsdData nextData(BusHarness bus) throws InterruptedException {
        // Waits up to 3 s; null means no data event came.
        ComponentIntent e = bus.awaitEvent(EV + "EVENT_ON_CONNECTED_BSD_DATA", 3000);
        assertNotNull(e);
        return (BsdData) e.getData().getSerializable("bsddata");
    }

    /** The phone's GPS reports a fix taken at the given time. */
    private static void phoneAt(double lat, double lon, long time) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(time);
        // Pushes the fix through the shadow LocationManager as a GPS update.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Test
    public void scanConnectAndRelayCorrections() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is on with one bonded device named BDS-RTK-123, which the scan must report by
        // its address.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice receiver = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(receiver).setName("BDS-RTK-123");
        shadowOf(adapter).setBondedDevices(Collections.singleton(receiver));

        BusHarness bus = new BusHarness(EV + "EVENT_ON_SCANED_DEVICE", EV + "EVENT_ON_CONNECTED_SUCCESS", EV + "EVENT_ON_CONNECTED_BSD_DATA");
        BSDModule module = new BSDModule();
        module.setDependenceHttpMoudleName("HttpModule");
        bus.register(module, "BSDModule");

        // Sets a phone fix at 1000 ms before init, the starting point for the speed computed
        // later.
        phoneAt(31.22, 121.48, 1000);
        bus.perform("BSDModule", M + "METHOD_ON_INIT", new Bundle());
        bus.perform("BSDModule", M + "METHOD_ON_SCAN", new Bundle());
        ComponentIntent found = bus.awaitEvent(EV + "EVENT_ON_SCANED_DEVICE", 3000);
        BluetoothDevice device = found.getData().getParcelable("device");
        assertEquals("00:11:22:33:44:55", device.getAddress());

        Bundle connect = new Bundle();
        connect.putParcelable("device", device);
        connect.putInt("type", 2);
        bus.perform("BSDModule", M + "METHOD_ON_CONNECT", connect);
        assertNotNull(bus.awaitEvent(EV + "EVENT_ON_CONNECTED_SUCCESS", 3000));
        BsdData data = nextData(bus);
        // Mode 1 before any correction arrives, and a serial of 20 characters.
        assertEquals(1, data.getMode());
        assertEquals(20, data.getSnNumber().length());
        // the handheld is carried by whoever holds the phone: it reports the phone's fix, and a speed from its movement
        phoneAt(31.2201, 121.48, 3000);
        // Cleared so the next data event is one made after this fix.
        bus.events.clear();
        data = nextData(bus);
        assertEquals(31.2201, data.getLatitude(), 1e-9);
        assertEquals(121.48, data.getLongitude(), 1e-9);
        assertEquals(5.55, data.getSpeed(), 0.05);

        byte[] payload = {0x3E, (byte) 0xD0, 0, 0x40, 0x01, 0x23, 0x45, 0x67, 0x09, 0x08, 0x07, 0x06, 0x05, 0x04, 0x03, 0x02, 0x01, 0x00, 0x11};
        byte[] bad = frame(payload);
        // Flipping the lowest bit of the last CRC byte makes the check fail.
        bad[bad.length - 1] ^= 0x01;
        Bundle relay = new Bundle();
        relay.putByteArray("data", bad);
        module.sendComponentMessage(new ComponentIntent("LOCAL", "BusinessModule", null, RELAY_RTCM, relay));
        // Gives the module time to handle the frame before the next data event is awaited.
        Thread.sleep(300);
        bus.events.clear();
        data = nextData(bus);
        // The bad frame changes nothing: mode is still 1 and type still 2, as at connect.
        assertEquals(1, data.getMode());
        assertEquals(2, data.getType());

        relay = new Bundle();
        relay.putByteArray("data", frame(payload));
        module.sendComponentMessage(new ComponentIntent("LOCAL", "BusinessModule", null, RELAY_RTCM, relay));
        Thread.sleep(300);
        bus.events.clear();
        // The intact frame reaches the receiver, so the next data reports mode 4.
        assertEquals(4, nextData(bus).getMode());

        bus.perform("BSDModule", M + "METHOD_ON_DISCONNECT", new Bundle());
    }

    @Test
    public void anEmptyRtcmFrameKeepsTheNextFrame() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice receiver = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(receiver).setName("BDS-RTK-123");
        shadowOf(adapter).setBondedDevices(Collections.singleton(receiver));
        BusHarness bus = new BusHarness(EV + "EVENT_ON_CONNECTED_SUCCESS", EV + "EVENT_ON_CONNECTED_BSD_DATA");
        BSDModule module = new BSDModule();
        module.setDependenceHttpMoudleName("HttpModule");
        bus.register(module, "BSDModule");
        phoneAt(31.22, 121.48, 1000);
        bus.perform("BSDModule", M + "METHOD_ON_INIT", new Bundle());
        Bundle connect = new Bundle();
        connect.putParcelable("device", receiver);
        connect.putInt("type", 2);
        bus.perform("BSDModule", M + "METHOD_ON_CONNECT", connect);
        assertNotNull(bus.awaitEvent(EV + "EVENT_ON_CONNECTED_SUCCESS", 3000));
        assertEquals(1, nextData(bus).getMode());

        // an empty frame (length 0, as a base sends between messages), then message 1005
        byte[] empty = frame(new byte[0]);
        byte[] good = frame(new byte[]{0x3E, (byte) 0xD0, 0, 0x40, 0x01, 0x23, 0x45, 0x67, 0x09, 0x08, 0x07, 0x06, 0x05, 0x04, 0x03, 0x02, 0x01, 0x00, 0x11});
        // 31 bytes: the 6-byte empty frame followed by the 25-byte message.
        byte[] both = new byte[empty.length + good.length];
        System.arraycopy(empty, 0, both, 0, empty.length);
        System.arraycopy(good, 0, both, empty.length, good.length);
        Bundle relay = new Bundle();
        relay.putByteArray("data", both);
        module.sendComponentMessage(new ComponentIntent("LOCAL", "BusinessModule", null, RELAY_RTCM, relay));
        Thread.sleep(300);
        bus.events.clear();
        // Mode 4 shows that the message after the empty frame was still parsed and passed on.
        assertEquals(4, nextData(bus).getMode());

        bus.perform("BSDModule", M + "METHOD_ON_DISCONNECT", new Bundle());
    }
}
