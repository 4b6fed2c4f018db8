/*
 * Declares the per-session event entry points the framework calls; DefaultIoFilterChain implements
 * each one by delivering the event to the session's IoHandler.
 */
package app.tech.efy.baseconnection.core.filterchain;

import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;

/**
 * Carries one session's events to its IoHandler.
 */
public interface IoFilterChain {
    IoSession getSession();

    void fireSessionCreated();

    void fireSessionOpened();

    void fireSessionClosed();

    void fireSessionIdle(IdleStatus status);

    void fireExceptionCaught(Exception cause);

    void fireMessageReceived(Object message);

    void fireMessageSent(Object message);
}
