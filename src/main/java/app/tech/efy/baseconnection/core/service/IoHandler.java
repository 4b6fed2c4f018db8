/*
 * Receives per-session lifecycle, idle, error and message events, with the session passed to every
 * callback; any callback may throw, and implementations must be Serializable.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;

import java.io.Serializable;

public interface IoHandler extends Serializable {
    public void sessionCreated(IoSession session) throws Exception;

    public void sessionOpened(IoSession session) throws Exception;

    public void sessionClosed(IoSession session) throws Exception;

    public void sessionIdle(IoSession session, IdleStatus status) throws Exception;

    /**
     * Takes Exception, not Throwable, so an Error cannot be passed here.
     */
    public void exceptionCaught(IoSession session, Exception cause) throws Exception;

    public void messageReceived(IoSession session, Object message) throws Exception;

    public void messageSent(IoSession session, Object message) throws Exception;
}
