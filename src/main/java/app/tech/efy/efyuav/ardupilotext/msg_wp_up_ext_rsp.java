/*
 * Holds the fixed-size reply to a waypoint upload: the waypoint total, a check code, a receive
 * state and two reserved fields. pack() and unpack() use the same field order, and getState()
 * returns true only when the state byte is zero.
 */
package app.tech.efy.efyuav.ardupilotext;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

//接收飞机返回的航点包
public class msg_wp_up_ext_rsp extends BraterixMessage {

    private static final long serialVersionUID = 2315L;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 2315;

    /**
     * Matches the fields written: 1 + 2 + 1 + 2 + 4 = 10 bytes. It is static and not final, so
     * every instance and the packet constructor share it.
     */
    public static int BRATERIX_MSG_LENGTH=10;

    public static final int BRATERIX_MAG_TYPE = 2;

    /**<  航点总数*/
    public byte Num;
    /**<  校验码*/
    public short crc;
    /**<  接收状态*/
    public byte state;
    /**<  保留字节*/
    public short rs1;
    /**<  保留字节*/
    public float rs2;


    @Override
    public BraterixPacket pack(){

            BraterixPacket packet = new BraterixPacket();
            {
                packet.frmctrl=BRATERIX_MAG_TYPE;
                packet.DstNode=0x05;
                packet.SrcNode=0x93;
                packet.payloadlen=BRATERIX_MSG_LENGTH;
                packet.uAFN_MSB=(byte)0x09;
                packet.uAFN_LSB=(byte)0x0b;

                packet.payload.putByte(Num);//航点总数
                packet.payload.putShort(crc);//校验码
                packet.payload.putByte(state);//接收状态
                packet.payload.putShort(rs1);//保留字节
                packet.payload.putFloat(rs2);//保留字节

                return packet;
            }




        }

    @Override
    public void unpack(BraterixPayload payload){
        payload.resetIndex();
            // Fields are read in the order that pack() writes them; Num is a signed byte, so
            // totals above 127 read back as negative.
            Num = payload.getByte();//航点总数
            crc = payload.getShort();//校验码
            state = payload.getByte();//接收状态
            rs1 = payload.getShort();//保留字节
            rs2 = payload.getFloat();//保留字节

    }


    /**
     * Sets only the header fields; the payload fields stay zero until they are assigned.
     */
    public msg_wp_up_ext_rsp() {
        frmctrl=2;
        uAFN_MSB = 0x09;
        uAFN_LSB = 0x0b;
    }
    /**
         * Construct a message from a packet
         */
        public msg_wp_up_ext_rsp(BraterixPacket packet)
        {

            frmctrl=packet.frmctrl;
            DstNode=packet.DstNode;
            SrcNode=packet.SrcNode;
            // Unlike the other header fields, the length is not copied from the packet but set to
            // the shared fixed value.
            payloadlen=BRATERIX_MSG_LENGTH;
            uAFN_MSB=packet.uAFN_MSB;
            uAFN_LSB=packet.uAFN_LSB;
            unpack(packet.payload);
        }

    /**
     * 接收状态返回true
     */
    public boolean  getState(){
        return state==(byte)0;
    }
        /**
         * Returns a string with the MSG name
         */
        public String toString(){
            return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "+
                    ""		;
        }
    }
