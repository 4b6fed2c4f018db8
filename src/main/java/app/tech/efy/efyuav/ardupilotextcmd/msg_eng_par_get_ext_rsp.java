/*
 * Uses the same 32-byte layout as msg_eng_par_get_ext_ack, under function code 0x81 0x0b with
 * destination 5 and source 1. The layout is 20 iccid bytes, two unsigned bytes, an unsigned short,
 * curve, three res bytes and an int check. Instances come from the four-value constructor or from
 * a received packet. For a received packet the header is copied before unpack() fills the fields,
 * and pack() emits a fresh packet in the same field order.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_eng_par_get_ext_rsp extends BraterixMessage {

        /**
         * 0x81 * 256 + 0x0b = 33024 + 11 = 33035.
         */
        public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 33035;
        public int BRATERIX_MSG_LENGTH = 32;
        private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
        public static final int BRATERIX_MAG_TYPE = 4;

        public short engaine_enable;
        public short m_gain_eng;
        public int m_rpm_eng;
        public byte curve;
        /**
         * Both loops run to res.length, so resizing this array changes the payload size while
         * BRATERIX_MSG_LENGTH stays 32.
         */
        public byte[] res= new byte[3];
        public int check;

        public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};
        public static byte DNode = 5;// 该消息发送的目标地址
        public static byte SNode = 1;// 该消息发送的源地址


        /***
         * 构造函数
         */

        public msg_eng_par_get_ext_rsp(short engaine_enable,short m_gain_eng,int m_rpm_eng,byte curve) {
            // Only the engine fields are set. res, check and iccid keep their initial values until
            // they are changed through the public fields.
            this.engaine_enable=engaine_enable;
            this.m_gain_eng=m_gain_eng;
            this.m_rpm_eng=m_rpm_eng;
            this.curve=curve;
        }

        public msg_eng_par_get_ext_rsp(BraterixPacket p) {
            this.frmctrl = p.frmctrl;
            this.DstNode = p.DstNode;
            this.SrcNode = p.SrcNode;
            this.payloadlen = p.payloadlen;
            this.uAFN_MSB = p.uAFN_MSB;
            this.uAFN_LSB = p.uAFN_LSB;
            this.unpack(p.payload);
        }

        @Override
        public BraterixPacket pack() {
            BraterixPacket packet = new BraterixPacket();
            packet.frmctrl = 0x04;
            packet.DstNode = DNode;
            packet.SrcNode = SNode;
            packet.payloadlen = BRATERIX_MSG_LENGTH;
            packet.uAFN_MSB = 0x81;
            packet.uAFN_LSB = 0x0b;

            packet.payload.resetIndex();
            int i = 0;
            for(; i != iccid.length; i++) packet.payload.putByte(iccid[i]);

            packet.payload.putUnsignedByte(engaine_enable);
            packet.payload.putUnsignedByte(m_gain_eng);
            packet.payload.putUnsignedShort(m_rpm_eng);
            packet.payload.putByte(curve);
            int j=0;
            for(;j!=res.length;j++) packet.payload.putByte(res[j]);
            packet.payload.putInt(check);
            return packet;
        }

        @Override
        public void unpack(BraterixPayload payload) {
            // Rewinding first makes decoding independent of where an earlier reader left the
            // payload index.
            payload.resetIndex();
            int i = 0;
            for(; i != iccid.length; i++)

                iccid[i] = payload.getByte();
            engaine_enable = payload.getUnsignedByte();
            m_gain_eng = payload.getUnsignedByte();
            m_rpm_eng= payload.getUnsignedShort();
            curve= payload.getByte();
            int j=0;
            for(;j!=res.length;j++) res[j]=payload.getByte();
            // check is read last, after the three res bytes, which matches where pack() writes it.
            check= payload.getInt();

        }
}
