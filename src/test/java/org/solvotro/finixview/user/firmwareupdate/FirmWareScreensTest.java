/*
 * Exercises the firmware screens against a DroneStandIn, started once for the class on CloudRule's
 * drone port, and against the CloudRule cloud, which holds a 2500-byte firmware under version
 * 2.0.1. The first test goes through the guide, the version dialog, the Wi-Fi switch and the
 * confirmation into FirmWareUpdateActivity, then checks that the drone received the exact bytes.
 * The second silences the drone to force an SN timeout and checks that an immediate retry
 * succeeds. The third drives BusinessModule directly over a BusHarness to check that a second
 * start is refused. dialog and dialogIn search the fragment tree for a dialog of a given type
 * whose view exists.
 */
package org.solvotro.finixview.user.firmwareupdate;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.app.Agency;
import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.CloudRule;

import com.cytevia.box.okrouter_api.core.OkRouter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.FlightFirmWaresDialog;
import org.solvotro.finixview.start.AppBoot;
import org.solvotro.finixview.user.firmwareupdate.update.FirmWareUpdateActivity;

import standin.drone.DroneStandIn;

/**
 * The firmware screens against the drone stand-in (its SN over the relay's Wi-Fi) and the cloud
 * stand-in (the firmware list and file): choose a version, update it to 100 %.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmWareScreensTest {
    /**
     * startDrone fills this with i*7 truncated to a byte; index 40, for example, gives 280, stored
     * as 24. The bytes therefore vary, and a misplaced chunk would change the comparison at the
     * end of the first test.
     */
    private static final byte[] FIRMWARE = new byte[2500];
    @ClassRule
    public static final CloudRule CLOUD = new CloudRule();
    @Rule
    public final CloudRule eachTest = CLOUD;
    /**
     * This drone is shared by every test in the class, started in startDrone and stopped in
     * stopDrone.
     */
    private static DroneStandIn drone;

    @BeforeClass
    public static void startDrone() throws Exception {
        drone = new DroneStandIn(CloudRule.dronePort(), DroneStandIn.DEFAULT_ICCID);
        drone.start();
        for (int i = 0; i < FIRMWARE.length; i++) {
            FIRMWARE[i] = (byte) (i * 7);
        }
        // The bytes must be filled before they are handed to the cloud under 2.0.1, the only
        // version the list dialog is expected to show.
        CLOUD.cloud.putFirmware("2.0.1", FIRMWARE);
        // the phone joins the relay's Wi-Fi and has mobile data when the app asks for them
        CloudRule.answerNetworks = true;
    }

    @AfterClass
    public static void stopDrone() {
        drone.stop();
    }

    @Test
    public void snAndFirmwareListThenUpdateToOneHundredPercent() throws Exception {
        AppBoot.bindComponentService();
        Intent flight = new Intent(RuntimeEnvironment.getApplication(), FirmWareGuideActivity.class).putExtra("type", 0);
        final FragmentActivity guide = Robolectric.buildActivity(FirmWareGuideActivity.class, flight).setup().get();
        guide.findViewById(R.id.update_content).performClick();
        // the drone's SN, then the firmware list for it
        waitFor(() -> dialog(guide, FlightFirmWaresDialog.class) != null);
        ListView versions = (ListView) dialog(guide, FlightFirmWaresDialog.class).getView().findViewById(R.id.id_dialog_flight_firmwares_lv);
        assertEquals(1, versions.getAdapter().getCount());
        shadowOf(versions).performItemClick(0);
        // Picking the single row puts its version at the end of the selected-version text.
        assertTrue(((TextView) guide.findViewById(R.id.id_fragment_firmware_guide_selected_version)).getText().toString().endsWith("2.0.1"));

        // the pilot joins the drone's Wi-Fi from the system settings the first press opens
        guide.findViewById(R.id.update).performClick();
        // After the first press, the Wi-Fi connection info is set to this SSID, and the main
        // looper then runs the tasks due within 1100 ms before the second press.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("FM05-0001");
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        guide.findViewById(R.id.update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second press shows a confirm dialog; confirming starts FirmWareUpdateActivity with
        // the chosen version in the flightversion extra.
        dialog(guide, BaseNiceDialog.class).getView().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirmWareUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2.0.1", next.getStringExtra("flightversion"));
        final FragmentActivity update = Robolectric.buildActivity(FirmWareUpdateActivity.class, next).setup().get();
        final View done = update.findViewById(R.id.update_success_layout);
        final TextView status = (TextView) update.findViewById(R.id.update).findViewById(R.id.status);
        // The status text must end with 100%, and after that the success layout must become
        // visible.
        waitFor(() -> status.getText().toString().endsWith("100%"));
        waitFor(() -> done.getVisibility() == View.VISIBLE);
        // Only the first 2500 bytes the drone received are compared, so anything past that length
        // is ignored.
        assertArrayEquals(FIRMWARE, Arrays.copyOf(drone.getFirmware(), FIRMWARE.length));
    }

    /** The SN asked again right after one timed out (its drone silent) comes, with the firmware list. */
    @Test
    public void anSnAskedAgainRightAfterATimeoutComes() throws Exception {
        AppBoot.bindComponentService();
        // A one-element array is used because the anonymous receiver can change the contents of an
        // effectively final local but cannot reassign it.
        final int[] errors = {0};
        // Each EVENT_UPDATE_CONTENT_ERR local broadcast is counted; the silenced request should
        // produce exactly one.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                errors[0]++;
            }
        }, new IntentFilter("EVENT_UPDATE_CONTENT_ERR"));
        Intent flight = new Intent(RuntimeEnvironment.getApplication(), FirmWareGuideActivity.class).putExtra("type", 0);
        final FragmentActivity guide = Robolectric.buildActivity(FirmWareGuideActivity.class, flight).setup().get();
        // The try/finally turns the drone's answers back on even if the wait fails, so the drone
        // that the whole class shares is not left silent for later tests.
        drone.setSilent(true);
        try {
            guide.findViewById(R.id.update_content).performClick();
            waitFor(() -> errors[0] == 1);
        } finally {
            drone.setSilent(false);
        }
        // the timed-out step has closed its link by the time the pilot asks again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        guide.findViewById(R.id.update_content).performClick();
        // The wait ends on either a second error or the dialog, and the assert then requires that
        // only one error was counted, so the dialog must have ended it.
        waitFor(() -> errors[0] > 1 || dialog(guide, FlightFirmWaresDialog.class) != null);
        assertEquals(1, errors[0]);
    }

    /** A second update start while one waits for its link is refused (7) and leaves that one's version and mode. */
    @Test
    public void aStartRefusedAsBusyLeavesTheRunningUpdatesVersionAndMode() throws Exception {
        // err names the update-error event that the harness is built to listen for and that is
        // awaited below.
        String err = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UPDATE_ERR";
        BusHarness bus = new BusHarness(err);
        OkRouter.init(RuntimeEnvironment.getApplication());
        BusinessModule business = new BusinessModule(RuntimeEnvironment.getApplication());
        bus.register(business, "BusinessModule"); // no connect module: the link never opens
        // Two starts are sent back to back, 2.0.1 online and then 9.9.9 marked offline; the first
        // never gets a link, so it is still waiting when the second arrives.
        for (String version : new String[] {"2.0.1", "9.9.9"}) {
            Bundle start = new Bundle();
            start.putString("flightversion", version);
            start.putBoolean("isOffline", version.equals("9.9.9"));
            bus.performSync("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_START", start);
        }
        // The second start must fail with errno 7 within 2000 ms, and the flight version and
        // offline flag must still be those of the first start.
        assertEquals(7, bus.awaitEvent(err, 2000).getData().getInt("errno"));
        assertEquals("2.0.1", Agency.getFlightVersion());
        assertFalse(business.getModuleManager().getDeviceVerson().isOffline());
    }

    /**
     * Returns the first matching dialog found in the activity's top-level fragments or their
     * children, or null when there is none.
     */
    private static BaseNiceDialog dialog(FragmentActivity activity, Class<? extends BaseNiceDialog> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            BaseNiceDialog found = dialogIn(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static BaseNiceDialog dialogIn(Fragment f, Class<? extends BaseNiceDialog> type) {
        // A fragment of the type matches only once its view exists, so callers can use getView()
        // on the result straight away.
        if (type.isInstance(f) && f.getView() != null) {
            return (BaseNiceDialog) f;
        }
        // Child fragment managers are searched only for added fragments, depth first, and the
        // search returns the first match.
        if (f.isAdded()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                BaseNiceDialog found = dialogIn(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
