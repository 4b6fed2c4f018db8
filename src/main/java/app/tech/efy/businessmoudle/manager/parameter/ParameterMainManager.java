/*
 * Dispatches parameter and calibration requests for a UAV to one of two parallel sets of
 * sub-managers, and relays incoming component intents to them. Each request method first checks a
 * shared atomic busy flag, then marks the shared state PUBLIC. Most then look up the bundle's
 * iccid in the module's UAV map and start the online manager for channel_4g or the offline one for
 * channel_wifi, and report an error event through BusinessUpdata otherwise. refleshState always
 * feeds the two online current-* managers and, only while state is PUBLIC, every other
 * sub-manager. The constructor builds all managers before any call, and resetState is the only way
 * back to IDLE.
 */
package app.tech.efy.businessmoudle.manager.parameter;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_afn_current_en_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.ParameterCurrentAdjustManager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.ParameterDisableAdjustManager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.ParameterDisableSerManager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.ParameterEnableAdjustManager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.ParameterEnableSerManager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.ParameterFinishAdjustManager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_agr_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_agr_par_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_airframe_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_airframe_par_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_avoid_params_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_avoid_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_avoid_sw_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_controlor_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_controlor_par_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_eng_par_get_ext_ack_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_eng_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_esc_cal_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_extr_send_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_gain_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_gain_par_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_gcs_extr_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_gcs_mid_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_idle_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_idle_par_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_limit_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_limit_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_mid_send_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_moto_test_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_pump_cal_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_pump_calibration_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_pump_test_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_return_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_return_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_safety_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_safety_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_ser_par_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_ser_par_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_ultro_req_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.apu.Parameter_msg_ultro_up_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.ParameterCurrentImuManager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_ack_nav_adv_para_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_imu_nav_adv_para_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_msg_acc_cali_com_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_msg_gyr_acc_disable_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_msg_gyr_acc_enable_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_msg_gyr_cali_com_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_msg_imu_gps_dgns_pos_info_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_msg_mag_cali_com_Manager;
import app.tech.efy.businessmoudle.manager.parameter.offline.imu.Parameter_msg_position_req_Manager;
import app.tech.efy.businessmoudle.module.uav.data.UavItem;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Two instances exist for almost every message: one from the apu or imu packages, used on the
 * channel_4g path, and one from the offline.apu or offline.imu packages, used on the channel_wifi
 * path. The offline classes are imported, so their simple names resolve to the offline types, and
 * every online field and constructor call must spell out the full package. The afn_current_en
 * manager is the single exception and has only an online instance, imported from the online
 * package.
 */
public class ParameterMainManager {

    /**
     * Stored once and shared with every sub-manager. The request methods read the UAV map through
     * it on each call, so the channel used is whatever the UavItem reports at request time, not at
     * construction.
     */
    private BusinessModule businessModule;
    //看是中控的是否在忙
    private AtomicBoolean isbusy = new AtomicBoolean(false);
    /**
     * Shared switch that refleshState reads on each intent. Request methods set it to PUBLIC,
     * resetState sets it to IDLE, and nothing else writes it. The busy flag declared above is only
     * ever written with false in this class: by its initializer, by resetState and by the
     * compareAndSet(false, false) tests.
     */
    private ParameterMainManager.State state = ParameterMainManager.State.IDLE;

    /**
     * Builds every sub-manager eagerly, so after construction each manager field holds an
     * instance. The request, reset and refresh methods then call them without null checks.
     */
    public ParameterMainManager(BusinessModule businessModule){

        // Must come before initBaseMainMap: the sub-managers are constructed with this field, and
        // reading it before assignment would hand them null.
        this.businessModule = businessModule;
        // Sub-managers receive this while the fields assigned later in initBaseMainMap are still
        // null. A sub-manager constructor that called back into this class could therefore find
        // its siblings not yet built.
        this.initBaseMainMap();
    }

    /**
     * Builds no map: it assigns each manager field a fresh instance, online apu and imu managers
     * first, then the offline copies, and gives each the module and this class. It is private and
     * called only from the constructor, so it runs once per instance. Running it again would
     * replace every manager and drop whatever state the old ones held.
     */
    private void initBaseMainMap() {
        // Has no offline twin; msg_afn_current_en starts this instance whatever channel the target
        // UAV uses.
        parameter_msg_afn_current_en_manager = new Parameter_msg_afn_current_en_Manager(businessModule,this);
        // From here on the online classes are written fully qualified. Without the package, the
        // same simple name resolves to the imported offline class, which is a different type from
        // the one the field declares.
        parameter_msg_airframe_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_req_Manager(businessModule,this);
        parameter_msg_airframe_par_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_up_Manager(businessModule,this);
        parameter_msg_idle_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_idle_par_req_Manager(businessModule,this);
        parameter_msg_idle_par_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_idle_par_up_Manager(businessModule,this);
        parameter_msg_moto_test_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_moto_test_par_req_Manager(businessModule,this);
        parameter_msg_esc_cal_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_esc_cal_par_req_Manager(businessModule,this);
        parameter_msg_agr_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_agr_par_req_Manager(businessModule,this);
        parameter_msg_agr_par_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_agr_par_up_Manager(businessModule,this);
        parameter_msg_pump_cal_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_pump_cal_par_req_Manager(businessModule,this);
        parameter_msg_pump_test_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_pump_test_par_req_Manager(businessModule,this);
        parameter_msg_safety_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_safety_req_Manager(businessModule,this);
        parameter_msg_safety_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_safety_up_Manager(businessModule,this);
        parameter_msg_return_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_return_req_Manager(businessModule,this);
        parameter_msg_return_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_return_up_Manager(businessModule,this);
        parameter_msg_limit_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_limit_req_Manager(businessModule,this);
        parameter_msg_limit_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_limit_up_Manager(businessModule,this);
        parameter_msg_ultro_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ultro_req_Manager(businessModule,this);
        parameter_msg_ultro_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ultro_up_Manager(businessModule,this);
        // The gcs_extr_req, extr_send, gcs_mid_req and mid_send online managers are started by
        // request methods that do no iccid or channel lookup. For those four requests, these
        // online instances are the ones started.
        parameter_msg_gcs_extr_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gcs_extr_req_Manager(businessModule,this);
        parameter_msg_extr_send_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_extr_send_Manager(businessModule,this);
        parameter_msg_gcs_mid_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gcs_mid_req_Manager(businessModule,this);
        parameter_msg_mid_send_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_mid_send_Manager(businessModule,this);
        parameter_msg_gain_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gain_par_req_Manager(businessModule,this);
        parameter_msg_gain_par_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gain_par_up_Manager(businessModule,this);
        parameter_msg_eng_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_eng_par_req_Manager(businessModule,this);
        parameter_msg_eng_par_get_ext_ack_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_eng_par_get_ext_ack_Manager(businessModule,this);
        parameter_msg_ser_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ser_par_req_Manager(businessModule,this);
        parameter_msg_ser_par_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ser_par_up_Manager(businessModule,this);
        parameter_msg_controlor_par_req_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_controlor_par_req_Manager(businessModule,this);
        parameter_msg_controlor_par_up_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_controlor_par_up_Manager(businessModule,this);

        // Field names here do not follow the request method names: EnableAdjust backs
        // msg_gcs_min_max_req, finishAdjust backs msg_gcs_min_max_up and disableAdjust backs
        // msg_modeset_servo. Use this mapping when tracing a request to its manager.
        parameterEnableAdjustManager = new app.tech.efy.businessmoudle.manager.parameter.apu.ParameterEnableAdjustManager(businessModule, this);
        parameter_finishAdjust_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.ParameterFinishAdjustManager(businessModule, this);
        parameter_disableAdjust_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.ParameterDisableAdjustManager(businessModule, this);
        // currentAdjust has no request method. refleshState hands it every intent, even while
        // IDLE, and resetState leaves it untouched.
        parameter_currentAdjust_manager = new app.tech.efy.businessmoudle.manager.parameter.apu.ParameterCurrentAdjustManager(businessModule, this);
        // DisableSer and EnableSer are started by the methods parameterDisableSerManager and
        // parameterEnableSerManager, which carry the same names as these fields. Java keeps
        // methods and fields in separate namespaces, so both names resolve without conflict.
        parameterDisableSerManager = new app.tech.efy.businessmoudle.manager.parameter.apu.ParameterDisableSerManager(businessModule, this);
        parameterEnableSerManager = new app.tech.efy.businessmoudle.manager.parameter.apu.ParameterEnableSerManager(businessModule, this);

        // IMU managers map one-to-one to request methods of matching name, except mag_cali_com.
        // Its single instance is shared by msg_mag_cali_com_start through start and
        // msg_mag_cali_com_stop through stop.
        parameter_ack_nav_adv_para_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_ack_nav_adv_para_Manager(businessModule, this);
        parameter_imu_nav_adv_para_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_imu_nav_adv_para_Manager(businessModule, this);
        parameter_msg_acc_cali_com_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_acc_cali_com_Manager(businessModule, this);
        parameter_msg_gyr_acc_disable_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_gyr_acc_disable_Manager(businessModule, this);
        parameter_msg_gyr_acc_enable_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_gyr_acc_enable_Manager(businessModule, this);
        parameter_msg_gyr_cali_com_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_gyr_cali_com_Manager(businessModule, this);
        parameter_msg_imu_gps_dgns_pos_info_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_imu_gps_dgns_pos_info_Manager(businessModule, this);
        parameter_msg_mag_cali_com_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_mag_cali_com_Manager(businessModule, this);
        parameter_msg_position_req_manager = new app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_position_req_Manager(businessModule, this);
        // Like currentAdjust, the online current-IMU manager has no request method, is fed every
        // intent before the state check, and is not reset by resetState.
        parameterCurrentImuManager = new app.tech.efy.businessmoudle.manager.parameter.imu.ParameterCurrentImuManager(businessModule, this);

        // The three avoid managers back msg_avoid_sw, msg_avoid_req and msg_avoid_params, one
        // each.
        parameter_msg_avoid_sw_Manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_avoid_sw_Manager(businessModule, this);
        parameter_msg_avoid_req_Manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_avoid_req_Manager(businessModule, this);
        parameter_msg_avoid_params_Manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_avoid_params_Manager(businessModule, this);

        // One instance serves both msg_pump_cal_start and msg_pump_cal_stop, so a stop on the same
        // channel reaches the object whose start ran. msg_pump_cal_stop also calls noConnectStop
        // on it when the channel matches neither value.
        parameter_msg_pump_calibration_Manager = new app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_pump_calibration_Manager(businessModule, this);

        // Offline copies use the imported simple names. Each is chosen over its online twin when
        // the target UavItem reports channel_wifi.
        mOfflineParameter_msg_airframe_par_req_manager = new Parameter_msg_airframe_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_airframe_par_up_manager = new Parameter_msg_airframe_par_up_Manager(businessModule, this);
        mOfflineParameter_msg_idle_par_req_manager = new Parameter_msg_idle_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_idle_par_up_manager = new Parameter_msg_idle_par_up_Manager(businessModule, this);
        mOfflineParameter_msg_moto_test_par_req_manager = new Parameter_msg_moto_test_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_esc_cal_par_req_manager = new Parameter_msg_esc_cal_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_agr_par_req_manager = new Parameter_msg_agr_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_agr_par_up_manager = new Parameter_msg_agr_par_up_Manager(businessModule, this);
        mOfflineParameter_msg_pump_cal_par_req_manager = new Parameter_msg_pump_cal_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_pump_test_par_req_manager = new Parameter_msg_pump_test_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_safety_req_manager = new Parameter_msg_safety_req_Manager(businessModule, this);
        mOfflineParameter_msg_safety_up_manager = new Parameter_msg_safety_up_Manager(businessModule, this);
        mOfflineParameter_msg_return_req_manager = new Parameter_msg_return_req_Manager(businessModule, this);
        mOfflineParameter_msg_return_up_manager = new Parameter_msg_return_up_Manager(businessModule, this);
        mOfflineParameter_msg_limit_req_manager = new Parameter_msg_limit_req_Manager(businessModule, this);
        mOfflineParameter_msg_limit_up_manager = new Parameter_msg_limit_up_Manager(businessModule, this);
        mOfflineParameter_msg_ultro_req_manager = new Parameter_msg_ultro_req_Manager(businessModule, this);
        mOfflineParameter_msg_ultro_up_manager = new Parameter_msg_ultro_up_Manager(businessModule, this);
        mOfflineParameter_msg_gcs_extr_req_manager = new Parameter_msg_gcs_extr_req_Manager(businessModule, this);
        mOfflineParameter_msg_extr_send_manager = new Parameter_msg_extr_send_Manager(businessModule, this);
        mOfflineParameter_msg_gcs_mid_req_manager = new Parameter_msg_gcs_mid_req_Manager(businessModule, this);
        mOfflineParameter_msg_mid_send_manager = new Parameter_msg_mid_send_Manager(businessModule, this);
        mOfflineParameter_msg_gain_par_req_manager = new Parameter_msg_gain_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_gain_par_up_manager = new Parameter_msg_gain_par_up_Manager(businessModule, this);
        mOfflineParameter_msg_eng_par_req_manager = new Parameter_msg_eng_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_eng_par_get_ext_ack_manager = new Parameter_msg_eng_par_get_ext_ack_Manager(businessModule, this);
        mOfflineParameter_msg_ser_par_req_manager = new Parameter_msg_ser_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_ser_par_up_manager = new Parameter_msg_ser_par_up_Manager(businessModule, this);
        mOfflineParameter_msg_controlor_par_req_manager = new Parameter_msg_controlor_par_req_Manager(businessModule, this);
        mOfflineParameter_msg_controlor_par_up_manager = new Parameter_msg_controlor_par_up_Manager(businessModule, this);
        mOfflineParameterEnableAdjustManager = new ParameterEnableAdjustManager(businessModule, this);
        mOfflineParameter_finishAdjust_manager = new ParameterFinishAdjustManager(businessModule, this);
        mOfflineParameter_disableAdjust_manager = new ParameterDisableAdjustManager(businessModule, this);
        // The offline currentAdjust, like the offline current-IMU manager at the end, gets intents
        // only inside the PUBLIC branch of refleshState, unlike its online twin. Neither twin is
        // reset by resetState.
        mOfflineParameter_currentAdjust_manager = new ParameterCurrentAdjustManager(businessModule, this);
        mOfflineParameterDisableSerManager = new ParameterDisableSerManager(businessModule, this);
        mOfflineParameterEnableSerManager = new ParameterEnableSerManager(businessModule, this);
        mOfflineParameter_msg_avoid_sw_Manager = new Parameter_msg_avoid_sw_Manager(businessModule, this);
        mOfflineParameter_msg_avoid_req_Manager = new Parameter_msg_avoid_req_Manager(businessModule, this);
        mOfflineParameter_msg_avoid_params_Manager = new Parameter_msg_avoid_params_Manager(businessModule, this);
        mOfflineParameter_msg_pump_calibration_Manager = new Parameter_msg_pump_calibration_Manager(businessModule, this);

        // Offline IMU copies follow the same one-to-one mapping as the online ones, with
        // mag_cali_com again shared by the start and stop methods.
        mOfflineParameter_ack_nav_adv_para_manager = new Parameter_ack_nav_adv_para_Manager(businessModule, this);
        mOfflineParameter_imu_nav_adv_para_manager = new Parameter_imu_nav_adv_para_Manager(businessModule, this);
        mOfflineParameter_msg_acc_cali_com_manager = new Parameter_msg_acc_cali_com_Manager(businessModule, this);
        mOfflineParameter_msg_gyr_acc_disable_manager = new Parameter_msg_gyr_acc_disable_Manager(businessModule, this);
        mOfflineParameter_msg_gyr_acc_enable_manager = new Parameter_msg_gyr_acc_enable_Manager(businessModule, this);
        mOfflineParameter_msg_gyr_cali_com_manager = new Parameter_msg_gyr_cali_com_Manager(businessModule, this);
        mOfflineParameter_msg_imu_gps_dgns_pos_info_manager = new Parameter_msg_imu_gps_dgns_pos_info_Manager(businessModule, this);
        mOfflineParameter_msg_mag_cali_com_manager = new Parameter_msg_mag_cali_com_Manager(businessModule, this);
        mOfflineParameter_msg_position_req_manager = new Parameter_msg_position_req_Manager(businessModule, this);
        mOfflineParameterCurrentImuManager = new ParameterCurrentImuManager(businessModule, this);

    }

    /**
     * Returns the dispatcher to IDLE, resets each request manager online and offline, then clears
     * the busy flag. The four current-* managers (online and offline currentAdjust and CurrentImu)
     * are not reset here, so whatever they hold survives. After this returns, refleshState reaches
     * only the online pair of them until a request method sets PUBLIC again.
     */
    public void resetState(){
        // The only write of IDLE; once it runs, refleshState stops relaying intents to the request
        // managers.
        state = ParameterMainManager.State.IDLE;
        // Resets run in sequence on the caller's thread. An exception from any resetState call
        // stops the rest, which leaves later managers unreset and skips the busy-flag write at the
        // end.
        parameter_msg_afn_current_en_manager.resetState();
        parameter_msg_airframe_par_req_manager.resetState();
        parameter_msg_airframe_par_up_manager.resetState();
        parameter_msg_idle_par_req_manager.resetState();
        parameter_msg_idle_par_up_manager.resetState();
        parameter_msg_moto_test_par_req_manager.resetState();
        parameter_msg_esc_cal_par_req_manager.resetState();
        parameter_msg_agr_par_req_manager.resetState();
        parameter_msg_agr_par_up_manager.resetState();
        parameter_msg_pump_cal_par_req_manager.resetState();
        parameter_msg_pump_test_par_req_manager.resetState();
        parameter_msg_safety_req_manager.resetState();
        parameter_msg_safety_up_manager.resetState();
        parameter_msg_return_req_manager.resetState();
        parameter_msg_return_up_manager.resetState();
        parameter_msg_limit_req_manager.resetState();
        parameter_msg_limit_up_manager.resetState();
        parameter_msg_ultro_req_manager.resetState();
        parameter_msg_ultro_up_manager.resetState();
        parameter_msg_gcs_extr_req_manager.resetState();
        parameter_msg_extr_send_manager.resetState();
        parameter_msg_gcs_mid_req_manager.resetState();
        parameter_msg_mid_send_manager.resetState();
        parameter_msg_gain_par_req_manager.resetState();
        parameter_msg_gain_par_up_manager.resetState();
        parameter_msg_eng_par_req_manager.resetState();
        parameter_msg_eng_par_get_ext_ack_manager.resetState();
        parameter_msg_ser_par_req_manager.resetState();
        parameter_msg_ser_par_up_manager.resetState();
        parameterEnableAdjustManager.resetState();
        parameter_finishAdjust_manager.resetState();
        parameterDisableSerManager.resetState();
        parameterEnableSerManager.resetState();
        parameter_disableAdjust_manager.resetState();
        parameter_ack_nav_adv_para_manager.resetState();
        parameter_imu_nav_adv_para_manager.resetState();
        parameter_msg_acc_cali_com_manager.resetState();
        parameter_msg_gyr_acc_disable_manager.resetState();
        parameter_msg_gyr_acc_enable_manager.resetState();
        parameter_msg_gyr_cali_com_manager.resetState();
        parameter_msg_imu_gps_dgns_pos_info_manager.resetState();
        parameter_msg_mag_cali_com_manager.resetState();
        parameter_msg_position_req_manager.resetState();
        parameter_msg_controlor_par_req_manager.resetState();
        parameter_msg_controlor_par_up_manager.resetState();
        parameter_msg_avoid_sw_Manager.resetState();
        parameter_msg_avoid_req_Manager.resetState();
        parameter_msg_avoid_params_Manager.resetState();
        parameter_msg_pump_calibration_Manager.resetState();

        // Offline resets mirror the online ones above and cover every offline request manager
        // except currentAdjust.
        mOfflineParameter_msg_airframe_par_req_manager.resetState();
        mOfflineParameter_msg_airframe_par_up_manager.resetState();
        mOfflineParameter_msg_idle_par_req_manager.resetState();
        mOfflineParameter_msg_idle_par_up_manager.resetState();
        mOfflineParameter_msg_moto_test_par_req_manager.resetState();
        mOfflineParameter_msg_esc_cal_par_req_manager.resetState();
        mOfflineParameter_msg_agr_par_req_manager.resetState();
        mOfflineParameter_msg_agr_par_up_manager.resetState();
        mOfflineParameter_msg_pump_cal_par_req_manager.resetState();
        mOfflineParameter_msg_pump_test_par_req_manager.resetState();
        mOfflineParameter_msg_safety_req_manager.resetState();
        mOfflineParameter_msg_safety_up_manager.resetState();
        mOfflineParameter_msg_return_req_manager.resetState();
        mOfflineParameter_msg_return_up_manager.resetState();
        mOfflineParameter_msg_limit_req_manager.resetState();
        mOfflineParameter_msg_limit_up_manager.resetState();
        mOfflineParameter_msg_ultro_req_manager.resetState();
        mOfflineParameter_msg_ultro_up_manager.resetState();
        mOfflineParameter_msg_gcs_extr_req_manager.resetState();
        mOfflineParameter_msg_extr_send_manager.resetState();
        mOfflineParameter_msg_gcs_mid_req_manager.resetState();
        mOfflineParameter_msg_mid_send_manager.resetState();
        mOfflineParameter_msg_gain_par_req_manager.resetState();
        mOfflineParameter_msg_gain_par_up_manager.resetState();
        mOfflineParameter_msg_eng_par_req_manager.resetState();
        mOfflineParameter_msg_eng_par_get_ext_ack_manager.resetState();
        mOfflineParameter_msg_ser_par_req_manager.resetState();
        mOfflineParameter_msg_ser_par_up_manager.resetState();
        mOfflineParameter_msg_controlor_par_req_manager.resetState();
        mOfflineParameter_msg_controlor_par_up_manager.resetState();
        mOfflineParameterEnableAdjustManager.resetState();
        mOfflineParameter_finishAdjust_manager.resetState();
        mOfflineParameter_disableAdjust_manager.resetState();
        mOfflineParameterDisableSerManager.resetState();
        mOfflineParameterEnableSerManager.resetState();
        mOfflineParameter_msg_avoid_sw_Manager.resetState();
        mOfflineParameter_msg_avoid_req_Manager.resetState();
        mOfflineParameter_msg_avoid_params_Manager.resetState();
        mOfflineParameter_msg_pump_calibration_Manager.resetState();

        // Offline IMU resets stop before the offline current-IMU manager, which is not reset.
        mOfflineParameter_ack_nav_adv_para_manager.resetState();
        mOfflineParameter_imu_nav_adv_para_manager.resetState();
        mOfflineParameter_msg_acc_cali_com_manager.resetState();
        mOfflineParameter_msg_gyr_acc_disable_manager.resetState();
        mOfflineParameter_msg_gyr_acc_enable_manager.resetState();
        mOfflineParameter_msg_gyr_cali_com_manager.resetState();
        mOfflineParameter_msg_imu_gps_dgns_pos_info_manager.resetState();
        mOfflineParameter_msg_mag_cali_com_manager.resetState();
        mOfflineParameter_msg_position_req_manager.resetState();

        // Cleared last, so a reset that completes leaves every request method's
        // compareAndSet(false, false) test able to pass on the next call.
        isbusy.set(false);
    }

    /**
     * Relays one ComponentIntent to the sub-managers without inspecting it. The online
     * currentAdjust and CurrentImu managers see every intent. All other sub-managers, including
     * the offline current-* pair, see it only while state is PUBLIC. In PUBLIC the same intent
     * goes to every online and offline sub-manager, whether or not that manager was started.
     */
    public void refleshState(ComponentIntent componentIntent) {
        // Called before the state check, so this manager receives intents even right after
        // construction or resetState.
        parameter_currentAdjust_manager.refleshState(componentIntent);
        parameterCurrentImuManager.refleshState(componentIntent);

        // IDLE means no request method has run since construction or the last resetState; only the
        // two calls above happen then.
        if(state != ParameterMainManager.State.IDLE){
            switch (state){
                // The calls below run in sequence on the caller's thread. An exception thrown by
                // one stops delivery of this intent to every manager after it.
                case PUBLIC:
                    // Online group first, starting with afn_current_en, which has no offline entry
                    // further down.
                    parameter_msg_afn_current_en_manager.refleshState(componentIntent);
                    parameter_msg_airframe_par_req_manager.refleshState(componentIntent);
                    parameter_msg_airframe_par_up_manager.refleshState(componentIntent);
                    parameter_msg_idle_par_req_manager.refleshState(componentIntent);
                    parameter_msg_idle_par_up_manager.refleshState(componentIntent);
                    parameter_msg_moto_test_par_req_manager.refleshState(componentIntent);
                    parameter_msg_esc_cal_par_req_manager.refleshState(componentIntent);
                    parameter_msg_agr_par_req_manager.refleshState(componentIntent);
                    parameter_msg_agr_par_up_manager.refleshState(componentIntent);
                    parameter_msg_pump_cal_par_req_manager.refleshState(componentIntent);
                    parameter_msg_pump_test_par_req_manager.refleshState(componentIntent);
                    parameter_msg_safety_req_manager.refleshState(componentIntent);
                    parameter_msg_safety_up_manager.refleshState(componentIntent);
                    parameter_msg_return_req_manager.refleshState(componentIntent);
                    parameter_msg_return_up_manager.refleshState(componentIntent);
                    parameter_msg_limit_req_manager.refleshState(componentIntent);
                    parameter_msg_limit_up_manager.refleshState(componentIntent);
                    parameter_msg_ultro_req_manager.refleshState(componentIntent);
                    parameter_msg_ultro_up_manager.refleshState(componentIntent);
                    parameter_msg_gcs_extr_req_manager.refleshState(componentIntent);
                    parameter_msg_extr_send_manager.refleshState(componentIntent);
                    parameter_msg_gcs_mid_req_manager.refleshState(componentIntent);
                    parameter_msg_mid_send_manager.refleshState(componentIntent);
                    parameter_msg_gain_par_req_manager.refleshState(componentIntent);
                    parameter_msg_gain_par_up_manager.refleshState(componentIntent);
                    parameter_msg_eng_par_req_manager.refleshState(componentIntent);
                    parameter_msg_eng_par_get_ext_ack_manager.refleshState(componentIntent);
                    parameter_msg_ser_par_req_manager.refleshState(componentIntent);
                    parameter_msg_ser_par_up_manager.refleshState(componentIntent);
                    parameter_msg_controlor_par_req_manager.refleshState(componentIntent);
                    parameter_msg_controlor_par_up_manager.refleshState(componentIntent);
                    parameterEnableAdjustManager.refleshState(componentIntent);
                    parameter_finishAdjust_manager.refleshState(componentIntent);
                    parameterDisableSerManager.refleshState(componentIntent);
                    parameterEnableSerManager.refleshState(componentIntent);
                    parameter_disableAdjust_manager.refleshState(componentIntent);
                    parameter_ack_nav_adv_para_manager.refleshState(componentIntent);
                    parameter_imu_nav_adv_para_manager.refleshState(componentIntent);
                    parameter_msg_acc_cali_com_manager.refleshState(componentIntent);
                    parameter_msg_gyr_acc_disable_manager.refleshState(componentIntent);
                    parameter_msg_gyr_acc_enable_manager.refleshState(componentIntent);
                    parameter_msg_gyr_cali_com_manager.refleshState(componentIntent);
                    parameter_msg_imu_gps_dgns_pos_info_manager.refleshState(componentIntent);
                    parameter_msg_mag_cali_com_manager.refleshState(componentIntent);
                    parameter_msg_position_req_manager.refleshState(componentIntent);
                    parameter_msg_avoid_sw_Manager.refleshState(componentIntent);
                    parameter_msg_avoid_req_Manager.refleshState(componentIntent);
                    parameter_msg_avoid_params_Manager.refleshState(componentIntent);
                    parameter_msg_pump_calibration_Manager.refleshState(componentIntent);

                    // Offline group. Its current-* managers receive the intent only here, not
                    // before the state check.
                    mOfflineParameter_msg_airframe_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_airframe_par_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_idle_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_idle_par_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_moto_test_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_esc_cal_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_agr_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_agr_par_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_pump_cal_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_pump_test_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_safety_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_safety_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_return_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_return_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_limit_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_limit_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_ultro_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_ultro_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_gcs_extr_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_extr_send_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_gcs_mid_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_mid_send_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_gain_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_gain_par_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_eng_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_eng_par_get_ext_ack_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_ser_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_ser_par_up_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_controlor_par_req_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_controlor_par_up_manager.refleshState(componentIntent);
                    mOfflineParameterEnableAdjustManager.refleshState(componentIntent);
                    mOfflineParameter_finishAdjust_manager.refleshState(componentIntent);
                    mOfflineParameter_disableAdjust_manager.refleshState(componentIntent);
                    // The offline currentAdjust sits inside the PUBLIC branch, while the online
                    // one was already called before the switch.
                    mOfflineParameter_currentAdjust_manager.refleshState(componentIntent);
                    mOfflineParameterDisableSerManager.refleshState(componentIntent);
                    mOfflineParameterEnableSerManager.refleshState(componentIntent);
                    mOfflineParameter_msg_avoid_sw_Manager.refleshState(componentIntent);
                    mOfflineParameter_msg_avoid_req_Manager.refleshState(componentIntent);
                    mOfflineParameter_msg_avoid_params_Manager.refleshState(componentIntent);
                    mOfflineParameter_msg_pump_calibration_Manager.refleshState(componentIntent);
                    mOfflineParameter_ack_nav_adv_para_manager.refleshState(componentIntent);
                    mOfflineParameter_imu_nav_adv_para_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_acc_cali_com_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_gyr_acc_disable_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_gyr_acc_enable_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_gyr_cali_com_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_imu_gps_dgns_pos_info_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_mag_cali_com_manager.refleshState(componentIntent);
                    mOfflineParameter_msg_position_req_manager.refleshState(componentIntent);
                    // The offline current-IMU manager is the last recipient of the intent.
                    mOfflineParameterCurrentImuManager.refleshState(componentIntent);
                    break;
                // No current State value reaches this branch: IDLE is filtered out above and
                // PUBLIC is handled. A new value would land here and forward nothing beyond the
                // two calls made before the check.
                default:
                    break;
            }

        }

    }
    /**
     * Two values only. The initial value is IDLE, request methods write PUBLIC, and resetState
     * writes IDLE.
     */
    private enum State {
        IDLE, PUBLIC
    }

    // 下面是主动功能模块
    Parameter_msg_afn_current_en_Manager parameter_msg_afn_current_en_manager;

    /**
     * Starts the online afn_current_en manager directly, with no iccid lookup or channel choice,
     * and no offline manager exists for it. The bundle goes to start as received.
     */
    public void msg_afn_current_en(Bundle bundle){
        // compareAndSet(false, false) succeeds only while the flag reads false, and it writes
        // false back. It therefore tests the flag without claiming it; were it to read true, the
        // request would be refused.
        if (isbusy.compareAndSet(false,false)) {
            // PUBLIC is set before start so that intents arriving afterwards are relayed by
            // refleshState to the manager just started. Left IDLE, that manager would see none of
            // them.
            state = ParameterMainManager.State.PUBLIC;
            parameter_msg_afn_current_en_manager.start(bundle);
        } else {
            // Refused request: code 7 with the afn error key, and state is not touched.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR", 7);
        }
    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_req_Manager parameter_msg_airframe_par_req_manager;

    Parameter_msg_airframe_par_req_Manager mOfflineParameter_msg_airframe_par_req_manager;
    /**
     * Routes by the target UAV's send channel. The bundle's iccid is looked up in the module's UAV
     * map: channel_4g starts the online manager and channel_wifi the offline one. Any other
     * channel, or an iccid missing from the map, reports the AIR_FRAME_PAR_REQ error key with code
     * 3. Example: iccid "X" registered with channel_wifi passes containsKey, matches channel_wifi,
     * and the offline request manager gets the bundle.
     */
    public void msg_airframe_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            // State becomes PUBLIC before the iccid is checked. Even a request refused below with
            // code 3 therefore leaves refleshState relaying to all managers until resetState.
            state = ParameterMainManager.State.PUBLIC;
            // A bundle without an iccid entry yields null here, and the map lookup below proceeds
            // with that null key.
            String iccid = bundle.getString("iccid");
            // The map is read through the module on every call, so a UAV added or re-channelled
            // after construction is routed by its current entry.
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                // Reads the entry again after containsKey, and relies on it still being mapped to
                // a UavItem at this point.
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_airframe_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    // channel_wifi branch: the offline manager from the offline.apu package is
                    // started and the online twin is not.
                    mOfflineParameter_msg_airframe_par_req_manager.start(bundle);
                }else {
                    // Reached for any channel other than channel_4g and channel_wifi, including
                    // null. It shares the key and code 3 with the unknown-iccid branch, so
                    // listeners cannot tell the two apart.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 3);
                }
            }else {
                // Unknown iccid: same key and code as the unmatched channel branch above, and
                // neither manager is started.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 3);
            }
        } else {
            // Code 7 marks the busy refusal; unlike the code-3 paths, state was not touched.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_airframe_par_up_Manager parameter_msg_airframe_par_up_manager;

    Parameter_msg_airframe_par_up_Manager mOfflineParameter_msg_airframe_par_up_manager;
    /**
     * Same gate, channel lookup and routing as msg_airframe_par_req, paired with the
     * airframe_par_up managers and reporting AIR_FRAME_PAR_UP keys.
     */
    public void msg_airframe_par_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            // Set even when the lookup below fails, so a refused iccid still switches refleshState
            // to relaying.
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g example: iccid "X" whose UavItem reports channel_4g starts this
                    // online up manager; the offline twin is not started.
                    parameter_msg_airframe_par_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_airframe_par_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 3);
            }
        } else {
            // Code 7 appears only when the busy test fails; the two code-3 branches cover an
            // unknown iccid and an unmatched channel.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_idle_par_req_Manager parameter_msg_idle_par_req_manager;

    Parameter_msg_idle_par_req_Manager mOfflineParameter_msg_idle_par_req_manager;
    /**
     * Routes to the idle_par_req pair by the target's send channel, like the airframe methods, and
     * reports IDLE_PAR_REQ error keys.
     */
    public void msg_idle_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            // The bundle goes to start as received, iccid included, so the chosen manager reads
            // its inputs from the same bundle.
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_idle_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_idle_par_req_manager.start(bundle);
                }else {
                    // An unmatched channel reports code 3 without starting either manager, though
                    // state is already PUBLIC.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_idle_par_up_Manager parameter_msg_idle_par_up_manager;

    Parameter_msg_idle_par_up_Manager mOfflineParameter_msg_idle_par_up_manager;
    /**
     * Routes to the idle_par_up pair by channel; refusals carry IDLE_PAR_UP keys, code 3 for
     * lookup failures and 7 for the busy test.
     */
    public void msg_idle_par_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            // Only iccid is read here; the other bundle entries are passed on unread to whichever
            // manager starts.
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_idle_par_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    // channel_wifi: the offline idle up manager starts, and the online idle up
                    // manager is left as it was.
                    mOfflineParameter_msg_idle_par_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_moto_test_par_req_Manager parameter_msg_moto_test_par_req_manager;

    Parameter_msg_moto_test_par_req_Manager mOfflineParameter_msg_moto_test_par_req_manager;
    /**
     * Routes to the moto_test_par_req pair by channel. Refusals carry MOTO_TEST_PAR_REQ keys: code
     * 3 for a lookup failure and 7 for the busy test.
     */
    public void msg_moto_test_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                // Takes the channel from the UavItem that containsKey just confirmed; the value
                // decides between the online and offline moto test managers.
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_moto_test_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_moto_test_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR", 3);
                }
            }else {
                // Unknown iccid example: "Y" absent from the map skips both moto test managers and
                // reports code 3, with state already PUBLIC from above.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_esc_cal_par_req_Manager parameter_msg_esc_cal_par_req_manager;

    Parameter_msg_esc_cal_par_req_Manager mOfflineParameter_msg_esc_cal_par_req_manager;
    /**
     * Routes to the esc_cal_par_req pair. Its error key is ESC_PAR_REQ, without CAL, so search for
     * that spelling when matching listeners.
     */
    public void msg_esc_cal_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g: the online esc manager from the apu package starts with the full
                    // bundle.
                    parameter_msg_esc_cal_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_esc_cal_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_agr_par_req_Manager parameter_msg_agr_par_req_manager;

    Parameter_msg_agr_par_req_Manager mOfflineParameter_msg_agr_par_req_manager;
    /**
     * Routes to the agr_par_req pair by channel; refusals carry AGR_PAR_REQ keys with code 3 or 7.
     */
    public void msg_agr_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g: the online agr request manager from the apu package is the one
                    // started.
                    parameter_msg_agr_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_agr_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_agr_par_up_Manager parameter_msg_agr_par_up_manager;

    Parameter_msg_agr_par_up_Manager mOfflineParameter_msg_agr_par_up_manager;
    /**
     * Routes to the agr_par_up pair by channel; refusals carry AGR_PAR_UP keys with code 3 or 7.
     */
    public void msg_agr_par_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_agr_par_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    // channel_wifi: the offline agr up manager from the offline.apu package is
                    // started instead of the online one.
                    mOfflineParameter_msg_agr_par_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_pump_cal_par_req_Manager parameter_msg_pump_cal_par_req_manager;

    Parameter_msg_pump_cal_par_req_Manager mOfflineParameter_msg_pump_cal_par_req_manager;
    /**
     * Routes to the pump_cal_par_req pair by channel. Its error key is spelled
     * MAS_PUM_CAL_PAR_REQ, unlike the method name, which matters when matching listeners.
     */
    public void msg_pump_cal_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            // This request and msg_pump_cal_start use different managers: this one uses
            // pump_cal_par_req, the other pump_calibration.
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_pump_cal_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_pump_cal_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_pump_test_par_req_Manager parameter_msg_pump_test_par_req_manager;

    Parameter_msg_pump_test_par_req_Manager mOfflineParameter_msg_pump_test_par_req_manager;
    /**
     * Routes to the pump_test_par_req pair by channel; its refusals use the MAS_PUM_TEST_PAR_REQ
     * spelling with code 3 or 7.
     */
    public void msg_pump_test_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g: only the online pump test manager starts; the offline one
                    // receives intents through refleshState but is not started here.
                    parameter_msg_pump_test_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_pump_test_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_safety_req_Manager parameter_msg_safety_req_manager;

    Parameter_msg_safety_req_Manager mOfflineParameter_msg_safety_req_manager;
    /**
     * Routes to the safety_req pair by channel; refusals carry SAFETY_REQ keys.
     */
    public void msg_safety_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            // Unknown iccid example: "Y" not in the map skips both safety managers and reports
            // code 3, yet state was already set to PUBLIC above.
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_safety_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_safety_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_safety_up_Manager parameter_msg_safety_up_manager;

    Parameter_msg_safety_up_Manager mOfflineParameter_msg_safety_up_manager;
    /**
     * Routes to the safety_up pair by channel; refusals carry SAFETY_UP keys with code 3 or 7.
     */
    public void msg_safety_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_safety_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    // channel_wifi: the offline safety up manager gets the bundle.
                    mOfflineParameter_msg_safety_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SAFETY_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_return_req_Manager parameter_msg_return_req_manager;

    Parameter_msg_return_req_Manager mOfflineParameter_msg_return_req_manager;
    /**
     * Routes to the return_req pair by channel. Its error key reads RETURN_REP, not RETURN_REQ.
     */
    public void msg_return_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g example: iccid "X" reporting channel_4g starts this online return
                    // request manager only.
                    parameter_msg_return_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_return_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_REP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_return_up_Manager parameter_msg_return_up_manager;

    Parameter_msg_return_up_Manager mOfflineParameter_msg_return_up_manager;
    /**
     * Routes to the return_up pair by channel; refusals carry RETURN_UP keys.
     */
    public void msg_return_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_return_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_return_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_RETURN_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_limit_req_Manager parameter_msg_limit_req_manager;

    Parameter_msg_limit_req_Manager mOfflineParameter_msg_limit_req_manager;
    /**
     * Routes to the limit_req pair by channel; refusals carry LIMIT_REQ keys with code 3 or 7.
     */
    public void msg_limit_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_limit_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    // channel_wifi: the offline limit request manager starts; the online twin is
                    // not started.
                    mOfflineParameter_msg_limit_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_limit_up_Manager parameter_msg_limit_up_manager;

    Parameter_msg_limit_up_Manager mOfflineParameter_msg_limit_up_manager;
    /**
     * Routes to the limit_up pair by channel; refusals carry LIMIT_UP keys.
     */
    public void msg_limit_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_limit_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_limit_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ultro_req_Manager parameter_msg_ultro_req_manager;

    Parameter_msg_ultro_req_Manager mOfflineParameter_msg_ultro_req_manager;
    /**
     * Routes to the ultro_req pair by channel; refusals carry ULTRO_REQ keys.
     */
    public void msg_ultro_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_ultro_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_ultro_req_manager.start(bundle);
                }else {
                    // Reached for a channel that is neither channel_4g nor channel_wifi; no ultro
                    // manager starts.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ultro_up_Manager parameter_msg_ultro_up_manager;

    Parameter_msg_ultro_up_Manager mOfflineParameter_msg_ultro_up_manager;
    /**
     * Routes to the ultro_up pair by channel; refusals carry ULTRO_UP keys with code 3 or 7.
     */
    public void msg_ultro_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_ultro_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_ultro_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ULTRO_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gcs_extr_req_Manager parameter_msg_gcs_extr_req_manager;

    Parameter_msg_gcs_extr_req_Manager mOfflineParameter_msg_gcs_extr_req_manager;
    /**
     * Unlike the routed methods, starts the online gcs_extr_req manager with no iccid lookup, so
     * neither the UAV's channel nor whether its iccid is registered plays any part. Only the busy
     * test can refuse, with code 7 under GCS_EXT_REQ.
     */
    public void msg_gcs_extr_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            // State is set only after the busy test passes, and no later branch can refuse, so
            // every accepted call starts the manager.
            state = ParameterMainManager.State.PUBLIC;
            parameter_msg_gcs_extr_req_manager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_extr_send_Manager parameter_msg_extr_send_manager;

    Parameter_msg_extr_send_Manager mOfflineParameter_msg_extr_send_manager;
    /**
     * Same unrouted pattern as msg_gcs_extr_req, for the extr_send manager. The busy refusal uses
     * the EXT_RSE_ND key as spelled.
     */
    public void msg_extr_send(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            // A bundle with no iccid still reaches start here, since nothing in this method reads
            // it.
            parameter_msg_extr_send_manager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gcs_mid_req_Manager parameter_msg_gcs_mid_req_manager;

    Parameter_msg_gcs_mid_req_Manager mOfflineParameter_msg_gcs_mid_req_manager;
    /**
     * Unrouted like msg_gcs_extr_req: always the online gcs_mid_req manager, and the only refusal
     * is code 7 under GCS_MID_REQ.
     */
    public void msg_gcs_mid_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            parameter_msg_gcs_mid_req_manager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_mid_send_Manager parameter_msg_mid_send_manager;

    Parameter_msg_mid_send_Manager mOfflineParameter_msg_mid_send_manager;
    /**
     * Unrouted: always starts the online mid_send manager, and the only refusal is code 7 under
     * MID_SEND.
     */
    public void msg_mid_send(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            parameter_msg_mid_send_manager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gain_par_req_Manager parameter_msg_gain_par_req_manager;

    Parameter_msg_gain_par_req_Manager mOfflineParameter_msg_gain_par_req_manager;
    /**
     * Routes to the gain_par_req pair by channel; refusals carry GAIN_PAR_REQ keys with code 3 or
     * 7.
     */
    public void msg_gain_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g: the online gain request manager from the apu package starts.
                    parameter_msg_gain_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_gain_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_gain_par_up_Manager parameter_msg_gain_par_up_manager;

    Parameter_msg_gain_par_up_Manager mOfflineParameter_msg_gain_par_up_manager;
    /**
     * Routes to the gain_par_up pair by channel; refusals carry GAIN_PAR_UP keys.
     */
    public void msg_gain_par_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_gain_par_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_gain_par_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_eng_par_req_Manager parameter_msg_eng_par_req_manager;

    Parameter_msg_eng_par_req_Manager mOfflineParameter_msg_eng_par_req_manager;
    /**
     * Routes to the eng_par_req pair by channel; refusals carry ENG_PAR_REQ keys with code 3 or 7.
     */
    public void msg_eng_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_eng_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    // channel_wifi: the offline eng request manager starts; the online twin does
                    // not.
                    mOfflineParameter_msg_eng_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_eng_par_get_ext_ack_Manager parameter_msg_eng_par_get_ext_ack_manager;

    Parameter_msg_eng_par_get_ext_ack_Manager mOfflineParameter_msg_eng_par_get_ext_ack_manager;
    /**
     * Routes to the eng_par_get_ext_ack pair by channel; refusals carry ENG_PAR_GET_EXT_ACK keys.
     */
    public void msg_eng_par_get_ext_ack(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_eng_par_get_ext_ack_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_eng_par_get_ext_ack_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ser_par_req_Manager parameter_msg_ser_par_req_manager;

    Parameter_msg_ser_par_req_Manager mOfflineParameter_msg_ser_par_req_manager;
    /**
     * Routes to the ser_par_req pair by channel; refusals carry SER_PAR_REQ keys with code 3 or 7.
     */
    public void msg_ser_par_req(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_ser_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_ser_par_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR", 7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_ser_par_up_Manager parameter_msg_ser_par_up_manager;

    Parameter_msg_ser_par_up_Manager mOfflineParameter_msg_ser_par_up_manager;
    /**
     * Routes to the ser_par_up pair by channel; refusals carry SER_PAR_UP keys.
     */
    public void msg_ser_par_up(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g example: iccid "X" reporting channel_4g starts this online ser up
                    // manager and not the offline twin.
                    parameter_msg_ser_par_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_ser_par_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR", 7);
        }

    }

    /*
        controlor_par
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_controlor_par_req_Manager parameter_msg_controlor_par_req_manager;

    Parameter_msg_controlor_par_req_Manager mOfflineParameter_msg_controlor_par_req_manager;
    /**
     * Routes to the controlor_par_req pair by channel, despite the _manager suffix in the method
     * name. Refusals carry CONTROL_PAR_REQ keys, spelled without the "or".
     */
    public void msg_controlor_par_req_manager(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_controlor_par_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_controlor_par_req_manager.start(bundle);
                }else {
                    // An unmatched channel gives code 3 under CONTROL_PAR_REQ; the unknown-iccid
                    // branch below reports the same pair.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR",7);
        }

    }

    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_controlor_par_up_Manager parameter_msg_controlor_par_up_manager;

    Parameter_msg_controlor_par_up_Manager mOfflineParameter_msg_controlor_par_up_manager;
    /**
     * Routes to the controlor_par_up pair by channel; refusals carry CONTROL_PAR_UP keys with code
     * 3 or 7.
     */
    public void msg_controlor_par_up_manager(Bundle bundle){
        if (isbusy.compareAndSet(false,false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_controlor_par_up_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_controlor_par_up_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR",7);
        }

    }

    /**
     * 使能校准(enable)
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.ParameterEnableAdjustManager parameterEnableAdjustManager;

    ParameterEnableAdjustManager mOfflineParameterEnableAdjustManager;
    /**
     * Starts the EnableAdjust pair chosen by channel. All refusals use the ENABLE_ADJUST key, with
     * code 3 for lookup failures and 7 for the busy test.
     */
    public void msg_gcs_min_max_req(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g: the online EnableAdjust manager starts; a later
                    // msg_gcs_min_max_up goes to finishAdjust, a separate manager.
                    parameterEnableAdjustManager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameterEnableAdjustManager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR", 7);
        }
    }
    /**
     * 取消使能校准(unenable)
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.ParameterFinishAdjustManager parameter_finishAdjust_manager;

    ParameterFinishAdjustManager mOfflineParameter_finishAdjust_manager;
    /**
     * Starts the finishAdjust pair chosen by channel. Its code-3 refusals use UNENABLE_ADJUST
     * while the busy refusal uses FINISH_ADJUST, so a listener keyed on one of them does not see
     * the other case.
     */
    public void msg_gcs_min_max_up(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_finishAdjust_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_finishAdjust_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 3);
            }
        } else {
            // Busy refusal key differs from the two code-3 keys above.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR", 7);
        }

    }

    /**
     * 舵机校准(disable)
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.ParameterDisableAdjustManager parameter_disableAdjust_manager;

    ParameterDisableAdjustManager mOfflineParameter_disableAdjust_manager;
    /**
     * Starts the disableAdjust pair chosen by channel. It reports under UNENABLE_ADJUST, the same
     * key as msg_gcs_min_max_up's code-3 refusals, so key and code alone do not tell the two
     * requests apart.
     */
    public void msg_modeset_servo(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_disableAdjust_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_disableAdjust_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_ADJUST_ERR", 7);
        }

    }

    /**
     * 舵机校准(disable)
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.ParameterDisableSerManager parameterDisableSerManager;

    ParameterDisableSerManager mOfflineParameterDisableSerManager;
    /**
     * Starts the DisableSer pair chosen by channel; refusals use UNENABLE_SER with code 3 or 7.
     * Inside, parameterDisableSerManager followed by .start names the field, not this method.
     */
    public void parameterDisableSerManager(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // Field access, not recursion: the identifier is used without call
                    // parentheses, so it reads the online DisableSer manager.
                    parameterDisableSerManager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameterDisableSerManager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UNENABLE_SER_ERR", 7);
        }

    }

    /**
     * 舵机校准(enable)
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.ParameterEnableSerManager parameterEnableSerManager;

    ParameterEnableSerManager mOfflineParameterEnableSerManager;
    /**
     * Starts the EnableSer pair chosen by channel; refusals use ENABLE_SER with code 3 or 7. Like
     * its DisableSer sibling, the method and the field share one name.
     */
    public void parameterEnableSerManager(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameterEnableSerManager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameterEnableSerManager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR", 7);
        }

    }

    /**
     * 高级设置每一次结果状态反馈(半主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_ack_nav_adv_para_Manager parameter_ack_nav_adv_para_manager;

    Parameter_ack_nav_adv_para_Manager mOfflineParameter_ack_nav_adv_para_manager;
    /**
     * Starts the ack_nav_adv_para pair chosen by channel. Its keys use the .method. segment
     * instead of .event., as do all the IMU and avoid requests below, so a listener keyed on the
     * .event. form will not match.
     */
    public void ack_nav_adv_para(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_ack_nav_adv_para_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_ack_nav_adv_para_manager.start(bundle);
                }else {
                    // Unmatched channel: code 3 under ACK_NAV_PARA; the unknown-iccid branch
                    // reports the same.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR", 3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR", 3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR", 7);
        }

    }

    /**
     * IMU理论算法效果移植反馈(主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_imu_nav_adv_para_Manager parameter_imu_nav_adv_para_manager;

    Parameter_imu_nav_adv_para_Manager mOfflineParameter_imu_nav_adv_para_manager;
    /**
     * Starts the imu_nav_adv_para pair chosen by channel; refusals use UP_NAV_PARA under the
     * .method. segment.
     */
    public void imu_nav_adv_para(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_imu_nav_adv_para_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    // channel_wifi: the offline IMU nav manager from the offline.imu package
                    // starts.
                    mOfflineParameter_imu_nav_adv_para_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR",7);
        }

    }

    /**
     * ACC校准命令(主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_acc_cali_com_Manager parameter_msg_acc_cali_com_manager;

    Parameter_msg_acc_cali_com_Manager mOfflineParameter_msg_acc_cali_com_manager;
    /**
     * Starts the acc_cali_com pair chosen by channel; refusals use ACC_CALI_COM with code 3 or 7.
     */
    public void msg_acc_cali_com(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g example: iccid "X" reporting channel_4g starts this online
                    // manager from the imu package.
                    parameter_msg_acc_cali_com_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_acc_cali_com_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR",7);
        }

    }

    /**
     * 陀螺仪 & 加速度计复位/闲置(主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_gyr_acc_disable_Manager parameter_msg_gyr_acc_disable_manager;

    Parameter_msg_gyr_acc_disable_Manager mOfflineParameter_msg_gyr_acc_disable_manager;
    /**
     * Starts the gyr_acc_disable pair chosen by channel. The code-3 refusals use the
     * GYR_ACC_ENABLE key, while the busy refusal uses GYR_ACC_DISABLE.
     */
    public void msg_gyr_acc_disable(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_gyr_acc_disable_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_gyr_acc_disable_manager.start(bundle);
                }else {
                    // Reports under the ENABLE key, the same pair msg_gyr_acc_enable sends for its
                    // own code-3 cases.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR",7);
        }

    }

    /**
     * 陀螺仪 & 加速度计激活(主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_gyr_acc_enable_Manager parameter_msg_gyr_acc_enable_manager;

    Parameter_msg_gyr_acc_enable_Manager mOfflineParameter_msg_gyr_acc_enable_manager;
    /**
     * Starts the gyr_acc_enable pair chosen by channel; every refusal here uses GYR_ACC_ENABLE,
     * with code 3 or 7.
     */
    public void msg_gyr_acc_enable(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_gyr_acc_enable_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_gyr_acc_enable_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR",7);
        }

    }

    /**
     * 陀螺仪校准命令(主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_gyr_cali_com_Manager parameter_msg_gyr_cali_com_manager;

    Parameter_msg_gyr_cali_com_Manager mOfflineParameter_msg_gyr_cali_com_manager;
    /**
     * Starts the gyr_cali_com pair chosen by channel. Its refusals use the GYR_ACC_COM key, not
     * GYR_CALI, with code 3 or 7.
     */
    public void msg_gyr_cali_com(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_gyr_cali_com_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_gyr_cali_com_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR",7);
        }

    }

    /**
     * 陀螺仪位置胞络反馈命令(主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_imu_gps_dgns_pos_info_Manager parameter_msg_imu_gps_dgns_pos_info_manager;

    Parameter_msg_imu_gps_dgns_pos_info_Manager mOfflineParameter_msg_imu_gps_dgns_pos_info_manager;
    /**
     * Starts the imu_gps_dgns_pos_info pair chosen by channel; refusals use IMU_GPS_DGNS_POS_UP
     * with code 3 or 7.
     */
    public void msg_imu_gps_dgns_pos_info(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_imu_gps_dgns_pos_info_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_imu_gps_dgns_pos_info_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR",7);
        }

    }

    /**
     * 地磁校准命令(开始)(复合型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_mag_cali_com_Manager parameter_msg_mag_cali_com_manager;

    Parameter_msg_mag_cali_com_Manager mOfflineParameter_msg_mag_cali_com_manager;
    /**
     * Calls start on the mag_cali_com pair chosen by channel; msg_mag_cali_com_stop later calls
     * stop on the same pair. Refusals use MAG_CALI_COM with code 3 or 7.
     */
    public void msg_mag_cali_com_start(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_mag_cali_com_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_mag_cali_com_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR",7);
        }

    }

    /**
     * 地磁校准指令(结束)(复合型)
     */
    public void msg_mag_cali_com_stop(Bundle bundle) {
        // Stop path for the mag calibration. It passes the same busy test, sets PUBLIC again, and
        // re-reads the channel, then calls stop instead of start. Example: a UAV started on
        // channel_4g that now reports channel_wifi gets stop on the offline instance, not on the
        // one that was started.
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g: stop goes to the online instance that msg_mag_cali_com_start
                    // would have started on this channel.
                    parameter_msg_mag_cali_com_manager.stop(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_mag_cali_com_manager.stop(bundle);
                }else {
                    // Refusals here share the MAG_CALI_COM key and codes with the start method, so
                    // a listener cannot tell whether start or stop was refused.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR",7);
        }

    }

    /**
     * 请求位置信息-IMU(主动型)
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.Parameter_msg_position_req_Manager parameter_msg_position_req_manager;

    Parameter_msg_position_req_Manager mOfflineParameter_msg_position_req_manager;
    /**
     * Starts the position_req pair chosen by channel; refusals use POSITION_REQ with code 3 or 7.
     */
    public void msg_position_req(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_position_req_manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_position_req_manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR",7);
        }

    }

    /**
     * No request method starts the current-* managers. They are driven only through refleshState:
     * the online ones on every intent, the offline ones only in PUBLIC.
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.ParameterCurrentAdjustManager parameter_currentAdjust_manager;
    ParameterCurrentAdjustManager mOfflineParameter_currentAdjust_manager;

    /**
     * The online CurrentImu manager is the second of the two that receive intents before the state
     * check.
     */
    app.tech.efy.businessmoudle.manager.parameter.imu.ParameterCurrentImuManager parameterCurrentImuManager;
    ParameterCurrentImuManager mOfflineParameterCurrentImuManager;

    /**
     * 设置避障开关
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_avoid_sw_Manager parameter_msg_avoid_sw_Manager;
    Parameter_msg_avoid_sw_Manager mOfflineParameter_msg_avoid_sw_Manager;
    /**
     * Starts the avoid_sw pair chosen by channel; refusals use AVOID_SW with code 3 or 7.
     */
    public void msg_avoid_sw(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_avoid_sw_Manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_avoid_sw_Manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR", 7);
        }

    }

    /**
     * 避障自定义参数
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_avoid_req_Manager parameter_msg_avoid_req_Manager;
    Parameter_msg_avoid_req_Manager mOfflineParameter_msg_avoid_req_Manager;
    /**
     * Starts the avoid_req pair chosen by channel; refusals use AVOID_REQ with code 3 or 7.
     */
    public void msg_avoid_req(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g: the online avoid request manager from the apu package starts.
                    parameter_msg_avoid_req_Manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_avoid_req_Manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR", 7);
        }

    }

    /**
     * 设置避障的参数指令
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_avoid_params_Manager parameter_msg_avoid_params_Manager;
    Parameter_msg_avoid_params_Manager mOfflineParameter_msg_avoid_params_Manager;
    /**
     * Starts the avoid_params pair chosen by channel; refusals use AVOID_PARAMS with code 3 or 7.
     */
    public void msg_avoid_params(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            state = ParameterMainManager.State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_avoid_params_Manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_avoid_params_Manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR", 7);
        }

    }

    /**
     * 液泵校准/调试指令(开始)
     */
    app.tech.efy.businessmoudle.manager.parameter.apu.Parameter_msg_pump_calibration_Manager parameter_msg_pump_calibration_Manager;
    Parameter_msg_pump_calibration_Manager mOfflineParameter_msg_pump_calibration_Manager;
    /**
     * Starts the pump_calibration pair chosen by channel. Refusals report WATER_ASK under the
     * .event. segment, with code 3 or 7. msg_pump_cal_stop reaches the same two instances.
     */
    public void msg_pump_cal_start(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            // Written as State.PUBLIC without the outer class name; inside this class both
            // spellings name the same constant.
            state = State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    parameter_msg_pump_calibration_Manager.start(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_pump_calibration_Manager.start(bundle);
                }else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR",3);
                }
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR",3);
            }
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_WATER_ASK_ERR", 7);
        }

    }

    /**
     * 液泵校准/调试指令(结束)
     */
    public void msg_pump_cal_stop(Bundle bundle) {
        // Stop path: the busy test and PUBLIC marking match the start method. The current channel
        // then picks which twin gets stop(bundle), and an unmatched channel is handled here
        // instead of being refused.
        if (isbusy.compareAndSet(false, false)) {
            state = State.PUBLIC;
            String iccid = bundle.getString("iccid");
            if (businessModule.getModuleManager().getUavMap().getMap().containsKey(iccid)) {
                UavItem.SendMsgChannelType type = businessModule.getModuleManager().getUavMap().getMap().get(iccid).getSendMsgChannel();
                if (type == UavItem.SendMsgChannelType.channel_4g) {
                    // channel_4g example: iccid "X" reporting channel_4g calls stop on the online
                    // instance only. If the UAV had been started on channel_wifi, that offline
                    // instance is not stopped here.
                    parameter_msg_pump_calibration_Manager.stop(bundle);
                }else if (type == UavItem.SendMsgChannelType.channel_wifi) {
                    mOfflineParameter_msg_pump_calibration_Manager.stop(bundle);
                }else {
                    // When the channel matches neither value, both instances get noConnectStop
                    // with no bundle, so whichever one was started is covered without knowing the
                    // channel it used.
                    parameter_msg_pump_calibration_Manager.noConnectStop();
                    mOfflineParameter_msg_pump_calibration_Manager.noConnectStop();

                    // Success is reported right after the two noConnectStop calls; this is the
                    // only success event in the class, and the only sendEvent call without a code.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS");
                }
            }else {
                // Unknown iccid still fails with STOP_WATER_CAL code 3; unlike an unmatched
                // channel, neither instance is told to stop.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR",3);
            }
        } else {
            // Busy refusal: code 7 under STOP_WATER_CAL, with state and both pump instances left
            // as they were.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_STOP_WATER_CAL_ERR", 7);
        }

    }
}
