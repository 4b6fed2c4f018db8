/*
 * Carries message id 31 between a BraterixPacket and public fields. It starts with the same
 * 20-byte SN and msgNum prefix as the id 30 record, then continues with the s8Sout2 to s8Sout11
 * bytes that record leaves out. A packet-built instance copies the frame header and unpacks the
 * body at once, while an instance from the no-argument constructor is filled by the caller and
 * turned into a new packet by pack. Frame type and node bytes match the id 30 record, so on the
 * wire the two differ in uAFN_LSB and payloadlen.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * Second state record, id 31. pack and unpack share one field order, so a change to either must be
 * mirrored in the other and in BRATERIX_MSG_LENGTH.
 */
public class AFN_SEND_UAV_STATE2 extends BraterixMessage {

    /**
     * Same frame type value as the id 30 record.
     */
    public static final int BRATERIX_MAG_TYPE = 3;
    /**
     * Written to uAFN_LSB by pack and reused as serialVersionUID.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 31;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    /**
     * Copies the header as received, without checking uAFN_LSB against 31, then unpacks the body
     * from the payload's start.
     */
    public AFN_SEND_UAV_STATE2(BraterixPacket packet) {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }

    /**
     * Body fields start at zero and SN at its filler bytes until the caller sets them.
     */
    public AFN_SEND_UAV_STATE2() {

    }

    /**
     * Instance field, not derived from the writes in pack; pack copies it into payloadlen as it
     * stands.
     */
    public int BRATERIX_MSG_LENGTH = 101;

    /**
     * Static, shared by every instance, and equal to the id 30 record's node bytes.
     */
    public static byte DNode = 2;
    public static byte SNode = 5;

    /**
     * Twenty filler bytes until unpack overwrites them in place; both loops run over SN.length.
     */
    public byte[] SN = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86,
            -86};
    /**
     * An int holding an unsigned 16-bit count, written with putUnsignedShort and read with
     * getUnsignedShort so it never turns negative.
     */
    public int msgNum;
    /**
     * Continues the output bytes whose first two, s8Sout0 and s8Sout1, travel in
     * AFN_SEND_UAV_STATE1.
     */
    public byte s8Sout2;
    public byte s8Sout3;
    public byte s8Sout4;
    public byte s8Sout5;
    public byte s8Sout6;
    public byte s8Sout7;
    public byte s8Sout8;
    public byte s8Sout9;
    public byte s8Sout10;
    public byte s8Sout11;
    /**
     * Signed 32-bit coordinate values; each ...Long field is written immediately before its
     * matching ...Lati field.
     */
    public int s32HomeLong;
    public int s32HomeLati;
    public short s16HomeAlti;
    public short s16landcnt;
    public short s16cmLineDist;

    public short s16sprspd;
    public short s16ExpSprSpd;
    /**
     * The u16 fields are Java shorts read with getShort, so values with the top bit set come back
     * negative unless masked with 0xFFFF.
     */
    public short u16SprayTime;
    public int u32SprayVoyage;
    public short u16SprayAcre;
    public short u16SprayCap;
    public int s32APointLong;
    public int s32APointLati;
    public int s32BPointLong;
    public int s32BPointLati;
    public int s32BreakLong;
    public int s32BreakLati;
    public short s16BreakHei;
    public short u16sprarea;
    public byte u8ABState;

    public short u16ObstDistance;  //	探测到的障碍物距离，单位mm
    public short s16ObstDirection;  //	探测到的障碍物方位，单位0.1度
    public byte u8ObstSensorState;  //	bit0：感测器状态，0不合法，1合法；bit1：是否有障碍物，0没有，1有
    public short u16SafeDistance; // 安全距离，单位mm
    public byte u8AvoidSwitch; // 躲避障碍物使能，0不使能，1使能
    public byte u8HomeFlag; // 0：没有返航动作，1：返航动作(***)
    public byte u8OneKeyStopFlag; // 一键停止标志位 0无效 1开始 2结束

    /**
     * Builds a fresh packet, rewinds its payload, and writes SN, msgNum and then each field in
     * declaration order, the sequence unpack reads back.
     */
    @Override
    public BraterixPacket pack() {

        BraterixPacket packet = new BraterixPacket();

        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // The high id byte is fixed at 0, so the id fits entirely in uAFN_LSB.
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        packet.payload.resetIndex();

        int i;
        for (i = 0; i != SN.length; i++)
            packet.payload.putByte(SN[i]);

        packet.payload.putUnsignedShort(msgNum);
        packet.payload.putByte(s8Sout2);
        packet.payload.putByte(s8Sout3);
        packet.payload.putByte(s8Sout4);
        packet.payload.putByte(s8Sout5);
        packet.payload.putByte(s8Sout6);
        packet.payload.putByte(s8Sout7);
        packet.payload.putByte(s8Sout8);
        packet.payload.putByte(s8Sout9);
        packet.payload.putByte(s8Sout10);
        packet.payload.putByte(s8Sout11);
        packet.payload.putInt(s32HomeLong);
        packet.payload.putInt(s32HomeLati);
        packet.payload.putShort(s16HomeAlti);
        packet.payload.putShort(s16landcnt);
        packet.payload.putShort(s16cmLineDist);

        packet.payload.putShort(s16sprspd);
        packet.payload.putShort(s16ExpSprSpd);
        packet.payload.putShort(u16SprayTime);
        packet.payload.putInt(u32SprayVoyage);
        packet.payload.putShort(u16SprayAcre);
        packet.payload.putShort(u16SprayCap);
        packet.payload.putInt(s32APointLong);
        packet.payload.putInt(s32APointLati);
        packet.payload.putInt(s32BPointLong);
        packet.payload.putInt(s32BPointLati);
        packet.payload.putInt(s32BreakLong);
        packet.payload.putInt(s32BreakLati);
        packet.payload.putShort(s16BreakHei);
        packet.payload.putShort(u16sprarea);
        packet.payload.putByte(u8ABState);

        // The obstacle and flag block closes the body; a field added after u8OneKeyStopFlag must
        // also be read after it in unpack.
        packet.payload.putShort(u16ObstDistance);
        packet.payload.putShort(s16ObstDirection);
        packet.payload.putByte(u8ObstSensorState);
        packet.payload.putShort(u16SafeDistance);
        packet.payload.putByte(u8AvoidSwitch);
        packet.payload.putByte(u8HomeFlag);
        packet.payload.putByte(u8OneKeyStopFlag);

        return packet;
    }

    /**
     * Rewinds and reads every field in the order pack writes it; SN is filled in place, so any
     * reference to that array held elsewhere sees the new bytes.
     */
    @Override
    public void unpack(BraterixPayload payload) {
        payload.resetIndex();
        int i;
        for (i = 0; i != SN.length; i++)
            SN[i] = payload.getByte();
        msgNum = payload.getUnsignedShort();
        s8Sout2 = payload.getByte();
        s8Sout3 = payload.getByte();
        s8Sout4 = payload.getByte();
        s8Sout5 = payload.getByte();
        s8Sout6 = payload.getByte();
        s8Sout7 = payload.getByte();
        s8Sout8 = payload.getByte();
        s8Sout9 = payload.getByte();
        s8Sout10 = payload.getByte();
        s8Sout11 = payload.getByte();
        s32HomeLong = payload.getInt();
        s32HomeLati = payload.getInt();
        s16HomeAlti = payload.getShort();
        s16landcnt = payload.getShort();
        s16cmLineDist = payload.getShort();
        s16sprspd = payload.getShort();
        s16ExpSprSpd = payload.getShort();
        u16SprayTime = payload.getShort();
        u32SprayVoyage = payload.getInt();
        u16SprayAcre = payload.getShort();
        u16SprayCap = payload.getShort();
        s32APointLong = payload.getInt();
        s32APointLati = payload.getInt();
        s32BPointLong = payload.getInt();
        s32BPointLati = payload.getInt();
        s32BreakLong = payload.getInt();
        s32BreakLati = payload.getInt();
        s16BreakHei = payload.getShort();
        u16sprarea = payload.getShort();
        u8ABState = payload.getByte();

        u16ObstDistance = payload.getShort();
        s16ObstDirection = payload.getShort();
        u8ObstSensorState = payload.getByte();
        u16SafeDistance = payload.getShort();
        u8AvoidSwitch = payload.getByte();

        // Last two reads; anything in the payload after u8OneKeyStopFlag stays unread.
        u8HomeFlag = payload.getByte();
        u8OneKeyStopFlag = payload.getByte();
    }

        /**
         * Fixed text, the same for every instance and the same as the id 30 record's, with no
         * field values in it.
         */
        @Override
        public String toString() {
            String BRATERIX_StringBuilder = "MAVLINK_MSG_ID_FENCE_FETCH_POINT " +
                    "";
            return BRATERIX_StringBuilder;
        }

}
