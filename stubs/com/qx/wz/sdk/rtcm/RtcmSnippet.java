// Stand-in for the Qianxun WZ RTCM SDK, which no registry serves.
package com.qx.wz.sdk.rtcm;

public class RtcmSnippet {
    private final byte[] buffer;

    public RtcmSnippet(byte[] buffer) {
        this.buffer = buffer;
    }

    public byte[] getBuffer() {
        return buffer;
    }
}
