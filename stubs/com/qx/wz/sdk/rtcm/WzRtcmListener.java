// Stand-in for the Qianxun WZ RTCM SDK, which no registry serves.
package com.qx.wz.sdk.rtcm;

public interface WzRtcmListener {
    void onRtcmDatachanged(RtcmSnippet rtcmSnippet);

    void onStatusChanaged(int flag, String info);
}
