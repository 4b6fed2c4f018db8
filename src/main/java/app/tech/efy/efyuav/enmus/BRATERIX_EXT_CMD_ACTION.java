/*
 * Collects extended command codes as int constants, mostly grouped as a request, an _UP code and a
 * _DOWN or _RSP reply. Several groups reuse BRATERIX_CMD_ACTION values, and 0x0012, 0x0013 and
 * 0x0014 each appear twice here, so a switch can list only one name per value. The fields are
 * compile-time constants, so other classes get the values inlined when they are compiled and must
 * be rebuilt after a change.
 */
package app.tech.efy.efyuav.enmus;

public class BRATERIX_EXT_CMD_ACTION {
    /**
     * These are the same values as CONTROL_RSP and CONTROL_REQ in BRATERIX_CMD_ACTION; the reply
     * is the request with bit 0x8000 set, 0x0029 → 0x8029.
     */
    public static final int  CONTROL_RSP = 0x8029;//姿态控制位  （32809）
    public static final int  CONTROL_REQ = 0x0029;//姿态命令请求  （41）

    /**
     * 0xa900, 0xa901, 0xa903 and 0xa904 have replies 0x20 higher in BRATERIX_EXT_DATA_ACTION, for
     * example 0xa903 → EXT_AFN_RET_RF_MATCH 0xa923 and 0xa904 → EXT_AFN_RET_RTCM_SOURCE 0xa924.
     */
    public static final int  EXT_AFN_RF_MATCH = 0xa903;
    public static final int  EXT_AFN_RTCM_SOURCE = 0xa904;
    /**
     * The serial-number set 0x8406 pairs with EXT_AFN_ACK_SN 0x9306. It keeps the low byte and
     * moves the high byte from 0x84 to 0x93, the same way ICCID request 0x8401 pairs with reply
     * 0x9301.
     */
    public static final int  EXT_AFN_SET_SN = 0x8406;
    public static final int  EXT_APP_TO_BOOT_UPDATE_CMD = 0x8409;


    public static final int     EXT_AFN_SEND_GH_STATE = 0xa902;   //  子板->主板  计算模块姿态
    public static final int     EXT_AFN_RET_RF_MATCH = 0xa923;
    /**
     * 向各模块发送心跳帧
     */
    public  static final int     EXT_AFN_SEND_MID_HEARTBEAT = 0xa907;


    public static final int  EXT_ESEN_AFN_DATA_DGPSRTCM = 0x0101;

    public static final int  EXT_ACK_NAV_ADV_PARA = 0x0022	;	//无人机-》地面站	IMU 高级参数配置（34）

    //==============   机型文件 Start==============
    /**
     * ESC接口文件参数读取请求('0x501') **/
    public final static     int  EXT_SER_PAR                 =   0x0501 ;
    /**
     * These carry the same values as BRATERIX_CMD_ACTION's GCS_AFN_CMD_GET_SER_PAR (0x6001) and
     * GCS_AFN_CMD_SET_SER_PAR (0x0502).
     */
    public final static         int  EXT_SER_PAR_DOWN            =   0x6001 ; // (24577)
    public final static         int  EXT_SER_PAR_UP              =   0x0502 ; // (1282)

    /**
     * 舵机模式(透传模式)设置（'0x1'）
     */
    public final static     int  EXT_SERVO_AFN_CMD_MODESET   =   0x0001 ;
    /**
     * 0x0000 and 0x0001 are the same values as BRATERIX_DATA_ACTION.SERVO_AFN_DATA_PWM_SMP and
     * BRATERIX_CMD_ACTION.SERVO_AFN_CMD_MODESET.
     */
    public final static     int  EXT_SERVO_DATA_PWM_SWP      =   0x0000 ;		        // 舵机输出内容（速度/舵量/角度和位置）
    public final static     int  EXT_GRY_ACC_ENABLE          =   0x0014 ;			    // 陀螺加速度计使能

    /**
     * 无人机对地面站遥控器校准
     */
    public final static   int EXT_GYR_ACC_DISABLE          =   0x0015 ;
    /**
     * 0x0010 through 0x0015 match BRATERIX_CMD_ACTION's GYR_CALI_COM through GYR_ACC_DISABLE_COM.
     * 0x0014 is also EXT_AFN_CURRENT_EN, 0x0013 is also EXT_GAIN_PAR_REQ and 0x0012 is also
     * EXT_GAIN_PAR_UP.
     */
    public final static   int  EXT_GYR_CAIL_COM            =   0x0010 ;                  //  陀螺仪校准指令                //地面发指令命令相应参数
    public final static   int  EXT_ACC_CAIL_COM            =   0x0011 ;	                //加速度计校准指令
    public final static   int  EXT_MAG_CAIL_COM            =   0x0012 ;	                // 电子磁罗盘校准指令
    /**
     * 地面站对无人机所有位置获取
     **/
    public final static         int  EXT_POSITION_REQ            =   0x0013 ;	                //  地面站对无人机所有位置请求
    /**
     * 0x2111 asks and 0x2112 returns the parameters. BRATERIX_EXT_DATA_ACTION also defines 8466
     * (0x2112) and 8467 (0x2113).
     */
    public final static         int  EXT_ALL_POSITION_REQ        =   0x2111 ;	                //  地面站对无人机所有位置请求
    public final static         int  EXT_ALL_POS_PARA            =   0x2112 ;	                //  无人机对地面站所有位置参数


    /**
     * Unlike the groups below, the AGR reply EXT_AGR_PAR_DOWN is 0x2223, two above the request,
     * and not in the 0x33 band.
     */
    public final static         int  EXT_AGR_PAR            =   0x2221 ;	             //  AGR机载磁铁参数
    public final static         int  EXT_AGR_PAR_UP            =   0x2222 ;	             //  AGR机载磁铁参数
    public final static         int  EXT_AGR_PAR_DOWN          =   0x2223 ;

    /**
     * Here _UP is the request plus one, and _DOWN keeps _UP's low byte under high byte 0x33, as in
     * 0x2201 → 0x2202 → 0x3302. The safety, return, ultrasonic and limit groups follow the same
     * pattern.
     */
    public final static         int  EXT_IDLE_PAR_REQ            =   0x2201 ;	            // 怠速参数请求
    public final static         int  EXT_IDLE_PAR_UP             =   0x2202 ;	            // 怠速参数上报
    public final static         int  EXT_IDLE_PAR_DOWN             =   0x3302 ;	            // 怠速参数上报

    /**
     * 0x2203 to 0x2206 are single commands with no _UP or _DOWN partner in this class; pump
     * calibration also has a second code, 0x2220.
     */
    public final static         int  EXT_ESC_CAL                        =   0x2204 ;	           //  ESC校正
    public final static         int  EXT_MOTO_TEST                   =   0x2203 ;	                   //  电机测试
    public final static         int  EXT_PUMP_CAL                       =   0x2205 ;	               //  水泵校正
    public final static         int  EXT_PUMP_TEST                      =   0x2206 ;	                   //  水泵测试
    public final static         int  EXT_PUMP_CALIBRATION               =   0x2220 ;	               //  水泵校正
    public final static         int  EXT_SAFETY                             =   0x2207 ;	           //  安全参数设置
    public final static         int  EXT_SAFETY_UP                             =   0x2208 ;	           //  安全参数设置
    public final static         int  EXT_SAFETY_DOWN                             =   0x3308 ;	           //  安全参数设置
    public final static         int  EXT_RETURN_REQ                        =   0x220b ;	           //  返航配置
    public final static         int  EXT_RETURN_UP                        =   0x220c ;	           //  返航配置
    public final static         int  EXT_RETURN_DOWN                        =   0x330c ;	           //  返航配置
    public final static         int  EXT_ULTRO_REQ                          =   0x2210 ;	           //  超声波参数
    public final static         int  EXT_ULTRO_UP                          =   0x2211 ;	           //  超声波参数
    public final static         int  EXT_ULTRO_DOWN                          =   0x3311 ;	           //  超声波参数
    public final static         int  EXT_LIMIT_REQ                          =   0x220d ;	           //  端点作业设置
    public final static         int  EXT_LIMIT_UP                         =   0x220e ;	           //  端点作业设置
    public final static         int  EXT_LIMIT_DOWN                       =   0x330e ;	           //  端点作业设置
    public final static         int  EXT_ACK_EN                             =   0x4444 ;	           //   密钥请求与应答

    /**
     * 实时数据上传
     */
    public final static         int  EXT_AFN_CURRENT_EN                           =   0x0014 ;	           //    实时电压电流


    /**
     * Each _DOWN code is its request with bit 0x8000 set (0x0120 → 0x8120, 0x0121 → 0x8121) and
     * matches BRATERIX_CMD_ACTION's GET_EXTR_RSP and GET_MID_RSP. Each _UP code sits 0x10 below
     * its request.
     */
    public final static		    int EXT_GCS_EXTR_REQ             =    0x0120	;	//外推配置文件请求（288）Web->F3
    public final static		    int EXT_GCS_EXTR_UP              =    0x0110	;	//软件模拟外推指令（272）Web->F3
    public final static		    int EXT_GCS_EXTR_DOWN            =    0x8120	;	//外推配置文件（33056）F3->Web

    public final static		    int EXT_GCS_MID_REQ               =   0x0121	;	//中值配置文件请求（289）Web->F3
    public final static		    int EXT_GCS_MID_UP               =    0x0111	;	//软件模拟中值指令（273）Web->F3
    public final static		    int EXT_GCS_MID_DOWN              =   0x8121	;	//中值配置文件（33057）F3->Web
    /**
     * The same scheme holds with _UP one below the request: 0x0017, then up 0x0016, then down
     * 0x8017. The gain group repeats it as 0x0013, 0x0012, 0x8013.
     */
    public static final int   EXT_AIR_FRAME_PAR_REQ = 0x0017; // 请求机型参数指令  （23）
    public static final int   EXT_AIR_FRAME_PAR_UP = 0x0016; // 设置机型参数指令  （22）
    public static final int   EXT_AIR_FRAME_PAR_DOWN = 0x8017; // 无人机上传的机型参数指令  （32791）

    /**
     * The request 0x8022 is EXT_ACK_NAV_ADV_PARA 0x0022 with bit 0x8000 already set, so that bit
     * alone does not mark a reply in this class.
     */
    public final static         int  EXT_BUS_PAR_REQ                         =   0x8022 ;	           //    总线配置参数请求
    public final static         int  EXT_BUS_PAR_UP                         =   0x0018 ;	           //    总线配置参数上报

    public final static     int  EXT_GAIN_PAR_REQ            =  0x0013 ;	         //   读取激光参数
    public final static     int  EXT_GAIN_PAR_UP             =  0x0012 ;	         //   配置激光参数
    public final static     int  EXT_GAIN_PAR_DOWN           =  0x8013 ;	         //   激光参数应答

    /**
     * _UP and _DOWN match BRATERIX_CMD_ACTION's set and reply codes: EXT_ENG_PAR_UP is
     * GCS_AFN_CMD_SET_ENG_PAR (0x010c) and EXT_ENG_PAR_DOWN is GCS_AFN_CMD_GET_ENG_PAR (0x810b).
     * The gain, airframe and extrapolation groups match in the same way.
     */
    public final static     int  EXT_ENG_PAR                 =  0x010b ;	         //   读发动机参数(267)
    public final static     int  EXT_ENG_PAR_UP              =  0x010c ;	         //   设置发动机参数(268)
    public final static     int  EXT_ENG_PAR_DOWN            =  0x810b ;	         //   发动机参数应答(33035)

    /**
     * The avoidance switch, ack and parameter codes are 0x1101 to 0x1103 in a row. The response
     * EXT_MSG_AVOID_REQ_RSP 0x3312 lies in the 0x33 band used by the _DOWN codes above.
     */
    public static final int EXT_MSG_AVOID_SW = (0x1101);   // 避障模块开关命令      (4353)
    public static final int EXT_MSG_AVOID_REQ_ACK = (0x1102);   //开关应答   (4354)
    public static final int EXT_MSG_AVOID_PARAM = (0x1103);   // 避障参数设置命令   (4355)


    public static final int EXT_MSG_AVOID_REQ_RSP = (0x3312);
    public static final int EXT_MSG_APUROUTE_ACK_RSP = (0x8030);//航线应答
    public static final int EXT_AFN_ACK_SN        =0x9306;
    public static final int EXT_AFN_SEND_UAV_STATE1  = 0x1e;
    public static final int EXT_AFN_SEND_UAV_STATE2  = 0x1f;
    /**
     * 0xa900 and 0xa901 are answered by EXT_GH_SWITCH_WKMODE_RSP 0xa920 and EXT_GH_BASEINFO_RSP
     * 0xa921 in BRATERIX_EXT_DATA_ACTION.
     */
    public static final int EXT_GH_SWITCH_WKMODE =0xa900 ;
    public static final int EXT_GH_BASEINFO_UP =0xa901 ;
    public static final int EXT_BUS_PAR_ACK =0xee;

    // ====================================  航点上传==================================================
    // 地面站<-》无人机
    public static final int EXT_WP_REQ_UP = 	0x0008 ;	//航点上传请求（8）
    /**
     * 777 is 0x0309; the request 0x0008 is the same value as
     * BRATERIX_CMD_ACTION.GCS_AFN_CMD_WP_REQ.
     */
    public static final int EXT_WP_REQ_DOWN = 	0x0309 ;	//航点状态返回 （777）

    /**
     * 775 is 0x0307, and the confirmation 1799 is 0x0707, that is 775 plus 0x0400. The
     * per-waypoint data code 0x0308 (776) is one above 775.
     */
    public static final int EXT_UPLOADWP_UP = 	775;	//地面站-》无人机	单航点命令及数据（775）
    public static final int EXT_UPLOADWP_DOWN = 	1799 ;	//无人机-》地面站	航点上传确认（1799）

    public static final int  EXT_UPLOADWP_DATA =   0x0308 ;	//地面站-》无人机	单航点数据（776）


}
