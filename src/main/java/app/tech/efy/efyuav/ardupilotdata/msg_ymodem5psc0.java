/*
 * Wraps a raw byte block sent under code pair 0x55, 0x63, copying it into a packet and back one
 * byte at a time. pack returns null for an empty message. Otherwise it addresses the packet to
 * destNode from the static SNode. The packet constructor sizes payloadlen from the received
 * payload before unpack fills the array.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ymodem5psc0 extends BraterixMessage
{
    private static final long serialVersionUID = 21859L;   
    public static final int 	BRATERIX_MSG_ID_AFN_CURRENT_STATE = 21859;     
    public static final int 	BRATERIX_MSG_LENGTH = 136;   
    public static final int 	BRATERIX_MAG_TYPE = 0;       

    public static byte DNode = 0x01;
    public static byte SNode = 0x05;

    public byte payload[];
    /**
     * The initializer copies whatever DNode holds when the object is created. Objects built from a
     * received packet keep that value, since their constructor leaves destNode alone.
     */
    private byte destNode = DNode;

    public BraterixPacket pack()
    {
        BraterixPacket packet = null;

        if( payloadlen == 0)
            return packet;
    
        packet = new BraterixPacket();
        
        packet.frmctrl = 0;

        // Each message keeps the destination it was constructed with.
        packet.DstNode = destNode;
        packet.SrcNode = SNode;

        packet.payloadlen = payloadlen;

        packet.uAFN_MSB = (byte)0x55;
        packet.uAFN_LSB = (byte)0x63;    

        for(int i=0;i!=payloadlen;i++)
        {
            packet.payload.putByte(payload[i]);
        }			

        return packet;
    }

    public void unpack(BraterixPayload payload)
    {
        payload.resetIndex();
        // payloadlen must be set before this call, and the array is replaced, not reused.
        this.payload = new byte[payloadlen];
        for(int i=0;i!=payloadlen;i++)
        {
            this.payload[i] =  payload.getByte();
        }
    }

    public msg_ymodem5psc0(byte DstNode, int len, byte bBuff[])
    {    
        // DNode is static and is updated to the last given destination; this message keeps its
        // own in destNode.
        DNode = DstNode;
        destNode = DstNode;
        this.payloadlen = len;

        // For example, len 3 copies bBuff[0] to bBuff[2], and any extra bytes in bBuff are
        // ignored.
        this.payload = new byte[payloadlen];
        for(int i=0;i!=payloadlen;i++)
        {
            this.payload[i] = bBuff[i];
        }
    }

    public msg_ymodem5psc0(BraterixPacket braterixPacket)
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
