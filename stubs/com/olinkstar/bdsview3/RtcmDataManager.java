// Stand-in for the Olinkstar bdsview3 BLE RTK receiver SDK, which no registry serves.
// Writes RTCM corrections to the simulated receiver: frames that start with the RTCM 3 head byte
// are counted, and for 5 s after the last one the receiver reports an RTK fixed solution.
package com.olinkstar.bdsview3;

import android.util.Log;

public class RtcmDataManager {
    private static final String TAG = "RtcmDataManager";
    private static volatile long lastFrameAt;
    private static volatile int frames;

    public void InitRtcmDataManager() {
    }

    public void TxRtcmData(byte[] data) {
        if (data != null && data.length > 6 && (data[0] & 0xFF) == 0xD3) {
            frames++;
            lastFrameAt = System.currentTimeMillis();
            Log.i(TAG, "rtcm frame " + data.length + " bytes, " + frames + " so far");
        }
    }

    /** Selects the receiver's second serial port mode (test output); kept for the caller. */
    public void OpenComTwo(int value) {
        Log.i(TAG, "OpenComTwo " + value);
    }

    static void receiverConnected() {
        lastFrameAt = 0;
    }

    static boolean correctionsFresh() {
        return lastFrameAt != 0 && System.currentTimeMillis() - lastFrameAt < 5000;
    }
}
