/*
 * Checks that compass calibration on the sensor_adjust page runs until adjust_success shows. It
 * also checks that the second tab's lock turns the drone's sensor readings on, with a value in
 * gyro_x and a toast, and then off. The pages object opens MenuActivity against a DroneStandIn,
 * and the @After stops that drone.
 */
package org.solvotro.finixview.configure.menu;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import org.solvotro.finixview.R;

/**
 * Compass calibration starts and follows the drone stand-in's steps until it reports done; the
 * sensor page switches the drone's readings on, shows them and switches them off.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {
    private final ConfigurePages pages = new ConfigurePages();

    @After
    public void stopDrone() {
        pages.stop();
    }

    @Test
    public void compassAndSensorCalibrationShowTheDronesData() throws Exception {
        MenuActivity activity = pages.open(0);
        pages.click(R.id.sensor_adjust);
        waitFor(() -> pages.find(R.id.status_tv) != null);
        pages.click(R.id.update);
        waitFor(() -> activity.getString(R.string.adjust_success).equals(pages.text(R.id.status_tv)));

        ((ViewPager) activity.findViewById(R.id.tab_pager)).setCurrentItem(1);
        pages.click(R.id.lock);
        // A gyro value appearing shows that the readings are flowing.
        waitFor(() -> "0.15".equals(pages.text(R.id.gyro_x)));
        // Because click resets the toasts, the latest toast can only come from this lock click.
        assertEquals(activity.getString(R.string.sensor_open_success), ShadowToast.getTextOfLatestToast());
        pages.click(R.id.lock);
        waitFor(() -> activity.getString(R.string.sensor_close_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
