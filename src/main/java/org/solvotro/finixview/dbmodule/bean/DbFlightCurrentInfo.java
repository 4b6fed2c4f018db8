package org.solvotro.finixview.dbmodule.bean;

/**
 * DbFlightCurrentInfo
 * 飞行状态信息 (详情)
 */

public class DbFlightCurrentInfo {


    /**
     * Starts false, and the no-argument constructor never changes it, so a bean built that way
     * reads as not uploaded until setIsUpload(true) is called. The full constructor takes this
     * flag as its very last argument, not where the field is declared.
     */
    private boolean isUpload = false;

    /**
     * 数据id
     */
    private Long flightCode;

    /**
     * 0: RESP_ERR_OK/* ok
     1: RESP_ERR_LINE_BUSY/* line busy
     2: RESP_ERR_DATA_INCOMPLETE/* data incomplete
     3: RESP_ERR_PACK_LEN_IS_TOO_LONG/* pack Length Is Too Long
     4: RESP_ERR_MALFORMED_REQ_HEAD/* malformed Request Head
     5: RESP_ERR_MALFORMED_PACK_TYPE/* malformed Pack Type
     6: RESP_ERR_PROTOCOL_NOT_SUPPORTED/* protocol Not Supported
     7: RESP_ERR_PACK_CANNOT_BE_RESOLVED/* pack Cannot Be Resolved
     8: RESP_ERR_AGENT_OBJECT_NULL/* agent Object Is null
     9: RESP_ERR_SEND_ERROR/* send Data Error
     10:RESP_ERR_RECV_PACK_TIME_OUT/* recv Data time out
     11:RESP_ERR_REQ_FREQU_TOO_HIGH/* Requests frequency too high
     12:RESP_ERR_DATA_IN_PROCESS/* data being processed
     0xFFFFFFE0: User defined 0
     ......
     0xFFFFFFEF: User defined 15
     */
    private int qxServerErrorCode;

    /**
     * 前置/后置 0:none; 1: front; 2:back
     */
    private int cfSrouce;

    /**
     * 基站SN串
     */
    private String baseSN;

    /**
     * 基站是否使用中 0:NO; others:YES
     */
    private String isUsedBase;

    /**
     * 模块上报状态0：禁用；1：启用
     */
    private String moduleList;

    /**
     * 预留
     */
    private int reserve;

    /**
     * 年。如：2019表示2019年
     */
    private int dateTimeYear;

    /**
     * 1-12
     */
    private int dateTimeMonth;

    /**
     * 1-31
     */
    private int dateTimeDay;

    /**
     * 0-23
     */
    private int dateTimeHour;

    /**
     * 0-59
     */
    private int dateTimeMinute;

    /**
     * 表示秒数，取值范围是0-59时
     */
    private int dateTimeSecond;

    /**
     * 飞机的累计飞行时间(单位: s)
     */
    private long fligthTime;

    /**
     * 当前飞行编号
     */
    private long curFlyTimeId;

    /**
     * 飞控报警信息（bit0-bit31）
     * bit0 ： Atti - 姿态异常 /Att - Abnormal attitude 0：正常/Normal  1：异常/Abnormal
     * bit1 ： IMUErr - 姿态异常 0：正常/Normal  1：异常/Abnormal
     * bit2 ： IMUErrExt - 扩展IMU状态错误/Extended IMU status error  0：正常/Normal  1：异常/Abnormal
     * bit3 ： AltiErr - 气压错误 /Barometer Error 0：正常/Normal  1：异常/Abnormal
     * bit4 ： AltiErrExt - 扩展气压错误 /Extended Barometer Error  0：正常/Normal  1：异常/Abnormal
     * bit5 ： CalibReq - 指南针校准/Compass Calibration (Rotate) 0：正常/Normal 1：异常/Abnormal
     * bit6 ： CompassErr - 指南针错误/Compass Error  0：正常/Normal  1：异常/Abnormal
     * bit7 ： IMUStateErr - IMU状态错误/IMU Abnormal  0：正常/Normal
     * bit8 ： IMUExtStateErr - 扩展IMU状态错误 0： (1-4模块无该功能)
     * bit9 ： AltiStateErr - 气压异常 0：正常/Normal
     * bit10 ： AltiExtStateErr - 扩展气压异常 0：正常/Normal (1-4模块无该功能)
     * bit11 ： TASOverLimitErr - 空速超限 /Flight Speed Exceeds Limit  0：正常/Normal
     * bit12 ： GPSLost - 1：GPS丢失/GPS lost  0：正常/Normal
     * bit13 ： LowBatErr - 低电量0 0：正常/Normal  (1-4模块无该功能)
     * bit14 ： LowBatDie - 低电量1/Battery (low)   (1-4模块无该功能)
     * bit15 ： ESCErr - 电调状态异常 0：正常/Normal 1：异常/Abnormal
     * bit16 ： ESCLost1 - 1号电调失联/ESC 1 Communication Error 0：正常/Normal 1：异常/Abnormal
     * bit17 ： ESCLost2 - 2号电调失联/ESC 2 Communication Error 0：正常/Normal 1：异常/Abnormal
     * bit18 ： ESCLost3 - 3号电调失联/ESC 3 Communication Error 0：正常/Normal 1：异常/Abnormal
     * bit19 ： ESCLost4 - 4号电调失联/ESC 4 Communication Error 0：正常/Normal 1：异常/Abnormal
     * bit20 ： ESCLost5 - 5号电调失联/ESC 5 Communication Error 0：正常/Normal 1：异常/Abnormal
     * bit21 ： ESCLost6 - 6号电调失联/ESC 6 Communication Error 0：正常/Normal 1：异常/Abnormal
     * bit22 ： GPSWeakErr - GPS信号较弱 0：正常 1：异常
     * bit23 ： BatteryAlarm1 - 电池报警1/Battery Alarm 1 0：正常/Normal  1：异常/Abnormal
     * bit24 ： BatteryAlarm2 - 电池报警2/Battery Alarm 2 0：正常/Normal  1：异常/Abnormal
     * bit25 ： ThrLow - 油门过低 /Throttle too low 0：正常/Normal  1：异常/Abnormal (仅识别模块)
     * bit26 ： RunProtect - 运行保护 0：正常/Normal  1：异常/Abnormal
     * bit27 ： BidAlig - 传感器校准 0：正常/Normal  1：异常/Abnormal
     * bit28 ： RollPitchStk - 回中卡滞 0：正常/Normal  1：异常/Abnormal
     * bit29 ： GyroLmt - 角速度受限 0：正常/Normal  1：异常/Abnormal
     * bit30 ： EmergencyStop - 紧急停车 0：正常/Normal  1：异常/Abnormal
     * bit31 ： Reserved - 预留 0：正常/Normal  1：异常/Abnormal
     */
    private String fcsAlarm;

    /**
     * 组合导航状态报警（bit0-bit31）
     * Bit0 BaroClash -气压状态冲突 0：正常/Normal  1：异常/Abnormal
     * Bit1 CompassEr -（主）指南针错误 0：正常/Normal  1：异常/Abnormal
     * Bit2 CompassErrExt -扩展指南针（主）错误 0：正常/Normal  1：异常/Abnormal
     * Bit3 Compass2Er - 备用指南针错误 0：正常/Normal  1：异常/Abnormal
     * Bit4 Compass2ErrExt -扩展指南针（备用）错误 0：正常/Normal  1：异常/Abnormal
     * Bit5 CompassClash -指南针（主、备用）状态冲突 0：正常/Normal  1：异常/Abnormal
     * Bit6 CompassNotCa -指南针（主、备用）未校准 0：正常/Normal  1：异常/Abnormal
     * Bit7 IMU1Err -IMU1状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit8 IMU2Err -IMU2状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit9 IMUState1Er -扩展IMU1状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit10 IMUState2Er -扩展IMU2状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit11 IMUClash -IMU（主、备用）状态冲突 0：正常/Normal  1：异常/Abnormal
     * Bit12 TempCalib -温度校准 0：正常/Normal  1：异常/Abnormal
     * Bit13 LowBatAl -低电量报警 0：正常/Normal  1：异常/Abnormal
     * Bit14 LowBatPro -低电量保护 0：正常/Normal  1：异常/Abnormal
     * Bit15 ESCErr -电调数据错误 0：正常/Normal  1：异常/Abnormal
     * Bit16 ESC1Lose - 1号电调失联 0：正常/Normal  1：异常/Abnormal
     * Bit17 ESC2Lose - 2号电调失联 0：正常/Normal  1：异常/Abnormal
     * Bit18 ESC3Lose - 3号电调失联 0：正常/Normal  1：异常/Abnormal
     * Bit19 ESC4Lose - 4号电调失联 0：正常/Normal  1：异常/Abnormal
     * Bit20 ESC5Lose - 5号电调失联 0：正常/Normal  1：异常/Abnormal
     * Bit21 ESC6Lose - 6号电调失联 0：正常/Normal  1：异常/Abnormal
     * Bit22 BodySenErr - 机身传感器异常 0：正常/Normal  1：异常/Abnormal
     * Bit23 LidarErr -激光雷达异常 0：正常/Normal  1：异常/Abnormal
     * Bit24 ForeCameraErr -前视相机异常 0：正常/Normal  1：异常/Abnormal
     * Bit25 BackCameraErr -后视相机异常 0：正常/Normal  1：异常/Abnormal
     */
    private int naviAlarm;

    /**
     * 飞行模式 0: Manual; 1 Attitude; 2 Position; 3 Landing; 4 WayPoint（航线）; 6 Emergent_Landing;
     * 7 Path_Finding; 8 Side_Obstacle; 9 Horizontal_Board; 
     * 10 Quik_Brake; 11 Side_Command;绕过对侧障碍物
     */
    private int flightMode;
    /**
     * 航线任务状态 0: NoneTask; 1:InTask; 2: Pause; 
     * 3:AbortFromTask 因任务中断而终止; 4:AbortFromManual (手动)
     */
    private int autoState;

    /**
     * 飞控自检状态（0：未自检；1：自检中；2：自检完成）
     */
    private String fcsChkSta;

    /**
     * 飞控状态字
     * Bit0 IMUErr -IMU1状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit1 IMUStateErr -扩展IMU1状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit2 CompassErr -主指南针错误 0：正常/Normal  1：异常/Abnormal
     * Bit3 CompassStateErr -扩展主指南针错误 0：正常/Normal  1：异常/Abnormal
     * Bit4 AltitudeErr - 气压错误 0：正常/Normal  1：异常/Abnormal
     * Bit5 AltitudeStateErr - 扩展气压错误 0：正常/Normal  1：异常/Abnormal
     * Bit6 BaroClash - 气压状态冲突 0：正常/Normal  1：异常/Abnormal
     * Bit7  IMU1Err  -IMU2状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit8  IMUState2Err  -扩展IMU2状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit9  CompassErr  - 备用指南针错误 0：正常/Normal  1：异常/Abnormal
     * Bit10  CompassStateErr  -扩展备用指南针错误 0：正常/Normal  1：异常/Abnormal
     * Bit11  AltitudeErr  -气压2错误 0：正常/Normal  1：异常/Abnormal
     * Bit12  AltitudeStateErr  -扩展气压2错误 0：正常/Normal  1：异常/Abnormal
     * Bit13  CompassClash -指南针（主、备用）状态冲突 0：正常/Normal  1：异常/Abnormal
     * Bit14  CompassNotCalibr -指南针（主、备用）未校准 0：正常/Normal  1：异常/Abnormal
     * Bit15  IMUClash  -IMU（主、备用）状态冲突 0：正常/Normal  1：异常/Abnormal
     * Bit16  PackVolalarm -电池低电量报警 0：正常/Normal  1：异常/Abnormal
     * Bit17  PackVolLowPro -电池低电量保护 0：正常/Normal  1：异常/Abnormal
     * Bit18  Spare0  -预留 0：正常/Normal  1：异常/Abnormal
     * Bit19  TempCalib -温度校准 0：正常/Normal  1：异常/Abnormal
     * Bit20～Bit31  Spare1 -预留 0：正常/Normal  1：异常/Abnormal
     */
    private String fcsStatus;

    /**
     * IMU状态字
     * IMU状态字，表征惯性单元的实时状态，“0”为正常，“1”为异常
     * Bit0  IMUErrEKF - IMU（EKF）状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit1  IMUErrConfig - IMU参数异常 0：正常/Normal  1：异常/Abnormal
     * Bit2  Spare0  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit3  Spare1 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit4  Spare2 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit5  Spare3  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit6  IMU0Err - IMU（EKF）状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit7  IMU0ErrConfig - IMU参数异常 0：正常/Normal  1：异常/Abnormal
     * Bit8  Spare4  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit9  Spare5 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit10 Spare6 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit11 Spare7  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit12 IMU1Err - IMU（EKF）状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit13 IMU1ErrConfig - IMU参数异常 0：正常/Normal  1：异常/Abnormal
     * Bit14 Spare8  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit15 Spare9 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit16 Spare10 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit17 Spare11  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit18－31 Spare12 - 预留 0：正常/Normal  1：异常/Abnormal
     */
    private String imuStatus;

    /**
     * IMU状态字
     * IMU状态字，表征惯性单元的实时状态，“0”为正常，“1”为异常
     * Bit0  IMUErrEKF - IMU（EKF）状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit1  IMUErrConfig - IMU参数异常 0：正常/Normal  1：异常/Abnormal
     * Bit2  Spare0  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit3  Spare1 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit4  Spare2 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit5  Spare3  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit6  IMU0Err - IMU（EKF）状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit7  IMU0ErrConfig - IMU参数异常 0：正常/Normal  1：异常/Abnormal
     * Bit8  Spare4  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit9  Spare5 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit10 Spare6 - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit11 Spare7  - 预留 0：正常/Normal  1：异常/Abnormal
     * Bit12 IMU1Err - IMU（EKF）状态错误 0：正常/Normal  1：异常/Abnormal
     * Bit13 IMU1ErrConfig - IMU参数异常 0：正常/Normal  1：异常/Abnormal
     * Bit14－Bit31 Spare6 - 预留 0：正常/Normal  1：异常/Abnormal
     */
    private String imuExtStatus;

    /**
     * 电机锁定状态
     * 0：正常；1：锁定
     */
    private int locker;

    /**
     * 起飞状态（0：未起飞；1：起飞；）
     */
    private int takeoffFlag;

    /**
     * 电池电量百分比数
     ~2 - 本字段废弃，使用新的“电池信息”，单体电池电压的电池容量信息来封包
     * ~percent
     */
    private double voltage;

    /**
     * 任务架次
     */
    private long sorties;

    /**
     * 任务完成比例 // %[0, 100]
     */
    private double progressRate;

    /**
     * 当前任务序号
     */
    private int targetPointNO;

    /**
     * 本架次点（起降点）到目标航点水平距离(单位: m)
     */
    private double homeDist;

    /**
     * 剩余航程(单位: m)
     */
    private double distToFly;

    /**
     * GPS信号状态 0: 0：无定位/No_GPS 1：单点定位/Signle_point_positioning 2：伪差分/Pseudo-differential 3：浮点解/Float_solution 4：固定解/Fixed_solution(可用于 RTK)  5：惯导组合/Navigation_combination
     */
    private int fixMode;

    /**
     * 经度(单位: 度)
     */
    private double longitude;

    /**
     * 纬度(单位: 度)
     */
    private double latitude;

    /**
     * 高度(单位: m)
     */
    private double altitude;

    /**
     * 高度来源
     * 0：气压高度/Barometric_height 1：GPS高度/
     * GPS_height 2：雷达高度/Radar_altimeter_height（粗）3：雷达高度/Radar_altimeter_height（精） 4：没有狗低高度/No doggy low altitude 5：不定高飞行/Fly_without_fixed_altitude
     */
    private int altOrigin;

    /**
     * 星数(范围[0,255])
     */
    private int starNum;

    /**
     * 水平精度因子
     */
    private double GNSHDOP;

    /**
     * 垂直精度因子
     */
    private double GNSVDOP;

    /**
     * 差分历史值长度
     */
    private int DGNSAGE;

    /**
     * * 气压绝对高度(单位: m)
     */
    private double baroAlt;

    /**
     * * 激光雷达相对高度(单位: m)
     */
    private double lidarAlt;

    /**
     * GPS绝对高度(单位: m)
     */
    private double GNSAlt;

    /**
     * 航向估计精度(单位: rad)
     */
    private double yawAccuracy;

    /**
     * 横滚角(rad)
     */
    private double roll;

    /**
     * 俯仰角(rad)
     */
    private double pitch;

    /**
     * 偏航角(rad)
     */
    private double yaw;

    /**
     * X轴陀螺角速度(deg/s)
     */
    private double gyroX;

    /**
     * Y轴陀螺角速度(deg/s)
     */
    private double gyroY;

    /**
     * Z轴陀螺角速度(deg/s)
     */
    private double gyroZ;

    /**
     * 北向GPS速度(单位: m/s)
     */
    private double spedN;

    /**
     * 东向GPS速度(单位: m/s)
     */
    private double spedE;

    /**
     * 天向GPS速度(单位: m/s)
     */
    private double spedD;

    /**
     * X轴加速度(单位: m/s^2)
     */
    private double accX;

    /**
     * Y轴加速度(单位: m/s^2)
     */
    private double accY;

    /**
     * Z轴加速度(单位: m/s^2)
     */
    private double accZ;

    /**
     * X轴磁强计数据
     */
    private double magX;

    /**
     * Y轴磁强计数据
     */
    private double magY;

    /**
     * Z轴磁强计数据
     */
    private double magZ;

    /**
     * Fc俯仰角期望值(单位: rad)
     */
    private double expPitch;

    /**
     * Fc横滚角期望值(单位: rad)
     */
    private double expRoll;

    /**
     * Fc航向角期望值(单位: rad)
     */
    private double expYaw;

    /**
     * Fc X轴角速度期望值(单位: deg/s)
     */
    private double expGx;

    /**
     * Fc Y轴角速度期望值(单位: deg/s)
     */
    private double expGy;

    /**
     * Fc Z轴角速度期望值(单位: deg/s)
     */
    private double expGz;

    /**
     * Fc高度期望值(单位: m)
     */
    private double exp_Height;

    /**
     * Fc X方向期望速度(单位: m/s)
     */
    private double expSpedX;

    /**
     * Fc Y方向期望速度(单位: m/s)
     * * 专用
     */
    private double expSpedY;

    /**
     * Fc Z方向期望速度(单位: m/s)
     * 专用
     */
    private double expSpedZ;

    /**
     * Fc X方向期望加速度(单位: m/s的平方)
     */
    private double expAccX;

    /**
     * Fc Y方向期望加速度(单位: m/s的平方)
     * 专用
     */
    private double expAccY;

    /**
     * Fc Z方向期望加速度(单位: m/s的平方)
     */
    private double expAccZ;

    /**
     * Fc X方向多旋翼空气阻力回报(横滚轴)
     * 专用
     */
    private double bodyOffset0;

    /**
     * Fc Y方向多旋翼空气阻力回报(俯仰轴)
     * 专用
     */
    private double bodyOffset1;

    /**
     * Fc X方向多旋翼空气阻力回报(航向轴)
     * 专用
     */
    private double bodyOffset2;

    /**
     * 转速(单位: rpm)
     * 专用
     */
    private int engSpeed;

    /**
     * 总的横滚轴捕偏量
     */
    private double ailOut;

    /**
     * 仰轴总的捕偏量
     */
    private double eleOut;

    /**
     * 总的油门捕偏量
     */
    private double thrOut;

    /**
     * 总的航向轴捕偏量
     */
    private double rudOut;

    /**
     * 反扭总的捕偏量
     * 专用
     */
    private double cloOut;

    /**
     * 遥控器状态
     * 0: 接收正常；1: 无遥控器信号
     */
    private int rcStatus;

    /**
     * 气压高度偏置量(单位: m)
     * 专用
     */
    private double modyAltiBiasBYRC;

    /**
     * 遥控器通道1输入航向轴
     */
    private int sin0;

    /**
     * 遥控器通道2输入俯仰轴
     */
    private int sin1;

    /**
     * 遥控器通道3输入油门轴
     */
    private int sin2;

    /**
     * 遥控器通道4输入横滚轴
     */
    private int sin3;

    /**
     * 遥控器通道5输入功能轴
     */
    private int sin4;

    /**
     * 遥控器通道6输入俯仰轴输出量回显
     */
    private int sin5;

    /**
     * 遥控器通道7输入横滚轴输出量回显
     */
    private int sin6;

    /**
     * 遥控器通道8输入油门轴输出量回显
     */
    private int sin7;

    /**
     * 遥控器通道9输入航向轴输出量回显
     */
    private int sin8;

    /**
     * 遥控器通道10输入反扭电机输出量回显
     */
    private int sin9;

    /**
     * 遥控器通道11输入高度前馈电机输出量回显
     */
    private int sin10;

    /**
     * 遥控器通道12输入通道留给未来使用
     */
    private int sin11;

    /**
     * 通道0对应电调航向轴输出
     */
    private int sout0;

    /**
     * 通道1对应电调俯仰轴输出
     */
    private int sout1;

    /**
     * 通道2对应电调油门轴输出
     */
    private int sout2;

    /**
     * 通道3对应电调横滚轴输出
     */
    private int sout3;

    /**
     * 通道4对应电调左侧反扭电机输出量
     */
    private int sout4;

    /**
     * 通道5对应电调右侧反扭电机输出量
     */
    private int sout5;

    /**
     * 专用：保留该位
     */
    private int sout6;

    /**
     * 专用：保留该位
     */
    private int sout7;

    /**
     * 专用：保留该位
     */
    private int sout8;

    /**
     * 专用：保留该位
     */
    private int sout9;

    /**
     * 专用：保留该位
     */
    private int sout10;

    /**
     * 专用：保留该位
     */
    private int sout11;

    /**
     * 起降点经度
     */
    private double homeLong;

    /**
     * 起降点纬度
     */
    private double homeLati;

    /**
     * 起降点高度
     */
    private double homeAlti;

    /**
     * 当前AB点地块降落次数
     * 专用
     */
    private int abPointLandCnt;

    /**
     * 当前田垄尺寸, 单位米
     * 专用
     */
    private double ridgeWidth;

    /**
     * 电机输出占空比
     * 专用
     */
    private double sprSpd;

    /**
     * 预期飞行速度
     * 专用
     */
    private double expSprSpd;

    /**
     * 本次任务的飞行时长
     * 专用
     */
    private int sprayTime;

    /**
     * 本次任务的飞行距离
     * 专用
     */
    private double sprayVoyage;

    /**
     * 当前地块已完成作业田亩（亩）
     * 专用
     */
    private double sprayAcre;

    /**
     * 当前地块待作业田亩（亩）
     * 专用
     */
    private double sprayCap;

    /**
     * 当前AB点地块A点的经度值
     * 专用
     */
    private double aPointLong;

    /**
     * 当前AB点地块A点的纬度值
     * 专用
     */
    private double aPointLat;

    /**
     * 当前AB点地块B点的经度值
     * 专用
     */
    private double bPointLong;

    /**
     * 当前AB点地块B点的纬度值
     * 专用
     */
    private double bPointLat;

    /**
     * 无人机断点记录的经度值
     * 专用
     */
    private double breakLong;

    /**
     * 无人机断点记录的纬度值
     * 专用
     */
    private double breakLati;

    /**
     * 无人机断点记录的高度值
     * 专用
     */
    private double breakHei;

    /**
     * 初始静载
     * 专用
     */
    private double abSprarea;

    /**
     * 飞机对应模式的子状态
     * 0: 无效或无关任务
     * 1: 处于中间点处理中
     * 2: 处于AB点作业中
     * 3: 处于田循环处理中
     * 4: 处于进田或出田前离开起降点的处理中
     * 5: 处于出田回起降点或进田处理中
     */
    private int abState;

    /**
     * 前视障碍物到机身的距离值 cm
     * 专用
     */
    private int obstDistance;

    /**
     * 当前检测到障碍物的夹角,弧度制 rad
     * 专用
     */
    private double obstDirection;

    /**
     * 避障传感器状态
     * 40 02 00 00 ，前4个字节存储前向障碍物传感器（超声波、毫米波、双目视觉、毫米波）数据，用位表示，1：正常，4 9 4 0后4个字节存储一键避障传
     * 感器（鱼眼）数据，用位表示，1：正常，0：异常，
     * 前向超声波在异常、无数据（如未安装前向避障超声波）的情况下该探头位置默认为0，
     * 毫米波、双目视觉避障板在异常、无数据（扫描指令未返回、返回异常数据）的情况下前
     * 4个字节都为0，
     * 一键避障中对该板子开启、关闭、异常、无数据是没有区别的，该协议都是不体现关闭和开启状态。
     * （鱼眼 2）
     * （双目视觉 2）
     * （毫米波 0）
     * 专用
     */
    private String obstSensorState;

    /**
     * 当前设置安全距离 cm
     * 专用
     */
    private int safeDistance;

    /**
     * 当前避障插件状态
     * 0:关
     * 1:最高环保（毫米波避障）
     * 2:性能均衡（双目视觉避障）
     * 3:最高避障（融合）
     */
    private int avoidSwitch;

    /**
     * 返航标志位
     * 1：开始返航 0：没有返航指令
     */
    public int u8HomeFlag;

    /**
     * 一键停机标志位
     * 1：开始停机 0：没有停机指令 （P30使用此字段，其他机型为保留字段）
     */
    public int u8OneKeyStopFlag;

    /**
     * 飞机sn
     */
    public String SN;
    /**
     * 架次
     */
    public String sortiesNo;
    /**
     * 信息id
     */
    public String messageNo;
    /**
     * 当前信号强度
     */
    public String signalStrength;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 飞行会话唯一ID
     */
    public String sessionId;
    /**
     * 飞行会话创建时间:飞机由未飞行状态变更为起飞后生成
     */
    public String sessionCreateTime;

    /**
     * Leaves every field at its Java default: numbers 0, strings null, flightCode null, isUpload
     * false. Many coded fields give 0 a real meaning: flightMode 0 is Manual, fixMode 0 is no fix,
     * rcStatus 0 is receiving normally, locker 0 is unlocked, autoState 0 is no task and
     * takeoffFlag 0 is on the ground. A bean that was never filled therefore reads as a normal
     * idle aircraft, not as unknown. dateTimeMonth and dateTimeDay read 0, which is outside their
     * documented 1-12 and 1-31 ranges.
     */
    public DbFlightCurrentInfo() {
    }

    /**
     * Every value is positional and copied as given, with no range or null check. Long runs of
     * same-typed parameters (sin0 to sin11, sout0 to sout11, and the many doubles such as roll,
     * pitch and yaw) mean two swapped arguments still compile and silently land in the wrong
     * fields. The order follows the field declarations, except isUpload, which comes last. Adding,
     * removing or reordering a field changes this signature, and every call site must follow.
     */
    public DbFlightCurrentInfo(Long flightCode, int qxServerErrorCode, int cfSrouce, String baseSN, String isUsedBase, String moduleList, int reserve, int dateTimeYear, int dateTimeMonth, int dateTimeDay, int dateTimeHour, int dateTimeMinute, int dateTimeSecond, long fligthTime, long curFlyTimeId, String fcsAlarm, int naviAlarm, int flightMode, int autoState, String fcsChkSta, String fcsStatus, String imuStatus, String imuExtStatus, int locker, int takeoffFlag, double voltage, long sorties, double progressRate, int targetPointNO, double homeDist, double distToFly, int fixMode, double longitude, double latitude, double altitude, int altOrigin, int starNum, double GNSHDOP, double GNSVDOP, int DGNSAGE, double baroAlt, double lidarAlt, double GNSAlt, double yawAccuracy, double roll, double pitch, double yaw, double gyroX, double gyroY, double gyroZ, double spedN, double spedE, double spedD, double accX, double accY, double accZ, double magX, double magY, double magZ, double expPitch, double expRoll, double expYaw, double expGx, double expGy, double expGz, double exp_Height, double expSpedX, double expSpedY, double expSpedZ, double expAccX, double expAccY, double expAccZ, double bodyOffset0, double bodyOffset1, double bodyOffset2, int engSpeed, double ailOut, double eleOut, double thrOut, double rudOut, double cloOut, int rcStatus, double modyAltiBiasBYRC, int sin0, int sin1, int sin2, int sin3, int sin4, int sin5, int sin6, int sin7, int sin8, int sin9, int sin10, int sin11, int sout0, int sout1, int sout2, int sout3, int sout4, int sout5, int sout6, int sout7, int sout8, int sout9, int sout10, int sout11, double homeLong, double homeLati, double homeAlti, int abPointLandCnt, double ridgeWidth, double sprSpd, double expSprSpd, int sprayTime, double sprayVoyage, double sprayAcre, double sprayCap, double aPointLong, double aPointLat, double bPointLong, double bPointLat, double breakLong, double breakLati, double breakHei, double abSprarea, int abState, int obstDistance, double obstDirection, String obstSensorState, int safeDistance, int avoidSwitch, int u8HomeFlag, int u8OneKeyStopFlag, String SN, String sortiesNo, String messageNo, String signalStrength, String createTime, String sessionId, String sessionCreateTime, boolean isUpload) {
        // flightCode is a boxed Long, so null is accepted here and stays null; unboxing it later
        // into a long throws NullPointerException.
        this.flightCode = flightCode;
        this.qxServerErrorCode = qxServerErrorCode;
        this.cfSrouce = cfSrouce;
        this.baseSN = baseSN;
        this.isUsedBase = isUsedBase;
        this.moduleList = moduleList;
        this.reserve = reserve;
        this.dateTimeYear = dateTimeYear;
        this.dateTimeMonth = dateTimeMonth;
        this.dateTimeDay = dateTimeDay;
        this.dateTimeHour = dateTimeHour;
        this.dateTimeMinute = dateTimeMinute;
        this.dateTimeSecond = dateTimeSecond;
        this.fligthTime = fligthTime;
        this.curFlyTimeId = curFlyTimeId;
        // fcsAlarm, fcsStatus, imuStatus and imuExtStatus are stored as strings, while naviAlarm
        // is an int. The bits listed in their field comments must be converted out of the string
        // before they can be tested.
        this.fcsAlarm = fcsAlarm;
        this.naviAlarm = naviAlarm;
        this.flightMode = flightMode;
        this.autoState = autoState;
        this.fcsChkSta = fcsChkSta;
        this.fcsStatus = fcsStatus;
        this.imuStatus = imuStatus;
        this.imuExtStatus = imuExtStatus;
        this.locker = locker;
        this.takeoffFlag = takeoffFlag;
        this.voltage = voltage;
        this.sorties = sorties;
        this.progressRate = progressRate;
        this.targetPointNO = targetPointNO;
        this.homeDist = homeDist;
        this.distToFly = distToFly;
        this.fixMode = fixMode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
        this.altOrigin = altOrigin;
        this.starNum = starNum;
        this.GNSHDOP = GNSHDOP;
        this.GNSVDOP = GNSVDOP;
        this.DGNSAGE = DGNSAGE;
        this.baroAlt = baroAlt;
        this.lidarAlt = lidarAlt;
        this.GNSAlt = GNSAlt;
        this.yawAccuracy = yawAccuracy;
        this.roll = roll;
        this.pitch = pitch;
        this.yaw = yaw;
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.spedN = spedN;
        this.spedE = spedE;
        this.spedD = spedD;
        this.accX = accX;
        this.accY = accY;
        this.accZ = accZ;
        this.magX = magX;
        this.magY = magY;
        this.magZ = magZ;
        this.expPitch = expPitch;
        this.expRoll = expRoll;
        this.expYaw = expYaw;
        this.expGx = expGx;
        this.expGy = expGy;
        this.expGz = expGz;
        this.exp_Height = exp_Height;
        this.expSpedX = expSpedX;
        this.expSpedY = expSpedY;
        this.expSpedZ = expSpedZ;
        this.expAccX = expAccX;
        this.expAccY = expAccY;
        this.expAccZ = expAccZ;
        this.bodyOffset0 = bodyOffset0;
        this.bodyOffset1 = bodyOffset1;
        this.bodyOffset2 = bodyOffset2;
        this.engSpeed = engSpeed;
        this.ailOut = ailOut;
        this.eleOut = eleOut;
        this.thrOut = thrOut;
        this.rudOut = rudOut;
        this.cloOut = cloOut;
        this.rcStatus = rcStatus;
        this.modyAltiBiasBYRC = modyAltiBiasBYRC;
        this.sin0 = sin0;
        this.sin1 = sin1;
        this.sin2 = sin2;
        this.sin3 = sin3;
        this.sin4 = sin4;
        this.sin5 = sin5;
        this.sin6 = sin6;
        this.sin7 = sin7;
        this.sin8 = sin8;
        this.sin9 = sin9;
        this.sin10 = sin10;
        this.sin11 = sin11;
        this.sout0 = sout0;
        this.sout1 = sout1;
        this.sout2 = sout2;
        this.sout3 = sout3;
        this.sout4 = sout4;
        this.sout5 = sout5;
        this.sout6 = sout6;
        this.sout7 = sout7;
        this.sout8 = sout8;
        this.sout9 = sout9;
        this.sout10 = sout10;
        this.sout11 = sout11;
        this.homeLong = homeLong;
        this.homeLati = homeLati;
        this.homeAlti = homeAlti;
        this.abPointLandCnt = abPointLandCnt;
        this.ridgeWidth = ridgeWidth;
        this.sprSpd = sprSpd;
        this.expSprSpd = expSprSpd;
        this.sprayTime = sprayTime;
        this.sprayVoyage = sprayVoyage;
        this.sprayAcre = sprayAcre;
        this.sprayCap = sprayCap;
        this.aPointLong = aPointLong;
        this.aPointLat = aPointLat;
        this.bPointLong = bPointLong;
        this.bPointLat = bPointLat;
        this.breakLong = breakLong;
        this.breakLati = breakLati;
        this.breakHei = breakHei;
        this.abSprarea = abSprarea;
        this.abState = abState;
        this.obstDistance = obstDistance;
        this.obstDirection = obstDirection;
        this.obstSensorState = obstSensorState;
        this.safeDistance = safeDistance;
        this.avoidSwitch = avoidSwitch;
        this.u8HomeFlag = u8HomeFlag;
        this.u8OneKeyStopFlag = u8OneKeyStopFlag;
        this.SN = SN;
        this.sortiesNo = sortiesNo;
        this.messageNo = messageNo;
        this.signalStrength = signalStrength;
        this.createTime = createTime;
        this.sessionId = sessionId;
        this.sessionCreateTime = sessionCreateTime;
        // isUpload takes whatever the caller passes, so a record rebuilt from stored data keeps
        // its uploaded state and is not reset to false.
        this.isUpload = isUpload;
    }

    /**
     * May return null, both for beans made with the no-argument constructor and when null was
     * passed in. Callers that compare or unbox it must handle that.
     */
    public Long getFlightCode() {
        return this.flightCode;
    }

    /**
     * Accepts null; nothing here rejects it.
     */
    public void setFlightCode(Long flightCode) {
        this.flightCode = flightCode;
    }

    /**
     * Named getIsUpload rather than isUpload. Under the standard JavaBeans naming rules this still
     * maps to a property called "isUpload", matching the field.
     */
    public boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    /**
     * The user-defined codes 0xFFFFFFE0 to 0xFFFFFFEF do not fit in a positive int, so they arrive
     * as negatives: 0xFFFFFFE0 is -32 and 0xFFFFFFEF is -17. A check such as code > 12 misses
     * them. User-defined code n is stored as n - 32; for example, user defined 5 is -27.
     */
    public int getQxServerErrorCode() {
        return this.qxServerErrorCode;
    }

    public void setQxServerErrorCode(int qxServerErrorCode) {
        this.qxServerErrorCode = qxServerErrorCode;
    }

    public int getCfSrouce() {
        return this.cfSrouce;
    }

    public void setCfSrouce(int cfSrouce) {
        this.cfSrouce = cfSrouce;
    }

    public String getBaseSN() {
        return this.baseSN;
    }

    public void setBaseSN(String baseSN) {
        this.baseSN = baseSN;
    }

    /**
     * Held as a string, so the rule that 0 means no and anything else means yes is a text
     * comparison against "0". A null value matches neither case, and nothing here turns it into a
     * boolean.
     */
    public String getIsUsedBase() {
        return this.isUsedBase;
    }

    public void setIsUsedBase(String isUsedBase) {
        this.isUsedBase = isUsedBase;
    }

    public String getModuleList() {
        return this.moduleList;
    }

    public void setModuleList(String moduleList) {
        this.moduleList = moduleList;
    }

    public int getReserve() {
        return this.reserve;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }

    /**
     * The date and time are kept as six separate numbers. Nothing combines or validates them, so
     * an impossible moment such as day 31 of month 2 is stored as given.
     */
    public int getDateTimeYear() {
        return this.dateTimeYear;
    }

    public void setDateTimeYear(int dateTimeYear) {
        this.dateTimeYear = dateTimeYear;
    }

    public int getDateTimeMonth() {
        return this.dateTimeMonth;
    }

    public void setDateTimeMonth(int dateTimeMonth) {
        this.dateTimeMonth = dateTimeMonth;
    }

    public int getDateTimeDay() {
        return this.dateTimeDay;
    }

    public void setDateTimeDay(int dateTimeDay) {
        this.dateTimeDay = dateTimeDay;
    }

    public int getDateTimeHour() {
        return this.dateTimeHour;
    }

    public void setDateTimeHour(int dateTimeHour) {
        this.dateTimeHour = dateTimeHour;
    }

    public int getDateTimeMinute() {
        return this.dateTimeMinute;
    }

    public void setDateTimeMinute(int dateTimeMinute) {
        this.dateTimeMinute = dateTimeMinute;
    }

    public int getDateTimeSecond() {
        return this.dateTimeSecond;
    }

    public void setDateTimeSecond(int dateTimeSecond) {
        this.dateTimeSecond = dateTimeSecond;
    }

    /**
     * Cumulative seconds held in a long; 3725 means 1 h 2 min 5 s.
     */
    public long getFligthTime() {
        return this.fligthTime;
    }

    public void setFligthTime(long fligthTime) {
        this.fligthTime = fligthTime;
    }

    public long getCurFlyTimeId() {
        return this.curFlyTimeId;
    }

    public void setCurFlyTimeId(long curFlyTimeId) {
        this.curFlyTimeId = curFlyTimeId;
    }

    /**
     * Bit 31 belongs to the documented word. If this string is turned into a Java int, a word with
     * bit 31 set becomes negative (0x80000000 is -2147483648). Converting to long, or masking with
     * 0xFFFFFFFFL, keeps it unsigned.
     */
    public String getFcsAlarm() {
        return this.fcsAlarm;
    }

    public void setFcsAlarm(String fcsAlarm) {
        this.fcsAlarm = fcsAlarm;
    }

    /**
     * Only bits 0 to 25 are documented, so the value stays non-negative in an int. A single flag
     * is read by shift and mask. LidarErr is bit 23, so (naviAlarm >> 23) & 1 is 1 when it is set.
     * A word of 0x00800001 has LidarErr and BaroClash (bit 0) both raised.
     */
    public int getNaviAlarm() {
        return this.naviAlarm;
    }

    public void setNaviAlarm(int naviAlarm) {
        this.naviAlarm = naviAlarm;
    }

    /**
     * Code 5 is not in the documented list. The setter accepts any int, including 5 and values
     * above 11, without checking.
     */
    public int getFlightMode() {
        return this.flightMode;
    }

    public void setFlightMode(int flightMode) {
        this.flightMode = flightMode;
    }

    public int getAutoState() {
        return this.autoState;
    }

    public void setAutoState(int autoState) {
        this.autoState = autoState;
    }

    public String getFcsChkSta() {
        return this.fcsChkSta;
    }

    public void setFcsChkSta(String fcsChkSta) {
        this.fcsChkSta = fcsChkSta;
    }

    public String getFcsStatus() {
        return this.fcsStatus;
    }

    public void setFcsStatus(String fcsStatus) {
        this.fcsStatus = fcsStatus;
    }

    public String getImuStatus() {
        return this.imuStatus;
    }

    public void setImuStatus(String imuStatus) {
        this.imuStatus = imuStatus;
    }

    public String getImuExtStatus() {
        return this.imuExtStatus;
    }

    public void setImuExtStatus(String imuExtStatus) {
        this.imuExtStatus = imuExtStatus;
    }

    /**
     * 0 is normal and 1 is locked. Since the default is 0, a bean never given this value reports
     * the motors as not locked.
     */
    public int getLocker() {
        return this.locker;
    }

    public void setLocker(int locker) {
        this.locker = locker;
    }

    public int getTakeoffFlag() {
        return this.takeoffFlag;
    }

    public void setTakeoffFlag(int takeoffFlag) {
        this.takeoffFlag = takeoffFlag;
    }

    public long getSorties() {
        return this.sorties;
    }

    public void setSorties(long sorties) {
        this.sorties = sorties;
    }

    /**
     * A percentage on a 0 to 100 scale, not a fraction: 50.0 means half done, while 0.5 means half
     * of one percent.
     */
    public double getProgressRate() {
        return this.progressRate;
    }

    public void setProgressRate(double progressRate) {
        this.progressRate = progressRate;
    }

    public int getTargetPointNO() {
        return this.targetPointNO;
    }

    public void setTargetPointNO(int targetPointNO) {
        this.targetPointNO = targetPointNO;
    }

    public double getHomeDist() {
        return this.homeDist;
    }

    public void setHomeDist(double homeDist) {
        this.homeDist = homeDist;
    }

    public double getDistToFly() {
        return this.distToFly;
    }

    public void setDistToFly(double distToFly) {
        this.distToFly = distToFly;
    }

    /**
     * Only value 4 (fixed solution) is marked as usable for RTK. The default 0 means no
     * positioning, so a bean never filled also reads as having no fix.
     */
    public int getFixMode() {
        return this.fixMode;
    }

    public void setFixMode(int fixMode) {
        this.fixMode = fixMode;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    /**
     * The meaning of altitude depends on this code, since barometric, GPS and radar heights
     * differ. Altitudes from two records compare meaningfully only when their altOrigin values
     * match.
     */
    public int getAltOrigin() {
        return this.altOrigin;
    }

    public void setAltOrigin(int altOrigin) {
        this.altOrigin = altOrigin;
    }

    /**
     * The documented range is 0 to 255, the span of one unsigned byte. The int field can hold
     * values outside it, and the setter does not clamp them.
     */
    public int getStarNum() {
        return this.starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    /**
     * Dilution of precision has no unit, and smaller values mean better satellite geometry. 0 is
     * also the unset default here, so on its own it does not mean a perfect fix.
     */
    public double getGNSHDOP() {
        return this.GNSHDOP;
    }

    public void setGNSHDOP(double GNSHDOP) {
        this.GNSHDOP = GNSHDOP;
    }

    public double getGNSVDOP() {
        return this.GNSVDOP;
    }

    public void setGNSVDOP(double GNSVDOP) {
        this.GNSVDOP = GNSVDOP;
    }

    public int getDGNSAGE() {
        return this.DGNSAGE;
    }

    public void setDGNSAGE(int DGNSAGE) {
        this.DGNSAGE = DGNSAGE;
    }

    public double getBaroAlt() {
        return this.baroAlt;
    }

    public void setBaroAlt(double baroAlt) {
        this.baroAlt = baroAlt;
    }

    public double getLidarAlt() {
        return this.lidarAlt;
    }

    public void setLidarAlt(double lidarAlt) {
        this.lidarAlt = lidarAlt;
    }

    public double getGNSAlt() {
        return this.GNSAlt;
    }

    public void setGNSAlt(double GNSAlt) {
        this.GNSAlt = GNSAlt;
    }

    public double getYawAccuracy() {
        return this.yawAccuracy;
    }

    public void setYawAccuracy(double yawAccuracy) {
        this.yawAccuracy = yawAccuracy;
    }

    /**
     * Attitude angles are in radians, while the gyro rates below are in degrees per second, so
     * comparing the two needs a conversion. 1 rad/s is about 57.3 deg/s, and a roll of 0.5 rad is
     * about 28.6 degrees.
     */
    public double getRoll() {
        return this.roll;
    }

    public void setRoll(double roll) {
        this.roll = roll;
    }

    public double getPitch() {
        return this.pitch;
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public double getYaw() {
        return this.yaw;
    }

    public void setYaw(double yaw) {
        this.yaw = yaw;
    }

    public double getGyroX() {
        return this.gyroX;
    }

    public void setGyroX(double gyroX) {
        this.gyroX = gyroX;
    }

    public double getGyroY() {
        return this.gyroY;
    }

    public void setGyroY(double gyroY) {
        this.gyroY = gyroY;
    }

    public double getGyroZ() {
        return this.gyroZ;
    }

    public void setGyroZ(double gyroZ) {
        this.gyroZ = gyroZ;
    }

    /**
     * Horizontal ground speed comes from the north and east parts together. spedN 3 and spedE 4
     * give sqrt(9 + 16) = 5 m/s.
     */
    public double getSpedN() {
        return this.spedN;
    }

    public void setSpedN(double spedN) {
        this.spedN = spedN;
    }

    public double getSpedE() {
        return this.spedE;
    }

    public void setSpedE(double spedE) {
        this.spedE = spedE;
    }

    public double getSpedD() {
        return this.spedD;
    }

    public void setSpedD(double spedD) {
        this.spedD = spedD;
    }

    public double getAccX() {
        return this.accX;
    }

    public void setAccX(double accX) {
        this.accX = accX;
    }

    public double getAccY() {
        return this.accY;
    }

    public void setAccY(double accY) {
        this.accY = accY;
    }

    public double getAccZ() {
        return this.accZ;
    }

    public void setAccZ(double accZ) {
        this.accZ = accZ;
    }

    public double getMagX() {
        return this.magX;
    }

    public void setMagX(double magX) {
        this.magX = magX;
    }

    public double getMagY() {
        return this.magY;
    }

    public void setMagY(double magY) {
        this.magY = magY;
    }

    public double getMagZ() {
        return this.magZ;
    }

    public void setMagZ(double magZ) {
        this.magZ = magZ;
    }

    /**
     * Expected attitude (expPitch, expRoll, expYaw) is in radians, but the expected angular rates
     * (expGx to expGz) are in deg/s. This is the same split as the measured values.
     */
    public double getExpPitch() {
        return this.expPitch;
    }

    public void setExpPitch(double expPitch) {
        this.expPitch = expPitch;
    }

    public double getExpRoll() {
        return this.expRoll;
    }

    public void setExpRoll(double expRoll) {
        this.expRoll = expRoll;
    }

    public double getExpYaw() {
        return this.expYaw;
    }

    public void setExpYaw(double expYaw) {
        this.expYaw = expYaw;
    }

    public double getExpGx() {
        return this.expGx;
    }

    public void setExpGx(double expGx) {
        this.expGx = expGx;
    }

    public double getExpGy() {
        return this.expGy;
    }

    public void setExpGy(double expGy) {
        this.expGy = expGy;
    }

    public double getExpGz() {
        return this.expGz;
    }

    public void setExpGz(double expGz) {
        this.expGz = expGz;
    }

    public double getExp_Height() {
        return this.exp_Height;
    }

    public void setExp_Height(double exp_Height) {
        this.exp_Height = exp_Height;
    }

    public double getExpSpedX() {
        return this.expSpedX;
    }

    public void setExpSpedX(double expSpedX) {
        this.expSpedX = expSpedX;
    }

    public double getExpSpedY() {
        return this.expSpedY;
    }

    public void setExpSpedY(double expSpedY) {
        this.expSpedY = expSpedY;
    }

    public double getExpSpedZ() {
        return this.expSpedZ;
    }

    public void setExpSpedZ(double expSpedZ) {
        this.expSpedZ = expSpedZ;
    }

    public double getExpAccX() {
        return this.expAccX;
    }

    public void setExpAccX(double expAccX) {
        this.expAccX = expAccX;
    }

    public double getExpAccY() {
        return this.expAccY;
    }

    public void setExpAccY(double expAccY) {
        this.expAccY = expAccY;
    }

    public double getExpAccZ() {
        return this.expAccZ;
    }

    public void setExpAccZ(double expAccZ) {
        this.expAccZ = expAccZ;
    }

    public double getBodyOffset0() {
        return this.bodyOffset0;
    }

    public void setBodyOffset0(double bodyOffset0) {
        this.bodyOffset0 = bodyOffset0;
    }

    public double getBodyOffset1() {
        return this.bodyOffset1;
    }

    public void setBodyOffset1(double bodyOffset1) {
        this.bodyOffset1 = bodyOffset1;
    }

    public double getBodyOffset2() {
        return this.bodyOffset2;
    }

    public void setBodyOffset2(double bodyOffset2) {
        this.bodyOffset2 = bodyOffset2;
    }

    public int getEngSpeed() {
        return this.engSpeed;
    }

    public void setEngSpeed(int engSpeed) {
        this.engSpeed = engSpeed;
    }

    public double getAilOut() {
        return this.ailOut;
    }

    public void setAilOut(double ailOut) {
        this.ailOut = ailOut;
    }

    public double getEleOut() {
        return this.eleOut;
    }

    public void setEleOut(double eleOut) {
        this.eleOut = eleOut;
    }

    public double getThrOut() {
        return this.thrOut;
    }

    public void setThrOut(double thrOut) {
        this.thrOut = thrOut;
    }

    public double getRudOut() {
        return this.rudOut;
    }

    public void setRudOut(double rudOut) {
        this.rudOut = rudOut;
    }

    public double getCloOut() {
        return this.cloOut;
    }

    public void setCloOut(double cloOut) {
        this.cloOut = cloOut;
    }

    /**
     * 0 means the remote signal is received and 1 means it is lost, so the default 0 reads as a
     * healthy link.
     */
    public int getRcStatus() {
        return this.rcStatus;
    }

    public void setRcStatus(int rcStatus) {
        this.rcStatus = rcStatus;
    }

    public double getModyAltiBiasBYRC() {
        return this.modyAltiBiasBYRC;
    }

    public void setModyAltiBiasBYRC(double modyAltiBiasBYRC) {
        this.modyAltiBiasBYRC = modyAltiBiasBYRC;
    }

    public int getSin0() {
        return this.sin0;
    }

    public void setSin0(int sin0) {
        this.sin0 = sin0;
    }

    public int getSin1() {
        return this.sin1;
    }

    public void setSin1(int sin1) {
        this.sin1 = sin1;
    }

    public int getSin2() {
        return this.sin2;
    }

    public void setSin2(int sin2) {
        this.sin2 = sin2;
    }

    public int getSin3() {
        return this.sin3;
    }

    public void setSin3(int sin3) {
        this.sin3 = sin3;
    }

    public int getSin4() {
        return this.sin4;
    }

    public void setSin4(int sin4) {
        this.sin4 = sin4;
    }

    public int getSin5() {
        return this.sin5;
    }

    public void setSin5(int sin5) {
        this.sin5 = sin5;
    }

    public int getSin6() {
        return this.sin6;
    }

    public void setSin6(int sin6) {
        this.sin6 = sin6;
    }

    public int getSin7() {
        return this.sin7;
    }

    public void setSin7(int sin7) {
        this.sin7 = sin7;
    }

    public int getSin8() {
        return this.sin8;
    }

    public void setSin8(int sin8) {
        this.sin8 = sin8;
    }

    public int getSin9() {
        return this.sin9;
    }

    public void setSin9(int sin9) {
        this.sin9 = sin9;
    }

    public int getSin10() {
        return this.sin10;
    }

    public void setSin10(int sin10) {
        this.sin10 = sin10;
    }

    public int getSin11() {
        return this.sin11;
    }

    public void setSin11(int sin11) {
        this.sin11 = sin11;
    }

    public int getSout0() {
        return this.sout0;
    }

    public void setSout0(int sout0) {
        this.sout0 = sout0;
    }

    public int getSout1() {
        return this.sout1;
    }

    public void setSout1(int sout1) {
        this.sout1 = sout1;
    }

    public int getSout2() {
        return this.sout2;
    }

    public void setSout2(int sout2) {
        this.sout2 = sout2;
    }

    public int getSout3() {
        return this.sout3;
    }

    public void setSout3(int sout3) {
        this.sout3 = sout3;
    }

    public int getSout4() {
        return this.sout4;
    }

    public void setSout4(int sout4) {
        this.sout4 = sout4;
    }

    public int getSout5() {
        return this.sout5;
    }

    public void setSout5(int sout5) {
        this.sout5 = sout5;
    }

    public int getSout6() {
        return this.sout6;
    }

    public void setSout6(int sout6) {
        this.sout6 = sout6;
    }

    public int getSout7() {
        return this.sout7;
    }

    public void setSout7(int sout7) {
        this.sout7 = sout7;
    }

    public int getSout8() {
        return this.sout8;
    }

    public void setSout8(int sout8) {
        this.sout8 = sout8;
    }

    public int getSout9() {
        return this.sout9;
    }

    public void setSout9(int sout9) {
        this.sout9 = sout9;
    }

    public int getSout10() {
        return this.sout10;
    }

    public void setSout10(int sout10) {
        this.sout10 = sout10;
    }

    public int getSout11() {
        return this.sout11;
    }

    public void setSout11(int sout11) {
        this.sout11 = sout11;
    }

    public double getHomeLong() {
        return this.homeLong;
    }

    public void setHomeLong(double homeLong) {
        this.homeLong = homeLong;
    }

    public double getHomeLati() {
        return this.homeLati;
    }

    public void setHomeLati(double homeLati) {
        this.homeLati = homeLati;
    }

    public double getHomeAlti() {
        return this.homeAlti;
    }

    public void setHomeAlti(double homeAlti) {
        this.homeAlti = homeAlti;
    }

    public int getAbPointLandCnt() {
        return this.abPointLandCnt;
    }

    public void setAbPointLandCnt(int abPointLandCnt) {
        this.abPointLandCnt = abPointLandCnt;
    }

    public double getRidgeWidth() {
        return this.ridgeWidth;
    }

    public void setRidgeWidth(double ridgeWidth) {
        this.ridgeWidth = ridgeWidth;
    }

    public double getSprSpd() {
        return this.sprSpd;
    }

    public void setSprSpd(double sprSpd) {
        this.sprSpd = sprSpd;
    }

    public double getExpSprSpd() {
        return this.expSprSpd;
    }

    public void setExpSprSpd(double expSprSpd) {
        this.expSprSpd = expSprSpd;
    }

    public int getSprayTime() {
        return this.sprayTime;
    }

    public void setSprayTime(int sprayTime) {
        this.sprayTime = sprayTime;
    }

    public double getSprayVoyage() {
        return this.sprayVoyage;
    }

    public void setSprayVoyage(double sprayVoyage) {
        this.sprayVoyage = sprayVoyage;
    }

    /**
     * Measured in mu. One mu is about 666.7 square metres, so 15 mu is one hectare (10000 square
     * metres).
     */
    public double getSprayAcre() {
        return this.sprayAcre;
    }

    public void setSprayAcre(double sprayAcre) {
        this.sprayAcre = sprayAcre;
    }

    public double getSprayCap() {
        return this.sprayCap;
    }

    public void setSprayCap(double sprayCap) {
        this.sprayCap = sprayCap;
    }

    /**
     * The standard JavaBeans rules leave a name unchanged when its first two letters are capitals.
     * This getter therefore maps to a property called "APointLong", not "aPointLong" as the field
     * is named. The same holds for getAPointLat, getBPointLong and getBPointLat. Tools that pair
     * bean properties with field names by text will not match these four.
     */
    public double getAPointLong() {
        return this.aPointLong;
    }

    public void setAPointLong(double aPointLong) {
        this.aPointLong = aPointLong;
    }

    public double getAPointLat() {
        return this.aPointLat;
    }

    public void setAPointLat(double aPointLat) {
        this.aPointLat = aPointLat;
    }

    public double getBPointLong() {
        return this.bPointLong;
    }

    public void setBPointLong(double bPointLong) {
        this.bPointLong = bPointLong;
    }

    public double getBPointLat() {
        return this.bPointLat;
    }

    public void setBPointLat(double bPointLat) {
        this.bPointLat = bPointLat;
    }

    public double getBreakLong() {
        return this.breakLong;
    }

    public void setBreakLong(double breakLong) {
        this.breakLong = breakLong;
    }

    public double getBreakLati() {
        return this.breakLati;
    }

    public void setBreakLati(double breakLati) {
        this.breakLati = breakLati;
    }

    public double getBreakHei() {
        return this.breakHei;
    }

    public void setBreakHei(double breakHei) {
        this.breakHei = breakHei;
    }

    public double getAbSprarea() {
        return this.abSprarea;
    }

    public void setAbSprarea(double abSprarea) {
        this.abSprarea = abSprarea;
    }

    /**
     * 0 means invalid or no related task, which is also the default; codes above 5 are not
     * documented, and nothing rejects them.
     */
    public int getAbState() {
        return this.abState;
    }

    public void setAbState(int abState) {
        this.abState = abState;
    }

    /**
     * In centimetres, the same unit as safeDistance, so the two compare directly. homeDist and
     * distToFly are in metres, so a value of 250 here is 2.5 m.
     */
    public int getObstDistance() {
        return this.obstDistance;
    }

    public void setObstDistance(int obstDistance) {
        this.obstDistance = obstDistance;
    }

    public double getObstDirection() {
        return this.obstDirection;
    }

    public void setObstDirection(double obstDirection) {
        this.obstDirection = obstDirection;
    }

    public String getObstSensorState() {
        return this.obstSensorState;
    }

    public void setObstSensorState(String obstSensorState) {
        this.obstSensorState = obstSensorState;
    }

    public int getSafeDistance() {
        return this.safeDistance;
    }

    public void setSafeDistance(int safeDistance) {
        this.safeDistance = safeDistance;
    }

    /**
     * 0 means obstacle avoidance is off, which is also what an unfilled bean reports.
     */
    public int getAvoidSwitch() {
        return this.avoidSwitch;
    }

    public void setAvoidSwitch(int avoidSwitch) {
        this.avoidSwitch = avoidSwitch;
    }

    /**
     * u8HomeFlag and every field declared after it are public, so they can be read and written
     * directly. For these fields the setters are not the only write path, and code that relies on
     * a setter being called will not see direct assignments.
     */
    public int getU8HomeFlag() {
        return this.u8HomeFlag;
    }

    public void setU8HomeFlag(int u8HomeFlag) {
        this.u8HomeFlag = u8HomeFlag;
    }

    public int getU8OneKeyStopFlag() {
        return this.u8OneKeyStopFlag;
    }

    public void setU8OneKeyStopFlag(int u8OneKeyStopFlag) {
        this.u8OneKeyStopFlag = u8OneKeyStopFlag;
    }

    public double getVoltage() {
        return this.voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    /**
     * Under the JavaBeans rules this maps to a property called "SN", since the first two letters
     * are capitals. That matches the field name, unlike getAPointLong.
     */
    public String getSN() {
        return this.SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    /**
     * sortiesNo is a string kept apart from the numeric sorties field. Nothing keeps the two in
     * step, so they can disagree.
     */
    public String getSortiesNo() {
        return this.sortiesNo;
    }

    public void setSortiesNo(String sortiesNo) {
        this.sortiesNo = sortiesNo;
    }

    public String getMessageNo() {
        return this.messageNo;
    }

    public void setMessageNo(String messageNo) {
        this.messageNo = messageNo;
    }

    public String getSignalStrength() {
        return this.signalStrength;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    /**
     * createTime and sessionCreateTime are plain strings, and no format is imposed here. Sorting
     * or comparing them as text gives time order only if every writer uses the same fixed-width
     * format.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * One session groups the records of a single flight. Because the field is public and
     * unchecked, null or an empty string is accepted and would group unrelated records together.
     */
    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionCreateTime() {
        return this.sessionCreateTime;
    }

    public void setSessionCreateTime(String sessionCreateTime) {
        this.sessionCreateTime = sessionCreateTime;
    }
}
