/*
 * Turns raw bytes from the offline TCP link into parsed protocol messages and republishes each as
 * an event on the business bus. reflesh takes a component intent, pulls the byte array from its
 * bundle and passes it to handleData. handleData feeds the bytes one at a time to a single shared
 * parser and hands each completed message to onBraterixMessageReceived. onBraterixMessageReceived
 * picks an event from the frame control value and the two-byte AFN. All parsing and dispatch run
 * under one lock object, which guards the parser and the RTCM sequence counter kept between calls.
 */
package app.tech.efy.businessmoudle.tcpconnect.data;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_ack_en_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_agr_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_airframe_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_apuroute_ack_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_params_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_req_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_bus_par_req_ext_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_eng_par_get_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_gain_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_mid_max_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_idle_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_return_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_safety_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_ser_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_servo_data_pmw_swp_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_ultro_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_req_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_wp_req_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.afn_gh_baseinfo_up_rsp;
import app.tech.efy.efyuav.ardupilotextdata.afn_ret_rf_match_msg;
import app.tech.efy.efyuav.ardupilotextdata.afn_ret_rtcm_source_msg;
import app.tech.efy.efyuav.ardupilotextdata.afn_switch_wkmode_up_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_all_pos_info_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_imu_nav_adv_para_exe_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_pump_calibration_rsq;
import app.tech.efy.efyuav.offline.AFN_RET_RF_MATCH;
import app.tech.efy.efyuav.offline.AFN_SEND_GH_STATE;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE1;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE2;
import app.tech.efy.efyuav.offline.AFN_UAV_LOW_STATE;
import app.tech.efy.efyuav.offline.ESEN_AFN_DATA_DGPSRTCM;

/**
 * Decodes the offline TCP byte stream into BraterixMessage objects. Each one is re-published as a bus
 * event chosen by its frmctrl and AFN.
 */
public class TcpOfflineData {

    /**
     * A single parser is reused for every incoming chunk, so any partial-frame state it holds
     * carries over to the next call. It is fed only inside handleData while lockHelper is held, so
     * two threads never interleave their bytes into it.
     */
    private BraterixParser mParser = new BraterixParser();

    /**
     * This is the monitor guarding mParser and rtcmDataIndex. reflesh and handleData synchronize
     * on it, and onBraterixMessageReceived runs only inside handleData's block.
     */
    private Object lockHelper = new Object();

    /**
     * This is the sequence number attached to each RTCM event. It is changed only inside
     * onBraterixMessageReceived, which runs under lockHelper.
     */
    private int rtcmDataIndex = 0;

    /**
     * Only intents whose type equals the offline-receive event string are handled; any other type
     * is ignored. The payload is the byte array stored under the bundle key "data".
     */
    public void reflesh(ComponentIntent componentIntent){
        synchronized (lockHelper){
            // The constant string is on the left of equals, so a null intent type compares false
            // instead of throwing.
            if ("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE".equals(
                    componentIntent.getType())){
                Bundle bundle = componentIntent.getData();
                byte[] bs = bundle.getByteArray("data");
                int mChannel = 0;
                // Every intent is passed with channel 0. handleData takes lockHelper again, which
                // Java allows because intrinsic monitors are reentrant for the thread that already
                // holds them.
                handleData(mChannel, bs);
            }
        }
    }

    /**
     * Parsing is byte by byte: each byte goes to the parser, and only when it reports a complete
     * packet is that packet unpacked and routed. A single buffer may yield zero, one or many
     * messages, and a frame may start in one call and finish in a later one.
     */
    public void handleData(int mChannel, byte[] buffer) {
        // An empty buffer returns before the lock is taken, since there would be nothing to parse.
        if (!(buffer.length >= 1)) return;
        synchronized (lockHelper) {
            int size = buffer.length;
            for (int i = 0; i < size; i++) {
                // a failing byte is logged and parsing goes on with the next one
                try {
                    // Masking with 0xff turns the signed Java byte into the range 0..255, so the
                    // byte 0xFE reaches the parser as 254 rather than -2.
                    int b = buffer[i] & 0xff;
                    // A null result means no packet is complete yet, and nothing is dispatched for
                    // this byte.
                    BraterixPacket packet = mParser.mavlink_parse_char(b);
                    if (packet != null) {
                        // If unpack gives no message object, the packet is skipped without an
                        // event.
                        BraterixMessage msg = packet.unpack();
                        if (msg != null) {
                            onBraterixMessageReceived(msg);
                        }
                    }
                }catch (Exception e){
                    // This also catches the ClassCastException thrown when a message's class does
                    // not match the cast in onBraterixMessageReceived. One mismatched frame is
                    // logged, and the remaining bytes of the buffer are still parsed.
                    Log.e("TOPP", e.toString());
                }
            }
        }
    }

    /**
     * Routing uses two switches: the outer one on frmctrl selects a table (0x03 or 0x04), and the
     * inner one on afn selects the expected message class and the event to post. Any other
     * frmctrl, or an AFN not listed in the chosen table, produces no event. Each case casts the
     * message to the class it expects, so a mismatch throws back into handleData's catch.
     */
    private void onBraterixMessageReceived(BraterixMessage message){
        int frmctrl = message.frmctrl;
        // AFN is sent as two bytes, most significant first
        int afn = (message.uAFN_MSB << 8 & 0x0000ff00) + (message.uAFN_LSB & 0x000000ff);
        // A fresh Bundle is made for every message, so a posted event never shares its extras with
        // the next one.
        Bundle bundle = new Bundle();
        // afn joins both bytes, each masked to 8 bits so that a sign-extended byte cannot spill
        // into higher bits. For example, MSB 0x01 and LSB 0x01 give 256 + 1 = 257, which selects
        // the RTCM case below.
        switch (frmctrl){
            // In the 0x03 table the four state messages and RTCM each get their own event,
            // carrying only "data". The remaining cases share the params-data event and add a
            // "name" entry holding the class name, so subscribers of that one event can tell the
            // payloads apart.
            case 0x03:
                switch (afn){
                    case 20:
                        Log.e("OFFLINE", "LOW_STATE");
                        AFN_UAV_LOW_STATE msg_low = (AFN_UAV_LOW_STATE)message;
                        bundle.putSerializable("data", msg_low);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE", bundle);
                        break;
                    case 30:
                        Log.e("OFFLINE", "STATE1");
                        AFN_SEND_UAV_STATE1 msg = (AFN_SEND_UAV_STATE1)message;
                        bundle.putSerializable("data", msg);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1", bundle);
                        break;
                    case 31:
                        Log.e("OFFLINE", "STATE2");
                        AFN_SEND_UAV_STATE2 msg1 = (AFN_SEND_UAV_STATE2) message;
                        bundle.putSerializable("data", msg1);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2", bundle);
                        break;
                    case 43266:
                        AFN_SEND_GH_STATE msg3 = (AFN_SEND_GH_STATE) message;
                        bundle.putSerializable("data", msg3);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE", bundle);
                        break;
                    // Unlike the other cases, only the raw rtcmData bytes go under "data",
                    // together with an "index" entry. The event is posted with sendSyncEvent
                    // rather than sendEvent.
                    case 257:
                        ESEN_AFN_DATA_DGPSRTCM msg2 = (ESEN_AFN_DATA_DGPSRTCM) message;
                        bundle.putByteArray("data", msg2.rtcmData);
                        // The current value is stored before the counter moves, so the first RTCM
                        // message carries index 0, the next 1, and so on.
                        bundle.putInt("index", rtcmDataIndex);
                        // The counter wraps to 0 after Integer.MAX_VALUE instead of letting += 1
                        // overflow to Integer.MIN_VALUE. A message sent with index 2147483647 is
                        // followed by one with index 0, so indices never go negative.
                        if (rtcmDataIndex == Integer.MAX_VALUE)
                            rtcmDataIndex = 0;
                        else rtcmDataIndex += 1;
                        BusinessUpdata.sendSyncEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE", bundle);
                        break;
                    case 8467:
                        msg_all_pos_info_ext_rsp msg5 = (msg_all_pos_info_ext_rsp) message;
                        bundle.putString("name", "msg_all_pos_info_ext_rsp");
                        bundle.putSerializable("data", msg5);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 8464:
                        msg_imu_nav_adv_para_exe_rsp msg4 = (msg_imu_nav_adv_para_exe_rsp)message;
                        bundle.putString("name", "msg_imu_nav_adv_para_exe_rsp");
                        bundle.putSerializable("data", msg4);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 4:
                        msg_mag_data_ext_rsp msg6 = (msg_mag_data_ext_rsp)message;
                        bundle.putString("name", "msg_mag_data_ext_rsp");
                        bundle.putSerializable("data", msg6);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 3:
                        msg_gyr_acc_data_ext_rsp msg7 = (msg_gyr_acc_data_ext_rsp)message;
                        bundle.putString("name", "msg_gyr_acc_data_ext_rsp");
                        bundle.putSerializable("data", msg7);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 43297:
                        afn_gh_baseinfo_up_rsp msg9 = (afn_gh_baseinfo_up_rsp)message;
                        bundle.putString("name", "afn_gh_baseinfo_up_rsp");
                        bundle.putSerializable("data", msg9);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 43300:
                        afn_ret_rtcm_source_msg msg8 = (afn_ret_rtcm_source_msg) message;
                        bundle.putString("name", "afn_ret_rtcm_source_msg");
                        bundle.putSerializable("data", msg8);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    // The same AFN value also appears in the 0x04 table, where it is cast to
                    // AFN_RET_RF_MATCH and sent on the frequency event instead; frmctrl decides
                    // which applies.
                    case 43299:
                        afn_ret_rf_match_msg msg11 = (afn_ret_rf_match_msg) message;
                        bundle.putString("name", "afn_ret_rf_match_msg");
                        bundle.putSerializable("data", msg11);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 43296:
                        afn_switch_wkmode_up_rsp msg10 = (afn_switch_wkmode_up_rsp) message;
                        bundle.putString("name", "afn_switch_wkmode_up_rsp");
                        bundle.putSerializable("data", msg10);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 21:
                        msg_pump_calibration_rsq msg13 = (msg_pump_calibration_rsq)message;
                        bundle.putString("name", "msg_pump_calibration_rsq");
                        bundle.putSerializable("data", msg13);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    // An AFN of 0 means both AFN bytes were zero. In this table it is treated as
                    // the servo data message.
                    case 0:
                        msg_servo_data_pmw_swp_ext_rsp msg14 = (msg_servo_data_pmw_swp_ext_rsp)message;
                        bundle.putString("name", "msg_servo_data_pmw_swp_ext_rsp");
                        bundle.putSerializable("data", msg14);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    // AFNs not listed under frame control 0x03 end here and produce no event.
                    default:break;

                }

                // Without this break, control would fall into the 0x04 table and dispatch the same
                // message a second time whenever its AFN also appears there. For example, AFN
                // 43299 would post both a params-data event and a frequency event.
                break;
            // In the 0x04 table, every entry except the RF match case goes to the shared
            // params-data event with a "name" entry. This switch has no default, so unlisted AFNs
            // are dropped silently.
            case 0x04:
                switch (afn){
                    // This case posts to its own frequency event and puts no "name" entry in the
                    // bundle, unlike the other cases in this table.
                    case 43299:
                        AFN_RET_RF_MATCH msg1 = (AFN_RET_RF_MATCH) message;
                        bundle.putSerializable("data", msg1);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE", bundle);
                        break;

                    case 33035:
                        msg_eng_par_get_ext_rsp msg7 = (msg_eng_par_get_ext_rsp)message;
                        bundle.putString("name", "msg_eng_par_get_ext_rsp");
                        bundle.putSerializable("data", msg7);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 32802:
                        msg_bus_par_req_ext_rsq msg6 = (msg_bus_par_req_ext_rsq)message;
                        bundle.putString("name", "msg_bus_par_req_ext_rsq");
                        bundle.putSerializable("data", msg6);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 32791:
                        msg_airframe_par_up_ext_rsp msg4 = (msg_airframe_par_up_ext_rsp)message;
                        bundle.putString("name", "msg_airframe_par_up_ext_rsp");
                        bundle.putSerializable("data", msg4);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 8739:
                        msg_agr_par_up_ext_rsp msg2 = (msg_agr_par_up_ext_rsp)message;
                        bundle.putString("name", "msg_agr_par_up_ext_rsp");
                        bundle.putSerializable("data", msg2);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 17476:
                        msg_ack_en_ext_rsp msg3 = (msg_ack_en_ext_rsp)message;
                        bundle.putString("name", "msg_ack_en_ext_rsp");
                        bundle.putSerializable("data", msg3);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 13074:
                        msg_avoid_req_rsq msgAvoid = (msg_avoid_req_rsq) message;
                        bundle.putString("name", "msg_avoid_req_rsq");
                        bundle.putSerializable("data", msgAvoid);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 4355:
                        msg_avoid_params_ack msg5 =(msg_avoid_params_ack)message;
                        bundle.putString("name", "msg_avoid_params_ack");
                        bundle.putSerializable("data", msg5);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 32787:
                        msg_gain_par_up_ext_rsp msg8 =(msg_gain_par_up_ext_rsp)message;
                        bundle.putString("name", "msg_gain_par_up_ext_rsp");
                        bundle.putSerializable("data", msg8);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 13058:
                        msg_idle_par_up_ext_rsp msg9 =(msg_idle_par_up_ext_rsp)message;
                        bundle.putString("name", "msg_idle_par_up_ext_rsp");
                        bundle.putSerializable("data", msg9);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 13070:
                        msg_limit_up_ext_rsp msg10 = (msg_limit_up_ext_rsp)message;
                        bundle.putString("name", "msg_limit_up_ext_rsp");
                        bundle.putSerializable("data", msg10);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 13068:
                        msg_return_up_ext_rsp msg11 = (msg_return_up_ext_rsp)message;
                        bundle.putString("name", "msg_return_up_ext_rsp");
                        bundle.putSerializable("data", msg11);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 13064:
                        msg_safety_up_ext_rsp msg12 = (msg_safety_up_ext_rsp)message;
                        bundle.putString("name", "msg_safety_up_ext_rsp");
                        bundle.putSerializable("data", msg12);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 13073:
                        msg_ultro_up_ext_rsp msg14 = (msg_ultro_up_ext_rsp)message;
                        bundle.putString("name", "msg_ultro_up_ext_rsp");
                        bundle.putSerializable("data", msg14);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 24577:
                        msg_ser_par_up_ext_rsp msg13 = (msg_ser_par_up_ext_rsp)message;
                        bundle.putString("name", "msg_ser_par_up_ext_rsp");
                        bundle.putSerializable("data", msg13);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 33056:
                        msg_gcs_mid_max_up_ext_rsp msg15 = (msg_gcs_mid_max_up_ext_rsp)message;
                        bundle.putString("name", "msg_gcs_mid_max_up_ext_rsp");
                        bundle.putSerializable("data", msg15);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 1799:
                        msg_uploadwp_req_ext_rsp msg16 = (msg_uploadwp_req_ext_rsp)message;
                        bundle.putString("name", "msg_uploadwp_req_ext_rsp");
                        bundle.putSerializable("data", msg16);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 777:
                        // The Log.i calls in this and the next two cases only write to the log;
                        // they do not change what is sent.
                        Log.i("离线上传航线", "msg_wp_req_ext_rsp");
                        msg_wp_req_ext_rsp msg17 = (msg_wp_req_ext_rsp)message;
                        bundle.putString("name", "msg_wp_req_ext_rsp");
                        bundle.putSerializable("data", msg17);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 32809:
                        Log.i("离线控制", "msg_control_req_ext_rsp");
                        msg_control_req_ext_rsp msg18 = (msg_control_req_ext_rsp)message;
                        bundle.putString("name", "msg_control_req_ext_rsp");
                        bundle.putSerializable("data", msg18);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                    case 32816:
                        Log.i("离线返航", "msg_apuroute_ack_rsq");
                        msg_apuroute_ack_rsq msg19 = (msg_apuroute_ack_rsq)message;
                        bundle.putString("name", "msg_apuroute_ack_rsq");
                        bundle.putSerializable("data", msg19);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA", bundle);
                        break;
                }

                break;
            // Any frame control other than 0x03 or 0x04 is ignored, and the Bundle built above is
            // discarded unused.
            default:
                break;
        }
    }


    /**
     * convert bytes to a hex string
     */
    public static String toHexString1(byte[] b) {
        // The result has two lowercase hex characters per byte, in array order. For example,
        // {0x0A, (byte) 0xFF} gives "0aff", and an empty array gives "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            // The byte argument selects the single-byte overload below, which supplies the
            // zero-padded pair of digits.
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    public static String toHexString1(byte b) {
        // Masking with 0xFF maps the signed byte to 0..255 before conversion, so (byte) 0xFF
        // yields "ff" rather than "ffffffff".
        String s = Integer.toHexString(b & 0xFF);
        // Integer.toHexString drops leading zeros, so values below 16 come back as one digit and
        // are padded here. For example, 0x0A gives "a", which is returned as "0a".
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }
}
