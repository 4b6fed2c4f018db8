/*
 * Packs and parses a 57-byte frame parameter message with code 0x0016: a 20-byte iccid, a type
 * byte, eight groups of four one-byte values taken from m_Copter_parameter objects, and a 4-byte
 * Check. pack refuses any list that does not hold exactly eight entries and returns null in that
 * case. unpack always builds a fresh list of eight entries from the payload. Both methods follow
 * the same byte order, so they must change together. Node numbers come from the statics DNode and
 * SNode, which all instances share.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;
import app.tech.efy.efyuav.object.m_Copter_parameter;

import java.util.ArrayList;
import java.util.List;

public class msg_airframe_par_up_ext_ack extends BraterixMessage {
public static final int BRATERIX_MAG_TYPE = 4;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x16;
    private static final long serialVersionUID = 22;

    public static byte DNode=1;
    public static byte SNode=5;
    /**
     * 57 is 20 iccid bytes, plus 1 type byte, plus 8 groups × 4 bytes (32), plus 4 bytes of Check.
     */
    public int BRATERIX_MSG_LENGTH =57;
    public byte [] iccid=new byte[]{(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0xaa};
    public short m_Copter_Type;
    public List<m_Copter_parameter> copter_list=new ArrayList<>() ;
    /**
     * No constructor sets Check, so pack writes 0 unless a caller assigns it.
     */
    public int Check;


    public msg_airframe_par_up_ext_ack(){

    }
    public msg_airframe_par_up_ext_ack(BraterixPacket pkt){
        this.frmctrl = pkt.frmctrl;
        this.DstNode = pkt.DstNode;
        this.SrcNode = pkt.SrcNode;
        this.payloadlen=pkt.payloadlen;
        this.uAFN_MSB=pkt.uAFN_MSB;
        this.uAFN_LSB=pkt.uAFN_LSB;
        unpack(pkt.payload);
    }

    public msg_airframe_par_up_ext_ack(short  Copter_Type,List<m_Copter_parameter> copter_parmeter ){
        this.m_Copter_Type=Copter_Type;
        // The list is kept by reference, so changes the caller makes afterwards are what pack will
        // send.
        this.copter_list=copter_parmeter;

    }


    @Override
    public BraterixPacket pack() {
    BraterixPacket packet =  new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode =SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=0x00;
        packet.uAFN_LSB=0x16;
        packet.payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
        packet.payload.putByte(iccid[ci]);
        }
        packet.payload.putUnsignedByte(m_Copter_Type);

        // only a full set of 8 parameter groups can be sent
        if(copter_list.size()!=8){
            // Callers must check for null. With 7 or 9 entries, for example, nothing is sent and
            // the header already filled in is discarded.
            packet=null;
        }else{
            for(int i=0;i!=copter_list.size();i++) {
                // Each group writes four bytes in the order pit, rol, ele, rud; unpack reads them
                // back in the same order.
                packet.payload.putByte((byte) copter_list.get(i).m_pit_i);
                packet.payload.putByte((byte) copter_list.get(i).m_rol_i);
                packet.payload.putByte((byte) copter_list.get(i).m_ele_i);
                packet.payload.putByte((byte) copter_list.get(i).m_rud_i);
            }
            // Check fills offsets 53 to 56, after 20 + 1 + 32 bytes.
            packet.payload.putInt(Check);
        }

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        for(int ci = 0; ci != iccid.length; ci++) {
            iccid[ci] = payload.getByte();
        }
        // same layout as pack(): type byte, 8 parameter groups, check
        m_Copter_Type=payload.getUnsignedByte();
        // A new list replaces the old one, so a list handed to the constructor is not modified by
        // decoding.
        copter_list=new ArrayList<>();
        // Always reads exactly eight groups, whatever payloadlen says, to mirror the fixed count
        // that pack enforces.
        for(int i=0;i!=8;i++){
            m_Copter_parameter copter;
            copter=new m_Copter_parameter();
            copter.m_pit_i = payload.getByte();
            copter.m_rol_i = payload.getByte();
            copter.m_ele_i =payload.getByte();
            copter.m_rud_i = payload.getByte();
            copter_list.add(copter);
        }
        Check=payload.getInt();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
