/*
 * Builds one outgoing packet of an obstacle upload that is split over several packages; it does
 * not decode incoming data. The list constructor stores the counts and vertices and derives this
 * instance's length from them. pack() then writes the two package bytes, the obstacle counts on
 * package 1 only, and 16 bytes for each vertex.
 */
package app.tech.efy.efyuav.ardupilotext;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

import java.util.ArrayList;
import java.util.List;

//保存障碍物的数据包,上传
public class msg_obstacle_up_ext extends BraterixMessage {

    private static final long serialVersionUID = 2316L;

    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 2316;

    public static final int BASELENGTH=2;

    public static final int BRATERIX_MAG_TYPE = 2;

    /**
     * Vertices for this package only; each is written as two ints followed by two floats.
     */
    public List<obstacle_ext> list=new ArrayList<obstacle_ext>();



    /**<  总包数*/
    public byte packageSum;
    /**<  包序号*/
    public byte packageNum;
    /**<  障碍物总数*/
    public byte obstacleSum;
    /**<  障碍各项点数*/
    public byte[] obsPntSum;

    /**
     * Instance field that stays zero until the list constructor sets it; pack() copies it into
     * payloadlen without recomputing it.
     */
    public int BRATERIX_MSG_LENGTH;

    @Override
    public BraterixPacket pack(){

            BraterixPacket packet = new BraterixPacket();
            {
                packet.frmctrl=BRATERIX_MAG_TYPE;
                packet.DstNode=0x93;
                packet.SrcNode=(byte)0x05;
                packet.payloadlen=BRATERIX_MSG_LENGTH;
                packet.uAFN_MSB=(byte)0x09;
                packet.uAFN_LSB=(byte)0x0c;

                packet.payload.putByte(packageSum);//总包数
                packet.payload.putByte(packageNum);//包序号
                // Only package number 1 carries the obstacle total and the per-obstacle vertex
                // counts; in later packages the vertices follow straight after the two package
                // bytes.
                if(packageNum==1) {
                    packet.payload.putByte(obstacleSum);//总障碍物数
                    for (byte tmp : obsPntSum) {
                        packet.payload.putByte(tmp);//障碍物的顶点数
                    }
                }


                for(obstacle_ext tmp:list) {
                    packet.payload.putInt(tmp.Long);
                    packet.payload.putInt(tmp.Lat);
                    packet.payload.putFloat(tmp.Alti);
                    packet.payload.putFloat(tmp.res1);
                }

                return packet;

            }




        }

    @Override
    public void unpack(BraterixPayload payload){
        // Reads no fields, so a message built from a received packet keeps its payload fields at
        // their defaults.
        payload.resetIndex();

    }


    public msg_obstacle_up_ext() {
        frmctrl=2;
        uAFN_MSB = 0x09;
        uAFN_LSB = 0x0c;
    }
    /**
         * Construct a message from a packet
         */
        public msg_obstacle_up_ext(BraterixPacket packet)
        {

            frmctrl=packet.frmctrl;
            DstNode=packet.DstNode;
            SrcNode=packet.SrcNode;
            payloadlen=packet.payloadlen;
            uAFN_MSB=packet.uAFN_MSB;
            uAFN_LSB=packet.uAFN_LSB;
            unpack(packet.payload);
        }

        /**
         * @param list 障碍物顶点
         * @param packageSum 总包数
         * @param packageNum 包序号
         * @param obsPntSum 障碍物项点数,长度即障碍物总数
         */
        public msg_obstacle_up_ext(List<obstacle_ext> list,byte packageSum, byte packageNum, byte[] obsPntSum)
        {
            this.list=list;
            this.packageSum= packageSum;
            this.packageNum=packageNum;
            // The cast keeps the low 8 bits, so the total wraps when there are more than 127
            // obstacles.
            obstacleSum= (byte) obsPntSum.length;
            this.obsPntSum=obsPntSum;
            if(packageNum==(byte)0x01) {//只有第一包里有障碍物的一些信息
                // First package: the vertex-count bytes, plus 3 header bytes, plus the vertices;
                // for example 2 obstacles with 4 vertices give 2 + 3 + 64 = 69.
                BRATERIX_MSG_LENGTH = this.obsPntSum.length + 3 + this.list.size() * 16;
            }else{
                // Later packages: for example 5 vertices give 5 * 16 + 2 = 82.
                BRATERIX_MSG_LENGTH =  this.list.size()* 16+2;
            }

        }

        /**
         * Returns a string with the MSG name
         */
        public String toString(){
            return "MAVLINK_MSG_ID_FENCE_FETCH_POINT "+
                    ""		;
        }
    }
