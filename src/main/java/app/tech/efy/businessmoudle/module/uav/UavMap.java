/*
 * Keeps the live set of aircraft, keyed by iccid, and turns incoming telemetry into UavCurrentInfo
 * snapshots that are run through each aircraft's alarm manager and broadcast as BusinessUpdata
 * events. Telemetry arrives along two paths, raw offline frames (the AFN_* structures) and
 * protobuf byte arrays, and both end in the three-argument updatauavItem, which creates a UavItem
 * the first time an iccid is seen. The latest snapshot per iccid is cached in uavCurrentInfoMap so
 * a later low-rate frame can patch its height, distance and go-home limits, which only works after
 * a full frame has arrived for that iccid. refleshState routes component events either to the
 * UavItem named in the event or to all of them. Records built from offline frames go to the local
 * database while the module reports that it is not online.
 */
package app.tech.efy.businessmoudle.module.uav;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarmStatus;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavItem;
import app.tech.efy.businessmoudle.module.uav.data.UavOtherInfo;
import app.tech.efy.businessmoudle.module.uav.data.UavStaticInfo;
import app.tech.efy.businessmoudle.module.uav.db.DbOfflineInfoManager;
import app.tech.efy.businessmoudle.protobuf.UavCurrentInfoProto;
import app.tech.efy.businessmoudle.protobuf.UavLowHZInfoProto;
import app.tech.efy.businessmoudle.utils.ConvertUtils;
import app.tech.efy.businessmoudle.utils.LogFileUtils;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.ardupilotextcmd.msg_servo_data_pmw_swp_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_gyr_acc_data_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_mag_data_ext_rsp;
import app.tech.efy.efyuav.ardupilotextdata.msg_pump_calibration_rsq;
import app.tech.efy.efyuav.offline.AFN_SEND_GH_STATE;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE1;
import app.tech.efy.efyuav.offline.AFN_SEND_UAV_STATE2;
import app.tech.efy.efyuav.offline.AFN_UAV_LOW_STATE;
import app.tech.efy.httpmoduleutils.module.data.Location;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public class UavMap {


    /**
     * Owning module; supplies the context for alarm evaluation, the online check and the MQTT
     * channel used by couldCloudSend.
     */
    BusinessModule businessModule;
    /**
     * Created in initUavMap; the offline-frame path writes a record through it whenever the module
     * is not online.
     */
    DbOfflineInfoManager mDbOfflineInfoManager;

    /**
     * Aircraft keyed by iccid. Being a ConcurrentHashMap, it rejects null keys and values, and
     * iterating it while entries change does not throw ConcurrentModificationException.
     */
    Map<String, UavItem> uavMap = new ConcurrentHashMap<>();
    /**
     * Not locked on anywhere in this class; it is only handed out through getLockHelper.
     */
    Object lockHelper = new Object();
    /**
     * Latest UavCurrentInfo per iccid from either telemetry path, kept so low-rate frames can
     * update limits on it. Unlike uavMap this is a plain HashMap, and entries are never removed
     * here, not even by removeUav.
     */
    Map<String,UavCurrentInfo> uavCurrentInfoMap = new HashMap<>();

   /**
    * Construction creates the offline database manager right away, so the offline path never finds
    * mDbOfflineInfoManager null.
    */
   public UavMap(BusinessModule businessModule){
       this.businessModule = businessModule;
       initUavMap();
    }

    private void initUavMap() {
        mDbOfflineInfoManager = new DbOfflineInfoManager();
    }

    /**
     * Copies the current iccid keys into a new list, so later changes to the map do not show up in
     * the returned list; an empty map gives an empty list.
     */
    public ArrayList<String> getUavMapSn(){
       ArrayList<String> res = new ArrayList<String>();
       for(String sn:uavMap.keySet()){
           res.add(sn);
       }
       return res;
    }

    /**
     * Maps each iccid to the last alarm record stored on its UavItem; that value is only set in
     * updatauavItem when the alarm manager returned a non-null record, so it may be unset for an
     * aircraft.
     */
    public HashMap<String,String> getUavLogMessage(){
       HashMap<String,String> res = new HashMap<>();
       for(String sn:uavMap.keySet()){
           res.put(sn,uavMap.get(sn).getLastLog());
       }
       return res;
    }

    public BusinessModule getBusinessModule() {
        return businessModule;
    }

    public Object getLockHelper() {
        return lockHelper;
    }

    /**
     * Plain key lookup; a null iccid makes ConcurrentHashMap.containsKey throw
     * NullPointerException.
     */
    public boolean contains(String iccid) {
     return    uavMap.containsKey(iccid);
    }

    /**
     * Replaces the whole map with the given list: clear first, then put by iccid, so aircraft
     * missing from the list are dropped and a repeated iccid keeps the last item. Every item needs
     * a non-null iccid because ConcurrentHashMap rejects null keys. The event carries the original
     * list, duplicates included.
     */
    public void updatauavMap(ArrayList<UavItem> uavList) {
        uavMap.clear();
        for (UavItem uavListInfo : uavList) {
            uavMap.put(uavListInfo.getIccid(), uavListInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", uavList);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_MAP_UPDATA", bundle);
    }

    /**
     * Attaches static details to a known aircraft; an unknown iccid leaves the map untouched, yet
     * the static-detail event is still sent. A NullPointerException anywhere in the block is
     * caught and dropped, and no event goes out in that case.
     */
    public void updatauavMap(String iccid,UavStaticInfo uavStaticInfo) {
        try {
            if (uavMap.containsKey(iccid)) {
                uavMap.get(iccid).setUavStaticInfo(uavStaticInfo);
            }
            Bundle bundle = new Bundle();
            bundle.putString("iccid", iccid);
            bundle.putSerializable("data", uavStaticInfo);
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_STATIC_DETAIL_UPDATA", bundle);
        } catch (NullPointerException npe) {
        }
    }


    /**
     * Central update step that both telemetry paths end in. An unseen iccid gets a fresh UavItem
     * first. Only when compareCurrentInfo accepts the snapshot does the alarm manager evaluate it,
     * the operate records get written to disk and the two events fire; a rejected snapshot
     * produces no event. A null iccid or missing data raises NullPointerException, which is caught
     * and logged under the same tag.
     */
    public void updatauavItem(String iccid, UavCurrentInfo uavCurrentInfo, boolean isCloud) {
        try {
            if (!uavMap.containsKey(iccid)) {
                Log.e("TOPP", "\u65b0\u98de\u673a\u4e0a\u7ebf!!!" + iccid);
                uavMap.put(iccid, new UavItem(businessModule));
            }
            // compareCurrentInfo receives isCloud, so the same snapshot may be judged differently
            // depending on whether it came over the cloud or the offline path.
            if(uavMap.get(iccid).compareCurrentInfo(uavCurrentInfo,isCloud)) {
                // setData evaluates the snapshot and returns the alarm list, last record, module
                // status and operate records that are packed into the bundle below.
                UavAlarmStatus tmp = uavMap.get(iccid).getAlarmManager().setData(businessModule.getContext(), iccid, uavCurrentInfo);
                // The stored last log is only overwritten with a non-null record, so
                // getUavLogMessage keeps showing the previous record when this update produced
                // none.
                if (tmp.getLastRecord() != null) {
                    uavMap.get(iccid).setLastLog(tmp.getLastRecord());
                }
                uavMap.get(iccid).setIccid(iccid);
                Bundle bundle = new Bundle();
                bundle.putString("iccid", iccid);
                bundle.putSerializable("data", uavCurrentInfo);
                bundle.putSerializable("alarm", tmp.getUavAlarms());
                bundle.putString("record", tmp.getLastRecord());
                bundle.putSerializable("moduleStatus", tmp.getModuleStatus());
                bundle.putSerializable("voicelist", tmp.getmOperateRecord());
                bundle.putBoolean("isCloud", isCloud);
                // Each operate record is appended to the per-iccid log file before the events are
                // sent.
                for (String str : tmp.getOperateRecord()
                ) {
                    LogFileUtils.writeLogToDisk(iccid, str);
                }
                Log.e("TOPP", "\u98de\u673a\u66f4\u65b0!!!" + iccid);
                // The same bundle goes out twice, first on the inner event and then on the public
                // one, so listeners of both see identical data.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA", bundle);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_CURRENT_DETAIL_UPDATA", bundle);
            }
        }catch(NullPointerException npe){
            Log.e("TOPP", "\u98de\u673a\u66f4\u65b0\u5931\u8d25!!!\u6570\u636e\u7a7a\u6307\u9488\uff1a\uff1a" + npe.toString());
        }

    }

    /**
     * Handles offline frames. A non-null lowState is treated as a limits-only frame: it patches
     * the cached snapshot for iccid and republishes it as non-cloud, and if no full frame has been
     * cached yet it is dropped. Otherwise uavState1, uavState2 and ghState must all be non-null; a
     * null one throws inside the try and is only logged. Full frames build a fresh snapshot, cache
     * it, publish it, and store it together with UavOtherInfo while the module is offline.
     */
    public void updatauavItem(String iccid, AFN_SEND_UAV_STATE1 uavState1, AFN_SEND_UAV_STATE2 uavState2,
                              AFN_SEND_GH_STATE ghState, AFN_UAV_LOW_STATE lowState) {
        if (lowState != null) {
            try {
                UavCurrentInfo uavCurrentInfo = uavCurrentInfoMap.get(iccid);
                if (uavCurrentInfo != null) {
                    // Raw limit values are divided by 10 before being stored, so a raw 300 becomes
                    // 30; the protobuf low-rate path stores its values without any scaling.
                    uavCurrentInfo.setThresholdHeight(lowState.limit_height / 10);
                    uavCurrentInfo.setThresholdDistance(lowState.limit_distance / 10);
                    uavCurrentInfo.setGoHomeHeight(lowState.go_home_height / 10);
                    // The patched object is the same instance held in uavCurrentInfoMap, so the
                    // cache already reflects the new limits before this call.
                    updatauavItem(iccid, uavCurrentInfo, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Timber.d("RC \u66f4\u65b0=" + uavState1.msgNum);
                // an all-zero base serial means no base station is in use
                boolean isBaseUsed = false;
                // bytetoString returns an empty string rather than null when decoding fails, and
                // it is decoded twice here; base use also requires difState to equal 1.
                if (uavState1.difState == 1 && bytetoString(uavState1.baseSn) != null
                        && !bytetoString(uavState1.baseSn).equals("00000000000000000000")) {
                    isBaseUsed = true;
                }
                // Fence distance is filled with Integer.MIN_VALUE rather than read from either
                // frame.
                int fenceDist = Integer.MIN_VALUE;
                // Arguments follow the UavCurrentInfo constructor order and must stay aligned with
                // the protobuf path below. Coordinates are raw integers divided by 1E07, e.g.
                // 1234567890 gives 123.456789. Ground speed is the north/east magnitude over 100,
                // computed in double to keep the squares from overflowing int: N=300, E=400 gives
                // 5.0. Yaw in hundredths of a radian becomes degrees: 157 gives about 89.95.
                // Base-station fix mode, satellite count and HDOP stay 0 unless isBaseUsed.
                UavCurrentInfo uavCurrentInfo = new UavCurrentInfo(uavState2.u8OneKeyStopFlag,
                        uavState2.u8HomeFlag,
                        fenceDist,
                        uavState1.s8Sin7,
                        true,
                        uavState1.u8FlightMode,
                        Math.sqrt((double) uavState1.s16SpedN * uavState1.s16SpedN
                                + (double) uavState1.s16SpedE * uavState1.s16SpedE) / 100.0,
                        uavState2.s16sprspd / 100.0,
                        uavState1.s16Voltage / 100.0,
                        uavState1.u8GNSNum,
                        uavState1.u8FixMode,
                        uavState1.u32FlyTime,
                        0,
                        new Location(uavState1.s32Long / 1E07, uavState1.s32Lati / 1E07, uavState1.s16Alt / 10.0),
                        uavState1.s16Yaw * 180 / 3.141592653589793 / 100.0,
                        uavState1.u16ProgressRate / 10,
                        uavState1.s16Yawaccuracy,
                        uavState1.s16EngSpeed,
                        new Location(uavState2.s32HomeLong / 1E07, uavState2.s32HomeLati / 1E07, uavState2.s16HomeAlti / 10.0),
                        0.1,
                        3.0,
                        uavState1.s16HomeDist / 10.0,
                        (uavState1.u32FCStatus & 1) == 0,
                        8,
                        8,
                        (uavState1.state1 & 1) == 1,
                        ConvertUtils.byteToString(ghState.SN),
                        isBaseUsed ? (int) ghState.fix_mode : 0,
                        isBaseUsed ? (int) ghState.sate_cnt : 0,
                        new Location(ghState.lon, ghState.lati, ghState.alti),
                        ConvertUtils.shortToString(ghState.work_condition),
                        isBaseUsed ? (int) ghState.HDOP : 0,
                        new Location(uavState2.s32BreakLong / 1E07, uavState2.s32BreakLati / 1E07, uavState2.s16BreakHei / 10.0),
                        uavState1.u64Sorties,
                        ConvertUtils.getAutoState(uavState1.u16AutoState),
                        uavState2.s16cmLineDist / 1000.0,
                        uavState2.s32APointLong / 1E07,
                        uavState2.s32APointLati / 1E07,
                        uavState2.s32BPointLong / 1E07,
                        uavState2.s32BPointLati / 1E07,
                        uavState2.s16landcnt,
                        uavState2.u16SprayAcre / 100.0,
                        uavState2.u8ABState,
                        uavState1.qianxunErrno,
                        uavState1.difState,
                        ConvertUtils.intToString(uavState1.u32FcsAlarm),
                        uavState1.u8NaviAlarm,
                        ConvertUtils.intToString(uavState1.u32FCSSChkSta),
                        ConvertUtils.intToString(uavState1.u32FCStatus),
                        ConvertUtils.intToString(uavState1.u32ImuSta),
                        ConvertUtils.intToString(uavState1.u32ImuStaExt),
                        uavState1.u8Locker,
                        uavState1.u8TakeoffFlag,
                        uavState1.s16TargetPointNO,
                        uavState1.u16DistToFly / 10.0,
                        uavState1.u8AltOrigin,
                        uavState1.s16BaroAlt / 10.0,
                        uavState1.s16LidarAlt / 10.0,
                        uavState1.s16GNSAlt / 10.0,
                        uavState1.u8RCStatus,
                        uavState2.u16SprayAcre / 100.0,
                        uavState2.u16SprayCap / 100.0,
                        uavState2.u16SprayTime,
                        uavState2.u32SprayVoyage / 100.0,
                        ConvertUtils.byteToString(uavState1.state2),
                        uavState2.u8AvoidSwitch == 1,
                        uavState2.s16ObstDirection / 100,
                        uavState2.u16ObstDistance / 100,
                        uavState2.u16SafeDistance / 100,
                        ConvertUtils.byteToString(uavState2.u8ObstSensorState),
                        // smart battery data is not part of the offline frames
                        false, "", "", 0.0, 0.0, 0.0, 0.0, 0, 0,
                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                        "", "", 0.0, "", 0, 0, 0, "", "",
                        uavState1.msgNum);
                // Cached before publishing so a following low-rate frame finds this snapshot to
                // patch.
                uavCurrentInfoMap.put(iccid, uavCurrentInfo);
                // Offline frames always publish with isCloud false; there is no couldCloudSend
                // check on this path.
                updatauavItem(iccid, uavCurrentInfo, false);
                // Detailed attitude, sensor and servo values that do not fit UavCurrentInfo; this
                // object is only persisted, never published, and it is built even when the online
                // check below skips the insert.
                UavOtherInfo otherInfo = new UavOtherInfo();
                otherInfo.dateTimeYear = uavState1.u8DateTimeYear;
                otherInfo.dateTimeMonth = uavState1.u8DateTimeMonth;
                otherInfo.dateTimeDay = uavState1.u8DateTimeDay;
                otherInfo.dateTimeHour = uavState1.u8DateTimeHour;
                otherInfo.dateTimeMinute = uavState1.u8DateTimeMinute;
                otherInfo.dateTimeSecond = uavState1.u8DateTimeSecond;
                otherInfo.curFlyTimeId = uavState1.u32CurFlyTimeId;
                otherInfo.GNSHDOP = uavState1.u16GNSHDOP;
                otherInfo.GNSVDOP = uavState1.u16GNSVDOP;
                otherInfo.DGNSAGE = uavState1.u8DGNSAGE;
                otherInfo.roll = uavState1.s16Roll;
                otherInfo.pitch = uavState1.s16Pitch;
                otherInfo.yaw = uavState1.s16Yaw;
                otherInfo.gyroX = uavState1.s16GyroX;
                otherInfo.gyroY = uavState1.s16GyroY;
                otherInfo.gyroZ = uavState1.s16GyroZ;
                otherInfo.spedN = uavState1.s16SpedN;
                otherInfo.spedE = uavState1.s16SpedE;
                otherInfo.spedD = uavState1.s16SpedD;
                otherInfo.accX = uavState1.s16AccX;
                otherInfo.accY = uavState1.s16AccY;
                otherInfo.accZ = uavState1.s16AccZ;
                otherInfo.magX = uavState1.s16MagX;
                otherInfo.magY = uavState1.s16MagY;
                otherInfo.magZ = uavState1.s16MagZ;
                otherInfo.expPitch = uavState1.s16ExpPitch;
                otherInfo.expRoll = uavState1.s16ExpRoll;
                otherInfo.expYaw = uavState1.s16ExpYaw;
                otherInfo.expGx = uavState1.s16ExpGx;
                otherInfo.expGy = uavState1.s16ExpGy;
                otherInfo.expGz = uavState1.s16ExpGz;
                otherInfo.exp_Height = uavState1.s16Exp_Height;
                otherInfo.expSpedX = uavState1.s16ExpSpedX;
                otherInfo.expSpedY = uavState1.s16ExpSpedY;
                otherInfo.expSpedZ = uavState1.s16ExpSpedZ;
                otherInfo.expAccX = uavState1.s16ExpAccX;
                otherInfo.expAccY = uavState1.s16ExpAccY;
                otherInfo.expAccZ = uavState1.s16ExpAccZ;
                otherInfo.bodyOffset0 = uavState1.s16BodyOffset0;
                otherInfo.bodyOffset1 = uavState1.s16BodyOffset1;
                otherInfo.bodyOffset2 = uavState1.s16BodyOffset2;
                otherInfo.engSpeed = uavState1.s16EngSpeed;
                otherInfo.ailOut = uavState1.s16AilOut;
                otherInfo.eleOut = uavState1.s16EleOut;
                otherInfo.thrOut = uavState1.s16ThrOut;
                otherInfo.rudOut = uavState1.s16RudOut;
                otherInfo.cloOut = uavState1.s16CloOut;
                otherInfo.modyAltiBiasBYRC = uavState1.s16ModyAltiBiasBYRC;
                otherInfo.sin0 = uavState1.s8Sin0;
                otherInfo.sin1 = uavState1.s8Sin1;
                otherInfo.sin2 = uavState1.s8Sin2;
                otherInfo.sin3 = uavState1.s8Sin3;
                otherInfo.sin4 = uavState1.s8Sin4;
                otherInfo.sin5 = uavState1.s8Sin5;
                otherInfo.sin6 = uavState1.s8Sin6;
                otherInfo.sin7 = uavState1.s8Sin7;
                otherInfo.sin8 = uavState1.s8Sin8;
                otherInfo.sin9 = uavState1.s8Sin9;
                otherInfo.sin10 = uavState1.s8Sin10;
                otherInfo.sin11 = uavState1.s8Sin11;
                // sout0 and sout1 come from uavState1, while sout2 to sout11 come from uavState2.
                otherInfo.sout0 = uavState1.s8Sout0;
                otherInfo.sout1 = uavState1.s8Sout1;
                otherInfo.sout2 = uavState2.s8Sout2;
                otherInfo.sout3 = uavState2.s8Sout3;
                otherInfo.sout4 = uavState2.s8Sout4;
                otherInfo.sout5 = uavState2.s8Sout5;
                otherInfo.sout6 = uavState2.s8Sout6;
                otherInfo.sout7 = uavState2.s8Sout7;
                otherInfo.sout8 = uavState2.s8Sout8;
                otherInfo.sout9 = uavState2.s8Sout9;
                otherInfo.sout10 = uavState2.s8Sout10;
                otherInfo.sout11 = uavState2.s8Sout11;
                // Expected spray speed is scaled by 100, so a raw 250 becomes 2.5.
                otherInfo.expSprSpd = uavState2.s16ExpSprSpd / 100.0;
                // Both counters are turned into decimal strings by concatenating with an empty
                // string; powerOnNum is cast to int first.
                otherInfo.sortiesNo = "" + (int) uavState1.powerOnNum;
                otherInfo.messageNo = "" + uavState1.msgNum;
                // keep the record locally while there is no connection
                if (!businessModule.getModuleManager().isOnLine()) {
                    mDbOfflineInfoManager.insertOfflineData(iccid, uavCurrentInfo, otherInfo);
                }
            } catch (Exception e) {
                // Any failure in building, publishing or storing a full frame ends up here and is
                // only logged; the cache may already hold the new snapshot if the failure came
                // after the put.
                Log.e("MQTT", "err:" + e.toString());
            }
        }
    }


    /**
     * Returns the live ConcurrentHashMap itself, so callers see and cause changes directly.
     */
    public Map<String, UavItem> getMap() {
        return uavMap;
    }


    /**
     * Gives false when businessModule is null; otherwise the MQTT channel manager decides per
     * iccid. Both protobuf branches publish only when this is true, but they update the cache
     * regardless.
     */
    private boolean couldCloudSend(String iccid){
       boolean isSend = false;
       if(businessModule!=null&&businessModule.getMqttConnectManager().getMqttChannelManager().couldCloudSend(iccid)){
           isSend = true;
       }
       return isSend;
    }

    /**
     * Removes the aircraft if present and always sends the map-update event, this time without a
     * bundle, unlike the list overload of updatauavMap. The cached snapshot in uavCurrentInfoMap
     * is kept.
     */
    public void removeUav(String iccid) {
        if(uavMap.containsKey(iccid)) {
            uavMap.remove(iccid);
        }
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_UAV_MAP_UPDATA");
    }

    /**
     * Stops the watchdog of every aircraft currently in the map, reading the watchDog field
     * directly; aircraft added later start with their own watchdog untouched.
     */
    public void stopAllWatchdog() {
        Iterator iter = uavMap.values().iterator();
        while (iter.hasNext()) {
            UavItem uavItem = (UavItem)iter.next();
            uavItem.watchDog.stopWatchdog();
        }
    }

  /**
   * Dispatches component events by their type string. Offline resets the alarm state of one
   * aircraft; servo, magnetometer, IMU and pump replies look up the aircraft by the iccid bytes in
   * the payload and pass it a distinct numeric code; offline-TCP failures and parameter data reach
   * every aircraft; the HTTP results reach only the aircraft named in the bundle. Unknown types
   * are ignored.
   */
  public void refleshState(ComponentIntent componentIntent){
      switch(componentIntent.getType()){
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_OFFLINE": {
              String iccid = componentIntent.getData().getString("iccid");
              if (uavMap.containsKey(iccid)) {
                  Log.e("TOPP", "\u98de\u673a\u79bb\u7ebf\u91cd\u7f6e\u72b6\u6001" + iccid);
				// Clears the alarm state so that alarms are evaluated afresh once the aircraft
				// reports again.
				uavMap.get(iccid).getAlarmManager().resetStatus();
              }

              break;
          }
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT": {
              // The payload must be a msg_servo_data_pmw_swp_ext_rsp or this cast throws; a
              // missing payload is skipped by the null check.
              msg_servo_data_pmw_swp_ext_rsp servoCurrent = (msg_servo_data_pmw_swp_ext_rsp)componentIntent.getData().getSerializable("data");
              if(servoCurrent != null){
                  // The iccid bytes are decoded as ASCII without trimming, so any padding bytes
                  // stay in the key and the lookup only matches an identical string.
                  String servoIccid = bytetoString(servoCurrent.iccid);
                  if(uavMap.containsKey(servoIccid)) {
                      uavMap.get(servoIccid).refleshState(1,true);
                  }
              }
              break;
          }
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT": {
              Serializable serializableMagData = componentIntent.getData().getSerializable("data");
              // instanceof already rejects null, so payloads of another type are skipped quietly
              // here instead of failing a cast.
              if(serializableMagData != null && serializableMagData instanceof msg_mag_data_ext_rsp){
                  String magCaliIccid = bytetoString(((msg_mag_data_ext_rsp) serializableMagData).iccid);
                  if(uavMap.containsKey(magCaliIccid)) {
                      uavMap.get(magCaliIccid).refleshState(3,true);
                  }
              }
                break;
          }
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT": {
              Serializable serializableImuData = componentIntent.getData().getSerializable("data");
              if(serializableImuData != null && serializableImuData instanceof msg_gyr_acc_data_ext_rsp){
                  String imuIccid = bytetoString(((msg_gyr_acc_data_ext_rsp) serializableImuData).iccid);
                  if(uavMap.containsKey(imuIccid)) {
                      uavMap.get(imuIccid).refleshState(2,true);
                  }
          }
              break;
          }
          // The three connection failure events share one body and fall through to the same loop.
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE":
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
              for (UavItem item:uavMap.values()
                   ) {
                  // ConcurrentHashMap never stores null values, so this check always passes for
                  // entries read from uavMap.
                  if(item!=null){
                      item.refleshBreakState(0,false);
                  }

              }

              break;

          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS":
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR": {
              // An empty or null iccid is ignored, and so is an iccid with no aircraft; the item
              // receives the whole intent and decides for itself from its type.
              String temp = componentIntent.getData().getString("iccid");
              if(!TextUtils.isEmpty(temp)){
                 UavItem item =  uavMap.get(temp);
                 if(item!=null){
                     item.refleshState(componentIntent);
                 }
              }
              break;
          }
          // Every aircraft receives the parameter data and has to filter by itself which entries
          // concern it.
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
              for (UavItem item :
                      uavMap.values()) {
                  item.refleshState(componentIntent);
              }
              break;
          case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT": {
              // As with the servo case, the payload is cast directly and must be a
              // msg_pump_calibration_rsq.
              msg_pump_calibration_rsq pumpCurrent = (msg_pump_calibration_rsq)componentIntent.getData().getSerializable("data");
              if(pumpCurrent != null){
                  String servoIccid = bytetoString(pumpCurrent.iccid);
                  if(uavMap.containsKey(servoIccid)) {
                      uavMap.get(servoIccid).refleshState(4,true);
                  }
              }
              break;
          }
          default:
              break;
      }
  }

    /**
     * Same reset as the offline event, but callable directly; an unknown iccid does nothing.
     */
    public void resetUavAlarm(String iccid) {
        if (uavMap.containsKey(iccid)) {
            Log.e("TOPP", "\u91cd\u7f6eUavAlarm" + iccid);
            uavMap.get(iccid).getAlarmManager().resetStatus();
        }
    }

    /**
     * True when any aircraft's offline manager reports busy. The loop does not stop at the first
     * busy one, and an empty map gives false.
     */
    public boolean isPushDataBusy() {
       boolean isBusy = false;
      for(UavItem item: uavMap.values()){
          if(item.getOfflineManager().isBusy()){
              isBusy = true;
          }
        }
        return isBusy;
    }


    /**
     * Decodes with the ascii charset name; if that charset is not supported the exception is
     * swallowed and an empty string comes back. A null array makes the String constructor throw
     * NullPointerException, which callers in refleshState do not catch.
     */
    private String bytetoString(byte[] temp) {
        String s = "";
        try {
            s = new String(temp, "ascii");
        } catch (UnsupportedEncodingException e) {
        }
        return s;
    }


    /**
     * Protobuf path: exactly one of the two arrays is expected to be null. A null byteArray means
     * byteUavLow carries only limits for the cached snapshot; a null byteUavLow means byteArray is
     * a full snapshot. When both are non-null neither branch runs and nothing happens.
     */
    public void updatauavItem(String iccid, byte[] byteArray, byte[] byteUavLow) {
       if(byteArray ==null){
           UavCurrentInfo uavCurrentInfo = uavCurrentInfoMap.get(iccid);
           // Without a cached snapshot the low-rate frame is dropped, so limits cannot be applied
           // before the first full frame for this iccid.
           if(uavCurrentInfo!=null){
               try {
                   UavLowHZInfoProto.uavLowHZInfo uavLowHZInfo = UavLowHZInfoProto.uavLowHZInfo.parseFrom(byteUavLow);
                   // Limits are copied without scaling, unlike the offline path that divides by
                   // 10.
                   uavCurrentInfo.setThresholdHeight(uavLowHZInfo.getLimitHeight());
                   uavCurrentInfo.setThresholdDistance(uavLowHZInfo.getLimitDistance());
                   uavCurrentInfo.setGoHomeHeight(uavLowHZInfo.getGoHomeHeight());
                   // The cached object has already been changed, so even when cloud sending is
                   // refused the next published snapshot carries these limits.
                   if(couldCloudSend(iccid)){
                       updatauavItem(iccid,uavCurrentInfo,true);
                   }

               } catch (InvalidProtocolBufferException e) {
                   e.printStackTrace();
               }

           }
       }
        if(byteUavLow ==null){
            try {
                UavCurrentInfoProto.uavCurrentInfo uavCurrentInfoProto = UavCurrentInfoProto.uavCurrentInfo.parseFrom(byteArray);
                // Snapshots flagged as not online are dropped entirely, with no cache update and
                // no event.
                if(uavCurrentInfoProto.getUavOnline()){
                    // Argument order must match the offline constructor call above field for
                    // field; these protobuf values are passed on without rescaling.
                    UavCurrentInfo uavCurrentInfo = new UavCurrentInfo(uavCurrentInfoProto.getU8OneKeyStopFlag(),
                            uavCurrentInfoProto.getU8HomeFlag(),
                            uavCurrentInfoProto.getFenceDist(),
                            uavCurrentInfoProto.getSin7(),
                            uavCurrentInfoProto.getUavOnline(),
                            uavCurrentInfoProto.getMode(),
                            uavCurrentInfoProto.getSpeed(),
                            uavCurrentInfoProto.getSplashSpeed(),
                            uavCurrentInfoProto.getVoltage(),
                            uavCurrentInfoProto.getSatelliteNum(),
                            uavCurrentInfoProto.getFixedMode(),
                            uavCurrentInfoProto.getFlyTime(),
                            uavCurrentInfoProto.getErrno(),
                            new Location(uavCurrentInfoProto.getLongtitude(), uavCurrentInfoProto.getLatitude(), uavCurrentInfoProto.getHeight()),
                            uavCurrentInfoProto.getAngle(),
                            uavCurrentInfoProto.getTaskPercent(),
                            uavCurrentInfoProto.getAngleAccuracy(),
                            uavCurrentInfoProto.getEngineSpeed(),
                            new Location(uavCurrentInfoProto.getHomeLongtitude(), uavCurrentInfoProto.getHomeLatitude(), uavCurrentInfoProto.getHomeHeight()),
                            uavCurrentInfoProto.getRtkHeight(),
                            uavCurrentInfoProto.getGroundHeight(),
                            uavCurrentInfoProto.getTakeoffDistance(),
                            uavCurrentInfoProto.getLockState(),
                            uavCurrentInfoProto.getApuState(),
                            uavCurrentInfoProto.getImuState(),
                            uavCurrentInfoProto.getIsUsedBase(),
                            uavCurrentInfoProto.getBaseSN(),
                            uavCurrentInfoProto.getBaseMode(),
                            uavCurrentInfoProto.getBaseSatelliteNum(),
                            new Location(uavCurrentInfoProto.getBaseLongtitude(), uavCurrentInfoProto.getBaseLatitude(), uavCurrentInfoProto.getBaseHeight()),
                            uavCurrentInfoProto.getBaseState(),
                            uavCurrentInfoProto.getBaseHdop(),
                            new Location(uavCurrentInfoProto.getBreakLongtitude(), uavCurrentInfoProto.getBreakLatitude(), uavCurrentInfoProto.getBreakHeight()),
                            uavCurrentInfoProto.getSortieCode(),
                            uavCurrentInfoProto.getState(),
                            uavCurrentInfoProto.getRidgeWidth(),
                            uavCurrentInfoProto.getAPointLong(),
                            uavCurrentInfoProto.getAPointLat(),
                            uavCurrentInfoProto.getBPointLong(),
                            uavCurrentInfoProto.getBPointLat(),
                            uavCurrentInfoProto.getAbPointLandCnt(),
                            uavCurrentInfoProto.getSprayAcre(),
                            uavCurrentInfoProto.getAbState(),
                            uavCurrentInfoProto.getQxServerErrorCode(),
                            uavCurrentInfoProto.getCfSrouce(),
                            uavCurrentInfoProto.getFcsAlarm(),
                            uavCurrentInfoProto.getNaviAlarm(),
                            uavCurrentInfoProto.getFcsChkSta(),
                            uavCurrentInfoProto.getFcsStatus(),
                            uavCurrentInfoProto.getImuStatus(),
                            uavCurrentInfoProto.getImuExtStatus(),
                            uavCurrentInfoProto.getLocker(),
                            uavCurrentInfoProto.getTakeoffFlag(),
                            uavCurrentInfoProto.getTargetPointNO(),
                            uavCurrentInfoProto.getDistToFly(),
                            uavCurrentInfoProto.getAltOrigin(),
                            uavCurrentInfoProto.getBaroAlt(),
                            uavCurrentInfoProto.getLidarAlt(),
                            uavCurrentInfoProto.getGNSAlt(),
                            uavCurrentInfoProto.getRcStatus(),
                            uavCurrentInfoProto.getSprayAcre(),
                            uavCurrentInfoProto.getSprayCap(),
                            uavCurrentInfoProto.getSprayTime(),
                            uavCurrentInfoProto.getSprayVoyage(),
                            uavCurrentInfoProto.getModuleAccessStatus(),
                            uavCurrentInfoProto.getObstEnable(),
                            uavCurrentInfoProto.getObstAngle(),
                            uavCurrentInfoProto.getObstDistance(),
                            uavCurrentInfoProto.getObstSafeDistance(),
                            uavCurrentInfoProto.getObstSensorState(),

                            uavCurrentInfoProto.getIsSbHas(),
                            uavCurrentInfoProto.getSbCompanyNo(),
                            uavCurrentInfoProto.getSbNo(),
                            uavCurrentInfoProto.getSbVolate(),
                            uavCurrentInfoProto.getSbCurrent(),
                            uavCurrentInfoProto.getSbTemp(),
                            uavCurrentInfoProto.getSbElec(),
                            uavCurrentInfoProto.getSbCycleTimes(),
                            uavCurrentInfoProto.getSbHealth(),
                            uavCurrentInfoProto.getSb1Volate(),
                            uavCurrentInfoProto.getSb2Volate(),
                            uavCurrentInfoProto.getSb3Volate(),
                            uavCurrentInfoProto.getSb4Volate(),
                            uavCurrentInfoProto.getSb5Volate(),
                            uavCurrentInfoProto.getSb6Volate(),
                            uavCurrentInfoProto.getSb7Volate(),
                            uavCurrentInfoProto.getSb8Volate(),
                            uavCurrentInfoProto.getSb9Volate(),
                            uavCurrentInfoProto.getSb10Volate(),
                            uavCurrentInfoProto.getSb11Volate(),
                            uavCurrentInfoProto.getSb12Volate(),
                            uavCurrentInfoProto.getSb13Volate(),
                            uavCurrentInfoProto.getSb14Volate(),
                            uavCurrentInfoProto.getSbFactoryData(),
                            uavCurrentInfoProto.getSbBarcode(),
                            uavCurrentInfoProto.getSbFullElec(),
                            uavCurrentInfoProto.getSbStatus(),
                            uavCurrentInfoProto.getSbOverChargeTimes(),
                            uavCurrentInfoProto.getSbOverUseTimes(),
                            uavCurrentInfoProto.getSbOverTempTimes(),
                            uavCurrentInfoProto.getSbSoftWare(),
                            uavCurrentInfoProto.getSbHardWare(),
                            uavCurrentInfoProto.getMsgNo()) ;
                    // The cache is refreshed before the cloud check, so low-rate frames can patch
                    // this snapshot even when it is not published.
                    uavCurrentInfoMap.put(iccid,uavCurrentInfo);
                    if(couldCloudSend(iccid)){
                        updatauavItem(iccid,uavCurrentInfo,true);
                    }
                }

            } catch (Exception e) {
                // Parse errors and runtime failures in this branch are logged under the MQTT tag
                // and the snapshot is discarded.
                Log.e("MQTT","err:"+e.toString());
            }
        }
    }




}
