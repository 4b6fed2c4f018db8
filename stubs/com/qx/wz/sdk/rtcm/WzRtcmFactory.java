// Stand-in for the Qianxun WZ RTCM SDK, which no registry serves.
package com.qx.wz.sdk.rtcm;

import android.content.Context;
import android.os.Bundle;

public class WzRtcmFactory {
    public static WzRtcmManager getWzRtcmManager(Context context, String appKey, String appSecret, String deviceId, String deviceType, Bundle extras) {
        return new WzRtcmManager();
    }
}
