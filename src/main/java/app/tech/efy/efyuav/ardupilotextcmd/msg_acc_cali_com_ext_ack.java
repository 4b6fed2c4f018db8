/*
 * Builds and parses a two-status acknowledgement holding twenty identifier bytes followed by two
 * one-byte status values. pack() writes them behind a header whose high ID byte is fixed at zero.
 * The packet constructor copies an incoming header and calls unpack(), which reads the same order
 * back.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_acc_cali_com_ext_ack extends BraterixMessage {
    private static final long serialVersionUID = msg_acc_cali_com_ext_ack.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 17;
    public static final int BRATERIX_MAG_TYPE = 4;

    public static byte DNode = 2;
    public static byte SNode = 5;

    /**
     * 22 is 20 + 1 + 1 bytes, one byte per status after the identifier.
     */
    public int BRATERIX_MSG_LENGTH = 22;

    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA};
    /**
     * Held as short but packed as one unsigned byte, so only 0 to 255 fit the byte it occupies.
     */
    public short state1;
    public short state2;

    public msg_acc_cali_com_ext_ack(){
        // 0x7F is 127 as a byte and widens to 127 as a short, so both statuses start at 127.
        state1 = (byte)0X7F;
        state2 = (byte)0X7F;
    }

    public msg_acc_cali_com_ext_ack(BraterixPacket p)
    {
        this.frmctrl = p.frmctrl;

        this.DstNode = p.DstNode;
        this.SrcNode = p.SrcNode;

        this.payloadlen = p.payloadlen;
        this.uAFN_MSB = p.uAFN_MSB;
        this.uAFN_LSB = p.uAFN_LSB;

        this.unpack(p.payload);
    }

    public BraterixPacket pack() {

        BraterixPacket rt = new BraterixPacket();
        rt.frmctrl = BRATERIX_MAG_TYPE;
        rt.DstNode = DNode;
        rt.SrcNode = SNode;
        rt.payloadlen = BRATERIX_MSG_LENGTH;
        // Fixed at zero rather than shifted from the ID. This only holds while the ID fits in one
        // byte; 17 is 0x11.
        rt.uAFN_MSB = (byte)(0X00);
        rt.uAFN_LSB = (byte)(BRATERIX_MSG_ID_AFN_CURRENT_STATE & 0X00FF);

        rt.payload.resetIndex();

        for(int i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);
        rt.payload.putUnsignedByte(this.state1);
        rt.payload.putUnsignedByte(this.state2);

        return rt;
    }

    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for(int i=0; i!=this.iccid.length; ++i)
            this.iccid[i] = payload.getByte();
        this.state1 = payload.getUnsignedByte();
        this.state2 = payload.getUnsignedByte();
    }

    //这里要指定一个人能看见的此消息的名字
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
