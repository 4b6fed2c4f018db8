/*
 * Builds and parses the same payload as afn_rtcm_source_msg: twenty identifier bytes, an
 * rtcm_source byte and four reserved bytes. It uses the same message ID, 43268. The only
 * difference in the packed header is the destination node, 0xA8 here instead of 0xA9. pack()
 * writes the header and payload, and the packet constructor copies the header and calls unpack()
 * to read the fields in the same order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class afn_rtcm_source_uav_msg extends BraterixMessage {
    private static final long serialVersionUID = afn_rtcm_source_uav_msg.BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43268;
    public static final int BRATERIX_MAG_TYPE = 4;

    /**
     * Static and shared, so assigning it redirects every later pack of this class, not just one
     * instance.
     */
    public static byte DNode = (byte)0XA8; //1010 1000
    public static byte SNode = 5;
    /**
     * 25 is 20 + 1 + 4 bytes and must track the field sizes written by pack().
     */
    public int BRATERIX_MSG_LENGTH = 25;

    public byte[] iccid = {(byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA,
            (byte)0XAA, (byte)0XAA, (byte)0XAA, (byte)0XAA};
    public byte rtcm_source;
    public byte[] res = new byte[4];

    public afn_rtcm_source_uav_msg(byte rtcm_source) {
        this.rtcm_source = rtcm_source;
    }

    public afn_rtcm_source_uav_msg(BraterixPacket p)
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
        // The ID 43268 (0xA904) splits into 0xA9 above and 0x04 here.
        rt.uAFN_LSB = (byte)(BRATERIX_MSG_ID_AFN_CURRENT_STATE & 0X00FF);

        rt.payload.resetIndex();

        int i;

        for(i=0; i!=this.iccid.length; ++i)
            rt.payload.putByte(this.iccid[i]);
        rt.payload.putByte(this.rtcm_source);

        for(i=0; i!=this.res.length; ++i)
            rt.payload.putByte(this.res[i]);
        return rt;
    }

    public void unpack(BraterixPayload payload) {

        // Resetting first lets the same payload be unpacked more than once.
        payload.resetIndex();

        int i;

        for(i=0; i!=iccid.length; ++i)
            iccid[i] = payload.getByte();

        rtcm_source = payload.getByte();

        for(i=0; i!=res.length; ++i)
            res[i] = payload.getByte();
    }
}
