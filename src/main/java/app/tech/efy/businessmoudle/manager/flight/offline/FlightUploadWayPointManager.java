/*
 * Uploads a crop-spraying route to an aircraft over TCP, after first registering the sortie with
 * an HTTP service. start() builds the waypoint list (an optional support point, then the route
 * points, then an optional return point) and sends the sortie record to the cloud. refleshState()
 * moves a single state machine forward on incoming events: cloud success leads to an upload
 * request, and the request's response leads to waypoint sending. The WatchDog's single main-thread
 * callback does two jobs: it is the response timeout, and in the two sending states it is the 200
 * ms timer that sends one waypoint per tick. After sending, the aircraft is asked which points are
 * missing, those are resent, and the query repeats until the list comes back empty.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_data_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_uploadwp_req_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_wp_req_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_wp_req_ext_rsp;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.ArrayList;
import java.util.List;

public class FlightUploadWayPointManager {

    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;

    /**
     * The pending callback either reports a timeout or, in UPLOAD_WP and UPLOAD_WP_AGAIN, sends
     * the next waypoint.
     */
    private WatchDog watchDog = new WatchDog();
    /**
     * Only IDLE accepts start(); every terminal outcome returns here through resetState().
     */
    private State state = State.IDLE;
    /**
     * Index into infos of the next waypoint to send in UPLOAD_WP; it equals the count already
     * sent.
     */
    private int sengWpCount = 0;
    /**
     * Total waypoints announced to the aircraft in the upload request, taken from infos.size() and
     * cast to short.
     */
    private short wpCount = 0;
    /**
     * Indices the aircraft reported as missing, consumed from the front one per tick during
     * UPLOAD_WP_AGAIN.
     */
    private List<Short> mTempList = new ArrayList<>();
    /**
     * Waypoints built by parseRouteInfo; position in the list equals each entry's wpNumCurrent, so
     * reported indices can be used directly.
     */
    List<RouteInfo> infos = new ArrayList<>();
    /**
     * The caller's bundle; it also carries the sortie id under "data" and, on timeout, "errno"
     * back out with the result events.
     */
    private Bundle bundleTemp;
    /**
     * Retries of the upload request after timeouts; with the limit of 3 in onTimeout, up to four
     * requests go out.
     */
    private int requestTimes = 0;
    /**
     * Retries of the missing-point query; nothing clears it between resend rounds, so all rounds
     * of one upload share the three retries.
     */
    private int requestBackTimes = 0;

    private enum State {
        IDLE,
        UPLOAD_CLOUD,
        REQUEST,
        UPLOAD_WP,
        REQUEST_BACK,
        UPLOAD_WP_AGAIN
    }

    public FlightUploadWayPointManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * Stops the watchdog first so that no pending tick can fire against the cleared lists or a
     * null bundleTemp.
     */
    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
        sengWpCount = 0;
        wpCount = 0;
        mTempList.clear();
        infos.clear();
        bundleTemp = null;
        requestTimes = 0;
        requestBackTimes = 0;
    }

    /**
     * A bundle without "sortieInfo", or a call while an upload is already running, sends the error
     * event with code 3 and resets both this manager and the flight manager; the second case also
     * cancels the running upload.
     */
    public void start(Bundle bundle) {

        if (!bundle.containsKey("sortieInfo")) {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 3);
            flightMainManager.resetState();
            resetState();
            return;
        }

        if (state == State.IDLE) {
            state = State.UPLOAD_CLOUD;
            SortieInfo sortieInfo = (SortieInfo) bundle.getSerializable("sortieInfo");
            // Integer.valueOf throws NumberFormatException if the logged-in user's id is not
            // numeric.
            sortieInfo.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            // bundleTemp must be assigned before parseRouteInfo() runs, because that method reads
            // its input only from bundleTemp.
            bundleTemp = bundle;
            SortieInfo task = new SortieInfo();
            task.setIccid(sortieInfo.getIccid());
            task.setAirlineLengthLeft(sortieInfo.getAirlineLengthLeft());
            task.setBackStart(sortieInfo.getBackStart());
            task.setLatLongHeightAgris(sortieInfo.getLatLongHeightAgris());
            task.setSpeed(sortieInfo.getSpeed());
            task.setTaskId(sortieInfo.getTaskId());
            task.setSupportStart(sortieInfo.getSupportStart());
            task.setUserId(sortieInfo.getUserId());
            // parseRouteInfo() fills infos and returns the generated sortie id, so the waypoint
            // list exists before any cloud or TCP reply can arrive.
            task.setSortiesId(parseRouteInfo());
            task.setWidth(sortieInfo.getWidth());

            Bundle parameter = new Bundle();
            parameter.putSerializable("receivesortiestask",task);

            YmodeLog.e("离线上传航线，开始上传架次信息");
            Log.i("离线上传航线", "开始上传架次信息");

            businessModule.getHttpConnectManager().getHttpActionManager().UploadSortieInfoCloud(parameter);
            // If neither a success event nor an error event arrives within 4 s, onTimeout fails
            // the upload with errno 11.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 3);
            flightMainManager.resetState();
            resetState();
        }
    }

    /**
     * Every entry gets the same sortie id, yaw, speed limit, vertical limit 30 and width; only the
     * position, height, index and flag bits differ. Coordinates are sent as degrees times 10^7,
     * truncated to int, so 113.1234567 becomes 1131234567.
     */
    private String parseRouteInfo() {
        // Bundle.getDouble returns 0.0 when "angle" is absent, which makes the yaw choice compare
        // against north.
        double uavAngle = bundleTemp.getDouble("angle");
        infos.clear();
        SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
        int userId = sortieInfo.getUserId();
        List<LatLongHeightAgri> routeList = sortieInfo.getLatLongHeightAgris();
        double speed = sortieInfo.getSpeed();
        // 从第一个点到第二个点的角度
        LatLongHeightAgri firstPiont = routeList.get(0);
        // The route needs at least two points; get(1) throws on a shorter list before anything is
        // sent.
        LatLongHeightAgri secondPiont = routeList.get(1);
        double angle1To2 = getRadians(firstPiont.getLongitude(), firstPiont.getLatitude(), secondPiont.getLongitude(), secondPiont.getLatitude());
        // 从第二个点到第一个点的角度
        double angle2To1 = getRadians(secondPiont.getLongitude(), secondPiont.getLatitude(), firstPiont.getLongitude(), firstPiont.getLatitude());
        // 航向与飞机当前朝向相差较大时取反向
        int yaw = (int) angle1To2;
        double difAngle = Math.abs(angle1To2 - uavAngle);
        // Example: the first leg heads 45 degrees and the aircraft faces 200, so the difference is
        // 155 and the yaw becomes the reverse heading, -135. With the aircraft facing 30 the
        // difference is 15, and the yaw stays 45. The int cast truncates toward zero.
        if (difAngle > 90 && difAngle < 270) {
            yaw = (int) angle2To1;
        }

        // The id is the user id's digits followed by the 13-digit millisecond clock, so user 42 at
        // 1700000000000 gives "421700000000000"; user ids of up to five digits always fit in a
        // long.
        String sortiesNum = String.valueOf(userId) + System.currentTimeMillis();
        String sorties = String.valueOf(sortiesNum);

        bundleTemp.putString("data", sorties);
        int index = 0;

        // 添加第一个支援坐标
        LatLongHeightAgri supportStart = sortieInfo.getSupportStart();
        if (supportStart != null) {
            RouteInfo routeInfo = new RouteInfo();
            // Long.parseLong throws NumberFormatException when the concatenated digits exceed
            // Long.MAX_VALUE.
            routeInfo.setSorties(Long.parseLong(sortiesNum));
            routeInfo.setWpNumCurrent((short) index);
            // Only the support and return points go through this conversion, and only when
            // outOfChinaWithTaiwan returns false. Route points are sent as given.
            if (!CoordinateUtil.outOfChinaWithTaiwan(supportStart.getLatitude(), supportStart.getLongitude())) {
                LatLon latLon = CoordinateUtil.gcj02_To_Gps84(new LatLon(supportStart.getLatitude(), supportStart.getLongitude()));
                routeInfo.setLongiutie((int) (latLon.getLongitude() * 10000000));
                routeInfo.setLatiutie((int) (latLon.getLatitude() * 10000000));
            } else {
                routeInfo.setLongiutie((int) (supportStart.getLongitude() * 10000000));
                routeInfo.setLatiutie((int) (supportStart.getLatitude() * 10000000));
            }

            // Height and speed are sent in tenths: a height of 3.5 becomes 35 and a speed of 5.2
            // becomes 52, both truncated and narrowed to short.
            routeInfo.setAlti((short) (supportStart.getHeight() * 10));
            routeInfo.setYaw(yaw);
            routeInfo.setVelLevelLimit((short) (speed * 10));
            routeInfo.setVelZLimit((short) 30);
            routeInfo.setTime((short) 0);
            // Bits 3, 11 and 13 give flags 8 + 2048 + 8192 = 10248 for the support point.
            short state = 0;
            state = shortAddMask(state, 3);
            state = shortAddMask(state, 11);
            state = shortAddMask(state, 13);
            routeInfo.setPorper(state);
            // A width of 6.5 becomes 65; widths above 12.7 pass 127 and wrap negative when
            // narrowed to byte, e.g. 13.0 gives -126.
            routeInfo.setWidth((byte) (sortieInfo.getWidth() * 10));
            infos.add(routeInfo);
            index++;
        }

        // Indices continue after the support point, so with a support point the route starts at
        // index 1, and without one at index 0.
        for (int i = 0; i < routeList.size(); i++) {
            LatLongHeightAgri latLongHeightAgri = routeList.get(i);
            RouteInfo routeInfo = new RouteInfo();
            routeInfo.setSorties(Long.parseLong(sortiesNum));
            routeInfo.setWpNumCurrent((short) index);
            routeInfo.setLongiutie((int) (latLongHeightAgri.getLongitude() * 10000000));
            routeInfo.setLatiutie((int) (latLongHeightAgri.getLatitude() * 10000000));
            routeInfo.setAlti((short) (latLongHeightAgri.getHeight() * 10));
            routeInfo.setYaw(yaw);
            routeInfo.setVelLevelLimit((short) (speed * 10));
            routeInfo.setVelZLimit((short) 30);
            routeInfo.setTime((short) 0);
            short state = 0;
            // Bit 2 marks only the last route point, and bits 3 and 9 are set on every route
            // point.
            if (i == routeList.size() - 1) {
                state = shortAddMask(state, 2);
            }
            state = shortAddMask(state, 3);
            state = shortAddMask(state, 9);
            // Bit 13 marks the first route point; each later point gets bit 8 when the point
            // before it has isAgri == 1. Example: a middle point after a spraying point has 8 +
            // 256 + 512 = 776.
            if (i == 0) {
                state = shortAddMask(state, 13);
            } else {
                LatLongHeightAgri lastLatLongHeightAgri = routeList.get(i - 1);
                if (lastLatLongHeightAgri.getIsAgri() == 1)
                    state = shortAddMask(state, 8);
            }
            routeInfo.setPorper(state);
            routeInfo.setWidth((byte) (sortieInfo.getWidth() * 10));
            infos.add(routeInfo);
            index++;
        }

        // The return point uses the same coordinate rule as the support point and takes the index
        // after the last route point.
        LatLongHeightAgri backStart = sortieInfo.getBackStart();
        if (backStart != null) {
            RouteInfo routeInfo = new RouteInfo();
            routeInfo.setSorties(Long.parseLong(sortiesNum));
            routeInfo.setWpNumCurrent((short) index);
            if (!CoordinateUtil.outOfChinaWithTaiwan(backStart.getLatitude(), backStart.getLongitude())) {
                LatLon latLon = CoordinateUtil.gcj02_To_Gps84(new LatLon(backStart.getLatitude(), backStart.getLongitude()));
                routeInfo.setLongiutie((int) (latLon.getLongitude() * 10000000));
                routeInfo.setLatiutie((int) (latLon.getLatitude() * 10000000));
            } else {
                routeInfo.setLongiutie((int) (backStart.getLongitude() * 10000000));
                routeInfo.setLatiutie((int) (backStart.getLatitude() * 10000000));
            }

            routeInfo.setAlti((short) (backStart.getHeight() * 10));
            routeInfo.setYaw(yaw);
            routeInfo.setVelLevelLimit((short) (speed * 10));
            routeInfo.setVelZLimit((short) 30);
            routeInfo.setTime((short) 0);
            short state = 0;
            // Bits 3 and 12 give flags 8 + 4096 = 4104 for the return point.
            state = shortAddMask(state, 3);
            state = shortAddMask(state, 12);
            routeInfo.setPorper(state);
            routeInfo.setWidth((byte) (sortieInfo.getWidth() * 10));
            infos.add(routeInfo);
        }

        return sorties;
    }

    /**
     * Events that do not match the current state are dropped, so late or duplicate replies from an
     * earlier phase are ignored. The two sending states react to no events, because the watchdog
     * ticks drive them.
     */
    public void refleshState(ComponentIntent intent) {
        String type = intent.getType();
        switch (state) {
            case UPLOAD_CLOUD:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS":
                        YmodeLog.e("离线上传航线，架次信息上传成功");
                        Log.i("离线上传航线", "架次信息上传成功");
                        // startRequest restarts the watchdog, which also cancels the cloud-upload
                        // timeout.
                        startRequest();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR":
                        // The cloud error passes the intent's own data through as the error
                        // payload instead of a numeric code.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", intent.getData());
                        flightMainManager.resetState();
                        YmodeLog.e("离线上传航线，架次信息上传失败");
                        Log.i("离线上传航线", "架次信息上传失败");
                        resetState();
                        break;
                    default:
                        break;
                }
                break;
            case REQUEST:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        String msgname = intent.getData().getString("name");
                        // Any other TCP message is ignored here, and the 4 s request timeout keeps
                        // running.
                        if (!TextUtils.isEmpty(msgname) && msgname.equals("msg_uploadwp_req_ext_rsp")) {
                            YmodeLog.e("离线上传航线，收到可以发航点回复，可以发送航点");
                            Log.i("离线上传航线", "收到可以发航点回复，可以发送航点");
                            // The 200 ms pacing timer replaces the pending request timeout.
                            startSendWp();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case UPLOAD_WP:
                break;
            case REQUEST_BACK:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        Bundle intentBundle = intent.getData();
                        String msgname = intentBundle.getString("name");
                        // The response lists the indices the aircraft did not receive: an empty
                        // list means success, a non-empty list is resent, and a null list fails
                        // with code 12.
                        if (!TextUtils.isEmpty(msgname) && msgname.equals("msg_wp_req_ext_rsp")) {
                            YmodeLog.e("离线上传航线，收到查询航点回复");
                            Log.i("离线上传航线", "收到查询航点回复");
                            BraterixMessage message = (BraterixMessage) intentBundle.getSerializable("data");
                            msg_wp_req_ext_rsp msg = (msg_wp_req_ext_rsp) message;
                            if (msg.list != null) {
                                if (msg.list.size() == 0) {
                                    YmodeLog.e("离线上传航线，发航线成功");
                                    Log.i("离线上传航线", "发航线成功");
                                    // The success event carries bundleTemp, which includes the
                                    // sortie id stored under "data".
                                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", bundleTemp);
                                    watchDog.stopWatchdog();
                                    flightMainManager.resetState();
                                    resetState();
                                } else {
                                    YmodeLog.e("离线上传航线，有几个点没传过去");
                                    Log.i("离线上传航线", "有几个点没传过去");
                                    for (short temp : msg.list) {
                                        YmodeLog.e("离线上传航线，没传过去的点= " + temp);
                                        Log.i("离线上传航线", "没传过去的点=" + temp);
                                    }
                                    mTempList.clear();
                                    // The copy is taken before the state changes, and onTimeout
                                    // then drains it one index per 200 ms tick.
                                    mTempList.addAll(msg.list);
                                    startSendWpAgain();
                                }
                            } else {
                                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 12);
                                flightMainManager.resetState();
                                resetState();
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            case UPLOAD_WP_AGAIN:
                break;
            default:
                break;
        }
    }

    /**
     * Called again on each retry, so the request message is rebuilt and the 4 s timeout restarted
     * every time.
     */
    private void startRequest() {
        YmodeLog.e("离线上传航线，开始获取 是否可以上传");
        Log.i("离线上传航线", "开始获取 是否可以上传");
        state = State.REQUEST;
        SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
        // The count announced to the aircraft includes the support and return points when present.
        wpCount = (short) infos.size();
        msg_uploadwp_req_ext_ack msg = new msg_uploadwp_req_ext_ack(wpCount);
        msg.iccid = sortieInfo.getIccid().getBytes();
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * Nothing is sent here; the first waypoint goes out on the first tick, 200 ms later.
     */
    private void startSendWp() {
        state = State.UPLOAD_WP;
        watchDog.startWatchdog(200);
    }

    private void startSendWpAgain() {
        YmodeLog.e("离线上传航线，继续发航点");
        Log.i("离线上传航线", "继续发航点");
        state = State.UPLOAD_WP_AGAIN;
        watchDog.startWatchdog(200);
    }

    /**
     * Asks the aircraft which indices are missing, and its reply is handled in refleshState's
     * REQUEST_BACK case.
     */
    private void startRequestBack() {
        YmodeLog.e("离线上传航线，上传航点完毕，开始查询航点");
        Log.i("离线上传航线", "上传航点完毕，开始查询航点");
        state = State.REQUEST_BACK;
        SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
        msg_wp_req_ext_ack msg = new msg_wp_req_ext_ack();
        msg.iccid = sortieInfo.getIccid().getBytes();
        businessModule.getTcpConnectManager().sendofflineMsg(msg);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * Runs on the main looper; it fails, retries, or sends the next waypoint depending on the
     * state at the moment the callback fires.
     */
    private void onTimeout() {
        if (state == State.UPLOAD_CLOUD) {
            YmodeLog.e("离线上传航线，架次信息上传超时");
            Log.i("离线上传航线", "架次信息上传超时");
            // errno 11 marks a timeout, as opposed to code 3 for a bad start and code 12 for a
            // missing-point reply with no list.
            bundleTemp.putInt("errno", 11);
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", bundleTemp);
            flightMainManager.resetState();
            resetState();
        } else if (state == State.REQUEST) {
            YmodeLog.e("离线上传航线，开始获取是否可以上传 重试");
            Log.i("离线上传航线", "开始获取是否可以上传 重试");
            // requestTimes is checked before it is incremented, so timeouts 1 to 3 resend and the
            // 4th fails, about 16 s after the first request.
            if (requestTimes < 3) {
                startRequest();
                requestTimes++;
            } else {
                YmodeLog.e("离线上传航线，开始获取是否可以上传 超时");
                Log.i("离线上传航线", "开始获取是否可以上传 超时");
                bundleTemp.putInt("errno", 11);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", bundleTemp);
                flightMainManager.resetState();
                resetState();
            }
        } else if (state == State.UPLOAD_WP) {
            // Once every entry has been sent, the next tick switches to the missing-point query
            // instead of sending.
            if (sengWpCount < wpCount) {
                YmodeLog.e("离线上传航线，上传航点" + sengWpCount);
                Log.i("离线上传航线", "上传航点" + sengWpCount);
                SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
                RouteInfo info = infos.get(sengWpCount);
                msg_uploadwp_data_ext_ack msg = new msg_uploadwp_data_ext_ack(
                        info.getSorties(),
                        info.getWpNumCurrent(),
                        info.getLongiutie(),
                        info.getLatiutie(),
                        info.getAlti(),
                        (short) info.getYaw(),
                        info.getVelLevelLimit(),
                        info.getVelZLimit(),
                        info.getTime(),
                        info.getPorper(),
                        info.getWidth()
                );

                msg.iccid = sortieInfo.getIccid().getBytes();

                businessModule.getTcpConnectManager().sendofflineMsg(msg);
                // 上传航点时发个进度广播
                Bundle bundle = new Bundle();
                bundle.putInt("current", sengWpCount + 1);
                bundle.putInt("sum", wpCount);
                // Integer percent before this point counts: with 4 points the events show 0, 25,
                // 50 and 75. wpCount is at least 1 here because the guard above requires
                // sengWpCount < wpCount.
                bundle.putInt("percent", sengWpCount * 100 / wpCount);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT", bundle);
                sengWpCount++;
                // Re-arming on each send is what paces the upload at one waypoint per 200 ms.
                watchDog.startWatchdog(200);
            } else {
                startRequestBack();
            }
        } else if (state == State.REQUEST_BACK) {
            if (requestBackTimes < 3) {
                YmodeLog.e("离线上传航线，查询航点重试");
                Log.i("离线上传航线", "查询航点重试");
                startRequestBack();
                requestBackTimes++;
            } else {
                YmodeLog.e("离线上传航线，查询航点超时");
                Log.i("离线上传航线", "查询航点超时");
                bundleTemp.putInt("errno", 11);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", bundleTemp);
                flightMainManager.resetState();
                resetState();
            }
        } else if (state == State.UPLOAD_WP_AGAIN) {
            // Each tick removes one index; an empty list leads to another query, so the resend and
            // query rounds repeat until the aircraft reports nothing missing.
            if (mTempList.size() != 0) {
                SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
                short temp = mTempList.get(0);
                mTempList.remove(0);
                YmodeLog.e("离线上传航线，再次上传航点=" + temp);
                Log.i("离线上传航线", "再次上传航点=" + temp);
                // An index at or above infos.size() is dropped without sending, but the tick is
                // still re-armed so the remaining indices are processed.
                if (temp < infos.size()) {
                    RouteInfo info = infos.get(temp);
                    msg_uploadwp_data_ext_ack msg = new msg_uploadwp_data_ext_ack(
                            info.getSorties(),
                            info.getWpNumCurrent(),
                            info.getLongiutie(),
                            info.getLatiutie(),
                            info.getAlti(),
                            (short) info.getYaw(),
                            info.getVelLevelLimit(),
                            info.getVelZLimit(),
                            info.getTime(),
                            info.getPorper(),
                            info.getWidth()
                    );

                    msg.iccid = sortieInfo.getIccid().getBytes();

                    businessModule.getTcpConnectManager().sendofflineMsg(msg);
                }
                watchDog.startWatchdog(200);
            } else {
                startRequestBack();
            }
        }
    }

    /**
     * A single Runnable instance is posted, so removeCallbacks can always find and cancel it.
     */
    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 4 * 1000L;

        /**
         * Bound to the main looper, so onTimeout runs on the main thread no matter which thread
         * started the timer.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());

        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        /**
         * Cancelling first keeps at most one callback pending, so a new timeout always replaces
         * the old one.
         */
        private void startWatchdog(long time) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, time);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    /**
     * Despite the name, returns a bearing in degrees: clockwise from north, in the range -180 to
     * 180, on a flat local approximation. Example: from (0, 0) to longitude 1, latitude 0 gives pX
     * = 0 and pY ≈ 111195, so the result is 90 (east).
     */
    public static double getRadians(double fromLong, double fromLat, double toLong, double toLat) {
        // 每度对应的距离（米）
        double DIST_PerDegree = 111194.9440978515;
        // 把经纬度的度数长度转换成距离
        double pX = (toLat - fromLat) * DIST_PerDegree;
        // Longitude degrees are scaled by the cosine of the mean latitude, because east-west
        // distance per degree shrinks away from the equator.
        double pY = (toLong - fromLong) * Math.cos(Math.toRadians((toLat + fromLat) / 2)) * DIST_PerDegree;
        // 以正北为0度，顺时针方向的角度
        return Math.toDegrees(Math.atan2(pY, pX));
    }

    /**
     * Sets bit number space in base: shortAddMask(0, 3) is 8, and setting bit 15 makes the short
     * negative.
     */
    public static short shortAddMask(short base, int space) {
        return (short) (base | (1 << space));
    }
}
