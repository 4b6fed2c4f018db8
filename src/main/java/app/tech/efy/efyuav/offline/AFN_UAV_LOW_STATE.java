/*
 * Carries message id 20 between a BraterixPacket and public fields: three limit values framed by a
 * 20-byte sn field and 230 bytes of padding. Its only constructor takes a packet, copies the
 * header and unpacks at once. pack writes the same layout back with destination 5 and source 1,
 * the reverse of the id 30 and 31 records.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class AFN_UAV_LOW_STATE extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 3;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 20;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    public AFN_UAV_LOW_STATE(BraterixPacket packet) {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }

    /**
     * If putUnsignedShort writes 2 bytes, the layout totals 20 + 3 × 2 + 230 = 256, matching this
     * length.
     */
    public int BRATERIX_MSG_LENGTH = 256;

    public static byte DNode = 5;
    public static byte SNode = 1;

    public  byte[] sn = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86,
            -86};
    /**
     * Ints, so the full unsigned 16-bit range returned by getUnsignedShort stays non-negative.
     */
    public int limit_height;
    public int limit_distance;
    public int go_home_height;
    /**
     * Copied through unchanged in both directions; its length sets the padding width.
     */
    public  byte[]  res = new byte[230];

    @Override
    public BraterixPacket pack() {

        BraterixPacket packet = new BraterixPacket();

        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        packet.payload.resetIndex();

        int i;
        for(i=0;i!=sn.length;i++)
            packet.payload.putByte(sn[i]);

        packet.payload.putUnsignedShort(limit_height);
        packet.payload.putUnsignedShort(limit_distance);
        packet.payload.putUnsignedShort(go_home_height);

        for(i=0;i!=res.length;i++)
            packet.payload.putByte(res[i]);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinds so that sn starts at offset 0 even if this payload was read before.
        payload.resetIndex();

        int i;
        for(i=0;i!=sn.length;i++)
            sn[i] =payload.getByte();
        limit_height =  payload.getUnsignedShort();
        limit_distance = payload.getUnsignedShort();
        go_home_height = payload.getUnsignedShort();

        for(i=0;i!=res.length;i++)
            res[i]=payload.getByte();
    }

}
