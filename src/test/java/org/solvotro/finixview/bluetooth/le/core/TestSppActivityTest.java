package org.solvotro.finixview.bluetooth.le.core;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.cytevia.box.okrouter_api.core.OkRouter;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.R;

/** The SPP screen behind "/bluetooth/service": connects to the receiver and its bytes reach the service. */
@RunWith(RobolectricTestRunner.class)
public class TestSppActivityTest {
    private static final String GGA = "$GPGGA,023042.00,3113.2000,N,12128.8000,E,4,18,0.6,12.3,M,8.1,M,1.0,0000*5A";

    @Test
    public void connectsAndTheServiceCarriesTheReceiversSentences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        NmeaReceiverStandIn receiver = new NmeaReceiverStandIn(
                ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter(), "00:11:22:33:44:66", "RTK");

        final TestSppActivity activity = Robolectric.buildActivity(TestSppActivity.class).setup().get();
        final ListView devices = (ListView) activity.findViewById(R.id.id_activity_test_ble_lv_ble_devices);
        waitFor(() -> devices.getAdapter().getCount() == 1);
        shadowOf(devices).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        receiver.accept();
        waitFor(activity::isFinishing);

        com.cytevia.services.IBlueToothService service =
                (com.cytevia.services.IBlueToothService) OkRouter.getInstance().build("/bluetooth/service").service();
        assertTrue(service.isConnected().blockingFirst());
        final StringBuilder received = new StringBuilder();
        service.getBTMsg().subscribe(bytes -> received.append(new String(bytes, StandardCharsets.US_ASCII)));
        receiver.send(GGA);
        waitFor(() -> received.toString().contains(GGA));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
