/*
 * Checks that alarm rows leave the list once their alarms stop being reported, including two
 * dropped in the same report. The test builds a bare activity whose content is a vertical
 * LinearLayout, hands it to the manager through init and addGiftContainer, reports three alarms,
 * then reports only the first. Rows appear and fade asynchronously, so the test polls until the
 * row count changes. release sits in finally so it runs even when an assertion fails.
 */
package org.solvotro.finixview.customview.fault;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The work map's alarm rows: rows of alarms no longer reported leave the list. */
@RunWith(RobolectricTestRunner.class)
public class FaultAnimationManagerTest {

    /**
     * Polls at most 100 times. Each pass sleeps 100 ms of real time and advances the main looper
     * 100 ms, so work timed on either clock gets to run, up to about 10 s. On timeout it returns
     * quietly and leaves the caller's assertEquals to report the count.
     */
    private static void waitForRows(LinearLayout rows, int count) throws InterruptedException {
        for (int i = 0; i < 100 && rows.getChildCount() != count; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void twoAlarmsClearedTogetherBothLeaveTheList() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(rows);
        FaultAnimationManager.init(activity);
        FaultAnimationManager.addGiftContainer(rows);
        List<UavAlarm> alarms = new ArrayList<>();
        alarms.add(new UavAlarm(1, 0, 10, "Low battery", "Low battery"));
        alarms.add(new UavAlarm(2, 0, 10, "No GPS", "No GPS"));
        alarms.add(new UavAlarm(3, 0, 10, "Tank empty", "Tank empty"));
        try {
            FaultAnimationManager.addfaultData(alarms);
            waitForRows(rows, 3);
            assertEquals(3, rows.getChildCount());

            // Both rows fade out on the same tick, so none is left for a later one.
            FaultAnimationManager.addfaultData(alarms.subList(0, 1));
            // Waits only until the count leaves 3, which may still be an intermediate 2.
            for (int i = 0; i < 100 && rows.getChildCount() == 3; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // An extra 500 ms of looper time lets a second fade finish, so the next assert sees
            // where the count settles.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(1, rows.getChildCount());
            // The surviving row must be the alarm still reported; each row's tag holds its
            // FaultMessage.
            assertEquals("Low battery", ((FaultMessage) rows.getChildAt(0).getTag()).getFaultName());
        } finally {
            FaultAnimationManager.release();
        }
    }
}
