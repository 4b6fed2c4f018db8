package app.tech.efy.businessmoudle.manager.uploadoffline;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * One flight status record whose JSON keys are "p1" to "p140". With Gson, each field is written
 * under its pN name. On reading, either pN or the alternate long name is accepted, so records
 * stored in either form load into the same fields. Renumbering a pN key breaks records already
 * stored under the old key. Unsigned device values are held in wider Java types. uint8 and uint16
 * fit in int (uint16 max 65535). sorties is uint32, whose maximum of 4294967295 exceeds
 * Integer.MAX_VALUE, so it needs a long. Several float and int16 source values are held as double,
 * and some status values as String.
 */
public class UavStatusInfoWithP implements Comparable<UavStatusInfoWithP>{

    //P1
    @SerializedName(value = "p1", alternate = "qxServerErrorCode")
    public int qxServerErrorCode;
    //P2
    @SerializedName(value = "p2", alternate = "cfSrouce")
    public int cfSrouce;
    //P3
    @SerializedName(value = "p3", alternate = "baseSN")
    public String baseSN;
    //P4
    @SerializedName(value = "p4", alternate = "isUsedBase")
    public String isUsedBase;
    //P5
    @SerializedName(value = "p5", alternate = "moduleList")
    public String moduleList;
    //P6
    @SerializedName(value = "p6", alternate = "reserve")
    public int reserve;
    //P7
    @SerializedName(value = "p7", alternate = "dateTimeYear")
    public int dateTimeYear;
    //P8
    @SerializedName(value = "p8", alternate = "dateTimeMonth")
    public int dateTimeMonth;
    //P9
    @SerializedName(value = "p9", alternate = "dateTimeDay")
    public int dateTimeDay;
    //P10
    @SerializedName(value = "p10", alternate = "dateTimeHour")
    public int dateTimeHour;
    //P11
    @SerializedName(value = "p11", alternate = "dateTimeMinute")
    public int dateTimeMinute;
    //P12
    @SerializedName(value = "p12", alternate = "dateTimeSecond")
    public int dateTimeSecond;
    //P13
    @SerializedName(value = "p13", alternate = "fligthTime")
    public long fligthTime;
    //P14
    @SerializedName(value = "p14", alternate = "curFlyTimeId")
    public long curFlyTimeId;  // 当前飞行时间ID;
    //P15
    @SerializedName(value = "p15", alternate = "fcsAlarm")
    public String fcsAlarm;
    //P16
    @SerializedName(value = "p16", alternate = "naviAlarm")
    public int naviAlarm;  //uint8_t naviAlarm;
    //P17
    @SerializedName(value = "p17", alternate = "flightMode")
    public int flightMode;  //uint8_t flightMode;
    //P18
    @SerializedName(value = "p18", alternate = "autoState")
    public int autoState;  //uint8_t autoState;
    //P19
    @SerializedName(value = "p19", alternate = "fcsChkSta")
    public String fcsChkSta;  //uint8_t fcsChkSta;
    //P20
    @SerializedName(value = "p20", alternate = "fcsStatus")
    public String fcsStatus;  //uint8_t fcsStatus;
    //P21
    @SerializedName(value = "p21", alternate = "imuStatus")
    public String imuStatus;  //uint8_t imuStatus;
    //P22
    @SerializedName(value = "p22", alternate = "imuExtStatus")
    public String imuExtStatus;  //uint8_t imuExtStatus;
    //P23
    @SerializedName(value = "p23", alternate = "locker")
    public int locker;  //uint8_t locker;
    //P24
    @SerializedName(value = "p24", alternate = "takeoffFlag")
    public int takeoffFlag;  //uint8_t takeoffFlag;
    //P25
    @SerializedName(value = "p25", alternate = "voltage")
    public double voltage;  //uint16_t voltage;
    //P26 架次
    @SerializedName(value = "p26", alternate = "sorties")
    public long sorties;    //uint32_t sorties ;
    //P27
    @SerializedName(value = "p27", alternate = "progressRate")
    public double progressRate;
    //P28
    @SerializedName(value = "p28", alternate = "targetPointNO")
    public int targetPointNO;
    //P29
    @SerializedName(value = "p29", alternate = "homeDist")
    public double homeDist;
    //P30
    @SerializedName(value = "p30", alternate = "distToFly")
    public double distToFly;
    //P31
    @SerializedName(value = "p31", alternate = "fixMode")
    public int fixMode;
    //P32
    @SerializedName(value = "p32", alternate = "longitude")
    public double longitude;//double longitude
    //P33
    @SerializedName(value = "p33", alternate = "latitude")
    public double latitude;//double latitude
    //P34
    @SerializedName(value = "p34", alternate = "altitude")
    public double altitude;//float altitude;
    //P35
    @SerializedName(value = "p35", alternate = "altOrigin")
    public int altOrigin;//uint8_t altOrigin;
    //P36
    @SerializedName(value = "p36", alternate = "starNum")
    public int starNum; /**< uint8_t gnss的star 倍 */
    //P37
    @SerializedName(value = "p37", alternate = "GNSHDOP")
    public double GNSHDOP; /**< float   水平定位精度                    */
    //P38
    @SerializedName(value = "p38", alternate = "GNSVDOP")
    public double GNSVDOP;/**< float   垂直定位精度                    */
    //P39
    @SerializedName(value = "p39", alternate = "DGNSAGE")
    public int DGNSAGE; /**< uint8_t DGNSAGE 差分延时好 */
    //P40
    @SerializedName(value = "p40", alternate = "baroAlt")
    public double baroAlt;/**< float   气压计高度                      */
    //P41
    @SerializedName(value = "p41", alternate = "lidarAlt")
    public double lidarAlt;
    //P42
    @SerializedName(value = "p42", alternate = "GNSAlt")
    public double GNSAlt;/**< float   gnss 的高度                     */
    //P43
    @SerializedName(value = "p43", alternate = "yawAccuracy")
    public double yawAccuracy;/**< float   航向精度                       */
    //P44
    @SerializedName(value = "p44", alternate = "roll")
    public double roll;/**< float   GPS 横滚角(±180°)               */
    //P45
    @SerializedName(value = "p45", alternate = "pitch")
    public double pitch;/**< float   GPS 俯仰角(±90°)                */
    //P46
    @SerializedName(value = "p46", alternate = "yaw")
    public double yaw;/**< float   GPS 航向角(±180°)               */
    //P47
    @SerializedName(value = "p47", alternate = "gyroX")
    public double gyroX;/**< float   陀螺仪X轴角速度         */
    //P48
    @SerializedName(value = "p48", alternate = "gyroY")
    public double gyroY;/**< float   陀螺仪Y轴角速度       */
    //P49
    @SerializedName(value = "p49", alternate = "gyroZ")
    public double gyroZ;/**< float   陀螺仪Z轴角速度                 */
    //P50
    @SerializedName(value = "p50", alternate = "spedN")
    public double spedN;/**< float   GPS 北速度                      */
    //P51
    @SerializedName(value = "p51", alternate = "spedE")
    public double spedE;/**< float   GPS 东速度                      */
    //P52
    @SerializedName(value = "p52", alternate = "spedD")
    public double spedD;/**< float   GPS 地速度                      */
    //P53
    @SerializedName(value = "p53", alternate = "accX")
    public double accX;/**< float   加速度         */
    //P54
    @SerializedName(value = "p54", alternate = "accY")
    public double accY;/**< float   加速度         */
    //P55
    @SerializedName(value = "p55", alternate = "accZ")
    public double accZ;/**< float   加速度         */
    //P56
    @SerializedName(value = "p56", alternate = "magX")
    public double magX;/**< float   磁通门数据                     */
    //P57
    @SerializedName(value = "p57", alternate = "magY")
    public double magY;/**< float   磁通门数据                     */
    //P58
    @SerializedName(value = "p58", alternate = "magZ")
    public double magZ;/**< float   磁通门数据             */
    //P59
    @SerializedName(value = "p59", alternate = "expPitch")
    public double expPitch;/**< float   姿态数据                       */
    //P60
    @SerializedName(value = "p60", alternate = "expRoll")
    public double expRoll;/**< float   姿态数据                       */
    //P61
    @SerializedName(value = "p61", alternate = "expYaw")
    public double expYaw;/**< float   姿态数据                       */
    //P62
    @SerializedName(value = "p62", alternate = "expGx")
    public double expGx;/**< float   产生姿态角的角速率                      */
    //P63
    @SerializedName(value = "p63", alternate = "expGy")
    public double expGy;/**< float   产生姿态角的角速率                      */
    //P64
    @SerializedName(value = "p64", alternate = "expGz")
    public double expGz;/**< float   产生姿态角的角速率                      */
    //P65
    @SerializedName(value = "p65", alternate = "exp_Height")
    public double exp_Height;/**< float   期望高度值                     */
    //P66
    @SerializedName(value = "p66", alternate = "expSpedX")
    public double expSpedX;/**< float   NED期望速度值                       */
    //P67
    @SerializedName(value = "p67", alternate = "expSpedY")
    public double expSpedY;/**< float   NED期望速度值                       */
    //P68
    @SerializedName(value = "p68", alternate = "expSpedZ")
    public double expSpedZ;/**< float   NED期望速度值                       */
    //P69
    @SerializedName(value = "p69", alternate = "expAccX")
    public double expAccX;/**< float   机体期望加速度值                        */
    //P70
    @SerializedName(value = "p70", alternate = "expAccY")
    public double expAccY;/**< float   机体期望加速度值                        */
    //P71
    @SerializedName(value = "p71", alternate = "expAccZ")
    public double expAccZ;/**< float   机体期望加速度值                        */
    //P72
    @SerializedName(value = "p72", alternate = "bodyOffset0")
    public double bodyOffset0;/**< float   机体系偏移值                        */
    //P73
    @SerializedName(value = "p73", alternate = "bodyOffset1")
    public double bodyOffset1;/**< float   机体系偏移值                        */
    //P74
    @SerializedName(value = "p74", alternate = "bodyOffset2")
    public double bodyOffset2;/**< float   机体系偏移值                        */
    //P75
    @SerializedName(value = "p75", alternate = "engSpeed")
    public int engSpeed;/**< uint16_t 电机转速                        */
    //P76
    @SerializedName(value = "p76", alternate = "ailOut")
    public double ailOut;/**< int16_t 飞控输出0~2000                 */
    //P77
    @SerializedName(value = "p77", alternate = "eleOut")
    public double eleOut;/**< int16_t 飞控输出0~2000                 */
    //P78
    @SerializedName(value = "p78", alternate = "thrOut")
    public double thrOut;/**< int16_t 飞控输出0~2000                 */
    //P79
    @SerializedName(value = "p79", alternate = "rudOut")
    public double rudOut;/**< int16_t 飞控输出0~2000                 */
    //P80
    @SerializedName(value = "p80", alternate = "cloOut")
    public double cloOut;/**< int16_t 飞控输出0~2000                 */
    //P81
    @SerializedName(value = "p81", alternate = "rcStatus")
    public int rcStatus;/**< uint8_t 接收机连接状态 0：断开1：连接       */
    //P82
    @SerializedName(value = "p82", alternate = "modyAltiBiasBYRC")
    public double modyAltiBiasBYRC;/**< float   修改高度（遥控器的油门回中为零） */
    //P83
    @SerializedName(value = "p83", alternate = "sin0") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin0;/**< uint8_t 模块电源输入状态  0: 关闭 1: 开启  */
    //P84
    @SerializedName(value = "p84", alternate = "sin1") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin1;/**< uint8_t 橡皮绳电源输入状态  0: 关闭 1: 开启   */
    //P85
    @SerializedName(value = "p85", alternate = "sin2") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin2;/**< uint8_t 电池输入状态  0: 关闭 1: 开启           */
    //P86
    @SerializedName(value = "p86", alternate = "sin3") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin3;/**< uint8_t 储水罐状态  0: 关闭 1: 开启                 */
    //P87
    @SerializedName(value = "p87", alternate = "sin4") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin4;/**< uint8_t 额定雾化电压保持，界面状态显示    */
    //P88
    @SerializedName(value = "p88", alternate = "sin5") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin5;/**< uint8_t 额定雾化开关，界面状态显示      */
    //P89
    @SerializedName(value = "p89", alternate = "sin6") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin6;/**< uint8_t 播撒装置力矩电机，延迟1s，用于外部舵机旋转时有力矩保持      */
    //P90
    @SerializedName(value = "p90", alternate = "sin7") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin7;/**< uint8_t GPIO_0 */
    //P91
    @SerializedName(value = "p91", alternate = "sin8") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin8;/**< uint8_t 三视图2   */
    //P92
    @SerializedName(value = "p92", alternate = "sin9") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin9;/**< uint8_t 三视图正反馈                 */
    //P93
    @SerializedName(value = "p93", alternate = "sin10") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin10;/**< uint8_t 备用灯1                      */
    //P94
    @SerializedName(value = "p94", alternate = "sin11") //电源输入状态，（2=GPIO_DIR_IN  1=GPIO_DIR_OUT）
    public int sin11;/**< uint8_t 备用灯2                      */
    //P95
    @SerializedName(value = "p95", alternate = "sout0")//dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout0;/**< uint8_t 模块电源0：无效1：有效     */
    //P96
    @SerializedName(value = "p96", alternate = "sout1") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout1;/**< uint8_t 橡皮绳电源0：无效1：有效    */
    //P97
    @SerializedName(value = "p97", alternate = "sout2") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout2;/**< uint8_t 电池0：无效1：有效         */
    //P98
    @SerializedName(value = "p98", alternate = "sout3") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout3;/**< uint8_t 储水罐0：无效1：有效        */
    //P99
    @SerializedName(value = "p99", alternate = "sout4") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout4;/**< uint8_t 额定雾化电压保持，界面状态显示   */
    //P100
    @SerializedName(value = "p100", alternate = "sout5") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout5;/**< uint8_t 额定雾化开关，界面状态显示         */
    //P101
    @SerializedName(value = "p101", alternate = "sout6") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout6;/**< uint8_t 播撒装置力矩电机，延迟1s，用于外部舵机旋转时有力矩保持   */
    //P102
    @SerializedName(value = "p102", alternate = "sout7") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout7;/**< uint8_t edf电机启动信号                       */
    //P103
    @SerializedName(value = "p103", alternate = "sout8") //dioStatus 电源输出开关状态，（1=GPIO_DIR_OUT  0=GPIO_DIR_IN）
    public int sout8;/**< uint8_t 三视图1                              */
    //P104
    @SerializedName(value = "p104", alternate = "sout9")
    public int sout9;/**< uint8_t 三视图正反馈                          */
    //P105
    @SerializedName(value = "p105", alternate = "sout10")
    public int sout10;/**< uint8_t 备用灯罩可变位置电机436输出1：负转0：正转  */
    //P106
    @SerializedName(value = "p106", alternate = "sout11")
    public int sout11;/**< uint8_t 备用灯260输出，备用灯ON0: 不亮 1：亮  */
    //p107
    @SerializedName(value = "p107", alternate = "homeLong")
    public double homeLong;
    //p108
    @SerializedName(value = "p108", alternate = "homeLati")
    public double homeLati;
    //p109
    @SerializedName(value = "p109", alternate = "homeAlti")
    public double homeAlti;
    //P110
    @SerializedName(value = "p110", alternate = "abPointLandCnt")
    public int abPointLandCnt;
    //P111
    @SerializedName(value = "p111", alternate = "ridgeWidth")
    public double ridgeWidth;   /**< float   播撒间隔                        */
    //P112
    @SerializedName(value = "p112", alternate = "sprSpd")
    public double sprSpd;/**< float   播撒设定速度                      */
    //P113
    @SerializedName(value = "p113", alternate = "expSprSpd")
    public double expSprSpd;/**< float   播撒期望速度                   */
    //p114
    @SerializedName(value = "p114", alternate = "sprayTime")
    public int sprayTime;    /**< uint16_t 农药播撒总时间                 */
    //p115
    @SerializedName(value = "p115", alternate = "sprayVoyage")
    public double sprayVoyage;  /**< float   农药播撒航程                      */
    //p116
    @SerializedName(value = "p116", alternate = "sprayAcre")
    public double sprayAcre;/**< float   农药播撒亩数                      */
    //p117
    @SerializedName(value = "p117", alternate = "sprayCap")
    public double sprayCap;/**< float   农药播撒容量                      */
    //p118
    @SerializedName(value = "p118", alternate = "aPointLong")
    public double aPointLong;
    //p119
    @SerializedName(value = "p119", alternate = "aPointLat")
    public double aPointLat;
    //p120
    @SerializedName(value = "p120", alternate = "bPointLong")
    public double bPointLong;
    //p121
    @SerializedName(value = "p121", alternate = "bPointLat")
    public double bPointLat;
    //p122
    @SerializedName(value = "p122", alternate = "breakLong")
    public double breakLong;
    //p123
    @SerializedName(value = "p123", alternate = "breakLati")
    public double breakLati;
    //p124
    @SerializedName(value = "p124", alternate = "breakHei")
    public double breakHei;
    //P125
    @SerializedName(value = "p125", alternate = "abSprarea")
    public double abSprarea;
    //P126
    @SerializedName(value = "p126", alternate = "abState")
    public int abState;
    //P127
    @SerializedName(value = "p127", alternate = "obstDistance")
    public int obstDistance;
    //P128
    @SerializedName(value = "p128", alternate = "obstDirection")
    public double obstDirection;
    //P129
    @SerializedName(value = "p129", alternate = "obstSensorState")
    public String obstSensorState;
    //P130
    @SerializedName(value = "p130", alternate = "safeDistance")
    public int safeDistance;
    //p131
    @SerializedName(value = "p131", alternate = "avoidSwitch")
    public int avoidSwitch;
    //P132
    @SerializedName(value = "p132", alternate = "u8HomeFlag")
    public int u8HomeFlag;
    //P133
    @SerializedName(value = "p133", alternate = "u8OneKeyStopFlag")
    public int u8OneKeyStopFlag;
    //P134
    @SerializedName(value = "p134", alternate = "SN")
    public String SN;
    //p135
    @SerializedName(value = "p135", alternate = "sortiesNo")
    public String sortiesNo;
    //p136
    @SerializedName(value = "p136", alternate = "messageNo")
    public String messageNo;
    //p137
    @SerializedName(value = "p137", alternate = "signalStrength")
    public String signalStrength;
    //p138
    @SerializedName(value = "p138", alternate = "createTime")
    public String createTime;
    //p139
    @SerializedName(value = "p139", alternate = "sessionId")
    public String sessionId;
    //p140
    @SerializedName(value = "p140", alternate = "sessionCreateTime")
    public String sessionCreateTime;
    /**
     * No SerializedName, so Gson uses the key "flightCode". Being a boxed Long, it stays null when
     * the key is absent, unlike the primitive fields, which default to 0.
     */
    public Long flightCode;

    /**
     * Orders records by messageNo as a number, not as text: "9" sorts before "10", where string
     * order would put "10" first.
     */
    @Override
    public int compareTo(@NonNull UavStatusInfoWithP uavStatusInfoWithP) {
        // Both messageNo values must be decimal strings within int range. A null or non-numeric
        // value makes parseInt throw NumberFormatException, which ends the sort.
        return Integer.compare(Integer.parseInt(messageNo), Integer.parseInt(uavStatusInfoWithP.messageNo));
    }

}
