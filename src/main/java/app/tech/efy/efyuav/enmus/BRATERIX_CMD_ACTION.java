package app.tech.efy.efyuav.enmus;

/**
 * Most replies are the request code with bit 0x8000 set: 0x0007 becomes 0x8007, 0x0100 becomes
 * 0x8100, and BRATERIX_VERSION_REQ 148 (0x94) becomes BRATERIX_VERSION_RSP 32916 (0x8094). Several
 * values appear under two names, so one switch over this class cannot list both names as case
 * labels.
 */
public class BRATERIX_CMD_ACTION {

    public static final int BRATERIX_FENGCHAO_CONTROL = 146;
    public static final int TCP_CONFIRM_MODIFY = 149;
    public static final int BRATERIX_VERSION_REQ = 148;


    public static final int TCP_CONFIRM = 152;


    public static final int BRATERIX_VERSION_RSP = 32916;

    public static final int BRATERIX_HEART_BEART = 151;

    /**
     * Same value as BRATERIX_DATA_ACTION.BRATERIX_TASK_DRONE_UP; 45203 is 0xB093.
     */
    public static final int BRATERIX_TASK_DRONE_RSP = 45203;

    public static final int GCS_AFN_CMD_GOHOME=0x0009;//一键返航
    public static final int GCS_AFN_CMD_WPREP=0x000a;//定点触发
    public static final int GCS_AFN_CMD_GOWP=0x000b;//去指定航点
    /**
     * Same value as GCS_AFN_CMD_SET_SEV_EXTR (0x000c), so the message context decides which one is
     * meant.
     */
    public static final int GCS_AFN_CMD_POSOFFSET=0x000c;//位移
    public static final int GCS_AFN_CMD_PERIREP_EN	=    0x0104 ;	//0x0104（260）	地面站-》无人机	周期上报使能
    public static final int GCS_AFN_CMD_JS_ACTIVE	 	    =  0x0200 ;	//0x0200（512）	地面站-》无人机	普通摇杆激活
    public static final int GCS_AFN_CMD_PTZ_CTRL	 	    =  0x0202 ;	//0x0202（514）	地面站-》无人机	云台摇杆激活
    public static final int GCS_AFN_CMD_NEXTPNT	 	    =  0x0205 ;	//0x0205(517)无人机-〉地面站 航点1 ，航点2 切换
    public static final int GCS_AFN_CMD_ICCID_GET_FROM_FM05 =     0x8401 ;	//0x8401（33793）	地面站<-》无人机	读取ICCID

    public static final int GCS_AFN_CMD_HOMEWP_REQ=0x0000;//读取返航点
    public static final int GCS_AFN_CMD_HOMEWP_SET=0x0002;//设置返航点
    /**
     * The reply to HOMEWP_REQ 0x0000 is 0x8000, the same value as
     * BRATERIX_DATA_ACTION.GCS_AFN_DATA_SYSINFO_RSP.
     */
    public static final int GCS_AFN_CMD_HOMEWP_RSP=0x8000;//读取返航点




    public static final int GCS_AFN_CMD_WP_ADD=0x0003;//添加航点
    public static final int GCS_AFN_CMD_WP_DEL=0x0004;//删除航点
    public static final int GCS_AFN_CMD_WP_EDIT=0x0005;//编辑航点
    public static final int GCS_AFN_CMD_WP_CLR=0x0006;//清除航点

    public static final int GCS_AFN_CMD_WPSTAT_REQ=0x0007;//航点状态请求
    public static final int GCS_AFN_CMD_WPSTAT_RSP=0x8007;

    public static final int GCS_AFN_CMD_WP_REQ=0x0008;//读取指定航点
    public static final int GCS_AFN_CMD_WP_RSP=0x8008;


    public static final int GCS_AFN_CMD_SFLYDATA=0x080e;//上传文件航点
    public static final int GCS_AFN_CMD_SFLYEXE=0x080f;

    public static final int GCS_AFN_CMD_SFLY_HALT=0x080a;
    public static final int GCS_AFN_CMD_SFLY_CLR=0x080b;



    //0x0100 （256）  地面站<-》无人机 读取PID
    public static final int GCS_AFN_CMD_GETPID_REQ=0x0100;
    /**
     * This pair, 0x0100 and 0x8100, has the same values as DGNSA_MATCH_EN and DGNSA_MATCH_RSP.
     */
    public static final int GCS_AFN_CMD_GETPID_RSP=0x8100;


    //0x0101 （257）地面站-》无人机 设置PID
    public static final int  GCS_AFN_CMD_SETPID  =   0x0101 ;


    //0x0105（261）	地面站-》无人机 读取线速度PID
    public static final int GCS_AFN_CMD_GETLINEPID_REQ=0x0105;
    public static final int GCS_AFN_CMD_GETLINEPID_RSP=0x8105;


    //0x0106（262）	地面站-》无人机	设置线速度PID
    public static final int  GCS_AFN_CMD_SETLINEPID  =   0x0106 ;


    //0x0107（263）	地面站-》无人机	读取角速度PID
    public static final int GCS_AFN_CMD_GETANGPID_REQ=  0x0107;
    public static final int GCS_AFN_CMD_GETANGPID_RSP =0x8107;


    //0x0108（264）	地面站-》无人机	设置角速度PID
    public static final int  GCS_AFN_CMD_SETANGPID  =   0x0108 ;


    public static final int LASER_EN_REQ = 0x0021;                        // 激光脉冲控制  （33）
    /**
     * The codes 0x0010 to 0x0013 here (GYR, ACC, MAG, POS) share values with the AGR and laser
     * codes below.
     */
    public static final int GYR_CALI_COM = 0x0010;                        // 陀螺仪校正指令  （16）
    public static final int MAG_CALI_COM = 0x0012;                        // 磁罗盘校正指令  （18）

    public static final int POS_COM =  0x0013;                            //室内跟随指令   （19）
    public static final int CONTROL_REQ = 0x0029;                         //姿态命令请求  （41）
    public static final int CONTROL_RSP = 0x8029;                         //姿态控制应答  （32809）

    public static final int ACC_CALI_COM = 0x0011;                        // 加速度计校正指令   （17）
    public static final int GYR_ACC_ENABLE_COM = 0x0014;                  // 陀螺仪加速度计使能  （20）
    public static final int GYR_ACC_DISABLE_COM = 0x0015;                 // 陀螺仪加速度计禁止使能（21）



    //检测定位信号指令 （256）
    public static final int DGNSA_MATCH_EN = 0x0100;

    //重定位基站匹配结果 （33024）
    public static final int DGNSA_MATCH_RSP = 0x8100;


    //伺服接口协议：
    //请求文件(1281)
    public static final int GCS_AFN_CMD_REQ_SER_PAR = 0x0501; // 伺服接口(ESC)配置文件
    /**
     * The ESC file reply does not follow the 0x8000 rule. A read sent as 0x0501 is answered with
     * 0x6001, and 0x0502 sets the file.
     */
    public static final int GCS_AFN_CMD_GET_SER_PAR  = 0x6001; // (24577)

    //设置文件（1282）
    public static final int GCS_AFN_CMD_SET_SER_PAR = 0x0502; // 伺服接口(ESC)配置文件

    public static final int SERVO_AFN_CMD_MODESET = 0x0001; // 舵机模式设置 (1)

    //外推配置文件（288）
    public static final int GCS_AFN_CMD_GET_EXTR_REQ = 0x0120;
    public static final int GCS_AFN_CMD_GET_EXTR_RSP = 0x8120;

    //设置外推配置文件（12）
    public static final int GCS_AFN_CMD_SET_SEV_EXTR = 0x000c;

    //   设置中值配置文件(13)
    public static final int GCS_AFN_CMD_SET_SEV_MID = 0x000d;

    //设置软件模拟中值指令(273)
    public static final int GCS_AFN_CMD_SET_SER_MID = 0x0111;

    //设置软件模拟外推指令(272)
    public static final int GCS_AFN_CMD_SET_SER_EXTR = 0x0110;

    //中值配置文件(289)
    public static final int GCS_AFN_CMD_GET_MID_REQ = 0x0121;
    public static final int GCS_AFN_CMD_GET_MID_RSP = 0x8121;

    //读中心配置参数指令(33058)
    public static final int GCS_AFN_CMD_READ_CTRL_CENTER_RSP = 0x8122;

    //外推配置文件是否模拟中值上报 (33059)
    public static final int GCS_AFN_CMD_SEV_CTRL_MODE_RES = 0x8123;

    //AGR配置  地面站<-》无人机
    public static final int GCS_AFN_CMD_REQ_AGR_PAR = 0x0011; // 读AGR参数(17)
    /**
     * Here the set code (0x0010) sits below the read code (0x0011), as with laser (0x0012/0x0013)
     * and airframe (0x0016/0x0017). PID codes put set above read.
     */
    public static final int    GCS_AFN_CMD_GET_AGR_PAR = 0x8011; // 读AGR参数(32785)

    //AGR配置  地面站<-》无人机
    public static final int GCS_AFN_CMD_SET_AGR_PAR = 0x0010; // 设置AGR参数(16)

    //  激光配置文件  地面站<-》无人机
    public static final int GCS_AFN_CMD_REQ_GAIN_PAR = 0x0013;   // 读激光配置文件(19)
    public static final int  GCS_AFN_CMD_GET_GAIN_PAR = 0x8013;  // 读激光配置文件(32787)

    //  设置激光配置文件  地面站<-》无人机
    public static final int GCS_AFN_CMD_SET_GAIN_PAR = 0x0012; // 设置激光配置文件(18)

    //  读机型参数 ('0x17')   地面站<-》无人机
    public static final int GCS_AFN_CMD_REQ_TYPE_PAR = 0x0017; // 机型配置文件读取
    public static final int GCS_AFN_CMD_GET_TYPE_PAR = 0x8017; // 机型配置文件读取
    public static final int GCS_AFN_CMD_SET_TYPE_PAR = 0x0016; // 机型配置文件设置


    // 发动机  地面站<-》无人机
    public static final int GCS_AFN_CMD_REQ_ENG_PAR = 0x010b; // 读发动机参数(267)
    public static final int GCS_AFN_CMD_GET_ENG_PAR = 0x810b; // 读发动机参数(33035)

    // 设置发动机参数  地面站<-》无人机
    public static final int GCS_AFN_CMD_SET_ENG_PAR = 0x010c; // 设置发动机参数(268)


    /**
     * 21845 is 0x5555. The pool replies in BRATERIX_DATA_ACTION are 0x5556 and 0x5558.
     */
    public static final int  SEND_POOL_DEVICE_INFO = 21845;
    public static final int  FLOW_UPLOAD = 266;
    public static final int  FLOW_REQ = 265;

    /**
     * Codes 0x0206 to 0x0209 are consecutive and follow GCS_AFN_CMD_NEXTPNT (0x0205).
     */
    public static final int FCS_AFN_ACK_FixSpeed_REQ = 	0x0206 ;	//定速模式请求包(518)
    public static final int FCS_AFN_ACK_ActionMode_REQ=0x0207;
    public static final int   FCS_AFN_ACK_JoyStickMode_REQ =0x0208;
    public static final int   FCS_AFN_ACK_MidMode_REQ 	=   0x0209;

}
