/*
 * Builds and parses a 29-byte payload with the same field layout as msg_ultro_up_ext_ack: iccid,
 * Enable, sensity, three bias bytes and a check int. Only the AFN bytes (0x33/0x11) and the node
 * pair (DstNode 5, SrcNode 1) differ. pack writes the header from the class values and then the
 * payload fields. unpack rewinds and reads them in the same order, and the packet constructor
 * copies the header before unpacking.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ultro_up_ext_rsp extends BraterixMessage {
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0X3311; // AFN 51 PN 17
    public static final int BRATERIX_MAG_TYPE =0x04;

    /**
     * 29 = 20 iccid + 1 + 1 + 3 bias bytes + 4 check bytes.
     */
    public int BRATERIX_MSG_LENGTH = 29 ; // 具体结构体

    private static final long serialVersionUID = 0X3311L;


    /**
     * Static and not final, so any reassignment applies to every instance.
     */
    public static byte DNode = 0x0005; // 飞控 FCU
    public static byte SNode = 0x0001; //地面站 PC




    public byte[] iccid = {(byte) 0xAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA,(byte) 0XAA};

    public short Enable;

    public short sensity;

    public byte Bias_x;

    public byte Bias_y;

    public byte Bias_z;

    /**
     * The value constructor does not set check, so a new message packs 0 here until it is
     * assigned.
     */
    public int check;

    /**
     * Narrowing each bias short to byte keeps its low 8 bits, so 255 and -1 both become -1 and are
     * sent as 0xFF.
     */
    public msg_ultro_up_ext_rsp(short s1,short s2,short q1,short q2, short q3)
    {
        this.Enable = s1;
        this.sensity = s2;
        this.Bias_x =(byte)q1;
        this.Bias_y =(byte)q2;
        this.Bias_z =(byte)q3;

    }

    public msg_ultro_up_ext_rsp()
    {

    }

    public msg_ultro_up_ext_rsp(BraterixPacket packet) {
        this.frmctrl=packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;
        unpack(packet.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl=BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=(byte)0x33;
        packet.uAFN_LSB=(byte)0x11;
        int i;
        packet.payload.resetIndex();
        // pack iccid
        for (i=0;i!=iccid.length;i++) {
            packet.payload.putByte(iccid[i]);
        }

        // Enable and sensity each take one unsigned byte on the wire, limiting them to 0–255.
        packet.payload.putUnsignedByte(Enable);
        packet.payload.putUnsignedByte(sensity);
        packet.payload.putByte(Bias_x);
        packet.payload.putByte(Bias_y);
        packet.payload.putByte(Bias_z);
        packet.payload.putInt(check);


        return  packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        // get iccid
        for (int i = 0; i != iccid.length; i++) {
            iccid[i] = payload.getByte();
        }



        Enable=payload.getUnsignedByte();
        sensity=payload.getUnsignedByte();
        Bias_x=payload.getByte();
        Bias_y=payload.getByte();
        Bias_z=payload.getByte();
        check=payload.getInt();

    }

    @Override
    public String toString() {
        // Returns constant text regardless of content.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
