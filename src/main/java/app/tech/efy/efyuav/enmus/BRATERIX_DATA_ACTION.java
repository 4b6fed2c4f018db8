/*
 * Groups int action codes for data messages: replies to requests in BRATERIX_CMD_ACTION,
 * remote-controller and joystick reports, pool and YMODEM replies, and small IMU info indices.
 * Values 0 through 5 each appear under at least two names here. A bare value therefore does not
 * identify one constant, and a switch over this class can list only one name per value.
 */
package app.tech.efy.efyuav.enmus;

public class BRATERIX_DATA_ACTION {

    /**
     * 45202 is 0xB000 + 146, the BRATERIX_FENGCHAO_CONTROL command code. 45203 likewise pairs with
     * 147 and equals BRATERIX_TASK_DRONE_RSP.
     */
    public static final int BRATERIX_FENGCHAO_CONTROL = 45202;
    public static final int BRATERIX_TASK_DRONE_UP = 45203;
    /**
     * TCP_CONFIRM_RESPONSE 153 is TCP_CONFIRM 152 plus one, and TCP_CONFIRM_RESPONSE_MODIFY 150 is
     * TCP_CONFIRM_MODIFY 149 plus one.
     */
    public static final int TCP_CONFIRM_RESPONSE = 153;
    public static final int TCP_CONFIRM_RESPONSE_MODIFY = 150;

    public static final int	   GCS_AFN_DATA_JS_ACYIVE = 0x200; // F3>Web：普通摇杆激活	（512）
    public static final int	   GCS_AFN_DATA_SIMP_PLATJS_ACYIVE = 0x201; // 简单测绘摇杆激活	 （513）
    public static final int	   GCS_AFN_DATA_INTE_PLATJS_ACYIVE = 0x202; // 云台测绘摇杆激活  （514）

    public static final int	   GCS_CLOUD_DATA_STA_REP = 0x9600; // F3>Web：移动端上报状态（38400）

    public static final int	   GCS_AFN_DATA_INTE_PLATJS_REP = 0x07; // 云台测绘摇杆上报 （7）
    public static final int	   GCS_AFN_DATA_SIMP_PLATJS_REP = 0x05; // 简单测绘摇杆上报	（5）
    /**
     * 0x8000 is request 0x00 with the reply bit set, and it equals
     * BRATERIX_CMD_ACTION.GCS_AFN_CMD_HOMEWP_RSP.
     */
    public static final int	   GCS_AFN_DATA_SYSINFO_RSP = 0x8000; // 返回系统信息	 （32768）

    public static final int	   GCS_AFN_DATA_SYSINFO_REQ = 0x00; // 请求系统信息	 （0）
    public static final int	   GCS_AFN_DATA_SERVO_IN = 0x01; // 露西型伺服板上报指令	 （1）

    public static final int	   GCS_AFN_DATA_SERVO_OUT = 0x02; // 露西型伺服板接收指令	 （2）
    public static final int	   GCS_AFN_DATA_JS_DATA = 0x03; // 遥控器数据上报（露西型）	 （3）
    public static final int	   GCS_AFN_DATA_STA_REP = 0x04; // 遥控器状态上报(露西型）	 （4）

    public static final int	   GCS_AFN_DATA_STA_REP_EXT=0x05;//遥控器状态上报(常规)	  	(5)
    public static final int	   GCS_AFN_DATA_TEAM_DATA	=0x09;//组队上报	 	(9)


    /**
     * The ICCID request 0x8401 gets reply 0x9301: the low byte is kept and the high byte 0x84
     * becomes 0x93.
     */
    public static final int  ICCID_FROMFM05_RSP    =     0x9301 ;	//0x9301（37633）	无人机-》地面站	ICCID应答

    /**
     * Unlike most replies this one lacks bit 0x8000 and equals LASER_EN_REQ 0x0021.
     */
    public static final int  LASER_EN_RSP = 33;                        // 激光脉冲控制  （33）
    /**
     * RESP_BOOT is one above and RESP_APP three above SEND_POOL_DEVICE_INFO 21845.
     */
    public static final int  RESP_BOOT_POOL_DEVICE_INFO=21846;
    public static final int  RESP_APP_POOL_DEVICE_INFO=21848;
    public static final int  FLOW_RSP = (0x8005);

    /**
     * 21858 is 0x5562; the five YMODEM codes after it run from 21859 to 21863 in a row.
     */
    public static final int SEND_RESP_YMODEM_1PCS=21858;
    public static final int  SEND_YMODEM_5PCS_0= 21859;
    public static final int  SEND_YMODEM_5PCS_1= 21860;
    public static final int  SEND_YMODEM_5PCS_2= 21861;
    public static final int  SEND_YMODEM_5PCS_3= 21862;
    public static final int  SEND_YMODEM_5PCS_4= 21863;

    /**
     * 0x6101 is 0x100 above the file request GCS_AFN_CMD_GET_SER_PAR 0x6001.
     */
    public static final int	GCS_AFN_CMD_GET_SER_RES 		 =0x6101;//0x6101（24833）	无人机-》地面站	文件参数应答


    public static  final int	GCS_AFN_CMD_GET_EXTR_RSP        = 0x8120  ;  //外推配置文件(33056)
    public static  final int    GCS_AFN_CMD_GET_MID_RSP         = 0x8121 ;  //中值配置文件(33057)


    public static final int IMU_ALL_DATA_INFO = 1;
    public static final int IMU_GPS_POS_DATA_INFO = 2;
    public static final int SERVO_AFN_DATA_PWM_SMP = 0;
    public static final int GYR_ACC_DATA_INFO = 3;           // 矫正后陀螺仪、加速度计信息
    public static final int MAG_CALI_DATA_INFO = 4;          // 电子磁罗盘
    public static final int MAG_CALI_FLAG_INFO = 5;          // 是否矫正过陀螺、加速度计和电子磁罗盘
    public static final int NAV_INIT_PARA_INFO = 6;          // 导航启动条件、启动标志（矫正后导航并未启动，当启动后后续再矫正陀螺仪加速度计或电子磁罗盘才必须重启导航）

    /**
     * 0x0108 is 264, outside the 0 to 6 index run; IMU_GPS_POS_DATA is 0x0050, which is 80.
     */
    public static final int  IMU_GPS_DGNS_POS_DATA_INFO = 0x0108;            //The Index of "D_GPS_DGNS_POS_Data" message
    public static final int  IMU_GPS_POS_DATA = 0x0050;
}
