/*
 * Declares an abstract byte buffer with a read cursor. Relative getters read at the cursor,
 * indexed getters and putters address a given position, and relative putters append.
 * DefaultIoBuffer backs it with a fixed-capacity ByteBuffer and stores multi-byte values low byte
 * first.
 */
package app.tech.efy.baseconnection.core.buffer;

public abstract class IoBuffer implements Comparable<IoBuffer> {

    /**
     * Constructor for subclasses.
     */
    protected IoBuffer() {

    }

    /**
     * In DefaultIoBuffer this is size() minus the cursor, so it goes negative once position() is
     * set past the appended bytes.
     */
    public abstract int remaining();

    public abstract IoBuffer wrap(byte[] data);

    public abstract IoBuffer wrap(byte[] data, int offset, int length);

    public abstract int position();

    public abstract IoBuffer position(int position);

    public abstract IoBuffer mark();

    public abstract IoBuffer reset();

    public abstract IoBuffer clear();

    public abstract boolean hasRemaining();

    /**
     * Counts only bytes appended by relative puts; indexed puts leave it unchanged.
     */
    public abstract int size();

    public abstract byte get();

    /**
     * DefaultIoBuffer also moves the cursor to index plus one, so a later relative get continues
     * from there.
     */
    public abstract byte get(int index);

    public abstract IoBuffer get(byte[] buf, int offset, int length);

    public abstract IoBuffer get(byte[] buf);

    public abstract short getShort();

    public abstract short getShort(int index);

    public abstract int getInt();

    public abstract int getInt(int index);

    public abstract long getLong();

    public abstract long getLong(int index);

    public abstract float getFloat();

    public abstract float getFloat(int index);

    public abstract double getDouble();

    public abstract double getDouble(int index);

    public abstract IoBuffer put(byte c);

    public abstract IoBuffer put(int offset, byte c);

    public abstract IoBuffer putShort(short short1);

    public abstract IoBuffer putShort(int offset, short short1);

    public abstract IoBuffer putInt(int int1);

    public abstract IoBuffer putInt(int offset, int int1);

    public abstract IoBuffer putLong(long long1);

    public abstract IoBuffer putLong(int offset, long long1);

    public abstract IoBuffer putFloat(float float1);

    public abstract IoBuffer putDouble(double double1);

    public abstract IoBuffer putDouble(int offset, double float1);

    public abstract IoBuffer putFloat(int offset, float float1);

    public abstract IoBuffer put(byte[] ar, int offset, int length);

    public abstract IoBuffer put(byte[] ar);
}
