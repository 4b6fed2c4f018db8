/*
 * Presenter for the task detail screen. It turns the view's requests (load, receive, cancel,
 * delete, assign, team lookup, copy) into broadcasts sent through BackgroundMessage, each carrying
 * a "parameter" bundle. Results come back as broadcasts whose actions are listed in the static
 * filter and are handled by the receiver that getReceiver and getFilter expose. Every result first
 * hides the loading indicator, then updates the view, shows a toast, or sets the activity result
 * and may finish the screen. ReceiveTask and AssignTask store a person's name in name, which their
 * success cases return in the result extras. copyTask opens a dialog whose two choices both go to
 * saveMission, which builds a route from the task's land data and requests a new mission.
 */
package org.solvotro.finixview.team.details.taskdata.tastdetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;
import app.tech.efy.teaminfobusinessmoudle.module.teamdata.data.TeamInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Landinfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Point;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TaskInfroVo;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.dialog.CopeTaskActiveDialog;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.route.RouteUtils;
import org.solvotro.finixview.utils.ActivityUtils;
import org.solvotro.finixview.work.SafeDisValue;

public class TastDetailsPresenter implements TastDetailsContract.Presenter {

    /**
     * The view is also expected to be a TastDetailsFragment, because copyTask casts it to get a
     * FragmentManager.
     */
    private final TastDetailsContract.View mView;
    //广播接收器
    private BroadcastReceiver mReceiver;

    /**
     * Name of the person from the last ReceiveTask or AssignTask call; it is read only by those
     * two success cases and is null until one of those calls runs.
     */
    private String name;
    //事件过滤器
    private static IntentFilter intentFilter = new IntentFilter();

    static {
        intentFilter.addAction("EVENT_HTTP_GET_TASK_INFO_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_GET_TASK_INFO_ERR");
        intentFilter.addAction("EVENT_HTTP_RECEIVE_TASK_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_RECEIVE_TASK_ERR");
        intentFilter.addAction("EVENT_HTTP_CANCEL_TASK_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_CANCEL_TASK_ERR");
        intentFilter.addAction("EVENT_HTTP_ASSIGN_TASK_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_ASSIGN_TASK_ERR");
        intentFilter.addAction("EVENT_HTTP_DELETE_TASK_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_DELETE_TASK_ERR");
        intentFilter.addAction("EVENT_WORK_CREATE_MISSION_SUCCESS");
        intentFilter.addAction("EVENT_WORK_CREATE_MISSION_FAILED");
        intentFilter.addAction("EVENT_HTTP_TEAM_DATAILS_SUCCESS");
        intentFilter.addAction("EVENT_HTTP_TEAM_DATAILS_ERR");
    }


    /**
     * The receiver is built first and captures mView; setPresenter runs last, so the receiver
     * already exists when the view gets the presenter.
     */
    public TastDetailsPresenter(final TastDetailsContract.View mView) {
        this.mView = mView;
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Result data arrives in an extra named "Bundle"; branches that read "msg" use an
                // empty-string default.
                Bundle bundle = intent.getBundleExtra("Bundle");
                // Extras for setResult; "sign" is "Modify" for receive and assign, and "Delete"
                // for cancel and delete.
                Bundle finishBundle = new Bundle();
                // Runs before the switch, so the loading indicator is hidden for every action the
                // receiver gets, whether or not a case matches it.
                mView.hideLoading();
                switch (intent.getAction()) {
                    case "EVENT_HTTP_GET_TASK_INFO_SUCCESS":
                        // Null task data is handled like a missing task: a toast plus the error
                        // view, and the screen stays open.
                        TaskInfroVo taskInfroVo = (TaskInfroVo) bundle.getSerializable("data");
                        if (taskInfroVo != null) {
                            mView.setTaskDetails(taskInfroVo);
                        } else {
                            mView.toastError(R.string.not_task_info);
                            mView.errorView();
                        }
                        break;
                    case "EVENT_HTTP_GET_TASK_INFO_ERR":
                        String msg = bundle.getString("msg", "");
                        // Only this exact message closes the screen after the toast; any other
                        // error message, including an empty one, shows the error view instead.
                        if (msg.equals("403:taskInfo is null")) {
                            mView.toastError(R.string.not_task_info);
                            onBack();
                        } else {
                            mView.errorView();
                        }
                        break;
                    case "EVENT_HTTP_RECEIVE_TASK_SUCCESS":
                        mView.updateButtonJurisdiction();
                        finishBundle.putString("sign", "Modify");
                        finishBundle.putString("name", name);
                        // The received broadcast intent itself, with these extras added, becomes
                        // the result data; -1 equals Activity.RESULT_OK. The screen stays open and
                        // the buttons are refreshed.
                        intent.putExtras(finishBundle);
                        mView.getActivity().setResult(-1, intent);
                        mView.toast(R.string.receive_task_succes);
                        break;

                    case "EVENT_HTTP_RECEIVE_TASK_ERR":
                        String msg1 = bundle.getString("msg", "");
                        // Only messages containing "403" show a toast; any other failure only
                        // hides the loading indicator.
                        if (msg1.contains("403")) {
                            mView.toast(R.string.receive_task_fail);
                        }

                        break;
                    case "EVENT_HTTP_CANCEL_TASK_SUCCESS":
                        mView.toast(R.string.cance_task_succes);
                        finishBundle.putString("sign", "Delete");
                        intent.putExtras(finishBundle);
                        mView.getActivity().setResult(-1, intent);
                        // After a cancel the screen finishes with false, where onBack passes true.
                        ActivityUtils.finishActivity(mView.getActivity(), false);
                        break;
                    case "EVENT_HTTP_CANCEL_TASK_ERR":
                        msg = bundle.getString("msg", "");
                        mView.toastError(R.string.cance_task_fail);
                        break;
                    case "EVENT_HTTP_ASSIGN_TASK_SUCCESS":
                        finishBundle.putString("sign", "Modify");
                        finishBundle.putString("name", name);
                        intent.putExtras(finishBundle);
                        mView.getActivity().setResult(-1, intent);
                        mView.toast(R.string.assign_succes);
                        mView.updateButtonJurisdiction();
                        break;
                    case "EVENT_HTTP_ASSIGN_TASK_ERR":
                        mView.toastError(R.string.assign_fail);
                        break;
                    case "EVENT_HTTP_DELETE_TASK_SUCCESS":
                        mView.toast(R.string.task_delect_succes);
                        finishBundle.putString("sign", "Delete");
                        intent.putExtras(finishBundle);
                        mView.getActivity().setResult(-1, intent);
                        ActivityUtils.finishActivity(mView.getActivity(), false);
                        break;
                    case "EVENT_HTTP_DELETE_TASK_ERR":
                        msg = bundle.getString("msg", "");
                        mView.toastError(R.string.task_delect_fail);
                        break;
                    case "EVENT_WORK_CREATE_MISSION_SUCCESS":
                        mView.hideLoading();
                        mView.toast(R.string.reopen_task_success);
                        // A created mission sets the result with the incoming intent and no
                        // extras, and unlike delete it leaves the screen open.
                        mView.getActivity().setResult(-1, intent);
                        break;
                    case "EVENT_WORK_CREATE_MISSION_FAILED":
                        mView.hideLoading();
                        mView.toastError(R.string.create_error);
                        break;
                    case "EVENT_HTTP_TEAM_DATAILS_SUCCESS":
                        Teamdatails teamdatails = (Teamdatails) bundle.getSerializable("data");
                        // Only the captain id, tid and members are copied from the response into
                        // the TeamInfo given to the view.
                        TeamInfo teamInfoT = new TeamInfo();
                        teamInfoT.setCaptainid(teamdatails.getCaptainid());
                        teamInfoT.setTid(teamdatails.getTid());
                        teamInfoT.setMembers(teamdatails.getMembers());
                        mView.updateTeamInfo(teamInfoT);
                        break;
                    case "EVENT_HTTP_TEAM_DATAILS_ERR":
                        String resultStr = bundle.getString("msg", "");
                        // A message containing "error=11" gives the request-overtime toast; "wrong
                        // tid,no teaminfo" and every other message give the same not-team-info
                        // toast. The error view is shown in all three cases.
                        if (resultStr.contains("wrong tid,no teaminfo")) {
                            mView.toastError(R.string.not_team_info);
                        } else if (resultStr.contains("error=11")) {
                            mView.toastError(R.string.request_overtime);
                        } else {
                            mView.toastError(R.string.not_team_info);
                        }
                        mView.errorView();
                        break;
                }
            }
        };
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * @param resultCode 结果码
     * @param requestCode 请求吗
     */
    @Override
    public void result(final int requestCode, final int resultCode) {

    }

    /**
     * 获取广播
     *
     * @return
     */
    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    /**
     * 获取广播过滤器
     *
     * @return
     */
    @Override
    public IntentFilter getFilter() {
        return intentFilter;
    }

    /**
     * 获取任务详情
     */
    @Override
    public void getTastDetails(String taskCode) {
        // Sent without a loading indicator; the answer arrives as EVENT_HTTP_GET_TASK_INFO_SUCCESS
        // or _ERR.
        Intent intent = new Intent("BUSINESS_GET_TASK_INFO");
        Bundle bundle = new Bundle();
        bundle.putString("taskCode", taskCode);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * 接任务
     *
     * @param user     用户信息
     * @param taskCode 任务编号
     */
    @Override
    public void ReceiveTask(User user, String taskCode) {
        mView.showLoading(R.string.wait_for);
        // The true name is saved before sending, so the EVENT_HTTP_RECEIVE_TASK_SUCCESS case can
        // put it in the result extras.
        name = user.getTrueName();
        Intent intent = new Intent("BUSINESS_RECEIVE_TASK");
        Bundle bundle = new Bundle();
        bundle.putString("userId", user.getUserId());
        bundle.putString("taskCode", taskCode);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * 取消任务
     *
     * @param userId   用户编号
     * @param taskCode 任务编号
     */
    @Override
    public void CancelTask(String userId, String taskCode) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_CANCEL_TASK");
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("taskCode", taskCode);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * 删除任务任务
     *
     * @param userId   用户编号
     * @param taskCode 任务编号
     */
    @Override
    public void DeleteTask(String userId, String taskCode) {
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_DELETE_TASK");
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("taskCode", taskCode);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    //获取队伍信息
    @Override
    public void getTeamInfo(String teamId) {
        Intent intent = new Intent("BUSINESS_TEAM_DATAILS");
        Bundle bundle = new Bundle();
        bundle.putString("tid", teamId);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * 指派
     */
    @Override
    public void AssignTask(String accid, String ownerId, String taskCode) {
        // The assignee's display name comes from NimUIKit's user info provider for accid and is
        // kept for the assign success extras.
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(accid);
        name = user.getName();
        mView.showLoading(R.string.wait_for);
        Intent intent = new Intent("BUSINESS_ASSIGN_TASK");
        Bundle bundle = new Bundle();
        bundle.putString("accid", accid);
        bundle.putString("taskCode", taskCode);
        bundle.putString("ownerId", ownerId);
        intent.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * 返回
     */
    @Override
    public void onBack() {
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    /**
     * 复用任务
     */
    @Override
    public void copyTask(final TaskInfroVo taskInfroVo) {
        // Both dialog choices call saveMission: adding to the task list passes type 0 and
        // releasing passes type 1.
        CopeTaskActiveDialog dialog = CopeTaskActiveDialog.newInstance();
        dialog.setOnConfirmListener(new CopeTaskActiveDialog.OnConfirmListener() {
            @Override
            public void onAddTaskList() {
                saveMission(taskInfroVo, 0);
            }

            @Override
            public void onRelease() {
                saveMission(taskInfroVo, 1);
            }
        });
        dialog.show(((TastDetailsFragment) mView).getFragmentManager());
    }

    //保存任务
    public void saveMission(TaskInfroVo taskInfroVo, int type) {
        // Converts the task's land border and obstacles to LatLongAlt lists, plans a route inside
        // them, and sends the mission as a BUSINESS_WORK_CREATE_MISSION broadcast.
        mView.showLoading(R.string.wait_for);
        Landinfo landinfo = taskInfroVo.getLandinfo();
        List<Point> border = landinfo.getBorder();
        List<ArrayList<Point>> obstacle = landinfo.getObstacle();
        List<LatLongAlt> bundPoint = new ArrayList<>();
        // Each border point's fields are parsed from their toString text into the http module's
        // Point and Location, then converted by SaveLandManager; non-numeric text throws
        // NumberFormatException.
        for (Point pointT : border) {
            Location locationT = pointT.getLocation();
            app.tech.efy.httpmoduleutils.module.data.Location location = new app.tech.efy.httpmoduleutils.module.data.Location(Double.valueOf(locationT.getLongitude().toString())
                    , Double.valueOf(locationT.getLatitude().toString()), Double.valueOf(locationT.getAltitude().toString()));
            bundPoint.add(SaveLandManager.HttpPoint2LatLongAlt(new app.tech.efy.httpmoduleutils.module.data.Point(Integer.valueOf(pointT.getMode().toString()), Integer.valueOf(pointT.getAccuracy().toString()), location)));

        }
        List<List<LatLongAlt>> barrierList = new ArrayList<>();
        // Obstacles keep their grouping: one LatLongAlt list per obstacle, in the original order.
        for (ArrayList<Point> points : obstacle) {
            List<LatLongAlt> latLongAlts = new ArrayList<>();
            for (Point pointT : points) {
                Location locationT = pointT.getLocation();
                app.tech.efy.httpmoduleutils.module.data.Location location = new app.tech.efy.httpmoduleutils.module.data.Location(Double.valueOf(locationT.getLongitude().toString())
                        , Double.valueOf(locationT.getLatitude().toString()), Double.valueOf(locationT.getAltitude().toString()));
                latLongAlts.add(SaveLandManager.HttpPoint2LatLongAlt(new app.tech.efy.httpmoduleutils.module.data.Point(Integer.valueOf(pointT.getMode().toString()), Integer.valueOf(pointT.getAccuracy().toString()), location)));
            }
            barrierList.add(latLongAlts);
        }
        double width = Double.valueOf(taskInfroVo.getSprayWidth().toString());
        // The start reference is fixed at 0 and isFaced at false, so the border offset passed
        // below is 0 and the faced flag sent is 0.
        int startReference = 0;
        double yaw = Double.valueOf(taskInfroVo.getHeadAngle().toString());
        boolean isFaced = false;
        // The border safe distance is stored as JSON. In single mode the per-edge map is used with
        // 0 for the shared distance; otherwise the shared distance is used with a null map.
        BorderSafeDistanceVo borderSafeDistanceVo = new Gson().fromJson(taskInfroVo.getBorderSafeDistance(), BorderSafeDistanceVo.class);
        SafeDisValue safedis = new SafeDisValue(borderSafeDistanceVo.getIsSingle(), !borderSafeDistanceVo.getIsSingle() ? borderSafeDistanceVo.getBothDis() : 0, borderSafeDistanceVo.getIsSingle() ? borderSafeDistanceVo.getmDistanceMap() : null);
        double barrierSafeDis = Double.valueOf(taskInfroVo.getSafeDistance().toString());
        boolean isGps;
        // isGps is false only when the land type is 0 or 100; for example, type 1 gives true.
        isGps = taskInfroVo.getLandinfo().getType() != 0 && !(taskInfroVo.getLandinfo().getType() == 100);

        // The border is narrowed by the safe-distance settings and the obstacles by the negated
        // barrier distance; the route is then planned over the narrowed shapes with the spray
        // width and head angle.
        List<LatLongAlt> narrowBundList = RouteUtils.getNarrowBundList(isGps,bundPoint,safedis,isFaced?width/2:0);
        List<List<LatLongAlt>> narrowBarrierList = RouteUtils.getNarrowBarrierList(isGps,barrierList,-barrierSafeDis);
        RouteResult tracks = RouteUtils.getOutSRoute(isGps,width,startReference,yaw,narrowBundList,narrowBarrierList);
        int uploadType = 0;
        // type 0 (add to list) or 2 gives uploadType 1; type 1 (release) gives 0.
        if (type == 0 || type == 2) {
            uploadType = 1;
        }
        // The border safe distance goes on as the original JSON string, not the parsed values,
        // along with the route line taken from tracks.
        TaskPageDetail task = new TaskPageDetail(0, 1, taskInfroVo.getPesticide(), taskInfroVo.getCrop(),
                Double.parseDouble(taskInfroVo.getServiceUnitCharge().toString()), Integer.valueOf(landinfo.getLandId()), width, yaw, isFaced ? 1 : 0,
                taskInfroVo.getBorderSafeDistance(), barrierSafeDis, 4,
                uploadType, tracks.getHttpRouteLine(), startReference);

        Intent intent = new Intent("BUSINESS_WORK_CREATE_MISSION");
        Log.i("12345", "BUSINESS_WORK_CREATE_MISSION");
        Bundle parameter = new Bundle();
        parameter.putSerializable("taskPageDetail", task);
        // The "online" flag is added only when the mode is offline, so in online mode the key is
        // absent rather than true.
        boolean isOnLine = ModeHelper.getInstance().getMode(mView.getContext());
        if (!isOnLine) {
            parameter.putBoolean("online", isOnLine);
        }
        intent.putExtra("parameter", parameter);
        BackgroundMessage.sendBroadcast(intent);
    }


}
