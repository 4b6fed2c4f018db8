/*
 * Builds and owns one state holder each for base stations, UAVs, team membership, the device list,
 * device version and preferences, and hands them out through getters. All holders except
 * DeviceVersion are built with the same BusinessModule. A MoudleAttribute facade is built after
 * them, and it reads them back from this manager, so the build order matters. Incoming
 * ComponentIntent events are routed by their type string, and every type listed here currently
 * reaches the UAV holder. The manager also keeps the session's online mode, user id and team id,
 * which setMode supplies from a Bundle.
 */
package app.tech.efy.businessmoudle.module;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.module.base.BaseMap;
import app.tech.efy.businessmoudle.module.myteam.UserInTeam;
import app.tech.efy.businessmoudle.module.pereferance.Pereferance;
import app.tech.efy.businessmoudle.module.uav.UavMap;
import app.tech.efy.businessmoudle.module.update.DeviceInfoList;
import app.tech.efy.businessmoudle.module.update.DeviceVersion;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.List;

public class ModuleManager {


    private BaseMap baseMap;

    private MoudleAttribute moudleAttribute;


    private UavMap uavMap;
    private UserInTeam userInTeam;
    private DeviceInfoList deviceInfoList;
    private DeviceVersion deviceVerson;
    private Pereferance Pereferance;
    private BusinessModule businessModule;

    public ModuleManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        // Runs inside the constructor, so every getter returns a built holder as soon as
        // construction ends.
        initMoudle();
    }

    private void initMoudle() {
        baseMap = new BaseMap(businessModule);

        uavMap = new UavMap(businessModule);
        userInTeam = new UserInTeam(businessModule);
        deviceInfoList = new DeviceInfoList(businessModule);
        // The one holder built without the BusinessModule; setDeviceVerson can replace it later.
        deviceVerson = new DeviceVersion();
        Pereferance = new Pereferance(businessModule);


        // Must come last, because the MoudleAttribute constructor calls getBaseMap, getUavMap,
        // getUserInTeam and getPereferance on this manager and would receive null for any holder
        // not yet assigned.
        moudleAttribute = new MoudleAttribute(this);

    }

    public MoudleAttribute getMoudleAttribute() {
        return moudleAttribute;
    }


    public DeviceVersion getDeviceVerson() {
        return deviceVerson;
    }

    public UserInTeam getUserInTeam() {
        return userInTeam;
    }

    public Pereferance getPereferance() {
        return Pereferance;
    }

    public BaseMap getBaseMap() {
        return baseMap;
    }

    public UavMap getUavMap() {
        return uavMap;
    }

    public DeviceInfoList getDeviceInfoList() {
        return deviceInfoList;
    }

    public void setDeviceVerson(DeviceVersion deviceVerson) {
        this.deviceVerson = deviceVerson;
    }

    /**
     * Dispatches on the intent's type string; the groups differ only in their labels, and a type
     * matched by no case falls out of the switch and is ignored.
     */
    public void refleshState(ComponentIntent intent) {
        switch (intent.getType()) {

            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_OFFLINE":
                uavMap.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT":
                uavMap.refleshState(intent);
                break;

            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
                uavMap.refleshState(intent);
                break;
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR":
            case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                uavMap.refleshState(intent);
                break;
        }
    }

    /**
     * Expects the Bundle's "iccid" entry to be a serialized List of ICCID strings, and resets the
     * UAV alarm for each one in order. A null Bundle does nothing.
     */
    public void resetUavAlarm(Bundle message) {
        if (message != null) {
            List<String> iccidList = (List<String>) message.getSerializable("iccid");
            for (String iccid : iccidList) {
                uavMap.resetUavAlarm(iccid);
            }
        }
    }

    /**
     * Stays true until setMode reads a value from a Bundle.
     */
    private boolean isOnLine = true;

    /**
     * A Bundle without "online" keeps the default of true. A missing "userId" or "teamId" stores
     * null, which the matching getter then returns.
     */
    public void setMode(Bundle message) {
        this.isOnLine = message.getBoolean("online", true);
        this.mUserId = message.getString("userId");
        this.mTeamId = message.getString("teamId");
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getTeamId() {
        return mTeamId;
    }

    private String mUserId, mTeamId;
}
