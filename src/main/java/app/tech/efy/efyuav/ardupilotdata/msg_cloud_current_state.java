/*
 * Carries the aircraft's full current-state report as one message: position, GPS quality,
 * attitude, speeds, home point, status words, base-station data, job statistics, UTC time and the
 * last breakpoint. pack writes every field into a new BraterixPacket in a fixed order, addressed
 * from node 0xB0 to node 0x05, and unpack reads them back in that same order. The packet
 * constructor copies the received header and then calls unpack. After decoding, unpack calls
 * isDroneState, which may clear the isDroneState flag when attitude, altitude and horizontal
 * speeds are all zero and the flight mode is 99.
 */
package app.tech.efy.efyuav.ardupilotdata;

import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;

/**
 * 机载飞行器当前状态
 */
public class msg_cloud_current_state extends BraterixMessage {


	/**
	 * Equal to the message id 38400, which is the function code set in pack and the constructor:
	 * high byte 0x96 and low byte 0x00, and 0x96 * 256 = 38400.
	 */
	private static final long serialVersionUID = 38400;
	public static  final int BRATERIX_MAG_TYPE = 0;
	public static final int BRATERIX_MSG_ID_AFN_CURRENT_STATE = 38400;
	public static final int BRATERIX_MSG_LENGTH = 154;

	public int lockStatus;   //解锁状态
	/**
	 * Bit fields packed into one short; for example device & 0x3F yields the six low bits that the
	 * existing comment assigns to the controller state.
	 */
	public short device; //状态 2011最低六位表示微控状态 7-15位表示GPS状态
	/**
	 * Fixed point at 1e7 per degree, so 1163970000 stands for 116.397 degrees; the same scaling
	 * applies to Lati and the other degE7 fields below.
	 */
	public int Long;			//经度 单位1e7 deg
	public int Lati;			//纬度 单位1e7 deg
	public float Alt;			//海拔

	public byte StliteNum;	//卫星数
	public byte HDOP;		//差分精度因子
	public byte VDOP;		//垂直精度因子
	public byte FixMode;	//定位方式
	public byte FlightMode;//飞行状态
	/**
	 * Padding byte that is still written and read, so every field after it keeps its position in
	 * the payload.
	 */
	public byte res;         //为了对齐

	public short AttiRool;		//滚转角
	public short AttiPitch;		//俯仰角
	public short AttiYaw;		//偏航角

	public short SpedX;	//X轴方向的速度
	public short SpedY;	//Y轴方向的速度
	public short speedZ;	//Z轴的速度


	public int distance; //到航线的距离
	public short acc;	//位置有效性度量方根

	public int homeLong;		//home点的经度
	public int homeLat;		//home点的纬度
	public int homeAlti;		//home点的海拔
	public short currentWidthLine; //当前的哪一条航线  0 表示在HOME点上空的位置

    public int u32ImuExtStatus;     //IMU扩展：bit0-加速度计陀螺仪DV温度异常; bit1-螺旋桨不平衡;  bit2-IMU通信异常
    
    public short u16RotSpd;         //旋翼转速百分比

    /**
     * Scaled by 100, so a raw value of 1250 means 12.5 m/s; spspeed2 uses the same scaling.
     */
    public short spspeed1;                 //分布式GPS空速（m/s*1e2）
    public short spspeed2;                 //多普勒雷达空速（m/s*1e2）
	
	public int flightTime;
	public int groundAlti;

	public int imuStatus; //IMU状态 bit0-在初始化中; bit1-螺旋桨不平衡; bit2-IMU通信异常
	public int apuStatus;//apu板载状态 1-GPS卡通信异常  2-电台通信异常   4-网通信异常
	/**
	 * Fixed 12-byte block copied byte by byte. pack writes gcsdata.length bytes, but unpack always
	 * reads exactly 12 into this existing array, so the array must keep 12 elements for both sides
	 * to agree.
	 */
	public byte[] gcsdata =new byte[12];

	public int u32BaseId;
	public int s32BaseLong;
	public int s32BaseLati;
	public int s16BaseAlti;
	public byte u8BaseMode;
	public byte u8BaseSate;
	public short u16BaseHDOP;

	public int u32CurFlyTimeId;	// Q:本次作业 无效时为0
	public short u16SprayTime;	// Q:单次作业时间
	public int u32SprayVoyage;	// Q: 单次作业航程
	public short u16SprayAcre;	// Q:本次作业面积 单位：亩
	public short u16CurSpraySpd;	// Q:当前施药速度
	public short u16SprayCap;		// Q:累计作业面积 单位：亩

	public byte u8DateTimeYear;        //UTC日期时间:0表示未初始化       年
	public byte u8DateTimeMonth;       //                          月
	public byte u8DateTimeDay;         //                           日
	public byte u8DateTimeHour;        //                           时
	public byte u8DateTimeMinute;      //                           分
	public byte u8DateTimeSecond;      //                           秒

	public int u32BreakLong;       //Q:最后断点航点经度，degE7
	public int u32BreakLat;        //Q:最后断点航点纬度，degE7
	public int u32BreakAlti;       //Q:最后断点航点高度，cm
	public short u16CurTaskProgress;//Q:当前作业进度，0-100%

	/**
	 * Starts true and is only ever set to false, by isDroneState. Nothing here sets it back to
	 * true, so a reused instance keeps false after a later unpack.
	 */
	public boolean isDroneState = true;



	/**
	 * Builds a new packet with header values fixed here and appends the fields one after another.
	 * This order is the wire layout, so any field that is added or moved must be changed in the
	 * same place in unpack.
	 */
	@Override
	public BraterixPacket pack() {
		BraterixPacket packet = new BraterixPacket();
		packet.frmctrl = 0x00;
		packet.DstNode = 0x05;
		packet.SrcNode = 0xB0;
		packet.payloadlen = BRATERIX_MSG_LENGTH;
		packet.uAFN_MSB = 0x96;
		packet.uAFN_LSB = 0;


		packet.payload.putInt(lockStatus);
		packet.payload.putShort(device);
		packet.payload.putInt(Long);
		packet.payload.putInt(Lati);
		packet.payload.putFloat(Alt);
		packet.payload.putByte(StliteNum);
		packet.payload.putByte(HDOP);
		packet.payload.putByte(VDOP);
		packet.payload.putByte(FixMode);
		packet.payload.putByte(FlightMode);
		packet.payload.putByte(res);
		packet.payload.putShort(AttiRool);
		packet.payload.putShort(AttiPitch);
		packet.payload.putShort(AttiYaw);
		packet.payload.putShort(SpedX);
		packet.payload.putShort(SpedY);
		packet.payload.putShort(speedZ);
		packet.payload.putInt(distance);
		packet.payload.putShort(acc);
		packet.payload.putInt(homeLong);
		packet.payload.putInt(homeLat);
		packet.payload.putInt(homeAlti);
		packet.payload.putShort(currentWidthLine);
        packet.payload.putInt(u32ImuExtStatus);
        packet.payload.putShort(u16RotSpd);
        packet.payload.putShort(spspeed1);
        packet.payload.putShort(spspeed2);
		packet.payload.putInt(flightTime);
		packet.payload.putInt(groundAlti);


		packet.payload.putInt(imuStatus);
		packet.payload.putInt(apuStatus);

		for (int i=0; i < gcsdata.length; i++) {
			packet.payload.putByte(gcsdata[i]);
		}
		packet.payload.putInt(u32BaseId);
		packet.payload.putInt(s32BaseLong);
		packet.payload.putInt(s32BaseLati);
		packet.payload.putInt(s16BaseAlti);
		packet.payload.putByte(u8BaseMode);
		packet.payload.putByte(u8BaseSate);
		packet.payload.putShort(u16BaseHDOP);
		packet.payload.putInt(u32CurFlyTimeId);
		packet.payload.putShort(u16SprayTime);
		packet.payload.putInt(u32SprayVoyage);
		packet.payload.putShort(u16SprayAcre);
		packet.payload.putShort(u16CurSpraySpd);
		packet.payload.putShort(u16SprayCap);
		packet.payload.putByte(u8DateTimeYear);
		packet.payload.putByte(u8DateTimeMonth);
		packet.payload.putByte(u8DateTimeDay);
		packet.payload.putByte(u8DateTimeHour);
		packet.payload.putByte(u8DateTimeMinute);
		packet.payload.putByte(u8DateTimeSecond);
		packet.payload.putInt(u32BreakLong);
		packet.payload.putInt(u32BreakLat);
		packet.payload.putInt(u32BreakAlti);
		packet.payload.putShort(u16CurTaskProgress);
		return packet;

	}


	/**
	 * Reads the fields in exactly the order pack writes them, then runs the isDroneState check on
	 * the freshly decoded values. If one read is out of step, every later field is shifted.
	 */
	@Override
	public void unpack(BraterixPayload payload) {
		payload.resetIndex();

		this.lockStatus = payload.getInt();
		this.device = payload.getShort();
		this.Long = payload.getInt();
		this.Lati = payload.getInt();
		this.Alt = payload.getFloat();
		this.StliteNum = payload.getByte();
		this.HDOP = payload.getByte();
		this.VDOP = payload.getByte();
		this.FixMode = payload.getByte();
		this.FlightMode = payload.getByte();
		this.res = payload.getByte();
		this.AttiRool = payload.getShort();
		this.AttiPitch = payload.getShort();
		this.AttiYaw = payload.getShort();
		this.SpedX = payload.getShort();
		this.SpedY = payload.getShort();
		this.speedZ = payload.getShort();
		this.distance = payload.getInt();
		this.acc = payload.getShort();
		this.homeLong = payload.getInt();
		this.homeLat = payload.getInt();
		this.homeAlti = payload.getInt();
		this.currentWidthLine = payload.getShort();
		this.u32ImuExtStatus = payload.getInt();
    	this.u16RotSpd = payload.getShort();
        this.spspeed1 = payload.getShort();
        this.spspeed2 = payload.getShort();
		this.flightTime = payload.getInt();
		this.groundAlti = payload.getInt();
		this.imuStatus = payload.getInt();
		this.apuStatus = payload.getInt();

		for (int i=0; i < 12; i++) {
			gcsdata[i] = payload.getByte();
		}
		this.u32BaseId = payload.getInt();
		this.s32BaseLong = payload.getInt();
		this.s32BaseLati = payload.getInt();
		this.s16BaseAlti = payload.getInt();
		this.u8BaseMode = payload.getByte();
		this.u8BaseSate = payload.getByte();
		this.u16BaseHDOP = payload.getShort();
		this.u32CurFlyTimeId = payload.getInt();
		this.u16SprayTime = payload.getShort();
		this.u32SprayVoyage = payload.getInt();
		this.u16SprayAcre = payload.getShort();
		this.u16CurSpraySpd = payload.getShort();
		this.u16SprayCap = payload.getShort();
		this.u8DateTimeYear = payload.getByte();
		this.u8DateTimeMonth = payload.getByte();
		this.u8DateTimeDay = payload.getByte();
		this.u8DateTimeHour = payload.getByte();
		this.u8DateTimeMinute = payload.getByte();
		this.u8DateTimeSecond = payload.getByte();
		this.u32BreakLong = payload.getInt();
		this.u32BreakLat = payload.getInt();
		this.u32BreakAlti = payload.getInt();
		this.u16CurTaskProgress = payload.getShort();
		isDroneState();
	}

	/**
	 * Presets frame control and the 0x96/0x00 function code for a message that will be filled and
	 * packed; source and destination nodes are set only inside pack.
	 */
	public msg_cloud_current_state()
	{
		this.frmctrl = 0x00;
		this.uAFN_MSB = 0x96;
		this.uAFN_LSB = 0;
	}

    /**
     * Copies the received header, including its own payloadlen, and decodes the payload into the
     * fields, so the instance is readable as soon as it is constructed.
     */
    public msg_cloud_current_state(BraterixPacket packet)
	{
        this.frmctrl = packet.frmctrl;
        this.DstNode = packet.DstNode;
        this.SrcNode = packet.SrcNode;
        this.payloadlen = packet.payloadlen;
        this.uAFN_MSB = packet.uAFN_MSB;
        this.uAFN_LSB = packet.uAFN_LSB;

		this.unpack(packet.payload);
	}

	/**
	 * Clears isDroneState only when roll, pitch, yaw, Alt, SpedX and SpedY are all zero and
	 * FlightMode is 99; speedZ and position are not tested. Example: all those values zero but
	 * FlightMode 3 leaves the flag unchanged.
	 */
	public void isDroneState(){
		if ((AttiRool == 0) && (AttiPitch == 0) && (AttiYaw == 0) && (Alt == 0) && (SpedX == 0) && (SpedY == 0) && (FlightMode == 99)) {
			isDroneState = false;
		}
	}

	/**
	 * Returns the same fixed label whatever the field values are.
	 */
	@Override
	public String toString() {
		return "MAVLINK_MSG_ID_FENCE_FETCH_POINT " ;
	}


	
}
