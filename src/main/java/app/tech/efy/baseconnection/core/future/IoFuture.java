/*
 * Result handle whose only member yields the session it concerns.
 */
package app.tech.efy.baseconnection.core.future;

import app.tech.efy.baseconnection.core.session.IoSession;

public interface IoFuture {
    /**
     * Get {@link IoSession}
     */
    public IoSession getSession();
}
