/*
 * Moves a 20-byte iccid buffer and a 10-byte rs buffer through a Braterix packet. pack appends
 * every iccid byte and then every rs byte, and unpack fills the two arrays in that same order,
 * starting after an index reset.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_iccid_from_fm05 extends BraterixMessage {

    /**
     * The AFN bytes 0x93 and 0x01 form 0x9301 = 37633.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 37633;
    public static final int BRATERIX_MSG_LENGTH = 10;
    private static final long serialVersionUID = 37633;
    public static final int BRATERIX_MAG_TYPE = 0;

    /**
     * Each instance holds its own 20-byte buffer. Unpacking fills it, and pack sends whatever
     * was last stored here.
     */
    public final byte[] iccid = new byte[20];
    public final byte[] rs = new byte[10];


    //xxxxxxxxxxxxxxxxxxxxxxxxxxxxx  打包解包  xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = 0x05;
        packet.SrcNode = 0x93;
        // The length is taken from the arrays, 20 + 10 = 30 bytes, so resizing either array
        // changes it.
        packet.payloadlen = iccid.length + rs.length;
        packet.uAFN_MSB = 0x93;
        packet.uAFN_LSB = 0x01;
        for (int i = 0; i < iccid.length; i++) {
            packet.payload.putByte(iccid[i]);
        }
        for (int i = 0; i < rs.length; i++) {
            packet.payload.putByte(rs[i]);
        }
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        // Overwrites the arrays in place. They are final, so any caller holding a reference sees
        // the new bytes.
        for (int i = 0; i < iccid.length; i++) {
            iccid[i] = payload.getByte();
        }
        for (int i = 0; i < rs.length; i++) {
            rs[i] = payload.getByte();
        }
    }

    public msg_iccid_from_fm05() {
        this.frmctrl = BRATERIX_MAG_TYPE;
        this.uAFN_MSB = 0x93;
        this.uAFN_LSB = 0x01;
    }

    public msg_iccid_from_fm05(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = 10;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        // Returns the array length, always "20", not the bytes themselves.
        return String.valueOf(iccid.length);
    }
}
