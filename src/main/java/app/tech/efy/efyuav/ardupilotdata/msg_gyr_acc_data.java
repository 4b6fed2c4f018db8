/*
 * Carries nine raw 16-bit sensor values and converts them to and from a Braterix packet payload.
 * pack appends gyro x/y/z, then the gyro temperatures x/y/z, then accelerometer x/y/z, and unpack
 * reads them back in that same order.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Raw gyro, gyro temperature and accelerometer readings. Nine shorts take 9 × 2 = 18 bytes, which
 * matches BRATERIX_MSG_LENGTH. The AFN bytes 0x00,0x03 give 3, the class's message id.
 */
public class msg_gyr_acc_data extends BraterixMessage {

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 3;
    public static final int BRATERIX_MSG_LENGTH = 18;
    private static final long serialVersionUID = 3;
    /**
     * pack and the no-argument constructor write this into frmctrl.
     */
    public static final int BRATERIX_MAG_TYPE = 0;

    //AFN = 0x0003 加速度计数据，
    public short gyr_x;
    public short gyr_y;
    public short gyr_z;

    public short gyr_x_Temp;
    public short gyr_y_Temp;
    public short gyr_z_Temp;

    public short acc_x;
    public short acc_y;
    public short acc_z;

    //xxxxxxxxxxxxxxxxxxxxxxxxxxxxx  打包解包  xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx

    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();
        packet.frmctrl = BRATERIX_MAG_TYPE;
        // The addresses come from constants, not from the object's own DstNode and SrcNode.
        packet.DstNode = 0x05;
        packet.SrcNode = 0x82;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        packet.uAFN_MSB = 0x00;
        packet.uAFN_LSB = 0x03;

        // The put order is the wire layout, and each value takes two bytes. unpack must read in
        // the same sequence.
        packet.payload.putShort(gyr_x);
        packet.payload.putShort(gyr_y);
        packet.payload.putShort(gyr_z);

        packet.payload.putShort(gyr_x_Temp);
        packet.payload.putShort(gyr_y_Temp);
        packet.payload.putShort(gyr_z_Temp);

        packet.payload.putShort(acc_x);
        packet.payload.putShort(acc_y);
        packet.payload.putShort(acc_z);

        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Resets the payload's index so reading begins at the first short.
        payload.resetIndex();

        gyr_x = payload.getShort();
        gyr_y = payload.getShort();
        gyr_z = payload.getShort();

        gyr_x_Temp = payload.getShort();
        gyr_y_Temp = payload.getShort();
        gyr_z_Temp = payload.getShort();

        acc_x = payload.getShort();
        acc_y = payload.getShort();
        acc_z = payload.getShort();
    }

    public msg_gyr_acc_data() {
        this.frmctrl = BRATERIX_MAG_TYPE;
        this.uAFN_MSB = 0x00;
        this.uAFN_LSB = 0x03;
    }

    public msg_gyr_acc_data(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        // The payload length is set to 18 rather than copied from the packet.
        this.payloadlen = 18;
        this.uAFN_MSB = braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }

    @Override
    public String toString() {
        // Fixed text that includes none of the sensor values.
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT ";
    }
}
