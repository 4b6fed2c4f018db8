package com.solvotro.rtcms.Messages;

import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * The payload bytes of one RTCM frame. add/putByte append; getByte reads from the index that
 * resetIndex puts back to the start.
 */
public class RTCMPayload implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Room for the largest frame: 10 length bits give at most 1023 payload bytes; the parser caps at 2999. */
    public static final int MAX_PAYLOAD_SIZE = 3000;

    public ByteBuffer payload;
    private int index;

    public RTCMPayload() {
        payload = ByteBuffer.allocate(MAX_PAYLOAD_SIZE);
    }

    public int size() {
        return payload.position();
    }

    public void add(byte c) {
        payload.put(c);
    }

    public void putByte(byte data) {
        add(data);
    }

    public void resetIndex() {
        index = 0;
    }

    public byte getByte() {
        return payload.get(index++);
    }
}
