package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * YMODEM数据包
 */
public	class msg_ymodem5psc2  extends BraterixMessage{

    private static final long serialVersionUID = 21861L;

    /**
     * Info about ymodem5psc2.
     */

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 21861;

    public static final int BRATERIX_MSG_LENGTH = 136;

    public static final int BRATERIX_MAG_TYPE = 0;


    public static byte DNode = 0x01;/*<  目的地址*/
    public static byte SNode = 0x05;/*<  源地址*/
    public byte[] payload;
    private byte destNode = DNode;/*<  this message's destination address*/

    @Override
    public BraterixPacket pack(){
        BraterixPacket packet =null;
        // A zero-length message packs to null, so callers must check for null before sending.
        if(payloadlen==0)
            return packet;
        else
            packet = new BraterixPacket();
        {
            packet.frmctrl=BRATERIX_MAG_TYPE;
            packet.DstNode=destNode;
            packet.SrcNode=SNode;
            packet.payloadlen=payloadlen;
            packet.uAFN_MSB=(byte)0x55;
            // 0x65 is the only byte that sets this class apart from its three ymodem5psc siblings.
            packet.uAFN_LSB=(byte)0x65;


            for(int i=0;i!=payloadlen;i++)
                packet.payload.putByte(payload[i]);


            return packet;
        }
    }


    @Override
    public void unpack(BraterixPayload payload){
        // Rewinds so reading starts at the first byte even if the payload was read before.
        payload.resetIndex();
        // payloadlen must already be set, since it decides how many bytes are read.
        this.payload=new byte[payloadlen];
        for(int i=0;i!=payloadlen;i++)
            this.payload[i]=payload.getByte();

    }


    /**
     * Creates a message carrying a copy of the given payload; also sets the shared destination node
     */

    public msg_ymodem5psc2(byte DstNode,int payloadlen,byte[] payload)
    {

        // DNode is static and is updated to the last given destination; each message keeps
        // its own destination for pack().
        this. DNode=DstNode;
        this.destNode=DstNode;
        this.payloadlen=payloadlen;
        // The bytes are copied, so later changes to the caller's array do not reach this message.
        // The array must hold at least payloadlen bytes.
        this.payload=new byte[this.payloadlen];
        for(int i=0;i!=this.payloadlen;i++)
            this.payload[i]=payload[i];
    }
    /**
     * Construct a message from a packet
     */
    public msg_ymodem5psc2(BraterixPacket packet)
    {

        frmctrl=packet.frmctrl;
        DstNode=packet.DstNode;
        SrcNode=packet.SrcNode;
        // Length comes from the bytes actually present, not from packet.payloadlen.
        payloadlen=packet.payload.size();
        uAFN_MSB=packet.uAFN_MSB;
        uAFN_LSB=packet.uAFN_LSB;
        unpack(packet.payload);
    }

    /**
     * Returns a string with the MSG name
     */
    public String toString(){
        return "BRATERIX_MSG_IMU "+
                ""		;
    }



}
