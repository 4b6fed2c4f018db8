/*
 * Mutable snapshot of one aircraft's status: position and altitudes, attitude and sensors, control
 * outputs, A/B route points, spray figures, home and break positions, alarms, and sortie and
 * session identifiers. Every field is public and the class has no behavior; unlike UavOtherInfo it
 * is not Serializable. Many names repeat UavOtherInfo's, including the sin and sout slots, the exp
 * fields and the date parts.
 */
package app.tech.efy.businessmoudle.module.uav.data;

public class UavStatusInfo
{
    //飞机的sn
    public String SN;
    ///飞机经度
    public double longitude;
    ///飞机纬度
    public double latitude;
    public double GNSAlt;
    ///遥控器
    public int rcStatus;

    public int sin0;
    public int sin1;
    public int sin2;
    public int sin3;
    public int sin4;
    public int sin5;
    public int sin6;
    public int sin7;
    public int sin8;
    public int sin9;
    public int sin10;
    public int sin11;

    public int sout0;
    public int sout1;
    public int sout2;
    public int sout3;
    public int sout4;
    public int sout5;
    public int sout6;
    public int sout7;
    public int sout8;
    public int sout9;
    public int sout10;
    public int sout11;

    public double ailOut;
    public double eleOut;
    public double rudOut;
    public double thrOut;

    public double cloOut;
    /**
     * The A/B group holds two points as separate latitude and longitude doubles, with
     * abPointLandCnt, abSprarea and abState beside them.
     */
    public double aPointLat; // A点纬度
    public double aPointLong; // A点经度
    public double bPointLong; // B点经度
    public double bPointLat; // B点纬度
    public int abPointLandCnt;
    public double abSprarea;
    public int abState;

    public double bodyOffset0;
    public double bodyOffset1;
    public double bodyOffset2;

    public int fixMode;
    ///电压
    public double voltage;
    public int locker;
    public double altitude;
    public double sprayAcre;
    public double sprayVoyage;
    public int sprayTime;
    public int qxServerErrorCode;
    public long fligthTime;

    public double lidarAlt;
    public double baroAlt;

    public int obstDistance;
    public double obstDirection;
    public String obstSensorState;

    public double yaw;
    public double yawAccuracy;
    public double pitch;
    public double roll;

    public double magX;
    public double magY;
    public double magZ;
    public double GNSHDOP;
    public double GNSVDOP;
    public int DGNSAGE;
    ///近地检测信息
    public int avoidSwitch;
    //// 近地检测安全距离
    public int safeDistance;

    public String isUsedBase;
    public String baseSN;
    public int reserve;
    public int cfSrouce;

    /**
     * breakLati, breakLong and breakHei form one latitude, longitude and height triple, kept apart
     * from the current latitude, longitude and GNSAlt.
     */
    public double breakLati;
    public double breakLong;
    public double breakHei;
    public int u8HomeFlag;
    public int u8OneKeyStopFlag;
    public double sprayCap;

    public int flightMode;
    ///任务状态
    public String fcsStatus;
    public String fcsChkSta;

    public int altOrigin;
    public double distToFly;

    /**
     * homeLati and homeLong give the home position, with homeAlti and homeDist beside them.
     */
    public double homeAlti;
    public double homeDist;
    public double homeLati;
    public double homeLong;

    public double progressRate;
    public int naviAlarm;
    public String fcsAlarm;
    public long curFlyTimeId;

    /**
     * Boxed Long, so unlike the primitive numbers it starts as null rather than 0.
     */
    public Long flightCode;

    public int targetPointNO;

    /**
     * Sortie appears twice, as the long sorties and the string sortiesNo.
     */
    public long sorties;
    public String sortiesNo;
    public String messageNo;

    public int autoState;
    public int takeoffFlag;
    public double ridgeWidth;

    public String imuStatus;
    public String imuExtStatus;

    public double sprSpd; ///喷洒速度
    public int starNum;

    public String moduleList;
    /**
     * createTime and sessionCreateTime are strings, while the date parts below are separate ints.
     */
    public String createTime;
    public String sessionId;
    public String sessionCreateTime;

    public String signalStrength;

    public int dateTimeYear; // 时间戳_年
    public int dateTimeMonth; // 时间戳_月
    public int dateTimeDay; // 时间戳_日
    public int dateTimeHour; // 时间戳_小时
    public int dateTimeMinute; // 时间戳_分钟
    public int dateTimeSecond; // 时间戳_秒

    /**
     * Same names as the exp fields in UavOtherInfo.
     */
    public double expPitch;
    public double expRoll;
    public double expYaw;
    public double expGx;
    public double expGy;
    public double expGz;
    public double expAccX;
    public double expAccY;
    public double expAccZ;
    public double expSpedX;
    public double expSpedY;
    public double expSpedZ;
    public double expSprSpd;
    public double exp_Height;

    public double spedD;
    public double spedE;
    public double spedN;
    public double accX;
    public double accY;
    public double accZ;
    public double gyroX;
    public double gyroY;
    public double gyroZ;

    public int engSpeed;
    public double modyAltiBiasBYRC;
}
