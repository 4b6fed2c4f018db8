/*
 * Holds one fixed-layout message carrying GPS and DGNS positions plus a DGNS heading, and converts
 * it to and from a BraterixPacket. pack() builds a new packet and fills its header from the class
 * constants and the static node bytes. It then writes the 20-byte iccid and seven shorts in a
 * fixed order, and unpack() reads that same order back from offset zero. The packet-taking
 * constructor copies the header fields first and then calls unpack, so the write order in pack and
 * the read order in unpack must stay identical.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_dgns_position_up_ext_ack extends BraterixMessage{


    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * Message ID, split into the two header bytes by pack: for 0x108, uAFN_MSB gets 0x01 and
     * uAFN_LSB gets 0x08.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x108;

    /**
     * Copied into payloadlen and equal to what pack writes: 20 iccid bytes plus 7 shorts of 2
     * bytes each gives 20 + 14 = 34. Adding or removing a field means changing this number as
     * well.
     */
    public int BRATERIX_MSG_LENGTH = 34;

    private static final long serialVersionUID = 0x108;

    /**
     * The node bytes are static and not final, so assigning either one changes the header of every
     * later pack from any instance.
     */
    public static byte DNode = 2;

    public static byte SNode = 5;

    /**
     * Per-instance identifier of 20 bytes, each preset to 0xaa. pack sends it unchanged and unpack
     * overwrites it in place; its length bounds both loops.
     */
    public byte iccid[] = new byte[]{(byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa
                                , (byte) 0xaa};

    /**
     * 2byte(short)
     * GPS-x位置，单位：cm，发送到位移解算单元
     */
    public short xGPS;

    /**
     * 2byte(short)
     * GPS-y位置，单位：cm，发送到位移解算单元
     */
    public short yGPS;

    /**
     * 2byte(short)
     * GPS-z位置，单位：cm，发送到位移解算单元
     */
    public short zGPS;

    /**
     * 2byte(short)
     * DGNS-x位置，单位：cm，发送到位移解算单元
     */
    public short xDGNS;

    /**
     * 2byte(short)
     * DGNS-y位置，单位：cm，发送到位移解算单元
     */
    public short yDGNS;

    /**
     * 2byte(short)
     * DGNS-z位置，单位：cm，发送到位移解算单元
     */
    public short zDGNS;

    /**
     * 2byte(short)
     * DGNS-航向，单位：度%100，发送到位移解算单元
     */
    public short psiDGNS;

    public msg_dgns_position_up_ext_ack(){

    }

    /**
     * Header fields come from the received packet rather than from the constants, so a decoded
     * message keeps whatever node and ID bytes arrived.
     */
    public msg_dgns_position_up_ext_ack(BraterixPacket packet){
        frmctrl = packet.frmctrl;
        DstNode = packet.DstNode;
        SrcNode = packet.SrcNode;
        payloadlen = packet.payloadlen;
        uAFN_MSB = packet.uAFN_MSB;
        uAFN_LSB = packet.uAFN_LSB;
        unpack(packet.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = (byte) ((BRATERIX_MSG_ID_AFN_CURRENT_STATE>>8)&0xFF);
        packet.uAFN_LSB = (byte) (BRATERIX_MSG_ID_AFN_CURRENT_STATE&0xFF);

        // Starts writing at the beginning of the payload, so iccid occupies offsets 0 to 19.
        packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            packet.payload.putByte(iccid[i]);
        }
        // The shorts land at offsets 20, 22, 24, 26, 28, 30 and 32, ending at byte 34.
        packet.payload.putShort(xGPS);
        packet.payload.putShort(yGPS);
        packet.payload.putShort(zGPS);
        packet.payload.putShort(xDGNS);
        packet.payload.putShort(yDGNS);
        packet.payload.putShort(zDGNS);
        packet.payload.putShort(psiDGNS);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reading restarts at offset zero even if the payload cursor was moved earlier; the read
        // order mirrors pack field for field.
        payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            iccid[i] = payload.getByte();
        }
        xGPS = payload.getShort();
        yGPS = payload.getShort();
        zGPS = payload.getShort();
        xDGNS = payload.getShort();
        yDGNS = payload.getShort();
        zDGNS = payload.getShort();
        psiDGNS = payload.getShort();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
