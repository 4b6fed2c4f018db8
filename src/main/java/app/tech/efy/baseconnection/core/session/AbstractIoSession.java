/*
 * Base session that ties a service's handler, config and filter chain to one transport link, and
 * turns each lifecycle step into a filter-chain event. open() picks an IoSessionImpl for the
 * transport and moves the state from DISCONNECTED through CONNECTTING to CONNECTED. write() only
 * queues byte arrays; write1() later drains the queue through the impl, and read1() appends each
 * non-empty read to one buffer and fires messageReceived. The close paths move CONNECTED to
 * DISCONNECTING to DISCONNECTED under a lock on sessionState, while idle counters and times kept
 * in IoSessionState are updated through increaseIdleCount.
 */
package app.tech.efy.baseconnection.core.session;

import app.tech.efy.baseconnection.core.buffer.SystronicIoBuffer;
import app.tech.efy.baseconnection.core.filterchain.DefaultIoFilterChain;
import app.tech.efy.baseconnection.core.filterchain.IoFilterChain;
import app.tech.efy.baseconnection.core.service.IoAcceptor;
import app.tech.efy.baseconnection.core.service.IoHandler;
import app.tech.efy.baseconnection.core.service.IoService;
import app.tech.efy.baseconnection.core.service.TransportMetadata;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractIoSession implements IoSession{
    /**
     * Static, so every session shares it; incrementAndGet gives each session a distinct id,
     * starting at 1, even when sessions are built on several threads.
     */
    private static AtomicLong idGenerator = new AtomicLong(0);
    private IoSessionAttributeMap attributes; //会话属性映射
    protected IoSessionConfig config;         //会话配置service
    private IoSessionImpl sessionImpl;        //会话实现层接口
    private IoSessionImplBuilder sessionImplBuilder;
    private TransportMetadata transportMetadata;//会话参数设定

    private final Object lock = new Object() ; //同步锁
    private final AtomicBoolean scheduledWrite = new AtomicBoolean(); // 判断write状态，写标记为
    private final AtomicBoolean scheduledRead = new AtomicBoolean();  // 判断read状态，读标记为
    /**
     * write() adds and write1() polls; ConcurrentLinkedQueue lets the two run on different threads
     * without a lock, and it keeps the caller's arrays themselves.
     */
    private final Queue<byte[]> writeBuffer = new ConcurrentLinkedQueue<byte[]>();   // 写缓存
    /**
     * One buffer for the session's whole life; read1 appends each read to it and passes this same
     * instance to every fireMessageReceived call.
     */
    private final SystronicIoBuffer readBuffer = new SystronicIoBuffer(); // 读取缓存

    private final IoService service;            //会话所属IoService
    private final IoHandler handler;            //会话所属IoHandler 用于回调
    private IoFilterChain filterChain;          //会话过滤器过滤链 用于分发IoFilterChain各个方法
    private long sessionId;                     //会话Id
    private final IoSessionState sessionState;  //会话状态

    /**
     * The per-session chain must exist and be filled from the service's chain before
     * fireSessionCreated, so the event passes through those filters. The event fires inside this
     * constructor, so filters see the session before any subclass constructor body runs and before
     * open() sets sessionImpl and transportMetadata.
     */
    protected AbstractIoSession(IoService service) {
        this.service = service;
        this.handler = service.getHandler();
        this.config = service.getSessionConfig();
        this.attributes = new IoSessionAttributeMap();
        this.filterChain = new DefaultIoFilterChain(this);
        this.sessionId = idGenerator.incrementAndGet();
        this.sessionState = new IoSessionState();
        try {
            //每个IoSession会话创建时都要构建IoFilterChain责任链
            service.getFilterChain().buildFilterChain(getFilterChain());
        } catch (Exception e) {
        }

        //每个IoSession会话创建时都要触发责任链中方法 完成会话创建
        getFilterChain().fireSessionCreated();
    }

    /**
     * Get the unique identifier for this session.
     */
    @Override
    public final long getId() {
        return sessionId;
    }

    /**
     * AbstractIoSession service to which this session is managed.
     */
    @Override
    public IoService getService() {
        return service;
    }

    /**
     * Get the Handler which will handle all connection related I/O
     * events inside AbstractIoSession session.
     */
    @Override
    public IoHandler getHandler() {
        return handler;
    }

    /**
     * session-specific configuration service
     */
    @Override
    public IoSessionConfig getConfig() {
        return config;
    }

    @Override
    public IoSessionImpl getSessionImpl() {
        // Null until open() has chosen an implementation; getTransportMetadata is likewise null
        // until open() is called.
        return sessionImpl;
    }

    /**
     * Get the filter chain that only affects this session.
     */
    @Override
    public IoFilterChain getFilterChain() {
        return filterChain;
    }

    /**
     * Get the metadata for the underlying transport that
     * this session uses.
     */
    @Override
    public TransportMetadata getTransportMetadata() {
        return transportMetadata;
    }

    @Override
    public AtomicBoolean getScheduledWrite() {
        // Set by write() when data is queued and cleared by write1() before it drains. The flag
        // object itself is returned, so callers can test or reset it directly.
        return scheduledWrite;
    }

    @Override
    public AtomicBoolean getScheduledRead() {
        // Set by read1() after a non-empty read; nothing in this class clears it.
        return scheduledRead;
    }

    /**
     * Begin using the received session
     */
    @Override
    public void open(TransportMetadata transportMetadata) throws IllegalArgumentException {
        if(transportMetadata == null){
            getFilterChain().fireExceptionCaught(new IllegalArgumentException("Bad transportMetadata"));
        }

        this.transportMetadata = transportMetadata;

        // Only a DISCONNECTED session may open. A call while CONNECTTING, CONNECTED or
        // DISCONNECTING is reported as an exception event and leaves sessionImpl unchanged.
        if(sessionState.getState() != IoSessionState.DISCONNECTED){
            getFilterChain().fireExceptionCaught(new IllegalArgumentException("Session is running"));
            return;
        }

        // 默认空实现：将根据TransportMetadata类型自动创建对应的具体Usb / Tcp IoSessionImpl
        // 利用IoSessionImpl子类默认实现
        if(this.sessionImplBuilder == null){
            this.sessionImpl = IoSessionImplBuilder.defaultCreateIoSessionImpl(transportMetadata, this);
        }else {
            // 手动替换默认实现 ：使用自定义IoSessionImplBuilder创建对应的具体IoSessionImpl
            this.sessionImpl = sessionImplBuilder.createIoSessionImpl(transportMetadata);
        }
        // CONNECTTING is set before open0, so isConnected() stays false and write() drops data
        // while the link is being set up.
        sessionState.setState(IoSessionState.CONNECTTING);
        try {
            sessionImpl.open0(transportMetadata);
        } catch (Exception e) {
            // A failed open0 rolls back to DISCONNECTED, so open() may be called again. Only the
            // cause's message is rewrapped, so its original type and stack trace do not reach the
            // filters.
            sessionState.setState(IoSessionState.DISCONNECTED);
            getFilterChain().fireExceptionCaught(new IllegalArgumentException(e.getMessage()));
            return;
        }
        // sessionOpened fires only after the state is CONNECTED, so a handler may call write()
        // from that event and have its data queued.
        sessionState.setState(IoSessionState.CONNECTED);
        getFilterChain().fireSessionOpened();
    }

    /**
     * Write data to the remote peer. The data is only queued here
     * and is sent later by write1().
     */
    @Override
    public void write(byte[] data) {
        if(data == null){
            getFilterChain().fireExceptionCaught(new IllegalArgumentException("Trying to write a null message : not allowed"));
        }
        // Data given while the session is not CONNECTED is dropped without any event. The flag is
        // set after the add, so a pass that sees it finds the data already queued.
        if(isConnected()){
            try{
                writeBuffer.add(data);
            }catch (Exception e){
            }
            scheduledWrite.set(true);
        }
    }

    /**
     * Close this session immediately or after writing out the message
     * queue to the remote peer.
     */
    @Override
    public final void close(boolean rightNow) {
        // fireSessionDestroyed below runs on every call, also when the session is already
        // DISCONNECTING or was never connected; the inner close steps do nothing unless the state
        // is CONNECTED.
        if (!isClosing()) {
            if (rightNow) {
                close();
            } else {
                closeOnFlush();
            }
        }

        service.getIoServiceListenerSupport().fireSessionDestroyed(this);
    }

    private final void close() {
        // The unlocked check avoids the lock when the session is not connected. The recheck under
        // the sessionState lock lets only one thread move CONNECTED to DISCONNECTING, so close0
        // and sessionClosed run once per connection.
        if (sessionState.getState() == IoSessionState.CONNECTED ) {

            synchronized (sessionState) {

                if(sessionState.getState() != IoSessionState.CONNECTED ){
                    return;
                }
                sessionState.setState(IoSessionState.DISCONNECTING);

            }
            try{
                // close0 runs outside the lock; a failure is reported, but the session still ends
                // DISCONNECTED and sessionClosed still fires.
                sessionImpl.close0();
            } catch (Exception e) {
                getFilterChain().fireExceptionCaught(e);
            }

            sessionState.setState(IoSessionState.DISCONNECTED);

            getFilterChain().fireSessionClosed();
        }
    }

    /**
     * Writes out the queued data, then runs the same steps as close().
     */
    private final void closeOnFlush() {
        if (sessionState.getState() == IoSessionState.CONNECTED) {
            // Flushing must happen while the state is still CONNECTED, because write1 sends only
            // then. If write1 fails it calls close(true) itself; the recheck below then sees
            // DISCONNECTED and returns, so close0 does not run twice.
            write1();
            synchronized (sessionState) {

                if(sessionState.getState() != IoSessionState.CONNECTED){
                    return;
                }
                sessionState.setState(IoSessionState.DISCONNECTING);

            }
            try{
                sessionImpl.close0();
            } catch (Exception e) {
                getFilterChain().fireExceptionCaught(e);
            }

            sessionState.setState(IoSessionState.DISCONNECTED);
            getFilterChain().fireSessionClosed();
        }
    }

    /**
     * reader data to buffer IoBuffer cache
     * trigger AbstractIoSession.filterChain.fireMessageReceived
     * to decode data to handler upLayer
     */
    @Override
    public void read1() {
        try {
            // Reads only when CONNECTED; a null or empty result from read0 fires nothing.
            if(sessionState.getState() == IoSessionState.CONNECTED){
                byte[] buf = sessionImpl.read0();
                if (buf != null && buf.length != 0x00){
                    readBuffer.put(buf);
                    scheduledRead.set(true);
                    getFilterChain().fireMessageReceived(readBuffer);
                }
            }
        } catch (Exception e) {
            // Any failure from read0, the buffer or a filter is reported, then the session closes
            // at once, which also fires sessionDestroyed.
            getFilterChain().fireExceptionCaught(e);
            close(true);
        }
    }

    /**
     * write the queued bytes out through sessionImpl
     */
    @Override
    public void write1() {
        try {
            if (sessionState.getState() == IoSessionState.CONNECTED) {
                // The flag is cleared before draining, so a write() that arrives during the loop
                // sets it again rather than going unnoticed.
                scheduledWrite.set(false);
                // Arrays are polled, sent and reported by messageSent in queue order, and the loop
                // also picks up arrays queued while it runs. On failure the arrays still queued
                // are not sent, and the session is closed at once.
                while (!writeBuffer.isEmpty()) {
                    byte[] buf = writeBuffer.poll();
                    sessionImpl.write0(buf);
                    getFilterChain().fireMessageSent(buf);
                }
            }
        } catch (Exception e) {
            getFilterChain().fireExceptionCaught(e);
            close(true);
        }
    }

    @Override
    public final Object getAttribute(Object key) {
        return getAttribute(key, null);
    }

    @Override
    public final Object getAttribute(Object key, Object defaultValue) {
        return attributes.getAttribute(key, defaultValue);
    }

    @Override
    public final Object setAttribute(Object key, Object value) {
        // IoSessionAttributeMap uses putIfAbsent, so an existing value is kept and the result is
        // always null; replaceAttribute is the way to change a value.
        return attributes.setAttribute(key, value);
    }

    @Override
    public final Object removeAttribute(Object key) {
        return attributes.removeAttribute(key);
    }

    @Override
    public final boolean replaceAttribute(Object key, Object value) {
        return attributes.replaceAttribute(key, value);
    }

    @Override
    public final boolean containsAttribute(Object key) {
        return attributes.containsAttribute(key);
    }

    @Override
    public final Set<Object> getAttributeKeys() {
        return attributes.getAttributeKeys();
    }

    /**
     * @return This session's user-defined attributes.
     */
    @Override
    public final IoSessionAttributeMap getAttributeMap() {
        return attributes;
    }

    /**
     * Sets the user-defined attributes.
     *
     * @param attributes The attributes
     */
    @Override
    public final void setAttributeMap(IoSessionAttributeMap attributes) {
        this.attributes = attributes;
    }

    @Override
    public final boolean isConnected(){
        return sessionState.getState() == IoSessionState.CONNECTED;
    }

    @Override
    public final boolean isClosing(){
        return sessionState.getState() == IoSessionState.DISCONNECTING;
    }

    @Override
    public final boolean isIdle(IdleStatus status) {
        // A status is idle when its counter is above zero. Counters rise only through
        // increaseIdleCount and return to 0 only in getIdleCount, when that status's idle time is
        // 0.
        if (status == IdleStatus.BOTH_IDLE) {
            return sessionState.getIdleCountForBoth() > 0;
        }

        if (status == IdleStatus.READER_IDLE) {
            return sessionState.getIdleCountForRead() > 0;
        }

        if (status == IdleStatus.WRITER_IDLE) {
            return sessionState.getIdleCountForWrite() > 0;
        }

        throw new IllegalArgumentException("Unknown idle status: " + status);
    }

    /**
     * Example: two READER_IDLE calls at 1000 and 2000 leave the reader count at 2 and
     * getLastIdleTime(READER_IDLE) at 2000. The BOTH counter is separate and reader or writer
     * calls leave it alone.
     */
    public final void increaseIdleCount(IdleStatus status, long currentTime) {
        if (status == IdleStatus.BOTH_IDLE) {
            sessionState.incrementIdleCountForBoth();
            sessionState.setLastIdleTimeForBoth(currentTime);

        }else if (status == IdleStatus.READER_IDLE) {
            sessionState.incrementIdleCountForRead();
            sessionState.setLastIdleTimeForRead(currentTime);

        }else if (status == IdleStatus.WRITER_IDLE) {
            sessionState.incrementIdleCountForWrite();
            sessionState.setLastIdleTimeForWrite(currentTime);

        }else {
            throw new IllegalArgumentException("Unknown idle status: " + status);
        }
    }

    @Override
    public final int getIdleCount(IdleStatus status) {
        // An idle time of 0 turns detection off for that status, so its counter is reset on every
        // call. A value of -1, as in CommentIoSessionConfig, does not reset it. config is the
        // service's session config.
        if (getConfig().getIdleTime(status) == 0) {
            if (status == IdleStatus.BOTH_IDLE) {
                sessionState.setIdleCountForBoth(0);
            }
            if (status == IdleStatus.READER_IDLE) {
                sessionState.setIdleCountForRead(0);
            }
            if (status == IdleStatus.WRITER_IDLE) {
                sessionState.setIdleCountForWrite(0);
            }
        }

        int rtIdleCount;
        if (status == IdleStatus.BOTH_IDLE) {
            rtIdleCount = sessionState.getIdleCountForBoth();
        }else if (status == IdleStatus.READER_IDLE) {
            rtIdleCount = sessionState.getIdleCountForRead();
        }else if (status == IdleStatus.WRITER_IDLE) {
            rtIdleCount = sessionState.getIdleCountForWrite();
        }else {
            // 异常处理
            throw new IllegalArgumentException("Unknown idle status: " + status);
        }

        return rtIdleCount;
    }

    /**
     * Returns the state object's creation time until increaseIdleCount first stores a time for
     * that status.
     */
    public final long getLastIdleTime(IdleStatus status) {
        long rtLastIdleTime;
        if (status == IdleStatus.BOTH_IDLE) {
            rtLastIdleTime = sessionState.getLastIdleTimeForBoth();

        }else if (status == IdleStatus.READER_IDLE) {
            rtLastIdleTime = sessionState.getLastIdleTimeForRead();
        }else if (status == IdleStatus.WRITER_IDLE) {
            rtLastIdleTime = sessionState.getLastIdleTimeForWrite();

        } else {
            throw new IllegalArgumentException("Unknown idle status: " + status);
        }

        return rtLastIdleTime;
    }

    @Override
    public int getReaderIdleCount() {
        // This and getWriterIdleCount read the counter directly, without the reset getIdleCount
        // applies when the idle time is 0.
        return sessionState.getIdleCountForRead();
    }

    @Override
    public int getWriterIdleCount() {
        return sessionState.getIdleCountForWrite();
    }

    @Override
    public final boolean isBothIdle() {
        return isIdle(IdleStatus.BOTH_IDLE);
    }

    @Override
    public final boolean isReaderIdle() {
        return isIdle(IdleStatus.READER_IDLE);
    }

    @Override
    public final boolean isWriterIdle() {
        return isIdle(IdleStatus.WRITER_IDLE);
    }

    /**
     * Identity-based: two sessions are equal only if they are the same object, and final keeps
     * subclasses from changing that.
     */
    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public String toString() {
        // A session that is neither CONNECTED nor DISCONNECTING, so also one still CONNECTTING,
        // prints as disconnected.
        if (!isConnected() && !isClosing()) {
            return "(" + getIdAsString() + ") Session disconnected ...";
        }

        String remote = null;
        String local = null;

        boolean server = getService() instanceof IoAcceptor;

        if (server) {
            return "(" + getIdAsString() + ": , server, "
                    + remote + " => " + local + ")";
        }
        return "(" + getIdAsString() + ": , client, "
                + local + " => " + remote + ")";
    }

    private String getIdAsString() {
        // Pads the hex id to eight digits: id 26 gives "1A", then "0000001A", then "0x0000001A".
        // Ids longer than eight hex digits are kept whole.
        String id = Long.toHexString(getId()).toUpperCase();

        while (id.length() < 8) {
            id = "0" + id;
        }
        return "0x" + id;
    }
}
