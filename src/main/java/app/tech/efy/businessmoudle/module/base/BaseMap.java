/*
 * Holds base-station state: a map of base entries keyed by ICCID, one selected BaseItem, and a
 * BaseSnItem positioning snapshot. Each update method stores the new data and then posts a Bundle
 * through BusinessUpdata.sendEvent so listeners can react. Current data arrives either as protobuf
 * bytes, which pass through unscaled and are marked as cloud data, or as AFN_SEND_GH_STATE
 * packets, which are scaled into BaseCurrentInfo and marked as not cloud. The first packet after
 * construction or after resetBaseItem also builds and posts a BaseStaticInfo. Parse errors and
 * null errors are caught, and the update is then dropped.
 */
package app.tech.efy.businessmoudle.module.base;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.base.data.BaseCurrentInfo;
import app.tech.efy.businessmoudle.module.base.data.BaseItem;
import app.tech.efy.businessmoudle.module.base.data.BaseListItem;
import app.tech.efy.businessmoudle.module.base.data.BaseSnItem;
import app.tech.efy.businessmoudle.module.base.data.BaseStaticInfo;
import app.tech.efy.businessmoudle.protobuf.BaseCurrentInfoProto;
import app.tech.efy.businessmoudle.protobuf.BaseHeartBeatInfo;
import app.tech.efy.businessmoudle.utils.ConvertUtils;
import app.tech.efy.efyuav.offline.AFN_SEND_GH_STATE;
import app.tech.efy.httpmoduleutils.module.data.Location;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class BaseMap {

    //    数据list
    Map<String, BaseListItem> baseMap = new ConcurrentHashMap<>();
    //    数据item
    BaseItem baseItem = new BaseItem();
    /**
     * Records where the latest BaseCurrentInfo came from: true after the protobuf path and false
     * after the packet path. BaseAttribute reports this flag as "isCloud".
     */
    private boolean isBaseItemCloud = true;
    /**
     * Gates the one-time BaseStaticInfo build in the packet path. It clears only after a
     * successful build, and resetBaseItem sets it back to true.
     */
    private boolean isFirst = true;

    //    sn定位item
    BaseSnItem baseSnItem = new BaseSnItem();

    BusinessModule businessModule;

    public BaseMap(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initBaseMap();
    }

    private void initBaseMap() {

    }

    public BusinessModule getBusinessModule() {
        return businessModule;
    }

    public Object getLockHelper() {
        return lockHelper;
    }

    /**
     * The private updataBaseSnItem synchronizes on this object, and getLockHelper hands out the
     * same monitor.
     */
    Object lockHelper = new Object();

    public boolean contains(String iccid) {
        return baseMap.containsKey(iccid);
    }

    public BaseItem getBaseItem() {
        return baseItem;
    }

    public String getIccid() {
        return baseItem.getIccid();
    }

    public BaseSnItem getBaseSnItem() {
        return baseSnItem;
    }

    /**
     * Clears the map and rebuilds it from the list, so entries missing from baseList are removed.
     * If two items share an ICCID, the later one wins. The event carries the list exactly as it
     * was passed in.
     */
    public void updataBaseMap(ArrayList<BaseListItem> baseList) {
        baseMap.clear();
        for (BaseListItem baseListInfo : baseList) {
            baseMap.put(baseListInfo.getIccid(), baseListInfo);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", baseList);
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_LIST_UPDATA", bundle);
    }


    /**
     * Static info is attached only to an ICCID already in the map. For an unknown ICCID the map is
     * left unchanged, but the detail event is still posted.
     */
    public void updataBaseMap(String iccid, BaseStaticInfo baseStaticInfo) {
        try {
            if (baseMap.containsKey(iccid)) {
                baseMap.get(iccid).setBaseStaticInfo(baseStaticInfo);
            }
            Bundle bundle = new Bundle();
            bundle.putString("iccid", iccid);
            bundle.putSerializable("data", baseStaticInfo);
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA", bundle);
        } catch (NullPointerException e) {
        }

    }

    /**
     * Updates the single selected item instead of the map, yet posts the same static-detail event
     * type as the map overload.
     */
    public void updataBaseItem(String iccid, BaseStaticInfo baseStaticInfo) {
        try {
            baseItem.setIccid(iccid);
            baseItem.setBaseStaticInfo(baseStaticInfo);
            Bundle bundle = new Bundle();
            bundle.putString("iccid", iccid);
            bundle.putSerializable("data", baseStaticInfo);
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA", bundle);
        } catch (NullPointerException e) {
        }
    }

    public void updataBaseItem(String iccid, BaseCurrentInfo baseCurrentInfo,boolean isCloud) {
        try {
            baseItem.setIccid(iccid);
            baseItem.setBaseCurrentInfo(baseCurrentInfo);
            Bundle bundle = new Bundle();
            bundle.putString("iccid", iccid);
            bundle.putSerializable("data", baseCurrentInfo);
            // Set before the event is posted, so the flag already matches this data when listeners
            // are notified.
            this.isBaseItemCloud = isCloud;
            Log.e("MQTT","EVENT 2");
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_CURRENT_DETAIL_UPDATA", bundle);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Replaces the whole snapshot reference and posts the event while holding lockHelper.
     */
    private void updataBaseSnItem(BaseSnItem baseSnItem) {
        synchronized (lockHelper) {
            this.baseSnItem = baseSnItem;
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", baseSnItem);
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_SN_CURRENT_DETAIL_UPDATA", bundle);
        }
    }

    /**
     * Any exception, including one from a malformed protobuf message, drops the heartbeat without
     * posting an event.
     */
    public void updataBaseSnItem(byte[] bytes) {
        try {
            BaseHeartBeatInfo.baseHeartBeatInfo info = BaseHeartBeatInfo.baseHeartBeatInfo.parseFrom(bytes);
            BaseSnItem baseSnItem = new BaseSnItem(
                    info.getSatellite(),
                    info.getMode(),
                    info.getVolate(),
                    info.getFaultstatus(),
                    info.getLongtitude(),
                    info.getLatitude(),
                    info.getAltitude(),
                    info.getOnlineflag(),
                    info.getRadioId()
            );
            updataBaseSnItem(baseSnItem);

        } catch (Exception e) {
        }
    }

    /**
     * Fields go into BaseCurrentInfo unscaled, and the item is then marked as cloud-sourced.
     */
    public void updataBaseItem(String iccid, byte[] bytes) {
        try {
            BaseCurrentInfoProto.baseCurrentInfo info = BaseCurrentInfoProto.baseCurrentInfo.parseFrom(bytes);
            BaseCurrentInfo baseCurrentInfo = new BaseCurrentInfo(info.getSatellite() ,
                    info.getAccuracy()  ,
                    info.getMode() ,
                    info.getRedioSignalIntensity() ,
                    info.getWifiSignalIntensity() ,
                    info.getFourGSignalIntensity() ,
                    info.getVolate() ,
                    info.getCurrent() ,
                    info.getTemperature() ,
                    info.getLatitude() ,
                    info.getLongtitude() ,
                    info.getAltitude() ,
                    info.getGpsCurrentTime() ,
                    info.getOnlineflag() ,
                    info.getRadioId() ,
                    info.getRadioFlag() ,
                    info.getPowerOnTime() ,
                    info.getFaultStatus() ,
                    info.getWorkStatus() ,
                    info.getConfigInfo()
                    );
            updataBaseItem(iccid, baseCurrentInfo, true);

        } catch (Exception e) {
        }
    }

    public void updataBaseItem(String iccid, AFN_SEND_GH_STATE pkt) {
        try {
            // Scales the raw integers: PDOP, battery voltage and altitude are divided by 1000, and
            // latitude and longitude by 1e12. For example, a bat_volt of 12500 becomes 12.5 and a
            // lati of 30500000000000 becomes 30.5. The temperature is fixed at 0.0, and the error,
            // work-condition and config fields are turned into strings by ConvertUtils.
            BaseCurrentInfo baseCurrentInfo = new BaseCurrentInfo(pkt.sate_cnt, pkt.PDOP / 1000.0,
                    pkt.fix_mode, pkt.RF_signal, pkt.WiFi_signal, pkt.LTE_signal, pkt.bat_volt / 1000.0, pkt.bat_energy, 0.0,
                    pkt.lati / 1000000000000.0, pkt.lon / 1000000000000.0, pkt.alti / 1000.0, getTime(pkt.UTC_year, pkt.UTC_month, pkt.UTC_day
                    , pkt.UTC_hour, pkt.UTC_minute, pkt.UTC_second), 1, pkt.master_SN.toString(), 1, 0, ConvertUtils.intToString(pkt.error_msg), ConvertUtils.shortToString(pkt.work_condition), ConvertUtils.shortToString(pkt.config_info));
            //init base only for once
            if (isFirst) {
                // Reads flags as single characters of the work-status string, indexed from the
                // left. In "0000000000001001", for example, charAt(15) is '1', so isDing is 1;
                // charAt(14) is '0', so isManualEn is 0; charAt(12) is '1', so isMaster is 1. A
                // string shorter than 16 characters, or a non-digit at one of these indexes,
                // throws. The catch block below then handles it, and isFirst stays true.
                String workConditionStatues = baseCurrentInfo.getWorkStatus();
                int isDing = Integer.parseInt(String.valueOf(workConditionStatues.charAt(15)));
                int isManualEn = Integer.parseInt(String.valueOf(workConditionStatues.charAt(14)));
                int isMaster = Integer.parseInt(String.valueOf(workConditionStatues.charAt(12)));

                String configInfo = baseCurrentInfo.getConfigInfo();
                // Uses the same left-indexed reading on the config string, so the base type is
                // limited to one digit from 0 to 9.
                int base_type = Integer.parseInt(String.valueOf(configInfo.charAt(15)));//基站类型
                int isQianxun = Integer.parseInt(String.valueOf(configInfo.charAt(14)));

                BaseStaticInfo baseStaticInfo = new BaseStaticInfo();
                // Only the radio id, the master flag, the type, the Qianxun flag and the two
                // locations come from the packet. All other fields are set to fixed empty strings,
                // zero or "1".
                baseStaticInfo.setState("1");
                baseStaticInfo.setRadionId(baseCurrentInfo.getRadioId());
                baseStaticInfo.setHardwareVersion("");
                baseStaticInfo.setSoftwareVersion("");
                baseStaticInfo.setSIMCardFlower(0.0);
                baseStaticInfo.setMasterSIMCard(isMaster==1);
                baseStaticInfo.setQianXunAccount("");
                baseStaticInfo.setQianXunEndTime("");
                // Location takes longitude first. MyLocation reuses the position already scaled
                // from the packet, while BaseLocation scales the packet's separate base_* fields
                // by the same factors.
                baseStaticInfo.setMyLocation(new Location(baseCurrentInfo.getLongtitude(), baseCurrentInfo.getLatitude(), baseCurrentInfo.getAltitude()));
                baseStaticInfo.setType(base_type);
                baseStaticInfo.setBaseIccid("");
                baseStaticInfo.setBaseLocation(new Location(pkt.base_long/ 1000000000000.0, pkt.base_lati/ 1000000000000.0, pkt.base_alti/ 1000.0));
                baseStaticInfo.setWifiSSID("");
                baseStaticInfo.setWifiPassword("");
                baseStaticInfo.setIsQianxun(isQianxun);
                baseStaticInfo.setName("");

                // The success event is posted before the static-detail update. isFirst clears only
                // after both steps, so an exception before that point retries the static build on
                // the next packet.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_SUCCESS",new Bundle());
                updataBaseItem(iccid, baseStaticInfo);
                isFirst = false;
            }

            // Every packet ends here, first or not, and marks the selected item as not
            // cloud-sourced.
            updataBaseItem(iccid, baseCurrentInfo, false);

        } catch (Exception e) {
            // The packet's update is dropped, and the exception is logged under the "MQTT" tag.
            Log.e("MQTT", "err:" + e.toString());
        }

    }

    /**
     * The year is added to 2000, so 7 gives 2007. The month is 1-based and shifted to Calendar's
     * 0-based index, so 3 becomes 2. The fields are read in UTC, and
     * the result is in epoch milliseconds.
     */
    public static long getTime(int year, int month, int day, int hour, int min, int sec) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(year + 2000, month - 1, day, hour, min, sec);
        // Calendar.set leaves the millisecond field at the value the instance was created with.
        // Clearing it makes the result a whole number of seconds, so equal packet times give equal
        // values.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * Only rearms the one-time static build for the next packet; the selected item's stored data
     * is left unchanged.
     */
    public void resetBaseItem() {
        isFirst = true;
    }

    public boolean isBaseItemCloud() {
        return isBaseItemCloud;
    }

}
