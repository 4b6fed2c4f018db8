package app.tech.efy.businessmoduleutils;

/**
 * Container for nested constant groups only. It declares no fields or methods of its own, so all
 * behaviour tied to these names lives with the code that reads the constants.
 */
public class BusinessModuleUtils{

    /**
     * Event keys for results of the module's inner HTTP calls. Most operations have a success key
     * and a failure key. Each value is the package name, the literal segment V1.0.1, a kind
     * segment, and then the constant's own name. For example, EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR
     * ends in ".event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR". Keep a constant's name and the last
     * segment of its value in step, so that no two keys share a value. Failure keys mostly end in
     * _ERR, but the team land list key ends in _ERROR, so code that finds the failure key by
     * suffix has to allow both. These are compile-time constant strings, so Java copies their
     * values into every class that uses them. After a value changes, all of those classes must be
     * recompiled, or they keep the old string.
     */
    public static class BusinessModuleComponentEvents {
        /**
         * This key and the next use "method" as the kind segment, where every other key in this
         * group uses "event". The full string is the key, so anything that builds or compares it
         * must use the segment exactly as written here.
         */
        public static final String EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS";
        /**
         * Failure counterpart of the key above. It also uses the "method" segment, and its name
         * ends in _ERR.
         */
        public static final String EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR";

        //获取团队地块列表成功
        public static final String EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS";
        //获取团队地块列表失败
        public static final String EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR";
        //获取自己地块列表成功
        public static final String EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS";
        //删除地块失败
        public static final String EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR";
        //删除地块成功
        public static final String EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS";

        //发送特殊值下标数据成功
        public static final String EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS";
        //发送特殊值下标数据失败
        public static final String EVENT_INNER_HTTP_MIN_MAX_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR";
        //发送避障参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS";
        //发送避障参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR";
        //发送极值参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS";
        //发送极值参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR";
        //发送返航上传成功
        public static final String EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS";
        //发送返航上传失败
        public static final String EVENT_INNER_HTTP_MSG_RETURN_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR";
        //发送返航应答成功
        public static final String EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS";
        //发送返航应答失败
        public static final String EVENT_INNER_HTTP_MSG_RETURN_REP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR";
        //发送mid传感器数据成功
        public static final String EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS";
        //发送mid传感器数据失败
        public static final String EVENT_INNER_HTTP_MSG_MID_SEND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR";
        //发送辅助节点应答成功
        public static final String EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS";
        //发送辅助节点应答失败
        public static final String EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR";
        //发送安全参数成功
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS";
        //发送安全参数失败
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR";
        //请求安全参数成功
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS";
        //请求安全参数失败
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR";
        //发送飞行高度限制上传成功
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS";
        //发送飞行高度限制上传失败
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR";
        //发送请求高度限制值成功
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS";
        //发送请求高度限制值失败
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR";

        /**
         * Success key for the IMU_GPS_DGNS_POS upload. It follows the same package, version,
         * "event" and name pattern as the rest of the group.
         */
        public static final String EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS";
        /**
         * Failure key paired with the one above. It ends in _ERR, like most failure keys here.
         */
        public static final String EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR";

        //请求飞行参数  成功
        public static final String EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS";
        //请求飞行参数  失败
        public static final String EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR";
        //请求飞行参数中间   成功
        public static final String EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS";
        //请求飞行参数中间   失败
        public static final String EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR";

        //发送重新校准陀螺仪成功
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS";
        //请求标定陀螺仪成功
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS";
        //退出标定陀螺仪成功
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS";
        //发送重新校准陀螺仪失败
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR";
        //请求标定陀螺仪失败
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR";
        //退出标定陀螺仪失败
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR";
        //发送重新校准加速度计成功
        public static final String EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS";
        //发送重新校准加速度计失败
        public static final String EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR";
        //发送重新校准磁力计成功
        public static final String EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS";
        //发送重新校准磁力计失败
        public static final String EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR";


        //设置舵机成功
        public static final String EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS";
        //设置舵机失败
        public static final String EVENT_INNER_HTTP_MOD_SET_SERVO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR";

        //发送发动机应答成功
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS";
        //发送发动机应答失败
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR";
        //发送发动机参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS";
        //发送发动机参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR";

        //寻找角值成功
        public static final String EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS";
        //寻找角值失败
        public static final String EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR";

        //绑定地面站id以及请求绑定状态成功
        public static final String EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS";
        //绑定地面站id以及请求绑定状态失败
        public static final String EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR";

        //绘制参数成功
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS";
        //绘制参数失败
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR";
        //绘制参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS";
        //绘制参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR";

        //控制通道上传成功
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS";
        //控制通道上传失败
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR";
        //控制通道参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS";
        //控制通道参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR";

        //空闲上传成功
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS";
        //空闲上传失败
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR";
        //空闲请求成功
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS";
        //空闲请求失败
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR";

        //飞行框架上传成功
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS";
        //飞行框架上传失败
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR";
        //飞行框架请求成功
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS";
        //飞行框架请求失败
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR";

        //增益上传成功
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS";
        //增益上传失败
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR";
        //增益请求成功
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS";
        //增益请求失败
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR";

        //电调请求成功
        public static final String EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS";
        //电调请求失败
        public static final String EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR";
        //电机测试请求成功
        public static final String EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS";
        //电机测试请求失败
        public static final String EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR";

        //舵机功能上传失败
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR";
        //舵机功能请求成功
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS";
        //舵机功能请求失败
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR";

        //飞行定位节点请求成功
        public static final String EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS";
        //飞行定位节点请求失败
        public static final String EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR";

    }

}
