/*
 * Carries a 44-byte confirmation payload (user id, drone id, uuid, type and two floats) from node
 * 5 to node 176 under id 149. pack writes the fields in a fixed order, and unpack rewinds the
 * payload and reads them back in that same order, so the two must be changed together. The
 * packet-taking constructor copies the received header and fills the fields through unpack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_tcp_confirm extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 149;
    /**
     * The reads in unpack add up to this: 8 (long) + 10 (droneId) + 16 (uuid) + 2 (short) + 4 + 4
     * (floats) = 44.
     */
    public static final int BRATERIX_MSG_LENGTH = 44;

    private static final long serialVersionUID = 149L;

    public long userId;

    public String droneId;

    public String uuid;

    public short type;

    public float rs1;

    public float rs2;

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 176;
        packet.SrcNode = 5;
        packet.payloadlen=44;
        // 149 is below 256, so MSB is 0 and LSB is 149.
        packet.uAFN_MSB = (149| (0 << 8)) >> 8;
        packet.uAFN_LSB = (149) & 0xFF;

        packet.payload.putLong(userId);
        packet.payload.putString(droneId);
        packet.payload.putString(uuid);
        packet.payload.putShort(type);
        packet.payload.putFloat(rs1);
        packet.payload.putFloat(rs2);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        this.userId= payload.getLong();
        // droneId is read with a fixed length of 10 and uuid with the next 16, so type starts at
        // offset 8 + 10 + 16 = 34.
        this.droneId= payload.getString(10);
        this.uuid= payload.getString(16);
        this.type= payload.getShort();
        this.rs1= payload.getFloat();
        this.rs2= payload.getFloat();
        return ;
    }

    public msg_tcp_confirm() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 149;
    }

    public msg_tcp_confirm(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 44;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this .uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        return "TCP_CONFIRM ";
    }

    /**
     * rs1 and rs2 are not assigned here, so pack sends their default 0.0f unless they are set
     * afterwards.
     */
    public msg_tcp_confirm(long userId, String droneId, String uuid, short type){
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 149;

        this.userId=userId;
        this.droneId=droneId;
        this.uuid=uuid;
        this.type=type;
    }
}
