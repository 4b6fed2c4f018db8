/*
 * Decodes a packet whose payload holds a 20-byte iccid followed by a variable run of unsigned byte
 * values, and encodes only the fixed 20-byte part. The packet constructor must set payloadlen
 * before it calls unpack, because unpack uses payloadlen to decide how many trailing bytes go into
 * list.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

public class msg_wp_req_ext_rsp extends BraterixMessage {

    /**
     * 777 equals 3*256+9, the uAFN_MSB and uAFN_LSB pair that pack writes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 777;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;

    public int BRATERIX_MSG_LENGTH =20;

    public static byte DNode=5;
    public static byte SNode=1;

    public byte[] iccid={(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,
            (byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA,(byte) 0xAA};

    /**
     * unpack only appends to this list and never clears it, so it stays empty for instances built
     * with the no-argument constructor.
     */
    public List<Short> list=new ArrayList<>();





    public msg_wp_req_ext_rsp () {
    }


    public msg_wp_req_ext_rsp (BraterixPacket braterixPacket){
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

        packet.frmctrl= BRATERIX_MAG_TYPE;
        packet.DstNode=DNode;
        packet.SrcNode=SNode;
        packet.payloadlen=BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB=3;
        packet.uAFN_LSB=9;

        packet.payload.resetIndex();

        for (int i=0;i!=iccid.length;i++)
            packet.payload.putByte(iccid[i]);



        return packet;
    }

    /**
     * Example: with a received payloadlen of 25, the first 20 bytes fill iccid and the next 5 are
     * appended to list. With a payloadlen of 20 or less, the trailing loop runs zero times and
     * list gets nothing.
     */
    @Override
    public void unpack(BraterixPayload payload) {

        payload.resetIndex();

        for (int i=0;i!=iccid.length;i++)
        {
            iccid[i]=payload.getByte();

        }
        // bytes after the 20-byte iccid are read as unsigned values
        for (int i=20;i<payloadlen;i++)
            list.add(Short.valueOf(payload.getUnsignedByte()));

    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "  ;
    }
}
