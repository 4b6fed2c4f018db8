package app.tech.efy.efyuav.ardupilotext;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

//航点上传的数据包,上传全部航点
public class msg_wp_up_ext extends BraterixMessage {

    private static final long serialVersionUID = 2314L;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 2314;

    /**
     * Static, set by the most recently constructed instance; pack() and the packet constructor
     * do not read it.
     */
    public static int BRATERIX_MSG_LENGTH;

    public static final int BRATERIX_MAG_TYPE = 2;

    public List<wp_ext> list=new ArrayList<wp_ext>();

    /**<  航点总数*/
    public byte Num;

    /**< 喷洒速度 */
    public float splashSpeed;
    /**< 作业幅宽 */
    public float width;
    /**< 作业速度 */
    public float speed;
    /**< 保留 */
    public float res1;
    /**< 保留 */
    public float res2;
    /**< 保留 */
    public float res3;

    @Override
    public BraterixPacket pack(){

            BraterixPacket packet = new BraterixPacket();
            {
                packet.frmctrl=BRATERIX_MAG_TYPE;
                packet.DstNode=0x93;
                packet.SrcNode=(byte)0x05;
                packet.payloadlen=list.size()*26+9+16;
                packet.uAFN_MSB=(byte)0x09;
                packet.uAFN_LSB=(byte)0x0a;

                // The order here is the wire layout: six floats, the waypoint count, then the
                // waypoints.
                packet.payload.putFloat(splashSpeed);

                packet.payload.putFloat(width);

                packet.payload.putFloat(speed);

                packet.payload.putFloat(res1);

                packet.payload.putFloat(res2);

                packet.payload.putFloat(res3);
                packet.payload.putByte(Num);//航点总数

                for(wp_ext tmp:list) {
                    packet.payload.putInt(tmp.Long);
                    packet.payload.putInt(tmp.Lat);
                    packet.payload.putFloat(tmp.Alti);
                    packet.payload.putFloat(tmp.res1);
                    packet.payload.putFloat(tmp.res2);
                    packet.payload.putFloat(tmp.res3);
                    // time is an int but goes out through putUnsignedShort, which accounts for the
                    // 2 bytes in each 26-byte waypoint.
                    packet.payload.putUnsignedShort(tmp.time);
                }
                return packet;
            }




        }

    @Override
    public void unpack(BraterixPayload payload){
        payload.resetIndex();

    }


    /**
     * Leaves the list empty and the shared length unchanged.
     */
    public msg_wp_up_ext() {
        frmctrl=2;
        uAFN_MSB = 0x09;
        uAFN_LSB = 0x0a;
    }
    /**
         * Construct a message from a packet
         */
        public msg_wp_up_ext(BraterixPacket packet)
        {

            frmctrl=packet.frmctrl;
            DstNode=packet.DstNode;
            SrcNode=packet.SrcNode;
            // The length comes from the packet.
            payloadlen=packet.payloadlen;
            uAFN_MSB=packet.uAFN_MSB;
            uAFN_LSB=packet.uAFN_LSB;
            unpack(packet.payload);
        }

        /**
         *
         * @param list 航点,数量即航点总数
         * @param splashSpeed 喷洒速度
         * @param width 作业幅宽
         * @param speed 作业速度
         */
    public msg_wp_up_ext(List<wp_ext> list,float splashSpeed, float width,  float speed)
    {
        this.list=list;
        // The cast to byte makes lists above 127 give a negative Num; the length below uses the
        // list size instead.
        Num= (byte) list.size();
        // 26 bytes per waypoint (4+4+4*4+2). 25 bytes of header: six floats plus the count byte.
        // Four waypoints give 4*26 + 25 = 129.
        BRATERIX_MSG_LENGTH = list.size() *26+9+16;
        this.splashSpeed =splashSpeed;
        this.width =width;
        this.speed =speed;
    }

        /**
         * Returns a string with the MSG name
         */
        public String toString(){
            return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "+
                    ""		;
        }
    }
