/*
 * Carries a 34-byte parameter set with code 0x2222: a 20-byte iccid, then eight setting fields of
 * one or two bytes each, then a 4-byte Check. The settings constructor fills those fields for
 * sending. The packet constructor copies a received header and calls unpack, which reads the
 * fields in exactly the order pack writes them. pack sends from the static SNode to the static
 * DNode, which are shared across instances. The layout matches msg_agr_par_up_ext_rsp field for
 * field; only the code and the node direction differ.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_agr_par_up_ext_ack extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 4;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x2222;
    private static final long serialVersionUID = 8738;

    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 34 is 20 iccid bytes, plus 1+1+1+2+1+1+1+2 for the settings, plus 4 for Check.
     */
    public int BRATERIX_MSG_LENGTH =34;
    public byte [] iccid=new byte[]{(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa};
    public short  Mode ;
    public short  Interval ;
    public short  Flow_type ;
    /**
     * Kept as an int but sent in only two bytes; see pack.
     */
    public int  Flow_ratio ;
    public short  Flow_sen ;
    public byte  U_turn_enable ;
    public byte  Throttle_enable ;
    public int  expFlow ;
    /**
     * Neither constructor sets Check, so pack writes 0 unless a caller assigns it. unpack fills it
     * from the last four bytes.
     */
    public int Check;

    public msg_agr_par_up_ext_ack(BraterixPacket pkt){
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        this.payloadlen=pkt.payloadlen;
        this.uAFN_MSB=pkt.uAFN_MSB;
        this.uAFN_LSB=pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    public msg_agr_par_up_ext_ack(short  Mode ,short  Interval,short  Flow_type,int  Flow_ratio ,short  Flow_sen,
                                byte  U_turn_enable ,byte  Throttle_enable ,int  expFlow ){
        this.Mode=Mode;
        this.Interval=Interval;
        this.Flow_type=Flow_type;
        this.Flow_ratio=Flow_ratio;
        this.Flow_sen=Flow_sen;
        this.U_turn_enable=U_turn_enable;
        this.Throttle_enable=Throttle_enable;
        this.expFlow=expFlow;
    }


    @Override
    public BraterixPacket pack() {
        BraterixPacket packet =  new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode =SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=0x22;
        packet.uAFN_LSB=0x22;
        packet.payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            packet.payload.putByte(iccid[ci]);
        }
        packet.payload.putUnsignedByte(Mode);
        packet.payload.putUnsignedByte(Interval);
        packet.payload.putUnsignedByte(Flow_type);
        // The cast keeps only the low 16 bits. For example, 70000 is sent as 4464 (70000 − 65536),
        // so values above 65535 do not arrive intact.
        packet.payload.putUnsignedShort((short) Flow_ratio);
        packet.payload.putUnsignedByte(Flow_sen);
        packet.payload.putByte(U_turn_enable);
        packet.payload.putByte(Throttle_enable);
        // expFlow is truncated to 16 bits in the same way as Flow_ratio.
        packet.payload.putUnsignedShort((short) expFlow);
        // Check fills payload offsets 30 to 33, the final four bytes.
        packet.payload.putInt(Check);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            iccid[ci] = payload.getByte();
        }
        Mode= payload.getUnsignedByte();
        Interval=payload.getUnsignedByte();
        Flow_type=payload.getUnsignedByte();
        // Flow_ratio is taken from offsets 23 and 24, after Mode at 20, Interval at 21 and
        // Flow_type at 22.
        Flow_ratio= payload.getUnsignedShort();
        Flow_sen= payload.getUnsignedByte();
        U_turn_enable= payload.getByte();
        Throttle_enable=payload.getByte();
        expFlow=payload.getUnsignedShort();
        Check=payload.getInt();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
