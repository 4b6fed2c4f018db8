/*
 * Builds and parses a 21-byte payload: the 20-byte iccid followed by Num as one unsigned byte,
 * under AFN bytes 0x03/0x07 with DstNode 1 and SrcNode 5. pack sets the header from the class
 * values, rewinds the payload and writes the fields. unpack rewinds and reads them in the same
 * order, and the packet constructor copies the header fields first.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//AFN 3 PN 7


public class msg_uploadwp_req_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0X0307; // AFN 3 PN 7
    public static final int BRATERIX_MAG_TYPE =0x04;

    /**
     * 21 = 20 iccid bytes + 1 byte for Num.
     */
    public int BRATERIX_MSG_LENGTH = 21 ; // 具体结构体

    private static final long serialVersionUID = 0X0307L;


    /**
     * Static and not final; reassigning either changes the addressing for all instances.
     */
    public static byte DNode = 0x0001;
    public static byte SNode = 0x0005;




    public byte[] iccid = {(byte) 0xAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA};

    /**
     * Stored as a short but carried in one unsigned byte, so counts above 255 cannot round-trip.
     */
    public short Num; // 航点数目


    public msg_uploadwp_req_ext_ack(short s1)
    {
        this.Num = s1;

    }
    public msg_uploadwp_req_ext_ack()
    {

    }

    public msg_uploadwp_req_ext_ack(BraterixPacket packet) {
        this.frmctrl=packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;
        // Called after the header copy so the parsed message keeps the received packet's
        // addressing.
        unpack(packet.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl=BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=(byte)0x03;
        packet.uAFN_LSB=(byte)0x07;
        int i;
        packet.payload.resetIndex();
        // pack iccid
        for (i=0;i!=iccid.length;i++) {
            packet.payload.putByte(iccid[i]);
        }



        packet.payload.putUnsignedByte(Num);


        return  packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        // get iccid
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }



        Num=payload.getUnsignedByte();


    }

    @Override
    public String toString() {
        // Same constant text for every instance.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
