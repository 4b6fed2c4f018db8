/*
 * Base connector that turns transport metadata into an opened session. connect refuses once
 * disposal has begun, then uses the configured session builder or, when none is set, the default
 * builder. It opens the session with the same metadata and then announces it through the service's
 * listener support. The session config goes straight to the service base.
 */
package app.tech.efy.baseconnection.core.service;

import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.baseconnection.core.session.IoSessionBuilder;
import app.tech.efy.baseconnection.core.session.IoSessionConfig;

public abstract class AbstractIoConnector extends AbstractIoService implements IoConnector{

    protected AbstractIoConnector(IoSessionConfig sessionConfig) {
        super(sessionConfig);
    }

    @Override
    public final IoSession connect(TransportMetadata transportMetadata) {
        if (isDisposing()) {
            throw new IllegalStateException("The connector has been disposed.");
        }

        if (transportMetadata == null) {
            throw new IllegalArgumentException("remoteAddress");
        }
        IoSession res = null;
        if(getIoSessionBuilder() == null) {
            res = IoSessionBuilder.defaultCreateIoSession(transportMetadata, this);
        }else{
            res = getIoSessionBuilder().createIoSession(transportMetadata);
        }
        // A null session from the builder is not opened, but it is still passed on to
        // fireSessionCreated.
        if(res!=null)res.open(transportMetadata);
        this.getIoServiceListenerSupport().fireSessionCreated(res);

        return res;
    }

    @Override
    public String toString() {
        return "( connector: managedSessionCount: " + this.getManagedSessionCount() + ")";
    }
}
