/*
 * Defines a one-byte message with id 4, sent from node 5 to node 1, whose single payload byte is
 * afn_wp_num. pack writes the byte; the packet-taking constructor copies the header, and unpack
 * rewinds the payload and reads the byte back.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_wp_del extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 4;
    public static final int BRATERIX_MSG_LENGTH = 1;

    private static final long serialVersionUID = 4L;

    /**
     * A Java byte, so it holds -128 to 127; a caller passing (byte) 200 stores -56 here.
     */
    public byte afn_wp_num;

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen=1;
        // 4 is below 256, so MSB is 0 and LSB is 4.
        packet.uAFN_MSB = (4| (0 << 8)) >> 8;
        packet.uAFN_LSB = (4) & 0xFF;
        packet.payload.putByte(afn_wp_num);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        this.afn_wp_num= payload.getByte();
        return ;
    }

    public msg_wp_del() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 4;
    }
    /**
     * Sets the header bytes and the waypoint number only; DstNode and SrcNode are written by pack,
     * which always uses 1 and 5.
     */
    public msg_wp_del(byte i) {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this.uAFN_LSB = 4;
        this.afn_wp_num=i;
    }

    /**
     * payloadlen is fixed at 1 instead of being read from the packet.
     */
    public msg_wp_del(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 1;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this .uAFN_LSB = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
