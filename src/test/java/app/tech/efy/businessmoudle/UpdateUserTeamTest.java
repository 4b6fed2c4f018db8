/*
 * Sends a team update with an empty bundle while no cloud answers, then advances the main looper
 * 11 s so the update's watchdog fires. The first event out must be the update's own error with
 * errno 11. The team-list error is filtered too, so if the update ended through the list's request
 * instead, that event would come first and fail the test.
 */
package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The user's team list updated (switch team on the main screen) while no cloud answers. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUserTeamTest {
    private static final String E = BusinessOfflineParameterTest.E;
    private static final String M = BusinessOfflineParameterTest.M;

    @Test
    public void anUpdateNobodyAnswersEndsOnTheUpdatesOwnError() throws Exception {
        String update = E + "EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR";
        String list = E + "EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR";
        BusHarness bus = new BusHarness(update, list);
        bus.register(BusinessOfflineParameterTest.newBusinessModule(), "BusinessModule");
        bus.performSync("BusinessModule", M + "METHOD_ON_UPDATE_USER_TEAM", new Bundle());
        // 11 s of looper clock gets past the update's time-out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        ComponentIntent e = bus.events.poll(3, TimeUnit.SECONDS);
        // Maps a missing event to null, so a time-out fails with a compared type rather than a
        // NullPointerException.
        assertEquals(update, e == null ? null : e.getType());
        assertEquals(11, e.getData().getInt("errno"));
    }
}
