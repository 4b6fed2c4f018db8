/*
 * Queries a device's firmware versions and whether it needs an update, as a chain of HTTP and MQTT
 * replies fed into refleshState. start records the iccid and type, asks the server for device
 * versions and enters LINK. There the MQTT reply carrying getUavModuleInfo is parsed into 8-byte
 * device records that refill the shared device-version model held by the module manager. A UAV
 * then goes to QUARY to ask whether an update is needed and, if so, to NOTE for the version note;
 * any other type goes to GETVERSION for the update list. Handled replies either advance the state
 * or send EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS or _ERR and return to IDLE, and a 5000 ms
 * main-looper watchdog reports code 11 if a step stalls.
 */
package app.tech.efy.businessmoudle.update.version;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.update.data.DeviceVersionItem;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.businessmoudle.update.device.DeviceUtil;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.ymodes.log.YmodeLog;

public class VersionGetManager {
    private BusinessModule businessModule;
    private VersionGetManager.WatchDog watchDog = new VersionGetManager.WatchDog();
    private State state = State.IDLE;
    /**
     * Device identifier from the start bundle; it is stored on the version model, copied into each
     * success bundle and sent as sn for the version-note request.
     */
    private String iccid;
    public static final int TYPE_UAV = 1;
    public static final int TYPE_BASE = 2;
    public static final int TYPE_DL = 3;
    /**
     * Requested device type, -1 until start runs; TYPE_UAV selects the update-need path, and any
     * other value leads to the version-list request.
     */
    private int type = -1;
    private static final String sharePrefenanceName = "VersionTmp";

    public VersionGetManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    private enum State {
        IDLE,
        LINK,
        QUARY,
        NOTE,
        GETVERSION
    }

    /**
     * Stops the timer before going IDLE so a pending timeout cannot report an error for a query
     * that has already ended; the iccid, type and device-version model keep their values.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * Only one query runs at a time: a call while busy reports code 7 and leaves the running query
     * untouched. The bundle needs both iccid and type, otherwise code 3 is reported.
     */
    public void start(Bundle bundle) {
        if (state != State.IDLE) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", 7);
        } else {
            if (bundle.containsKey("iccid") && bundle.containsKey("type")) {
                // The same bundle is sent with the HTTP request, with the current user's id added
                // as an int parsed from its string form.
                bundle.putInt("userId", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                type = bundle.getInt("type");
                iccid = bundle.getString("iccid");
                state = State.LINK;
                YmodeLog.e("Start get versions!!!");
                // The reply comes back as the HTTP success or error action handled under LINK.
                businessModule.getHttpConnectManager().getHttpActionManager().GetDeviceVersion(bundle);
                watchDog.startWatchdog(VersionGetManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            } else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", 3);
                resetState();
            }
        }
    }


    /**
     * Handles one bus event for the current step: actions that do not belong to that step match no
     * inner case and change nothing, and in IDLE every event is ignored.
     */
    public void refleshState(ComponentIntent intent) {
        String action = intent.getType();
        switch (state) {
            case LINK: {
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ":
                        YmodeLog.e("Get versions Http Success!!!");
                        // The versions themselves arrive in a later MQTT user message, so on HTTP
                        // success the watchdog is only rearmed to wait for it.
                        watchDog.startWatchdog(VersionGetManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ":
                        YmodeLog.e("Get versions Http Err!!!" + intent.getData().getString("msg"));
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", intent.getData());
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER": {
                        // Any MQTT user message restarts the timer, even one that turns out not to
                        // be the module-info reply.
                        watchDog.startWatchdog(VersionGetManager.WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                        try {
                            UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
                            // Only a getUavModuleInfo message with state 1 is processed; any other
                            // message is dropped and LINK keeps waiting.
                            if (res.getMessageName().equals("getUavModuleInfo") && res.getMessageState() == 1) {
                                byte[] version = res.getMessageContext().toByteArray();
                                String hardVersions = "";
                                String softVersions = "";
                                // The shared version model is cleared and given the iccid before
                                // parsing, so it holds only this device's records; an exception
                                // midway leaves it partly filled.
                                businessModule.getModuleManager().getDeviceVerson().getVersion().clear();
                                businessModule.getModuleManager().getDeviceVerson().setIccid(iccid);
                                // each device record is 8 bytes: CAN id, device code, 3 hardware and 3 software version bytes
                                for (int i = 0; i != version.length / 8; ++i) {
                                    byte nodeId = DeviceUtil.CanIdConvertToNodeId(version[i * 8 + 0]);
                                    byte DeviceId = version[i * 8 + 1];
                                    byte[] hardVersion = {version[i * 8 + 2], version[i * 8 + 3], version[i * 8 + 4]};
                                    byte[] softVersion = {version[i * 8 + 5], version[i * 8 + 6], version[i * 8 + 7]};
                                    // For a UAV, every record except device codes -90 and -88 is
                                    // kept, and the record with node id 1 becomes the main device.
                                    // Commas are put in front of every entry but the first, so two
                                    // kept records give a string like first,second.
                                    if (type == TYPE_UAV && (DeviceId != -90 && DeviceId != -88)) {
                                        hardVersions += (hardVersions.isEmpty() ? "" : ",") + DeviceUtil.deviceIdConvert(nodeId, DeviceId) + "_" + DeviceUtil.hardwareVersionConvert0(hardVersion);
                                        softVersions += (softVersions.isEmpty() ? "" : ",") + DeviceUtil.softwareVersionConvert0(softVersion);
                                        DeviceVersionItem item = new DeviceVersionItem(nodeId, DeviceUtil.deviceIdConvert(nodeId, DeviceId) + "_" + DeviceUtil.hardwareVersionConvert0(hardVersion));
                                        businessModule.getModuleManager().getDeviceVerson().getVersion().add(item);
                                        if (nodeId == 1) {
                                            businessModule.getModuleManager().getDeviceVerson().setMainDevice(item);
                                        }
                                    } else if (type == TYPE_BASE && DeviceId == -90) {
                                        hardVersions += DeviceUtil.deviceIdConvert(nodeId, DeviceId) + "_" + DeviceUtil.hardwareVersionConvert0(hardVersion) + (i + 1 == version.length / 8 ? "" : ",");
                                        softVersions += DeviceUtil.softwareVersionConvert0(softVersion) + (i + 1 == version.length / 8 ? "" : ",");
                                        DeviceVersionItem item = new DeviceVersionItem(nodeId, DeviceUtil.deviceIdConvert(nodeId, DeviceId) + "_" + DeviceUtil.hardwareVersionConvert0(hardVersion));
                                        businessModule.getModuleManager().getDeviceVerson().getVersion().add(item);
                                        if (nodeId == -90) {
                                            businessModule.getModuleManager().getDeviceVerson().setMainDevice(item);
                                        }
                                    } else if (type == TYPE_BASE && DeviceId == -88) {
                                        hardVersions += DeviceUtil.deviceIdConvert(nodeId, DeviceId) + "_" + DeviceUtil.hardwareVersionConvert0(hardVersion) + (i + 1 == version.length / 8 ? "" : ",");
                                        softVersions += DeviceUtil.softwareVersionConvert0(softVersion) + (i + 1 == version.length / 8 ? "" : ",");
                                        DeviceVersionItem item = new DeviceVersionItem(nodeId, DeviceUtil.deviceIdConvert(nodeId, DeviceId) + "_" + DeviceUtil.hardwareVersionConvert0(hardVersion));
                                        businessModule.getModuleManager().getDeviceVerson().getVersion().add(item);
                                        if (nodeId == -88) {
                                            businessModule.getModuleManager().getDeviceVerson().setMainDevice(item);
                                        }
                                    }
                                }
                                // No new timer is armed on leaving LINK, so the one started when
                                // this MQTT message arrived also bounds the following HTTP
                                // replies.
                                if (type == TYPE_UAV) {
                                    state = State.QUARY;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("hardVersions", hardVersions);
                                    bundle.putString("softVersions", softVersions);
                                    bundle.putString("iccid", iccid);
                                    YmodeLog.e(hardVersions + "-----" + softVersions);
                                    businessModule.getHttpConnectManager().getHttpActionManager().IsNeedUpdate(bundle);
                                }else{
                                    // Any non-UAV type, TYPE_DL included, requests the update
                                    // version list with an empty bundle; no record matches
                                    // TYPE_DL, so for it the version model stays empty.
                                    state = State.GETVERSION;
                                    Bundle bundle = new Bundle();
                                    businessModule.getHttpConnectManager().getHttpActionManager().GetUpdateVersionList(bundle);
                                }

                            }
                        } catch (Exception e) {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", 12);
                            resetState();
                        }
                    }
                    break;
                }
            }
            break;
            case QUARY: {
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS ":
                        // An update is needed, so the version note is fetched next with the iccid
                        // sent as sn.
                        if (intent.getData().getBoolean("isNeed")) {
                            state = State.NOTE;
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", iccid);
                            businessModule.getHttpConnectManager().getHttpActionManager().GetVersionNode(bundle);
                        } else {
                            // No update is needed, so the query ends here with a success bundle
                            // carrying type, iccid and isNeed false.
                            Bundle res = new Bundle();
                            res.putInt("type", type);
                            res.putString("iccid", iccid);
                            res.putBoolean("isNeed", false);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS", res);
                            YmodeLog.e("Is success??" + intent.getData().getBoolean("data"));
                            resetState();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", intent.getData());
                        resetState();
                        break;
                }
            }
            break;
            case NOTE: {
                switch (action) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS":
                        // The reply bundle itself gets type, iccid and isNeed true added before it
                        // is sent on, so listeners receive the note together with the server's
                        // other fields.
                        Bundle res = intent.getData();
                        res.putInt("type", type);
                        res.putString("iccid", iccid);
                        res.putBoolean("isNeed", true);
                        res.putString("note", intent.getData().getString("note"));
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS", res);
                        YmodeLog.e("Is success??" + intent.getData().getBoolean("data"));
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", intent.getData());
                        resetState();
                        break;
                }
            }
            break;
            case GETVERSION:{
                switch (action){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS":
                        // The version-list reply bundle is sent on as the result, with iccid and
                        // type added.
                        Bundle res=intent.getData();
                        res.putString("iccid", iccid);
                        res.putInt("type", type);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS",res);
                        YmodeLog.e("Is success??" + intent.getData().getBoolean("data"));
                        resetState();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR":
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", intent.getData());
                        resetState();
                        break;
                }
            }
        }
    }


    /**
     * Fires when a step got no reply within 5000 ms of the last rearm; it reports code 11 and
     * returns to IDLE so start can be called again.
     */
    private void onTimeout() {
        YmodeLog.e("Version Get Timeout!!!");
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_QUERY_DEVICE_VERSION_ERR", 11);
        resetState();
    }

    /**
     * Posting first cancels the previous callback, so at most one timeout is pending and each
     * rearm restarts the full window.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
