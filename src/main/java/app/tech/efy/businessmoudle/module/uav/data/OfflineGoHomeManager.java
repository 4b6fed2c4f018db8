/*
 * Drives one UAV's return-home route upload as a state machine. A return request from the aircraft
 * arrives over TCP, and a route is planned either by an HTTP call when online or by a local route
 * manager. The planned points become RouteInfo records, which are uploaded one by one before the
 * aircraft is asked which indices it is missing. refleshState advances the machine on incoming
 * ComponentIntent events, while the WatchDog's single Handler callback both enforces reply
 * deadlines and paces the upload at one waypoint per 200 ms tick. Missing indices are resent and
 * queried again until none remain, which fires a success event; a timeout or failed planning calls
 * resetState and returns to WAITING.
 */
package app.tech.efy.businessmoudle.module.uav.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.offline.RouteInfo;
import app.tech.efy.businessmoudle.utils.ConvertUtils;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_apuroute_ack_rsq;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_data_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_req_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_req_ext_rsp;
import app.tech.efy.efyuav.ardupilotextcmd.msg_wp_req_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_wp_req_ext_rsp;
import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OfflineGoHomeManager {
    /**
     * The aircraft this manager serves; its iccid filters every incoming message and tags every
     * outgoing one, so replies meant for other UAVs are ignored.
     */
    private UavItem mItem;
    private BusinessModule businessModule;
    WatchDog watchDog = new WatchDog();
    /**
     * Starts in WAITING and returns there through resetState after success, failure or timeout.
     */
    private State state = State.WAITING;
    /**
     * Planned route points as received from the planning event; parseRouteInfo reads it to build
     * infos, and the success branch reads it again to build the LatLon list.
     */
    private List<LatLongAgri> bundleTemp = new ArrayList<>();
    /**
     * Index of the next waypoint to send in UPLOAD_WP; it also counts how many have been sent so
     * far.
     */
    private int sengWpCount = 0;
    /**
     * Total waypoint count, fixed in startRequest from infos.size() and used as the loop bound for
     * the upload ticks.
     */
    private short wpCount = 0;
    /**
     * Indices the aircraft reported as missing, consumed from the front one per tick in
     * UPLOAD_WP_AGAIN.
     */
    private List<Short> mTempList = new ArrayList<>();
    List<RouteInfo> infos = new ArrayList<>();
    /**
     * Values copied from the return request and stamped into every RouteInfo by parseRouteInfo;
     * resetState leaves them as they are, because the next request overwrites them.
     */
    long sorties = 0;
    short height = 0;
    float speed = 0;
    float yaw = 0;

    public OfflineGoHomeManager(UavItem item, BusinessModule businessModule) {
        this.mItem = item;
        this.businessModule = businessModule;
    }

    /**
     * Routes each event by the current state first and by the event type second, so an event that
     * does not fit the current state is dropped without effect.
     */
    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case WAITING:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":

                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        // Only the return-request message starts a session; any other TCP message
                        // name is ignored while WAITING.
                        if (!TextUtils.isEmpty(msgname) && msgname.equals("msg_apuroute_ack_rsq")) {
                            Log.i("离线返航", "收到返航请求 暂停点 HOME点");
                            Timber.d("收到返航请求 暂停点 HOME点");
                            BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                            msg_apuroute_ack_rsq msg = (msg_apuroute_ack_rsq) message;
                            if (msg != null) {
                                // The iccid is checked before state changes, so a request from
                                // another aircraft leaves this manager in WAITING.
                                if (ConvertUtils.byteToString(msg.iccid).equals(mItem.getIccid())) {
                                    state = State.LINK;
                                    sorties = msg.sorties;
                                    height = msg.height;
                                    speed = msg.speed;
                                    yaw = msg.yaw;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("iccid", mItem.getIccid());
                                    bundle.putLong("sorties", msg.sorties);
                                    // Coordinates are scaled down by 10^7 and height by 10 before
                                    // planning, e.g. msg.lat = 305000000 becomes 30.5. The raw
                                    // height kept in the field is the value later written into
                                    // each RouteInfo.
                                    bundle.putDouble("Long", (double) msg.Long / 10000000);
                                    bundle.putDouble("lat", (double) msg.lat / 10000000);
                                    bundle.putDouble("height", (double) msg.height / 10);
                                    bundle.putDouble("homeLong", (double) msg.homeLong / 10000000);
                                    bundle.putDouble("homeLat", (double) msg.homeLat / 10000000);
                                    // Remaps the aircraft's autoState code to a small index: 2→0,
                                    // 4→1, 8→2, 32→3, 64→4, and any other code stays -1.
                                    int autoState = -1;
                                    switch (msg.autoState) {
                                        case 2:
                                            autoState = 0;
                                            break;
                                        case 4:
                                            autoState = 1;
                                            break;
                                        case 8:
                                            autoState = 2;
                                            break;
                                        case 32:
                                            autoState = 3;
                                            break;
                                        case 64:
                                            autoState = 4;
                                            break;
                                        default:
                                            break;
                                    }
                                    bundle.putInt("autoState", autoState);
                                    // Both planners receive the same bundle; the result is
                                    // expected to come back as a RTLROUTE success or error event
                                    // while in LINK.
                                    boolean isOnLine = businessModule.getModuleManager().isOnLine();
                                    if (isOnLine) {
                                        businessModule.getHttpConnectManager().getHttpActionManager().getOfflineRTLRoute(bundle);
                                    } else {
                                        Log.i("离线返航", "当前为离线模式,调用返航路径算法");
                                        businessModule.getInnerServiceManager().getInnerBusinessManager().getGoHomeRouteManager().start(bundle);
                                    }
                                    // Planning gets 10000 * 4 / 5 = 8000 ms; if no result event
                                    // arrives by then, onTimeout resets from LINK.
                                    watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT * 4 / 5);
                                }
                            }
                        }
                        break;
                }
                break;
            case LINK:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS":
                        String iccid = intent.getData().getString("iccid");
                        if (!TextUtils.isEmpty(iccid) && iccid.equals(mItem.getIccid())) {
                            Log.i("离线返航", "后台规划成功");
                            Timber.d("后台规划成功");
                            bundleTemp = (List<LatLongAgri>) intent.getData().getSerializable("data");
                            // parseRouteInfo must run first, because startRequest takes the
                            // waypoint count from infos.size().
                            parseRouteInfo();
                            startRequest();
                        }
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR":
                        String iccid2 = intent.getData().getString("iccid");
                        if (!TextUtils.isEmpty(iccid2) && iccid2.equals(mItem.getIccid())) {
                            Log.i("离线返航", "后台规划失败");
                            Timber.d("后台规划失败");
                            // resetState also stops the 8000 ms planning timer, so no later
                            // timeout fires for this session.
                            resetState();
                        }
                        break;
                }
                break;
            case REQUEST:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        if (!TextUtils.isEmpty(msgname) && msgname.equals("msg_uploadwp_req_ext_rsp")) {
                            BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                            msg_uploadwp_req_ext_rsp msg = (msg_uploadwp_req_ext_rsp) message;
                            if (msg != null) {
                                if (ConvertUtils.byteToString(msg.iccid).equals(mItem.getIccid())) {
                                    Log.i("离线返航", "收到可以发航点回复，可以发送航点");
                                    Timber.d("收到可以发航点回复，可以发送航点");
                                    // The upload itself is not done here: startSendWp only
                                    // switches state and arms the timer, and each tick in
                                    // onTimeout sends one point.
                                    startSendWp();
                                }
                            }
                        }
                        break;
                }
                break;

            case REQUEST_BACK:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        if (!TextUtils.isEmpty(msgname) && msgname.equals("msg_wp_req_ext_rsp")) {
                            Log.i("离线返航", "收到查询航点回复");
                            Timber.d("收到查询航点回复");
                            BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                            msg_wp_req_ext_rsp msg = (msg_wp_req_ext_rsp) message;
                            if (msg != null && msg.list != null) {
                                if (ConvertUtils.byteToString(msg.iccid).equals(mItem.getIccid())) {
                                    // An empty list means the aircraft is missing no index, so the
                                    // upload is complete.
                                    if (msg.list.size() == 0) {
                                        Log.i("离线返航", "发航线成功");
                                        Timber.d("发航线成功");
                                        // The coordinate list is built before resetState, because
                                        // resetState clears bundleTemp.
                                        List<LatLon> list = new ArrayList<>();
                                        for (int i = 0; i < bundleTemp.size(); i++) {
                                            list.add(new LatLon(bundleTemp.get(i).getLatitude(), bundleTemp.get(i).getLongitude()));
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("data", (Serializable) list);
                                        bundle.putString("iccid", mItem.getIccid());
                                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS", bundle);
                                        resetState();
                                    } else {
                                        Log.i("离线返航", "有几个点没传过去");
                                        Timber.d("有几个点没传过去");
                                        for (short temp : msg.list) {
                                            Log.i("离线返航", "没传过去的点=" + temp);
                                            Timber.d("没传过去的点=" + temp);
                                        }
                                        // Clearing first replaces the indices from any earlier
                                        // query instead of appending to them.
                                        mTempList.clear();
                                        mTempList.addAll(msg.list);
                                        startSendWpAgain();
                                    }
                                }
                            }
                        }
                        break;
                }
                break;
            // No events are handled in either upload state; progress in both comes only from the
            // watchdog ticks in onTimeout.
            case UPLOAD_WP:

                break;
            case UPLOAD_WP_AGAIN:
                break;
        }
    }


    /**
     * The flow runs WAITING → LINK → REQUEST → UPLOAD_WP → REQUEST_BACK, then loops through
     * UPLOAD_WP_AGAIN → REQUEST_BACK while indices are missing.
     */
    private enum State {
        WAITING, LINK, REQUEST, UPLOAD_WP, REQUEST_BACK, UPLOAD_WP_AGAIN
    }

    /**
     * Builds one RouteInfo per planned point, in order, so each waypoint number equals its list
     * position. Coordinates are scaled up by 10^7 and truncated to int, yaw is converted from
     * radians to whole degrees (1.5708 → 90), and speed is scaled by 10 (2.5 → 25).
     */
    private void parseRouteInfo() {
        infos.clear();
        int index = 0;
        for (int rtli = 0; rtli < bundleTemp.size(); rtli++) {
            LatLongAgri latLongAgri = bundleTemp.get(rtli);
            RouteInfo routeInfo = new RouteInfo();
            routeInfo.setSorties(sorties);
            routeInfo.setWpNumCurrent((short) index);
            routeInfo.setLongiutie((int) (latLongAgri.getLongitude() * 10000000));
            routeInfo.setLatiutie((int) (latLongAgri.getLatitude() * 10000000));
            routeInfo.setAlti(height);
            routeInfo.setVelZLimit((short) 30);
            routeInfo.setTime((short) 0);
            routeInfo.setYaw((int) Math.toDegrees(yaw));
            routeInfo.setVelLevelLimit((short) (int) (speed * 10));
            short state = 0;
            // The last point gets mask bit 2 (value 4) and every other point gets bit 3 (value 8);
            // with one point only bit 2 is set.
            if (rtli == bundleTemp.size() - 1) {
                state = shortAddMask(state, 2);
            } else {
                state = shortAddMask(state, 3);
            }
            routeInfo.setPorper(state);
            //飞行线宽
            routeInfo.setWidth((byte) 30);
            infos.add(routeInfo);
            index++;
        }
    }


    /**
     * Announces the waypoint count to the aircraft and waits up to 10000 ms for
     * msg_uploadwp_req_ext_rsp in REQUEST. Without that reply, onTimeout resets.
     */
    private void startRequest() {
        Log.i("离线返航", "开始获取 是否可以上传");
        Timber.d("开始获取 是否可以上传");
        state = State.REQUEST;
        wpCount = (short) infos.size();
        msg_uploadwp_req_ext_ack msg = new msg_uploadwp_req_ext_ack(wpCount);
        msg.iccid = mItem.getIccid().getBytes();
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT * 1);
    }

    /**
     * The first waypoint goes out 200 ms after the aircraft's permission reply.
     */
    private void startSendWp() {
        state = State.UPLOAD_WP;
        watchDog.startWatchdog(200);
    }

    /**
     * Uses the same 200 ms pacing as the first pass, but walks mTempList instead of counting
     * through infos.
     */
    private void startSendWpAgain() {
        Log.i("离线返航", "继续发航点");
        Timber.d("继续发航点");
        state = State.UPLOAD_WP_AGAIN;
        watchDog.startWatchdog(200);
    }

    /**
     * Asks the aircraft which waypoint indices it lacks; the reply is handled in REQUEST_BACK, or
     * the session resets after 10000 ms.
     */
    private void startRequestBack() {
        Log.i("离线返航", "上传航点完毕，开始查询航点");
        Timber.d("上传航点完毕，开始查询航点");
        state = State.REQUEST_BACK;
        msg_wp_req_ext_ack msg = new msg_wp_req_ext_ack();
        msg.iccid = mItem.getIccid().getBytes();
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT * 1);
    }

    /**
     * A single shared instance, so removeCallbacks in WatchDog can cancel whatever is pending. It
     * runs on the main looper.
     */
    Runnable watchdogCallback = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };

    /**
     * Acts on the state held when the timer fires. In LINK, REQUEST and REQUEST_BACK the timer is
     * a reply deadline that resets the session; in the two upload states it is the pacing tick,
     * and the tick re-arms itself until its work is done.
     */
    private void onTimeout() {
        if (state == State.LINK) {
            Log.i("离线返航", "获取路径超时");
            Timber.d("获取路径超时");
            resetState();
        } else if (state == State.REQUEST) {
            Log.i("离线返航", "开始获取是否可以上传 超时");
            Timber.d("开始获取是否可以上传 超时");
            resetState();
        } else if (state == State.UPLOAD_WP) {
            Log.i("离线返航", "开始传航点" + wpCount);
            Timber.d("开始传航点" + wpCount);
            // With wpCount = 3, the ticks send indices 0, 1 and 2, and the fourth tick finds 3 < 3
            // false and moves to the query. With wpCount = 0, the first tick goes straight to the
            // query.
            if (sengWpCount < wpCount) {
                Log.i("离线返航", "上传航点" + sengWpCount);
                Timber.d("上传航点" + sengWpCount);
                RouteInfo routeInfo = infos.get(sengWpCount);
                msg_uploadwp_data_ext_ack msg = new msg_uploadwp_data_ext_ack(
                        routeInfo.getSorties(),
                        routeInfo.getWpNumCurrent(),
                        routeInfo.getLongiutie(),
                        routeInfo.getLatiutie(),
                        routeInfo.getAlti(),
                        (short) routeInfo.getYaw(),
                        routeInfo.getVelLevelLimit(),
                        routeInfo.getVelZLimit(),
                        routeInfo.getTime(),
                        routeInfo.getPorper(),
                        routeInfo.getWidth());
                msg.iccid = mItem.getIccid().getBytes();
                businessModule.getTcpConnectManager().sendofflineMsg(msg);
                Bundle bundle = new Bundle();
                bundle.putInt("current", sengWpCount + 1);
                bundle.putInt("sum", wpCount);
                // Computed only after sengWpCount < wpCount, so wpCount is at least 1 here; e.g.
                // sending index 2 of 3 gives 2 * 100 / 3 = 66.
                bundle.putInt("percent", sengWpCount * 100 / wpCount);
                sengWpCount++;
                // Re-arming here keeps exactly one 200 ms tick pending per sent point.
                watchDog.startWatchdog(200);
            } else {
                startRequestBack();
            }
        } else if (state == State.REQUEST_BACK) {
            Log.i("离线返航", "查询航点超时");
            Timber.d("查询航点超时");
            resetState();
        } else if (state == State.UPLOAD_WP_AGAIN) {
            // Takes and removes the head index, so each reported index is resent once per query
            // round.
            if (mTempList.size() != 0) {
                short temp = mTempList.get(0);
                mTempList.remove(0);
                Log.i("离线返航", "再次上传航点=" + temp);
                Timber.d("再次上传航点=" + temp);
                // An index at or above infos.size() is skipped without sending, but the timer is
                // still re-armed so the remaining indices keep flowing.
                if (temp < infos.size()) {
                    RouteInfo routeInfo = infos.get(temp);
                    msg_uploadwp_data_ext_ack msg = new msg_uploadwp_data_ext_ack(
                            routeInfo.getSorties(),
                            routeInfo.getWpNumCurrent(),
                            routeInfo.getLongiutie(),
                            routeInfo.getLatiutie(),
                            routeInfo.getAlti(),
                            (short) routeInfo.getYaw(),
                            routeInfo.getVelLevelLimit(),
                            routeInfo.getVelZLimit(),
                            routeInfo.getTime(),
                            routeInfo.getPorper(),
                            routeInfo.getWidth());
                    msg.iccid = mItem.getIccid().getBytes();
                    businessModule.getTcpConnectManager().sendofflineMsg(msg);
                }
                watchDog.startWatchdog(200);
            } else {
                // Once the retry list is drained, the aircraft is queried again, and this loop
                // repeats until it reports nothing missing.
                startRequestBack();
            }
        }
    }


    /**
     * Public so outside code can abort a session. The timer is stopped first so no pending tick
     * acts on the cleared lists, and the counters are zeroed so the next session starts at index
     * 0.
     */
    public void resetState() {
        Log.i("离线返航", "resetState");
        Timber.d("resetState");
        watchDog.stopWatchdog();
        state = State.WAITING;
        sengWpCount = 0;
        wpCount = 0;
        mTempList.clear();
        infos.clear();
        bundleTemp.clear();
    }

    /**
     * ORs bit number space into base, e.g. base 0 with space 2 gives 4, and base 4 with space 3
     * gives 12; the short cast drops any bit at position 16 or higher.
     */
    public static short shortAddMask(short base, int space) {
        return (short) (((1 << space)) | base);
    }

    /**
     * A non-static inner class, because it posts the outer instance's watchdogCallback; it uses a
     * Handler bound to the main looper.
     */
    public class WatchDog {

        /**
         * In milliseconds, since postDelayed takes its delay in milliseconds.
         */
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;

        private Object lockHelper = new Object();
        private Handler watchdog = new Handler(Looper.getMainLooper());

        /**
         * Removing before posting leaves at most one pending callback, so each call replaces the
         * previous deadline or tick instead of adding to it.
         */
        public void startWatchdog(long time) {
            synchronized (lockHelper) {
                Log.e("BRAM", "开启定时器");
                stopWatchdog();
                watchdog.postDelayed(watchdogCallback, time);
            }
        }

        /**
         * Removes every pending post of watchdogCallback from this Handler; it does nothing if
         * none is pending.
         */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }
}
