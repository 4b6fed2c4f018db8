/*
 * Future holding only a session; the field is package-private and starts null, so getSession
 * returns null unless code in this package assigns it.
 */
package app.tech.efy.baseconnection.core.future;

import app.tech.efy.baseconnection.core.session.IoSession;

public class DefaultIoFuture implements IoFuture {
    IoSession session = null;

    @Override
    public IoSession getSession() {
        return session;
    }
}
