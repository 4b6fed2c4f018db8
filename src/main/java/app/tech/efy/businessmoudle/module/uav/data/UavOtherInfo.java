/*
 * Serializable holder of extra aircraft telemetry: control and sensor readings, expected values,
 * body offset, sortie and message identifiers, and a date split into parts. It has only public
 * fields and no behavior. Many field names match UavStatusInfo, so values can be copied one field
 * at a time.
 */
package app.tech.efy.businessmoudle.module.uav.data;

import java.io.Serializable;

/**
 * 飞机其它信息
 */
public class UavOtherInfo implements Serializable
{
    /**
     * Twelve int slots, sout0 to sout11. A matching sin0 to sin11 set sits at the end of the
     * class, and both sets exist under the same names in UavStatusInfo.
     */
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

    /**
     * The date is held as six separate ints rather than one time value, so each part is 0 on a new
     * object until set.
     */
    public int dateTimeYear; // 时间戳_年
    public int dateTimeMonth; // 时间戳_月
    public int dateTimeDay; // 时间戳_日
    public int dateTimeHour; // 时间戳_小时
    public int dateTimeMinute; // 时间戳_分钟
    public int dateTimeSecond; // 时间戳_秒

    public double exp_Height;
    public double thrOut;

    public double expSpedX;
    public double expSpedY;
    public double expSpedZ;
    public double expSprSpd; //喷洒速度

    public double expPitch; //期望俯仰角
    public double expRoll; //期望横滚角
    public double expYaw; //期望航向角
    public double expGx;
    public double expGy;
    public double expGz;

    public double spedD;
    public double spedE;
    public double spedN;
    public double accX;
    public double accY;

    public double accZ;
    public double gyroX;
    public double gyroY;

    public double gyroZ;
    public double roll;
    public double pitch; //俯仰角

    public double yaw;
    public double magX;
    public double ailOut;
    public double eleOut;
    public double rudOut;
    public double cloOut;
    public int engSpeed; // 电机转速
    public double modyAltiBiasBYRC; // 打杆修正值

    public double expAccX;
    public double expAccY;
    public double expAccZ;

    ///机体装载中心偏移
    public double bodyOffset0;
    public double bodyOffset1;
    public double bodyOffset2;



    /**
     * sortiesNo and messageNo are strings, while curFlyTimeId is a long.
     */
    public String sortiesNo;

    public String messageNo;

    public long curFlyTimeId;


    
    public double magY;
    public double magZ;
    public double GNSHDOP;
    public double GNSVDOP;
    public int DGNSAGE; // 差分延时时间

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

}
