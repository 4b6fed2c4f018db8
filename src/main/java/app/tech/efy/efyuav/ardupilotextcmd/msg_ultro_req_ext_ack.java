/*
 * Builds and parses a 21-byte payload: the 20-byte iccid followed by State1 as one unsigned byte,
 * under AFN bytes 0x22/0x10. pack and unpack each rewind the payload and handle the fields in the
 * same order. The packet constructor copies the header fields before unpacking.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ultro_req_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2210; // AFN 34 PN 16
    public static final int BRATERIX_MAG_TYPE =0x04;

    /**
     * 21 = 20 iccid bytes + 1 byte for State1.
     */
    public int BRATERIX_MSG_LENGTH = 21 ; // 具体结构体

    private static final long serialVersionUID = 0X2210L;


    /**
     * DstNode 1 and SrcNode 5, the reverse of the pair in the _rsp classes. Both are static and
     * not final, so changing either affects every instance's pack.
     */
    public static byte DNode = 0x0001;
    public static byte SNode = 0x0005;




    public byte[] iccid = {(byte) 0xAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA};

    /**
     * Held in a short but carried in a single unsigned byte, so only values 0–255 survive a
     * pack/unpack round trip.
     */
    public short State1;


    public msg_ultro_req_ext_ack(short s1)
    {
        this.State1 = s1;

    }
    public msg_ultro_req_ext_ack()
    {

    }

    public msg_ultro_req_ext_ack(BraterixPacket packet) {
        this.frmctrl=packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;
        // Header fields are copied first so the parsed message keeps the received packet's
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
        packet.uAFN_MSB=(byte)0x22;
        packet.uAFN_LSB=(byte)0x10;
        int i;
        packet.payload.resetIndex();
        // pack iccid
        for (i=0;i!=iccid.length;i++) {
            packet.payload.putByte(iccid[i]);
        }

        packet.payload.putUnsignedByte(State1);


        return  packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        // get iccid
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }



        State1=payload.getUnsignedByte();


    }

    @Override
    public String toString() {
        // Fixed text, the same for every instance.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
