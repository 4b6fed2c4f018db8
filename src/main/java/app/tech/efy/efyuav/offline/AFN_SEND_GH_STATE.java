/*
 * Defines a 128-byte status report message that pack serialises into a BraterixPacket and unpack,
 * called from the packet constructor, restores field by field. Both methods start the payload
 * cursor at zero and walk the same sequence: SN, status shorts and ints, rover and base positions,
 * satellite and dilution values, fix mode, six UTC bytes, three signal bytes, battery values, then
 * master_SN and reserve. Unlike the other messages here it has no destination constructor: pack
 * always addresses the static DNode and uses frame control 3.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

public class AFN_SEND_GH_STATE extends BraterixMessage {
    public static final int BRATERIX_MAG_TYPE = 3;
    /**
     * Equals 0xA902, the header pair written by pack: 0xA9 × 256 + 0x02 = 43266.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 43266;
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;
    /**
     * These static nodes fill both header addresses in pack; as they are non-final statics,
     * changing one affects every instance.
     */
    public static byte  DNode  = (byte) 0x05;
    public static byte  SNode  = (byte) 0xA9;
    /**
     * If putShort, putInt and putLong write 2, 4 and 8 bytes, the layout sums to this: 20 SN + 10
     * status + 40 position + 6 satellite/fix + 6 UTC + 3 signal + 3 battery + 20 master_SN + 20
     * reserve = 128.
     */
    public int BRATERIX_MSG_LENGTH = 128;

    public byte[] SN = {(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA,
            (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0xAA};
    public short time;
    public int error_msg;
    public short work_condition;
    public short config_info;
    /**
     * lon, lati and alti are written as long, long, int, and the base_ triple below repeats that
     * pattern, so each position takes 20 bytes.
     */
    public long lon;
    public long lati;
    public int alti;
    public long base_long;
    public long base_lati;
    public int base_alti;
    /**
     * Stored as a Java signed byte, so a count above 127 reads back as negative.
     */
    public byte sate_cnt;
    public short PDOP;
    public short HDOP;
    public byte  fix_mode;

    public byte UTC_year;	//	年
    public byte  UTC_month;	//	月
    public byte UTC_day;	//	日
    public byte  UTC_hour;	//	时
    public byte  UTC_minute;	//	分
    public byte  UTC_second;	//	秒

    public byte LTE_signal;

    public byte WiFi_signal;
    public byte  RF_signal;
    public short bat_volt;
    public byte   bat_energy;

    /**
     * Both 20-byte arrays start as zeros and are sent as they stand if a caller never fills them.
     */
    public  byte[] master_SN = new byte[20];
    public  byte[] reserve = new byte[20];

    public AFN_SEND_GH_STATE() {

    }

    public AFN_SEND_GH_STATE(BraterixPacket braterixPacket) {
        this.frmctrl = braterixPacket.frmctrl;
        this.DstNode = braterixPacket.DstNode;
        this.SrcNode = braterixPacket.SrcNode;
        this.payloadlen = braterixPacket.payloadlen;
        this.uAFN_MSB =  braterixPacket.uAFN_MSB;
        this.uAFN_LSB = braterixPacket.uAFN_LSB;
        unpack(braterixPacket.payload);
    }

    @Override
    public BraterixPacket pack() {
        BraterixPacket braterixPacket = new BraterixPacket();
        braterixPacket.frmctrl = BRATERIX_MAG_TYPE;
        braterixPacket.DstNode = this.DNode;
        braterixPacket.SrcNode = this.SNode;
        braterixPacket.payloadlen = this.BRATERIX_MSG_LENGTH;
        braterixPacket.uAFN_MSB = 0xA9;
        braterixPacket.uAFN_LSB = 0x02;
        // Resets the cursor so SN starts at payload offset zero, the same start unpack assumes.
        braterixPacket.payload.resetIndex();

        for (int i = 0; i != SN.length; i++){
            braterixPacket.payload.putByte(SN [i]);
        }

        braterixPacket.payload.putShort(time);
        braterixPacket.payload.putInt(error_msg);
        braterixPacket.payload.putShort(work_condition);
        braterixPacket.payload.putShort(config_info);
        braterixPacket.payload.putLong(lon);
        braterixPacket.payload.putLong(lati);
        braterixPacket.payload.putInt(alti);
        braterixPacket.payload.putLong(base_long);
        braterixPacket.payload.putLong(base_lati);
        braterixPacket.payload.putInt(base_alti);
        braterixPacket.payload.putByte(sate_cnt);
        braterixPacket.payload.putShort(PDOP);
        braterixPacket.payload.putShort(HDOP);
        braterixPacket.payload.putByte(fix_mode);
        braterixPacket.payload.putByte(UTC_year);
        braterixPacket.payload.putByte(UTC_month);
        braterixPacket.payload.putByte(UTC_day);
        braterixPacket.payload.putByte(UTC_hour);
        braterixPacket.payload.putByte(UTC_minute);
        braterixPacket.payload.putByte(UTC_second);
        braterixPacket.payload.putByte(LTE_signal);
        braterixPacket.payload.putByte(WiFi_signal);
        braterixPacket.payload.putByte(RF_signal);
        braterixPacket.payload.putShort(bat_volt);
        braterixPacket.payload.putByte(bat_energy);

        for (int i = 0; i != master_SN.length; i++){
            braterixPacket.payload.putByte(master_SN [i]);
        }
        for (int i = 0; i != reserve.length; i++){
            braterixPacket.payload.putByte(reserve [i]);
        }

        return braterixPacket;
    }

    @Override
    public void unpack(BraterixPayload payload) {
        // Reads in exactly pack's order; moving or retyping one field here without the same change
        // in pack shifts every field after it.
        payload.resetIndex();
        for (int i = 0; i != SN.length; i++){
            SN [i] = payload.getByte();
        }

        time = payload.getShort();
        error_msg = payload.getInt();
        work_condition = payload.getShort();
        config_info = payload.getShort();
        lon = payload.getLong();
        lati = payload.getLong();
        alti = payload.getInt();
        base_long = payload.getLong();
        base_lati = payload.getLong();
        base_alti = payload.getInt();
        sate_cnt = payload.getByte();
        PDOP = payload.getShort();
        HDOP = payload.getShort();

        fix_mode = payload.getByte();
        UTC_year = payload.getByte();
        UTC_month = payload.getByte();
        UTC_day = payload.getByte();
        UTC_hour = payload.getByte();
        UTC_minute = payload.getByte();
        UTC_second = payload.getByte();

        LTE_signal = payload.getByte();

        WiFi_signal = payload.getByte();
        RF_signal = payload.getByte();

        bat_volt = payload.getShort();
        bat_energy = payload.getByte();

        for (int i = 0; i != master_SN.length; i++){
            master_SN [i] = payload.getByte();
        }

        for (int i = 0; i != reserve.length; i++){
            reserve [i] = payload.getByte();
        }
    }

    @Override
    public String toString() {
        return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
    }
}
