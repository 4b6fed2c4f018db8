/*
 * Wraps a raw byte block sent under code pair 0x55, 0x62, copying it byte by byte into a packet
 * and back. One constructor takes a destination node, a length and a source buffer. The other
 * takes a received packet, sizes payloadlen from its payload and calls unpack.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Carries a raw byte payload whose length is set per instance. pack and unpack use payloadlen, not
 * BRATERIX_MSG_LENGTH.
 */
public class msg_ymodem1psc extends BraterixMessage
{
    private static final long serialVersionUID = 21858L;   
    public static final int 	BRATERIX_MSG_ID_AFN_CURRENT_STATE = 21858;     
    public static final int 	BRATERIX_MSG_LENGTH = 136;   
    public static final int 	BRATERIX_MAG_TYPE = 0;       

    public static byte DNode = 0x01;
    public static byte SNode = 0x05;

    public byte payload[];

    public BraterixPacket pack()
    {
        BraterixPacket packet = null;

        // With no bytes to send, pack returns null, so callers must check the result.
        if( payloadlen == 0)
            return packet;
    
        packet = new BraterixPacket();
        
        packet.frmctrl = 0;

        packet.DstNode = DstNode;
        // The destination is this object's DstNode, while the source is the shared static SNode.
        packet.SrcNode = SNode;

        packet.payloadlen = payloadlen;

        packet.uAFN_MSB = (byte)0x55;
        packet.uAFN_LSB = (byte)0x62;    

        for(int i=0;i!=payloadlen;i++)
        {
            packet.payload.putByte(payload[i]);
        }			

        return packet;
    }

    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        // A fresh array of payloadlen bytes is allocated on every call, so payloadlen must already
        // be set, as the packet constructor does.
        this.payload = new byte[payloadlen];
        for(int i=0;i!=payloadlen;i++)
        {
            this.payload[i] =  payload.getByte();
        }

    }
    
    /**
     * Copies the first len bytes of bBuff; a bBuff shorter than len throws
     * ArrayIndexOutOfBoundsException.
     */
    public msg_ymodem1psc(byte DstNode,int len, byte bBuff[])
    {    
        this.DstNode = DstNode;
        this.payloadlen = len;

        this.payload = new byte[payloadlen];
        for(int i=0;i!=payloadlen;i++)
        {
            this.payload[i] = bBuff[i];
        }
    }

    public msg_ymodem1psc(BraterixPacket braterixPacket)
    {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;

        payloadlen = braterixPacket.payload.size();
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;

        unpack(braterixPacket.payload);
    }

    public String toString()
    {
        return "BRATERIX_MSG_IMU ";
    }


}
