package org.solvotro.finixview.configure.menu;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.avoidance.ObstacleAvoidanceFragment;
import org.solvotro.finixview.configure.gohomeset.GoHomeSetFragment;
import org.solvotro.finixview.configure.imuloc.ImuLocFragment;
import org.solvotro.finixview.configure.limit.LimitFragment;
import org.solvotro.finixview.configure.navset.NavSetFragment;
import org.solvotro.finixview.configure.remote.RemoteTypeFragment;
import org.solvotro.finixview.configure.safeset.SafeSetFragment;
import org.solvotro.finixview.configure.sen_advanced.SenAdvancedFragment;
import org.solvotro.finixview.configure.steer.SteerFragment;
import org.solvotro.finixview.configure.water_set.WaterSetFragment;
import org.solvotro.finixview.customview.configuer.OrdinaryRadioView;

/**
 * The main menu's pages of a drone joined over the relay (safety, go-home, terrain radar, limits,
 * agri, remote type, RC calibration, RTK link) read their values from the drone stand-in and save a changed
 * value, which the drone then holds; with the drone gone a page shows its read error.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {
    private final ConfigurePages pages = new ConfigurePages();

    @After
    public void stopDrone() {
        pages.stop();
    }

    @Test
    public void pagesReadFromTheDroneAndSaveAChangedValue() throws Exception {
        MenuActivity activity = pages.open(0);

        pages.page(() -> pages.click(R.id.safe_setting), R.id.nocontrol_hover_time, "5", "9");
        pages.page(() -> pages.click(R.id.home_setting), R.id.height, "20.0", "6.5");
        pages.page(() -> pages.click(R.id.surface_setting), R.id.sen, "0", "7");
        pages.page(() -> pages.click(R.id.limit_setting), R.id.height, "30.0", "12.5");
        pages.save(() -> pages.click(R.id.argi_setting), R.id.width, "0.0", "4.5"); // the agri page keeps its values
        activity.onBackPressed();

        // remote type (shown for the H300): the drone's radio type (SBUS) replaces the default, XBUS saved
        activity.setRemoteType();
        waitFor(() -> pages.find(R.id.remote_type) instanceof OrdinaryRadioView
                && ((OrdinaryRadioView) pages.find(R.id.remote_type)).getSelectedIndex() == 0);
        ((OrdinaryRadioView) pages.find(R.id.remote_type)).setSelectedIndex(1);
        pages.click(R.id.update);
        waitFor(() -> pages.shows(activity.getString(R.string.update_successed)));
        activity.onBackPressed();

        // RC calibration: unlocked with the drone's end points, sticks recorded, the end points saved
        pages.click(R.id.rc_adjust);
        pages.click(R.id.lock);
        waitFor(() -> pages.shows(activity.getString(R.string.set_success)));
        pages.click(R.id.update);
        pages.click(R.id.update);
        waitFor(() -> pages.shows(activity.getString(R.string.update_success)));
        activity.onBackPressed();

        // RTK link: the aircraft takes corrections from the base
        pages.click(R.id.rtk_set);
        pages.click(R.id.device_switch);
        waitFor(() -> pages.shows(activity.getString(R.string.set_success)));
        activity.onBackPressed();

        // the drone is gone: the page shows its read error
        pages.stop();
        pages.click(R.id.safe_setting);
        waitFor(() -> pages.shows(activity.getString(R.string.get_error)));
    }

    /**
     * The pages left open when the phone turns come back from saved state with their set-up: the
     * menu keeps the M200 rows hidden, the choices have their items, a cleared field turns
     * update off, and the water calibration keeps its record list and its start button.
     */
    @Test
    public void pagesRestoredAfterATurnKeepTheirSetUp() throws Exception {
        MenuActivity activity = pages.open(0);
        pages.stop(); // no replies: the IMU position and nav pages, both open here, share one reply action
        for (Runnable open : new Runnable[]{activity::setLimitSet, activity::setHomeSet, activity::setImuSet,
                activity::setNavSet, activity::showSenAdvanced, activity::setSafeSet,
                activity::obstacleAvoidanceSet, activity::setRemoteType, activity::setSteer,
                activity::setWaterSet}) {
            open.run();
        }
        idle();
        pages.controller.recreate(); // e.g. the phone turned
        idle();
        MenuActivity turned = pages.controller.get();

        assertEquals(View.GONE, restored(turned, MenuFragment.class, R.id.remote_type).getVisibility());
        assertTrue("go-home yaw", items(restored(turned, GoHomeSetFragment.class, R.id.yaw_mode)) > 0);
        assertTrue("safety modes", items(restored(turned, SafeSetFragment.class, R.id.no_control_mode)) > 0);
        assertTrue("avoidance sensors", items(restored(turned, ObstacleAvoidanceFragment.class, R.id.obstacle_avoidance_type)) > 0);
        assertTrue("remote types", items(restored(turned, RemoteTypeFragment.class, R.id.remote_type)) > 0);
        assertNotNull("water records", ((RecyclerView) restored(turned, WaterSetFragment.class, R.id.record)).getAdapter());
        TextView start = (TextView) restored(turned, WaterSetFragment.class, R.id.start_set);
        assertEquals(turned.getString(R.string.water_17) + turned.getString(R.string.start_water_set), start.getText().toString());
        assertTrue("water start", start.hasOnClickListeners());
        Object[][] fields = {{LimitFragment.class, R.id.height}, {GoHomeSetFragment.class, R.id.height},
                {ImuLocFragment.class, R.id.imu_location_x}, {NavSetFragment.class, R.id.height1},
                {SenAdvancedFragment.class, R.id.stable_pitch}, {SteerFragment.class, R.id.o1_min}};
        for (Object[] field : fields) {
            ((EditText) restored(turned, (Class<?>) field[0], (Integer) field[1])).setText("");
            assertFalse(field[0] + " update", restored(turned, (Class<?>) field[0], R.id.update).isEnabled());
        }
    }

    /** The view of the first page of that type, the one restored before the new menu was added. */
    private static View restored(MenuActivity activity, Class<?> page, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static int items(View choice) {
        return ((RecyclerView) choice.findViewById(R.id.project)).getAdapter().getItemCount();
    }

    /**
     * The drone gone, each page's read fails: the fields it leaves empty keep update off, so no
     * limit, return height, safe distance, position, height, engine type or curve, spray parameter
     * or pump limit of 0 is sent.
     */
    @Test
    public void pagesLeftEmptyByAFailedReadKeepUpdateOff() throws Exception {
        MenuActivity activity = pages.open(0);
        pages.stop();
        for (Runnable page : new Runnable[]{activity::setLimitSet, activity::setHomeSet, activity::obstacleAvoidanceSet,
                activity::setImuSet, activity::setNavSet, activity::setEngine}) {
            ShadowToast.reset();
            page.run();
            waitFor(() -> pages.shows(activity.getString(R.string.get_error)));
            assertFalse(pages.find(R.id.update).isEnabled());
        }
        ShadowToast.reset();
        activity.setArgiSet();
        waitFor(() -> pages.shows(activity.getString(R.string.get_error)));
        List<Fragment> tabs = ((Fragment) ReflectionHelpers.getField(activity, "tempFragment")).getChildFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        for (Fragment tab : tabs) {
            assertFalse(tab + " update", tab.getView().findViewById(R.id.update).isEnabled());
        }
    }

    /** A shown hover time emptied turns update off, so no 0 is sent for it. */
    @Test
    public void anEmptiedHoverTimeTurnsUpdateOff() throws Exception {
        pages.open(0);
        pages.click(R.id.safe_setting);
        waitFor(() -> "5".equals(pages.text(R.id.nocontrol_hover_time)));
        ((TextView) pages.find(R.id.nocontrol_hover_time)).setText("");
        assertFalse(pages.find(R.id.update).isEnabled());
    }
}
