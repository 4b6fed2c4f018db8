/*
 * Builds and parses a state report holding twenty identifier bytes, a state byte and an int named
 * rs. pack() writes them after a fixed header addressed to node 0xA9. The packet constructor
 * copies an incoming header and calls unpack(), which reads the payload in the same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class afn_switch_wkmode_up_ack extends BraterixMessage {
    private static final long serialVersionUID = afn_switch_wkmode_up_ack.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43264;
    public static final int BRATERIX_MAG_TYPE = 4;

    public static byte DNode = (byte)0XA9; //1010 1001
    public static byte SNode = 5;
    /**
     * 25 is 20 + 1 + 4 bytes when an int takes four bytes.
     */
    public int BRATERIX_MSG_LENGTH = 25;

    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA};

    public byte state;
    /**
     * The value constructor leaves this at 0, so packs built from that constructor send zero here.
     */
    public int rs;

    public afn_switch_wkmode_up_ack(byte state) {
        this.state = state;
    }

    public afn_switch_wkmode_up_ack(BraterixPacket p)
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
        rt.uAFN_MSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE >> 8;
        // 43264 is 0xA900, so the shift above gives 0xA9 and this low byte is 0x00.
        rt.uAFN_LSB = (byte)(BRATERIX_MSG_ID_AFN_CURRENT_STATE & 0X00FF);

        rt.payload.resetIndex();

        for(int i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);
        rt.payload.putByte(this.state);
        rt.payload.putInt(this.rs);
        return rt;
    }

    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for(int i=0; i!=this.iccid.length; ++i)
            this.iccid[i] = payload.getByte();
        this.state = payload.getByte();
        // Must stay last and be read with getInt to match putInt in pack(). Otherwise the four
        // bytes decode differently.
        this.rs = payload.getInt();
    }
}
