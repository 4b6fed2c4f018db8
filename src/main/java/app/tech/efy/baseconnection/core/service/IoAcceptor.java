/*
 * Server-side service contract: binds to given local transport metadata or to the stored default,
 * unbinds from it, and creates a session from a remote and local pair.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.session.IoSession;

import java.io.IOException;

public interface IoAcceptor extends IoService {
    public void bind(TransportMetadata localAddress) throws IOException;

    public void bind() throws IOException;

    public void unbind();

    public void unbind(TransportMetadata localAddress);

    public IoSession newSession(TransportMetadata remoteAddress, TransportMetadata localAddress);

    public void setDefaultLocalTransportMetadata(TransportMetadata localAddress);

    public TransportMetadata getDefaultLocalTransportMetadata();

    /**
     * Whether sessions close when the acceptor deactivates.
     */
    boolean isCloseOnDeactivation();

    public void setCloseOnDeactivation(boolean closeOnDeactivation);
}
