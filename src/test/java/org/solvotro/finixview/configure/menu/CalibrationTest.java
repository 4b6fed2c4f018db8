package org.solvotro.finixview.configure.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_mag_cali_com_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_gyr_acc_enable_ext_ack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;

/**
 * Compass calibration starts, follows the drone's steps until it reports done and stops; the
 * sensor page switches the drone's readings on, shows them and switches them off.
 */
@RunWith(RobolectricTestRunner.class)
public class CalibrationTest {

    @Test
    public void compassAndSensorCalibrationShowTheDronesData() {
        ConfigurePages pages = new ConfigurePages();
        MenuActivity activity = pages.open(0, "CONFIGRE_MAG_ADJUST_START", "CONFIGRE_MAG_ADJUST_STOP",
                "CONFIGRE_SENSOR_ENABLE", "CONFIGRE_SENSOR_UNABLE");
        activity.setSenorAdjust();
        ConfigurePages.idle();

        activity.findViewById(R.id.update).performClick();
        ConfigurePages.idle();
        assertEquals("CONFIGRE_MAG_ADJUST_START", last(pages).getAction());
        TextView status = (TextView) activity.findViewById(R.id.status_tv);
        List<String> shown = new ArrayList<>();
        for (BraterixMessage m : answers(pages, new msg_mag_cali_com_ext_ack((byte) 0).pack())) {
            pages.reply("EVENT_CONFIGURE_MAG_DATA", m);
            shown.add(status.getText().toString());
        }
        assertEquals(6, shown.size());
        assertNotEquals(shown.get(1), shown.get(2));
        assertEquals(pages.app.getString(R.string.adjust_success), shown.get(5));
        assertEquals("CONFIGRE_MAG_ADJUST_STOP", last(pages).getAction());
        assertEquals(3, last(pages).getBundleExtra("parameter").getShort("state"));

        ((ViewPager) activity.findViewById(R.id.tab_pager)).setCurrentItem(1);
        ConfigurePages.idle();
        activity.findViewById(R.id.lock).performClick();
        ConfigurePages.idle();
        assertEquals("CONFIGRE_SENSOR_ENABLE", last(pages).getAction());
        LocalBroadcastManager.getInstance(pages.app).sendBroadcast(new Intent("EVENT_CONFIGURE_SENSOR_ENABLE_SUCCESS"));
        ConfigurePages.idle();
        List<BraterixMessage> data = answers(pages, new msg_gyr_acc_enable_ext_ack().pack());
        pages.reply("EVENT_CONFIGURE_SENSOR_DATA", data.get(4));
        assertEquals("0.12", ((TextView) activity.findViewById(R.id.gyro_x)).getText().toString());
        activity.findViewById(R.id.lock).performClick();
        ConfigurePages.idle();
        assertEquals("CONFIGRE_SENSOR_UNABLE", last(pages).getAction());
    }

    private static Intent last(ConfigurePages pages) {
        return pages.sent.get(pages.sent.size() - 1);
    }

    /** The drone's readings after a command (its acknowledgement left out). */
    private static List<BraterixMessage> answers(ConfigurePages pages, BraterixPacket command) {
        List<BraterixMessage> out = new ArrayList<>();
        for (byte[] frame : pages.drone.answer(command)) {
            BraterixParser parser = new BraterixParser();
            for (byte b : frame) {
                BraterixPacket p = parser.mavlink_parse_char(b & 0xff);
                if (p != null && (p.uAFN_MSB & 0xff) != 0x44) {
                    out.add(p.unpack());
                }
            }
        }
        return out;
    }
}
