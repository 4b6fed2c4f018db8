/*
 * Checks that an answered suggestion update releases the main page's request slot. The update is
 * sent twice with an empty bundle. Each time it must be answered with errno 3 (no text), not 7
 * (busy), which would mean the first request was still held. OkRouter is set up before
 * BusinessModule is constructed directly, and full event and method names are used here instead of
 * shared prefixes.
 */
package app.tech.efy.businessmoudle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import com.cytevia.box.okrouter_api.core.OkRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A suggestion that has had its answer leaves the main page's requests free: the next one is not refused as busy (7). */
@RunWith(RobolectricTestRunner.class)
public class SuggestionBusyTest {
    @Test
    public void anAnsweredSuggestionFreesTheNext() throws Exception {
        String err = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR";
        BusHarness bus = new BusHarness(err);
        // OkRouter is initialised with the application before the module is constructed.
        OkRouter.init(RuntimeEnvironment.getApplication());
        bus.register(new BusinessModule(RuntimeEnvironment.getApplication()), "BusinessModule");
        // Two rounds: the first sets up the state, and only the second could be refused as busy.
        for (int i = 0; i < 2; i++) {
            // no text: answered at once with 3
            bus.perform("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION", new Bundle());
            ComponentIntent answer = null;
            // Moves the looper clock 20 ms, then polls for 20 ms, until the error arrives or 5 s
            // of real time pass.
            for (long end = System.currentTimeMillis() + 5000; answer == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                answer = bus.awaitEvent(err, 20);
            }
            // Must be 3 in both rounds; a 7 in the second round would mean the first answer did
            // not release the request.
            assertEquals(3, answer.getData().getInt("errno"));
        }
    }
}
