/*
 * Routes one session's lifecycle and message events to whatever IoHandler the session holds at the
 * moment of each event. Every fire method except fireExceptionCaught goes through callHandler.
 * callHandler looks the handler up anew, does nothing when there is none, and turns a thrown
 * exception into fireExceptionCaught. fireSessionIdle also updates the session's idle count before
 * the handler runs.
 */
package app.tech.efy.baseconnection.core.filterchain;

import app.tech.efy.baseconnection.core.service.IoHandler;
import app.tech.efy.baseconnection.core.session.AbstractIoSession;
import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.baseconnection.utils.ExceptionMonitor;

/**
 * The chain of one session. Its tail calls the session's IoHandler; an exception thrown by the
 * handler is passed to the handler's exceptionCaught, and one thrown there to the ExceptionMonitor.
 */
public class DefaultIoFilterChain implements IoFilterChain {
    private final AbstractIoSession session;

    /**
     * The chain is bound to one session for life; a null session is refused here so every event
     * method can use the field without checks.
     */
    public DefaultIoFilterChain(AbstractIoSession session) {
        if (session == null) {
            throw new IllegalArgumentException("session");
        }
        this.session = session;
    }

    @Override
    public IoSession getSession() {
        return session;
    }

    private interface Event {
        void fire(IoHandler handler) throws Exception;
    }

    private void callHandler(Event event) {
        // Looked up per event rather than cached, so a handler set on the session later still
        // receives the events that follow.
        IoHandler handler = session.getHandler();
        if (handler == null) {
            return;
        }
        try {
            event.fire(handler);
        } catch (Exception e) {
            fireExceptionCaught(e);
        }
    }

    @Override
    public void fireSessionCreated() {
        callHandler(h -> h.sessionCreated(session));
    }

    @Override
    public void fireSessionOpened() {
        callHandler(h -> h.sessionOpened(session));
    }

    @Override
    public void fireSessionClosed() {
        callHandler(h -> h.sessionClosed(session));
    }

    @Override
    public void fireSessionIdle(final IdleStatus status) {
        // The count and timestamp are recorded even when the session has no handler, because this
        // runs before callHandler checks for one.
        session.increaseIdleCount(status, System.currentTimeMillis());
        callHandler(h -> h.sessionIdle(session, status));
    }

    @Override
    public void fireExceptionCaught(Exception cause) {
        IoHandler handler = session.getHandler();
        // Unlike other events, an exception is never dropped: with no handler it goes straight to
        // the monitor.
        if (handler == null) {
            ExceptionMonitor.getInstance().exceptionCaught(cause);
            return;
        }
        try {
            handler.exceptionCaught(session, cause);
        } catch (Exception e) {
            ExceptionMonitor.getInstance().exceptionCaught(e);
        }
    }

    @Override
    public void fireMessageReceived(final Object message) {
        callHandler(h -> h.messageReceived(session, message));
    }

    @Override
    public void fireMessageSent(final Object message) {
        callHandler(h -> h.messageSent(session, message));
    }
}
