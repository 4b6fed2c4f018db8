/*
 * Converts an outgoing object for a session into its encoded form, whose type is left open.
 */
package app.tech.efy.baseconnection.core.codec;

import app.tech.efy.baseconnection.core.session.IoSession;

import java.io.Serializable;

public interface ProtocolEncoder extends Serializable{
    public Object encode(IoSession session, Object obj) throws Exception;
}
