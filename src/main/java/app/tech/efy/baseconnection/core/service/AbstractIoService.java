/*
 * Base for services that own a set of sessions. It keeps the handler, the filter chain template
 * and the session builder that subclasses use, hands the session registry and activation state to
 * an IoServiceListenerSupport, and runs background tasks on a cached thread pool. Disposal runs
 * once, in a fixed order: mark disposing, close every managed session, fire deactivation, let the
 * subclass release its resources in dispose0, shut down the pool and, if asked, wait for it, then
 * mark disposed.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.filterchain.DefaultIoFilterChainBuilder;
import app.tech.efy.baseconnection.core.filterchain.IoFilterChainBuilder;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.baseconnection.core.session.IoSessionBuilder;
import app.tech.efy.baseconnection.core.session.IoSessionConfig;

import app.tech.efy.baseconnection.utils.ExceptionMonitor;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Common part of connectors: handler, chain template, session registry and listener support.
 * The service is active from construction, so the read and write polling and the idle timers run
 * for every session it creates until it is disposed.
 */
public abstract class AbstractIoService implements IoService {
    private final IoSessionConfig sessionConfig;
    private final IoServiceListenerSupport listeners;
    /**
     * Cached pool: executeWorker reuses an idle thread when one is free and otherwise starts a new
     * one, with no upper bound on the thread count.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Object disposalLock = new Object();
    /**
     * disposing is set once under disposalLock and never cleared; disposed becomes true only at
     * the very end of dispose, after the pool is shut down.
     */
    private volatile boolean disposing;
    private volatile boolean disposed;
    private IoFilterChainBuilder filterChainBuilder = new DefaultIoFilterChainBuilder();
    private IoSessionBuilder ioSessionBuilder;
    private IoHandler handler;

    protected AbstractIoService(IoSessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
        this.listeners = new IoServiceListenerSupport(this);
        // Activation is fired during construction, before subclass constructors run and before any
        // listener can have been added through addListener.
        this.listeners.fireServiceActivated();
    }

    /**
     * Releases what the subclass holds, once, when the service is disposed.
     */
    protected abstract void dispose0() throws Exception;

    @Override
    public final boolean isDisposing() {
        return disposing;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void dispose() {
        dispose(false);
    }

    @Override
    public final void dispose(boolean awaitTermination) {
        // Fast path without the lock. A second caller arriving while the first is still disposing
        // returns at once from the check below, without waiting for disposal to finish, even when
        // awaitTermination is true.
        if (disposed) {
            return;
        }
        synchronized (disposalLock) {
            if (disposing) {
                return;
            }
            disposing = true;
        }
        // Iterates a snapshot copy of the registry, so the loop does not depend on the live map
        // staying unchanged while sessions are being closed.
        for (IoSession session : new ArrayList<IoSession>(getManagedSessions().values())) {
            session.close(true);
        }
        listeners.fireServiceDeactivated();
        try {
            dispose0();
        } catch (Exception e) {
            // A failing dispose0 is only reported; the pool is still shut down and the service
            // still ends up disposed.
            ExceptionMonitor.getInstance().exceptionCaught(e);
        }
        workers.shutdown();
        if (awaitTermination) {
            try {
                // Integer.MAX_VALUE seconds makes the wait practically unbounded; if interrupted,
                // the flag is restored and disposal finishes without waiting further.
                workers.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        disposed = true;
    }

    @Override
    public final DefaultIoFilterChainBuilder getFilterChain() {
        if (filterChainBuilder instanceof DefaultIoFilterChainBuilder) {
            return (DefaultIoFilterChainBuilder) filterChainBuilder;
        }
        throw new IllegalStateException("Current filter chain builder is not a DefaultIoFilterChainBuilder.");
    }

    @Override
    public final IoFilterChainBuilder getFilterChainBuilder() {
        return filterChainBuilder;
    }

    @Override
    public final void setFilterChainBuilder(IoFilterChainBuilder builder) {
        // Passing null restores the default empty template, so the builder field is never null.
        this.filterChainBuilder = builder == null ? new DefaultIoFilterChainBuilder() : builder;
    }

    @Override
    public final void setIoSessionBuilder(IoSessionBuilder sessionFactory) {
        this.ioSessionBuilder = sessionFactory;
    }

    @Override
    public final IoSessionBuilder getIoSessionBuilder() {
        return ioSessionBuilder;
    }

    @Override
    public final IoHandler getHandler() {
        return handler;
    }

    @Override
    public final void setHandler(IoHandler handler) {
        // The handler starts out null until set; only setting it to null is refused.
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }
        this.handler = handler;
    }

    @Override
    public final Map<Long, IoSession> getManagedSessions() {
        return listeners.getManagedSessions();
    }

    @Override
    public final int getManagedSessionCount() {
        return listeners.getManagedSessionCount();
    }

    @Override
    public IoSessionConfig getSessionConfig() {
        return sessionConfig;
    }

    @Override
    public final IoServiceListenerSupport getIoServiceListenerSupport() {
        return listeners;
    }

    @Override
    public final long getActivationTime() {
        return listeners.getActivationTime();
    }

    @Override
    public final void addListener(IoServiceListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void removeListener(IoServiceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final boolean isActive() {
        return listeners.isActive();
    }

    @Override
    public void executeWorker(Runnable task) {
        // Once dispose has shut the pool down, the pool's default rejection policy makes this
        // throw RejectedExecutionException.
        workers.execute(task);
    }
}
