/*
 * Converts an incoming object for a session into a decoded object, whose type is left open.
 */
package app.tech.efy.baseconnection.core.codec;

import app.tech.efy.baseconnection.core.session.IoSession;

import java.io.Serializable;

public interface ProtocolDecoder extends Serializable{
    public Object decode(IoSession session, Object obj) throws Exception;
}
