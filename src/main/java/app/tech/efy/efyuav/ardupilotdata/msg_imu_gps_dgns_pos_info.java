/*
 * Converts GPS and differential GNSS position values plus three usage flags to and from a Braterix
 * packet payload. Seven shorts and three bytes give 7 × 2 + 3 = 17 bytes, matching
 * BRATERIX_MSG_LENGTH, and unpack reads the fields in the same order pack writes them.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_imu_gps_dgns_pos_info extends BraterixMessage{

    /**
     * Equals 0x0108, the value formed by the AFN bytes 0x01 and 0x08.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 264;
    public static final int BRATERIX_MSG_LENGTH = 17;
    private static final long serialVersionUID = 264;
    public static final int BRATERIX_MAG_TYPE = 0;
    public short xGPS;
    public short yGPS;
    public short zGPS;
    public short xDGNS;
    public short yDGNS;
    public short zDGNS;
    public short psiDGNS;
    public byte GNSUsingFlag; //GNS(general navigation system)
    public byte DGNSUsingFlag;//differential Global Navigation Satellite System
    public byte doubleAnetnnaUsingFlag;


  //xxxxxxxxxxxxxxxxxxxxxxxxxxxxx  打包解包  xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx

    @Override
    public BraterixPacket pack(){
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        // The addresses are fixed constants rather than this object's own DstNode and SrcNode.
        packet.DstNode = 0x05;
        packet.SrcNode = 0x82;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x01;
        packet.uAFN_LSB = 0x08;

        packet.payload.putShort(xGPS);
        packet.payload.putShort(yGPS);
        packet.payload.putShort(zGPS);
        packet.payload.putShort(xDGNS);
        packet.payload.putShort(yDGNS);
        packet.payload.putShort(zDGNS);
        packet.payload.putShort(psiDGNS);
        // The three flags follow the shorts as single bytes, at offsets 14, 15 and 16.
        packet.payload.putByte(GNSUsingFlag);
        packet.payload.putByte(DGNSUsingFlag);
        packet.payload.putByte(doubleAnetnnaUsingFlag);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload){
        // Resets the index before reading, so the first short comes from the start of the payload.
        payload.resetIndex();

        xGPS          = payload.getShort();
        yGPS          = payload.getShort();
        zGPS          = payload.getShort();

        xDGNS          = payload.getShort();
        yDGNS          = payload.getShort();
        zDGNS          = payload.getShort();

        psiDGNS          = payload.getShort();

        GNSUsingFlag = payload.getByte();
        DGNSUsingFlag = payload.getByte();

        doubleAnetnnaUsingFlag = payload.getByte();


    }

    public msg_imu_gps_dgns_pos_info() {
        this.frmctrl = BRATERIX_MAG_TYPE ;
        this.uAFN_MSB = 0x01;
        this.uAFN_LSB = 0x08;
    }

    public msg_imu_gps_dgns_pos_info(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl ;

        this.DstNode = braterixPacket.DstNode ;
        this.SrcNode = braterixPacket.SrcNode ;
        // Unlike the other messages in this package, payloadlen is copied from the received packet
        // rather than set to a constant.
        this.payloadlen = braterixPacket.payloadlen;

        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB ;
        unpack(braterixPacket.payload);

    }

    @Override
    public String toString() {
        // Returns fixed text, the same as several other messages, with no field values.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
