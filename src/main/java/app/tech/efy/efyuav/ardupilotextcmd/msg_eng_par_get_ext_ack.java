/*
 * Holds engine values carried in a 32-byte payload. The payload holds 20 iccid bytes,
 * engaine_enable and m_gain_eng as unsigned bytes, m_rpm_eng as an unsigned short, curve, three
 * res bytes and an int check. The value constructor fills only the four engine fields, and the
 * packet constructor copies the header and decodes through unpack(). pack() and unpack() walk the
 * identical field sequence, so a new field must go into both at the same position.
 */
package app.tech.efy.efyuav.ardupilotextcmd;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class msg_eng_par_get_ext_ack extends BraterixMessage {

    /**
     * 0x01 * 256 + 0x0c = 256 + 12 = 268, the function code that pack() writes.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 268;
    /**
     * The 32 is 20 + 1 + 1 + 2 + 1 + 3 + 4, if an unsigned short takes two bytes and an int takes
     * four.
     */
    public int BRATERIX_MSG_LENGTH = 32;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    public static final int BRATERIX_MAG_TYPE = 4;
    public byte[] iccid = {-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,-86,};

    public short engaine_enable;
    public short m_gain_eng;
    public int m_rpm_eng;
    public byte curve;
    public byte[] res= new byte[3];
    public int check;
    public static byte DNode = 1;// 该消息发送的目标地址
    public static byte SNode = 5;// 该消息发送的源地址

    /**
     * iccid keeps its defaults, res stays three zero bytes and check stays 0.
     */
    public msg_eng_par_get_ext_ack(short engaine_enable,short m_gain_eng,int m_rpm_eng,byte curve) {

        this.engaine_enable=engaine_enable;
        this.m_gain_eng=m_gain_eng;
        this.m_rpm_eng=m_rpm_eng;
        this.curve=curve;
    }


    /***
     * 构造函数
     *
     * @param p
     */

    public msg_eng_par_get_ext_ack(BraterixPacket p) {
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
        packet.uAFN_MSB = 0x01;
        packet.uAFN_LSB = 0x0c;

        packet.payload.resetIndex();
        int i = 0;
        for(; i != iccid.length; i++) packet.payload.putByte(iccid[i]);

        packet.payload.putUnsignedByte(engaine_enable);
        packet.payload.putUnsignedByte(m_gain_eng);
        // m_rpm_eng is an int, wider than the two bytes written for it here.
        packet.payload.putUnsignedShort(m_rpm_eng);
        packet.payload.putByte(curve);
        int j=0;
        for(;j!=res.length;j++) packet.payload.putByte(res[j]);
        packet.payload.putInt(check);
        return packet;
    }

    @Override
    public void unpack(BraterixPayload payload) {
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
        check= payload.getInt();

    }
}
