/*
 * Checks that, with no cloud answering, a team-list request and a land add made while that request
 * is pending each end with their own time-out (11). Three synchronous actions are sent: the team
 * list, an add without land data and an add with it. The looper clock is then advanced 10 s so the
 * time-outs fire. Each event that arrives is reduced to a "type errno" string in a set, and the
 * set must hold the time-out of each request.
 */
package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The user's team list and a land add made while it runs end each on their own (here no cloud answers: both time out). */
@RunWith(RobolectricTestRunner.class)
public class MeasureBusyTest {
    private static final String E = BusinessOfflineParameterTest.E;
    private static final String M = BusinessOfflineParameterTest.M;

    @Test
    public void theTeamListAndAnAddMadeWhileItRunsEachGetTheirAnswer() throws Exception {
        String list = E + "EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR";
        String add = E + "EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR";
        // The filter passes only these two error types, so every answer collected below belongs to
        // one of the two requests.
        BusHarness bus = new BusHarness(list, add);
        bus.register(BusinessOfflineParameterTest.newBusinessModule(), "BusinessModule");
        // performSync returns the module's own answer, which is ignored here; the outcome comes as
        // events.
        bus.performSync("BusinessModule", M + "METHOD_ON_MY_TEAM", new Bundle());
        // an add refused at once (no land: 3), then one that waits for the cloud
        bus.performSync("BusinessModule", M + "METHOD_ON_ADD_LAND", new Bundle());
        // The second add carries a LandDetailInfo, so it passes the no-land check and waits for
        // the cloud.
        Bundle land = new Bundle();
        land.putSerializable("landDetailInfo", new LandDetailInfo());
        bus.performSync("BusinessModule", M + "METHOD_ON_ADD_LAND", land);
        // 10 s of looper clock lets both pending requests' watchdogs fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The set removes repeats; three distinct answers are expected: add 3, add 11 and list 11.
        Set<String> answers = new HashSet<>();
        // Stops as soon as three answers are in, or after 3 s of real time.
        for (long end = System.currentTimeMillis() + 3000; answers.size() < 3 && System.currentTimeMillis() < end; ) {
            ComponentIntent e = bus.events.poll(50, TimeUnit.MILLISECONDS);
            if (e != null) {
                answers.add(e.getType() + " " + e.getData().getInt("errno"));
            }
        }
        // Only the two time-outs are required; the immediate " 3" may be missing. On failure the
        // message prints every collected answer.
        assertTrue(answers.toString(), answers.contains(list + " 11") && answers.contains(add + " 11"));
    }
}
