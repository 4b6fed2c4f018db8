/*
 * Defines a one-byte request with id 8, sent from node 5 to node 1, whose payload is
 * current_item_num. pack writes that byte; the packet-taking constructor copies the received
 * header and fills the byte through unpack.
 */
package app.tech.efy.efyuav.ardupilotcommand;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_wp_req extends BraterixMessage {

    public static final int BRATERIX_MAG_TYPE = 1;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 8;
    public static final int BRATERIX_MSG_LENGTH = 1;

    private static final long serialVersionUID = 8L;

    /**
     * Private, so in this class it is set only by the byte constructor or by unpack.
     */
    private byte current_item_num;

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 1;
        packet.DstNode = 1;
        packet.SrcNode = 5;
        packet.payloadlen=1;
        // 8 is below 256, giving MSB 0 and LSB 8, the same pair both local constructors set.
        packet.uAFN_MSB = (8 | (0 << 8)) >> 8;
        packet.uAFN_LSB = (8) & 0xFF;
        packet.payload.putByte(current_item_num);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // The index is reset first, so the byte is always read from the start of the payload.
        payload.resetIndex();
        this.current_item_num = payload.getByte();
        return ;
    }

    /**
     * Fills the header bytes and the item number; the node addresses come from pack, which always
     * writes 1 and 5.
     */
    public msg_wp_req(byte current_item_nu) {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 8;
        this.current_item_num = current_item_nu;
    }

    /**
     * Leaves current_item_num at 0, so pack sends a zero byte unless the object is unpacked first.
     */
    public msg_wp_req() {
        this.frmctrl = 1;
        this.uAFN_MSB = 0;
        this .uAFN_LSB = 8;
    }

    /**
     * payloadlen is set to 1 regardless of the received packet.
     */
    public msg_wp_req(BraterixPacket braterixPacket) {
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
