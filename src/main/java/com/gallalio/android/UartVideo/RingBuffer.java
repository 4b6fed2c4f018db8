/*
 * Holds bytes in a fixed circular array between a producer and a consumer. writePos, readPos and
 * available are shared under the object lock. Both read and write copy in at most two pieces: one
 * up to the end of the array, then one from index zero. Each returns how many bytes it moved,
 * which may be fewer than asked.
 */
package com.gallalio.android.UartVideo;

public class RingBuffer {
    private final byte[] data;
    private int writePos;
    private int readPos;
    /**
     * Counts the stored bytes, which is how a full ring is told apart from an empty one when
     * readPos equals writePos.
     */
    private int available;
    private final int capacity;
    public RingBuffer() {
        this(8192);
    }
    public RingBuffer(int capacity) {
        this.capacity = capacity;
        data = new byte[capacity];
    }
    public synchronized int getAvailable() {
        return available;
    }
    public int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }
    /**
     * With capacity 8, readPos 6, writePos 2, 4 available and a request for 10, the first copy
     * takes min(8-6, 10) = 2 and readPos reaches 8. The second copy takes min(10-2, 2) = 2, so
     * readPos ends at 2 and 4 is returned.
     */
    public synchronized int read(byte[] buffer, int offset, int count) {
        if(available == 0) return 0;
        int actuallyRead = 0;
        int actuallyRead1 = Math.min((readPos < writePos ? writePos : capacity) - readPos, count);
        System.arraycopy(data, readPos, buffer, offset, actuallyRead1);
        actuallyRead += actuallyRead1;
        readPos += actuallyRead1;
        if(readPos == capacity) {
            int actuallyRead2 = Math.min(count - actuallyRead, writePos);
            if(actuallyRead2 > 0) {
                System.arraycopy(data, 0, buffer, offset + actuallyRead, actuallyRead2);
                actuallyRead += actuallyRead2;
                readPos = actuallyRead2;
            }
            else
                readPos = 0;
        }
        available -= actuallyRead;
        return actuallyRead;
    }
    /**
     * Returns 0 when full; bytes beyond the free space are left unstored, and the result tells how
     * many were taken.
     */
    public synchronized int write(byte[] buffer, int offset, int count) {
        if(available == capacity) return 0;
        int actuallyWrite = 0;
        int actuallyWrite1 = Math.min((writePos < readPos ? readPos : capacity) - writePos, count);
        System.arraycopy(buffer, offset, data, writePos, actuallyWrite1);
        actuallyWrite += actuallyWrite1;
        writePos += actuallyWrite1;
        if(writePos == capacity) {
            int actuallyWrite2 = Math.min(count - actuallyWrite, readPos);
            if(actuallyWrite2 > 0) {
                System.arraycopy(buffer, offset + actuallyWrite, data, 0, actuallyWrite2);
                actuallyWrite += actuallyWrite2;
                writePos = actuallyWrite2;
            }
            else
                writePos = 0;
        }
        available += actuallyWrite;
        return actuallyWrite;
    }
}
