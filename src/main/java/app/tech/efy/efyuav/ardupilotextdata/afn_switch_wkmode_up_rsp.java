/*
 * Encodes and decodes a 25-byte payload made of the iccid, a state byte and an int rs. The
 * one-argument constructor sets only state for sending, leaving rs at 0 and iccid at its preset
 * bytes. The packet constructor copies the received header and unpacks the payload in the same
 * order pack writes it.
 */
package app.tech.efy.efyuav.ardupilotextdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class afn_switch_wkmode_up_rsp extends BraterixMessage {

    /**
     * 43296 equals 169*256+32, the uAFN_MSB and uAFN_LSB written by pack.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43296;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 3;

    /**
     * 25 equals 20 iccid bytes, plus 1 state byte, plus 4 bytes for the Java int rs.
     */
    public int BRATERIX_MSG_LENGTH =25;

    public static byte DNode=5;
    /**
     * Static source and destination shared by every instance. pack writes these, not the DstNode
     * and SrcNode taken from a received packet.
     */
    public static byte SNode=(byte)0xA9;

    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};

    public byte state=0x00;
    public int rs=0;

    public afn_switch_wkmode_up_rsp (byte state){
        this.state=state;
    }

    public afn_switch_wkmode_up_rsp (BraterixPacket braterixPacket){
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
            packet.uAFN_LSB=32;

            packet.payload.resetIndex();

            for (int i=0;i!=iccid.length;i++)
                packet.payload.putByte(iccid[i]);

            packet.payload.putByte(state);
            packet.payload.putInt(rs);

            return packet;
        }


    @Override
    public void unpack(BraterixPayload payload) {
            payload.resetIndex();
            for (int i=0;i!=iccid.length;i++)
                iccid[i]=payload.getByte();

            state= payload.getByte();
            rs= payload.getInt();
    }


}
