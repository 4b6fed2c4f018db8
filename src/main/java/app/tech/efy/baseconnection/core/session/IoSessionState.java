/*
 * Holds one session's lifecycle state, plus per-status idle counters and last idle times. Each
 * counter is its own AtomicInteger, so increments from different threads are not lost.
 * AbstractIoSession keeps one instance privately and is its only caller in these files.
 */
package app.tech.efy.baseconnection.core.session;

import java.util.concurrent.atomic.AtomicInteger;

public class IoSessionState {
    /**
     * AbstractIoSession moves through DISCONNECTED, CONNECTTING, CONNECTED, DISCONNECTING and back
     * to DISCONNECTED. A failed open goes from CONNECTTING straight back to DISCONNECTED.
     */
    public static final int DISCONNECTED = 0;
    public static final int CONNECTTING = 1;
    public static final int CONNECTED = 2;
    public static final int DISCONNECTING = 3;

    private volatile AtomicInteger state = new AtomicInteger(DISCONNECTED);
    private AtomicInteger idleCountForBoth = new AtomicInteger();
    private AtomicInteger idleCountForRead = new AtomicInteger();
    private AtomicInteger idleCountForWrite = new AtomicInteger();
    private long lastIdleTimeForBoth;
    private long lastIdleTimeForRead;
    private long lastIdleTimeForWrite;


    /**
     * Counters start at 0, and all three last idle times start at construction time, so
     * getLastIdleTime reports that time until increaseIdleCount stores one.
     */
    public IoSessionState() {
        long currentTime = System.currentTimeMillis();
        this.lastIdleTimeForBoth = currentTime;
        this.lastIdleTimeForRead = currentTime;
        this.lastIdleTimeForWrite = currentTime;
    }

    public void setState(int state) {
        this.state.set(state);
    }

    public int getState() {
        return this.state.get();
    }

    public void setLastIdleTimeForBoth(long timeForBoth) {
        this.lastIdleTimeForBoth = timeForBoth;
    }

    public long getLastIdleTimeForBoth() {
        return lastIdleTimeForBoth;
    }

    public void setLastIdleTimeForRead(long timeForRead) {
        this.lastIdleTimeForRead = timeForRead;
    }

    public long getLastIdleTimeForRead() {
        return lastIdleTimeForRead;
    }

    public void setLastIdleTimeForWrite(long timeForWrite) {
        this.lastIdleTimeForWrite = timeForWrite;
    }

    public long getLastIdleTimeForWrite() {
        return lastIdleTimeForWrite;
    }

    public void setIdleCountForBoth(int idleCountForBoth) {
        this.idleCountForBoth.set(idleCountForBoth);
    }

    public void incrementIdleCountForBoth() {
        this.idleCountForBoth.incrementAndGet();
    }

    public int getIdleCountForBoth() {
        return this.idleCountForBoth.get();
    }

    public void setIdleCountForRead(int idleCountForRead) {
        this.idleCountForRead.set(idleCountForRead);
    }

    public void incrementIdleCountForRead() {
        this.idleCountForRead.incrementAndGet();
    }

    public int getIdleCountForRead() {
        return this.idleCountForRead.get();
    }

    public void setIdleCountForWrite(int idleCountForWrite) {
        this.idleCountForWrite.set(idleCountForWrite);
    }

    public void incrementIdleCountForWrite() {
        this.idleCountForWrite.incrementAndGet();
    }

    public int getIdleCountForWrite() {
        return this.idleCountForWrite.get();
    }

}
