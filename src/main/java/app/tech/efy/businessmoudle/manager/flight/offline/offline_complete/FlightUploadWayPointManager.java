/*
 * Uploads an offline flight sortie's waypoints to an aircraft over the TCP link, using a state
 * machine driven by a timer. start copies the bundled SortieInfo and builds the RouteInfo list: an
 * optional supply start, each route point, then an optional return point. It saves a DbSortieInfo
 * record and then asks whether waypoints may be sent. After an allowed reply, a 200 ms watchdog
 * tick sends one waypoint per tick; the code then queries which waypoint numbers the aircraft
 * lacks, resends those one per tick, and queries again until none are missing. Replies arrive
 * through refleshState, while timeouts and pacing arrive through onTimeout on the main looper, and
 * each final success or error event is followed by resetting both this manager and
 * FlightMainManager.
 */
package app.tech.efy.businessmoudle.manager.flight.offline.offline_complete;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.businessmoudle.manager.flight.offline.RouteInfo;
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

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.dbmodule.bean.DbSortieInfo;
import org.solvotro.finixview.dbmodule.rx.BaseObserver;
import org.solvotro.finixview.dbmodule.serviceimpl.DbService;
import org.solvotro.finixview.dbmodule.serviceimpl.DbServiceImpl;

public class FlightUploadWayPointManager {
    private BusinessModule businessModule;
    private FlightMainManager flightMainManager;
    DbService dbService = new DbServiceImpl();
    /**
     * The bundle passed to start supplies the SortieInfo and the angle. It receives the generated
     * sortie id under "data" and an "errno" on timeouts, and is itself the payload of the success
     * event and of the timeout error events.
     */
    private Bundle bundleTemp;
    /**
     * A single timer serves two jobs: it detects missing replies (4000 ms) and paces waypoint
     * sending (200 ms). Restarting it cancels any pending tick.
     */
    private WatchDog watchDog = new WatchDog();
    //状态机
    private State state = State.IDLE;
    /**
     * Index into infos of the next waypoint to send in the first pass; it only grows, from 0 up to
     * wpCount.
     */
    private int sengWpCount = 0;
    /**
     * Number of entries in infos, narrowed to short in startRequest; the permission request and
     * the progress events use it.
     */
    private short wpCount = 0;
    /**
     * Waypoint numbers the aircraft reported missing, consumed from the front at one per 200 ms
     * tick during the resend phase.
     */
    private List<Short> mTempList = new ArrayList<>();
    //上传的航点list
    List<RouteInfo> infos = new ArrayList<>();
    /**
     * Retry counters for the permission request and for the missing-waypoint query. Each allows
     * three resends after the first send, so a fourth timeout ends the upload with errno 11.
     * requestBackTimes is not cleared when a resend round starts, so its three retries are shared
     * by all query rounds of one upload.
     */
    private int requestTimes = 0;
    private int requestBackTimes = 0;

    public FlightUploadWayPointManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
        this.businessModule = businessModule;
        this.flightMainManager = flightMainManager;
    }

    /**
     * Stops the watchdog before clearing the fields, so a tick already posted cannot reach
     * onTimeout afterwards. It does not reset FlightMainManager; callers do that themselves.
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
     * Requires a "sortieInfo" entry and an IDLE state; otherwise it posts the upload error event
     * with data 3 and resets. State stays IDLE while the database write runs and changes to
     * REQUEST only in startRequest.
     */
    public void start(Bundle bundle) {
        if (!bundle.containsKey("sortieInfo")) {
            //发送上传结果
            BusinessUpdata.sendEvent(
                    "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 3
            );
            flightMainManager.resetState();
            resetState();
            return;
        }
        //上传状态机为空闲状态，才能进行上传航次，空闲之外的任务状态，直接返回错误
        if (state == State.IDLE) {
            SortieInfo sortieInfo1 = (SortieInfo) bundle.getSerializable("sortieInfo");
            // The sortie's userId is overwritten with the logged-in user's id, converted through
            // Integer.valueOf; parseRouteInfo later reads this value to build the sortie id.
            sortieInfo1.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
            bundleTemp = bundle;
            //生成临时上传的航次的上传的info
            SortieInfo task = new SortieInfo();
            // The new SortieInfo carries only the fields that are persisted. Its sortie id comes
            // from parseRouteInfo, which must run after bundleTemp is assigned because it reads
            // the angle and SortieInfo from it; that call also fills infos.
            task.setIccid(sortieInfo1.getIccid());
            task.setAirlineLengthLeft(sortieInfo1.getAirlineLengthLeft());
            task.setBackStart(sortieInfo1.getBackStart());
            task.setLatLongHeightAgris(sortieInfo1.getLatLongHeightAgris());
            task.setSpeed(sortieInfo1.getSpeed());
            task.setTaskId(sortieInfo1.getTaskId());
            task.setSupportStart(sortieInfo1.getSupportStart());
            task.setUserId(sortieInfo1.getUserId());
            //解析航次信息
            task.setSortiesId(parseRouteInfo());
            //宽度
            task.setWidth(sortieInfo1.getWidth());
            //返航，补给起点，作业区域
            task.setRouteProgressList(sortieInfo1.getRouteProgressList());
            //保存本地
            dbService.addSortieInfo(JSON.toJSONString(toDbSortieInfo(task))).subscribe(
                    new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String alInfo) {
                            // The aircraft handshake begins only after the local record is stored.
                            // A storage failure ends the upload with error data 3, and nothing is
                            // sent.
                            startRequest();
                        }

                        @Override
                        public void onFailure(String err) {
                            BusinessUpdata.sendEvent(
                                    "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 3
                            );
                            flightMainManager.resetState();
                            resetState();
                        }
                    }
            );
        } else {
            //发送上传结果
            BusinessUpdata.sendEvent(
                    "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 3
            );
            flightMainManager.resetState();
            resetState();
        }
    }

    /**
     * Maps the task to a database row: the sortie id string is parsed back to a long, nested point
     * and progress data are stored as JSON text, and the row is stamped with the current time in
     * milliseconds.
     */
    private DbSortieInfo toDbSortieInfo(SortieInfo task) {
        DbSortieInfo dbSortieInfo = new DbSortieInfo(
                Long.parseLong(task.getSortiesId()),
                task.getIccid(),
                task.getUserId(),
                task.getTaskId(),
                JSON.toJSONString(task.getLatLongHeightAgris()),
                JSON.toJSONString(task.getSupportStart()),
                JSON.toJSONString(task.getBackStart()),
                task.getSpeed(),
                task.getAirlineLengthLeft(),
                task.getWidth(),
                JSON.toJSONString(task.getRouteProgressList()),
                System.currentTimeMillis()
        );
        return dbSortieInfo;
    }

    /**
     * 解析航次的信息
     */
    private String parseRouteInfo() {
        // planeAngle is compared below with the bearing of the first leg; Bundle.getDouble yields
        // 0.0 when "angle" is absent.
        double planeAngle = bundleTemp.getDouble("angle");
        infos.clear();
        SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
        int userId = sortieInfo.getUserId();
        List<LatLongHeightAgri> routeList
                = sortieInfo.getLatLongHeightAgris();
        double speed = sortieInfo.getSpeed();

        LatLongHeightAgri firstPiont;
        LatLongHeightAgri secondPiont;
        // The route must hold at least two points, because the first two define the yaw used for
        // every waypoint; with fewer points, get(1) throws.
        firstPiont = routeList.get(0);
        secondPiont = routeList.get(1);
        double angle1to2 = getRadians(
                firstPiont.getLongitude(),
                firstPiont.getLatitude(),
                secondPiont.getLongitude(),
                secondPiont.getLatitude()
        );
        double angle2to1 = getRadians(
                secondPiont.getLongitude(),
                secondPiont.getLatitude(),
                firstPiont.getLongitude(),
                firstPiont.getLatitude()
        );
        // Yaw is the first leg's bearing in degrees, truncated toward zero, or the reverse bearing
        // when the difference from planeAngle lies strictly between 90 and 270. Swapping the ends
        // in getRadians negates both offsets, so angle2to1 is angle1to2 shifted by 180. Example:
        // angle1to2 = 10.6 and planeAngle = 200 give difAngle 189.4, so yaw = (int) -169.4 = -169;
        // with planeAngle = 40 the difference is 29.4 and yaw stays 10.
        int yaw = (int) angle1to2;
        double difAngle = Math.abs(angle1to2 - planeAngle);
        if (difAngle > 90 && difAngle < 270) {
            yaw = (int) angle2to1;
        }

        //得到航次id 航线id
        String sortiesNum = String.valueOf(userId) + System.currentTimeMillis();
        // The sortie id is the userId digits followed by the millisecond clock; for example,
        // userId 7 and clock 1234 give "71234". It must parse as a long in every setSorties call
        // and in toDbSortieInfo. With a 13-digit clock, a userId of seven or more digits exceeds
        // the long range and Long.parseLong throws.
        String sorties = String.valueOf(sortiesNum);
        bundleTemp.putString("data", sorties);
        // wpCurNum numbers waypoints from 0 in list order, so each RouteInfo's waypoint number
        // equals its index in infos; the resend phase relies on this when it uses reported numbers
        // as indexes.
        int wpCurNum = 0;
        //补给起点
        LatLongHeightAgri supportStart = sortieInfo.getSupportStart();
        // The optional supply start becomes waypoint 0. Its coordinates are converted from GCJ-02
        // to WGS-84 when CoordinateUtil reports the point as not outside China.
        if (supportStart != null) {
            RouteInfo routeInfo1 = new RouteInfo();
            routeInfo1.setSorties(Long.parseLong(sortiesNum));
            routeInfo1.setWpNumCurrent((short) wpCurNum);
            //处理经纬度
            if (!CoordinateUtil.outOfChinaWithTaiwan(supportStart.getLatitude(), supportStart.getLongitude())) {
                // When this check returns false, only the supply start and back start pass through
                // the conversion; route points below are sent as given.
                LatLon latLon = CoordinateUtil.gcj02_To_Gps84(
                        new LatLon(supportStart.getLatitude(), supportStart.getLongitude())
                );
                // Degrees are scaled by 1e7 and truncated to int; for example, 30.12345678 becomes
                // 301234567.
                routeInfo1.setLongiutie((int) (latLon.getLongitude() * 1e7));
                routeInfo1.setLatiutie((int) (latLon.getLatitude() * 1e7));
            } else {
                routeInfo1.setLongiutie((int) (supportStart.getLongitude() * 1e7));
                routeInfo1.setLatiutie((int) (supportStart.getLatitude() * 1e7));
            }
            // Height, horizontal speed and the fixed vertical limit of 3.0 are sent in tenths as
            // shorts; for example, height 12.5 becomes 125 and speed 5 becomes 50, while the
            // vertical limit is always 30.
            routeInfo1.setAlti((short) (supportStart.getHeight() * 10));
            routeInfo1.setYaw(yaw);
            routeInfo1.setVelLevelLimit((short) (speed * 10));
            routeInfo1.setVelZLimit((short) (3.0 * 10));
            routeInfo1.setTime((short) 0);
            // Porper is a bit set built with shortAddMask. The supply start sets bits 3, 11 and
            // 13, giving 8 + 2048 + 8192 = 10248.
            short Porper = 0;
            //避障高度
            Porper = shortAddMask(Porper, 3);
            Porper = shortAddMask(Porper, 11);
            Porper = shortAddMask(Porper, 13);
            routeInfo1.setPorper(Porper);
            // Width is sent in tenths as a byte, so 5.5 becomes 55. Java narrows the double to int
            // and then to byte, so a width above 12.7 wraps; for example, 13.0 gives 130 and then
            // -126.
            routeInfo1.setWidth((byte) (sortieInfo.getWidth() * 10));
            //加入list
            infos.add(routeInfo1);
            wpCurNum++;
        }
        //航线数据
        for (int i = 0; i < routeList.size(); i++) {
            // Every route point takes the same yaw, horizontal speed, vertical limit and width as
            // the end points; only the coordinates, height, number and Porper vary per point.
            LatLongHeightAgri latLongHeightAgri1 = routeList.get(i);
            RouteInfo routeInfo1 = new RouteInfo();
            routeInfo1.setSorties(Long.parseLong(sortiesNum));//航次编号
            routeInfo1.setWpNumCurrent((short) wpCurNum);//航点编号
            routeInfo1.setLongiutie((int) (latLongHeightAgri1.getLongitude() * 1e7));
            routeInfo1.setLatiutie((int) (latLongHeightAgri1.getLatitude() * 1e7));
            routeInfo1.setAlti((short) (latLongHeightAgri1.getHeight() * 10));
            routeInfo1.setYaw(yaw);
            routeInfo1.setVelLevelLimit((short) (speed * 10));
            routeInfo1.setVelZLimit((short) (3.0 * 10));
            routeInfo1.setTime((short) (0));
            // Route points always set bits 3 and 9, set bit 2 on the last point and bit 13 on the
            // first, and set bit 8 when the previous point's isAgri is 1. Examples: the first
            // point is 8 + 512 + 8192 = 8712; a middle point after an isAgri point is 8 + 256 +
            // 512 = 776; a last point after one is 4 + 8 + 256 + 512 = 780.
            short Porper = 0;
            //最后一个航点
            if (i == routeList.size() - 1) {
                Porper = shortAddMask(Porper, 2);
            }
            //避障高度
            Porper = shortAddMask(Porper, 3);
            //空域航线
            Porper = shortAddMask(Porper, 9);
            if (i == 0) {
                Porper = shortAddMask(Porper, 13);
            } else {
                LatLongHeightAgri latLongHeightAgri2 = routeList.get(i - 1);
                if (latLongHeightAgri2.getIsAgri() == 1) {
                    //喷药扇开启
                    Porper = shortAddMask(Porper, 8);
                }
            }
            routeInfo1.setPorper(Porper);
            routeInfo1.setWidth((byte) (sortieInfo.getWidth() * 10));
            infos.add(routeInfo1);
            wpCurNum++;
        }

        // The optional return point takes the next number after the route and is converted like
        // the supply start; its Porper sets bits 3 and 12, giving 8 + 4096 = 4104. The total count
        // is the route size plus one for each end point present.
        LatLongHeightAgri backStart = sortieInfo.getBackStart();
        if (backStart != null) {
            RouteInfo routeInfo2 = new RouteInfo();
            routeInfo2.setSorties(Long.parseLong(sortiesNum));//航次编号
            routeInfo2.setWpNumCurrent((short) wpCurNum);//航点编号
            //处理经纬度
            if (!CoordinateUtil.outOfChinaWithTaiwan(backStart.getLatitude(), backStart.getLongitude())) {
                LatLon latLon = CoordinateUtil.gcj02_To_Gps84(
                        new LatLon(backStart.getLatitude(), backStart.getLongitude())
                );
                routeInfo2.setLongiutie((int) (latLon.getLongitude() * 1e7));
                routeInfo2.setLatiutie((int) (latLon.getLatitude() * 1e7));
            } else {
                routeInfo2.setLongiutie((int) (backStart.getLongitude() * 1e7));
                routeInfo2.setLatiutie((int) (backStart.getLatitude() * 1e7));
            }
            routeInfo2.setAlti((short) (backStart.getHeight() * 10));
            //todo 处理航向角
            routeInfo2.setYaw(yaw);
            routeInfo2.setVelLevelLimit((short) (speed * 10));
            routeInfo2.setVelZLimit((short) (3.0 * 10));
            routeInfo2.setTime((short) 0);
            short Porper = 0;
            //避障高度
            Porper = shortAddMask(Porper, 3);
            Porper = shortAddMask(Porper, 12);
            routeInfo2.setPorper(Porper);
            routeInfo2.setWidth((byte) (sortieInfo.getWidth() * 10));
            //加入list
            infos.add(routeInfo2);
        }
        // Returns the sortie id, which toDbSortieInfo parses back to a long.
        return sorties;
    }

    /**
     * 状态机的刷新
     *
     * @param componentIntent
     */
    public void refleshState(ComponentIntent componentIntent) {
        // Events are matched by type against the current state only. Any event not listed for that
        // state, and every event in IDLE, UPLOAD_WP or UPLOAD_WP_AGAIN, is ignored, so the sending
        // phases are driven by the watchdog alone, without per-waypoint replies.
        String type = componentIntent.getType();
        Bundle intentBundle;
        switch (state) {
            // Success moves on to the permission request, and failure forwards the event's own
            // data as the error payload.
            case UPLOAD_CLOUD:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS":
                        //上传航次信息成功
                        YmodeLog.e("离线上传航线，架次信息上传成功");
                        Log.i("离线上传航线", "架次信息上传成功");
                        //航次信息上传成功，发送可以发航点的请求
                        startRequest();
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR":
                        BusinessUpdata.sendEvent(
                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", componentIntent.getData()
                        );
                        flightMainManager.resetState();
                        YmodeLog.e("离线上传航线，架次信息上传失败");
                        Log.i("离线上传航线", "架次信息上传失败");
                        resetState();
                        break;
                }
                break;
            case REQUEST:
                switch (type) {
                    // Only the reply's name is checked and its contents are not read. startSendWp
                    // replaces the pending 4000 ms request timer with the 200 ms pacing timer.
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        intentBundle = componentIntent.getData();
                        //是否可以进行发航点
                        String msgname = intentBundle.getString("name");
                        //如果是可以发航点的回复
                        if (!TextUtils.isEmpty(msgname)) {
                            if (msgname.equals("msg_uploadwp_req_ext_rsp")) {
                                //收到是否可以发航点的回复，可以发送航点
                                YmodeLog.e("离线上传航线，收到可以发航点回复，可以发送航点");
                                Log.i("离线上传航线", "收到可以发航点回复，可以发送航点");
                                //可以进行发航点了
                                startSendWp();
                            }
                        }

                        break;
                }
                break;
            case REQUEST_BACK:
                switch (type) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
                        intentBundle = componentIntent.getData();
                        String msgname = intentBundle.getString("name");
                        //如果是查询航点的回复
                        if (!TextUtils.isEmpty(msgname)) {
                            if (msgname.equals("msg_wp_req_ext_rsp")) {
                                //返回航线上的航点
                                YmodeLog.e("离线上传航线，收到查询航点回复");
                                Log.i("离线上传航线", "收到查询航点回复");
                                // The payload is cast directly to msg_wp_req_ext_rsp; its list
                                // holds the waypoint numbers the aircraft reports missing.
                                BraterixMessage braterixMessage = (BraterixMessage) intentBundle.getSerializable("data");
                                msg_wp_req_ext_rsp msg_wp_req_ext_rsp = (app.tech.efy.efyuav.ardupilotextcmd.msg_wp_req_ext_rsp) braterixMessage;
                                // There are three outcomes. A null list ends the upload with error
                                // data 12; an empty list posts success with bundleTemp; a
                                // non-empty list starts a resend round. For example, list [2, 5]
                                // resends infos[2] and infos[5] on two ticks, and the next tick
                                // queries again.
                                if (msg_wp_req_ext_rsp.list != null) {
                                    if (msg_wp_req_ext_rsp.list.size() == 0) {
                                        //没有没传上去的点
                                        YmodeLog.e("离线上传航线，发航线成功");
                                        Log.i("离线上传航线", "发航线成功");
                                        //发送上传结果
                                        BusinessUpdata.sendEvent(
                                                "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS", bundleTemp
                                        );
                                        watchDog.stopWatchdog();
                                        flightMainManager.resetState();
                                        resetState();
                                    } else {
                                        //有点没有传上去，再次发
                                        YmodeLog.e("离线上传航线，有几个点没传过去");
                                        Log.i("离线上传航线", "有几个点没传过去");
                                        for (short wpNum : msg_wp_req_ext_rsp.list) {
                                            YmodeLog.e("离线上传航线，没传过去的点= " + wpNum);
                                            Log.i("离线上传航线", "没传过去的点=" + wpNum);
                                        }
                                        // The reported list replaces any leftover numbers rather
                                        // than adding to them.
                                        mTempList.clear();
                                        mTempList.addAll(msg_wp_req_ext_rsp.list);
                                        startSendWpAgain();
                                    }
                                } else {
                                    BusinessUpdata.sendEvent(
                                            "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 12
                                    );
                                    flightMainManager.resetState();
                                    resetState();
                                }
                            }
                        }
                        break;
                }
        }
    }

    /**
     * Sets REQUEST, sends the waypoint count with the ICCID bytes, and waits up to 4000 ms.
     * onTimeout calls it again for each retry, rebuilding the same message because infos does not
     * change.
     */
    private void startRequest() {
        //开始发送 航点上传请求  是否可以发航点
        YmodeLog.e("离线上传航线，开始获取 是否可以上传");
        Log.i("离线上传航线", "开始获取 是否可以上传");
        state = State.REQUEST;
        SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
        wpCount = (short) infos.size();
        msg_uploadwp_req_ext_ack msg_uploadwp_req_ext_ack1 = new msg_uploadwp_req_ext_ack(wpCount);
        msg_uploadwp_req_ext_ack1.iccid = sortieInfo.getIccid().getBytes();
        businessModule.getTcpConnectManager().sendofflineMsg(msg_uploadwp_req_ext_ack1);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * The first waypoint goes out on the first 200 ms tick, not immediately.
     */
    private void startSendWp() {
        //切换状态机
        state = State.UPLOAD_WP;
        //设置超时
        watchDog.startWatchdog(200);
    }

    /**
     * Uses the same pacing as startSendWp, but each tick takes a number from mTempList instead of
     * advancing sengWpCount.
     */
    private void startSendWpAgain() {
        YmodeLog.e("离线上传航线，继续发航点");
        Log.i("离线上传航线", "继续发航点");
        //切换状态机
        state = State.UPLOAD_WP_AGAIN;
        //设置超时
        watchDog.startWatchdog(200);
    }

    /**
     * Asks the aircraft which waypoints it lacks. It runs after the first pass, after each resend
     * round and on each query retry, and always rearms the 4000 ms timeout.
     */
    private void startRequestBack() {
        YmodeLog.e("离线上传航线，上传航点完毕，开始查询航点");
        Log.i("离线上传航线", "上传航点完毕，开始查询航点");
        state = State.REQUEST_BACK;
        SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
        msg_wp_req_ext_ack msg_wp_req_ext_ack1 = new msg_wp_req_ext_ack();
        msg_wp_req_ext_ack1.iccid = sortieInfo.getIccid().getBytes();
        businessModule.getTcpConnectManager().sendofflineMsg(msg_wp_req_ext_ack1);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    /**
     * 超时处理
     */
    private void onTimeout() {
        // Each branch acts on the state at the moment the tick fires; a tick in IDLE does nothing.
        if (state == State.UPLOAD_CLOUD) {
            //发送上传结果
            YmodeLog.e("离线上传航线，架次信息上传超时");
            Log.i("离线上传航线", "架次信息上传超时");
            // Timeout errors put errno 11 into bundleTemp and send that bundle, whereas the errors
            // in start send the plain value 3.
            bundleTemp.putInt("errno", 11);
            BusinessUpdata.sendEvent(
                    "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", bundleTemp
            );
            flightMainManager.resetState();
            resetState();
            return;
        }
        if (state == State.REQUEST) {
            //超时三次直接返回超时 errno错误
            YmodeLog.e("离线上传航线，开始获取是否可以上传 重试");
            Log.i("离线上传航线", "开始获取是否可以上传 重试");
            // requestTimes counts resends: values 0, 1 and 2 resend, so the request goes out four
            // times in total before the upload fails.
            if (requestTimes < 3) {
                startRequest();
                requestTimes++;
                return;
            } else {
                YmodeLog.e("离线上传航线，开始获取是否可以上传 超时");
                Log.i("离线上传航线", "开始获取是否可以上传 超时");
                //发送上传结果
                bundleTemp.putInt("errno", 11);
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", bundleTemp
                );
                flightMainManager.resetState();
                resetState();
                return;
            }
        }
        // Each tick sends infos[sengWpCount], posts progress, advances the index and rearms 200
        // ms. Once sengWpCount reaches wpCount, the next tick switches to the query, so the last
        // waypoint gets 200 ms before the query is sent.
        if (state == State.UPLOAD_WP) {
            //开始 继续 发航点
            if (sengWpCount < wpCount) {
                YmodeLog.e("离线上传航线，上传航点" + sengWpCount);
                Log.i("离线上传航线", "上传航点" + sengWpCount);
                SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
                RouteInfo routeInfo = infos.get(sengWpCount);
                msg_uploadwp_data_ext_ack msg_uploadwp_data_ext_ack1 = new msg_uploadwp_data_ext_ack(
                        routeInfo.getSorties(), routeInfo.getWpNumCurrent(),
                        routeInfo.getLongiutie(), routeInfo.getLatiutie(), routeInfo.getAlti(),
                        (short) routeInfo.getYaw(), routeInfo.getVelLevelLimit(),
                        routeInfo.getVelZLimit(), routeInfo.getTime(), routeInfo.getPorper(), routeInfo.getWidth()

                );
                msg_uploadwp_data_ext_ack1.iccid = sortieInfo.getIccid().getBytes();
                businessModule.getTcpConnectManager().sendofflineMsg(msg_uploadwp_data_ext_ack1);
                Bundle bundltemp = new Bundle();
                bundltemp.putInt("current", sengWpCount + 1);
                bundltemp.putInt("sum", wpCount);
                // Percent is computed before the increment using integer division. With wpCount 4,
                // the ticks report 0, 25, 50 and 75 while current reports 1 to 4, so this event
                // never reports 100.
                int per = sengWpCount * 100 / wpCount;
                bundltemp.putInt("percent", per);
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT", bundltemp
                );
                sengWpCount++;
                watchDog.startWatchdog(200);
            } else {
                startRequestBack();
            }
        } else if (state == State.REQUEST_BACK) {
            // Follows the same three-retry rule as the permission request; each retry resends the
            // query and rearms 4000 ms.
            if (requestBackTimes < 3) {
                //查询航线，超时重试
                YmodeLog.e("离线上传航线，查询航点重试");
                Log.i("离线上传航线", "查询航点重试");
                startRequestBack();
                requestBackTimes++;
            } else {
                //查询航线，超时 发送失败
                YmodeLog.e("离线上传航线，查询航点超时");
                Log.i("离线上传航线", "查询航点超时");
                //发送上传结果
                bundleTemp.putInt("errno", 11);
                BusinessUpdata.sendEvent(
                        "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", bundleTemp
                );
                flightMainManager.resetState();
                resetState();
            }
        } else if (state == State.UPLOAD_WP_AGAIN) {
            // Numbers are taken from the front. A number not below infos.size() is dropped without
            // sending but still uses a 200 ms tick. Once the list is empty, the next tick queries
            // again, so rounds repeat until nothing is missing or the query times out.
            if (mTempList.size() != 0) {
                SortieInfo sortieInfo = (SortieInfo) bundleTemp.getSerializable("sortieInfo");
                short n = mTempList.get(0);
                mTempList.remove(0);
                YmodeLog.e("离线上传航线，再次上传航点=" + n);
                Log.i("离线上传航线", "再次上传航点=" + n);
                if (n < infos.size()) {
                    RouteInfo routeInfo = infos.get(n);
                    msg_uploadwp_data_ext_ack msg_uploadwp_data_ext_ack1 = new msg_uploadwp_data_ext_ack(
                            routeInfo.getSorties(), routeInfo.getWpNumCurrent(),
                            routeInfo.getLongiutie(), routeInfo.getLatiutie(), routeInfo.getAlti(),
                            (short) routeInfo.getYaw(), routeInfo.getVelLevelLimit(),
                            routeInfo.getVelZLimit(), routeInfo.getTime(), routeInfo.getPorper(), routeInfo.getWidth()
                    );
                    msg_uploadwp_data_ext_ack1.iccid = sortieInfo.getIccid().getBytes();
                    businessModule.getTcpConnectManager().sendofflineMsg(msg_uploadwp_data_ext_ack1);
                }
                watchDog.startWatchdog(200);
            } else {
                //发送再次上传的点，后再次查询一下航线，看是否发送完毕。
                startRequestBack();
            }
        }
    }


    /**
     * This timer belongs to the outer instance and calls onTimeout on its fields, so one object
     * serves both the reply timeouts and waypoint pacing.
     */
    private class WatchDog {
        private static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 4000;

        /**
         * Bound to the main looper, so onTimeout runs on the main thread whichever thread starts
         * the timer.
         */
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * 启动超时器
         *
         * @param timeout
         */
        private void startWatchdog(long timeout) {
            // Removing the callback before posting keeps at most one tick pending, so a new
            // timeout replaces the old one instead of adding a second.
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        /**
         * 停止超时器
         */
        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }


    /**
     * 当前任务状态
     */
    private static enum State {
        /**
         * 空闲
         */
        IDLE,
        /**
         * 上传架次信息
         */
        UPLOAD_CLOUD,
        /**
         * 开始准备发送航点
         */
        REQUEST,
        /**
         * 发送航点
         */
        UPLOAD_WP,
        /**
         * 请求飞机航线上的航点
         */
        REQUEST_BACK,
        /**
         * 再次发送航点
         */
        UPLOAD_WP_AGAIN,
    }

    /**
     * @param fromLong 起点经度
     * @param fromLat  起点纬度
     * @param toLong   终点经度
     * @param toLat    终点纬度
     * @return
     * @Title: getRadians
     * @Description: TODO(根据经纬度计算相对于正北的角度)
     */
    public static double getRadians(double fromLong, double fromLat, double toLong, double toLat) {
        // Computes a flat-earth bearing: metres north and metres east (scaled by the cosine of the
        // mean latitude) go into atan2(east, north), giving degrees clockwise from north between
        // -180 and 180, despite the method name. Example: from lon 0, lat 0 to lon 1, lat 0 gives
        // north 0 and east 111194.94, so the result is 90; swapping the ends negates both offsets
        // and gives -90.
        double DIST_PerDegree = 111194.9440978515;// 每度的长度
        double pX = (toLat - fromLat) * DIST_PerDegree;
        double pY = (toLong - fromLong) * Math.cos(Math.toRadians((toLat + fromLat) / 2.0)) * DIST_PerDegree;
        return Math.toDegrees(Math.atan2(pY, pX));
    }

    /**
     * 将 short 的第 agrs2 位置 1 后返回
     */
    public static short shortAddMask(short agrs1, int agrs2) {
        // Sets bit agrs2 and keeps the other bits; for example, shortAddMask(8, 9) = 8 | 512 =
        // 520. Setting bit 15 makes the short negative, and setting a bit that is already set
        // changes nothing.
        return (short) (agrs1 | (0x0001 << agrs2));
    }

}
