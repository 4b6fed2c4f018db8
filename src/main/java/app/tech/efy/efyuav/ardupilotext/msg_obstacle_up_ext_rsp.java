/*
 * Holds the reply to an obstacle upload: the total number of obstacles, each obstacle's vertex
 * count, a check code, a receive state and two reserved fields. unpack() reads these in the same
 * order that pack() writes them, and sizes the vertex-count array from the first byte. getState()
 * reports whether the state byte is zero.
 */
package app.tech.efy.efyuav.ardupilotext;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//接收飞机返回的障碍物应答包
public class msg_obstacle_up_ext_rsp extends BraterixMessage {

    private static final long serialVersionUID = 2317L;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 2317;

    /**
     * Static, so each constructed reply sets it; pack() computes the length from its own message.
     */
    public static int BRATERIX_MSG_LENGTH;

    /**
     * Bytes other than the vertex counts: the count byte, the check code, the state and the two
     * reserved fields. It is static and not final, so changing it affects every reply.
     */
    public static  int BASELENGTH = 10;

    public static final int BRATERIX_MAG_TYPE = 2;

    /**<  障碍物总数*/
    public byte obstacleSum;
    /**<  障碍各项点数*/
    public byte[] obsPntSum;

    /**<  校验码*/
    public short crc;
    /**<  接收状态*/
    public byte state;
    /**<  保留字节*/
    public short rs1;
    /**<  保留字节*/
    public float rs2;

    @Override
    public BraterixPacket pack() {

        BraterixPacket packet = new BraterixPacket();
        {
            packet.frmctrl = BRATERIX_MAG_TYPE;
            packet.DstNode = 0x05;
            packet.SrcNode = 0x93;
            // The length follows obsPntSum itself rather than the obstacleSum byte, so the two
            // agree only when both were set by the array constructor.
            packet.payloadlen = BASELENGTH + obsPntSum.length;
            packet.uAFN_MSB = (byte) 0x09;
            packet.uAFN_LSB = (byte) 0x0d;


            packet.payload.putByte(obstacleSum);//总障碍物数
            for (byte tmp : obsPntSum) {
                packet.payload.putByte(tmp);//障碍物的顶点数
            }
            packet.payload.putShort(crc);//校验码
            packet.payload.putByte(state);//接收状态
            packet.payload.putShort(rs1);//保留字节
            packet.payload.putFloat(rs2);//保留字节

            return packet;

        }


    }

    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();

        obstacleSum = payload.getByte();//总障碍物数
        // Masking reads the count as unsigned, 0 to 255, so a byte of 0x80 allocates 128 entries
        // instead of giving a negative size.
        int count = obstacleSum & 0xFF;
        obsPntSum = new byte[count];
        for (int i = 0; i != count; i++) {
            obsPntSum[i] = payload.getByte();//障碍物的顶点数
        }
        crc = payload.getShort();//校验码
        state = payload.getByte();//接收状态
        rs1 = payload.getShort();//保留字节
        rs2 = payload.getFloat();//保留字节


    }


    public msg_obstacle_up_ext_rsp(byte[] obsPntSum, short crc, byte state) {

        // Wraps above 127 because of the byte cast; unpack() reads the value back as unsigned.
        obstacleSum = (byte) obsPntSum.length;
        this.obsPntSum = obsPntSum;
        this.crc = crc;
        this.state = state;

        frmctrl = 2;
        uAFN_MSB = 0x09;
        uAFN_LSB = 0x0d;

        // For example, 3 obstacles give 10 + 3 = 13.
        BRATERIX_MSG_LENGTH = BASELENGTH+ obstacleSum;
    }

    /**
     * Construct a message from a packet
     */
    public msg_obstacle_up_ext_rsp(BraterixPacket packet) {

        frmctrl = packet.frmctrl;
        DstNode = packet.DstNode;
        SrcNode = packet.SrcNode;
        // The length is taken from the packet header, not recomputed from the payload.
        payloadlen = packet.payloadlen;
        uAFN_MSB = packet.uAFN_MSB;
        uAFN_LSB = packet.uAFN_LSB;
        unpack(packet.payload);
    }

    /**
     * 接收状态返回true
     */
    public boolean  getState(){
        // Any nonzero state is treated as not accepted.
        return state==(byte)0;
    }
    /**
     * Returns a string with the MSG name
     */
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " +
                ""  ;
    }
}
