package org.solvotro.finixview.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
import org.solvotro.finixview.work.preview.FlightPreViewLayout;

/**
 * The work screen recreated from saved state (e.g. the phone turned): its map, status bar and
 * aircraft preview work as on a fresh screen.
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

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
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

    /**
     * In team mode the recreated preview loads the team's drones: the loading panel gives way to
     * their tiles, and a tap on a tile selects that drone.
     */
    @Test
    public void theRecreatedPreviewLoadsTheDronesAndTakesTaps() {
        WorkActivity work = recreated(true);
        ReceiveUavs uavs = new ReceiveUavs();
        List<ReceiveUavs.ReceiveUavItem> list = new ArrayList<>();
        list.add(uavs.new ReceiveUavItem(1, "89860000000000000001", "first", 0, 0, 0, null));
        list.add(uavs.new ReceiveUavItem(2, "89860000000000000002", "second", 0, 0, 0, null));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) list);
        LocalBroadcastManager.getInstance(work).sendBroadcast(
                new Intent("EVENT_GET_MY_TEAM_FLIGHT_SUCCESS").putExtra("Bundle", bundle));
        idle();
        View preview = work.findViewById(R.id.preview);
        List<View> loading = new ArrayList<>();
        collect(preview, View.class, loading);
        for (View v : loading) {
            if (v.getId() == R.id.loading_layout) {
                assertFalse("a loading panel is still shown", v.isShown());
            }
        }
        List<View> layouts = new ArrayList<>();
        collect(preview, FlightPreViewLayout.class, layouts);
        assertEquals(1, layouts.size());
        ViewGroup tiles = (ViewGroup) layouts.get(0).findViewById(R.id.content);
        assertEquals(2, tiles.getChildCount());
        tiles.getChildAt(1).performClick();
        idle();
        assertEquals("89860000000000000002", WorkAgency.getSelectedIccid());
    }
}
