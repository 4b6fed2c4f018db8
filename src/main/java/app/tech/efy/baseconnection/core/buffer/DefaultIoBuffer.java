package app.tech.efy.baseconnection.core.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Contains the implementation of {@link IoBuffer}.
 */
public class DefaultIoBuffer extends IoBuffer {
    /**
     * Backing storage of this buffer.
     */
    public final ByteBuffer payload;

    /**
     * Range bounds used by the putUnsigned* checks. An accepted value is stored as its low bytes.
     */
    private static final byte UNSIGNED_BYTE_MIN_VALUE = 0x00;
    private static final short UNSIGNED_BYTE_MAX_VALUE = 0xFF;
    private static final short UNSIGNED_SHORT_MIN_VALUE = 0x00;
    private static final int UNSIGNED_SHORT_MAX_VALUE = 0xFFFF;
    private static final int UNSIGNED_INT_MIN_VALUE = 0x00;
    private static final long UNSIGNED_INT_MAX_VALUE = 0xFFFFFFFFL;
    private static final long UNSIGNED_LONG_MIN_VALUE = 0x00;

    /**
     * Already 2048 when the public constructor allocates, because field initializers run after
     * super() and before the constructor body. Changing it later does not resize payload, and
     * allocate(cap) does not use it.
     */
    public int MAX_PAYLOAD_SIZE = 2048;

    /**
     * Used to mark a position.
     */
    public int mark;
    /**
     * Used to navigate through the buffer.
     */
    public int index;

    public DefaultIoBuffer() {
        super();

        payload = ByteBuffer.allocate(MAX_PAYLOAD_SIZE);
    }

    /**
     * Capacity is fixed at size. ByteBuffer.allocate throws IllegalArgumentException for a
     * negative size.
     */
    private DefaultIoBuffer(int size) {
        payload = ByteBuffer.allocate(size);
    }

    /**
     * Allocates a new {@link IoBuffer} instance with a maximum capacity of size {@code cap}.
     *
     * @param cap the desired capacity of the new {@link IoBuffer} instance
     * @return a new {@link IoBuffer} instance
     */
    public static IoBuffer allocate(int cap) {
        return new DefaultIoBuffer(cap);
    }

    /**
     * Retrieves the payload.
     *
     * @return the payload
     */
    public ByteBuffer getData() {
        // Returns the backing buffer itself, so writes through it change this buffer and moving
        // its position changes size().
        return this.payload;
    }

    /**
     * Counts bytes written by relative puts, because this is the payload's own position. Absolute
     * puts and all reads leave it unchanged; reads use index as a separate cursor.
     */
    public int size() {
        return payload.position();
    }

    /**
     * Puts a byte into the payload.
     *
     * @param c the byte to put
     */
    private void add(byte c) {
        payload.put(c);
    }

    /**
     * Puts a byte into the payload.
     *
     * @param index the index in which we want to put the byte into
     * @param c     the byte to put
     */
    private void add(int index, byte c) {
        payload.put(index, c);
    }

    public void resetIndex() {
        index = 0;
    }

    @Override
    public IoBuffer wrap(byte[] byteArray) {
        for (int i = 0; i != byteArray.length; i++) {
            put(i, byteArray[i]);
        }

        return this;
    }

    @Override
    public IoBuffer wrap(byte[] byteArray, int offset, int length) {
        for (int i = offset; i != length + offset; ++i) {
            put(i, byteArray[i]);
        }
        return this;
    }

    public int position() {
        return index;
    }

    public IoBuffer position(int newPosition) {
        index = newPosition;
        return this;
    }

    /**
     * Records the read cursor, not the payload position.
     */
    public IoBuffer mark() {
        mark = index;

        return this;
    }

    public int markValue() {
        return mark;
    }

    /**
     * Only zeroes mark. Unlike ByteBuffer.reset, it does not move index back to the mark.
     */
    public IoBuffer reset() {
        mark = 0x0;

        return this;
    }

    /**
     * The cast binds the call to Buffer.clear(), which exists on Java 8 as well as on later
     * releases where ByteBuffer overrides it. Clearing sets size() to 0 but leaves index, mark and
     * the stored bytes as they are.
     */
    public IoBuffer clear() {
        ((Buffer) payload).clear();

        return this;
    }

    /**
     * Negative when index is past the written bytes, e.g. size 4 and index 6 give -2.
     */
    public int remaining() {
        return size() - index;
    }

    public boolean hasRemaining() {
        return size() - index > 0x0;
    }

    /**
     * {@inheritDoc}.
     */
    public byte get() {
        byte result = 0;

        result |= payload.get(index + 0) & 0xff;

        ++index;

        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public byte get(int index) {
        byte result = 0;

        // Moves the read cursor: after get(5), the next get() reads index 6.
        this.index = index;

        result |= payload.get(index + 0) & 0xff;

        ++this.index;

        return result;
    }

    /**
     * Returns the next byte, as an unsigned value conversion form byte.
     */
    public short getUnsigned() {
        short result = 0;

        // The mask yields 0..255, so byte 0xC8 reads as 200, not -56.
        result |= payload.get(index + 0) & 0xff;

        ++index;

        return result;
    }

    /**
     * Returns the next byte, as an unsigned value conversion form byte.
     */
    public short getUnsigned(int index) {
        short result = 0;

        this.index = index;

        result |= payload.get(index + 0) & 0xff;

        ++this.index;

        return result;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public IoBuffer get(byte[] dst, int offset, int length) {
        for (int i = offset; i != length + offset; ++i) {
            dst[i] = get(i);
        }

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public IoBuffer get(byte[] dst) {
        for (int i = 0; i != dst.length; ++i) {
            dst[i] = get(i);
        }

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public short getShort() {
        short result = 0;
        // Little-endian: the byte at index+1 is the high byte, so bytes 0x34 0x12 read as 0x1234.
        result |= (payload.get(index + 1) & 0xff) << 8;
        result |= payload.get(index + 0) & 0xff;
        index += 2;
        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public short getShort(int index) {
        short result = 0;

        this.index = index;

        result |= (payload.get(index + 1) & 0xff) << 8;
        result |= payload.get(index + 0) & 0xff;

        this.index += 2;

        return result;
    }

    /**
     * Returns the next 2-bytes value, as an unsigned value (treat it like if it was a {@code int}
     * conversion form {@code short}).
     */
    public int getUnsignedShort() {
        int result = 0;

        result |= (payload.get(index + 1) & 0xff) << 8;
        result |= payload.get(index + 0) & 0xff;

        index += 2;

        return result;
    }

    /**
     * Returns the next 2-bytes value, as an unsigned value (treat it like if it was a {@code int}
     * conversion form {@code short}).
     */
    public int getUnsignedShort(int index) {
        int result = 0;

        this.index = index;

        result |= (payload.get(index + 1) & 0xff) << 8;
        result |= payload.get(index + 0) & 0xff;

        this.index += 2;

        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public int getInt() {
        int result = 0;
        // Each byte is masked before shifting so a negative byte does not sign-extend over the
        // higher bytes. Bytes 0x78 0x56 0x34 0x12 give 0x12345678.
        result |= (payload.get(index + 3) & 0xff) << 24;
        result |= (payload.get(index + 2) & 0xff) << 16;
        result |= (payload.get(index + 1) & 0xff) << 8;
        result |= payload.get(index + 0) & 0xff;
        index += 4;
        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public int getInt(int index) {
        int result = 0;

        this.index = index;

        result |= (payload.get(index + 3) & 0xff) << 24;
        result |= (payload.get(index + 2) & 0xff) << 16;
        result |= (payload.get(index + 1) & 0xff) << 8;
        result |= payload.get(index + 0) & 0xff;

        this.index += 4;

        return result;
    }

    /**
     * Returns the next 4-bytes value, as an unsigned value (treat it like if it was a {@code long}
     * conversion form {@code int}).
     */
    public long getUnsignedInt() {
        long result = 0;

        result |= (payload.get(index + 3) & 0xFFL) << 24;
        result |= (payload.get(index + 2) & 0xFFL) << 16;
        result |= (payload.get(index + 1) & 0xFFL) << 8;
        result |= payload.get(index + 0) & 0xFFL;
        index += 4;
        return result;
    }

    /**
     * Returns the next 4-bytes value, as an unsigned value (treat it like if it was a {@code long}
     * conversion form {@code int}).
     */
    public long getUnsignedInt(int index) {
        long result = 0;

        this.index = index;

        result |= (payload.get(index + 3) & 0xFFL) << 24;
        result |= (payload.get(index + 2) & 0xFFL) << 16;
        result |= (payload.get(index + 1) & 0xFFL) << 8;
        result |= payload.get(index + 0) & 0xFFL;

        this.index += 4;

        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public long getLong() {
        long result = 0;
        result |= (payload.get(index + 7) & 0xFFL) << 56;
        result |= (payload.get(index + 6) & 0xFFL) << 48;
        result |= (payload.get(index + 5) & 0xFFL) << 40;
        result |= (payload.get(index + 4) & 0xFFL) << 32;
        result |= (payload.get(index + 3) & 0xFFL) << 24;
        result |= (payload.get(index + 2) & 0xFFL) << 16;
        result |= (payload.get(index + 1) & 0xFFL) << 8;
        result |= payload.get(index + 0) & 0xFFL;
        index += 8;
        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public long getLong(int index) {
        long result = 0;

        this.index = index;

        result |= (payload.get(index + 7) & 0xFFL) << 56;
        result |= (payload.get(index + 6) & 0xFFL) << 48;
        result |= (payload.get(index + 5) & 0xFFL) << 40;
        result |= (payload.get(index + 4) & 0xFFL) << 32;
        result |= (payload.get(index + 3) & 0xFFL) << 24;
        result |= (payload.get(index + 2) & 0xFFL) << 16;
        result |= (payload.get(index + 1) & 0xFFL) << 8;
        result |= payload.get(index + 0) & 0xFFL;

        this.index += 8;

        return result;
    }

    /**
     * {@inheritDoc}.
     */
    public float getFloat() {
        // Reinterprets the four bytes as IEEE 754 bits; there is no numeric conversion.
        return Float.intBitsToFloat(getInt());
    }

    /**
     * {@inheritDoc}.
     */
    public float getFloat(int index) {
        return Float.intBitsToFloat(getInt(index));
    }

    /**
     * {@inheritDoc}.
     */
    public double getDouble() {
        return Double.longBitsToDouble(getLong());
    }

    /**
     * {@inheritDoc}.
     */
    public double getDouble(int index) {
        return Double.longBitsToDouble(getLong(index));
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer put(byte data) {
        add(data);
        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer put(int index, byte b) {
        add(index, b);
        return this;
    }

    public IoBuffer putUnsigned(short data) {
        // Accepts 0..255. For example, 200 is stored as byte 0xC8, which getUnsigned reads back as
        // 200.
        if (data < UNSIGNED_BYTE_MIN_VALUE || data > UNSIGNED_BYTE_MAX_VALUE) {
            throw new IllegalArgumentException(
                "Value is outside of the range of an unsigned byte: " + data
            );
        }

        put((byte) data);

        return this;
    }

    public IoBuffer putUnsigned(int index, short data) {
        if (data < UNSIGNED_BYTE_MIN_VALUE || data > UNSIGNED_BYTE_MAX_VALUE) {
            throw new IllegalArgumentException(
                "Value is outside of the range of an unsigned byte: " + data
            );
        }

        put(index, (byte) data);

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putShort(short data) {
        // Low byte first, matching getShort: 0x1234 is written as 0x34 then 0x12. Each add
        // advances the payload position and throws BufferOverflowException once capacity is
        // reached.
        add((byte) (data >> 0));
        add((byte) (data >> 8));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putShort(int index, short data) {
        // Absolute writes leave the payload position, and so size(), unchanged. index and index+1
        // must lie inside capacity, or IndexOutOfBoundsException is thrown.
        add(index, (byte) (data >> 0));
        add(index + 1, (byte) (data >> 8));

        return this;
    }

    /**
     * Puts a 2-bytes {@code int} as an unsigned value.
     */
    public IoBuffer putUnsignedShort(int data) {
        // Accepts 0..65535. For example, 65535 becomes short -1 and is written as 0xFF 0xFF.
        if (data < UNSIGNED_SHORT_MIN_VALUE || data > UNSIGNED_SHORT_MAX_VALUE) {
            throw new IllegalArgumentException(
                "Value is outside of the range of an unsigned short: " + data
            );
        }

        putShort((short) data);

        return this;
    }

    /**
     * Puts a 2-bytes {@code int} as an unsigned value.
     */
    public IoBuffer putUnsignedShort(int index, int data) {
        if (data < UNSIGNED_SHORT_MIN_VALUE || data > UNSIGNED_SHORT_MAX_VALUE) {
            throw new IllegalArgumentException(
                "Value is outside of the range of an unsigned short: " + data
            );
        }

        putShort(index, (short) data);

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putInt(int data) {
        add((byte) (data >> 0));
        add((byte) (data >> 8));
        add((byte) (data >> 16));
        add((byte) (data >> 24));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putInt(int index, int data) {
        add(index, (byte) (data >> 0));
        add(index + 1, (byte) (data >> 8));
        add(index + 2, (byte) (data >> 16));
        add(index + 3, (byte) (data >> 24));

        return this;
    }

    /**
     * Puts a 4-bytes {@code long} as an unsigned value.
     */
    public IoBuffer putUnsignedInt(long data) {
        // Accepts 0..4294967295. Values above Integer.MAX_VALUE turn into a negative int with the
        // same bit pattern.
        if (data < UNSIGNED_INT_MIN_VALUE || data > UNSIGNED_INT_MAX_VALUE) {
            throw new IllegalArgumentException(
                "Value is outside of the range of an unsigned int: " + data
            );
        }

        putInt((int) data);

        return this;
    }

    /**
     * Puts a 4-bytes {@code long} as an unsigned value.
     */
    public IoBuffer putUnsignedInt(int index, long data) {
        if (data < UNSIGNED_INT_MIN_VALUE || data > UNSIGNED_INT_MAX_VALUE) {
            throw new IllegalArgumentException(
                "Value is outside of the range of an unsigned int: " + data
            );
        }

        putInt(index, (int) data);

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putLong(long data) {
        // Eight bytes, lowest first, matching getLong's byte order.
        add((byte) (data >> 0x0));
        add((byte) (data >> 0x8));
        add((byte) (data >> 0x10));
        add((byte) (data >> 0x18));
        add((byte) (data >> 0x20));
        add((byte) (data >> 0x28));
        add((byte) (data >> 0x30));
        add((byte) (data >> 0x38));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putLong(int index, long data) {
        add(index, (byte) (data >> 0x0));
        add(index + 1, (byte) (data >> 0x8));
        add(index + 2, (byte) (data >> 0x10));
        add(index + 3, (byte) (data >> 0x18));
        add(index + 4, (byte) (data >> 0x20));
        add(index + 5, (byte) (data >> 0x28));
        add(index + 6, (byte) (data >> 0x30));
        add(index + 7, (byte) (data >> 0x38));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putFloat(float data) {
        putInt(Float.floatToIntBits(data));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putDouble(double data) {
        putLong(Double.doubleToLongBits(data));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putDouble(int index, double data) {
        putLong(index, Double.doubleToLongBits(data));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer putFloat(int index, float data) {
        putInt(index, Float.floatToIntBits(data));

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer put(byte[] src, int offset, int length) {
        // Each byte goes to the buffer index equal to its index in src, so offset selects both the
        // source and the destination position. Any failure is rethrown, and the bytes before the
        // failing one stay written.
        try {
            for (int i = offset; i != length + offset; ++i) {
                put(i, src[i]);
            }
        } catch (Exception ex) {
            throw ex;
        }

        return this;
    }

    /**
     * {@inheritDoc}.
     */
    public IoBuffer put(byte[] src) {
        // Writes from buffer index 0 without changing size(). On failure the exception is
        // rethrown, and the leading bytes stay written.
        try {
            for (int i = 0; i != src.length; ++i) {
                put(i, src[i]);
            }
        } catch (Exception ex) {
            throw ex;
        }

        return this;
    }

    /**
     * Absolute read; index does not move.
     */
    public byte getIndexOf(int b) {
        byte result = 0;

        result |= payload.get(b + 0) & 0xFF;

        return result;
    }

    /**
     * Writes positions 0..size-1 absolutely, so size() does not change. A size beyond capacity, or
     * a negative size (the != loop then runs up to capacity), ends in IndexOutOfBoundsException
     * after the earlier bytes are written.
     */
    public IoBuffer fill(byte value, int size) {
        for (int i = 0; i != size; ++i) {
            put(i, value);
        }

        return this;
    }

    /**
     * reset() clears only mark; index and size() stay as they were.
     */
    public IoBuffer fillAndReset(byte value, int size) {
        fill(value, size);

        return reset();
    }

    public IoBuffer fill(int size) {
        return fill((byte) 0x0, size);
    }

    public IoBuffer fillAndReset(int size) {
        fill(size);

        return reset();
    }

    /**
     * Returns 1 when both buffers hold the same bytes, 0 otherwise.
     */
    public int compareTo(IoBuffer o) {
        // Compares written bytes (size()), not capacity.
        boolean equals = size() == o.size();

        if (equals) {
            for (int i = 0; i != size(); ++i) {
                // o.get(i) moves o's read cursor, so after a comparison o's position is one past
                // the last compared byte.
                if (getIndexOf(i) != o.get(i)) {
                    equals = false;
                    break;
                }
            }
        }

        return equals
            ? 0x1
            : 0x0;
    }
}
