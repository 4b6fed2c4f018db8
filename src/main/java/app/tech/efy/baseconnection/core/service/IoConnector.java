/*
 * Client-side service that opens a session toward given remote transport metadata.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.session.IoSession;

public interface IoConnector extends IoService {
    public IoSession connect(TransportMetadata remoteAddress);
}
