/*
 * Builds and parses a pairing message holding twenty identifier bytes, a module byte, a
 * twenty-byte radio_id and ten reserved bytes. The value constructor takes the destination from
 * the module byte. pack() writes the header and payload, and unpack() reads the payload back in
 * the same order. Unlike the static DNode used by its sibling classes, pack() takes the
 * destination from the per-instance dstNode.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class afn_rf_match_msg extends BraterixMessage {
    private static final long serialVersionUID = afn_rf_match_msg.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43267;
    public static final int BRATERIX_MAG_TYPE = 4;

    public static byte DNode = (byte)0XA8; //1010 1000
    public static byte SNode = 5;
    /**
     * 51 is 20 + 1 + 20 + 10, so it only matches the payload while radio_id and res keep those
     * lengths. pack() writes radio_id.length bytes, whatever that length is.
     */
    public int BRATERIX_MSG_LENGTH = 51;

    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA};
    public byte modul_name;
    public byte[] radio_id = new byte[20];
    public byte[] res = new byte[10];
    /**
     * Copied from the static DNode when the object is built, so an instance made from a packet
     * picks up whatever module byte the last value constructor stored there.
     */
    private byte dstNode = DNode;

    public afn_rf_match_msg(byte modul_name, byte[] radio_id) {
        // DNode is static and shared; this message keeps its own destination in dstNode.
        this.DNode = modul_name;
        this.dstNode = modul_name;
        this.modul_name = modul_name;
        // Stores the caller's array by reference, so later changes the caller makes to that array
        // show up in pack().
        this.radio_id = radio_id;
    }

    public afn_rf_match_msg(BraterixPacket p)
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
        rt.DstNode = dstNode;
        rt.SrcNode = SNode;
        rt.payloadlen = BRATERIX_MSG_LENGTH;
        // 43267 is 0xA903, which gives 0xA9 here and 0x03 as the low byte.
        rt.uAFN_MSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE >> 8;
        rt.uAFN_LSB = (byte)(BRATERIX_MSG_ID_AFN_CURRENT_STATE & 0X00FF);

        rt.payload.resetIndex();

        int i;

        for(i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);
        rt.payload.putByte(this.modul_name);

        for(i=0; i!=this.radio_id.length; ++i)
            rt.payload.putByte(this.radio_id[i]);

        for(i=0; i!=this.res.length; ++i)
            rt.payload.putByte(this.res[i]);

        return rt;
    }

    public void unpack(BraterixPayload payload) {

        payload.resetIndex();

        int i;

        for(i=0; i!=iccid.length; ++i)
            iccid[i] = payload.getByte();

        // Read between iccid and radio_id to keep the byte order pack() uses. Reordering either
        // method alone would shift every later field.
        modul_name = payload.getByte();

        for(i=0; i!=radio_id.length; ++i)
            radio_id[i] = payload.getByte();

        for(i=0; i!=res.length; ++i)
            res[i] = payload.getByte();
    }
}
