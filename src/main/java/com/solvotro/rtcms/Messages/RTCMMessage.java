package com.solvotro.rtcms.Messages;

import com.solvotro.rtcms.RTCMPacket;

import java.io.Serializable;

/**
 * A decoded RTCM message that can be packed back into a frame.
 */
public abstract class RTCMMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    public int payloadlen;

    public abstract RTCMPacket pack();

    public abstract void unpack(RTCMPayload payload);
}
