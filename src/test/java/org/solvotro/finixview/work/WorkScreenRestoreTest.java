package org.solvotro.finixview.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.work.map.WorkMapFragment;

/**
 * The work screen recreated from saved state (e.g. the phone turned): its map and status bar
 * work as on a fresh screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkScreenRestoreTest {

    /** The work screen, opened in team (online) or offline mode, then recreated. */
    private static WorkActivity recreated(boolean team) {
        // the phone plays the screen's buzzer; Robolectric's player knows no sound until told
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ModeHelper.getInstance().setMode(RuntimeEnvironment.getApplication(), team);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class);
        intent.putExtra("iccid", "12");
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class, intent).setup();
        idle();
        controller.recreate();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The map's in-map presenter is there again: the selected drone's data and its way home are
     * asked for without a crash.
     */
    @Test
    public void theRecreatedMapStillAnswersForTheSelectedDrone() {
        WorkActivity work = recreated(true);
        WorkMapFragment map = (WorkMapFragment) work.getSupportFragmentManager().findFragmentById(R.id.map);
        assertNotNull(map.getWorkInMapPresenter());
        work.getSelectedData();
        work.mMapPresenter.loadGoHomeRoute("12", null);
        idle();
    }

    /**
     * Offline, the recreated status bar shows the settings icon, and its back button leaves the
     * screen.
     */
    @Test
    public void theRecreatedStatusBarButtonsStillWork() {
        WorkActivity work = recreated(false);
        ImageView more = (ImageView) work.findViewById(R.id.ic_message);
        assertEquals(R.mipmap.ic_configure, shadowOf(more.getDrawable()).getCreatedFromResId());
        work.findViewById(R.id.flight_back).performClick();
        idle();
        assertTrue(work.isFinishing());
    }
}
