/*
 * Contract for one connection session. It gives read access to the session's service, handler,
 * config, filter chain, transport implementation and scheduling flags, and offers open, write and
 * close for the lifecycle. It also has read1 and write1 for one pass of real I/O, a key-value
 * attribute store, and idle-state queries. AbstractIoSession implements it.
 */
package app.tech.efy.baseconnection.core.session;

import app.tech.efy.baseconnection.core.filterchain.IoFilterChain;
import app.tech.efy.baseconnection.core.service.IoHandler;
import app.tech.efy.baseconnection.core.service.IoService;
import app.tech.efy.baseconnection.core.service.TransportMetadata;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 会话接口
 */
public interface IoSession {
    long getId();
    IoService getService();
    IoHandler getHandler();
    IoSessionConfig getConfig();
    IoSessionImpl getSessionImpl();
    IoFilterChain getFilterChain();
    TransportMetadata getTransportMetadata();
    AtomicBoolean getScheduledWrite();
    AtomicBoolean getScheduledRead();

    void open(TransportMetadata transportMetadata);
    /**
     * write only queues; the bytes leave when write1 runs, and read1 pulls whatever the link has
     * ready.
     */
    void write(byte[] data);
    void close(boolean rightNow);
    void read1();
    void write1();

    Object getAttribute(Object key);
    Object getAttribute(Object key, Object defaultValue);
    Object setAttribute(Object key, Object value);
    Object removeAttribute(Object key);
    boolean replaceAttribute(Object key, Object value);
    boolean containsAttribute(Object key);
    Set<Object> getAttributeKeys();
    IoSessionAttributeMap getAttributeMap();
    void setAttributeMap(IoSessionAttributeMap attributes);

    boolean isConnected();
    boolean isClosing();
    boolean isIdle(IdleStatus status);
    int getIdleCount(IdleStatus status);
    int getReaderIdleCount();
    int getWriterIdleCount();
    boolean isBothIdle();
    boolean isReaderIdle();
    boolean isWriterIdle();
}
