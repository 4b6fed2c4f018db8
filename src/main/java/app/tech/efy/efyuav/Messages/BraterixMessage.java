/*
 * Abstract base for Braterix messages. It holds the header values copied to and from a
 * BraterixPacket, and each subclass converts its own fields with pack and unpack.
 */
package app.tech.efy.efyuav.Messages;

import app.tech.efy.efyuav.BraterixPacket;

import java.io.Serializable;

/**
 * class representing a Braterix message
 */
public abstract class BraterixMessage implements Serializable {
    private static final long serialVersionUID = -7754622750478538539L;
    public int frmctrl;
    public int uAFN_LSB;
    public int uAFN_MSB;
    public int DstNode;
    public int SrcNode;
    public int payloadlen;

    public  abstract void unpack(BraterixPayload payload);
    public abstract BraterixPacket pack();

}
