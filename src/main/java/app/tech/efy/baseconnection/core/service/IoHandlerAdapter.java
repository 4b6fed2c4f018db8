/*
 * No-op implementation of every IoHandler callback, meant to be extended so a handler overrides
 * only the events it cares about.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;

/**
 * An IoHandler that ignores every event; handlers override what they need.
 */
public class IoHandlerAdapter implements IoHandler {
    @Override
    public void sessionCreated(IoSession session) throws Exception {
    }

    @Override
    public void sessionOpened(IoSession session) throws Exception {
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
    }

    @Override
    public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
    }

    /**
     * Because this is empty, an exception that DefaultIoFilterChain routes here is swallowed and
     * never reaches the ExceptionMonitor unless a subclass overrides it.
     */
    @Override
    public void exceptionCaught(IoSession session, Exception cause) throws Exception {
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
    }

    @Override
    public void messageSent(IoSession session, Object message) throws Exception {
    }
}
