/*
 * Holds one snapshot of a drone's live status as a plain serializable data holder. It covers
 * flight state, positioning and base-station data, A-B route points, flight-controller and IMU
 * status text, spray totals, obstacle sensing, smart-battery readings and a few go-home, threshold
 * and fence values. The class computes nothing: values enter through the large positional
 * constructor, through setters, or both, and are read back through matching getters. No setter or
 * constructor checks a range or code, so readers get exactly what the producer stored. toString
 * renders most fields as one line of text for logging.
 */
package app.tech.efy.businessmoudle.module.uav.data;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.io.Serializable;

/**
 * Implements Serializable so a whole instance can be written and read with Java serialization.
 * Writing an instance whose Location fields are non-null also needs Location to be serializable,
 * or the write fails with NotSerializableException.
 */
public class UavCurrentInfo implements Serializable {

    /**
     * Defaults to false; the one-argument constructor exists to set just this flag and leave
     * everything else at defaults.
     */
    private boolean uavOnline;          //无人机是否在线
    /**
     * Stored as a raw int with no check against the listed codes; a freshly built object holds 0,
     * which is none of them.
     */
    private int mode;                 //飞行模式 10飞行 2喷洒 11编辑RTK航线 12编辑pro航线
    private double speed;               //飞行速度 单位米/秒
    private double splashSpeed;         //飞行喷洒速度 单位米/秒
    /**
     * Separate from sbVolate further down; nothing in this class keeps the two equal.
     */
    private double voltage;             //电池电压 单位：V
    private int satelliteNum;         //高精度卫星数
    /**
     * An int code; the class gives no mapping, and a new object starts at 0.
     */
    private int fixedMode;            //GPS状态
    /**
     * A long, so large totals fit; the time unit is not fixed anywhere in this class.
     */
    private long flyTime;               //累计飞行时间
    private int errno;                //错误状态
    /**
     * May be null; the no-argument and one-argument constructors leave every Location field null.
     */
    private Location mylocation;        //无人机位置
    private double angle;               //航向角度 单位：角度
    /**
     * Per the unit note, 37.5 means 37.5 percent, not 0.375; no setter clamps it to 0..100.
     */
    private double taskPercent;         //任务进度百分比 单位：%
    private double angleAccuracy;       //航向角精度 单位：角度
    /**
     * An int, so only whole revolution counts can be stored.
     */
    private int engineSpeed;          //电机转速 单位：转
    /**
     * Stored by reference alongside mylocation; the class derives nothing from the two points,
     * such as takeoffDistance.
     */
    private Location homeLocation;      //无人机原点位置

    /**
     * Starts with capitals, so its accessors are getRTKHeight and setRTKHeight, and JavaBeans
     * keeps the property name RTKHeight because its first two letters are upper case.
     */
    private double RTKHeight;           //无人机RTK相对高度
    private double groundHeight;               // 距离地面高度
    /**
     * Held as given; it is not computed from mylocation and homeLocation here.
     */
    private double takeoffDistance;            // 离起飞点距离

    /**
     * Separate from the int locker field below; neither is derived from the other, so both can
     * disagree.
     */
    private boolean lockState;       //飞机锁定状态，true锁定，false解锁
    private int apuState;            //辅助电源状态,0关闭，1打开
    /**
     * Three documented codes 0, 1 and 2; any other int is stored unchanged.
     */
    private int imuState;            //组合导航状态,0未使用，1等待解锁，2运行中
    /**
     * Accessors are isUsedBase() and setUsedBase(), so JavaBeans tools see a property named
     * usedBase.
     */
    private boolean isUsedBase;         //是否使用本地基站
    private String baseIccid;           //基站SIM号码
    /**
     * An int code, while baseState below is text; the two are set independently.
     */
    private int baseMode;               //基站状态 0：差分，1，单点
    private int baseSatelliteNum;     //基站卫星数量
    private Location baseLocation;      //基站位置
    private String baseState;           //基站状态,差分，固定..
    /**
     * An int, so only whole-number HDOP values can be held and a fractional source value must be
     * converted before it reaches the setter.
     */
    private int baseHdop;             //基站HDOP，水平精度因子

    /**
     * Another Location reference, null until set.
     */
    private Location breakLocation;     //航线断续点位置
    /**
     * A long, so order numbers past the int range still fit.
     */
    private long sortieCode;       //作业单号
    /**
     * A new object starts at 0, the not-working value from the note.
     */
    private int state;                //作业状态,0未作业，1作业中

    /**
     * The A and B points are kept as four loose doubles rather than Location objects, so a caller
     * has to set a point's longitude and latitude together to keep that point consistent.
     */
    private double ridgeWidth;          //垄宽
    private double aPointLong;          //A点经度
    private double aPointLat;           //A点纬度
    private double bPointLong;          //B点经度
    private double bPointLat;           //B点纬度
    /**
     * Has no unit note; stored as a plain int next to the A-B fields.
     */
    private int abPointLandCnt;
    private double abSprarea;           //作业面积 亩
    private int abState;   //航线状态

    private int qxServerErrorCode; //QX服务器错误码
    /**
     * The default 0 is the value the note marks as the public channel.
     */
    private int cfSrouce;        //传感通道 0=公共
    private String fcsAlarm;           //故障代码
    /**
     * The listed codes 1 to 8 are plain consecutive numbers, so the field holds one code at a
     * time; the default 0 is not among them.
     */
    private int naviAlarm;  //导航告警信息 1 GPS单算, 2 RTK单算, 3 N模740模式,4 D120模式,5 AHRS模式, 6 GPS 发散, 7 RTK 发散, 8 超过最大测试距离
    /**
     * Status fields here are free text; nothing parses or checks them.
     */
    private String fcsChkSta;          //起飞前自检状态信息
    private String fcsStatus;          //自检状态信息
    private String imuStatus;          //imu 状态
    private String imuExtStatus;       //imu 扩展状态
    /**
     * An int, unlike the boolean lockState above.
     */
    private int locker;       //电机锁定状态
    private int takeoffFlag;          //当前自动起飞模式
    private int targetPointNO;        //当前目标飞点序号
    private double distToFly;           //当前距离目标点距离
    /**
     * Stored next to the three altitude readings below; nothing in this class picks one of them by
     * this value.
     */
    private int altOrigin;            //高度来源
    private double baroAlt;             //气压高度
    private double lidarAlt;            //D120 高度,超声模式高度, AHRS海拔高
    /**
     * Like RTKHeight, the leading capitals keep the JavaBeans property name GNSAlt.
     */
    private double GNSAlt;              //GNS海拔
    private int rcStatus;             //ROCS状态

    /**
     * Spray totals are set one by one; none is derived from another, for example the area from the
     * voyage.
     */
    private double sprayAcre;           //本次作业面积
    private double sprayCap;
    /**
     * An int, while sprayVoyage is a double.
     */
    private int sprayTime;            //喷洒时间
    private double sprayVoyage;         //喷洒航程
    private String moduleAccessStatus;           //模块接入状态

    /**
     * Setting this to false does not clear the obstacle angle or distances; each obstacle field is
     * set on its own.
     */
    private boolean obstEnable;              //是否启用避障系统
    private double obstAngle;               //障碍物角度
    private double obstDistance;            //障碍物距离
    private double obstSafeDistance;        //障碍物安全距离
    /**
     * Kept as text, for example "pg5", and never parsed here.
     */
    private String obstSensorState;            //传感器状态  "pg5"等

    /**
     * Accessors are isSbHas() and setSbHas(), so bean tools see a property named sbHas; when false
     * the other sb fields keep their last or default values.
     */
    private boolean isSbHas;       //智能电池是否接入
    private String sbCompanyNo;        //智能电池厂商代码
    private String sbNo;               //智能电池编号
    private double sbVolate;            //智能电池电压
    private double sbCurrent;           //智能电池电流
    private double sbTemp;              //智能电池温度
    private double sbElec;              //智能电池电量
    /**
     * Counters such as this are ints and are stored, not incremented, by this class.
     */
    private int sbCycleTimes;      //智能电池循环次数
    private int sbHealth;          //智能电池健康
    /**
     * Fourteen numbered voltage values, each its own field rather than an array; adding one means
     * a new field, getter, setter, constructor parameter and toString entry.
     */
    private double sb1Volate;
    private double sb2Volate;
    private double sb3Volate;
    private double sb4Volate;
    private double sb5Volate;
    private double sb6Volate;
    private double sb7Volate;
    private double sb8Volate;
    private double sb9Volate;
    private double sb10Volate;
    private double sb11Volate;
    private double sb12Volate;
    private double sb13Volate;
    private double sb14Volate;


    /**
     * Kept as text; no date parsing happens here.
     */
    private String sbFactoryData;       //智能电池出厂日期
    private String sbBarcode;           //智能电池条形码
    private double sbFullElec;          //智能电池满电电量
    private String sbStatus;            //智能电池状态
    /**
     * The three over-limit counts below are independent ints set from outside.
     */
    private int sbOverChargeTimes; //智能电池超过最大充电电压次数
    private int sbOverUseTimes;    //智能电池超过最大放电电压次数
    private int sbOverTempTimes;   //智能电池超过最大温度次数
    private String sbSoftWare;          //智能电池软件版本
    private String sbHardWare;          //智能电池硬件版本

    /**
     * The last value taken by the full constructor and the last one printed by toString.
     */
    private int msgNum;//消息订阅数目

    /**
     * goHomeHeight, thresholdHeight and thresholdDistance are not parameters of the full
     * constructor, so only their setters assign them and they stay 0.0 otherwise; toString also
     * leaves them out.
     */
    private double goHomeHeight;
    private double thresholdHeight;
    private double thresholdDistance;

    /**
     * Assigned by its setter and as the fourth parameter of the full constructor, after fenceDist,
     * the reverse of the declaration order here.
     */
    private int sprayerChannel;//播撒通道
    private int fenceDist;//围栏距离


    /**
     * stopflag and gohomeflag have getters but no setters; among this class's constructors and
     * methods only the full constructor assigns them, so objects from the other two constructors
     * report 0 for both.
     */
    private int stopflag;
    private int gohomeflag;

    /**
     * Leaves every field at its Java default: 0 or 0.0 for numbers, false for flags and null for
     * Location and String fields.
     */
    public UavCurrentInfo() {
    }

    /**
     * These go-home and threshold accessors are the only members here that write or read the three
     * values.
     */
    public double getGoHomeHeight() {
        return goHomeHeight;
    }

    public void setGoHomeHeight(double goHomeHeight) {
        this.goHomeHeight = goHomeHeight;
    }

    public double getThresholdHeight() {
        return thresholdHeight;
    }

    public void setThresholdHeight(double thresholdHeight) {
        this.thresholdHeight = thresholdHeight;
    }

    public double getThresholdDistance() {
        return thresholdDistance;
    }

    public void setThresholdDistance(double thresholdDistance) {
        this.thresholdDistance = thresholdDistance;
    }

    /**
     * Sprayer channel and fence distance are both ints, with plain getters and setters.
     */
    public int getSprayerChannel() {
        return sprayerChannel;
    }

    public void setSprayerChannel(int sprayerChannel) {
        this.sprayerChannel = sprayerChannel;
    }

    public int getFenceDist() {
        return fenceDist;
    }

    public void setFenceDist(int fenceDist) {
        this.fenceDist = fenceDist;
    }

    /**
     * No matching setter exists, so a different value means building a new object through the full
     * constructor.
     */
    public int getStopflag() {
        return stopflag;
    }

    /**
     * Read-only like getStopflag; there is no setGohomeflag.
     */
    public int getGohomeflag() {
        return gohomeflag;
    }

    /**
     * Assigns every field it receives, in a parameter order that differs from the declarations:
     * stopflag, gohomeflag, fenceDist and sprayerChannel come first, then uavOnline through msgNum
     * in declared order. Many neighbours share a type, such as the first four ints, so swapping
     * two arguments compiles and silently stores values in the wrong fields. goHomeHeight,
     * thresholdHeight and thresholdDistance are not taken and stay 0.0. Location and String
     * arguments are stored as passed, null included.
     */
    public UavCurrentInfo(int stopflag, int gohomeflag, int fenceDist, int sprayerChannel, boolean uavOnline, int mode, double speed, double splashSpeed, double voltage, int satelliteNum, int fixedMode, long flyTime, int errno, Location mylocation, double angle, double taskPercent, double angleAccuracy, int engineSpeed, Location homeLocation, double RTKHeight, double groundHeight, double takeoffDistance, boolean lockState, int apuState, int imuState, boolean isUsedBase, String baseIccid, int baseMode, int baseSatelliteNum, Location baseLocation, String baseState, int baseHdop, Location breakLocation, long sortieCode, int state, double ridgeWidth, double aPointLong, double aPointLat, double bPointLong, double bPointLat, int abPointLandCnt, double abSprarea, int abState, int qxServerErrorCode, int cfSrouce, String fcsAlarm, int naviAlarm, String fcsChkSta, String fcsStatus, String imuStatus, String imuExtStatus, int locker, int takeoffFlag, int targetPointNO, double distToFly, int altOrigin, double baroAlt, double lidarAlt, double GNSAlt, int rcStatus, double sprayAcre, double sprayCap, int sprayTime, double sprayVoyage, String moduleAccessStatus, boolean obstEnable, double obstAngle, double obstDistance, double obstSafeDistance, String obstSensorState, boolean isSbHas, String sbCompanyNo, String sbNo, double sbVolate, double sbCurrent, double sbTemp, double sbElec, int sbCycleTimes, int sbHealth, double sb1Volate, double sb2Volate, double sb3Volate, double sb4Volate, double sb5Volate, double sb6Volate, double sb7Volate, double sb8Volate, double sb9Volate, double sb10Volate, double sb11Volate, double sb12Volate, double sb13Volate, double sb14Volate, String sbFactoryData, String sbBarcode, double sbFullElec, String sbStatus, int sbOverChargeTimes, int sbOverUseTimes, int sbOverTempTimes, String sbSoftWare, String sbHardWare, int msgNum) {
        // gohomeflag is assigned before stopflag, reversing the parameter order; each line is
        // independent, so the order changes nothing.
        this.gohomeflag = gohomeflag;
        this.stopflag = stopflag;
        this.fenceDist = fenceDist;
        this.sprayerChannel = sprayerChannel;
        this.uavOnline = uavOnline;
        this.mode = mode;
        this.speed = speed;
        this.splashSpeed = splashSpeed;
        this.voltage = voltage;
        this.satelliteNum = satelliteNum;
        this.fixedMode = fixedMode;
        this.flyTime = flyTime;
        this.errno = errno;
        // Location arguments are kept by reference, not copied, so caller and object share the
        // same instance.
        this.mylocation = mylocation;
        this.angle = angle;
        this.taskPercent = taskPercent;
        this.angleAccuracy = angleAccuracy;
        this.engineSpeed = engineSpeed;
        this.homeLocation = homeLocation;
        this.RTKHeight = RTKHeight;
        this.groundHeight = groundHeight;
        this.takeoffDistance = takeoffDistance;
        this.lockState = lockState;
        this.apuState = apuState;
        this.imuState = imuState;
        this.isUsedBase = isUsedBase;
        this.baseIccid = baseIccid;
        this.baseMode = baseMode;
        this.baseSatelliteNum = baseSatelliteNum;
        this.baseLocation = baseLocation;
        this.baseState = baseState;
        this.baseHdop = baseHdop;
        this.breakLocation = breakLocation;
        this.sortieCode = sortieCode;
        this.state = state;
        this.ridgeWidth = ridgeWidth;
        this.aPointLong = aPointLong;
        this.aPointLat = aPointLat;
        this.bPointLong = bPointLong;
        this.bPointLat = bPointLat;
        this.abPointLandCnt = abPointLandCnt;
        this.abSprarea = abSprarea;
        this.abState = abState;
        this.qxServerErrorCode = qxServerErrorCode;
        this.cfSrouce = cfSrouce;
        this.fcsAlarm = fcsAlarm;
        this.naviAlarm = naviAlarm;
        this.fcsChkSta = fcsChkSta;
        this.fcsStatus = fcsStatus;
        this.imuStatus = imuStatus;
        this.imuExtStatus = imuExtStatus;
        this.locker = locker;
        this.takeoffFlag = takeoffFlag;
        this.targetPointNO = targetPointNO;
        this.distToFly = distToFly;
        this.altOrigin = altOrigin;
        this.baroAlt = baroAlt;
        this.lidarAlt = lidarAlt;
        this.GNSAlt = GNSAlt;
        this.rcStatus = rcStatus;
        this.sprayAcre = sprayAcre;
        this.sprayCap = sprayCap;
        this.sprayTime = sprayTime;
        this.sprayVoyage = sprayVoyage;
        this.moduleAccessStatus = moduleAccessStatus;
        this.obstEnable = obstEnable;
        this.obstAngle = obstAngle;
        this.obstDistance = obstDistance;
        this.obstSafeDistance = obstSafeDistance;
        this.obstSensorState = obstSensorState;
        this.isSbHas = isSbHas;
        this.sbCompanyNo = sbCompanyNo;
        this.sbNo = sbNo;
        this.sbVolate = sbVolate;
        this.sbCurrent = sbCurrent;
        this.sbTemp = sbTemp;
        this.sbElec = sbElec;
        this.sbCycleTimes = sbCycleTimes;
        this.sbHealth = sbHealth;
        // The numbered voltages map one to one, sbN to sbNVolate, for N from 1 to 14.
        this.sb1Volate = sb1Volate;
        this.sb2Volate = sb2Volate;
        this.sb3Volate = sb3Volate;
        this.sb4Volate = sb4Volate;
        this.sb5Volate = sb5Volate;
        this.sb6Volate = sb6Volate;
        this.sb7Volate = sb7Volate;
        this.sb8Volate = sb8Volate;
        this.sb9Volate = sb9Volate;
        this.sb10Volate = sb10Volate;
        this.sb11Volate = sb11Volate;
        this.sb12Volate = sb12Volate;
        this.sb13Volate = sb13Volate;
        this.sb14Volate = sb14Volate;
        this.sbFactoryData = sbFactoryData;
        this.sbBarcode = sbBarcode;
        this.sbFullElec = sbFullElec;
        this.sbStatus = sbStatus;
        this.sbOverChargeTimes = sbOverChargeTimes;
        this.sbOverUseTimes = sbOverUseTimes;
        this.sbOverTempTimes = sbOverTempTimes;
        this.sbSoftWare = sbSoftWare;
        this.sbHardWare = sbHardWare;
        this.msgNum = msgNum;
    }

    /**
     * Sets only the online flag; for example, new UavCurrentInfo(false) yields an object with mode
     * 0, speed 0.0, lockState false and every Location and String null.
     */
    public UavCurrentInfo(boolean uavOnline) {
        this.uavOnline = uavOnline;
    }

    public int getState() {
        return state;
    }

    /**
     * Accepts any int; nothing restricts it to the 0 or 1 in the field note.
     */
    public void setState(int state) {
        this.state = state;
    }


    public boolean isUavOnline() {
        return uavOnline;
    }

    public void setUavOnline(boolean uavOnline) {
        this.uavOnline = uavOnline;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Stores any int without comparing it to the mode codes.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getSplashSpeed() {
        return splashSpeed;
    }

    public void setSplashSpeed(double splashSpeed) {
        this.splashSpeed = splashSpeed;
    }

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    public int getSatelliteNum() {
        return satelliteNum;
    }

    public void setSatelliteNum(int satelliteNum) {
        this.satelliteNum = satelliteNum;
    }

    public int getFixedMode() {
        return fixedMode;
    }

    public void setFixedMode(int fixedMode) {
        this.fixedMode = fixedMode;
    }

    public long getFlyTime() {
        return flyTime;
    }

    public void setFlyTime(long flyTime) {
        this.flyTime = flyTime;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Returns the stored reference itself, which is null until set.
     */
    public Location getMylocation() {
        return mylocation;
    }

    /**
     * Keeps the caller's reference, so later changes to that Location object, if it allows any,
     * show through the getter.
     */
    public void setMylocation(Location mylocation) {
        this.mylocation = mylocation;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public double getTaskPercent() {
        return taskPercent;
    }

    public void setTaskPercent(double taskPercent) {
        this.taskPercent = taskPercent;
    }


    public double getAngleAccuracy() {
        return angleAccuracy;
    }

    public void setAngleAccuracy(double angleAccuracy) {
        this.angleAccuracy = angleAccuracy;
    }

    public int getEngineSpeed() {
        return engineSpeed;
    }

    public void setEngineSpeed(int engineSpeed) {
        this.engineSpeed = engineSpeed;
    }

    /**
     * Same reference handling as getMylocation: no copy, possibly null.
     */
    public Location getHomeLocation() {
        return homeLocation;
    }

    public void setHomeLocation(Location homeLocation) {
        this.homeLocation = homeLocation;
    }

    public double getRTKHeight() {
        return RTKHeight;
    }

    public void setRTKHeight(double RTKHeight) {
        this.RTKHeight = RTKHeight;
    }

    public double getGroundHeight() {
        return groundHeight;
    }

    public void setGroundHeight(double groundHeight) {
        this.groundHeight = groundHeight;
    }

    public double getTakeoffDistance() {
        return takeoffDistance;
    }

    public void setTakeoffDistance(double takeoffDistance) {
        this.takeoffDistance = takeoffDistance;
    }

    /**
     * Reads only the boolean; the separate locker int is untouched.
     */
    public boolean isLockState() {
        return lockState;
    }

    public void setLockState(boolean lockState) {
        this.lockState = lockState;
    }

    public int getApuState() {
        return apuState;
    }

    public void setApuState(int apuState) {
        this.apuState = apuState;
    }

    public int getImuState() {
        return imuState;
    }

    public void setImuState(int imuState) {
        this.imuState = imuState;
    }

    /**
     * Named after the field rather than getIsUsedBase; paired with setUsedBase, this forms the
     * bean property usedBase.
     */
    public boolean isUsedBase() {
        return isUsedBase;
    }

    /**
     * Assigns without this. because the parameter usedBase does not shadow the field isUsedBase.
     */
    public void setUsedBase(boolean usedBase) {
        isUsedBase = usedBase;
    }

    public String getBaseIccid() {
        return baseIccid;
    }

    public void setBaseIccid(String baseIccid) {
        this.baseIccid = baseIccid;
    }

    public int getBaseMode() {
        return baseMode;
    }

    public void setBaseMode(int baseMode) {
        this.baseMode = baseMode;
    }

    public int getBaseSatelliteNum() {
        return baseSatelliteNum;
    }

    public void setBaseSatelliteNum(int baseSatelliteNum) {
        this.baseSatelliteNum = baseSatelliteNum;
    }

    /**
     * Returns the stored base-station Location as is, possibly null.
     */
    public Location getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(Location baseLocation) {
        this.baseLocation = baseLocation;
    }

    public String getBaseState() {
        return baseState;
    }

    public void setBaseState(String baseState) {
        this.baseState = baseState;
    }

    public int getBaseHdop() {
        return baseHdop;
    }

    public void setBaseHdop(int baseHdop) {
        this.baseHdop = baseHdop;
    }

    /**
     * Returns the stored break-point Location as is, possibly null.
     */
    public Location getBreakLocation() {
        return breakLocation;
    }

    public void setBreakLocation(Location breakLocation) {
        this.breakLocation = breakLocation;
    }

    public long getSortieCode() {
        return sortieCode;
    }

    public void setSortieCode(long sortieCode) {
        this.sortieCode = sortieCode;
    }

    public double getRidgeWidth() {
        return ridgeWidth;
    }

    public void setRidgeWidth(double ridgeWidth) {
        this.ridgeWidth = ridgeWidth;
    }

    /**
     * The lower-case a after get matches the field; JavaBeans reads the property back as
     * aPointLong, since its first letter is already lower case.
     */
    public double getaPointLong() {
        return aPointLong;
    }

    public void setaPointLong(double aPointLong) {
        this.aPointLong = aPointLong;
    }

    public double getaPointLat() {
        return aPointLat;
    }

    public void setaPointLat(double aPointLat) {
        this.aPointLat = aPointLat;
    }

    /**
     * Same naming pattern as the A point, giving the bean property bPointLong.
     */
    public double getbPointLong() {
        return bPointLong;
    }

    public void setbPointLong(double bPointLong) {
        this.bPointLong = bPointLong;
    }

    public double getbPointLat() {
        return bPointLat;
    }

    public void setbPointLat(double bPointLat) {
        this.bPointLat = bPointLat;
    }

    public int getAbPointLandCnt() {
        return abPointLandCnt;
    }

    public void setAbPointLandCnt(int abPointLandCnt) {
        this.abPointLandCnt = abPointLandCnt;
    }

    public double getAbSprarea() {
        return abSprarea;
    }

    public void setAbSprarea(double abSprarea) {
        this.abSprarea = abSprarea;
    }

    public int getAbState() {
        return abState;
    }

    public void setAbState(int abState) {
        this.abState = abState;
    }

    public int getQxServerErrorCode() {
        return qxServerErrorCode;
    }

    public void setQxServerErrorCode(int qxServerErrorCode) {
        this.qxServerErrorCode = qxServerErrorCode;
    }


    public int getCfSrouce() {
        return cfSrouce;
    }

    public void setCfSrouce(int cfSrouce) {
        this.cfSrouce = cfSrouce;
    }

    public String getFcsAlarm() {
        return fcsAlarm;
    }

    public void setFcsAlarm(String fcsAlarm) {
        this.fcsAlarm = fcsAlarm;
    }

    public int getNaviAlarm() {
        return naviAlarm;
    }

    public void setNaviAlarm(int naviAlarm) {
        this.naviAlarm = naviAlarm;
    }

    public String getFcsChkSta() {
        return fcsChkSta;
    }

    public void setFcsChkSta(String fcsChkSta) {
        this.fcsChkSta = fcsChkSta;
    }

    public String getFcsStatus() {
        return fcsStatus;
    }

    public void setFcsStatus(String fcsStatus) {
        this.fcsStatus = fcsStatus;
    }

    public String getImuStatus() {
        return imuStatus;
    }

    public void setImuStatus(String imuStatus) {
        this.imuStatus = imuStatus;
    }

    public String getImuExtStatus() {
        return imuExtStatus;
    }

    public void setImuExtStatus(String imuExtStatus) {
        this.imuExtStatus = imuExtStatus;
    }

    /**
     * Returns only the int locker value; isLockState is a separate field and neither derives from
     * the other.
     */
    public int getLocker() {
        return locker;
    }

    public void setLocker(int locker) {
        this.locker = locker;
    }

    public int getTakeoffFlag() {
        return takeoffFlag;
    }

    public void setTakeoffFlag(int takeoffFlag) {
        this.takeoffFlag = takeoffFlag;
    }

    public int getTargetPointNO() {
        return targetPointNO;
    }

    public void setTargetPointNO(int targetPointNO) {
        this.targetPointNO = targetPointNO;
    }

    public double getDistToFly() {
        return distToFly;
    }

    public void setDistToFly(double distToFly) {
        this.distToFly = distToFly;
    }

    public int getAltOrigin() {
        return altOrigin;
    }

    public void setAltOrigin(int altOrigin) {
        this.altOrigin = altOrigin;
    }

    public double getBaroAlt() {
        return baroAlt;
    }

    public void setBaroAlt(double baroAlt) {
        this.baroAlt = baroAlt;
    }

    public double getLidarAlt() {
        return lidarAlt;
    }

    public void setLidarAlt(double lidarAlt) {
        this.lidarAlt = lidarAlt;
    }

    /**
     * The accessor keeps the field's capitals, so bean tools see the property GNSAlt.
     */
    public double getGNSAlt() {
        return GNSAlt;
    }

    public void setGNSAlt(double GNSAlt) {
        this.GNSAlt = GNSAlt;
    }

    public int getRcStatus() {
        return rcStatus;
    }

    public void setRcStatus(int rcStatus) {
        this.rcStatus = rcStatus;
    }

    public double getSprayAcre() {
        return sprayAcre;
    }

    public void setSprayAcre(double sprayAcre) {
        this.sprayAcre = sprayAcre;
    }

    public double getSprayCap() {
        return sprayCap;
    }

    public void setSprayCap(double sprayCap) {
        this.sprayCap = sprayCap;
    }

    public int getSprayTime() {
        return sprayTime;
    }

    public void setSprayTime(int sprayTime) {
        this.sprayTime = sprayTime;
    }

    public double getSprayVoyage() {
        return sprayVoyage;
    }

    public void setSprayVoyage(double sprayVoyage) {
        this.sprayVoyage = sprayVoyage;
    }


    /**
     * Boolean accessor for isSbHas; with setSbHas it forms the bean property sbHas.
     */
    public boolean isSbHas() {
        return isSbHas;
    }

    /**
     * Writes the field directly, as setUsedBase does, because the parameter name sbHas does not
     * shadow isSbHas.
     */
    public void setSbHas(boolean sbHas) {
        isSbHas = sbHas;
    }

    public String getModuleAccessStatus() {
        return moduleAccessStatus;
    }

    public void setModuleAccessStatus(String moduleAccessStatus) {
        this.moduleAccessStatus = moduleAccessStatus;
    }


    public double getObstAngle() {
        return obstAngle;
    }

    public void setObstAngle(double obstAngle) {
        this.obstAngle = obstAngle;
    }

    public double getObstDistance() {
        return obstDistance;
    }

    public void setObstDistance(double obstDistance) {
        this.obstDistance = obstDistance;
    }

    public boolean isObstEnable() {
        return obstEnable;
    }

    public void setObstEnable(boolean obstEnable) {
        this.obstEnable = obstEnable;
    }

    public double getObstSafeDistance() {
        return obstSafeDistance;
    }

    public void setObstSafeDistance(double obstSafeDistance) {
        this.obstSafeDistance = obstSafeDistance;
    }

    public String getObstSensorState() {
        return obstSensorState;
    }

    public void setObstSensorState(String obstSensorState) {
        this.obstSensorState = obstSensorState;
    }


    /**
     * Numbered voltage accessors run 10 to 14 and then 1 to 9, a text sort order; each reads or
     * writes only its own field.
     */
    public double getSb10Volate() {
        return sb10Volate;
    }

    public void setSb10Volate(double sb10Volate) {
        this.sb10Volate = sb10Volate;
    }

    public double getSb11Volate() {
        return sb11Volate;
    }

    public void setSb11Volate(double sb11Volate) {
        this.sb11Volate = sb11Volate;
    }

    public double getSb12Volate() {
        return sb12Volate;
    }

    public void setSb12Volate(double sb12Volate) {
        this.sb12Volate = sb12Volate;
    }

    public double getSb13Volate() {
        return sb13Volate;
    }

    public void setSb13Volate(double sb13Volate) {
        this.sb13Volate = sb13Volate;
    }

    public double getSb14Volate() {
        return sb14Volate;
    }

    public void setSb14Volate(double sb14Volate) {
        this.sb14Volate = sb14Volate;
    }

    /**
     * Getter for the first numbered voltage; the full constructor fills it from its sb1Volate
     * argument.
     */
    public double getSb1Volate() {
        return sb1Volate;
    }

    public void setSb1Volate(double sb1Volate) {
        this.sb1Volate = sb1Volate;
    }

    public double getSb2Volate() {
        return sb2Volate;
    }

    public void setSb2Volate(double sb2Volate) {
        this.sb2Volate = sb2Volate;
    }

    public double getSb3Volate() {
        return sb3Volate;
    }

    public void setSb3Volate(double sb3Volate) {
        this.sb3Volate = sb3Volate;
    }

    public double getSb4Volate() {
        return sb4Volate;
    }

    public void setSb4Volate(double sb4Volate) {
        this.sb4Volate = sb4Volate;
    }

    public double getSb5Volate() {
        return sb5Volate;
    }

    public void setSb5Volate(double sb5Volate) {
        this.sb5Volate = sb5Volate;
    }

    public double getSb6Volate() {
        return sb6Volate;
    }

    public void setSb6Volate(double sb6Volate) {
        this.sb6Volate = sb6Volate;
    }

    public double getSb7Volate() {
        return sb7Volate;
    }

    public void setSb7Volate(double sb7Volate) {
        this.sb7Volate = sb7Volate;
    }

    public double getSb8Volate() {
        return sb8Volate;
    }

    public void setSb8Volate(double sb8Volate) {
        this.sb8Volate = sb8Volate;
    }

    public double getSb9Volate() {
        return sb9Volate;
    }

    public void setSb9Volate(double sb9Volate) {
        this.sb9Volate = sb9Volate;
    }

    public String getSbBarcode() {
        return sbBarcode;
    }

    public void setSbBarcode(String sbBarcode) {
        this.sbBarcode = sbBarcode;
    }

    public String getSbCompanyNo() {
        return sbCompanyNo;
    }

    public void setSbCompanyNo(String sbCompanyNo) {
        this.sbCompanyNo = sbCompanyNo;
    }

    public double getSbCurrent() {
        return sbCurrent;
    }

    public void setSbCurrent(double sbCurrent) {
        this.sbCurrent = sbCurrent;
    }

    public int getSbCycleTimes() {
        return sbCycleTimes;
    }

    public void setSbCycleTimes(int sbCycleTimes) {
        this.sbCycleTimes = sbCycleTimes;
    }

    public double getSbElec() {
        return sbElec;
    }

    public void setSbElec(double sbElec) {
        this.sbElec = sbElec;
    }

    public String getSbFactoryData() {
        return sbFactoryData;
    }

    public void setSbFactoryData(String sbFactoryData) {
        this.sbFactoryData = sbFactoryData;
    }

    public double getSbFullElec() {
        return sbFullElec;
    }

    public void setSbFullElec(double sbFullElec) {
        this.sbFullElec = sbFullElec;
    }

    public String getSbHardWare() {
        return sbHardWare;
    }

    public void setSbHardWare(String sbHardWare) {
        this.sbHardWare = sbHardWare;
    }

    public int getSbHealth() {
        return sbHealth;
    }

    public void setSbHealth(int sbHealth) {
        this.sbHealth = sbHealth;
    }

    public String getSbNo() {
        return sbNo;
    }

    public void setSbNo(String sbNo) {
        this.sbNo = sbNo;
    }

    public int getSbOverChargeTimes() {
        return sbOverChargeTimes;
    }

    public void setSbOverChargeTimes(int sbOverChargeTimes) {
        this.sbOverChargeTimes = sbOverChargeTimes;
    }

    public int getSbOverTempTimes() {
        return sbOverTempTimes;
    }

    public void setSbOverTempTimes(int sbOverTempTimes) {
        this.sbOverTempTimes = sbOverTempTimes;
    }

    public int getSbOverUseTimes() {
        return sbOverUseTimes;
    }

    public void setSbOverUseTimes(int sbOverUseTimes) {
        this.sbOverUseTimes = sbOverUseTimes;
    }

    public String getSbSoftWare() {
        return sbSoftWare;
    }

    public void setSbSoftWare(String sbSoftWare) {
        this.sbSoftWare = sbSoftWare;
    }

    public String getSbStatus() {
        return sbStatus;
    }

    public void setSbStatus(String sbStatus) {
        this.sbStatus = sbStatus;
    }

    public double getSbTemp() {
        return sbTemp;
    }

    public void setSbTemp(double sbTemp) {
        this.sbTemp = sbTemp;
    }

    public double getSbVolate() {
        return sbVolate;
    }

    public void setSbVolate(double sbVolate) {
        this.sbVolate = sbVolate;
    }

    /**
     * Plain int counter accessors; no method here changes msgNum except its setter and the full
     * constructor.
     */
    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    /**
     * Builds one line of text from the fields uavOnline through msgNum in declaration order; the
     * seven fields declared after msgNum (goHomeHeight, thresholdHeight, thresholdDistance,
     * sprayerChannel, fenceDist, stopflag, gohomeflag) are not shown. String fields are wrapped in
     * single quotes, so a null String prints as 'null', while Location fields use their own
     * toString or print null.
     */
    @Override
    public String toString() {
        // For example, an object from new UavCurrentInfo(true) yields text starting
        // UavCurrentInfo{uavOnline=true, mode=0, speed=0.0, and later baseIccid='null',
        // mylocation=null, ending with msgNum=0}.
        return "UavCurrentInfo{" +
                "uavOnline=" + uavOnline +
                ", mode=" + mode +
                ", speed=" + speed +
                ", splashSpeed=" + splashSpeed +
                ", voltage=" + voltage +
                ", satelliteNum=" + satelliteNum +
                ", fixedMode=" + fixedMode +
                ", flyTime=" + flyTime +
                ", errno=" + errno +
                ", mylocation=" + mylocation +
                ", angle=" + angle +
                ", taskPercent=" + taskPercent +
                ", angleAccuracy=" + angleAccuracy +
                ", engineSpeed=" + engineSpeed +
                ", homeLocation=" + homeLocation +
                ", RTKHeight=" + RTKHeight +
                ", groundHeight=" + groundHeight +
                ", takeoffDistance=" + takeoffDistance +
                ", lockState=" + lockState +
                ", apuState=" + apuState +
                ", imuState=" + imuState +
                ", isUsedBase=" + isUsedBase +
                ", baseIccid='" + baseIccid + '\'' +
                ", baseMode=" + baseMode +
                ", baseSatelliteNum=" + baseSatelliteNum +
                ", baseLocation=" + baseLocation +
                ", baseState='" + baseState + '\'' +
                ", baseHdop=" + baseHdop +
                ", breakLocation=" + breakLocation +
                ", sortieCode=" + sortieCode +
                ", state=" + state +
                ", ridgeWidth=" + ridgeWidth +
                ", aPointLong=" + aPointLong +
                ", aPointLat=" + aPointLat +
                ", bPointLong=" + bPointLong +
                ", bPointLat=" + bPointLat +
                ", abPointLandCnt=" + abPointLandCnt +
                ", abSprarea=" + abSprarea +
                ", abState=" + abState +
                ", qxServerErrorCode=" + qxServerErrorCode +
                ", cfSrouce=" + cfSrouce +
                ", fcsAlarm='" + fcsAlarm + '\'' +
                ", naviAlarm=" + naviAlarm +
                ", fcsChkSta='" + fcsChkSta + '\'' +
                ", fcsStatus='" + fcsStatus + '\'' +
                ", imuStatus='" + imuStatus + '\'' +
                ", imuExtStatus='" + imuExtStatus + '\'' +
                ", locker=" + locker +
                ", takeoffFlag=" + takeoffFlag +
                ", targetPointNO=" + targetPointNO +
                ", distToFly=" + distToFly +
                ", altOrigin=" + altOrigin +
                ", baroAlt=" + baroAlt +
                ", lidarAlt=" + lidarAlt +
                ", GNSAlt=" + GNSAlt +
                ", rcStatus=" + rcStatus +
                ", sprayAcre=" + sprayAcre +
                ", sprayCap=" + sprayCap +
                ", sprayTime=" + sprayTime +
                ", sprayVoyage=" + sprayVoyage +
                ", moduleAccessStatus='" + moduleAccessStatus + '\'' +
                ", obstEnable=" + obstEnable +
                ", obstAngle=" + obstAngle +
                ", obstDistance=" + obstDistance +
                ", obstSafeDistance=" + obstSafeDistance +
                ", obstSensorState='" + obstSensorState + '\'' +
                ", isSbHas=" + isSbHas +
                ", sbCompanyNo='" + sbCompanyNo + '\'' +
                ", sbNo='" + sbNo + '\'' +
                ", sbVolate=" + sbVolate +
                ", sbCurrent=" + sbCurrent +
                ", sbTemp=" + sbTemp +
                ", sbElec=" + sbElec +
                ", sbCycleTimes=" + sbCycleTimes +
                ", sbHealth=" + sbHealth +
                ", sb1Volate=" + sb1Volate +
                ", sb2Volate=" + sb2Volate +
                ", sb3Volate=" + sb3Volate +
                ", sb4Volate=" + sb4Volate +
                ", sb5Volate=" + sb5Volate +
                ", sb6Volate=" + sb6Volate +
                ", sb7Volate=" + sb7Volate +
                ", sb8Volate=" + sb8Volate +
                ", sb9Volate=" + sb9Volate +
                ", sb10Volate=" + sb10Volate +
                ", sb11Volate=" + sb11Volate +
                ", sb12Volate=" + sb12Volate +
                ", sb13Volate=" + sb13Volate +
                ", sb14Volate=" + sb14Volate +
                ", sbFactoryData='" + sbFactoryData + '\'' +
                ", sbBarcode='" + sbBarcode + '\'' +
                ", sbFullElec=" + sbFullElec +
                ", sbStatus='" + sbStatus + '\'' +
                ", sbOverChargeTimes=" + sbOverChargeTimes +
                ", sbOverUseTimes=" + sbOverUseTimes +
                ", sbOverTempTimes=" + sbOverTempTimes +
                ", sbSoftWare='" + sbSoftWare + '\'' +
                ", sbHardWare='" + sbHardWare + '\'' +
                ", msgNum=" + msgNum +
                '}';
    }
}
