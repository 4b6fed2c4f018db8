/*
 * Keeps an IoService's sessions keyed by id and drives their writes, reads and idle events from
 * background threads. After fireServiceActivated, one loop takes each session's scheduled-write
 * flag every 100 ms and runs write1 for flagged sessions on a two-thread pool. A second loop
 * queues read1 for each session every 200 ms on another pool. Three java.util.Timer objects send
 * READER_IDLE, WRITER_IDLE and BOTH_IDLE to every session's filter chain. A finished write, or a
 * read that brought data, cancels and reschedules the matching timers, so idle events count from
 * the last activity.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.filterchain.IoFilterChain;
import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class IoServiceListenerSupport {
    /**
     * Filled only through add and remove, each of which ignores null.
     */
    private final List<IoServiceListener> listeners = new CopyOnWriteArrayList<IoServiceListener>();
    /**
     * Holds the AtomicBoolean returned by getScheduledWrite for each session id; writeSearch
     * clears it with getAndSet(false) and queues one write1 when it was true.
     */
    private final Map<Long, AtomicBoolean> writeFlush = new ConcurrentHashMap<Long, AtomicBoolean>();
    /**
     * Holds the AtomicBoolean returned by getScheduledRead; a read task clears it after read1 and
     * restarts the reader and both-idle timers when it was true.
     */
    private final Map<Long, AtomicBoolean> readFlush = new ConcurrentHashMap<Long, AtomicBoolean>();
    /**
     * An entry means a read task for that id is queued or running; putIfAbsent in readSearch keeps
     * it to one per session.
     */
    private final Map<Long, Boolean> readPending = new ConcurrentHashMap<Long, Boolean>();
    /**
     * Live session table; getManagedSessions hands out this same map, so callers see and can
     * change its contents.
     */
    private final Map<Long, IoSession> managedSessions =
            new ConcurrentHashMap<Long, IoSession>();
    /**
     * Switched only by compareAndSet, so activation and deactivation each happen once per
     * transition; the loops and idle tasks also test it.
     */
    private final AtomicBoolean activated = new AtomicBoolean();
    /**
     * Milliseconds since the epoch, and 0 until the first activation.
     */
    private volatile long activationTime;
    /**
     * High-water mark of the session count; volatile for lock-free readers, and raised only inside
     * synchronized(this).
     */
    private volatile int largestManagedSessionCount = 0;
    /**
     * Two threads, so two write1 calls can run at the same time.
     */
    private final ExecutorService writeThreadPool = Executors.newFixedThreadPool(2);
    private final ExecutorService readThreadPool = Executors.newFixedThreadPool(2);
    /**
     * Each single-thread pool runs one polling loop for as long as the service is active.
     */
    private final ExecutorService writeSearchThread = Executors.newFixedThreadPool(1);
    private final ExecutorService readSearchThread = Executors.newFixedThreadPool(1);

    /**
     * Each timer is replaced on every restart, because a cancelled Timer accepts no new tasks; its
     * lock object below guards the swap.
     */
    private Timer ReadIdleTimer = new Timer();
    private Timer WriteIdleTimer = new Timer();
    private Timer BothIdleTimer = new Timer();
    private Object readTimerLockor = new Object();
    private Object writeTimerLockor = new Object();
    private Object bothTimerLockor = new Object();

    /**
     * Sends READER_IDLE to every managed session's filter chain, checking the key again before
     * each step so a session removed during the pass is skipped.
     */
    private TimerTask ReadIdleTask = new TimerTask() {
        @Override
        public void run() {
            if (activated.get() && managedSessions.size() != 0) {
                for (long key: managedSessions.keySet()) {
                    IoFilterChain filterChain = null;
                    if (managedSessions.containsKey(key)) filterChain = managedSessions.get(key).getFilterChain();
                    if (filterChain != null && managedSessions.containsKey(key)) filterChain.fireSessionIdle(IdleStatus.READER_IDLE);
                }
            }
        }
    };
    /**
     * The same pass as ReadIdleTask, with WRITER_IDLE.
     */
    private TimerTask WriteIdleTask = new TimerTask() {
        @Override
        public void run() {
            if (activated.get() && managedSessions.size() != 0) {
                for (long key: managedSessions.keySet()) {
                    IoFilterChain filterChain = null;
                    if (managedSessions.containsKey(key)) filterChain = managedSessions.get(key).getFilterChain();
                    if (filterChain != null && managedSessions.containsKey(key)) filterChain.fireSessionIdle(IdleStatus.WRITER_IDLE);
                }
            }
        }
    };
    /**
     * The same pass as ReadIdleTask, with BOTH_IDLE.
     */
    private TimerTask BothIdleTask = new TimerTask() {
        @Override
        public void run() {
            if (activated.get() && managedSessions.size() != 0) {
                for (long key: managedSessions.keySet()) {
                    IoFilterChain filterChain = null;
                    if (managedSessions.containsKey(key)) filterChain = managedSessions.get(key).getFilterChain();
                    if (filterChain != null && managedSessions.containsKey(key)) filterChain.fireSessionIdle(IdleStatus.BOTH_IDLE);
                }
            }
        }
    };

    // Polls the pending-write flags and flushes flagged sessions on the write pool.
    private Runnable writeSearch = new Runnable() {
        @Override
        public void run() {
            // Exits within one sleep after deactivation; interrupts of the sleep are swallowed.
            while (activated.get()) {
                try {
                    Thread.sleep(100);
                } catch (Exception e) {}
                // ConcurrentHashMap iteration is weakly consistent, so sessions added or removed
                // during a pass may or may not be visited.
                for (final long key: writeFlush.keySet()) {
                    boolean flushRequested;
                    try {
                        if(writeFlush.containsKey(key)) {
                            // getAndSet consumes the request, so each time the flag is set at most
                            // one flush is queued; the catch covers an entry removed between
                            // containsKey and get.
                            flushRequested = writeFlush.get(key).getAndSet(false);
                        }
                        else {
                            flushRequested = false;
                        }
                    } catch (NullPointerException e) {
                        flushRequested = false;
                    }
                    if (flushRequested) {
                        writeThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again on the pool thread, since the session may be
                                // destroyed between queuing and running.
                                IoSession session = managedSessions.get(key);
                                if(writeFlush.containsKey(key) && session != null) {
                                    session.write1();
                                    // With a WRITER_IDLE time of 30000, WRITER_IDLE fires 30 s
                                    // after the last finished write and then every 30 s.
                                    RestartWriteIdle();
                                    RestartBothIdle();
                                }
                            }});
                    }
                }
            }
        }
    };
    // Reads every managed session on the read pool and restarts the idle timers when data arrived.
    private Runnable readSearch = new Runnable() {
        @Override
        public void run() {
            while (activated.get()) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {}
                for (final long key: readFlush.keySet()) {
                    // A read is queued on each pass for every session that has none pending, whether
                    // or not its flag is set; the flag only decides whether the idle timers restart.
                    if (readPending.putIfAbsent(key, Boolean.TRUE) != null) continue;
                    readThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean dataArrived = false;
                            try {
                                // If read1 throws, dataArrived stays false and the finally block
                                // still frees the pending slot.
                                IoSession session = managedSessions.get(key);
                                if(readFlush.containsKey(key) && session != null) {
                                    session.read1();
                                    try {
                                        if(readFlush.containsKey(key)) {
                                            // The flag is read after read1 returns, so it shows
                                            // whether it was set by the end of that read.
                                            dataArrived = readFlush.get(key).getAndSet(false);
                                        }
                                    } catch (NullPointerException e) {
                                        dataArrived = false;
                                    }
                                    if (dataArrived) {
                                        RestartReadIdle();
                                        RestartBothIdle();
                                    }
                                }
                            } finally {
                                // After a read that brought data the next one is queued at once,
                                // so bytes are still read as they arrive; otherwise a later pass
                                // queues it.
                                if (dataArrived && activated.get()) {
                                    // Resubmits this same task while keeping the readPending
                                    // entry, so the loop does not queue a second read for the key.
                                    readThreadPool.execute(this);
                                } else {
                                    // Freeing the entry lets the next pass of the loop queue a new
                                    // read.
                                    readPending.remove(key);
                                }
                            }
                        }});
                }
            }
        }
    };

    /**
     * Source of the session config that supplies the three idle times; the constructor rejects
     * null.
     */
    private final IoService service;

    public IoServiceListenerSupport(IoService service) {
        if (service == null) {
            throw new IllegalArgumentException("service");
        }

        this.service = service;
    }

    /**
     * Does nothing when the READER_IDLE time is -1 or 0. Otherwise it cancels the old timer, which
     * drops its scheduled task, and builds a new task and a new Timer, because Timer refuses a
     * cancelled task and a cancelled Timer refuses any task. The new task gets the idle time as
     * both delay and period, in milliseconds: 5000 fires 5 s after the restart and every 5 s until
     * the next restart. Pool threads call this concurrently, and the lock serialises the swap.
     */
    private void RestartReadIdle() {
        if (service != null && service.getSessionConfig() != null && service.getSessionConfig().getIdleTime(IdleStatus.READER_IDLE) != -1 && service.getSessionConfig().getIdleTime(IdleStatus.READER_IDLE) != 0) {
            synchronized (readTimerLockor) {
                ReadIdleTimer.cancel();
                ReadIdleTimer.purge();
                ReadIdleTimer = null;
                ReadIdleTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (activated.get() && managedSessions.size() != 0) {
                            for (long key : managedSessions.keySet()) {
                                IoFilterChain filterChain = null;
                                if (managedSessions.containsKey(key))
                                    filterChain = managedSessions.get(key).getFilterChain();
                                if (filterChain != null && managedSessions.containsKey(key))
                                    filterChain.fireSessionIdle(IdleStatus.READER_IDLE);
                            }
                        }
                    }
                };
                ReadIdleTimer = new Timer();
                ReadIdleTimer.schedule(ReadIdleTask, service.getSessionConfig().getIdleTime(IdleStatus.READER_IDLE), service.getSessionConfig().getIdleTime(IdleStatus.READER_IDLE));
            }
        }
    }

    /**
     * Same steps as RestartReadIdle for WRITER_IDLE, guarded by writeTimerLockor.
     */
    private void RestartWriteIdle() {
        if (service != null && service.getSessionConfig() != null && service.getSessionConfig().getIdleTime(IdleStatus.WRITER_IDLE) != -1 && service.getSessionConfig().getIdleTime(IdleStatus.WRITER_IDLE) != 0) {
            synchronized (writeTimerLockor) {
                WriteIdleTimer.cancel();
                WriteIdleTimer.purge();
                WriteIdleTimer = null;
                WriteIdleTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (activated.get() && managedSessions.size() != 0) {
                            for (long key : managedSessions.keySet()) {
                                IoFilterChain filterChain = null;
                                if (managedSessions.containsKey(key))
                                    filterChain = managedSessions.get(key).getFilterChain();
                                if (filterChain != null && managedSessions.containsKey(key))
                                    filterChain.fireSessionIdle(IdleStatus.WRITER_IDLE);
                            }
                        }
                    }
                };
                WriteIdleTimer = new Timer();
                WriteIdleTimer.schedule(WriteIdleTask, service.getSessionConfig().getIdleTime(IdleStatus.WRITER_IDLE), service.getSessionConfig().getIdleTime(IdleStatus.WRITER_IDLE));
            }
        }
    }

    /**
     * Same steps as RestartReadIdle for BOTH_IDLE, guarded by bothTimerLockor.
     */
    private void RestartBothIdle() {
        if (service != null && service.getSessionConfig() != null && service.getSessionConfig().getIdleTime(IdleStatus.BOTH_IDLE) != -1 && service.getSessionConfig().getIdleTime(IdleStatus.BOTH_IDLE) != 0) {
            synchronized (bothTimerLockor) {
                BothIdleTimer.cancel();
                BothIdleTimer.purge();
                BothIdleTimer = null;
                BothIdleTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (activated.get() && managedSessions.size() != 0) {
                            for (long key : managedSessions.keySet()) {
                                IoFilterChain filterChain = null;
                                if (managedSessions.containsKey(key))
                                    filterChain = managedSessions.get(key).getFilterChain();
                                if (filterChain != null && managedSessions.containsKey(key))
                                    filterChain.fireSessionIdle(IdleStatus.BOTH_IDLE);
                            }
                        }
                    }
                };
                BothIdleTimer = new Timer();
                BothIdleTimer.schedule(BothIdleTask, service.getSessionConfig().getIdleTime(IdleStatus.BOTH_IDLE), service.getSessionConfig().getIdleTime(IdleStatus.BOTH_IDLE));
            }
        }
    }

    public void add(IoServiceListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Null is ignored; removing a listener that is not registered changes nothing.
     */
    public void remove(IoServiceListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public long getActivationTime() {
        return activationTime;
    }

    public Map<Long, IoSession> getManagedSessions() {
        return managedSessions;
    }

    public int getManagedSessionCount() {
        return managedSessions.size();
    }

    public int getLargestManagedSessionCount() {
        return largestManagedSessionCount;
    }

    public boolean isActive() {
        return activated.get();
    }

    public void fireServiceActivated() {
        // Only the call that moves the service from inactive to active starts the loops and
        // timers; repeated calls do nothing.
        if (activated.compareAndSet(false, true)) {
            writeSearchThread.execute(writeSearch);
            readSearchThread.execute(readSearch);
            if (service.getSessionConfig() != null) {
                if (service.getSessionConfig().getIdleTime(IdleStatus.READER_IDLE) != -1 && service.getSessionConfig().getIdleTime(IdleStatus.READER_IDLE) != 0) {
                    RestartReadIdle();
                }
                if (service.getSessionConfig().getIdleTime(IdleStatus.WRITER_IDLE) != -1 && service.getSessionConfig().getIdleTime(IdleStatus.WRITER_IDLE) != 0) {
                    RestartWriteIdle();
                }
                if (service.getSessionConfig().getIdleTime(IdleStatus.BOTH_IDLE) != -1 && service.getSessionConfig().getIdleTime(IdleStatus.BOTH_IDLE) != 0) {
                    RestartBothIdle();
                }
            }
            // Stamped after the loops and timers are started.
            activationTime = System.currentTimeMillis();
        }
    }

    public void fireServiceDeactivated() {
        // Only an active service is deactivated, and only once, when it is disposed. The polling
        // loops exit on their next pass once activated is false, and the four pools end their
        // threads once the tasks already given to them have run.
        if (activated.compareAndSet(true, false)) {
            // The timers are cancelled but not replaced, so no idle event fires after
            // deactivation.
            ReadIdleTimer.cancel();
            ReadIdleTimer.purge();
            WriteIdleTimer.cancel();
            WriteIdleTimer.purge();
            BothIdleTimer.cancel();
            BothIdleTimer.purge();
            writeSearchThread.shutdown();
            readSearchThread.shutdown();
            writeThreadPool.shutdown();
            readThreadPool.shutdown();
        }
    }

    /**
     * Any entries under the same id are dropped first, so a reused id starts with the new
     * session's flags. All three timers restart, which pushes back idle events for every managed
     * session, not just this one. The flags go in before the session. During that gap the loops
     * find no session and skip the id.
     */
    public void fireSessionCreated(IoSession session) {
        if (writeFlush.containsKey(session.getId())) {
            writeFlush.remove(session.getId());
        }
        if (readFlush.containsKey(session.getId())) {
            readFlush.remove(session.getId());
        }
        if (managedSessions.containsKey(session.getId())) {
            managedSessions.remove(session.getId());
        }
        RestartReadIdle();
        RestartWriteIdle();
        RestartBothIdle();
        writeFlush.put(session.getId(), session.getScheduledWrite());
        readFlush.put(session.getId(), session.getScheduledRead());
        managedSessions.put(session.getId(), session);
        // The size is read outside the lock, and the lock only makes the compare-and-raise atomic:
        // if two threads see 3 and 4, the mark ends at 4 in either order.
        int managedSessionCount = managedSessions.size();
        synchronized (this) {
            if (managedSessionCount > largestManagedSessionCount) {
                largestManagedSessionCount = managedSessionCount;
            }
        }
    }

    /**
     * Dropping the entries stops the loops from queuing new work for this id. A task already
     * queued finds the entries gone and does nothing. A read in flight clears its readPending
     * entry in its finally block, since dataArrived then stays false.
     */
    public void fireSessionDestroyed(IoSession session) {
        if (writeFlush.containsKey(session.getId())) {
            writeFlush.remove(session.getId());
        }
        if (readFlush.containsKey(session.getId())) {
            readFlush.remove(session.getId());
        }
        if (managedSessions.containsKey(session.getId())) {
            managedSessions.remove(session.getId());
        }
    }

}
