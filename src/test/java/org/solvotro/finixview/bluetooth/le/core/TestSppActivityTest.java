/*
 * Checks that each SPP screen finds a bonded NmeaReceiverStandIn, connects when it is picked and
 * then closes, after which the router service for that screen delivers what the receiver sends.
 * The shared steps in connect run in a fixed order: grant permissions, add the receiver to the
 * adapter, build the screen, click the first row, let the main looper run, then have the receiver
 * accept. The first test matches raw bytes from getBTMsg by substring, and the second checks the
 * order of the whole lines from msgSubject.
 */
package org.solvotro.finixview.bluetooth.le.core;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IBlueToothService;
import com.cytevia.services.IBluetoothServiceV2;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.R;

/**
 * The SPP screens scan, connect to the receiver stand-in and its NMEA lines reach the service
 * behind them: "/bluetooth/service" (TestSppActivity) and "/bluetooth/service/v2" (the M2 screen).
 */
@RunWith(RobolectricTestRunner.class)
public class TestSppActivityTest {
    /**
     * The two sentences differ only in their last argument, so the M2 test can tell which one
     * arrived first.
     */
    private static final String GGA1 = NmeaReceiverStandIn.gga(31.22, 121.48, 9000000L);
    private static final String GGA2 = NmeaReceiverStandIn.gga(31.22, 121.48, 9001000L);

    @Test
    public void connectsAndTheServiceCarriesTheReceiversSentences() throws Exception {
        NmeaReceiverStandIn receiver = connect(TestSppActivity.class, "00:11:22:33:44:66", "RTK");
        IBlueToothService service = (IBlueToothService) OkRouter.getInstance().build("/bluetooth/service").service();
        assertTrue(service.isConnected().blockingFirst());
        final StringBuilder received = new StringBuilder();
        // Chunks are appended as they arrive and the check below is a substring match, so the
        // sentence passes whether it comes in one piece or several.
        service.getBTMsg().subscribe(bytes -> received.append(new String(bytes, StandardCharsets.US_ASCII)));
        receiver.send(GGA1);
        waitFor(() -> received.toString().contains(GGA1));
    }

    @Test
    public void m2ScreenConnectsAndTheReceiversNmeaLinesArrive() throws Exception {
        NmeaReceiverStandIn receiver = connect(TestSppActivityM2.class, "00:11:22:33:44:55", "RTK M2");
        IBluetoothServiceV2 service = (IBluetoothServiceV2) OkRouter.getInstance().build("/bluetooth/service/v2").service();
        // This list is synchronized because waitFor reads it while the subscription adds to it.
        final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
        service.msgSubject().subscribe(lines::add);
        receiver.send(GGA1, GGA2);
        waitFor(() -> lines.size() == 2);
        assertEquals(GGA1, lines.get(0));
        assertEquals(GGA2, lines.get(1));
        service.stop();
    }

    /** Opens the screen, which finds the bonded receiver, and picks it; the screen closes once connected. */
    private static NmeaReceiverStandIn connect(Class<? extends Activity> screen, String address, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted before the screen is built, because setup() runs its whole
        // start-up at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        // The receiver is created before the screen, so it is already bonded when the screen looks
        // for devices.
        NmeaReceiverStandIn receiver = new NmeaReceiverStandIn(
                ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter(), address, name);
        final Activity activity = Robolectric.buildActivity(screen).setup().get();
        final ListView devices = (ListView) activity.findViewById(R.id.id_activity_test_ble_lv_ble_devices);
        // The list must hold exactly the one receiver made above, so that row 0 clicked next is
        // that receiver.
        waitFor(() -> devices.getAdapter().getCount() == 1);
        shadowOf(devices).performItemClick(0);
        // Main-looper work due within 200 ms runs here, so that what the click started is under
        // way before the receiver accepts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        receiver.accept();
        // The screen finishing is the sign that the connection was made.
        waitFor(activity::isFinishing);
        return receiver;
    }
}
