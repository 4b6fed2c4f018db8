/*
 * Shared contract for services that manage sessions. It covers disposal state, the filter chain
 * and its builder, how sessions are built, the handler, the managed sessions and their count, and
 * the session config. It also covers listeners, activation and running tasks on workers.
 * AbstractIoConnector uses the session builder and listener support during connect.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.filterchain.DefaultIoFilterChainBuilder;
import app.tech.efy.baseconnection.core.filterchain.IoFilterChainBuilder;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.baseconnection.core.session.IoSessionBuilder;
import app.tech.efy.baseconnection.core.session.IoSessionConfig;

import java.util.Map;

public interface IoService {
    public boolean isDisposing();

    public boolean isDisposed();

    public void dispose();

    public void dispose(boolean awaitTermination);

    public DefaultIoFilterChainBuilder getFilterChain();

    public IoFilterChainBuilder getFilterChainBuilder();

    public void setFilterChainBuilder(IoFilterChainBuilder builder);

    /**
     * May be left null; AbstractIoConnector.connect then falls back to
     * IoSessionBuilder.defaultCreateIoSession.
     */
    public void setIoSessionBuilder(IoSessionBuilder sessionFactory);

    public IoSessionBuilder getIoSessionBuilder();

    public IoHandler getHandler();

    public void setHandler(IoHandler handler);

    public Map<Long, IoSession> getManagedSessions();

    public int getManagedSessionCount();

    public IoSessionConfig getSessionConfig();

    public IoServiceListenerSupport getIoServiceListenerSupport();

    public long getActivationTime();

    public void addListener(IoServiceListener listener);

    public void removeListener(IoServiceListener listener);

    public boolean isActive();
    
    public void executeWorker(Runnable task);
}
