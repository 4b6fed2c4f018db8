/*
 * Holds GPS and DGNS positions, a DGNS heading and three one-byte usage flags, and converts them
 * to and from a BraterixPacket. pack() fills the header from the constants and static node bytes.
 * It then writes the 20-byte iccid, seven shorts and three bytes, and unpack() reads the same
 * sequence back from offset zero. The packet constructor copies the header and then decodes. Its
 * layout is the seven-short layout of msg_dgns_position_up_ext_ack with the three flag bytes
 * appended.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_imu_gps_dgns_pos_ext_rsp extends BraterixMessage{


    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * Shares the ID 0x108 (uAFN_MSB 0x01, uAFN_LSB 0x08) with msg_dgns_position_up_ext_ack. The
     * two differ in payload length, 37 against 34, and in their node bytes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 0x108;

    /**
     * 20 iccid bytes plus 7 shorts × 2 plus 3 flag bytes = 37.
     */
    public int BRATERIX_MSG_LENGTH = 37;

    private static final long serialVersionUID = 0x108;

    /**
     * Static and not final; assigning either node byte changes the header of every later pack.
     */
    public static byte DNode = 5;

    /**
     * Signed Java byte; -126 is the bit pattern 0x82 in the header.
     */
    public static byte SNode = -126;

    /**
     * Per-instance 20-byte identifier preset to 0xaa, sent first and overwritten in place on
     * decode.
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

    /**
     * byte
     * GPS-据是否使用标识
     */
    public byte GNSUsingFlag;

    /**
     * byte
     * DGNS-据是否使用标识
     */
    public byte DGNSUsingFlag;

    /**
     * byte
     * 双天线航向-据是否使用标识
     */
    public byte doubleAnetnnaUsingFlag;

    public msg_imu_gps_dgns_pos_ext_rsp(){

    }

    /**
     * Header bytes are copied as received, not replaced by the constants, before the payload is
     * decoded.
     */
    public msg_imu_gps_dgns_pos_ext_rsp(BraterixPacket packet){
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

        // Writing begins at offset 0, so iccid covers bytes 0 to 19 and the shorts cover 20 to 33.
        packet.payload.resetIndex();
        for(int i=0;i!=iccid.length;i++)
        {
            packet.payload.putByte(iccid[i]);
        }
        packet.payload.putShort(xGPS);
        packet.payload.putShort(yGPS);
        packet.payload.putShort(zGPS);
        packet.payload.putShort(xDGNS);
        packet.payload.putShort(yDGNS);
        packet.payload.putShort(zDGNS);
        packet.payload.putShort(psiDGNS);

        // The three flags take one byte each, at offsets 34, 35 and 36.
        packet.payload.putByte(GNSUsingFlag);
        packet.payload.putByte(DGNSUsingFlag);
        packet.payload.putByte(doubleAnetnnaUsingFlag);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reading restarts at offset zero and mirrors the write order, including the three
        // trailing flag bytes.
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
        // The flags are read back as signed bytes, matching how pack writes them.
        GNSUsingFlag = payload.getByte();
        DGNSUsingFlag = payload.getByte();
        doubleAnetnnaUsingFlag = payload.getByte();
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
