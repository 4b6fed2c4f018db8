/*
 * Holds one Braterix link frame as separate header fields plus a payload buffer, and works in both
 * directions. encodePacket turns the fields into wire bytes, with a CRC recomputed by generateCRC
 * on every call. unpack maps the frame type and the two-byte function code to a typed
 * BraterixMessage built from this packet. frmctrl picks both the byte layout and the lookup table
 * that unpack starts from, and payloadIsFilled reports whether the payload has reached its
 * declared length.
 */
package app.tech.efy.efyuav;

import android.util.Log;

import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.Messages.BraterixPayload;
import app.tech.efy.efyuav.ardupilotcommand.msg_control_rsp;
import app.tech.efy.efyuav.ardupilotcommand.msg_dgnsa_match_rsp;
import app.tech.efy.efyuav.ardupilotcommand.msg_braterix_version_rsp;
import app.tech.efy.efyuav.ardupilotcommand.msg_wpstat_rsp;
import app.tech.efy.efyuav.ardupilotdata.BraterixCRC;
import app.tech.efy.efyuav.ardupilotdata.msg_afn_current_state;
import app.tech.efy.efyuav.ardupilotdata.msg_afn_current_state_ext;
import app.tech.efy.efyuav.ardupilotdata.msg_agr_par;
import app.tech.efy.efyuav.ardupilotdata.msg_cloud_current_state;
import app.tech.efy.efyuav.ardupilotdata.msg_eng_par_get;
import app.tech.efy.efyuav.ardupilotdata.msg_fengchao_control_rsp;
import app.tech.efy.efyuav.ardupilotdata.msg_flow_rsp;
import app.tech.efy.efyuav.ardupilotdata.msg_gain_data;
import app.tech.efy.efyuav.ardupilotdata.msg_gyr_acc_data;
import app.tech.efy.efyuav.ardupilotdata.msg_iccid_from_fm05;
import app.tech.efy.efyuav.ardupilotdata.msg_imu_gps_dgns_pos_info;
import app.tech.efy.efyuav.ardupilotdata.msg_imu_gps_pos_info;
import app.tech.efy.efyuav.ardupilotdata.msg_laser_en_rsp;
import app.tech.efy.efyuav.ardupilotdata.msg_mag_data;
import app.tech.efy.efyuav.ardupilotdata.msg_rep_app_pool_device_info;
import app.tech.efy.efyuav.ardupilotdata.msg_rep_boot_pool_device_info;
import app.tech.efy.efyuav.ardupilotdata.msg_ser_par_get;
import app.tech.efy.efyuav.ardupilotdata.msg_servo_data_pmw_swp;
import app.tech.efy.efyuav.ardupilotdata.msg_servo_extr_get;
import app.tech.efy.efyuav.ardupilotdata.msg_servo_mid_get;
import app.tech.efy.efyuav.ardupilotdata.msg_tcp_confirm_response;
import app.tech.efy.efyuav.ardupilotdata.msg_type_par_rev;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem1psc;
import app.tech.efy.efyuav.ardupilotdata.msg_ymodem5psc0;
import app.tech.efy.efyuav.ardupilotext.msg_obstacle_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotext.msg_wp_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_ack_en_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_afn_rsq_sn_ext_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_agr_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_airframe_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_apuroute_ack_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_params_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_avoid_req_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_bus_par_req_ext_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_eng_par_get_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_gain_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_extr_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_mid_max_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_gcs_mid_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_idle_par_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_limit_up_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_modeset_servo_ext_ack;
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
import app.tech.efy.efyuav.ardupilotextdata.msg_imu_gps_dgns_pos_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_imu_nav_adv_para_exe_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_pump_calibration_rsq;
import app.tech.efy.efyuav.offline.AFN_RET_RF_MATCH;
import app.tech.efy.efyuav.offline.AFN_SEND_GH_STATE;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE1;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE2;
import app.tech.efy.efyuav.offline.AFN_UAV_LOW_STATE;
import app.tech.efy.efyuav.offline.ESEN_AFN_DATA_DGPSRTCM;

import java.io.Serializable;

/**
 * One frame of the Braterix link. Frame types 0 and 1 use a one-byte length: head FE EF, frmctrl,
 * DstNode, SrcNode, length, AFN low, AFN high, payload, CRC low, CRC high, tail EF FE, i.e. 12
 * bytes plus payload. Other types use a two-byte little-endian length, giving 13 bytes plus
 * payload.
 */
public class BraterixPacket implements Serializable {

	private static final long serialVersionUID = 2095947771227815314L;

	/**
	 * The head and tail constants are named by byte value, not by wire order: the head is written
	 * as 0xfe then 0xef, and the tail as 0xef then 0xfe.
	 */
	public static final int Braterix_Head_LSB = 0xef;
	public static final int Braterix_Head_MSB = 0xfe;
	public static final int Braterix_Tail_LSB = 0xfe;
	public static final int Braterix_Tail_MSB = 0xef;
	
	/**
	 * Frame type. The values 0 and 1 select the one-byte length layout, and any other value
	 * selects the two-byte layout.
	 */
	public int frmctrl;
	/**
	 * Only the low byte of each node field is written and checksummed. unpack also reads SrcNode
	 * for code 0x04 in type-0 frames.
	 */
	public int DstNode;
	public int SrcNode;
	/**
	 * This is the declared length from the header. For types 0 and 1 only its low byte is sent, so
	 * it must stay within 0 to 255 there; other types carry 0 to 65535.
	 */
	public int payloadlen;
	public int uAFN_LSB; //low byte, for example 0x1005,uAFN_LSB is 0x05
	public int uAFN_MSB; //high byte, for example 0x1005,uAFN_MSB is 0x10
	public BraterixPayload payload = new BraterixPayload();
	/**
	 * Created on the first generateCRC call and reused by later ones.
	 */
	public BraterixCRC crc;

    public BraterixPacket() {
    }

    /**
     * Becomes true once the payload holds payloadlen bytes, or once it reaches 2999 bytes whatever
     * the header declares. For example, with payloadlen 40 it turns true at the 40th byte.
     */
    public boolean payloadIsFilled() {
		return payload.size() >=2999 || payload.size() == payloadlen;
	}

	/**
	 * The CRC covers frmctrl through the payload, not the head, tail or CRC bytes. A reused
	 * BraterixCRC is restarted rather than replaced.
	 */
	public void generateCRC()
	{
         if(crc == null) {
			 crc = new BraterixCRC();
         } else {
			 crc.start_checksum();
		 }
		// Each field is masked to its low byte before being fed in, so the sum matches the single
		// byte that the encoders write for it.
		crc.Calc_CRC16(frmctrl&0x000000FF);
		crc.Calc_CRC16(DstNode&0x000000FF);
		crc.Calc_CRC16(SrcNode&0x000000FF);
		// The length bytes fed in must match the layout being sent: one byte for types 0 and 1,
		// otherwise the low byte and then the high byte. For example, payloadlen 300 (0x012C)
		// feeds 0x2C and then 0x01.
		if(frmctrl == 0 || frmctrl == 1)  {
			crc.Calc_CRC16(payloadlen&0x000000FF);
		} else {
			crc.Calc_CRC16((payloadlen>>0)&0x000000FF);
			crc.Calc_CRC16((payloadlen>>8)&0x000000FF);
		}
		crc.Calc_CRC16(uAFN_LSB&0x000000FF);
		crc.Calc_CRC16(uAFN_MSB&0x000000FF);
		// Rewinding the payload index lets getByte start at the first payload byte. The loop runs
		// payload.size() times, so the sum covers the buffer actually held, not payloadlen bytes.
		payload.resetIndex();
		for(int i = 0; i < payload.size(); i++) {
			crc.Calc_CRC16(payload.getByte() & 0x000000FF);
		}
	}
	
	/**
	 * Builds the short layout for types 0 and 1 and hands every other type to encodeExtPacket. The
	 * buffer holds 8 header bytes, the payload, 2 CRC bytes and 2 tail bytes, so a 10-byte payload
	 * gives 22 bytes.
	 */
	public byte[] encodePacket()
	{
		byte [] res;
        if ((frmctrl == 0) | (frmctrl == 1)) {
			res = new byte[8+4+payload.size()];
		} else {
			return encodeExtPacket();
		}
		
		int index = 0;
		res[index++] = (byte)Braterix_Head_MSB;
		res[index++] = (byte)Braterix_Head_LSB;
		res[index++] = (byte)frmctrl;
		res[index++] = (byte)(DstNode);
		res[index++] = (byte)(SrcNode);
		res[index++] = (byte)(payloadlen);
		res[index++] = (byte)(uAFN_LSB);
		res[index++] = (byte)(uAFN_MSB);
		
		int j = 0;
		while (j < payload.size()) {
			// Payload bytes are copied from the backing list by position, without touching the
			// payload's read index.
			res[index++] = payload.payload.get(j++);
		}
		
		// The CRC is taken from the fields and the payload, not from res, and is written low byte
		// first.
		generateCRC();
		res[index++] = (byte)crc.getLSB();
		res[index++] = (byte)crc.getMSB();
		
		res[index++] = (byte)Braterix_Tail_MSB;
		res[index++] = (byte)Braterix_Tail_LSB;
		
		return res;
	}
	
	/**
	 * Long layout with a two-byte little-endian length: 9 header bytes, then the payload, CRC and
	 * tail. The array is sized from payloadlen, so payloadlen 20 gives 33 bytes. The copy loop
	 * runs over payload.size(), so the two values must agree for the array to be filled exactly.
	 */
	public byte[] encodeExtPacket() {
		byte[] res = new byte[9+4+payloadlen];
		
		int index = 0;
		res[index++] = (byte)Braterix_Head_MSB;
		res[index++] = (byte)Braterix_Head_LSB;
		res[index++] = (byte)frmctrl;
		res[index++] = (byte)(DstNode);
		res[index++] = (byte)(SrcNode);
		res[index++] = (byte)(payloadlen>>0);
		res[index++] = (byte)(payloadlen>>8);
		res[index++] = (byte)(uAFN_LSB);
		res[index++] = (byte)(uAFN_MSB);
		
		int j = 0;
		while(j < payload.size()) {
			res[index++] = payload.payload.get(j++);
		}
		
		generateCRC();
		res[index++] = (byte)crc.getLSB();
		res[index++] = (byte)crc.getMSB();
		
		res[index++] = (byte)Braterix_Tail_MSB;
		res[index++] = (byte)Braterix_Tail_LSB;
		
		return res;
	}

	/**
	 * Returns the message for this frame, or null when no case matches. Types 0 to 2 return from
	 * inside their tables, while types 3 and 4 assign msg and break. As a result, an unmatched
	 * code in types 0 to 2 is tried against each later table up to type 3 before null comes back.
	 */
	public BraterixMessage unpack() {

		BraterixMessage msg = null;
		// Rebuilds the 16-bit function code from its two header bytes. For example, uAFN_MSB 0x80
		// and uAFN_LSB 0x11 give 0x8011.
		int uAFN = (uAFN_MSB << 8 & 0xff00) + (uAFN_LSB & 0xff);

		// frmctrl values outside 0 to 4 match no case and return null.
		switch (frmctrl) {
		case 0:
			switch (uAFN) {
				case 0x02:
					return new msg_imu_gps_pos_info(this);
				case 0x03:
					return new msg_gyr_acc_data(this);
				case 0x04:
					// Code 0x04 is split by source node: 0x82 yields msg_mag_data and 0x01 yields
					// msg_afn_current_state.
					if (SrcNode == 0x82) {
						return new msg_mag_data(this);
					}
					if (SrcNode == 0x01) {
						return new msg_afn_current_state(this);
					}
					// other source nodes are read as the extended state
				case 0x05:
					return new msg_afn_current_state_ext(this);
				case 0x21:
					return new msg_laser_en_rsp(this);
				case 0x9600:
					return new msg_cloud_current_state(this);
				case 0x00:
					// A zero-length 0x00 frame returns null here instead of falling through, so
					// the type-3 0x00 case never sees a type-0 frame.
					if(payloadlen != 0) {
                        Log.e("MQTTBASE", "messageReceived"+ "msg_servo_data_pmw_swp");
                        msg = new msg_servo_data_pmw_swp(this);
                    }
                    return msg;
				case 0x108:
					return new msg_imu_gps_dgns_pos_info(this);
				case 0x8094:
					return new msg_braterix_version_rsp(this);
				case 0x8005:
					return new msg_flow_rsp(this);
                case 0x96:
                    return new msg_tcp_confirm_response(this);
				case 0xB092:
					return new msg_fengchao_control_rsp(this);
				case 0x9301:
					return new msg_iccid_from_fm05(this);
				case 0x5556:
					return new msg_rep_boot_pool_device_info(this);
				case 0x5558:
					return new msg_rep_app_pool_device_info(this);
				case 0x5562:
					return new msg_ymodem1psc(this);
				// Codes 0x5563 to 0x5567 all build msg_ymodem5psc0 from this packet.
				case 0x5563:
					return new msg_ymodem5psc0(this);
				case 0x5564:
					return new msg_ymodem5psc0(this);
				case 0x5565:
					return new msg_ymodem5psc0(this);
				case 0x5566:
					return new msg_ymodem5psc0(this);
				case 0x5567:
					return new msg_ymodem5psc0(this);
			}
			// unlisted codes fall through to the tables of the following frame types
		case 1:
			// Reached for type 1 and for type-0 codes not listed above. For example, a type-0
			// frame with code 0x8011 yields msg_agr_par. The 0x5562 entry repeats the type-0
			// mapping.
			switch (uAFN) {
				case 0x8011:
					return new msg_agr_par(this);
				case 0x8013:
					return new msg_gain_data(this);
				case 0x8017:
					return new msg_type_par_rev(this);
				case 0x8029:
					return new msg_control_rsp(this);
				case 0x8007:
					return new msg_wpstat_rsp(this);
				case 0x8100:
					return new msg_dgnsa_match_rsp(this);
				case 0x8120:
					return new msg_servo_extr_get(this);
				case 0x8121:
					return new msg_servo_mid_get(this);
				case 0x810B:
					return new msg_eng_par_get(this);
				case 0x6001:
					return new msg_ser_par_get(this);
				case 0x5562:
					return new msg_ymodem1psc(this);
			}
		// Type-1 cases all return, so unmatched type-0 and type-1 codes continue here and then
		// into the type-3 table. For example, frmctrl 1 with code 0x2113 yields
		// msg_all_pos_info_ext_rsp.
		case 2:
			switch (uAFN) {
				case 0x90b:
					return new msg_wp_up_ext_rsp(this);
				case 0x90d:
					return new msg_obstacle_up_ext_rsp(this);
			}
		case 3:
			// Codes that also appear in the type-0 table, such as 0x00, 0x03, 0x04 and 0x108,
			// reach these cases only for frmctrl 1 to 3, because the type-0 table returns first.
			switch (uAFN) {
				case 0x00:
                    Log.i("遥控数据测试", "msg_servo_data_pmw_swp_ext_rsp");
					msg = new msg_servo_data_pmw_swp_ext_rsp(this);
					break;
				case 0x03:
					msg = new msg_gyr_acc_data_ext_rsp(this);
					break;
				case 0x04:
					msg = new msg_mag_data_ext_rsp(this);
					break;
				case 0x14:
					msg = new AFN_UAV_LOW_STATE(this);
					break;
				case 0x15:
					msg = new msg_pump_calibration_rsq(this);
					break;
				case 0x1e:
					msg = new AFN_SEND_UAV_STATE1(this);
					break;
				case 0x1f:
					msg = new AFN_SEND_UAV_STATE2(this);
					break;
				case 0x101:
					msg = new ESEN_AFN_DATA_DGPSRTCM(this);
					break;
				case 0x108:
					msg = new msg_imu_gps_dgns_pos_ext_rsp(this);
					break;
				case 0x2110:
					msg = new msg_imu_nav_adv_para_exe_rsp(this);
					break;
				case 0x2113:
					msg = new msg_all_pos_info_ext_rsp(this);
					break;
				case 0x8120:
					msg = new msg_gcs_extr_up_ext_rsp(this);
					break;
				case 0x9306:
					msg = new msg_afn_rsq_sn_ext_rsq(this);
					break;
				case 0xA902:
					msg = new AFN_SEND_GH_STATE(this);
					break;
				case 0xA920:
					msg = new afn_switch_wkmode_up_rsp(this);
					break;
				case 0xA921:
					msg = new afn_gh_baseinfo_up_rsp(this);
					break;
				case 0xA923:
					msg = new afn_ret_rf_match_msg(this);
					break;
				case 0xA924:
					msg = new afn_ret_rtcm_source_msg(this);
					break;
			}
			// This break keeps type-3 frames, matched or not, out of the type-4 table.
			break;
		case 4:
			// Only type-4 frames reach this table. Codes shared with earlier tables, such as
			// 0x6001, 0x8013 and 0x8029, map to different classes here.
			switch (uAFN) {
				case 0x1:
					msg = new msg_modeset_servo_ext_ack(this);
					break;
				case 0x309:
					msg = new msg_wp_req_ext_rsp(this);
					break;
				case 0x707:
					msg = new msg_uploadwp_req_ext_rsp(this);
					break;
				case 0x1103:
					msg = new msg_avoid_params_ack(this);
					break;
				case 0x2223:
					msg = new msg_agr_par_up_ext_rsp(this);
					break;
				case 0x3302:
					msg = new msg_idle_par_up_ext_rsp(this);
					break;
				case 0x3308:
					msg = new msg_safety_up_ext_rsp(this);
					break;
				case 0x330C:
					msg = new msg_return_up_ext_rsp(this);
					break;
				case 0x330E:
					msg = new msg_limit_up_ext_rsp(this);
					break;
				case 0x3311:
					msg = new msg_ultro_up_ext_rsp(this);
					break;
				case 0x3312:
					msg = new msg_avoid_req_rsq(this);
					break;
				case 0x4444:
					msg = new msg_ack_en_ext_rsp(this);
					break;
				case 0x6001:
					msg = new msg_ser_par_up_ext_rsp(this);
					break;
				case 0x8013:
					msg = new msg_gain_par_up_ext_rsp(this);
					break;
				case 0x8017:
					msg = new msg_airframe_par_up_ext_rsp(this);
					break;
				case 0x8022:
					msg = new msg_bus_par_req_ext_rsq(this);
					break;
				case 0x8029:
					msg = new msg_control_req_ext_rsp(this);
					break;
				case 0x8030:
					msg = new msg_apuroute_ack_rsq(this);
					break;
				case 0x810B:
					msg = new msg_eng_par_get_ext_rsp(this);
					break;
				case 0x8120:
					// The declared length is compared against each class's BRATERIX_MSG_LENGTH,
					// with msg_gcs_extr_up_ext_rsp tested first, so it wins if the two lengths are
					// ever equal.
					if (payloadlen == msg_gcs_extr_up_ext_rsp.BRATERIX_MSG_LENGTH) {
						msg = new msg_gcs_extr_up_ext_rsp(this);
						break;
					} else if (payloadlen == msg_gcs_mid_max_up_ext_rsp.BRATERIX_MSG_LENGTH) {
						msg = new msg_gcs_mid_max_up_ext_rsp(this);
						break;
					}
					// any other length is read as the midpoint reply
				case 0x8121:
					msg = new msg_gcs_mid_up_ext_rsp(this);
					break;
				case 0xA923:
					msg = new AFN_RET_RF_MATCH(this);
					break;
				}
			break;
		}
		// Null here means the frame type matched no case, or a type-3 or type-4 code fell outside
		// its table.
		return msg;
	}	
}
