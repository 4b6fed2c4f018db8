/*
 * Holds one frame's payload in a little-endian ByteBuffer whose position counts the bytes written.
 * Writes append at that position and grow the buffer when full; reads use absolute gets from the
 * separate index, so reading never moves the write position and a payload can be read back as
 * often as resetIndex is called. Only the written bytes are serialized, because the buffer itself
 * is transient.
 */
package app.tech.efy.efyuav.Messages;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Payload of one Braterix frame: bytes appended in write order, read back in the same order
 * from a separate read index. Multi-byte values are little-endian.
 */
public class BraterixPayload implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Room for the longest frame the parser accepts (2999 bytes); grows when a frame is longer. */
    public static final int DEFAULT_PAYLOAD_SIZE = 3000;

    /**
     * Transient because ByteBuffer is not Serializable; readObject rebuilds it.
     */
    public transient ByteBuffer payload;
    /**
     * Read cursor: each getter advances it by the field's width.
     */
    public int index;

    public BraterixPayload() {
        this(DEFAULT_PAYLOAD_SIZE);
    }

    public BraterixPayload(int payloadSize) {
        payload = ByteBuffer.allocate(payloadSize).order(ByteOrder.LITTLE_ENDIAN);
    }

    public ByteBuffer getData() {
        return payload;
    }

    /**
     * Bytes written so far, not the capacity.
     */
    public int size() {
        return payload.position();
    }

    public void add(byte c) {
        ensure(1);
        payload.put(c);
    }

    public void resetIndex() {
        index = 0;
    }

    private void ensure(int more) {
        if (payload.remaining() < more) {
            // Example: capacity 3000, position 2998 and ensure(4): 2 bytes remain, fewer than 4,
            // so the new capacity is max(6000, 3002) = 6000.
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(payload.capacity() * 2, payload.position() + more))
                    .order(ByteOrder.LITTLE_ENDIAN);
            // flip limits the copy to the written bytes, and bigger ends with the same position as
            // before.
            payload.flip();
            bigger.put(payload);
            payload = bigger;
        }
    }

    private long read(int bytes) {
        long result = 0;
        for (int i = 0; i < bytes; i++) {
            // Byte i is shifted by 8*i, so the bytes 0x34, 0x12 give 0x1234; masking with 0xFF
            // stops the sign of each byte spreading into the higher bits.
            result |= (payload.get(index + i) & 0xFFL) << (8 * i);
        }
        index += bytes;
        return result;
    }

    private void write(long value, int bytes) {
        ensure(bytes);
        for (int i = 0; i < bytes; i++) {
            // The low byte is written first; higher bits beyond the width are dropped, so
            // putUnsignedByte(300) stores 44.
            payload.put((byte) (value >> (8 * i)));
        }
    }

    public byte getByte() {
        return (byte) read(1);
    }

    public short getUnsignedByte() {
        // The masked read gives 0 to 255: a 0xFF byte is 255 here, but -1 from getByte.
        return (short) read(1);
    }

    public short getShort() {
        return (short) read(2);
    }

    /**
     * Likewise gives 0 to 65535.
     */
    public int getUnsignedShort() {
        return (int) read(2);
    }

    public int getInt() {
        return (int) read(4);
    }

    public long getUnsignedInt() {
        return read(4);
    }

    public long getLong() {
        return read(8);
    }

    public float getFloat() {
        return Float.intBitsToFloat(getInt());
    }

    /** Reads length bytes as text, stopping the text at the first zero byte. */
    public String getString(int length) {
        byte[] bytes = new byte[length];
        int n = 0;
        boolean ended = false;
        for (int i = 0; i < length; i++) {
            // All length bytes are consumed even after a zero, so index moves past the whole
            // field: 'A','B',0,'C' with length 4 gives "AB" and advances 4.
            byte b = getByte();
            if (b == 0) {
                ended = true;
            }
            if (!ended) {
                bytes[n++] = b;
            }
        }
        return new String(bytes, 0, n, StandardCharsets.UTF_8);
    }

    public void putByte(byte data) {
        write(data, 1);
    }

    public void putUnsignedByte(int data) {
        write(data, 1);
    }

    public void putShort(short data) {
        write(data, 2);
    }

    public void putUnsignedShort(int data) {
        write(data, 2);
    }

    public void putInt(int data) {
        write(data, 4);
    }

    public void putUnsignedInt(long data) {
        write(data, 4);
    }

    public void putLong(long data) {
        write(data, 8);
    }

    public void putUnsignedLong(long data) {
        write(data, 8);
    }

    public void putFloat(float data) {
        putInt(Float.floatToIntBits(data));
    }

    /** Writes the text's bytes as they are, without a length or terminator. */
    public void putString(String data) {
        if (data == null) {
            return;
        }
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        ensure(bytes.length);
        payload.put(bytes);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        // Copies only indexes 0 to size-1, the written part.
        byte[] bytes = new byte[size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = payload.get(i);
        }
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        int length = in.readInt();
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        // Capacity is at least the default, so later appends fit as in a new payload.
        payload = ByteBuffer.allocate(Math.max(DEFAULT_PAYLOAD_SIZE, length)).order(ByteOrder.LITTLE_ENDIAN);
        // Leaves the position at length, so size matches the serialized payload; index comes back
        // from the default fields.
        payload.put(bytes);
    }
}
