package org.solvotro.finixview.configure.menu;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.solvotro.finixview.R;

/**
 * The main menu's safety, go-home and terrain radar pages each read their values from the drone
 * when they open and send a changed value on save; a failed read shows the read error.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {

    @Test
    public void pagesReadFromTheDroneAndSaveAChangedValue() {
        ConfigurePages pages = new ConfigurePages();
        MenuActivity activity = pages.open(0, "CONFIGRE_SAFETY_GET", "CONFIGRE_SAFETY_UPDATE", "CONFIGRE_GOHOME_GET", "CONFIGRE_GOHOME_UPDATE",
                "CONFIGRE_ULTRO_GET", "CONFIGRE_ULTRO_UPDATE");

        activity.setSafeSet();
        pages.page(0x2207, "EVENT_CONFIGURE_SAFETY_GET_SUCCESS", R.id.nocontrol_hover_time, "5", "9", "protectTimeFail", 9);
        activity.setHomeSet();
        pages.page(0x220B, "EVENT_CONFIGURE_GOHOME_REP_SUCCESS", R.id.height, "2.0", "6.5", "returnAlt", (short) 65);
        activity.setSurfaceSet();
        pages.page(0x2210, "EVENT_CONFIGURE_ULTRO_GET_SUCCESS", R.id.sen, "0", "7", "sensity", (short) 7);

        // the drone does not answer: the page shows its read error
        activity.setSafeSet();
        ConfigurePages.idle();
        LocalBroadcastManager.getInstance(pages.app).sendBroadcast(new Intent("EVENT_CONFIGURE_SAFETY_GET_ERR"));
        ConfigurePages.idle();
        assertTrue(ConfigurePages.shows(activity.getWindow().getDecorView(), pages.app.getString(R.string.get_error)));
    }

}
