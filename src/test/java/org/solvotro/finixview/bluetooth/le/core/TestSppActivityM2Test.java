package org.solvotro.finixview.bluetooth.le.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IBluetoothServiceV2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.solvotro.finixview.R;

@RunWith(RobolectricTestRunner.class)
public class TestSppActivityM2Test {
    private static final String GGA1 = "$GPGGA,023042.00,3113.2000,N,12128.8000,E,4,18,0.6,12.3,M,8.1,M,1.0,0000*5A";
    private static final String GGA2 = "$GPGGA,023043.00,3113.2001,N,12128.8002,E,4,18,0.6,12.3,M,8.1,M,1.0,0000*5B";

    @Test
    public void scansConnectsAndTheReceiversNmeaLinesArrive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        NmeaReceiverStandIn receiver = new NmeaReceiverStandIn(
                ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter(), "00:11:22:33:44:55", "RTK M2");

        final TestSppActivityM2 activity = Robolectric.buildActivity(TestSppActivityM2.class).setup().get();
        final ListView devices = (ListView) activity.findViewById(R.id.id_activity_test_ble_lv_ble_devices);
        waitFor(() -> devices.getAdapter().getCount() == 1);
        shadowOf(devices).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        receiver.accept();
        waitFor(activity::isFinishing);

        IBluetoothServiceV2 service = (IBluetoothServiceV2) OkRouter.getInstance().build("/bluetooth/service/v2").service();
        final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
        service.msgSubject().subscribe(lines::add);
        receiver.send(GGA1, GGA2);
        waitFor(() -> lines.size() == 2);
        assertEquals(GGA1, lines.get(0));
        assertEquals(GGA2, lines.get(1));
        service.stop();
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
