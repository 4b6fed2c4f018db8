package app.tech.efy.businessmoudle.module.uav.alarm;

public class AlarmId {
    /**
     * Ids are plain ints from 0 to 35. Changing a value changes the meaning of any id already
     * stored or received.
     */
    public static final int imu_error = 0;// IMU状态错误
    public static final int barometer_error = 1;// 气压计错误
    public static final int gps_communication_error = 2;// GPS通讯错误
    public static final int height_communication_error = 3;// 超声波通讯错误
    public static final int mag_error = 4;// 磁场错误
    public static final int course_error = 5;// 航向指北错误
    public static final int mag_interference = 6;// 磁场干扰
    public static final int gps_signal_weak = 7;// GPS信号弱
    public static final int nav_data_error = 8;// 导航数据错误
    public static final int break_drag = 9;// 断浆阻滞
    public static final int gps_no_sate = 10;// GPS卫星数不足
    public static final int uav_no_control = 11;// 飞机无法控制
    public static final int posture_more = 12;// 姿态角超过阈值
    public static final int acc_more = 13;// 惯性体加速度超过阈值
    public static final int apu_checking = 14;// 飞控电流检测异常
    /**
     * This is separate from imu_error (0), even though the description is the same.
     */
    public static final int imu_check_error = 15;// IMU状态错误
    public static final int battery_check_error = 16;// 电池检测异常
    public static final int gns_check_error = 17;// 导航检测异常
    public static final int mag_check_error = 18;// 磁场检测异常
    public static final int no_fly_area_lock = 19;// 飞行区达到禁飞区
    public static final int battery_low_lock = 20;// 电量不足
    public static final int cloud_lock = 21;// 云端锁定
    public static final int no_light_lock = 22;// 光强不足禁飞
    public static final int antenna_error_lock = 23;// 天线错误锁定
    public static final int mag_error_lock = 24;// 磁场错误锁定
    public static final int obst_near = 25;// OBST距离障碍物太近
    public static final int distance_more = 26;// 断网或距离过远
    public static final int obst_communication_error = 27;// 超声波通信错误
    public static final int antenna_zhu = 28;// 主天线传输错误
    public static final int antenna_fu = 35;// 辅天线传输错误
    public static final int e_fence_in = 29;// 电子围栏
    public static final int radar_error = 30;// 雷达错误
    public static final int height_more = 31;// 飞行高度超过阈值
    public static final int gps_initing = 32;// GPS初始化
    public static final int liuliangji_failure = 33;// 流量计故障
    public static final int sbus_failure = 34;// sbus故障
}
