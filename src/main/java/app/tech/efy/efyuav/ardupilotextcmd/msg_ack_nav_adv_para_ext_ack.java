/*
 * Builds and parses a one-flag acknowledgement holding twenty identifier bytes followed by an
 * Enable byte. The short constructor sets Enable for sending, and pack() writes it behind a header
 * with a zero high ID byte. The packet constructor copies the incoming header and calls unpack(),
 * which reads Enable back as an unsigned byte.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_ack_nav_adv_para_ext_ack extends BraterixMessage {
    private static final long serialVersionUID = msg_ack_nav_adv_para_ext_ack.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 34;
    public static final int BRATERIX_MAG_TYPE = 4;

    public static byte DNode = 2;
    public static byte SNode = 5;

    /**
     * 21 is the 20 identifier bytes plus the single Enable byte.
     */
    public int BRATERIX_MSG_LENGTH = 21;

    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA};

    /**
     * Kept as short so the unsigned byte range 0 to 255 can be held without sign loss.
     */
    public short Enable;

    public msg_ack_nav_adv_para_ext_ack(BraterixPacket p)
    {
        this.frmctrl = p.frmctrl;
        this.DstNode = p.DstNode;
        this.SrcNode = p.SrcNode;
        this.payloadlen = p.payloadlen;
        this.uAFN_MSB = p.uAFN_MSB;
        this.uAFN_LSB = p.uAFN_LSB;

        this.unpack(p.payload);
    }

    public msg_ack_nav_adv_para_ext_ack( short statu ){
        this.Enable = statu;
    }

    public BraterixPacket pack() {

        BraterixPacket rt = new BraterixPacket();
        rt.frmctrl = BRATERIX_MAG_TYPE;
        rt.DstNode = DNode;
        rt.SrcNode = SNode;
        rt.payloadlen = BRATERIX_MSG_LENGTH;
        rt.uAFN_MSB = (byte)(0X00);
        // ID 34 is 0x22, which fits entirely in this low byte, so the high byte above stays zero.
        rt.uAFN_LSB = (byte)(BRATERIX_MSG_ID_AFN_CURRENT_STATE & 0X00FF);
        rt.payload.resetIndex();

        for(int i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);
        rt.payload.putUnsignedByte(this.Enable);

        return rt;
    }

    public void unpack(BraterixPayload payload) {

        // Resetting the index first lets unpack read from the start, even if the payload was read
        // earlier.
        payload.resetIndex();
        for(int i=0; i!=this.iccid.length; ++i)
            this.iccid[i] = payload.getByte();
        this.Enable = payload.getUnsignedByte();
    }

    //这里要指定一个人能看见的此消息的名字
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
