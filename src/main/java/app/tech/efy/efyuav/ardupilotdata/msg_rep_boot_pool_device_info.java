package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Carries an opaque byte payload under AFN 0x55/0x56. 0x5556 is 21846, the value of the ID
 * constant.
 */
public class msg_rep_boot_pool_device_info extends BraterixMessage
{
    private static final long serialVersionUID = 21846 ;
    public static final int BRATERIX_MSG_LENGTH = 136;
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 21846;


    public static final int BRATERIX_MAG_TYPE = 0;


    public static byte DNode = (byte)(0x01);
    public static byte SNode = (byte)(0x05);

    public byte[] payload;


    /**
     * Builds the packet for this message: the header, then the payloadlen bytes of payload
     *
     * @return the packet
     */
    public BraterixPacket pack(){
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = 0;

        // The destination comes from the instance, set by the int constructor or copied from a
        // received packet. The source comes from the static SNode.
        packet.DstNode = DstNode;
        packet.SrcNode = SNode;

        packet.payloadlen = payloadlen;
        packet.uAFN_MSB =   (byte)0x55;
        packet.uAFN_LSB =   (byte)0x56;
        for(int i = 0 ; i != payloadlen ;i++)
        {
            packet.payload.putByte(payload[i]);
        }

        return packet;
    }
    public void unpack(BraterixPayload payload_in){
        payload_in.resetIndex();

        // Allocates exactly payloadlen bytes, so payloadlen must be set before this runs. An empty
        // payload yields a zero-length array.
        payload = new byte[payloadlen];
        for(int i = 0 ; i != payloadlen ;i++)
        {
            payload[i] = payload_in.getByte();
        }
    }


    /**
     * Constructor for a new message, just sets the destination node
     */
    public msg_rep_boot_pool_device_info(int id)
    {
        DstNode = id;
    }

    /**
     * Constructor for a new message, initializes the message with the payload
     * from a Braterix packet
     *
     */
    public msg_rep_boot_pool_device_info(BraterixPacket braterixPacket)
    {
        this.frmctrl   = braterixPacket.frmctrl;
        this.DstNode   = braterixPacket.DstNode;
        this.SrcNode   = braterixPacket.SrcNode;
        // This is set before unpack because unpack sizes its array from it.
        this.payloadlen   = braterixPacket.payload.size();
        this.uAFN_MSB   = braterixPacket.uAFN_MSB;
        this.uAFN_LSB   = braterixPacket.uAFN_LSB;

        this.unpack(braterixPacket.payload);
    }

    /**
     * Returns a string with the MSG name
     */
    public String toString()
    {
        return "BRATERIX_MSG_IMU " ;
    }
}
