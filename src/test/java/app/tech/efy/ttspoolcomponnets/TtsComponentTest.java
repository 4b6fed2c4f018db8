/*
 * Checks the voice queue's ordering through a BusHarness: messages are queued before the speaking
 * thread starts, and the spoken order is read from Robolectric's log under the SpeechSynthesizer
 * tag. A priority-9 message goes first, and a looping priority-5 message then repeats while a
 * priority-3 one waits. Removing the loop lets the low message through, and separate actions start
 * and end the thread.
 */
package app.tech.efy.ttspoolcomponnets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.ttsutils.TtsMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice: the highest priority is spoken first, a looping message repeats and holds back lower
 * ones until it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsComponentTest {
    private static final String M = "app.tech.efy..ttspoolcomponnetsV1.0.1.method.";

    /**
     * Each action carries one TtsMessage under the "message" key, built from priority, loop flag,
     * key and text.
     */
    private static Bundle message(int priority, boolean loop, String key, String text) {
        Bundle b = new Bundle();
        b.putSerializable("message", new TtsMessage(priority, loop, key, text));
        return b;
    }

    private static List<String> spoken() {
        List<String> res = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            // Every entry under the tag is taken to start with "speak: ", which is cut off to
            // leave the spoken text.
            res.add(item.msg.substring("speak: ".length()));
        }
        return res;
    }

    /**
     * Polls every 20 ms for up to 5 s and returns the list even if it is still short, so a short
     * list fails on the index checks that follow.
     */
    private static List<String> waitSpoken(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (spoken().size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return spoken();
    }

    @Test
    public void priorityAndLoop() throws Exception {
        BusHarness bus = new BusHarness();
        bus.register(new TtsComponent(), "TTSModule");
        // All three messages are queued before the thread starts, so the order depends on priority
        // and not on arrival.
        bus.performSync("TTSModule", M + "METHOD_ADD_TTS_MESSAGE", message(3, false, "low", "low"));
        bus.performSync("TTSModule", M + "METHOD_ADD_TTS_MESSAGE", message(5, true, "loop", "loop"));
        bus.performSync("TTSModule", M + "METHOD_ADD_TTS_MESSAGE", message(9, false, "high", "high"));
        bus.performSync("TTSModule", M + "METHOD_BEGINE_TTS_THREAD", new Bundle());

        List<String> first = waitSpoken(4);
        assertEquals("high", first.get(0));
        assertEquals("loop", first.get(1));
        assertEquals("loop", first.get(2));
        assertFalse(first.contains("low"));

        // Sends the same priority, loop flag, key and text as the loop message that was added.
        bus.performSync("TTSModule", M + "METHOD_REMOVE_TTS_MESSAGE", message(5, true, "loop", "loop"));
        long end = System.currentTimeMillis() + 5000;
        // The low message may follow further repeats of the loop, so the wait is for its presence,
        // not its position.
        while (!spoken().contains("low") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(spoken().contains("low"));
        bus.performSync("TTSModule", M + "METHOD_END_TTS_THREAD", new Bundle());
    }
}
