package org.solvotro.finixview.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.SpatialReference;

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
import org.solvotro.finixview.customview.dialog.CreateMissionDialog;
import org.solvotro.finixview.draw.land.LandFragment;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.draw.map.DrawMapFragment;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;
import org.solvotro.finixview.work.chooseland.ChooseLandActivity;
import org.solvotro.finixview.work.createmission.CreateMissionFragment;
import org.solvotro.finixview.work.editsupport.EditSupportFragment;
import org.solvotro.finixview.work.operateflights.OperateFlightsFragment;
import org.solvotro.finixview.work.operateflights.OperateFlightsPresenter;

/**
 * The draw and work screens, opened with the extras the main screen gives them, show their map and
 * their first page: the land list tabs with "add land", and the mission list with "add mission".
 */
@RunWith(RobolectricTestRunner.class)
public class DrawWorkScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("iccid", "12");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The draw screen with a new hand-drawn field "Field1" begun. */
    private static DrawActivity newField() {
        DrawActivity draw = open(DrawActivity.class);
        Bundle info = new Bundle();
        info.putString("name", "Field1");
        info.putInt("mode", 0);
        draw.createLand(info);
        shadowOf(Looper.getMainLooper()).idle();
        return draw;
    }

    private static String tabTitles(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getId() == R.id.tab_title_label) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void drawScreenShowsMapAndLandTabs() {
        DrawActivity draw = open(DrawActivity.class);
        assertNotNull(find(draw.getWindow().getDecorView(), LocalMapView.class));
        assertEquals(View.VISIBLE, draw.findViewById(R.id.add_land).getVisibility());
        assertEquals("My fields|Team fields|", tabTitles(draw.getWindow().getDecorView()));
    }

    /**
     * The draw screen recreated from saved state (e.g. the phone turned): the restored land list
     * has its tabs again, and the restored map's children have their presenters.
     */
    @Test
    public void drawScreenRestoredAfterATurnKeepsItsSetUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class);
        intent.putExtra("iccid", "12");
        org.robolectric.android.controller.ActivityController<DrawActivity> controller =
                Robolectric.buildActivity(DrawActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DrawActivity turned = controller.get();
        // the first of each type is the one restored, before the activity added its own
        LandFragment land = null;
        DrawMapFragment map = null;
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
            if (land == null && f instanceof LandFragment) {
                land = (LandFragment) f;
            } else if (map == null && f instanceof DrawMapFragment) {
                map = (DrawMapFragment) f;
            }
        }
        assertNotNull(((android.support.v4.view.ViewPager) land.getView().findViewById(R.id.tab_pager)).getAdapter());
        assertEquals("My fields|Team fields|", tabTitles(land.getView()));
        assertNotNull(map.getMapStatusPresenter());
        assertNotNull(map.getMapInMapPresenter());
    }

    /**
     * A field drawn by hand from the map centre: save is refused at three points and offered at
     * four, and the new field is not taken for a re-edit (its source stays "hand", mode 0).
     */
    @Test
    public void aNewFieldIsDrawnFromTheMapCentre() {
        DrawActivity draw = newField();
        com.esri.android.map.MapView map = (com.esri.android.map.MapView) find(draw.getWindow().getDecorView(), LocalMapView.class);
        map.zoomToResolution(new com.esri.core.geometry.Point(12579000, 3503000), 0.5);
        View save = draw.findViewById(R.id.indictor);
        ((android.support.v4.view.ViewPager) ((View) save.getParent()).findViewById(R.id.tab_pager)).setCurrentItem(1); // draw points
        double[][] corners = {{0, 0}, {80, 0}, {80, 60}, {0, 60}};
        for (int i = 0; i < corners.length; i++) {
            map.centerAt(new com.esri.core.geometry.Point(12579000 + corners[i][0], 3503000 + corners[i][1]), false);
            draw.confirmBoundPoint();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("save after " + (i + 1) + " points", i == 3, save.isEnabled());
        }
        assertFalse(draw.mMapPresenter.isReEdit());
    }

    /**
     * A new field's "next" button, back on the info page after the points page greyed "save", is
     * drawn enabled again (black), not left grey.
     */
    @Test
    public void nextIsBlackAgainBackOnTheInfoPage() {
        DrawActivity draw = newField();
        TextView next = (TextView) draw.findViewById(R.id.indictor);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) ((View) next.getParent()).findViewById(R.id.tab_pager);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isEnabled());
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
        assertEquals(draw.getResources().getColor(R.color.black), next.getCurrentTextColor());
    }

    /**
     * A field being edited, its first corner picked on the map: two quick taps on "Up" move the
     * corner 0.2 m each, 0.4 m in all, and the shown total says so too.
     */
    @Test
    public void twoQuickTapsOnUpMoveThePickedCornerTwoSteps() throws Exception {
        DrawActivity draw = open(DrawActivity.class);
        List<app.tech.efy.httpmoduleutils.module.data.Point> border = new ArrayList<>();
        double[][] corners = {{113.400, 23.100}, {113.401, 23.100}, {113.401, 23.101}, {113.400, 23.101}};
        for (double[] corner : corners) {
            border.add(new app.tech.efy.httpmoduleutils.module.data.Point(0, 0,
                    new app.tech.efy.httpmoduleutils.module.data.Location(corner[0], corner[1], 0)));
        }
        LandDetailInfo field = new LandDetailInfo();
        field.setLandName("Field1");
        field.setBorder(border);
        draw.editLand(field);
        shadowOf(Looper.getMainLooper()).idle();
        com.esri.android.map.MapView map = (com.esri.android.map.MapView) find(draw.getWindow().getDecorView(), LocalMapView.class);
        com.esri.core.geometry.Point corner = map.toScreenPoint((com.esri.core.geometry.Point) GeometryEngine.project(
                SaveLandManager.HttpPoint2LatLongAlt(border.get(0)).getShowPoint(),
                SpatialReference.create(SpatialReference.WKID_WGS84), map.getSpatialReference()));
        press(map, MotionEvent.ACTION_DOWN, (float) corner.getX(), (float) corner.getY());
        press(map, MotionEvent.ACTION_UP, (float) corner.getX(), (float) corner.getY());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap, not the first of a double tap
        double before = draw.getSelectedPoint().getPoint().getY();

        View up = draw.findViewById(R.id.up_layout);
        press(up, MotionEvent.ACTION_DOWN, 1, 1);
        press(up, MotionEvent.ACTION_UP, 1, 1);
        Thread.sleep(300);
        press(up, MotionEvent.ACTION_DOWN, 1, 1);
        Thread.sleep(400); // held past the first tap's half-second tick
        press(up, MotionEvent.ACTION_UP, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0.4, (draw.getSelectedPoint().getPoint().getY() - before) * 111320, 0.05);
        assertEquals("Up 0.4 m", ((TextView) draw.findViewById(R.id.indicator)).getText().toString());
    }

    private static void press(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void workScreenShowsMapAndMissionList() {
        WorkActivity work = open(WorkActivity.class);
        assertNotNull(find(work.getWindow().getDecorView(), LocalMapView.class));
        assertEquals(View.VISIBLE, work.findViewById(R.id.add_mission).getVisibility());
        assertEquals(View.VISIBLE, work.findViewById(R.id.refresh_view).getVisibility());
    }

    /** The map centre shown while the work screen's map is not up yet (no in-map presenter) is let be, without a crash. */
    @Test
    public void theMapCentreShownBeforeTheMapIsUpDoesNotCrash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("iccid", "12");
        WorkActivity work = Robolectric.buildActivity(WorkActivity.class, intent).create().get();
        work.showMapCenter(true);
    }

    /** The phone turned on the land picker: its field list tabs come back and asking for the picked field works. */
    @Test
    public void aTurnedLandPickerKeepsItsFieldList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseLandActivity.class).putExtra("iccid", "12");
        ActivityController<ChooseLandActivity> controller = Robolectric.buildActivity(ChooseLandActivity.class, intent).setup();
        controller.recreate(); // e.g. the phone turned
        shadowOf(Looper.getMainLooper()).idle();
        ChooseLandActivity chooser = controller.get();
        android.support.v4.view.PagerAdapter tabs = ((android.support.v4.view.ViewPager) chooser.findViewById(R.id.tab_pager)).getAdapter();
        assertTrue(tabs != null && tabs.getCount() > 0);
        assertNull(chooser.getSelectedLand()); // none picked yet
    }

    /** The phone turned with the take-off and return point panel up: it comes back, and its Back still works. */
    @Test
    public void aTurnedPointsPanelKeepsWorking() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the buzzer the screen plays
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("iccid", "12");
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class, intent).setup();
        controller.get().setEditSupportFragment();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate(); // e.g. the phone turned
        shadowOf(Looper.getMainLooper()).idle();
        Fragment panel = controller.get().getSupportFragmentManager().findFragmentByTag(EditSupportFragment.class.getName());
        assertTrue(panel.isResumed());
        assertFalse(((TextView) panel.getView().findViewById(R.id.height)).getText().toString().isEmpty()); // read on resume
        panel.getView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.isAdded());
    }

    /**
     * New task -> saved -> "Work" on the confirm page opens the fly-task panel; Back from it, then New
     * task again: the create panel (removed as the fly-task panel came up) is shown, not left hidden.
     */
    @Test
    public void aSecondNewTaskAfterWorkingTheFirstShowsItsPanel() {
        WorkActivity work = open(WorkActivity.class);
        Bundle task = new Bundle();
        task.putString("crop", "Wheat");
        work.setCreateMissionFragment(task);
        shadowOf(Looper.getMainLooper()).idle();
        TaskDetail.TaskDetailItem created = new TaskDetail().new TaskDetailItem();
        shadowOf(work).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("type", 2).putExtra("taskDetail", created));
        shadowOf(Looper.getMainLooper()).idle();
        work.onBackPressed(); // the fly-task panel's Back
        shadowOf(Looper.getMainLooper()).idle();
        work.setCreateMissionFragment(task);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment panel = work.getSupportFragmentManager().findFragmentByTag(CreateMissionFragment.class.getName());
        assertTrue(panel.isAdded());
        assertFalse(panel.isHidden());
        assertTrue(work.findViewById(R.id.operate_crop_layout).isShown());
    }

    /** Online, the mission info's confirm greys out again once its crop is emptied. */
    @Test
    public void emptyingTheCropGreysTheMissionInfoConfirm() {
        WorkActivity work = open(WorkActivity.class);
        ModeHelper.getInstance().setMode(work, true);
        CreateMissionDialog dialog = CreateMissionDialog.newInstance(null, null, "Wheat", "Herbicide", "5");
        dialog.show(work.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = dialog.getDialog().findViewById(R.id.confirm);
        assertTrue(confirm.isEnabled());
        ((TextView) dialog.getDialog().findViewById(R.id.crop_spinner)).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isEnabled());
    }

    private static Intent frame(String iccid, boolean locked) {
        UavCurrentInfo info = new UavCurrentInfo(true);
        info.setLockState(locked);
        Bundle bundle = new Bundle();
        bundle.putString("iccid", iccid);
        bundle.putSerializable("data", info);
        return new Intent("EVENT_FLIGHT_CURRENT_DATA").putExtra("Bundle", bundle);
    }

    /**
     * Two drones flying: the fly-task panel's drone stands locked on the ground while a frame of
     * the other, flying drone comes in last. Take off is still sent, for the panel's drone.
     */
    @Test
    public void takeOffFollowsThePanelsDroneNotAnotherDronesFrame() {
        WorkActivity work = open(WorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", new TaskDetail().new TaskDetailItem());
        bundle.putString("iccid", "89860000000000000001");
        OperateFlightsFragment panel = OperateFlightsFragment.newInstance(bundle);
        FragmentUtils.addFragment(work.getSupportFragmentManager(), panel, R.id.operate);
        shadowOf(Looper.getMainLooper()).idle();
        OperateFlightsPresenter presenter = new OperateFlightsPresenter(panel);
        presenter.start();
        presenter.getReceiver().onReceive(work, frame("89860000000000000001", true));
        presenter.getReceiver().onReceive(work, frame("89860000000000000002", false));
        presenter.operateTakeOff();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sending = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(sending);
        assertTrue(sending.isShowing());
        assertEquals(work.getString(R.string.command_sending),
                ((TextView) sending.findViewById(R.id.loading_text)).getText().toString());
    }
}
