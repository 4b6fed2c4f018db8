/*
 * Carries one flight-state snapshot, message id 30, between a BraterixPacket and public fields. On
 * receipt, the packet constructor copies the frame header fields and then calls unpack. unpack
 * rewinds the payload and reads every field in layout order, overwriting the SN, baseSn and
 * reserve arrays in place. To send, a caller sets fields on an instance from the no-argument
 * constructor and calls pack. pack builds a fresh packet with frame type 3, the static node bytes
 * and the id in uAFN_LSB, then writes the same fields in the same order. Nothing guards the
 * fields, so pack run while unpack is writing can send a mix of old and new values.
 */
package app.tech.efy.efyuav.offline;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * A fixed-layout state record. pack writes the payload and unpack reads it in one shared field
 * order. Each field's offset is the sum of the widths before it, so a field added, removed or
 * resized in one method must also change the other and BRATERIX_MSG_LENGTH.
 */
public class AFN_SEND_UAV_STATE1 extends BraterixMessage {

    /**
     * Goes into packet.frmctrl on every pack; the packet constructor keeps the received frmctrl
     * rather than checking it against this value.
     */
    public static final int BRATERIX_MAG_TYPE = 3;
    /**
     * Message id that pack writes to uAFN_LSB, with uAFN_MSB fixed at zero; serialVersionUID is
     * set from it as well.
     */
    public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 30;
    /**
     * If instances are serialized, changing the message id also changes this version number, and
     * streams written under the old number will no longer deserialize.
     */
    private static final long serialVersionUID = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

    /**
     * Header fields are copied first, then unpack fills every body field from the payload's start;
     * payloadlen is kept as received and is not compared with BRATERIX_MSG_LENGTH or checked
     * before reading.
     */
    public AFN_SEND_UAV_STATE1(BraterixPacket packet) {
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

        unpack(packet.payload);
    }

    /**
     * Leaves every scalar body field at its Java default of zero and the arrays at their
     * initializers, ready for the caller to fill before pack.
     */
    public AFN_SEND_UAV_STATE1() {

    }

    /**
     * Instance field, not a constant, so pack copies whatever it holds into payloadlen. If
     * putShort, putInt and putLong write 2, 4 and 8 bytes, the writes in pack add up to exactly
     * this: SN ends at 20, baseSn at 47, reserve at 67, the date bytes at 73 and s8Sout1 at 242.
     */
    public int BRATERIX_MSG_LENGTH = 242;

    /**
     * Static and mutable, so assigning it changes the destination byte of every later pack from
     * every instance; a received message keeps its own DstNode instead.
     */
    public static byte DNode = 2;
    /**
     * Source byte for every pack, shared across instances in the same way as DNode.
     */
    public static byte SNode = 5;

    /**
     * Twenty bytes all set to one fixed filler value until unpack overwrites them in place; pack
     * and unpack both loop over SN.length, so the array's length sets this field's width in the
     * layout.
     */
    public  byte[] SN = {-86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86, -86,
            -86};
    /**
     * Held in an int but written with putUnsignedShort and read with getUnsignedShort, so the int
     * carries the whole unsigned 16-bit range without turning negative.
     */
    public  int msgNum;
    /**
     * A short whose value goes over the wire as a single unsigned byte through putUnsignedByte and
     * getUnsignedByte, so only 0 to 255 round-trips.
     */
    public  short powerOnNum;
    public  byte gprsPower;
    public  short qianxunErrno;
    public  byte difState;      //DGNS差分数据状态
    /**
     * Filled in place by unpack rather than replaced, so a reference to this array held elsewhere
     * sees each newly received value.
     */
    public  byte[]  baseSn = new byte[20];     //基站编号
    public  byte  state1;//系统状态1
    public  byte  state2;//系统状态2
    /**
     * Eighteen bytes passed through unchanged in both directions; they keep the date bytes and
     * everything after them at their fixed offsets.
     */
    public  byte[]  reserve = new byte[18];
    /**
     * The six date-time bytes are sent and read as raw bytes with no range check on any of them.
     */
    public  byte u8DateTimeYear;
    public  byte u8DateTimeMonth;
    public  byte u8DateTimeDay;
    public  byte u8DateTimeHour;
    public  byte u8DateTimeMinute;
    public  byte u8DateTimeSecond;
    public  int u32FlyTime;	                                //	电机解锁时间
    public  int u32CurFlyTimeId; 	                                //	从开机到现在的有效时间，单位：秒
    public  int u32FcsAlarm;	                                //	飞控报警，每位报警意义见飞行器状态1
    public  byte u8NaviAlarm;
    /*******************AFN_UAV_STATE1*********************/
    public  byte u8FlightMode;
    /**
     * Read with getShort into a Java short, so any value with the top bit set arrives negative;
     * mask with 0xFFFF for an unsigned view, as for every u16 field here.
     */
    public  short u16AutoState;
    /**
     * The u32 fields are Java ints, so values with the top bit set show as negative;
     * Integer.toUnsignedLong gives the unsigned reading.
     */
    public  int u32FCSSChkSta;
    public  int u32FCStatus;
    public  int u32ImuSta;
    public  int u32ImuStaExt;
    public  byte u8Locker;
    public  byte u8TakeoffFlag;
    public  short s16Voltage;
    /**
     * The only long in the layout, held signed; Long.toUnsignedString gives the unsigned form when
     * the top bit is set.
     */
    public  long u64Sorties;
    public  short u16ProgressRate;
    public  short s16TargetPointNO;
    public  short s16HomeDist;
    public  short u16DistToFly;
    /*********************AFN_UAV_STATE2**********************/
    public  byte u8FixMode;
    public  int s32Long ;    //飞机经度低FF为出错状态；	1e-7纬度，小于0为南纬，大于0为北纬，数据为FF为出错状态；	1e-7经度，<0为 西经 >0为 东经   数据 FF为出错状态
    public  int s32Lati  ;
    public  short s16Alt  ;		 //cm
    public  byte u8AltOrigin ;     //	cm
    public  byte u8GNSNum  ;		//	以DGPS为主
    public  short u16GNSHDOP  ;
    public  short u16GNSVDOP  ;
    public  byte u8DGNSAGE   ;		//	0~255 x100ms
    public  short s16BaroAlt   ;		//	cm
    public  short s16LidarAlt  ;		//	cm
    public  short s16GNSAlt    ;		//	cm
    public  short s16Yawaccuracy ;	 //	0.1度 航向精度，0xFF为无效数据; 姿态角在普通模式下为AHRS姿态角估计，安全模式下为IMU解算姿态角
    public  short s16Roll   ;	//	0.01度 横滚角, +~-  -1800~1800
    public  short s16Pitch  ;	//	0.01度 俯仰角, +~-  -1800~1800
    public  short s16Yaw     ;	 //	0.01度 航向角，北零,  0-3600
    public  short s16GyroX  ;		//	0.1度/s
    public  short s16GyroY  ;		//	0.1度/s
    public  short s16GyroZ  ;		//	0.1度/s
    public  short s16SpedN  ;		//	cm/s
    public  short s16SpedE  ;		//	cm/s
    public  short s16SpedD   ;		//	cm/s
    public  short s16AccX  ;
    public  short s16AccY   ;
    public  short s16AccZ    ;
    public  short s16MagX   ;
    public  short s16MagY     ;
    public  short s16MagZ     ;
    public  short s16ExpPitch  ;		//	0.01度 期望俯仰角, +~-  0-2800
    public  short s16ExpRoll   ;		//	0.01度 期望横滚角, +~-  0-2800
    public  short s16ExpYaw      ;	 //	0.01度 期望航向角，北零,  0-3600
    public  short s16ExpGx     ;		//	0.1度/s
    public  short s16ExpGy      ;		//	0.1度/s
    public  short s16ExpGz      ;		//	0.1度/s
    public  short s16Exp_Height   ;		//	cm 输出高度         6高度指令 油门输出，=内环高度指令，或者关联到摇杆
    public  short s16ExpSpedX  ;		//	cm/s
    public  short s16ExpSpedY  ;		//	cm/s
    public  short s16ExpSpedZ  ;		//	cm/s
    public  short s16ExpAccX     ;
    public  short s16ExpAccY      ;
    public  short s16ExpAccZ      ;
    public  short s16BodyOffset0   ;  //	机身偏置C
    public  short s16BodyOffset1   ;  //	机身偏置C
    public  short s16BodyOffset2   ;  //	机身偏置C
    public  short s16EngSpeed  ;		//	电机转速低
    public  short s16AilOut   ;  /*横滚角输出-------*/
    public  short s16EleOut    ; /*俯仰角输出-------*/
    public  short s16ThrOut     ;/*高度指令-C--------*/
    public  short s16RudOut      ; /*偏航角输出-------*/
    public  short s16CloOut    ; /*航线阈值-C-------*/

    /**
     * A single byte between s16CloOut and s16ModyAltiBiasBYRC; moving or widening it shifts every
     * later field in both pack and unpack.
     */
    public  byte u8RCStatus     ;
    public  short s16ModyAltiBiasBYRC ;
    /*****DO0-7*****/
    public  byte  s8Sin0;
    public  byte  s8Sin1;
    public  byte  s8Sin2;
    public  byte  s8Sin3;
    public  byte  s8Sin4;
    public  byte  s8Sin5;
    public  byte  s8Sin6;
    public  byte  s8Sin7;
    /*****DO8-11*****/
    public  byte  s8Sin8;
    public  byte  s8Sin9;
    public  byte  s8Sin10;
    public  byte  s8Sin11;
    /*****DO0-7*****/
    public  byte  s8Sout0;
    /**
     * s8Sout0 and s8Sout1 end this record; s8Sout2 through s8Sout11 travel in AFN_SEND_UAV_STATE2
     * instead.
     */
    public  byte  s8Sout1;

    /**
     * Builds a new packet on each call, so the result holds no reference back to this instance,
     * and writes the body from SN through s8Sout1 in declaration order.
     */
    @Override
    public BraterixPacket pack() {
        BraterixPacket packet = new BraterixPacket();

        packet.frmctrl = BRATERIX_MAG_TYPE;
        packet.DstNode = DNode;
        packet.SrcNode = SNode;
        packet.payloadlen = BRATERIX_MSG_LENGTH;
        // The whole id is carried in the low byte; the high byte is zero for this message.
        packet.uAFN_MSB = 0;
        packet.uAFN_LSB = BRATERIX_MSG_ID_AFN_CURRENT_STATE;

        // Rewinding puts SN at offset 0 whatever position the payload index held before.
        packet.payload.resetIndex();

        int i;
        // Each array loop is bounded by that array's length, so SN, baseSn and reserve each write
        // exactly as many bytes as they hold.
        for(i=0;i!=SN.length;i++)
            packet.payload.putByte(SN[i]);

        // msgNum goes out as an unsigned short while powerOnNum, declared short, goes out as one
        // unsigned byte; unpack mirrors both choices.
        packet.payload.putUnsignedShort(msgNum);
        packet.payload.putUnsignedByte(powerOnNum);
        packet.payload.putByte(gprsPower);
        packet.payload.putShort(qianxunErrno);
        packet.payload.putByte(difState);

        for(i=0;i!=baseSn.length;i++)
            packet.payload.putByte(baseSn[i]);

        packet.payload.putByte(state1);
        packet.payload.putByte(state2);
        for(i=0;i!=reserve.length;i++)
            packet.payload.putByte(reserve[i]);
        packet.payload.putByte(u8DateTimeYear);
        packet.payload.putByte(u8DateTimeMonth);
        packet.payload.putByte(u8DateTimeDay);
        packet.payload.putByte(u8DateTimeHour);
        packet.payload.putByte(u8DateTimeMinute);
        packet.payload.putByte(u8DateTimeSecond);
        // From here on, writes follow the field declarations one for one; any reordering here
        // needs the same move in unpack.
        packet.payload.putInt(u32FlyTime);
        packet.payload.putInt(u32CurFlyTimeId);
        packet.payload.putInt(u32FcsAlarm);
        packet.payload.putByte(u8NaviAlarm);
        packet.payload.putByte(u8FlightMode);
        packet.payload.putShort(u16AutoState);
        packet.payload.putInt(u32FCSSChkSta);
        packet.payload.putInt(u32FCStatus);
        packet.payload.putInt(u32ImuSta);
        packet.payload.putInt(u32ImuStaExt);
        packet.payload.putByte(u8Locker);
        packet.payload.putByte(u8TakeoffFlag);
        packet.payload.putShort(s16Voltage);
        packet.payload.putLong(u64Sorties);
        packet.payload.putShort(u16ProgressRate);
        packet.payload.putShort(s16TargetPointNO);
        packet.payload.putShort(s16HomeDist);
        packet.payload.putShort(u16DistToFly);
        // u8FixMode begins the fields declared under the AFN_UAV_STATE2 banner, yet it is still
        // written into this same id 30 payload.
        packet.payload.putByte(u8FixMode);
        packet.payload.putInt(s32Long);
        packet.payload.putInt(s32Lati);
        packet.payload.putShort(s16Alt);
        packet.payload.putByte(u8AltOrigin);
        packet.payload.putByte(u8GNSNum);
        packet.payload.putShort(u16GNSHDOP);
        packet.payload.putShort(u16GNSVDOP );
        packet.payload.putByte(u8DGNSAGE);
        packet.payload.putShort( s16BaroAlt);
        packet.payload.putShort(s16LidarAlt );
        packet.payload.putShort( s16GNSAlt);
        packet.payload.putShort(s16Yawaccuracy  );
        packet.payload.putShort(  s16Roll);
        packet.payload.putShort(  s16Pitch);
        packet.payload.putShort(    s16Yaw);
        packet.payload.putShort(s16GyroX  );
        packet.payload.putShort(s16GyroY   );
        packet.payload.putShort(s16GyroZ   );
        packet.payload.putShort( s16SpedN  );
        packet.payload.putShort( s16SpedE  );
        packet.payload.putShort( s16SpedD   );
        packet.payload.putShort( s16AccX   );
        packet.payload.putShort( s16AccY   );
        packet.payload.putShort( s16AccZ    );
        packet.payload.putShort( s16MagX  );
        packet.payload.putShort( s16MagY    );
        packet.payload.putShort( s16MagZ    );
        packet.payload.putShort(s16ExpPitch  );
        packet.payload.putShort( s16ExpRoll   );
        packet.payload.putShort(   s16ExpYaw     );
        packet.payload.putShort(s16ExpGx     );
        packet.payload.putShort( s16ExpGy      );
        packet.payload.putShort( s16ExpGz      );
        packet.payload.putShort( s16Exp_Height    );
        packet.payload.putShort( s16ExpSpedX );
        packet.payload.putShort( s16ExpSpedY );
        packet.payload.putShort( s16ExpSpedZ  );
        packet.payload.putShort( s16ExpAccX    );
        packet.payload.putShort( s16ExpAccY    );
        packet.payload.putShort( s16ExpAccZ     );

        packet.payload.putShort( s16BodyOffset0  );
        packet.payload.putShort( s16BodyOffset1 );
        packet.payload.putShort( s16BodyOffset2 );
        packet.payload.putShort( s16EngSpeed  );
        packet.payload.putShort( s16AilOut  );
        packet.payload.putShort(  s16EleOut );
        packet.payload.putShort(  s16ThrOut);
        packet.payload.putShort( s16RudOut     );
        packet.payload.putShort(  s16CloOut );

        packet.payload.putByte(u8RCStatus);
        packet.payload.putShort(s16ModyAltiBiasBYRC);

        // The fourteen single bytes s8Sin0 to s8Sin11, then s8Sout0 and s8Sout1, close the body in
        // the same order unpack reads them.
        packet.payload.putByte(s8Sin0);
        packet.payload.putByte(s8Sin1);
        packet.payload.putByte(s8Sin2);
        packet.payload.putByte(s8Sin3);
        packet.payload.putByte(s8Sin4);
        packet.payload.putByte(s8Sin5);
        packet.payload.putByte(s8Sin6);
        packet.payload.putByte(s8Sin7);
        packet.payload.putByte(s8Sin8);
        packet.payload.putByte(s8Sin9);
        packet.payload.putByte(s8Sin10);
        packet.payload.putByte(s8Sin11);
        packet.payload.putByte(s8Sout0);
        packet.payload.putByte(s8Sout1);
        return packet;
    }

    /**
     * Reads each field in the order pack writes it, overwriting the arrays' contents rather than
     * replacing them. No step checks payloadlen or the message id, so the payload passed in must
     * belong to an id 30 message.
     */
    @Override
    public void unpack(BraterixPayload payload) {
        // Rewinds first so reading starts at SN even when this payload was already read, for
        // example if unpack runs again on a packet the constructor already consumed.
        payload.resetIndex();
        int i;
        for(i=0;i!=SN.length;i++)
            SN[i] = payload.getByte();
        msgNum =payload.getUnsignedShort();
        // The unsigned byte result fits in powerOnNum's short without going negative, so it ranges
        // from 0 to 255.
        powerOnNum =payload.getUnsignedByte();
        gprsPower =payload.getByte();
        qianxunErrno =payload.getShort();
        difState =payload.getByte();

        for(i=0;i!=baseSn.length;i++)
            baseSn[i] =payload.getByte();
        state1 =payload.getByte();
        state2 =payload.getByte();
        for(i=0;i!=reserve.length;i++)
           reserve[i] = payload.getByte();
       u8DateTimeYear = payload.getByte() ;
        u8DateTimeMonth = payload.getByte();
        u8DateTimeDay = payload.getByte();
        u8DateTimeHour = payload.getByte();
        u8DateTimeMinute = payload.getByte();
        u8DateTimeSecond = payload.getByte();
        u32FlyTime = payload.getInt();
        u32CurFlyTimeId = payload.getInt();
        u32FcsAlarm = payload.getInt();
        u8NaviAlarm = payload.getByte();
        u8FlightMode=  payload.getByte();
        // getShort into a signed short; a value above 32767 in the sender's unsigned sense arrives
        // negative here.
        u16AutoState=  payload.getShort();
        u32FCSSChkSta=  payload.getInt();
        u32FCStatus=  payload.getInt();
        u32ImuSta=  payload.getInt();
        u32ImuStaExt=  payload.getInt();
        u8Locker=  payload.getByte();
        u8TakeoffFlag=  payload.getByte();
        s16Voltage=  payload.getShort();
        u64Sorties=  payload.getLong();
        u16ProgressRate=  payload.getShort();
        s16TargetPointNO=  payload.getShort();
        s16HomeDist=  payload.getShort();
        u16DistToFly=  payload.getShort();
        u8FixMode=  payload.getByte();
        s32Long =  payload.getInt();    //飞机经度低FF为出错状态；	1e-7纬度，小于0为南纬，大于0为北纬，数据为FF为出错状态；	1e-7经度，<0为 西经 >0为 东经   数据 FF为出错状态
        s32Lati  =  payload.getInt();
        s16Alt  =payload.getShort() ;		 //cm
        u8AltOrigin =payload.getByte() ;     //	cm
        u8GNSNum  =payload.getByte();		//	以DGPS为主
        u16GNSHDOP  =  payload.getShort();
        u16GNSVDOP  =payload.getShort() ;
        u8DGNSAGE   =payload.getByte();		//	0~255 x100ms
        s16BaroAlt   =payload.getShort() ;		//	cm
        s16LidarAlt  =payload.getShort();		//	cm
        s16GNSAlt    =payload.getShort();		//	cm
        s16Yawaccuracy =payload.getShort() ;	 //	0.1度 航向精度，0xFF为无效数据; 姿态角在普通模式下为AHRS姿态角估计，安全模式下为IMU解算姿态角
        s16Roll   =payload.getShort();	//	0.01度 横滚角, +~-  -1800~1800
        s16Pitch  =payload.getShort();	//	0.01度 俯仰角, +~-  -1800~1800
        s16Yaw     =payload.getShort();	 //	0.01度 航向角，北零,  0-3600
        s16GyroX   =payload.getShort();		//	0.1度/s
        s16GyroY  = payload.getShort();		//	0.1度/s
        s16GyroZ   =payload.getShort();		//	0.1度/s
        s16SpedN   =payload.getShort();		//	cm/s
        s16SpedE  = payload.getShort();		//	cm/s
        s16SpedD   =payload.getShort();		//	cm/s
        s16AccX   = payload.getShort();
        s16AccY  = payload.getShort();
        s16AccZ    =payload.getShort();
        s16MagX   =payload.getShort() ;
        s16MagY   = payload.getShort();
        s16MagZ  = payload.getShort();
        s16ExpPitch  = payload.getShort();		//	0.01度 期望俯仰角, +~-  0-2800
        s16ExpRoll   =payload.getShort() ;		//	0.01度 期望横滚角, +~-  0-2800
        s16ExpYaw      =payload.getShort();	 //	0.01度 期望航向角，北零,  0-3600
        s16ExpGx     =payload.getShort() ;		//	0.1度/s
        s16ExpGy    = payload.getShort() ;		//	0.1度/s
        s16ExpGz      =payload.getShort() ;		//	0.1度/s
        s16Exp_Height =payload.getShort() ;		//	cm 输出高度         6高度指令 油门输出，=内环高度指令，或者关联到摇杆
        s16ExpSpedX  =payload.getShort();		//	cm/s
        s16ExpSpedY = payload.getShort() ;		//	cm/s
        s16ExpSpedZ  =payload.getShort() ;		//	cm/s
        s16ExpAccX  = payload.getShort() ;
        s16ExpAccY   =payload.getShort();
        s16ExpAccZ    =payload.getShort() ;
        s16BodyOffset0  =payload.getShort();  //	机身偏置C
        s16BodyOffset1   = payload.getShort();  //	机身偏置C
        s16BodyOffset2  =payload.getShort();  //	机身偏置C
        s16EngSpeed   =payload.getShort();		//	电机转速低
        s16AilOut  =payload.getShort();    /*横滚角输出-------*/
        s16EleOut   =payload.getShort();   /*俯仰角输出-------*/
        s16ThrOut     = payload.getShort(); /*高度指令-C--------*/
        s16RudOut    = payload.getShort();  /*偏航角输出-------*/
        s16CloOut   = payload.getShort();  /*航线阈值-C-------*/
        u8RCStatus     =payload.getByte();
        s16ModyAltiBiasBYRC =payload.getShort();
        /*****DO0-7*****/
        s8Sin0 = payload.getByte();
        s8Sin1 = payload.getByte();
        s8Sin2 = payload.getByte();
        s8Sin3 = payload.getByte();
        s8Sin4 = payload.getByte();
        s8Sin5 = payload.getByte();
        s8Sin6 = payload.getByte();
        s8Sin7 = payload.getByte();
        /*****DO8-11*****/
        s8Sin8 = payload.getByte();
        s8Sin9 = payload.getByte();
        s8Sin10 =payload.getByte();
        s8Sin11 = payload.getByte();
        /*****DO0-7*****/
        s8Sout0 = payload.getByte();
        s8Sout1 = payload.getByte();
    }

    /**
     * Returns the same fixed text for every instance and includes no field values, so two logged
     * messages cannot be told apart by it.
     */
    @Override
    public String toString() {
        String BRATERIX_StringBuilder = "MAVLINK_MSG_ID_FENCE_FETCH_POINT " +
                        "";
        return BRATERIX_StringBuilder;
    }

}
