/*
 * Hands out the decoder and encoder for a given session; either lookup may throw any exception.
 */
package app.tech.efy.baseconnection.core.codec;

import app.tech.efy.baseconnection.core.session.IoSession;

import java.io.Serializable;

public interface ProtocolCodecFactory extends Serializable{
    public ProtocolDecoder getDecoder(IoSession session) throws Exception;
    public ProtocolEncoder getEncoder(IoSession session) throws Exception;
}
