/*
 * Uses the same layout as afn_ret_rf_match_msg: a 20-byte iccid, one result byte, then four res
 * bytes, read and written from the start of the payload after resetIndex. Only a packet
 * constructor exists, so instances come from received frames. pack writes frame type 3 and the
 * static node bytes rather than the header values copied from that frame.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class afn_ret_rtcm_source_msg extends BraterixMessage {

    /**
     * 43300 equals 169*256+36, matching the uAFN pair set in pack.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43300;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * 25 equals 20 iccid bytes, plus 1 result byte, plus 4 res bytes.
     */
    public int BRATERIX_MSG_LENGTH =25;

    public static byte DNode=5;
    public static byte SNode=(byte)0xA8;

    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};

    public byte result;
    public byte[] res=new byte[4];

    public afn_ret_rtcm_source_msg (BraterixPacket braterixPacket){
            this.frmctrl=braterixPacket.frmctrl;
            this.DstNode= braterixPacket.DstNode;
            this.SrcNode= braterixPacket.SrcNode;
            this.payloadlen=braterixPacket.payloadlen;
            this.uAFN_MSB=braterixPacket.uAFN_MSB;
            this.uAFN_LSB=braterixPacket.uAFN_LSB;

            unpack(braterixPacket.payload);
        }

    @Override
    public BraterixPacket pack() {
            BraterixPacket packet=new BraterixPacket();

            packet.frmctrl=BRATERIX_MAG_TYPE;
            packet.DstNode=DNode;
            packet.SrcNode=SNode;
            packet.payloadlen=BRATERIX_MSG_LENGTH;
            packet.uAFN_MSB=169;
            packet.uAFN_LSB=36;

            packet.payload.resetIndex();

            for (int i=0;i!=iccid.length;i++)
                packet.payload.putByte(iccid[i]);

            packet.payload.putByte(result);
            for (int i=0;i!=res.length;i++)
                packet.payload.putByte(res[i]);

            return packet;
        }


    @Override
    public void unpack(BraterixPayload payload) {

            // Resetting first makes reading start at byte 0 even if the payload's cursor was moved
            // earlier. The result byte is read only after all 20 iccid bytes.
            payload.resetIndex();

            for (int i=0;i!=iccid.length;i++)
                iccid[i]=payload.getByte();

            result=payload.getByte();

            for (int i=0;i!=res.length;i++)
                res[i]=payload.getByte();

        }


}
