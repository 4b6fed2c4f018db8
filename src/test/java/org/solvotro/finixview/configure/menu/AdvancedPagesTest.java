package org.solvotro.finixview.configure.menu;

import static app.tech.efy.componentbus.CloudRule.idle;
import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.advanced.AdvancedMenuFragment;
import org.solvotro.finixview.configure.sen_base.SenBaseFragment;
import org.solvotro.finixview.customview.dialog.AdvancedVertifyDialog;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;

/**
 * The advanced menu opens only after the right password (a wrong one shows its message); its
 * gains, IMU / GPS position, avoidance, airframe, motor idle and nav settings (behind a second password)
 * pages read from the drone stand-in and save a changed value.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedPagesTest {
    private final ConfigurePages pages = new ConfigurePages();

    @After
    public void stopDrone() {
        pages.stop();
        // this test's receivers must not answer the next test's broadcasts
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    @Test
    public void passwordOpensAdvancedPagesThatReadAndSave() throws Exception {
        MenuActivity activity = pages.open(0);

        pages.click(R.id.advanced);
        AdvancedVertifyDialog dialog = dialog(activity, AdvancedVertifyDialog.class);
        assertNotNull("password dialog", dialog);
        EditText input = (EditText) dialog.getView().findViewById(R.id.edit_input);
        input.setText("wrong-password");
        dialog.getView().findViewById(R.id.confirm).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.vertify_failed), ShadowToast.getTextOfLatestToast());
        assertTrue("dialog still open", dialog.isAdded());

        input.setText("APP_SECRET_PLACEHOLDER");
        dialog.getView().findViewById(R.id.confirm).performClick();
        waitFor(() -> advancedMenuShown(activity));

        pages.page(() -> pages.click(R.id.control_setting), R.id.base_pitch, "0", "12");
        pages.save(() -> pages.click(R.id.imu_setting), R.id.imu_location_x, "0", "5");
        activity.onBackPressed();
        pages.save(() -> pages.click(R.id.obstacle_avoidance_set), R.id.distance, "0.0", "6.5");
        activity.onBackPressed();
        for (int page : new int[]{R.id.drone_type, R.id.motor_setting}) { // airframe X4, idle speed 3
            pages.click(page);
            pages.click(page == R.id.drone_type ? R.id.x4_layout : R.id.ruler_radio3);
            pages.click(R.id.update);
            waitFor(() -> pages.shows(activity.getString(R.string.update_successed)));
            activity.onBackPressed();
        }
        // nav settings, behind the gains page's company password: height read, saved, refreshed back
        for (int id : new int[]{R.id.control_setting, R.id.advanced, R.id.company_params}) {
            pages.click(id);
        }
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edit_password)).setText("APP_SECRET_PLACEHOLDER");
        password.findViewById(R.id.password_confirm).performClick();
        waitFor(() -> "0".equals(pages.text(R.id.height1)));
        ((EditText) pages.find(R.id.height1)).setText("25");
        pages.click(R.id.update);
        dialog(activity, BaseNiceDialog.class).getView().findViewById(R.id.confirm).performClick();
        waitFor(() -> pages.shows(activity.getString(R.string.update_successed)));
        ((EditText) pages.find(R.id.height1)).setText("");
        activity.findViewById(R.id.toolbar_right).performClick();
        waitFor(() -> "25".equals(pages.text(R.id.height1)));
    }

    /**
     * A position typed as a lone "-" (not a number yet) turns update off; the field then cleared
     * keeps it off, as an empty position is no value to save.
     */
    @Test
    public void aPositionClearedAfterALoneMinusKeepsUpdateOff() throws Exception {
        MenuActivity activity = pages.open(0);
        pages.click(R.id.advanced);
        AdvancedVertifyDialog dialog = dialog(activity, AdvancedVertifyDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.edit_input)).setText("APP_SECRET_PLACEHOLDER");
        dialog.getView().findViewById(R.id.confirm).performClick();
        waitFor(() -> advancedMenuShown(activity));
        pages.click(R.id.imu_setting);
        waitFor(() -> "0".equals(pages.text(R.id.imu_location_x)));

        ((EditText) pages.find(R.id.imu_location_x)).setText("-");
        assertFalse(pages.find(R.id.update).isEnabled());
        ((EditText) pages.find(R.id.imu_location_x)).setText("");
        assertFalse("update after clearing", pages.find(R.id.update).isEnabled());
    }

    /** The gains page, left for its signal page and come back to, is the same page, not a second copy. */
    @Test
    public void gainsPageBackFromSignalPageIsNotCopied() throws Exception {
        MenuActivity activity = pages.open(0);
        activity.setControlSet();
        idle();
        activity.showSenAdvanced();
        idle();
        activity.onBackPressed();
        idle();
        int copies = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            copies += f instanceof SenBaseFragment ? 1 : 0;
        }
        assertEquals(1, copies);
    }

    /** A safe distance emptied turns update off, so no 0 is sent for it. */
    @Test
    public void anEmptiedAvoidanceDistanceTurnsUpdateOff() throws Exception {
        MenuActivity activity = pages.open(0);
        activity.obstacleAvoidanceSet();
        waitFor(() -> "0.0".equals(pages.text(R.id.distance)));
        ((EditText) pages.find(R.id.distance)).setText("");
        assertFalse(pages.find(R.id.update).isEnabled());
    }

    /** An engine curve emptied turns update off, so no default is sent for it. */
    @Test
    public void anEmptiedEngineCurveTurnsUpdateOff() throws Exception {
        MenuActivity activity = pages.open(0);
        activity.setEngine();
        waitFor(() -> "0".equals(pages.text(R.id.engine_curve)));
        ((EditText) pages.find(R.id.engine_curve)).setText("");
        assertFalse(pages.find(R.id.update).isEnabled());
    }

    /** A servo mid of channel 9 emptied turns update off, as it does for channels 1 to 8. */
    @Test
    public void anEmptiedChannel9MidTurnsUpdateOff() throws Exception {
        MenuActivity activity = pages.open(0);
        activity.setSteer();
        idle();
        pages.click(R.id.lock); // unlocked, the servo values are read
        waitFor(() -> "0".equals(pages.text(R.id.o9_mid)));
        ((EditText) pages.find(R.id.o9_mid)).setText("");
        assertFalse(pages.find(R.id.update).isEnabled());
    }

    private static <T> T dialog(MenuActivity activity, Class<T> type) {
        T dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                dialog = type.cast(f);
            }
        }
        return dialog;
    }

    private static boolean advancedMenuShown(MenuActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdvancedMenuFragment && f.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
