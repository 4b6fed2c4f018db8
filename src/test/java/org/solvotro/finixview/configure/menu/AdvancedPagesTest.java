package org.solvotro.finixview.configure.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import app.tech.efy.httpmoduleutils.module.parameter.GainParUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.solvotro.finixview.R;
import org.solvotro.finixview.configure.advanced.AdvancedMenuFragment;
import org.solvotro.finixview.customview.dialog.AdvancedVertifyDialog;

/**
 * The right password opens the advanced menu; its gains and IMU / GPS position pages read from
 * the drone and send a changed value on save.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedPagesTest {

    @Test
    public void rightPasswordOpensAdvancedPagesThatReadAndSave() {
        ConfigurePages pages = new ConfigurePages();
        MenuActivity activity = pages.open(0, "CONFIGRE_VERTIFY_ADVANCED_PWD", "CONFIGRE_SEN_GET", "CONFIGRE_SEN_UPDATE",
                "CONFIGRE_IMU_LOC_GET", "CONFIGRE_IMU_LOC_UPDATE");

        activity.findViewById(R.id.advanced).performClick();
        ConfigurePages.idle();
        AdvancedVertifyDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdvancedVertifyDialog) {
                dialog = (AdvancedVertifyDialog) f;
            }
        }
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.edit_input)).setText("APP_SECRET_PLACEHOLDER");
        dialog.getView().findViewById(R.id.confirm).performClick();
        ConfigurePages.idle();
        assertEquals("APP_SECRET_PLACEHOLDER", pages.sent.get(0).getBundleExtra("parameter").getString("appSecret"));
        LocalBroadcastManager.getInstance(pages.app).sendBroadcast(new Intent("EVENT_VERTIFY_CONFIGURE_SUCCESS"));
        ConfigurePages.idle();
        boolean advanced = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            advanced |= f instanceof AdvancedMenuFragment && f.isVisible();
        }
        assertTrue("advanced menu open", advanced);

        activity.findViewById(R.id.control_setting).performClick();
        pages.page(0x0013, "EVENT_CONFIGURE_GAIN_PAR_GET_SUCCESS", R.id.base_pitch, "0", "12", "gainParUp",
                v -> ((GainParUp) v).getBaseGainPitch() == 12);
        activity.findViewById(R.id.imu_setting).performClick();
        pages.page(0x0013 | 143 << 16, "EVENT_CONFIGURE_NAV_PAR_GET_SUCCESS", R.id.imu_location_x, "0", "5", "xImu", (short) 5);
    }
}
