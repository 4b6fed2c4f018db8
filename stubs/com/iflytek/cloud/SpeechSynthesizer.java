// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves.
// A plain engine: it keeps its parameters and "speaks" a text by logging it (tag
// "SpeechSynthesizer") and reporting begin and completion, taking a time that grows with the text
// length and the "speed" parameter. No audio is produced.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String TAG = "SpeechSynthesizer";
    private static SpeechSynthesizer synthesizer;
    private final Map<String, String> parameters = new HashMap<>();
    private volatile boolean speaking;
    private Thread speakThread;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(SpeechUtility.getUtility() == null ? 21001 : 0);
        }
        return synthesizer;
    }

    /**
     * "params" with null clears all parameters, as in the SDK.
     */
    public synchronized boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public synchronized String getParameter(String key) {
        return parameters.get(key);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /**
     * Returns 0 when speaking started; 20012 (bad parameter) for an empty text.
     */
    public synchronized int startSpeaking(final String text, final SynthesizerListener listener) {
        if (text == null || text.isEmpty()) {
            return 20012;
        }
        stopSpeaking();
        int speed = 50;
        try {
            speed = Math.max(1, Integer.parseInt(getParameter("speed")));
        } catch (RuntimeException e) {
            // default speed
        }
        final long duration = 20L * text.length() * 50 / speed;
        speaking = true;
        Log.i(TAG, "speak: " + text);
        speakThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSpeakBegin();
                }
                SpeechError error = null;
                try {
                    Thread.sleep(duration);
                } catch (InterruptedException e) {
                    error = new SpeechError(20017, "speaking stopped");
                }
                speaking = false;
                if (listener != null) {
                    listener.onCompleted(error);
                }
            }
        }, "SpeechSynthesizer");
        speakThread.start();
        return 0;
    }

    public synchronized void stopSpeaking() {
        if (speakThread != null) {
            speakThread.interrupt();
            speakThread = null;
        }
        speaking = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
