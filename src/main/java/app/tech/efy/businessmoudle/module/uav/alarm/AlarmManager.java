/*
 * Turns one telemetry snapshot into alarms, operation-log records and a module-status map, and
 * keeps a little state between calls so that later snapshots are compared with earlier ones. Most
 * status fields are strings of digit characters read one index at a time, and the code reads index
 * 31, so those strings must be at least 32 characters long. A digit other than 0 or 1 never equals
 * 1, so it counts as a clear bit. setData always runs the self-check parser and runs the IMU,
 * flight-controller and obstacle parsers only once the self-check flag is set. It then builds
 * transition records against the previous snapshot and only afterwards stores the new one.
 * resetStatus clears all of this state, so the next snapshot is handled as if it were the first.
 */
package app.tech.efy.businessmoudle.module.uav.alarm;

import android.content.Context;
import android.util.Log;

import org.solvotro.finixview.R;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ConvertUtils;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance is stateful: the previous snapshot, the latched first-snapshot bits, the
 * dual-antenna flag and the last self-check state all carry over between setData calls. It must
 * therefore be fed the snapshots of one stream in order, because every transition check compares
 * the new snapshot with whatever was passed last.
 */
public class AlarmManager {

	/**
	 * Holds the snapshot from the previous setData call. It is null before the first call and
	 * after reset, and parseOperateData treats null as the first snapshot: it emits the initial
	 * remote-controller and self-check records and skips every transition check.
	 */
	private UavCurrentInfo currentData;// 当前信息
	
	/**
	 * Formats to at least one integer digit and exactly one decimal, using DecimalFormat's default
	 * half-even rounding; for example 7.06 gives "7.1" and 0.5 gives "0.5".
	 */
	public static DecimalFormat distfnum = new DecimalFormat("##0.0");  

	/**
	 * Each parser builds a fresh list and hands it to setAlarms in turn, so how those lists
	 * combine depends on UavAlarmStatus. The IMU and operation parsers read currentData, which
	 * means they must run before the assignment below.
	 */
	public UavAlarmStatus setData(Context context,String iccid,UavCurrentInfo data) {
		UavAlarmStatus mStatus = new UavAlarmStatus();
		mStatus.setAlarms(parseCheckData(data));
		// Until the self-check bit (FCS check status index 31) is non-zero, only self-check and
		// GPS2-initialising alarms are produced; IMU, flight-controller and obstacle alarms are
		// suppressed entirely.
		if (isCheckFinished(data)) {
			mStatus.setAlarms(parseImuData(context,data));
			mStatus.setAlarms(parseApuData(data));
			mStatus.setAlarms(parseObstData(context,data));
		}
		mStatus.setOperateRecord(parseOperateData(context, iccid, data));
		mStatus.setModuleStatus(parseModuleStatus(data));
		
		// This is stored only after every parser has run, so each parser sees the previous
		// snapshot. Moving it earlier would make every transition compare a snapshot with itself,
		// and no change records would ever be emitted.
		currentData = data;
		return mStatus;
	}
	
	// 设置第一次监听到的数据
	private UavCurrentInfo firstData;
	/**
	 * Latched once, from index 11 of the first snapshot's IMU status. It stays fixed until reset
	 * and gates both isMagError and isAzimuthFault.
	 */
	private int isFirstAloHas= 0;//监听到的第一个数据的高度计是否故障
	private int isFirstGPSHas= 0;//监听到的第一个数据的GPS是否故障
	/**
	 * Set to true when IMU status index 1 goes from 1 in the previous snapshot to 0 in the current
	 * one, and set back to false on a 0-to-1 edge. Any other pair leaves it unchanged, so the flag
	 * persists across calls until the opposite edge is seen.
	 */
	private boolean isAzimuth= false;//设置双天线模式是否正常
	/**
	 * Naming pattern: imuStaRcN is index 32-N of the IMU status, and imuExtStaRcN is index 32-N of
	 * the extended status; for example, imuStaRc13 is index 19 and imuExtStaRc21 is index 11. The
	 * two local flags make some alarms exclusive within one call, which is why the GPS and
	 * magnetometer checks must run before the checks that test those flags.
	 */
	private ArrayList<UavAlarm> parseImuData(Context mContext, UavCurrentInfo data) {
		ArrayList<UavAlarm> currentAlarms = new ArrayList<UavAlarm>();
		String imuInfo = data.getImuStatus();
		boolean isMagAdd = false;// 是否添加过磁异常报警信息
		boolean isGpsAdd = false;// 是否添加过GPS报警信息

		// Runs only on the first call after construction or reset. It reads indexes 19 and 11, and
		// those values are then fixed for the session.
		if (firstData==null) {
			firstData = data;
			isFirstGPSHas= Integer.parseInt(String.valueOf(firstData.getImuStatus().charAt(19)));//取出监听到的第一个数据GPS通讯故障位,1:故障,0:正常
			isFirstAloHas=Integer.parseInt(String.valueOf(firstData.getImuStatus().charAt(11)));//取出监听到的第一个数据高度计通讯故障位,1:故障,0:正常
		}
		
		//监控设置双天线模式
		if (currentData!=null) {
			// Needs a previous snapshot, so the very first call can never change isAzimuth.
			int lastIsAzimuth= Integer.parseInt(String.valueOf(currentData.getImuStatus().charAt(1)));//取出上一次监听到的设置双天线模式是否正常,1:正常,0:异常
			int AzimuthIsNew= Integer.parseInt(String.valueOf(imuInfo.charAt(1)));//取出当前监听的设置双天线模式是否正常,1:正常,0:异常
			if(lastIsAzimuth ==1 && AzimuthIsNew==0){
				Log.i("33333", "****************************设置出现双天线异常");
				isAzimuth=true;
			}else if (lastIsAzimuth == 0 &&AzimuthIsNew==1) {
				Log.i("33333", "****************************设置双天线正常");
				isAzimuth=false;
			}
		}
		
		// Integer.parseInt on a single character throws NumberFormatException for any non-digit,
		// so one bad character aborts the whole setData call.
		int imuStaRc1 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(31)));// RC通讯故障
		int imuStaRc2 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(30)));// RC数据异常故障
		int imuStaRc3 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(29)));// IMU数据未刷新故障
		int imuStaRc4 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(28)));// imu自检故障
		int imuStaRc5 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(27)));// 数据异常
		int imuStaRc6 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(26)));// 备用
		int imuStaRc7 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(25)));// 备用
		int imuStaRc8 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(24)));// 加速度计故障
		int imuStaRc9 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(23)));// 陀螺仪故障
		int imuStaRc10 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(22)));// 气压1故障
		int imuStaRc11 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(21)));// 气压2故障
		int imuStaRc12 = Integer.parseInt(String.valueOf(imuInfo.charAt(20)));// 电子罗盘故障
		int imuStaRc13 = Integer.parseInt(String.valueOf(imuInfo.charAt(19)));// GPS1故障
		int imuStaRc14 = Integer.parseInt(String.valueOf(imuInfo.charAt(18)));// GPS2故障
		int imuStaRc15 = Integer.parseInt(String.valueOf(imuInfo.charAt(17)));// 0：单天线，1：双天线
		int imuStaRc16 = Integer.parseInt(String.valueOf(imuInfo.charAt(16)));// 双天线定位使用天线状态；0：MAIN,1：SLAVE
		int imuStaRc17 = Integer.parseInt(String.valueOf(imuInfo.charAt(15)));// 备用
		int imuStaRc18 = Integer.parseInt(String.valueOf(imuInfo.charAt(14)));// 激光测距模块
		int imuStaRc19 = Integer.parseInt(String.valueOf(imuInfo.charAt(13)));// 备用
		int imuStaRc20 = Integer.parseInt(String.valueOf(imuInfo.charAt(12)));// GPS通讯故障
		int imuStaRc21 = Integer.parseInt(String.valueOf(imuInfo.charAt(11)));// 高度计通讯故障
		int imuStaRc22 = Integer.parseInt(String.valueOf(imuInfo.charAt(10)));// 磁力计通讯故障
		int imuStaRc23 = Integer.parseInt(String.valueOf(imuInfo.charAt(9)));// 磁力计1故障
		int imuStaRc24 = Integer.parseInt(String.valueOf(imuInfo.charAt(8)));// 磁力计2故障
		int imuStaRc25 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(7)));// 高度计GPS异常
		int imuStaRc26 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(6)));// 备用
		int imuStaRc27 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(5)));// GPS信号异常，无法起飞
		int imuStaRc28 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(4)));// 高度计信号异常
		int imuStaRc29 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(3)));// 高度计GPS不匹配
		int imuStaRc30 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(2)));// 磁异常
		int imuStaRc31 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(1)));// 定位故障
		int imuStaRc32 = Integer
				.parseInt(String.valueOf(imuInfo.charAt(0)));// IMU正常
		
		
		// The extended status follows the same layout and the same 32-character minimum; only the
		// bits listed below are read.
		String imuExtInfo = data.getImuExtStatus();
		int imuExtStaRc1 = Integer
				.parseInt(String.valueOf(imuExtInfo.charAt(31)));// 0：非自动模式，1：自动模式
		int imuExtStaRc3 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(29)));//磁力计干扰
		int imuExtStaRc7 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(25)));//GPS信号弱,不能放飞
		int imuExtStaRc8 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(24)));//备用
		int imuExtStaRc10 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(22)));//定位精度过低,不能放飞
		int imuExtStaRc11 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(21)));//导航数据通讯故障
		int imuExtStaRc15 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(17)));//GPS信号弱
		int imuExtStaRc16 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(16)));
		int imuExtStaRc17 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(15)));//主天线故障
		int imuExtStaRc18 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(14)));//副天线故障
		int imuExtStaRc19 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(13)));//定位卫星数不足
		int imuExtStaRc20 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(12)));//电子指南针故障(激光模式时)
		int imuExtStaRc21 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(11)));//0,GPS2接收机初始化成功1,GPS2接收机正在初始化(未进入固定解状态)
		// While GPS2 is initialising (extended index 11 is 1), the heading, both weak-GPS and both
		// antenna alarms below are held back.
		boolean isNavIniting = (imuExtStaRc21 == 1)?true:false;
		// Any one of these ten bits, including the two marked as reserved, yields a single IMU
		// alarm; several set bits do not add more alarms.
		if (imuStaRc1 == 1 ||// RC通讯故障
				imuStaRc2 == 1 ||// RC数据异常故障
				imuStaRc3 == 1 ||// IMU数据未刷新故障
				imuStaRc4 == 1 ||// imu自检故障
				imuStaRc5 == 1 ||// 数据异常
				imuStaRc6 == 1 ||// 备用
				imuStaRc7 == 1 ||// 备用
				imuStaRc8 == 1 ||// 加速度计故障
				imuStaRc9 == 1 ||// 陀螺仪故障
				imuStaRc12 == 1) {// 电子罗盘故障
			Log.i("33333", "****************************IMU故障");
			currentAlarms.add(new UavAlarm(0, 0, 45,R.string.imu_error,R.string.imu_error_speak));
		}

		if (imuStaRc10 == 1 ||// 气压1故障
				imuStaRc11 == 1) {// 气压2故障
			Log.i("33333", "****************************气压计故障");
			currentAlarms.add(new UavAlarm(1, 0,44, R.string.barometer_error,R.string.barometer_error));
		}
		// Both index 12 and index 5 must be 1. For example, index 12 = 1 with index 5 = 0 adds no
		// alarm and leaves the weak-GPS alarms free to appear. When both are 1, isGpsAdd blocks
		// those two alarms.
		if (imuStaRc20 == 1 && imuStaRc27 == 1) {// GPS通讯故障
			isGpsAdd = true;
			Log.i("33333", "****************************GPS通讯异常");
			currentAlarms.add(new UavAlarm(2, 0, 43, R.string.gps_communication_error,R.string.gps_communication_error));
		}

		if (isMagError(imuStaRc31,imuStaRc13, imuStaRc14, imuStaRc21, imuStaRc22)) {// 磁异常
			Log.i("33333", "****************************磁异常");
			isMagAdd = true;
			currentAlarms.add(new UavAlarm(4, 0, 35, R.string.mag_error,R.string.mag_error));
		}

		// The message depends on extended index 16: a value of 1 picks the double-radio wording,
		// and any other value picks the plain heading wording. Both variants share the first
		// constructor argument 5.
		if (!isNavIniting&&isAzimuthFault(imuStaRc13, imuStaRc14,
				imuStaRc21, imuStaRc22)) {// 航向异常
			Log.i("33333", "****************************航向异常");
			if (imuExtStaRc16 == 1) {
				currentAlarms.add(new UavAlarm(5, 0, 34, R.string.course_error_with_double_radio,R.string.course_error_with_double_radio));
			}else {
				currentAlarms.add(new UavAlarm(5, 0, 34, R.string.course_error,R.string.course_error));
			}
		}

		if (imuExtStaRc3==1 && !isMagAdd) {// 磁力计干扰
			Log.i("33333", "****************************磁力计干扰");
			currentAlarms.add(new UavAlarm(6, 0, 33, R.string.mag_interference,R.string.mag_interference));
		}

		// This and the next check both use first argument 7 but differ in the second. When
		// extended indexes 25 and 17 are both 1, both alarms are added in the same call.
		if (!isNavIniting&&(imuExtStaRc7 == 1 || imuExtStaRc10 == 1 || imuExtStaRc19 == 1)&&!isGpsAdd ) {// GPS信号弱,不能放飞
			currentAlarms.add(new UavAlarm(7, 0, 31, R.string.gps_signal_too_weak_no_fly,R.string.gps_signal_too_weak_no_fly_speak));
		}
		if (!isNavIniting&&imuExtStaRc15 == 1&&!isGpsAdd ) {// GPS信号弱
			currentAlarms.add(new UavAlarm(7, 1, 31, R.string.gps_signal_weak,R.string.gps_signal_weak_speak));
		}

		if (imuExtStaRc11 == 1) {// 导航数据通讯故障
			Log.i("33333", "****************************导航数据通讯故障");
			currentAlarms.add(new UavAlarm(8, 0, 46, R.string.nav_data_error,R.string.nav_data_error));
		}
		// The main and secondary antenna alarms are independent, and either can appear while the
		// navigation-data alarm above is also present.
		if (!isNavIniting && imuExtStaRc17 == 1) {//主天线故障
			currentAlarms.add(new UavAlarm(28, 0, 46, R.string.antenna_zhu_error,R.string.antenna_zhu_error));
		}
		if (!isNavIniting && imuExtStaRc18 == 1) {//副天线故障
			currentAlarms.add(new UavAlarm(35, 0, 46, R.string.antenna_fu_error,R.string.antenna_fu_error));
		}

		// A distance of 0 gives the in-fence text, and 1 to 120 gives the distance text; for
		// example, 35 produces the distance prefix, then "35", then the unit string. Negative
		// values and values above 120 leave s empty, so no fence alarm is added. Here the distance
		// itself is passed as the third constructor argument instead of a fixed number.
		int distance = data.getFenceDist();
		Log.v("e_fence", "imu distance : "+distance);
		String s = "";
		if(distance == 0){
			s = mContext.getString(R.string.already_in_fence);
		}else if(distance <= 120 && distance > 0){
			s = mContext.getString(R.string.distance_from_fence) + distance + mContext.getString(R.string.distance_from_fence_unit);
		}
		if(!s.equals("")){
			currentAlarms.add(new UavAlarm(29, 1, distance, s,s));
		}
		

		return currentAlarms;
	}

	// 自检是否完成
	private boolean isCheckFinished(UavCurrentInfo data){
        // Any digit other than 0 at index 31 counts as finished, so both 1 and 2 pass the gate.
        int apuCheckType1 = Integer.parseInt(String.valueOf(data
                .getFcsChkSta().charAt(31)));// 自检
        boolean isCheckedFinished = (apuCheckType1 == 0) ? false:true;
        
        return isCheckedFinished;
	}
	
	/**
	 * The self-check alarm appears only while index 31 is 0. If index 30 is also 0, the check is
	 * still running. Otherwise the failure alarm comes from an else-if chain in the order IMU
	 * (28), power (23), GNS (21), magnetometer (19), so at most one is reported: with indexes 28
	 * and 23 both 1, only the IMU alarm appears.
	 */
	private List<UavAlarm> parseCheckData(UavCurrentInfo data) {
		List<UavAlarm> currentAlarms = new ArrayList<UavAlarm>();

		String apuCheckStatus = data.getFcsChkSta();
		int apuCheckType1 = Integer.parseInt(String.valueOf(apuCheckStatus
				.charAt(31)));// 自检
		int apuCheckType2 = Integer.parseInt(String.valueOf(apuCheckStatus
				.charAt(30)));// 自检有效
		int apuCheckType4 = Integer.parseInt(String.valueOf(apuCheckStatus
				.charAt(28)));// IMU自检
		int apuCheckType9 = Integer.parseInt(String.valueOf(apuCheckStatus
				.charAt(23)));// 电源自检
		int apuCheckType11 = Integer.parseInt(String.valueOf(apuCheckStatus
				.charAt(21)));// GNS模块自检
		int apuCheckType13 = Integer.parseInt(String.valueOf(apuCheckStatus
				.charAt(19)));// 地磁模块自检
		
		if (apuCheckType1 == 0) {// 自检
			if (apuCheckType2 == 0) {// 自检中
				Log.i(" 12344", "****************************自检中");
				currentAlarms.add(new UavAlarm(14, 1, 20, R.string.apu_checking,R.string.apu_checking));
			} else {// 自检完成
				if (apuCheckType4 == 1) {
					Log.i(" 12344", "****************************IMU自检失败");
					currentAlarms.add(new UavAlarm(15, 1, 19, R.string.imu_check_error,R.string.imu_check_error_speak));
				} else if (apuCheckType9 == 1) {
					Log.i(" 12344", "****************************电源自检失败");
					currentAlarms.add(new UavAlarm(16, 1, 19, R.string.battery_check_error,R.string.battery_check_error));
				} else if (apuCheckType11 == 1) {
					Log.i(" 12344", "****************************GNS自检失败");
					currentAlarms.add(new UavAlarm(17, 1, 19, R.string.gns_check_error,R.string.gns_check_error_speak));
				} else if (apuCheckType13 == 1) {
					Log.i(" 12344", "****************************地磁自检失败");
					currentAlarms.add(new UavAlarm(18, 1, 19, R.string.mag_check_error,R.string.mag_check_error));
				}
			} 
		}
		// This check runs regardless of the self-check state, so the GPS2-initialising alarm can
		// appear even before the IMU parser is allowed to run.
		String imuExtInfo = data.getImuExtStatus();
		int imuExtStaRc21 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(11)));// 0：GPS2_已成功初始化 1：GPS2_未初始化
		boolean Rc21 = (imuExtStaRc21 == 1)?true:false;
		if (Rc21) {
			currentAlarms.add(new UavAlarm(32, 1, 19, R.string.gps_initing,R.string.gps_initing));
		}
		
		return currentAlarms;
	}


	
	// 重置状态
	private void reset() {
		// Clears every piece of cross-call state, so the next setData re-latches firstData, skips
		// all transition checks and emits the initial records again.
		firstData = null;
		isFirstAloHas= 0;
		isFirstGPSHas= 0;
		isAzimuth = false;
		currentData = null;
		// -1 matches none of the three check states 0, 1 and 2.
		lastCheckSttus = -1;
	}

	// 每次判断磁异常时会判断是否刚开机初始化
	private boolean isMagError(int imuStatus31,int imuStatus13, int imuStatus14, int imuStatus21, int imuStatus22) {
		// Always returns false while both latched first-snapshot bits are 0. Otherwise it returns
		// true only when index 1 is not 1, and a GPS bit (19 or 18) and a bit at 11 or 10 are both
		// set. For example, with latched GPS = 1 and index 1 = 0, index 19 = 1 and index 10 = 1
		// give true, while index 19 = 1 alone gives false.
		boolean isMagError = false;

		if (isFirstAloHas==0 && isFirstGPSHas==0) {//判断是否刚开机,1:没有接收到,传感器通讯故障
			isMagError = false;
		}else {//如果已经过初始化
			 if (imuStatus31!= 1 ) {// 1:定位故障
				boolean gpsEroor = (imuStatus13 == 1 || imuStatus14 == 1); // 1:GPS故障
				boolean AloEroor = (imuStatus21 == 1 || imuStatus22 == 1);// 1:高度计或磁力计通讯故障
				if (gpsEroor && AloEroor) {
					isMagError = true;
				}
			}
		}
		return isMagError;
	}

	// 每次判断航向异常时会判断是否刚开机初始化
	private boolean isAzimuthFault(int imuStaRc13, int imuStaRc14,
			int imuStaRc21, int imuStaRc22) {
		// Returns false whenever isAzimuth is false. When isAzimuth is true and both latched bits
		// are 0, it stays true on every call until isAzimuth is cleared. When either latched bit
		// is 1, it is true only if a GPS bit (19 or 18) and a bit at 11 or 10 are both set.
		boolean isAzimuthFault = true;
		if (isAzimuth) {//如果是双天线...
			if (isFirstGPSHas!=0 || isFirstAloHas!=0) {//如果是开机初始化...
				boolean gpsEroor = (imuStaRc13 == 1 || imuStaRc14 == 1); // 1:GPS故障
				boolean AloEroor = (imuStaRc21 == 1 || imuStaRc22 == 1);// 1:高度计或磁力计通讯故障
				if (!(gpsEroor && AloEroor)) {//不同时故障
					isAzimuthFault = false;
				}
			}
		}else {
			isAzimuthFault = false;
		}
		return isAzimuthFault;
	}

	/**
	 * Reads two separate strings, the FCS status bits and the FCS alarm bits (the reasons
	 * unlocking is refused), and adds one alarm per set bit; unlike the self-check chain, none of
	 * these checks exclude each other. The GPS satellite-count and dual-antenna checks are
	 * suppressed while GPS2 is initialising, using the same extended index 11 as the IMU parser.
	 */
	private ArrayList<UavAlarm> parseApuData(UavCurrentInfo data) {
		ArrayList<UavAlarm> currentAlarms = new ArrayList<UavAlarm>();
		String apuStatus = data.getFcsStatus();
		String imuExtInfo = data.getImuExtStatus();
		int imuExtStaRc21 = Integer.parseInt(String.valueOf(imuExtInfo.charAt(11)));// 0：GPS2_已成功初始化 1：GPS2_未初始化
		boolean isNavIniting = (imuExtStaRc21 == 1)?true:false;
		int apuStatus6 = Integer.parseInt(String.valueOf(apuStatus.charAt(26)));//断药检测,1:断药
		int apuStatus10 = Integer.parseInt(String.valueOf(apuStatus.charAt(22)));//GPS卫星个数小于5
		
		int apuStatus15 = Integer.parseInt(String.valueOf(apuStatus.charAt(21)));
		int apuStatus17 = Integer.parseInt(String.valueOf(apuStatus.charAt(15)));//姿态过大
		int apuStatus18 = Integer.parseInt(String.valueOf(apuStatus.charAt(14)));//加速度超限
		int apuStatus21 = Integer.parseInt(String.valueOf(apuStatus.charAt(11)));//超出限飞距离
		int apuStatus22 = Integer.parseInt(String.valueOf(apuStatus.charAt(10)));//雷达通讯故障
		int apuStatus24 = Integer.parseInt(String.valueOf(apuStatus.charAt(8)));//超限飞高度
		int apuStatus26 = Integer.parseInt(String.valueOf(apuStatus.charAt(7)));//编码器故障
		
		if (apuStatus6 == 1) {// 断药
			Log.i(" 12344", "****************************断药");
			currentAlarms.add(new UavAlarm(9, 0, 32, R.string.break_drag,R.string.break_drag));
		}
		if (apuStatus10 == 1 && !isNavIniting) {// GPS卫星个数小于5
			Log.i(" 12344", "****************************GPS丢星");
			currentAlarms.add(new UavAlarm(10, 0, 49, R.string.gps_no_sate,R.string.gps_no_sate_speak));
		}

		if (apuStatus22==1) {//雷达通讯故障
			currentAlarms.add(new UavAlarm(30, 0, 48, R.string.radar_error,R.string.radar_error_speak));
		}
		// The attitude alarm needs the lock state too, so an attitude bit set while isLockState()
		// is false adds nothing.
		if (apuStatus17 == 1 && data.isLockState()) {// 姿态过大
			Log.i(" 12344", "****************************姿态过大");
			currentAlarms.add(new UavAlarm(12, 0, 48, R.string.posture_more,R.string.posture_more));
		}
		if (apuStatus18 == 1) {// 加速度超限
			Log.i(" 12344", "****************************加速度超限");
			currentAlarms.add(new UavAlarm(13, 0, 47, R.string.acc_more,R.string.acc_more));
		}

		if (apuStatus21 == 1) {// 超出限飞距离
			Log.i(" 12344", "****************************超出限飞距离");
			currentAlarms.add(new UavAlarm(26, 1, 12, R.string.distance_more,R.string.distance_more));
		}
		if (apuStatus24 == 1) {//超限飞高度
			Log.i(" 12344", "****************************超出限高距离");
			currentAlarms.add(new UavAlarm(31, 1, 12, R.string.exceed_height,R.string.exceed_height));
		}

		// The FCS alarm value is turned into a string and must also reach index 31; index 31 here
		// is the locked or no-fly bit.
		String apuAlarmStatus = String.valueOf(data.getFcsAlarm());
		int apuAlarm1 = Integer.parseInt(String.valueOf(apuAlarmStatus.charAt(31)));// 0：未锁定
		int apuAlarm2 = Integer.parseInt(String.valueOf(apuAlarmStatus.charAt(30)));// 0：电量充足
		int apuAlarm4 = Integer.parseInt(String.valueOf(apuAlarmStatus.charAt(28)));// 0：药量充足
		int apuAlarm5 = Integer.parseInt(String.valueOf(apuAlarmStatus.charAt(27)));// 0：云后台未加锁
		int apuAlarm6 = Integer.parseInt(String.valueOf(apuAlarmStatus.charAt(26)));// 0：航灯正常
		int apuAlarm7 = Integer.parseInt(String.valueOf(apuAlarmStatus.charAt(25)));// 0：双天线状态正常
		int apuAlarm8 = Integer.parseInt(String.valueOf(apuAlarmStatus.charAt(24)));// 0：未受到磁干扰

		if (apuAlarm1 == 1) {// 1：锁定（含电子围栏位置）
			Log.i(" 12344", "****************************禁飞区内,无法解锁");
			currentAlarms.add(new UavAlarm(19, 1, 18, R.string.no_fly_area_lock,R.string.no_fly_area_lock));
		}
		if (apuAlarm2 == 1) {// 1：电量低
			Log.i(" 12344", "****************************电量低，无法解锁");
			currentAlarms.add(new UavAlarm(20, 1, 17, R.string.battery_low_lock,R.string.battery_low_lock));
		}
		// This reuses first argument 9, the same value as the break-drag alarm above, but with a
		// different second argument, so both can be present in one list.
		if (apuAlarm4 == 1) {// 1：药量不足
			Log.i(" 12344", "****************************药量不足,无法解锁");
			currentAlarms.add(new UavAlarm(9, 1, 16, R.string.no_drag_lock,R.string.no_drag_lock));
		}
		if (apuAlarm5 == 1) {// 1：云后台加锁
			Log.i(" 12344", "****************************云后台加锁，无法解锁");
			currentAlarms.add(new UavAlarm(21, 1, 15, R.string.cloud_lock,R.string.cloud_lock));
		}
		if (apuAlarm6 == 1) {// 1：无航灯
			Log.i(" 12344", "****************************无航灯,无法解锁");
			currentAlarms.add(new UavAlarm(22, 1, 14, R.string.no_light_lock,R.string.no_light_lock));
		}
		if (apuAlarm7 == 1 && !isNavIniting) {// 1：双天线异常
			Log.i(" 12344", "****************************双天线异常，无法解锁");
			currentAlarms.add(new UavAlarm(23, 1, 13, R.string.antenna_error_lock,R.string.antenna_error_lock));
		}
		if (apuAlarm8 == 1) {// 1：受到磁干扰
			Log.i(" 12344", "****************************磁干扰,无法解锁");
		}

		return currentAlarms;
	}

	/**
	 * Holds the self-check state recorded by the previous call: 0 is checking (indexes 31 and 30
	 * both 0), 2 is failed (31 is 0, 30 is not), 1 is success (31 is not 0), and -1 means none
	 * yet.
	 */
	private int lastCheckSttus = -1;

	private ArrayList<OperateRecord> parseOperateData(Context context,
			String deviceId, UavCurrentInfo data) {

		// Records describe changes between currentData and data, and each is stamped with the
		// current wall-clock time via ConvertUtils. The first snapshot is the exception: it only
		// records the remote-controller state and the self-check state, because every comparison
		// below is guarded against a null currentData.
		ArrayList<OperateRecord> currentRecords = new ArrayList<OperateRecord>();

		// Records fire only on a lock-state edge; two locked snapshots in a row produce nothing.
		if (currentData!=null&&currentData.isLockState() != data.isLockState()) {
			if (data.isLockState()) {
				Log.i("33333", "****************************植保机加锁");
				currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.the_dronw_has_locked),
							deviceId));
			} else {
				Log.i("33333", "****************************植保机解锁");
				currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()),
							context.getString(R.string.the_drone_has_unlocked), deviceId));
			}
		}
		
		// A sprayer value of -20 or less counts as closed, and anything above counts as open. For
		// example, -25 followed by 10 records "open", 10 followed by -20 records "close", and -30
		// followed by -21 records nothing.
		if (currentData!=null) {
			int currentData1 = currentData.getSprayerChannel();// 喷头状态
			int sprayerChannel = data.getSprayerChannel();// 喷头状态
			if (currentData1 <= -20) {//如果上次是关...
				if (sprayerChannel>-20) {//如果现在是开...
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.pentou_open),
							deviceId));
				}
			}else {//如果上次是开...
				if (sprayerChannel<=-20) {//如果现在是关...
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.pentou_close),
							deviceId));
				}
			}
		}
		
		if(currentData != null){
			int distance = data.getFenceDist();
			Log.v("e_fence", "distance : "+distance);
			if(distance == 0 && currentData.getFenceDist() != 0){
				String s = context.getString(R.string.in_dianziweilan);
			}else if(distance <= 120 && distance > 0){
				String s = context.getString(R.string.distance_to_dianziweilan) + distance + context.getString(R.string.meter);
			}
		}else{
			int distance = data.getFenceDist();
			Log.v("e_fence", "distance : "+distance);
			if(distance == 0){
				String s = context.getString(R.string.in_dianziweilan);
			}else if(distance <= 120 && distance > 0){
				String s = context.getString(R.string.distance_to_dianziweilan) + distance + context.getString(R.string.meter);
				String s1 = context.getString(R.string.distance_to_dianziweilan) + distance + context.getString(R.string.meter);
			}
		}
		
		// RC status 2 means not connected; any other value, including 0, is recorded as connected.
		if(currentData==null){
			if (data.getRcStatus() == 2) {
				Log.i("33333", "****************************遥控器未接入");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()),
						context.getString(R.string.telecontroller_unconncted), deviceId,true));
			}else{
				Log.i("33333", "****************************遥控器已接入");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()),
						context.getString(R.string.telecontroller_connected), deviceId));
			}
		}else{
			//判断遥控器接入回话
			boolean preRMDisconnected = (currentData.getRcStatus() == 2);
			// Only edges into or out of status 2 are recorded, so a change from 0 to 1 produces no
			// record.
			boolean tempRMDisconnected = (data.getRcStatus() == 2);
			if(!preRMDisconnected && tempRMDisconnected){
				Log.i("33333", "****************************遥控器断开");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()),
						context.getString(R.string.disconnected_to_telecontroller), deviceId,true));
			}else if(preRMDisconnected && !tempRMDisconnected){
				Log.i("33333", "****************************遥控器插入");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()),
						context.getString(R.string.connected_to_telecontroller), deviceId));
			}
		}
		
		// On the first snapshot, the state is recorded unconditionally and seeds lastCheckSttus.
		// Later calls record only when the derived state differs; for example, states 0, 0, 1
		// yield "self checking", then nothing, then "success".
		String apuCheckStatus = data.getFcsChkSta();
		if (currentData == null) {
			int apuCheckType1 = Integer.parseInt(String.valueOf(apuCheckStatus
					.charAt(31)));// 自检
			int apuCheckType2 = Integer.parseInt(String.valueOf(apuCheckStatus
					.charAt(30)));// 自检有效
			if (apuCheckType1 == 0) {// 自检
				if (apuCheckType2 == 0) {// 自检中
					lastCheckSttus = 0;
					Log.i("33333", "****************************自检中");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_is_self_checking),
							deviceId));
				} else {// 自检失败
					lastCheckSttus = 2;
					Log.i("33333", "****************************自检失败");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_failed_self_checking),
							deviceId));
				}
			} else {// 自检成功
				lastCheckSttus = 1;
				Log.i("33333", "****************************自检成功");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_success_self_checking),
						deviceId));
			}
		} else {
			int apuCheckType1 = Integer.parseInt(String.valueOf(apuCheckStatus
					.charAt(31)));// 自检
			int apuCheckType2 = Integer.parseInt(String.valueOf(apuCheckStatus
					.charAt(30)));// 自检有效
			int currentCheckStatus = 0;
			if (apuCheckType1 == 0) {// 自检
				if (apuCheckType2 == 0) {// 自检中
					currentCheckStatus = 0;
				} else {
					currentCheckStatus = 2;// 自检失败
				}
			} else {// 自检成功
				currentCheckStatus = 1;
			}

			if (lastCheckSttus != currentCheckStatus) {// 与上次自检状态不同
				if (currentCheckStatus == 0) {// 开始自检
					Log.i("33333", "****************************开始自检");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_started_self_checking),
							deviceId));
				} else if (currentCheckStatus == 1) {// 自检成功
					Log.i("33333", "****************************自检成功");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_success_self_checking),
							deviceId));
				} else if (currentCheckStatus == 2) {// 自检失败
					Log.i("33333", "****************************自检失败");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_failed_self_checking),
							deviceId));
				}
			}
			// Updated on every later call, even when no record is added, so one state change
			// produces exactly one record.
			lastCheckSttus = currentCheckStatus;
		}

		// Modes 0 and 1 both record the manual-mode message. Mode values not listed (for example
		// 3, 4, 5 or 10) change silently with no record.
		if (!(currentData==null || currentData.getMode() == data.getMode())) {// 模式切换
			switch (data.getMode()) {
			case 0:// 锁定
			case 1:// 手动
				Log.i("33333", "****************************切换至手动模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_manual_mode), deviceId,true));
				break;
			case 2:// 增稳
				Log.i("33333", "****************************切换至增稳模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_stabilizatoin_mode), deviceId,true));
				break;
			case 6:// 返航
				Log.i("33333", "****************************切换至返航模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_return_mode), deviceId,true));
				break;
			case 7:// 失控保护
				Log.i("33333", "****************************切换至失控保护模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_out_of_control_mode), deviceId,true));
				break;
			case 8:// 丢星保护
				Log.i("33333", "****************************切换至丢星保护模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_loss_of_satellite_mode), deviceId,true));
				break;
			case 9:// AB点
				Log.i("33333", "****************************切换至AB点模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_ab_point_mode), deviceId,true));
				break;
			case 11:// 姿态
				Log.i("33333", "****************************切换至姿态模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_flight_attitude_mode), deviceId,true));
				break;
			case 12:// 起飞
				Log.i("33333", "****************************切换至起飞模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_take_off_mode), deviceId,true));
				break;
			case 13:// 降落
				Log.i("33333", "****************************切换至降落模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_landing_mode), deviceId,true));
				break;
			case 14:// 全自主
				Log.i("33333", "****************************切换至全自主模式");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.swit_autonomous_mode), deviceId,true));
				break;
			}
		}

		// Both the previous and the current mode must be 14. Entering mode 14 from another mode
		// therefore records only the mode switch above, and sub-state changes are recorded from
		// the next snapshot onwards.
		if (!(currentData==null|| currentData.getMode() != 14) && data.getMode() == 14) {// 全自主
			if (!(currentData==null|| currentData.getState() == data.getState())) {// 子模式改变
				switch (data.getState()) {
				case 1:// 开始起飞
					Log.i("33333", "****************************全自主-开始起飞");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.auto_taking_off), deviceId,true));
					// When taking off in autonomous mode with the sprayer at -20 or below, a
					// second record with a fixed literal message is added alongside the take-off
					// record.
					if (data.getSprayerChannel() <= -20) {
						currentRecords.add(new OperateRecord(ConvertUtils
								.longTime2String(System.currentTimeMillis()), "喷洒未打开", deviceId,true));
					}
					break;
				case 2:// 飞往起飞辅助点
					Log.i("33333", "****************************全自主-飞往起飞辅助点");
					currentRecords
							.add(new OperateRecord(ConvertUtils
									.longTime2String(System
											.currentTimeMillis()), context.getString(R.string.auto_flying_to_tkoff_point),
									deviceId));
					break;
				case 3:// 飞往航线中
					Log.i("33333", "****************************全自主-飞往航线中");
					currentRecords
							.add(new OperateRecord(ConvertUtils
									.longTime2String(System
											.currentTimeMillis()), context.getString(R.string.auto_flying_to_planned_route),
									deviceId));
					break;
				case 4:// 作业中
					Log.i("33333", "****************************全自主-作业中");
					currentRecords.add(new OperateRecord(
							ConvertUtils.longTime2String(System
									.currentTimeMillis()), context.getString(R.string.auto_starting_work),
							deviceId));
					break;
				case 5:// 暂停
					Log.i("33333", "****************************全自主-暂停");
					currentRecords.add(new OperateRecord(
							ConvertUtils.longTime2String(System
									.currentTimeMillis()), context.getString(R.string.auto_pausing), deviceId));
					break;
				case 6:// 飞往返航辅助点
					Log.i("33333", "****************************全自主-飞往返航辅助点");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System
									.currentTimeMillis()), context.getString(R.string.auto_flying_to_land_aux_point),
							deviceId));
					break;
				case 7:// 开始返航
					Log.i("33333", "****************************全自主-开始返航");
					currentRecords.add(new OperateRecord(ConvertUtils
							.longTime2String(System.currentTimeMillis()), context.getString(R.string.auto_returning), deviceId,true));
					break;
				case 8:// 开始降落
					Log.i("33333", "****************************全自主-开始降落");
					currentRecords.add(new OperateRecord(
							ConvertUtils.longTime2String(System
									.currentTimeMillis()), context.getString(R.string.auto_landing), deviceId,true));
					break;
				}
			}
		}

		// 离地/着陆
		if (!(currentData==null|| currentData.getTakeoffFlag() == data.getTakeoffFlag())) {
			// A flag of 0 is recorded as landed, and any other value as taken off; nothing is
			// recorded unless the flag changed.
			if (data.getTakeoffFlag() == 0) {// 着陆状态
				Log.i("33333", "****************************植保机已降落");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_has_landed), deviceId,true));
			} else {// 起飞状态
				Log.i("33333", "****************************植保机已离地");
				currentRecords.add(new OperateRecord(ConvertUtils
						.longTime2String(System.currentTimeMillis()), context.getString(R.string.drone_has_taked_off), deviceId,true));
			}
		}

		// A,B点
		if (!(currentData==null|| currentData.getMode() != 2 && currentData.getMode() != 9)) {// 增稳/AB点
			// Because && binds tighter than ||, the outer test requires the previous mode to be 2
			// or 9, and this one requires the current mode to be 2 or 9 as well. For example,
			// previous mode 2, current mode 9 and an A/B state change from 0 to 1 records point A.
			// A/B state values other than 1, 2 and 3 are ignored.
			if (data.getMode()==2 ||data.getMode()==9) {
				if (!(currentData==null||currentData.getAbState() == data.getAbState())) {
					switch (data.getAbState()) {
					case 1:// 记录A
						Log.i("33333", "****************************记录A");
						currentRecords.add(new OperateRecord(ConvertUtils
								.longTime2String(System.currentTimeMillis()), context.getString(R.string.record_a_point), deviceId,true));
						break;
					case 2:// 记录B
						Log.i("33333", "****************************记录B");
						currentRecords.add(new OperateRecord(ConvertUtils
								.longTime2String(System.currentTimeMillis()), context.getString(R.string.record_b_point), deviceId,true));
						break;
					case 3:// 清除AB
						Log.i("33333", "****************************清除AB");
						currentRecords.add(new OperateRecord(ConvertUtils
								.longTime2String(System.currentTimeMillis()), context.getString(R.string.record_ab_point), deviceId,true));
						break;
					}
				}
			}
		}

		return currentRecords;
	}
	
	/**
	 * FM03 is true when index 7 of the module-access string is 0, and it defaults to true for a
	 * string of one character or fewer; any longer string must hold at least eight characters.
	 * LASER is true unless IMU index 14 is 1. AVOID is true when any of obstacle-sensor indexes 7,
	 * 6 or 5 is 1, and false for a string of one character or fewer.
	 */
	private ModuleStatusMap parseModuleStatus(UavCurrentInfo data) {
		ModuleStatusMap map = new ModuleStatusMap();
		Map<String, Boolean> status = new HashMap<String, Boolean>();
		
		String moduleStatus = data.getModuleAccessStatus();
		if(moduleStatus.length() > 1){
			status.put("FM03", (Integer.parseInt(String.valueOf(moduleStatus.charAt(7))) == 0));
		}else{
			status.put("FM03", true);
		}
		
		status.put("LASER", Integer.parseInt(String.valueOf(data.getImuStatus().charAt(14))) != 1);
		
		String avoidStatus = data.getObstSensorState();
		if(avoidStatus.length() > 1){
			int l31 = Integer.parseInt(String.valueOf(avoidStatus.charAt(7)));
			int m31 = Integer.parseInt(String.valueOf(avoidStatus.charAt(6)));
			int r31 = Integer.parseInt(String.valueOf(avoidStatus.charAt(5)));
			status.put("AVOID", l31 == 1 || m31 == 1 || r31 == 1);
		}else{
			status.put("AVOID", false);
		}
		
		map.setMap(status);
		return map;
	}
	
	/**
	 * This is the only public way to clear the session state.
	 */
	public void resetStatus(){
		reset();
	}

	private List<UavAlarm> parseObstData(Context mContext,UavCurrentInfo data) {
		// A null snapshot, or a sensor-state string that is null or one character or less, yields
		// an empty list. A sensor counts as connected when any of indexes 7, 6 or 5 is 1. The
		// near-obstacle alarm needs a distance strictly between 0 and 20, a connected sensor and
		// obstacle avoidance enabled; the communication alarm needs avoidance enabled and no
		// sensor connected, so the two never appear together.
		List<UavAlarm> currentAlarms = new ArrayList<UavAlarm>();
		if (data!=null) {
			double safeDistance = data.getObstSafeDistance();//获取安全距离
			double distance = data.getObstDistance();//获取当前距离
			String sta = data.getObstSensorState();//获取避障状态
			if (sta!=null&&sta.length()>1) {
				int fromHeaderM0 = Integer.parseInt(String.valueOf(sta.charAt(7)));//1,已接入
				int forwardFarLeftM0 = Integer.parseInt(String.valueOf(sta.charAt(6)));//1,已接入
				int forwardCM0 = Integer.parseInt(String.valueOf(sta.charAt(5)));// 1,已接入
				boolean isAvoidAccess = (fromHeaderM0==1||forwardFarLeftM0==1||forwardCM0==1)?true:false;	
				
				if (distance < 20 && distance > 0 && isAvoidAccess && data.isObstEnable()) {//距离小于20
					String sInfoFormat = mContext.getResources().getString(R.string.obst_near);
					String obst_info = String.format(sInfoFormat, distfnum.format(distance)+"");
					// The second argument is 1 when the distance is at least the safe distance and
					// 0 otherwise. For example, a distance of 8.46 with a safe distance of 5 shows
					// "8.5" with flag 1, while a distance of 3 gives flag 0.
					currentAlarms.add(new UavAlarm(25, distance>=safeDistance?1:0, 18, obst_info,obst_info));//提示手动接管
				}
				if (data.isObstEnable() && !isAvoidAccess) {
					currentAlarms.add(new UavAlarm(27, 0, 18, R.string.obst_communication_error,R.string.obst_communication_error));//模块通信异常
				}
			}
		}
		return currentAlarms;
	}
}
