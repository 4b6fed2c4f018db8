/*
 * Carries an RTCM payload of any type as a plain byte copy. The constructor copies a packet's
 * payload out, and pack writes those bytes into a new packet.
 */
package com.solvotro.rtcms;

import com.solvotro.rtcms.Messages.RTCMMessage;
import com.solvotro.rtcms.Messages.RTCMPayload;

public class msg_rtcm_merge extends RTCMMessage {

    public static final int BRATERIX_MSG_LENGTH = 136;

    public byte[] payload;

    @Override
    public RTCMPacket pack() {
        RTCMPacket packet = null;
        // An empty payload gives null. Otherwise the packet gets the same length and bytes, so its
        // encoded header matches.
        if(payloadlen == 0) {
            packet = null;
        } else {
            packet = new RTCMPacket();
            packet.payloadlen = payloadlen;

            for (int i = 0; i < payloadlen; i++) {
                packet.getPayload().putByte(payload[i]);
            }
        }

        return packet;
    }

    @Override
    public void unpack(RTCMPayload payload) {
        // Resetting the index makes getByte read from the first payload byte.
        payload.resetIndex();
        this.payload = new byte[payloadlen];

        for (int i = 0; i != payloadlen; i++) {
            this.payload[i] = payload.getByte();
        }
    }

    public msg_rtcm_merge(RTCMPacket packet) {
        // payloadlen must be set before unpack, which sizes its copy from it.
        this.payloadlen = packet.getPayload().size();
        this.unpack(packet.getPayload());
    }

    @Override
    public String toString() {
        return "RTCM " ;
    }
}
