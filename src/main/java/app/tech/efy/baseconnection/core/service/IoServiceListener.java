/*
 * Observer of a service being activated, deactivated or idle, and of sessions being created and
 * destroyed; every callback may throw, and the type extends EventListener as a marker.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.session.IdleStatus;
import app.tech.efy.baseconnection.core.session.IoSession;

import java.util.EventListener;

public interface IoServiceListener extends EventListener {
    public void serviceActivated(IoService service) throws Exception;
    public void serviceDeactivated(IoService service) throws Exception;
    public void serviceIdle(IoService service, IdleStatus idleStatus) throws Exception;
    public void sessionCreated(IoSession session) throws Exception;
    public void sessionDestroyed(IoSession session) throws Exception;
}
