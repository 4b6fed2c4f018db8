/*
 * Turns a Bundle of named arguments into one HTTP request per static method and passes the reply
 * to a callback the caller stored in that same Bundle. Every method except DownloadAdvertisement
 * follows the same path. It reads its fields by key and casts the "callbackHandler" entry. It then
 * builds a service implementation from the Retrofit instance in UrlUtils.retrofit and enqueues the
 * call, so the method returns at once and the result arrives later. DownloadAdvertisement instead
 * hands its work to ConnectivityHelper, builds its own Retrofit client, and runs the request
 * synchronously inside the helper's callback.
 */
package app.tech.efy.teaminfohttpmodules;

import android.content.Context;
import android.os.Bundle;

import app.tech.efy.teaminfohttpmodules.interfaces.address.GetAddress;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.AddTeamAircraft;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.AircraftDetail;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.AircraftRname;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.CallOffAircraft;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.LeaveTeamAircraft;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.MaintainAircraft;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.NearbyAircrafy;
import app.tech.efy.teaminfohttpmodules.interfaces.aircraft.TakeOverAircraft;
import app.tech.efy.teaminfohttpmodules.interfaces.code.CheckVerifyCode;
import app.tech.efy.teaminfohttpmodules.interfaces.code.GetVerifyCode;
import app.tech.efy.teaminfohttpmodules.interfaces.download.DownloadFileInterface;
import app.tech.efy.teaminfohttpmodules.interfaces.login.LoginBszy;
import app.tech.efy.teaminfohttpmodules.interfaces.password.ModifyPassword;
import app.tech.efy.teaminfohttpmodules.interfaces.registeruser.RegisterAccount;
import app.tech.efy.teaminfohttpmodules.interfaces.search.SearchAircraft;
import app.tech.efy.teaminfohttpmodules.interfaces.search.SerarchPeople;
import app.tech.efy.teaminfohttpmodules.interfaces.teamdata.TeamDatails;
import app.tech.efy.teaminfohttpmodules.interfaces.teamoperation.AddTeam;
import app.tech.efy.teaminfohttpmodules.interfaces.teamoperation.AddTeamMember;
import app.tech.efy.teaminfohttpmodules.interfaces.teamoperation.AttornTeam;
import app.tech.efy.teaminfohttpmodules.interfaces.teamoperation.DismissTeam;
import app.tech.efy.teaminfohttpmodules.interfaces.teamoperation.QuitTeam;
import app.tech.efy.teaminfohttpmodules.interfaces.teamoperation.RemoveTeamMember;
import app.tech.efy.teaminfohttpmodules.interfaces.teamoperation.UserDetail;
import app.tech.efy.teaminfohttpmodules.interfaces.teamtask.AssignTask;
import app.tech.efy.teaminfohttpmodules.interfaces.teamtask.CancelTask;
import app.tech.efy.teaminfohttpmodules.interfaces.teamtask.DeleteTask;
import app.tech.efy.teaminfohttpmodules.interfaces.teamtask.MyTaskList;
import app.tech.efy.teaminfohttpmodules.interfaces.teamtask.ReceiveTask;
import app.tech.efy.teaminfohttpmodules.interfaces.teamtask.TaskInfo;
import app.tech.efy.teaminfohttpmodules.interfaces.teamtask.TeamTaskList;
import app.tech.efy.teaminfohttpmoduleutils.connect.ConnectivityHelper;
import app.tech.efy.teaminfohttpmoduleutils.connect.HttpContentCallBack;
import app.tech.efy.teaminfohttpmoduleutils.module.address.GdAdderss;
import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.AircraftDetailVo;
import app.tech.efy.teaminfohttpmoduleutils.module.login.LoginBszyVo;
import app.tech.efy.teaminfohttpmoduleutils.module.login.LoginJson;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Teamdatails;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserDetailVo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamoperation.FoundTeam;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TaskInfroVo;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.TasklistVo;
import app.tech.efy.teaminfohttpmoduleutils.root.CallbackHandler;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 请求数据管理类
 */
public class ActionManager {

    private static ConcurrentHashMap<String, Call> callMapTmp = new ConcurrentHashMap<>();

    /**
     * 添加团队
     * @param data
     */
    public static void AddTeam(Bundle data) {
        // Read with getSerializable and cast to Number, so the caller may store it with putInt,
        // putLong or putSerializable. A missing key gives null, which is passed to getCall as
        // null.
        Number teamCreaterId = (Number) data.getSerializable("teamCreaterId");
        String teamName = data.getString("teamName");

        // The raw cast skips the generic check, so a handler built for another body type fails
        // only when its own code uses the body. enqueue does not accept a null callback, so this
        // key must be present.
        CallbackHandler<JsonBean<FoundTeam>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        // Retrofit's create returns a proxy for the interface on each call. The interface's
        // annotations define the request, and this method only supplies argument values in
        // getCall's order.
        AddTeam apiService = UrlUtils.retrofit.create(AddTeam.class);
        Call<JsonBean<FoundTeam>> call = apiService.getCall(teamCreaterId, teamName);
        // enqueue returns immediately. The handler then gets onResponse for any HTTP reply,
        // including error statuses, or onFailure for network or conversion errors.
        call.enqueue(callbackHandler);
    }

    /**
     * 获取团队详情
     * @param data
     */
    public static void GetTeamDatails(Bundle data) {
        // Bundle.getString returns null, without throwing, if a non-String was stored under "tid",
        // and that null is what gets sent.
        String tid = data.getString("tid");

        CallbackHandler<JsonBean<Teamdatails>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        TeamDatails apiService = UrlUtils.retrofit.create(TeamDatails.class);
        Call<JsonBean<Teamdatails>> call = apiService.getCall(tid);
        call.enqueue(callbackHandler);
    }

    /**
     * 根据手机号或者名字搜索人
     * @param data
     */
    public static void SearchPeople(Bundle data) {
        String phoneOrName = data.getString("phoneOrName");

        CallbackHandler<JsonBean<UserInfo>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        // The reply body is a single UserInfo rather than a list, so the handler receives at most
        // one match per call.
        SerarchPeople apiService = UrlUtils.retrofit.create(SerarchPeople.class);
        Call<JsonBean<UserInfo>> call = apiService.getCall(phoneOrName);
        call.enqueue(callbackHandler);
    }

    /**
     * 解散团队
     * @param data
     */
    public static void DismissTeam(Bundle data) {
        Number teamCreaterId = (Number) data.getSerializable("teamCreaterId");
        Number teamId = (Number) data.getSerializable("teamId");
        Number userId = (Number) data.getSerializable("userId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        DismissTeam apiService = UrlUtils.retrofit.create(DismissTeam.class);
        Call<JsonBean<String>> call = apiService.getCall(teamId, userId);
        call.enqueue(callbackHandler);
    }


    /**
     * 添加团队成员
     * @param data
     */
    public static void AddTeamMember(Bundle data) {
        // Both ids must be stored as numbers; a value put with putString makes the Number cast
        // throw ClassCastException before any request is built.
        Number teamId = (Number) data.getSerializable("teamId");
        Number userId = (Number) data.getSerializable("userId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        AddTeamMember apiService = UrlUtils.retrofit.create(AddTeamMember.class);
        Call<JsonBean<String>> call = apiService.getCall(teamId, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 获取用户信息
     * @param data
     */
    public static void GetDetailMethod(Bundle data) {
        // The user is looked up by the string accid, not by the numeric userId that the team calls
        // take.
        String accid = data.getString("accid");

        CallbackHandler<JsonBean<UserDetailVo>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        UserDetail apiService = UrlUtils.retrofit.create(UserDetail.class);
        Call<JsonBean<UserDetailVo>> call = apiService.getCall(accid);
        call.enqueue(callbackHandler);
    }

    /**
     * 移除团队成员
     * @param data
     */
    public static void RemoveTeamMember(Bundle data) {
        // These are read with getSerializable and cast to String, so values put with putString
        // work, but a value stored as a Number throws ClassCastException here.
        String userAccid = (String) data.getSerializable("userAccid");
        String ownerAccid = (String) data.getSerializable("ownerAccid");
        String tid = (String) data.getSerializable("tid");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        RemoveTeamMember apiService = UrlUtils.retrofit.create(RemoveTeamMember.class);
        // Argument order is member accid, then owner accid, then team id, matching getCall's
        // parameter order.
        Call<JsonBean<String>> call = apiService.getCall(userAccid, ownerAccid, tid);
        call.enqueue(callbackHandler);
    }

    /**
     * 转让团队
     * @param data
     */
    public static void AttornTeam(Bundle data) {
        // Mixes one String key with two Number keys, so each must be stored with the matching
        // type.
        String accid = data.getString("accid");
        Number teamId = (Number) data.getSerializable("teamId");
        Number ownerId = (Number) data.getSerializable("ownerId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        AttornTeam apiService = UrlUtils.retrofit.create(AttornTeam.class);
        // Sent in the order accid, teamId, ownerId.
        Call<JsonBean<String>> call = apiService.getCall(accid, teamId, ownerId);
        call.enqueue(callbackHandler);
    }

    /**
     * 退出团队
     * @param data
     */
    public static void QuitTeam(Bundle data) {
        Number teamId = (Number) data.getSerializable("teamId");
        Number userId = (Number) data.getSerializable("userId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        QuitTeam apiService = UrlUtils.retrofit.create(QuitTeam.class);
        Call<JsonBean<String>> call = apiService.getCall(teamId, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 根据iccid获取飞机详情
     * @param data
     */
    public static void AircraftDetail(Bundle data) {
        // Unlike the other aircraft methods, which use getString, this reads iccid through a
        // String cast. A non-String under the key therefore throws here instead of becoming null.
        String iccid = (String) data.getSerializable("iccid");

        CallbackHandler<JsonBean<AircraftDetailVo>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        AircraftDetail apiService = UrlUtils.retrofit.create(AircraftDetail.class);
        Call<JsonBean<AircraftDetailVo>> call = apiService.getCall(iccid);
        call.enqueue(callbackHandler);
    }

    /**
     * 飞机重命名
     * @param data
     */
    public static void AircraftRename(Bundle data) {
        String iccid = data.getString("iccid");
        String newName = data.getString("newName");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        AircraftRname apiService = UrlUtils.retrofit.create(AircraftRname.class);
        Call<JsonBean<String>> call = apiService.getCall(iccid, newName);
        call.enqueue(callbackHandler);
    }

    /**
     * 接管飞机
     * @param data
     */
    public static void TakeOverAircraft(Bundle data) {
        // Reads the same iccid and userId pair as CallOffAircraft and MaintainAircraft; only the
        // service interface differs between the three.
        String iccid = data.getString("iccid");
        Number userId = (Number) data.getSerializable("userId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        TakeOverAircraft apiService = UrlUtils.retrofit.create(TakeOverAircraft.class);
        Call<JsonBean<String>> call = apiService.getCall(iccid, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 预约飞机
     * @param data
     */
    public static void CallOffAircraft(Bundle data) {
        String iccid = data.getString("iccid");
        Number userId = (Number) data.getSerializable("userId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        CallOffAircraft apiService = UrlUtils.retrofit.create(CallOffAircraft.class);
        Call<JsonBean<String>> call = apiService.getCall(iccid, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 飞机离开团队
     * @param data
     */
    public static void LeaveTeamAircraft(Bundle data) {
        // Pairs the aircraft with a team id rather than a user id.
        String iccid = data.getString("iccid");
        Number teamId = (Number) data.getSerializable("teamId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        LeaveTeamAircraft apiService = UrlUtils.retrofit.create(LeaveTeamAircraft.class);
        Call<JsonBean<String>> call = apiService.getCall(iccid, teamId);
        call.enqueue(callbackHandler);
    }

    /**
     * 飞机维护
     * @param data
     */
    public static void MaintainAircraft(Bundle data) {
        String iccid = data.getString("iccid");
        Number userId = (Number) data.getSerializable("userId");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        MaintainAircraft apiService = UrlUtils.retrofit.create(MaintainAircraft.class);
        Call<JsonBean<String>> call = apiService.getCall(iccid, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 根据sn搜索飞机
     * @param data
     */
    public static void SearchAircraft(Bundle data) {
        // The value comes from the key "sn", not "iccid", even though the local is named iccid, so
        // callers must store it under "sn".
        String iccid = data.getString("sn");

        CallbackHandler<JsonBean<List<Flight>>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        SearchAircraft apiService = UrlUtils.retrofit.create(SearchAircraft.class);
        Call<JsonBean<List<Flight>>> call = apiService.getCall(iccid);
        call.enqueue(callbackHandler);
    }

    /**
     * 添加团队飞机
     * @param data
     */
    public static void AddTeamAircraft(Bundle data) {
        String iccid = data.getString("iccid");
        Number teamId = (Number) data.getSerializable("teamId");
        // type is a Number passed straight through; this method gives it no meaning of its own.
        Number type = (Number) data.getSerializable("type");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        AddTeamAircraft apiService = UrlUtils.retrofit.create(AddTeamAircraft.class);
        Call<JsonBean<String>> call = apiService.getCall(iccid, teamId, type);
        call.enqueue(callbackHandler);
    }

    /**
     * 获取团队任务列表
     * @param data
     */
    public static void GetTeamTask(Bundle data) {
        // The numeric filters are null when their keys are absent.
        Number teamId = (Number) data.getSerializable("teamId");
        Number taskStatus = (Number) data.getSerializable("taskStatus");
        Number isControlled = (Number) data.getSerializable("isControlled");
        Number timeStamp = (Number) data.getSerializable("timeStamp");
        Number pageSize = (Number) data.getSerializable("pageSize");
        // getString with a default returns "" when the key is missing or maps to null, so
        // beginTime and endTime are never null. For example, a Bundle holding only teamId,
        // pageSize and callbackHandler sends null for the other three numbers and "" for both
        // times.
        String beginTime = data.getString("beginTime", "");
        String endTime = data.getString("endTime", "");

        CallbackHandler<JsonBean<ArrayList<TasklistVo>>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        TeamTaskList apiService = UrlUtils.retrofit.create(TeamTaskList.class);
        // Arguments follow getCall's order, not the order they were read: teamId, isControlled,
        // timeStamp, pageSize, taskStatus, then the two times. Swapping two Numbers here would
        // still compile and would send the wrong filters.
        Call<JsonBean<ArrayList<TasklistVo>>> call = apiService.getCall(teamId, isControlled, timeStamp, pageSize, taskStatus, beginTime, endTime);
        call.enqueue(callbackHandler);
    }

    /**
     * 获取个人任务列表
     * @param data
     */
    public static void GetMyTask(Bundle data) {
        // Mirrors GetTeamTask but takes userId in place of isControlled; beginTime and endTime
        // again default to "".
        Number userId = (Number) data.getSerializable("userId");
        Number teamId = (Number) data.getSerializable("teamId");
        Number taskStatus = (Number) data.getSerializable("taskStatus");
        Number timeStamp = (Number) data.getSerializable("timeStamp");
        Number pageSize = (Number) data.getSerializable("pageSize");
        String beginTime = data.getString("beginTime", "");
        String endTime = data.getString("endTime", "");

        CallbackHandler<JsonBean<ArrayList<TasklistVo>>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        MyTaskList apiService = UrlUtils.retrofit.create(MyTaskList.class);
        // Sent as teamId, userId, taskStatus, timeStamp, pageSize, then the two times.
        Call<JsonBean<ArrayList<TasklistVo>>> call = apiService.getCall(teamId, userId, taskStatus, timeStamp, pageSize, beginTime, endTime);
        call.enqueue(callbackHandler);
    }

    /**
     * 获取任务信息
     * @param data
     */
    public static void GetTaskInfo(Bundle data) {
        // taskCode is the string key that every task method uses to identify a task.
        String taskCode = data.getString("taskCode");

        CallbackHandler<JsonBean<TaskInfroVo>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        TaskInfo apiService = UrlUtils.retrofit.create(TaskInfo.class);
        Call<JsonBean<TaskInfroVo>> call = apiService.getCall(taskCode);
        call.enqueue(callbackHandler);
    }

    /**
     * 领取任务
     * @param data
     */
    public static void ReceiveTask(Bundle data) {
        // Here userId is read as a String, unlike the Number userId of the team and aircraft
        // methods. If a Number was stored under the key, getString returns null and that null is
        // sent.
        String userId = data.getString("userId");
        String taskCode = data.getString("taskCode");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        ReceiveTask apiService = UrlUtils.retrofit.create(ReceiveTask.class);
        // taskCode goes first and userId second, the reverse of the read order.
        Call<JsonBean<String>> call = apiService.getCall(taskCode, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 取消任务
     * @param data
     */
    public static void CancelTask(Bundle data) {
        // Same String userId and taskCode inputs as ReceiveTask, passed taskCode first.
        String userId = data.getString("userId");
        String taskCode = data.getString("taskCode");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        CancelTask apiService = UrlUtils.retrofit.create(CancelTask.class);
        Call<JsonBean<String>> call = apiService.getCall(taskCode, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 指派任务
     * @param data
     */
    public static void AssignTask(Bundle data) {
        // ownerId is a String here, whereas AttornTeam reads an ownerId key as a Number.
        String accid = data.getString("accid");
        String ownerId = data.getString("ownerId");
        String taskCode = data.getString("taskCode");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        AssignTask apiService = UrlUtils.retrofit.create(AssignTask.class);
        // Sent as taskCode, accid, ownerId.
        Call<JsonBean<String>> call = apiService.getCall(taskCode, accid, ownerId);
        call.enqueue(callbackHandler);
    }

    /**
     * 删除任务
     * @param data
     */
    public static void DeleteTask(Bundle data) {
        // Same inputs and argument order as CancelTask.
        String userId = data.getString("userId");
        String taskCode = data.getString("taskCode");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        DeleteTask apiService = UrlUtils.retrofit.create(DeleteTask.class);
        Call<JsonBean<String>> call = apiService.getCall(taskCode, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * 注册账号
     * @param data
     */
    public static void RegisterAccount(Bundle data) {
        String phone = data.getString("phone");
        String userName = data.getString("userName");
        String password = data.getString("password");
        // password and cpassword are not compared here; both are sent exactly as given.
        String cpassword = data.getString("cpassword");
        String trueName = data.getString("trueName");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        RegisterAccount apiService = UrlUtils.retrofit.create(RegisterAccount.class);
        Call<JsonBean<String>> call = apiService.getCall(phone, userName, password, cpassword, trueName);
        call.enqueue(callbackHandler);
    }

    /**
     * 获取地址
     * @param data
     */
    public static void GetAddress(Bundle data) {
        // coordinate is concatenated into the query without encoding, so the caller must supply it
        // already in the form the AMap reverse-geocode service expects.
        String coordinate = data.getString("coordinate");
        String url = "http://restapi.amap.com/v3/geocode/regeo?output=json&location=" + coordinate + "&key=YOUR_AMAP_KEY&radius=1000&extensions=all";

        // This reply is parsed as GdAdderss directly, not wrapped in JsonBean, because it comes
        // from the AMap service rather than the app's own API.
        CallbackHandler<GdAdderss> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        GetAddress apiService = UrlUtils.retrofit.create(GetAddress.class);
        // The whole absolute URL is passed to getCall rather than a path relative to the base URL.
        Call<GdAdderss> call = apiService.getCall(url);
        call.enqueue(callbackHandler);
    }

    /**
     * 获取验证码
     * @param data
     */
    public static void GetVerifyCode(Bundle data) {
        String phone = data.getString("phone");
        // type is a String passed through unchanged, together with the phone number.
        String type = data.getString("type");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        GetVerifyCode apiService = UrlUtils.retrofit.create(GetVerifyCode.class);
        Call<JsonBean<String>> call = apiService.getCall(phone, type);
        call.enqueue(callbackHandler);
    }

    /**
     * 验证验证码
     * @param data
     */
    public static void ChecktVerifyCode(Bundle data) {
        // Sends the phone and the code the user entered; the handler's JsonBean carries the
        // verdict.
        String phone = data.getString("phone");
        String code = data.getString("code");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        CheckVerifyCode apiService = UrlUtils.retrofit.create(CheckVerifyCode.class);
        Call<JsonBean<String>> call = apiService.getCall(phone, code);
        call.enqueue(callbackHandler);
    }

    /**
     * 修改密码
     * @param data
     */
    public static void ModifyPassword(Bundle data) {
        // The account is identified only by phone here; no old password is read from the Bundle.
        String phone = data.getString("phone");
        String password = data.getString("password");

        CallbackHandler<JsonBean<String>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        ModifyPassword apiService = UrlUtils.retrofit.create(ModifyPassword.class);
        Call<JsonBean<String>> call = apiService.getCall(phone, password);
        call.enqueue(callbackHandler);
    }

    /**
     * 搜索用户附近的飞机
     * @param data
     */
    public static void NearbyAircrafy(Bundle data) {
        // A Serializable Location object is passed whole to getCall; a missing key gives null.
        Location location = (Location) data.getSerializable("location");

        CallbackHandler<JsonBean<List<Flight>>> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        NearbyAircrafy apiService = UrlUtils.retrofit.create(NearbyAircrafy.class);
        Call<JsonBean<List<Flight>>> call = apiService.getCall(location);
        call.enqueue(callbackHandler);
    }

    /**
     * 下载广告包
     *
     * @param data
     */
    public static void DownloadAdvertisement(Bundle data, Context mContext) {
        // Here the callback is a plain Retrofit Callback of ResponseBody, cast raw from the
        // Bundle. It is called directly rather than through enqueue, and both branches below
        // dereference it, so it must be present.
        final Callback<ResponseBody> callbackHandler = (Callback) data.getSerializable("callbackHandler");
        // The request code lives inside the HttpContentCallBack given to ConnectivityHelper, so it
        // runs only when the helper calls onCallBack or reports failure through onConnectFailed.
        ConnectivityHelper helper = new ConnectivityHelper(mContext, new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                // A fresh Retrofit and OkHttpClient are built on every callback instead of using
                // UrlUtils.retrofit. Because getMainUrl() is read each time, a changed main URL
                // takes effect on the next download.
                Retrofit mRetrofit = new Retrofit.Builder()
                        .baseUrl(UrlUtils.getMainUrl())//基础URL 建议以 / 结尾
                        .client(new OkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())//响应的数据转换器 (Gson)
                        .build();
                DownloadFileInterface apiService = mRetrofit.create(DownloadFileInterface.class);
                Call<ResponseBody> call = apiService.getCall();
                try {
                    // execute blocks the thread running onCallBack until the response arrives, so
                    // on Android that thread must not be the main thread. An HTTP error status
                    // still returns a Response and goes to onResponse.
                    Response<ResponseBody> response = call.execute();
                    // onResponse runs synchronously on this same thread, and cancel is issued only
                    // after it returns.
                    callbackHandler.onResponse(call, response);
                    call.cancel();
                } catch (IOException e) {
                    callbackHandler.onFailure(call, e);
                }
            }

            @Override
            public void onConnectFailed() {
                // This path passes a null Call to onFailure, so the handler must not dereference
                // its call argument here.
                callbackHandler.onFailure(null, new Throwable("On connect timeOut!!!"));
            }
        });
        // httpType defaults to 0 when absent and is handed to startConnectService unchanged.
        int type = data.getInt("httpType", 0);
        helper.startConnectService(type);
    }

    /**
     * 登录
     * @param data
     */
    public static void LoginBszy(Bundle data) {
        // The login fields travel as one Serializable object, and the reply is parsed as LoginJson
        // rather than JsonBean.
        LoginBszyVo loginBszyVo = (LoginBszyVo)data.getSerializable("loginBszyVo");

        CallbackHandler<LoginJson> callbackHandler = (CallbackHandler) data
                .getSerializable("callbackHandler");

        LoginBszy apiService = UrlUtils.retrofit.create(LoginBszy.class);
        Call<LoginJson> call = apiService.getCall(loginBszyVo);
        call.enqueue(callbackHandler);
    }

}
