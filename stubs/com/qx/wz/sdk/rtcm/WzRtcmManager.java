// Stand-in for the Qianxun WZ RTCM SDK, which no registry serves.
// The Qianxun correction service cannot be reached from here, so the manager answers every
// request with the SDK's network-failure status (1001) and never delivers corrections.
package com.qx.wz.sdk.rtcm;

import android.os.Bundle;

public class WzRtcmManager {
    public static final int STATUS_NETWORK_UNAVAILABLE = 1001;
    private WzRtcmListener listener;
    private boolean closed;

    public void requestRtcmUpdate(WzRtcmListener listener, double latitude, double longitude, Bundle extras) {
        this.listener = listener;
        if (listener != null && !closed) {
            listener.onStatusChanaged(STATUS_NETWORK_UNAVAILABLE, "correction service not reachable");
        }
    }

    public void sendGGA(String gga) {
    }

    public void removeUpdate(WzRtcmListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void close() {
        closed = true;
        listener = null;
    }
}
