/*
 * Builds and parses one fixed-layout packet holding twenty identifier bytes, a state byte, two
 * longs for position and two ints. The value constructor fills fields for sending, and pack()
 * turns them into a BraterixPacket behind a fixed header. The packet constructor copies an
 * incoming header and calls unpack(), which reads the fields in the same order pack() writes them.
 * DNode and SNode are static, so assigning either one changes the nodes used by every later pack
 * of this class.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class afn_gh_baseinfo_up_ack extends BraterixMessage {
    /**
     * Reuses the message ID as the serialization version, so changing the ID also changes the
     * class's serialized version.
     */
    private static final long serialVersionUID = afn_gh_baseinfo_up_ack.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43265;
    public static final int BRATERIX_MAG_TYPE = 4;

    public static byte DNode = (byte)0XA9; //1010 1001
    public static byte SNode = 5;
    /**
     * 45 equals 20 + 1 + 8 + 8 + 4 + 4 bytes when longs take eight bytes and ints take four.
     */
    public int BRATERIX_MSG_LENGTH = 45;

    /**
     * Defaults to twenty 0xAA bytes. The value constructor keeps this default, and unpack
     * overwrites it in place.
     */
    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA};

    public byte state;
    public long lon;
    public long lat;
    public int alti;
    public int rs;

    public afn_gh_baseinfo_up_ack(byte state, long lon, long lat, int alti) {
        this.state = state;
        this.lon = lon;
        this.lat = lat;
        this.alti = alti;
    }

    public afn_gh_baseinfo_up_ack(BraterixPacket p)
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
        // For 43265 (0xA901), the shift gives 169 (0xA9) here and the mask below gives 0x01.
        rt.uAFN_MSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE >> 8;
        rt.uAFN_LSB = (byte)(BRATERIX_MSG_ID_AFN_CURRENT_STATE & 0X00FF);

        // Fields are written in the order unpack reads them. BRATERIX_MSG_LENGTH is not computed from
        // them and must change with any field.
        rt.payload.resetIndex();

        for(int i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);
        rt.payload.putByte(this.state);
        rt.payload.putLong(this.lon);
        rt.payload.putLong(this.lat);
        rt.payload.putInt(this.alti);
        rt.payload.putInt(this.rs);
        return rt;
    }

    public void unpack(BraterixPayload payload) {

        payload.resetIndex();
        for(int i=0; i!=this.iccid.length; ++i)
            this.iccid[i] = payload.getByte();
        this.state = payload.getByte();
        this.lon = payload.getLong();
        this.lat = payload.getLong();
        this.alti = payload.getInt();
        this.rs = payload.getInt();
    }
}
