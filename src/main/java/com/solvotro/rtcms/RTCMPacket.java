/*
 * Holds one RTCM frame: the 0xD3 preamble, a declared length, the payload bytes and a 24-bit CRC.
 * The parser fills payloadlen and the payload, asks payloadIsFilled when to stop, then checks the
 * CRC bytes. encodePacket writes the same layout back out.
 */
package com.solvotro.rtcms;

import android.util.Log;

import com.solvotro.rtcms.Messages.RTCMCRC;
import com.solvotro.rtcms.Messages.RTCMMessage;
import com.solvotro.rtcms.Messages.RTCMPayload;

import java.io.Serializable;

public class RTCMPacket implements Serializable {

    private static final long serialVersionUID = 2095947771227815314L;
    public static final int RTCM_Head = 0xD3;

    private RTCMPayload payload = new RTCMPayload();
    private RTCMCRC crc;
    /**
     * Declared payload length, taken from the frame's two length bytes; it is also written back
     * into the rebuilt header.
     */
    public int payloadlen;



    public RTCMPacket() {

    }

    /**
     * Becomes true once the payload holds exactly payloadlen bytes, or once it reaches 2999 bytes
     * whatever the length says. For payloadlen 20 it turns true on the 20th byte.
     */
    public boolean payloadIsFilled() {
        boolean filled = false;
        if (payload == null) {
            filled = false;
        } else if (payload.size() < (2999)) {
            if (payload.size() == payloadlen) {
                filled = true;
            } else {
                filled = false;
            }
        } else {
            filled = true;
        }
        return filled;
    }

    /**
     * The CRC runs over the three header bytes plus the payload. With payloadlen 300, the header
     * is D3 01 2C.
     */
    public void generateCRC() {
        if (crc == null) {
            crc = new RTCMCRC();
        } else {
            crc.start_checksum();
        }

        byte[] headlen = new byte[payload.size() + 3];

        int index = 0;
        headlen[index++] =(byte)(RTCM_Head & 0xFF);
        headlen[index++] = (byte)(payloadlen >> 8);
        headlen[index++] = (byte)(payloadlen >> 0);

        for (int i = 0; i < payload.size(); i++) {
            headlen[index++] = payload.payload.get(i);
        }
        crc.Calc_CRC24(headlen);
    }

    public byte[] encodePacket() {
        // The buffer holds 3 header bytes, then the payload, then 3 CRC bytes, so a 10-byte
        // payload encodes to 16 bytes.
        byte[] buffer = new byte[payload.size() + 3 + 3];

        int i = 0;
        buffer[i++] = (byte)(RTCM_Head & 0xFF);
        buffer[i++] = (byte)(payloadlen >> 8);
        buffer[i++] = (byte)(payloadlen >> 0);

        for (int j = 0; j < payload.size(); i++, j++) {
            buffer[i] = payload.payload.get(j);
        }

        // The CRC is recomputed here so the trailer matches the current payload. It is written
        // HSB, MSB, LSB (RTCM 3 sends the CRC high byte first), the order the parser checks.
        this.generateCRC();

        buffer[i++] = (byte)crc.getHSB();
        buffer[i++] = (byte)crc.getMSB();
        buffer[i++] = (byte)crc.getLSB();
        return buffer;
    }

    /**
     * The message type is the first 12 bits of the payload, so bytes 0x43 0x50 give 0x435, which
     * is 1077. The type is only logged; any payload passing the check becomes a msg_rtcm_merge,
     * and otherwise null is returned.
     */
    public RTCMMessage unpack(){
        RTCMMessage msg = null;
        if(this.payload.payload != null && this.payload.payload.array().length >= 2){
            int rtcmid;
            byte tmp1 = this.payload.payload.get(0);
            byte tmp2 = this.payload.payload.get(1);
            rtcmid = ((tmp1 & 0xFF) << 4 | (tmp2 & 0xFF) >> 4);
            Log.i("RTCM测试","received rtcm type=" + rtcmid);
            msg = new msg_rtcm_merge(this);
        }
        return msg;
    }

    /**
     * Both getters create their object on first use, so they never return null.
     */
    public RTCMPayload getPayload() {
        if (payload == null) {
            payload = new RTCMPayload();
        }
        return payload;
    }

    public RTCMCRC getCrc() {
        if (crc == null) {
            crc = new RTCMCRC();
        }
        return crc;
    }

}
