/*
 * Gives the UI one static entry point per server request, each fed by an Android Bundle. A method
 * reads its inputs and a result callback from the Bundle by fixed keys, builds a Retrofit service
 * proxy from one of the shared Retrofit instances held by UrlUtils (retrofit, retrofit2_2 or
 * retrofit3), and enqueues the call so the reply or failure reaches that callback asynchronously.
 * Three requests also record their in-flight Call in a shared map, so that a matching Cancle
 * method can cancel it later, or send an event when nothing has been recorded yet.
 * GetUpdateVersionList, CheckVersion, IsNeedUpdate2 and DownloadFile instead hand a
 * ConnectivityHelper a callback that builds a fresh Retrofit against UrlUtils.getMainUrl1(),
 * executes the call synchronously and reports to the caller's callback. No method returns a value;
 * every result travels through the callback taken from the bundle.
 */
package app.tech.efy.httpmodules;

import android.content.Context;
import android.os.Bundle;

import app.tech.efy.httpmodules.interfaces.base.GetBaseDetailInfoInterface;
import app.tech.efy.httpmodules.interfaces.base.GetNearbyBasesInterface;
import app.tech.efy.httpmodules.interfaces.base.SetIsUsedBaseInterface;
import app.tech.efy.httpmodules.interfaces.base.SetRadioIdInterface;
import app.tech.efy.httpmodules.interfaces.basecommand.BaseReferanceLocationSetInterface;
import app.tech.efy.httpmodules.interfaces.basecommand.BaseTypeChangeInterface;
import app.tech.efy.httpmodules.interfaces.basecommand.CaseLinkToBaseInterface;
import app.tech.efy.httpmodules.interfaces.basecommand.ChangeQianxunServiceInterface;
import app.tech.efy.httpmodules.interfaces.land.AddLandInterface;
import app.tech.efy.httpmodules.interfaces.land.GetLandStaticInfoInterface;
import app.tech.efy.httpmodules.interfaces.land.GetMyLandListInterface;
import app.tech.efy.httpmodules.interfaces.land.GetMyLandListNearByInterface;
import app.tech.efy.httpmodules.interfaces.land.GetTeamLandListInterface;
import app.tech.efy.httpmodules.interfaces.land.GetTeamLandListNearbyInterface;
import app.tech.efy.httpmodules.interfaces.land.RemoveLandInterface;
import app.tech.efy.httpmodules.interfaces.qianxun.ActiveQianxunServiceInterface;
import app.tech.efy.httpmodules.interfaces.qianxun.GetQianxunAccountInterface;
import app.tech.efy.httpmodules.interfaces.qianxun.GetQianxunServiceInfoInterface;
import app.tech.efy.httpmodules.interfaces.task.AddSuggestInterface;
import app.tech.efy.httpmodules.interfaces.task.CompleteSortieInterface;
import app.tech.efy.httpmodules.interfaces.task.CreateTaskInterface;
import app.tech.efy.httpmodules.interfaces.task.DeleteTaskInterface;
import app.tech.efy.httpmodules.interfaces.task.GetFlightRecordInterface;
import app.tech.efy.httpmodules.interfaces.task.GetTaskCurrentInfoInterface;
import app.tech.efy.httpmodules.interfaces.task.GetTaskDetailInterface;
import app.tech.efy.httpmodules.interfaces.task.GetTaskListInterface;
import app.tech.efy.httpmodules.interfaces.task.GetTaskParameterInterface;
import app.tech.efy.httpmodules.interfaces.task.UpdateTaskInterface;
import app.tech.efy.httpmodules.interfaces.team.GetUserAndBaseLocationInterface;
import app.tech.efy.httpmodules.interfaces.team.GetUserTeamListInterface;
import app.tech.efy.httpmodules.interfaces.uav.GetUavAndBaseInfoInterface;
import app.tech.efy.httpmodules.interfaces.uav.ReceiveUavInfoInterface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_afn_current_en_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_agr_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_agr_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_airframe_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_airframe_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_bus_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_bus_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_eng_par_get_ext_ack_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_eng_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_esc_cal_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_extr_send_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_gain_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_gain_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_gcs_extr_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_gcs_mid_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_gcs_min_max_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_gcs_min_max_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_idle_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_idle_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_limit_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_limit_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_mid_send_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_modeset_servo_ext_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_moto_test_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_pump_cal_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_pump_test_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_return_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_return_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_safety_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_safety_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_ser_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_ser_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_ultro_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_ultro_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.FlightControlPannelInterface;
import app.tech.efy.httpmodules.interfaces.uavcommand.SaveSortiesTaskInterface;
import app.tech.efy.httpmodules.interfaces.uavcommand.SendSortiesTaskInterface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_acc_cali_com_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_ack_nav_adv_para_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_gyr_acc_disable_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_gyr_acc_enable_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_gyr_cali_com_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_imu_gps_dgns_pos_info_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_imu_nav_adv_para_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_mag_cali_com_Interface;
import app.tech.efy.httpmodules.interfaces.uavimu.Command_msg_position_req_Interface;
import app.tech.efy.httpmodules.interfaces.updata.CheckVersionInterface;
import app.tech.efy.httpmodules.interfaces.updata.DownloadFileInterface;
import app.tech.efy.httpmodules.interfaces.updata.GetDeviceVersionInterface;
import app.tech.efy.httpmodules.interfaces.updata.GetUpdateVersionListInterface;
import app.tech.efy.httpmodules.interfaces.updata.IsNeedUpdateInterface;
import app.tech.efy.httpmodules.interfaces.user.Login;
import app.tech.efy.httpmodules.interfaces.user.RecordTeams;
import app.tech.efy.httpmoduleutils.connect.ConnectivityHelper;
import app.tech.efy.httpmoduleutils.connect.HttpContentCallBack;
import app.tech.efy.httpmoduleutils.module.base.BaseDetailInfo;
import app.tech.efy.httpmoduleutils.module.base.BaseLocations;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Version;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.others.UserAndBaseLocation;
import app.tech.efy.httpmoduleutils.module.parameter.AirframeParUp;
import app.tech.efy.httpmoduleutils.module.parameter.ExrtUp;
import app.tech.efy.httpmoduleutils.module.parameter.GainParUp;
import app.tech.efy.httpmoduleutils.module.parameter.MidMaxMinUp;
import app.tech.efy.httpmoduleutils.module.parameter.MidUp;
import app.tech.efy.httpmoduleutils.module.parameter.SerParUp;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunAccount;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;
import app.tech.efy.httpmoduleutils.module.task.FlightRecord;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskPage;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskParameter;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.httpmoduleutils.module.uav.UavAndBaseInfo;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;
import app.tech.efy.httpmoduleutils.module.user.RecordTeamsData;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 为UI提供调用网络的API
 */
public class ActionManager {

    /**
     * In-flight calls that can be cancelled later, keyed by the fixed strings "landStaticInfo",
     * "taskDetailItem" and "taskCurrentInfo". Each put replaces the earlier call under the same
     * key, so only the most recent request of each kind can be reached. The map is private and
     * nothing in this class removes entries, so once a key has been written it stays present for
     * the life of the process. ConcurrentHashMap lets the put and the get happen from different
     * threads without external locking.
     */
    private static ConcurrentHashMap<String, Call> callMapTmp = new ConcurrentHashMap<>();

    /**
     * bundle in :
     * callbackHandler - Callback<JsonBean<ArrayList<BaseLocationItem>>>
     * location - Location
     */
    public static void GetNearByBaseLocation(Bundle bundle){
        // getSerializable returns null for an absent key, and that null location goes into the
        // request unchanged. The callback must be a CallbackHandler stored as a Serializable,
        // because it is cast straight to that type; anything else fails here with a
        // ClassCastException before any request is made.
        Location location = (Location) bundle.getSerializable("location");
        CallbackHandler<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>>) bundle.getSerializable("callbackHandler");
        // Nearby-base lookup goes through the shared UrlUtils.retrofit instance; create only
        // builds a proxy, so no network traffic happens until enqueue below.
        GetNearbyBasesInterface request = UrlUtils.retrofit.create(GetNearbyBasesInterface.class);
        Call<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> call = request.getCall(location);
        // enqueue returns at once; Retrofit performs the request in the background and later calls
        // either onResponse or onFailure on callbackHandler. The same pattern of unpack, create,
        // getCall and enqueue repeats in nearly every method below.
        call.enqueue(callbackHandler);
    }

    /**
     * bundle in :
     *  userId - String
     *  baseICCID - String
     *  status - boolean
     *  callbackHandler - Callback<JsonBean<String>>
     */
    public static void ChangeQianxunService(Bundle bundle){
        // userId is read as a String here, so a value stored with putInt under "userId" comes back
        // as null, because Bundle returns the type's default on a type mismatch. A missing
        // "status" is read as false and sent as false.
        String userId = bundle.getString("userId");
        String baseICCID = bundle.getString("baseICCID");
        boolean status = bundle.getBoolean("status");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        // This method and the three base-command methods after it all use UrlUtils.retrofit3,
        // which sets them apart from the base queries further down that use UrlUtils.retrofit.
        ChangeQianxunServiceInterface request = UrlUtils.retrofit3.create(ChangeQianxunServiceInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId, baseICCID, status);
        call.enqueue(callbackHandler);
    }

    /**
     * bundle in :
     *  userId - String
     *  baseRadioId - String
     *  caseIccid - String
     *  callbackHandler - Callback<JsonBean<String>>
     */
    public static void CaseLinkToBase(Bundle bundle){
        // All three inputs are Strings and are passed in the order userId, baseRadioId, caseIccid;
        // an absent key becomes a null argument rather than an error.
        String userId = bundle.getString("userId");
        String baseRadioId = bundle.getString("baseRadioId");
        String caseIccid = bundle.getString("caseIccid");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        CaseLinkToBaseInterface request = UrlUtils.retrofit3.create(CaseLinkToBaseInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId, baseRadioId, caseIccid);
        call.enqueue(callbackHandler);
    }

    /**
     * bundle in :
     *  userId - String
     *  baseICCID - String
     *  baseType - int
     *  callbackHandler - Callback<JsonBean<String>>
     */
    public static void BaseTypeChange(Bundle bundle){
        String userId = bundle.getString("userId");
        String baseICCID = bundle.getString("baseICCID");
        // The bundle key is "baseType" even though the local is named mode. getInt yields 0 when
        // the key is absent, so a caller that forgets the type sends 0 rather than failing.
        int mode = bundle.getInt("baseType");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        BaseTypeChangeInterface request = UrlUtils.retrofit3.create(BaseTypeChangeInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId, baseICCID, mode);
        call.enqueue(callbackHandler);
    }

    /**
     * bundle in :
     *  userId - String
     *  baseICCID - String
     *  location - Location
     *  callbackHandler - Callback<JsonBean<String>>
     */
    public static void BaseReferanceLocationSet(Bundle bundle){
        String userId = bundle.getString("userId");
        String baseICCID = bundle.getString("baseICCID");
        Location location = (Location) bundle.getSerializable("location");
        // The location is turned into a JSON string here rather than passed as an object, so the
        // endpoint receives it as a text parameter. Gson renders a null location as the text
        // "null". A new Gson is built on each call; it holds no state between calls.
        Gson json = new Gson();
        String locationStr = json.toJson(location);
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        BaseReferanceLocationSetInterface request = UrlUtils.retrofit3.create(BaseReferanceLocationSetInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId, baseICCID, locationStr);
        call.enqueue(callbackHandler);
    }

    /**
     * bundle in :
     *  userid - String
     *  iccid - String
     *  callbackHandler - Callback<JsonBean<BaseDetailInfo>>
     */
    public static void BaseDetailInfo(Bundle bundle){
        // Keys here are lower-case "iccid" and "userid", both Strings, unlike the "userId" and
        // "baseICCID" keys used by the retrofit3 methods above. Note that the request takes iccid
        // first and then userid, the reverse of the order the javadoc lists them.
        String iccid =bundle.getString("iccid");
        String userid = bundle.getString("userid");
        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler =
                (CallbackHandler<JsonBean<BaseDetailInfo>>) bundle.getSerializable("callbackHandler");
        GetBaseDetailInfoInterface request = UrlUtils.retrofit.create(GetBaseDetailInfoInterface.class);
        Call<JsonBean<BaseDetailInfo>> call = request.getCall(iccid, userid);
        call.enqueue(callbackHandler);
    }

    /**
     * bundle in :
     *  userid - int
     *  teamid - int
     *  pageSize - int   最多获取的数量
     *  timeStamp - long timestamp(ms) 时间戳
     *  callbackHandler - Callback<JsonBean<ArrayList<LandItem>>>
     */
    public static void GetMyLandList(Bundle bundle){
        // All four numeric inputs default to 0 when absent and are passed in the order userid,
        // teamid, pageSize, timeStamp. Missing values are sent as 0 rather than rejected, so a
        // caller that forgets pageSize asks the server for a page of size 0.
        int userid = bundle.getInt("userid");
        int teamid = bundle.getInt("teamid");
        int pageSize = bundle.getInt("pageSize");
        long timeStamp = bundle.getLong("timeStamp");
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>) bundle.getSerializable("callbackHandler");
        GetMyLandListInterface request = UrlUtils.retrofit.create(GetMyLandListInterface.class);
        Call<JsonBean<ArrayList<Lands.LandItem>>> call = request.getCall(userid, teamid, pageSize, timeStamp);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle  teamid - String
     *                pageSize - int
     *                timeStamp - long
     *                callbackHandler - Callback<JsonBean<ArrayList<LandItem>>>
     */
    public static void GetTeamLandList(Bundle bundle){
        // Unlike GetMyLandList, teamid is read as a String here. A team id stored with putInt
        // under "teamid" therefore comes back as null, so callers must match the type each method
        // reads rather than reuse one bundle for both.
        String teamid = bundle.getString("teamid");
        int pageSize = bundle.getInt("pageSize");
        long timeStamp = bundle.getLong("timeStamp");
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>) bundle.getSerializable("callbackHandler");
        GetTeamLandListInterface request = UrlUtils.retrofit.create(GetTeamLandListInterface.class);
        Call<JsonBean<ArrayList<Lands.LandItem>>> call = request.getCall(teamid, pageSize, timeStamp);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle  landid - int
     *                callbackHandler - Callback<JsonBean<LandDetailInfo>>
     */
    public static void GetLandStaticInfo(Bundle bundle){
        // landid defaults to 0 when absent; the key is lower-case "landid", while RemoveLand reads
        // "landId", so one bundle cannot serve both methods without two entries.
        int landid = bundle.getInt("landid");
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler =
                (CallbackHandler<JsonBean<LandDetailInfo>>) bundle.getSerializable("callbackHandler");
        GetLandStaticInfoInterface request = UrlUtils.retrofit.create(GetLandStaticInfoInterface.class);
        Call<JsonBean<LandDetailInfo>> call = request.getCall(landid);
        call.enqueue(callbackHandler);
        // Recorded after enqueue so that CancleGetLandStaticInfo can find it. A second land-detail
        // request overwrites this entry, leaving the earlier call running with no handle left to
        // cancel it through this class.
        callMapTmp.put("landStaticInfo", call);
    }

    /**
     * Cancels the land-detail call most recently recorded by GetLandStaticInfo. If that call has
     * already delivered its result, cancelling it changes nothing the callback has seen. Whether
     * the callback reports a cancelled request as a failure depends on CallbackHandler, which the
     * shared map does not track.
     */
    public static void CancleGetLandStaticInfo(Bundle bundle){
        // The else branch runs only while no land-detail request has ever been recorded, since
        // entries stay in the map. In that case there is nothing to cancel, so an event is sent to
        // tell listeners that the cancel was received.
        if(callMapTmp.containsKey("landStaticInfo")){
            callMapTmp.get("landStaticInfo").cancel();
        } else{
            // 这一步可能为空所以发送事件
            HttpUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL");
        }
    }

    /**
     * @param bundle  landDetailInfo - LandDetailInfo
     *                callbackHandler - CallbackHandler<JsonBean<LandDetailInfo>>
     */
    public static void AddLandInfo(Bundle bundle){
        // The whole LandDetailInfo object from the bundle is the request payload, and the reply is
        // typed JsonBean<LandDetailInfo>, the same shape GetLandStaticInfo delivers, so one
        // callback type can handle both.
        LandDetailInfo landDetailInfo = (LandDetailInfo) bundle.getSerializable("landDetailInfo");
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler =
                (CallbackHandler<JsonBean<LandDetailInfo>>) bundle.getSerializable("callbackHandler");
        AddLandInterface request = UrlUtils.retrofit.create(AddLandInterface.class);
        Call<JsonBean<LandDetailInfo>> call = request.getCall(landDetailInfo);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle  landId - int
     *                callbackHandler - CallbackHandler<JsonBean<String>>
     */
    public static void RemoveLand(Bundle bundle){
        // Key is camel-case "landId" here; an id stored as "landid" for GetLandStaticInfo is not
        // found and is read as 0, and 0 is then sent as the land to remove.
        int landId = bundle.getInt("landId");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        RemoveLandInterface request = UrlUtils.retrofit.create(RemoveLandInterface.class);
        Call<JsonBean<String>> call = request.getCall(landId);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle  userid - int
     *                callbackHandler - CallbackHandler<JsonBean<ArrayList<Teams>>>
     */
    public static void GetUserTeamList(Bundle bundle){
        // userid is an int key defaulting to 0; the teams come back as a list wrapped in a
        // JsonBean.
        int userid = bundle.getInt("userid");
        CallbackHandler<JsonBean<ArrayList<Teams>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<Teams>>>) bundle.getSerializable("callbackHandler");
        GetUserTeamListInterface request = UrlUtils.retrofit.create(GetUserTeamListInterface.class);
        Call<JsonBean<ArrayList<Teams>>> call = request.getCall(userid);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle  userid - int
     *                teamid - int
     *                callbackHandler - CallbackHandler<JsonBean<ArrayList<ReceiveUavItem>>>
     */
    public static void GetUserUavList(Bundle bundle){
        // Both ids are int keys defaulting to 0 and are passed as userid then teamid; the reply is
        // a list of ReceiveUavItem entries.
        int userid = bundle.getInt("userid");
        int teamid = bundle.getInt("teamid");
        CallbackHandler<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>>) bundle.getSerializable("callbackHandler");
        ReceiveUavInfoInterface request = UrlUtils.retrofit.create(ReceiveUavInfoInterface.class);
        Call<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>> call = request.getCall(userid, teamid);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle  name - String
     *                pwd - String
     *                callbackHandler - CallbackHandler<JsonBean<LoginData>>
     */
    public static void UserLogin(Bundle bundle){
        // Name and password are read as plain Strings and handed to the Login interface unchanged;
        // a missing key sends null for that field. The reply carries a LoginData inside the
        // JsonBean.
        String name = bundle.getString("name");
        String pwd = bundle.getString("pwd");
        CallbackHandler<JsonBean<LoginData>> callbackHandler =
                (CallbackHandler<JsonBean<LoginData>>) bundle.getSerializable("callbackHandler");
        Login request = UrlUtils.retrofit.create(Login.class);
        Call<JsonBean<LoginData>> call = request.getCall(name, pwd);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle
     * callbackHandler = bundle.getSerializable("callbackHandler");
     * preservationTeamsData = (PreservationTeamsData )bundle.getSerializable("preservationTeamsData");
     */
    public static void RecordTeams(Bundle bundle){
        // The PreservationTeamsData object from the bundle is the whole request payload; the reply
        // type RecordTeamsData differs from that input type.
        PreservationTeamsData preservationTeamsData = (PreservationTeamsData )bundle.getSerializable("preservationTeamsData");
        CallbackHandler<JsonBean<RecordTeamsData>> callbackHandler =
                (CallbackHandler<JsonBean<RecordTeamsData>>) bundle.getSerializable("callbackHandler");
        RecordTeams request = UrlUtils.retrofit.create(RecordTeams.class);
        Call<JsonBean<RecordTeamsData>> call = request.getCall(preservationTeamsData);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle
     * callbackHandler = bundle.getSerializable("callbackHandler");
     */
    public static void GetTaskParameter(Bundle bundle){
        // Only the callback is read; the task-parameter request takes no arguments, so the
        // callback is the sole required bundle entry.
        CallbackHandler<JsonBean<TaskParameter>> callbackHandler =
                (CallbackHandler<JsonBean<TaskParameter>>) bundle.getSerializable("callbackHandler");
        GetTaskParameterInterface request = UrlUtils.retrofit.create(GetTaskParameterInterface.class);
        Call<JsonBean<TaskParameter>> call = request.getCall();
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle callbackHandler = bundle.getSerializable("callbackHandler");
     * userid - int
     * teamid - int
     * pageSize - int
     * timestamp - long
     * type - int
     */
    public static void GetTaskList(Bundle bundle){
        // The timestamp key is all lower-case "timestamp" here, while the land-list methods read
        // "timeStamp"; Bundle keys are case-sensitive, so a mismatched key reads as 0. Arguments
        // go in the order userid, teamid, pageSize, timestamp, type.
        int userid = bundle.getInt("userid");
        int teamid = bundle.getInt("teamid");
        int pageSize = bundle.getInt("pageSize");
        long timestamp = bundle.getLong("timestamp");
        int type = bundle.getInt("type");
        CallbackHandler<JsonBean<ArrayList<Task.TaskItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<Task.TaskItem>>>) bundle.getSerializable("callbackHandler");
        GetTaskListInterface request = UrlUtils.retrofit.create(GetTaskListInterface.class);
        Call<JsonBean<ArrayList<Task.TaskItem>>> call = request.getCall(userid, teamid, pageSize, timestamp, type) ;
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle callbackHandler = bundle.getSerializable("callbackHandler");
     * taskCode - String
     */
    public static void GetTaskDetail(Bundle bundle){
        // taskCode is a String key; the reply is a single TaskDetailItem, the same type CreateTask
        // and UpdateTask return.
        String taskCode = bundle.getString("taskCode");
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler =
                (CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>) bundle.getSerializable("callbackHandler");
        GetTaskDetailInterface request = UrlUtils.retrofit.create(GetTaskDetailInterface.class);
        Call<JsonBean<TaskDetail.TaskDetailItem>> call = request.getCall(taskCode);
        call.enqueue(callbackHandler);
        // Recorded for CancleGetTaskDetail under a fixed key, so only the latest task-detail
        // request is cancellable and an earlier one keeps running.
        callMapTmp.put("taskDetailItem", call);
    }

    /**
     * Same pattern as CancleGetLandStaticInfo, but for the call stored under "taskDetailItem" by
     * GetTaskDetail.
     */
    public static void CancleGetTaskDetail(Bundle bundle){
        // As with land details, the event branch can only run before the first task-detail
        // request, because the stored entry is never removed afterwards.
        if(callMapTmp.containsKey("taskDetailItem")){
            callMapTmp.get("taskDetailItem").cancel();
        } else{
            // 这一步可能为空所以发送事件
            HttpUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL");
        }
    }

    /**
     * @param bundle callbackHandler = bundle.getSerializable("callbackHandler");
     * taskPageDetail = (TaskPageDetail) bundle.getSerializable("taskPageDetail");
     */
    public static void CreateTask(Bundle bundle){
        // Creates a task from a TaskPageDetail payload, and the server replies with the resulting
        // TaskDetailItem.
        TaskPageDetail taskPageDetail = (TaskPageDetail) bundle.getSerializable("taskPageDetail");
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler =
                (CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>) bundle.getSerializable("callbackHandler");
        CreateTaskInterface request = UrlUtils.retrofit.create(CreateTaskInterface.class);
        Call<JsonBean<TaskDetail.TaskDetailItem>> call = request.getCall(taskPageDetail);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle callbackHandler = bundle.getSerializable("callbackHandler");
     * taskPage = (TaskPage) bundle.getSerializable("taskPage");
     */
    public static void UpdateTask(Bundle bundle){
        // The update payload is a TaskPage, not the TaskPageDetail used by CreateTask, and it is
        // read under the key "taskPage"; the reply is again a TaskDetailItem.
        TaskPage taskPage = (TaskPage) bundle.getSerializable("taskPage");
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler =
                (CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>) bundle.getSerializable("callbackHandler");
        UpdateTaskInterface request = UrlUtils.retrofit.create(UpdateTaskInterface.class);
        Call<JsonBean<TaskDetail.TaskDetailItem>> call = request.getCall(taskPage);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle
     * taskCode - String
     */
    public static void DeleteTask(Bundle bundle){
        // Only taskCode and the callback are read; an absent code is sent as null.
        String taskCode = bundle.getString("taskCode");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        DeleteTaskInterface request = UrlUtils.retrofit.create(DeleteTaskInterface.class);
        Call<JsonBean<String>> call = request.getCall(taskCode);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle
     * taskCode - String
     */
    public static void GetTaskCurrentInfo(Bundle bundle){
        // Unlike the other task queries, which go through UrlUtils.retrofit, current task info
        // goes through UrlUtils.retrofit2_2, the same instance the sortie and Command_msg requests
        // use.
        String taskCode = bundle.getString("taskCode");
        CallbackHandler<JsonBean<TaskCurrentInfoNew>> callbackHandler =
                (CallbackHandler<JsonBean<TaskCurrentInfoNew>>) bundle.getSerializable("callbackHandler");
        GetTaskCurrentInfoInterface request = UrlUtils.retrofit2_2.create(GetTaskCurrentInfoInterface.class);
        Call<JsonBean<TaskCurrentInfoNew>> call = request.getCall(taskCode);
        call.enqueue(callbackHandler);
        // Recorded so CancleGetTaskCurrentInfo can stop it; a later request replaces this entry
        // under the same fixed key.
        callMapTmp.put("taskCurrentInfo", call);
    }

    /**
     * Cancels the latest call stored by GetTaskCurrentInfo, or sends the matching event if none
     * has been stored yet.
     */
    public static void CancleGetTaskCurrentInfo(Bundle bundle){
        if(callMapTmp.containsKey("taskCurrentInfo")){
            callMapTmp.get("taskCurrentInfo").cancel();
        } else{
            // 这一步可能为空所以发送事件
            HttpUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO");
        }
    }


    /**
     * @param bundle
     * sortieCode - String
     */
    public static void CompleteSortie(Bundle bundle){
        // sortieCode is the only input besides the callback; the server's answer is a plain String
        // inside the JsonBean.
        String sortieCode = bundle.getString("sortieCode");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        CompleteSortieInterface request = UrlUtils.retrofit.create(CompleteSortieInterface.class);
        Call<JsonBean<String>> call = request.getCall(sortieCode);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle callbackHandler = bundle.getSerializable("callbackHandler");
     * userid - int
     * teamid - int
     * type - int
     * timeStamp - long
     * longitude - double
     * latitude - double
     * pageSize - int
     */
    public static void GetMyLandListNearBy(Bundle bundle){
        // The argument order differs from GetMyLandList: userid, teamid, type, timeStamp,
        // longitude, latitude, pageSize. Missing doubles read as 0.0, so a caller without a fix
        // sends the point 0.0, 0.0.
        int userid = bundle.getInt("userid");
        int teamid = bundle.getInt("teamid");
        int type = bundle.getInt("type");
        long timeStamp = bundle.getLong("timeStamp");
        double longitude = bundle.getDouble("longitude");
        double latitude = bundle.getDouble("latitude");
        int pageSize = bundle.getInt("pageSize");
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>) bundle.getSerializable("callbackHandler");
        GetMyLandListNearByInterface request = UrlUtils.retrofit.create(GetMyLandListNearByInterface.class);
        Call<JsonBean<ArrayList<Lands.LandItem>>> call = request.getCall(userid, teamid, type, timeStamp, longitude, latitude, pageSize);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle callbackHandler = bundle.getSerializable("callbackHandler");
     * teamid - int
     * type - int
     * timeStamp - long
     * longitude - double
     * latitude - double
     * pageSize - int
     */
    public static void GetTeamLandListNearby(Bundle bundle){
        // teamid is an int here, although GetTeamLandList reads the same key as a String; callers
        // must store it with putInt for this method. Arguments follow the order teamid, type,
        // timeStamp, longitude, latitude, pageSize.
        int teamid = bundle.getInt("teamid");
        int type = bundle.getInt("type");
        long timeStamp = bundle.getLong("timeStamp");
        double longitude = bundle.getDouble("longitude");
        double latitude = bundle.getDouble("latitude");
        int pageSize = bundle.getInt("pageSize");
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>) bundle.getSerializable("callbackHandler");
        GetTeamLandListNearbyInterface request = UrlUtils.retrofit.create(GetTeamLandListNearbyInterface.class);
        Call<JsonBean<ArrayList<Lands.LandItem>>> call = request.getCall(teamid, type, timeStamp, longitude, latitude, pageSize);
        call.enqueue(callbackHandler);
    }

    /**
     * 发布任务
     */
    public static void SendSortiesTask(Bundle bundle){
        // The sortie payload is read under "sortieInfo" and posted through UrlUtils.retrofit2_2.
        SortieInfo sortieInfo = (SortieInfo) bundle.getSerializable("sortieInfo");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        SendSortiesTaskInterface request = UrlUtils.retrofit2_2.create(SendSortiesTaskInterface.class);
        Call<JsonBean<String>> call = request.getCall(sortieInfo);
        call.enqueue(callbackHandler);
    }

    /**
     * 存储任务
     */
    public static void SaveSortiesTask(Bundle bundle){
        // Same SortieInfo type as SendSortiesTask, but read under the key "receivesortiestask"; a
        // bundle filled for SendSortiesTask yields null here.
        SortieInfo sortieInfo = (SortieInfo) bundle.getSerializable("receivesortiestask");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        SaveSortiesTaskInterface request = UrlUtils.retrofit2_2.create(SaveSortiesTaskInterface.class);
        Call<JsonBean<String>> call = request.getCall(sortieInfo);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle
     * iccid - String
     * baseIccid - String
     */
    public static void GetUavAndBaseInfo(Bundle bundle){
        // Two identifiers are sent, iccid then baseIccid, and one UavAndBaseInfo object comes back
        // combining both.
        String iccid = bundle.getString("iccid");
        String baseIccid = bundle.getString("baseIccid");
        CallbackHandler<JsonBean<UavAndBaseInfo>> callbackHandler =
                (CallbackHandler<JsonBean<UavAndBaseInfo>>) bundle.getSerializable("callbackHandler");
        GetUavAndBaseInfoInterface request = UrlUtils.retrofit.create(GetUavAndBaseInfoInterface.class);
        Call<JsonBean<UavAndBaseInfo>> call = request.getCall(iccid, baseIccid);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle
     * userId - int
     * teamId - int
     * longitude - double
     * latitude - double
     * type - int
     */
    public static void GetUserAndBaseLocation(Bundle bundle){
        // Keys use camel case, "userId" and "teamId", both read as ints, unlike the lower-case
        // "userid"/"teamid" of the land and task lists. Coordinates default to 0.0 when absent.
        int userId = bundle.getInt("userId");
        int teamId = bundle.getInt("teamId");
        double longitude = bundle.getDouble("longitude");
        double latitude = bundle.getDouble("latitude");
        int type = bundle.getInt("type");
        CallbackHandler<JsonBean<UserAndBaseLocation>> callbackHandler =
                (CallbackHandler<JsonBean<UserAndBaseLocation>>) bundle.getSerializable("callbackHandler");
        GetUserAndBaseLocationInterface request = UrlUtils.retrofit.create(GetUserAndBaseLocationInterface.class);
        Call<JsonBean<UserAndBaseLocation>> call = request.getCall(userId, teamId, longitude, latitude, type);
        call.enqueue(callbackHandler);
    }

    /**
     * @param bundle
     * userId - int
     * type - int
     */
    public static void GetFlightRecord(Bundle bundle){
        // userId and type are int keys defaulting to 0; the flight records come back as a list.
        int userId = bundle.getInt("userId");
        int type = bundle.getInt("type");
        CallbackHandler<JsonBean<ArrayList<FlightRecord>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<FlightRecord>>>) bundle.getSerializable("callbackHandler");
        GetFlightRecordInterface request = UrlUtils.retrofit.create(GetFlightRecordInterface.class);
        Call<JsonBean<ArrayList<FlightRecord>>> call = request.getCall(userId, type);
        call.enqueue(callbackHandler);
    }

    /**
     * @params bundle
     * userId - int
     * suggest - String
     * deviceInfo - String
     */
    public static void AddSuggest(Bundle bundle){
        // The suggestion text and device description are Strings sent as given; userId is an int
        // under the camel-case key.
        int userId = bundle.getInt("userId");
        String suggest = bundle.getString("suggest");
        String deviceInfo = bundle.getString("deviceInfo");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        AddSuggestInterface request = UrlUtils.retrofit.create(AddSuggestInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId, suggest, deviceInfo);
        call.enqueue(callbackHandler);
    }

    /**
     * @params bundle
     * callbackHandler - Callback<JsonBean<String>>
     * iccid - String
     * userid - int
     * state - short
     */
    public static void Command_msg_afn_current_en(Bundle bundle){
        // From here the Command_msg_* methods all post through UrlUtils.retrofit2_2 and deliver a
        // JsonBean<String>. Most of the request-style ones read iccid, userid (an int) and a short
        // "state" and pass exactly those three. getShort returns 0 for a value stored with putInt,
        // so callers must use putShort.
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_afn_current_en_Interface request = UrlUtils.retrofit2_2.create(Command_msg_afn_current_en_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * @params bundle
     * callbackHandler = bundle.getSerializable("callbackHandler")
     * iccid = bundle.getString("iccid")
     * userid = bundle.getInt("userid")
     * state = bundle.getShort("state")
     */
    public static void Command_msg_airframe_par_req(Bundle bundle){
        // Same three-field shape as the method above, using the airframe request interface; a
        // missing state is sent as 0.
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_airframe_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_airframe_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * @params bundle
     * callbackHandler = bundle.getSerializable("callbackHandler")
     * airframeParUp = (AirframeParUp)bundle.getSerializable("airframeParUp")
     */
    public static void Command_msg_airframe_par_up(Bundle bundle){
        // The whole AirframeParUp object is the payload, so its fields, including any identifiers,
        // must already be filled in by the caller.
        AirframeParUp airframeParUp = (AirframeParUp)bundle.getSerializable("airframeParUp");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_airframe_par_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_airframe_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(airframeParUp);
        call.enqueue(callbackHandler);
    }

    /**
     * Reads iccid, userid and a short state, then posts them through the idle-parameter request
     * interface.
     */
    public static void Command_msg_idle_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_idle_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_idle_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * motoIdle is read as a byte and check as an int; a value stored with a different put method
     * reads as 0 and is sent as 0.
     */
    public static void Command_msg_idle_par_up(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        byte motoIdle = bundle.getByte("motoIdle");
        int check = bundle.getInt("check");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_idle_par_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_idle_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, motoIdle, check);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the motor-test interface.
     */
    public static void Command_msg_moto_test_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_moto_test_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_moto_test_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the ESC calibration interface.
     */
    public static void Command_msg_esc_cal_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_esc_cal_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_esc_cal_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the agr parameter interface.
     */
    public static void Command_msg_agr_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_agr_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_agr_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Eight settings follow iccid and userid, with mixed types: shorts, an int for flowRatio and
     * bytes for the two enable flags. They reach getCall in exactly this order, so adding a field
     * means updating the bundle keys and the interface signature together.
     */
    public static void Command_msg_agr_par_up(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short mode = bundle.getShort("mode");
        short interval = bundle.getShort("interval");
        short flowType = bundle.getShort("flowType");
        int flowRatio = bundle.getInt("flowRatio");
        short flowSen = bundle.getShort("flowSen");
        byte uTurnEnable = bundle.getByte("uTurnEnable");
        byte throttleEnable = bundle.getByte("throttleEnable");
        short expFlow = bundle.getShort("expFlow");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_agr_par_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_agr_par_up_Interface.class);
        // The argument order must match the interface method's parameter order one to one;
        // swapping two shorts here would compile but send values under the wrong names.
        Call<JsonBean<String>> call = request.getCall(iccid, userid,  mode,  interval,  flowType,  flowRatio,  flowSen,
                 uTurnEnable,  throttleEnable,  expFlow);
        call.enqueue(callbackHandler);
    }
    
    /**
     * Three-field request (iccid, userid, short state) for the pump calibration interface.
     */
    public static void Command_msg_pump_cal_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_pump_cal_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_pump_cal_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the pump-test interface.
     */
    public static void Command_msg_pump_test_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_pump_test_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_pump_test_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the safety-parameter interface.
     */
    public static void Command_msg_safety_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_safety_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_safety_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Nine settings follow iccid and userid: the two state flags are bytes, stateOutspray is a
     * short, and the times, voltages and powerCali are ints. Each must be stored with the matching
     * put method or it is sent as 0.
     */
    public static void Command_msg_safety_up(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        byte stateFailsafe = bundle.getByte("stateFailsafe");
        int protectTimeFail = bundle.getInt("protectTimeFail");
        byte stateLowpower = bundle.getByte("stateLowpower");
        int warningVoltage1 = bundle.getInt("warningVoltage1");
        int warningVoltage2 = bundle.getInt("warningVoltage2");
        int protectTimeLow = bundle.getInt("protectTimeLow");
        int powerCali = bundle.getInt("powerCali");
        short stateOutspray = bundle.getShort("stateOutspray");
        int protectTimeSpray = bundle.getInt("protectTimeSpray");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_safety_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_safety_up_Interface.class);
        // Values are passed positionally in the same order as they were read; the interface's
        // parameter order defines what each one means on the wire.
        Call<JsonBean<String>> call = request.getCall(iccid, userid, stateFailsafe, protectTimeFail, stateLowpower, warningVoltage1,
                 warningVoltage2,  protectTimeLow,  powerCali,  stateOutspray, protectTimeSpray);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the return-parameter interface.
     */
    public static void Command_msg_return_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_return_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_return_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Altitude, speed and yaw are shorts, while check is an int placed last, after the three
     * values.
     */
    public static void Command_msg_return_up(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short  returnAlt = bundle.getShort("returnAlt");
        short  returnVel = bundle.getShort("returnVel");
        short  returnYaw = bundle.getShort("returnYaw");
        int check = bundle.getInt("check");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_return_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_return_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid,  returnAlt,  returnVel,  returnYaw, check);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the limit-parameter interface.
     */
    public static void Command_msg_limit_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_limit_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_limit_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * limitAlt and limitLength are ints; the seven velocity, angle and rate limits are shorts. All
     * go to the interface in this read order.
     */
    public static void Command_msg_limit_up(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        int limitAlt = bundle.getInt("limitAlt");
        int limitLength = bundle.getInt("limitLength");
        short limitVelX = bundle.getShort("limitVelX");
        short limitVelY = bundle.getShort("limitVelY");
        short limitVelZUp = bundle.getShort("limitVelZUp");
        short limitVelZDown = bundle.getShort("limitVelZDown");
        short limitPitch = bundle.getShort("limitPitch");
        short limitRoll = bundle.getShort("limitRoll");
        short limitYawRate = bundle.getShort("limitYawRate");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_limit_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_limit_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid,  limitAlt,  limitLength,  limitVelX,   limitVelY,
                 limitVelZUp,  limitVelZDown,  limitPitch,  limitRoll,  limitYawRate);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the ultro interface.
     */
    public static void Command_msg_ultro_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_ultro_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_ultro_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Five short values follow iccid and userid: enable, sensity and the three biases in X, Y, Z
     * order.
     */
    public static void Command_msg_ultro_up(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short enable = bundle.getShort("enable");
        short sensity = bundle.getShort("sensity");
        short biasX = bundle.getShort("biasX");
        short biasY = bundle.getShort("biasY");
        short biasZ = bundle.getShort("biasZ");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_ultro_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_ultro_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid,  enable,  sensity,  biasX,  biasY,  biasZ);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the extr request interface.
     */
    public static void Command_msg_gcs_extr_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gcs_extr_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gcs_extr_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Key spelled "exrtUp", matching the ExrtUp type; the object itself is the whole payload.
     */
    public static void Command_msg_extr_send(Bundle bundle){
        ExrtUp exrtUp = (ExrtUp)bundle.getSerializable("exrtUp");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_extr_send_Interface request = UrlUtils.retrofit2_2.create(Command_msg_extr_send_Interface.class);
        Call<JsonBean<String>> call = request.getCall(exrtUp);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the mid request interface.
     */
    public static void Command_msg_gcs_mid_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gcs_mid_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gcs_mid_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * The MidUp object read under "midUp" is sent whole.
     */
    public static void Command_msg_mid_send(Bundle bundle){
        MidUp midUp = (MidUp)bundle.getSerializable("midUp");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_mid_send_Interface request = UrlUtils.retrofit2_2.create(Command_msg_mid_send_Interface.class);
        Call<JsonBean<String>> call = request.getCall(midUp);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the gain-parameter interface.
     */
    public static void Command_msg_gain_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gain_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gain_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * The GainParUp object read under "gainParUp" is sent whole.
     */
    public static void Command_msg_gain_par_up(Bundle bundle){
        GainParUp gainParUp = (GainParUp)bundle.getSerializable("gainParUp");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gain_par_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gain_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(gainParUp);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the eng parameter interface.
     */
    public static void Command_msg_eng_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_eng_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_eng_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * The enable flag is read under the key spelled "engaineEnable"; it and curve are bytes,
     * gainEng a short and rpmEng an int.
     */
    public static void Command_msg_eng_par_get_ext_ack(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        byte engaineEnable = bundle.getByte("engaineEnable");
        short gainEng = bundle.getShort("gainEng");
        int rpmEng = bundle.getInt("rpmEng");
        byte curve = bundle.getByte("curve");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_eng_par_get_ext_ack_Interface request = UrlUtils.retrofit2_2.create(Command_msg_eng_par_get_ext_ack_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, engaineEnable, gainEng, rpmEng, curve);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the ser parameter interface.
     */
    public static void Command_msg_ser_par_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_ser_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_ser_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * The SerParUp object read under "serParUp" is sent whole.
     */
    public static void Command_msg_ser_par_up(Bundle bundle){
        SerParUp serParUp = (SerParUp)bundle.getSerializable("serParUp");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_ser_par_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_ser_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(serParUp);
        call.enqueue(callbackHandler);
    }

    /**
     * Three-field request (iccid, userid, short state) for the min/max request interface.
     */
    public static void Command_msg_gcs_min_max_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gcs_min_max_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gcs_min_max_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * The min/max/mid values travel together in one MidMaxMinUp object read under "midMaxMinUp".
     */
    public static void Command_msg_gcs_min_max_up(Bundle bundle){
        MidMaxMinUp midMaxMinUp = (MidMaxMinUp)bundle.getSerializable("midMaxMinUp");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gcs_min_max_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gcs_min_max_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(midMaxMinUp);
        call.enqueue(callbackHandler);
    }

    /**
     * Here state is read as a byte, not a short; a value stored with putShort under "state" reads
     * as 0. The method name drops the _ext suffix that the interface name carries.
     */
    public static void Command_msg_modeset_servo(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        byte state = bundle.getByte("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_modeset_servo_ext_Interface request = UrlUtils.retrofit2_2.create(Command_msg_modeset_servo_ext_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Only iccid and userid reach this request; the call carries no state argument.
     */
    public static void Command_msg_acc_cali_com(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        bundle.getShort("state1");
        bundle.getShort("state2");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_acc_cali_com_Interface request = UrlUtils.retrofit2_2.create(Command_msg_acc_cali_com_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid);
        call.enqueue(callbackHandler);
    }

    /**
     * Only iccid and userid reach the position request.
     */
    public static void Command_msg_position_req(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_position_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_position_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid);
        call.enqueue(callbackHandler);
    }

    /**
     * Only iccid and userid reach this request.
     */
    public static void Command_msg_gyr_acc_disable(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gyr_acc_disable_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gyr_acc_disable_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid);
        call.enqueue(callbackHandler);
    }

    /**
     * Only iccid and userid reach this request.
     */
    public static void Command_msg_gyr_acc_enable(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gyr_acc_enable_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gyr_acc_enable_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid);
        call.enqueue(callbackHandler);
    }

    /**
     * Only iccid and userid reach this request.
     */
    public static void Command_msg_gyr_cali_com(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        bundle.getShort("state1");
        bundle.getShort("state2");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_gyr_cali_com_Interface request = UrlUtils.retrofit2_2.create(Command_msg_gyr_cali_com_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid);
        call.enqueue(callbackHandler);
    }

    /**
     * Unlike the other calibration calls above, this one does pass a short state along with iccid
     * and userid.
     */
    public static void Command_msg_mag_cali_com(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short state = bundle.getShort("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_mag_cali_com_Interface request = UrlUtils.retrofit2_2.create(Command_msg_mag_cali_com_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /**
     * Ten shorts follow iccid and userid, in three x, y, z groups (Imu, GPS, DGNS) and then
     * psiDGNS, and are passed in that same order.
     */
    public static void Command_msg_imu_gps_dgns_pos_info(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short xImu = bundle.getShort("xImu");
        short yImu = bundle.getShort("yImu");
        short zImu = bundle.getShort("zImu");
        short xGPS = bundle.getShort("xGPS");
        short yGPS = bundle.getShort("yGPS");
        short zGPS = bundle.getShort("zGPS");
        short xDGNS = bundle.getShort("xDGNS");
        short yDGNS = bundle.getShort("yDGNS");
        short zDGNS = bundle.getShort("zDGNS");
        short psiDGNS = bundle.getShort("psiDGNS");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_imu_gps_dgns_pos_info_Interface request = UrlUtils.retrofit2_2.create(Command_msg_imu_gps_dgns_pos_info_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, xImu, yImu, zImu, xGPS, yGPS, zGPS, xDGNS, yDGNS, zDGNS, psiDGNS);
        call.enqueue(callbackHandler);
    }

    /**
     * The short read under "enable" is the only value besides the two identifiers.
     */
    public static void Command_msg_ack_nav_adv_para(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short enable = bundle.getShort("enable");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_ack_nav_adv_para_Interface request = UrlUtils.retrofit2_2.create(Command_msg_ack_nav_adv_para_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, enable);
        call.enqueue(callbackHandler);
    }

    /**
     * Five shorts follow the identifiers, passed in the order magInterCaliFlag, sendGyrOriFlag,
     * accLpFilter, rAltBar1, rAltBar2.
     */
    public static void Command_msg_imu_nav_adv_para(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        short magInterCaliFlag = bundle.getShort("magInterCaliFlag");
        short sendGyrOriFlag = bundle.getShort("sendGyrOriFlag");
        short accLpFilter = bundle.getShort("accLpFilter");
        short rAltBar1 = bundle.getShort("rAltBar1");
        short rAltBar2 = bundle.getShort("rAltBar2");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_imu_nav_adv_para_Interface request = UrlUtils.retrofit2_2.create(Command_msg_imu_nav_adv_para_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, magInterCaliFlag, sendGyrOriFlag, accLpFilter, rAltBar1, rAltBar2);
        call.enqueue(callbackHandler);
    }

    /**
     * @params {callbackHandler = bundle.getSerializable("callbackHandler")
     *          iccid = bundle.getString("iccid")}
     */
    public static void GetUpdateVersionList(Bundle bundle, Context context){
        // Captured by the anonymous callback below, so these are final. The callback is typed as a
        // plain Retrofit Callback rather than CallbackHandler, so any Serializable implementation
        // of Callback is accepted.
        final String iccid = bundle.getString("iccid");
        final Callback<JsonBean<Version>> callbackHandler =
                (Callback<JsonBean<Version>>) bundle.getSerializable("callbackHandler");
        // No request is made here; the request runs only when the helper calls onCallBack, and
        // onConnectFailed reports a failure instead.
        ConnectivityHelper helper = new ConnectivityHelper(context, new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                // A new Retrofit and OkHttpClient are built on every attempt, and the base URL is
                // taken from UrlUtils.getMainUrl1() at that moment, so a URL change made before
                // the helper calls back is picked up.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(UrlUtils.getMainUrl1())
                        .client(new OkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                GetUpdateVersionListInterface request = retrofit.create(GetUpdateVersionListInterface.class);
                Call<JsonBean<Version>> call = request.getCall(iccid);
                try {
                    // execute is synchronous: it blocks the thread that runs onCallBack until the
                    // reply arrives, and the callback is then called on that same thread rather
                    // than through an enqueue dispatcher.
                    Response<JsonBean<Version>> response = call.execute();
                    // 取消这次请求
                    call.cancel();
                    // cancel was called just before this, so call.isCanceled() reads true inside
                    // onResponse even though the response was received in full.
                    callbackHandler.onResponse(call, response);
                } catch (IOException e) {
                    // IOException covers network failure and errors while reading or converting
                    // the body; the same call object is passed on with it.
                    callbackHandler.onFailure(call, e);
                }
            }

            @Override
            public void onConnectFailed() {
                // The call argument is null on this path, so the callback must not dereference it;
                // only the Throwable and its message describe the failure.
                callbackHandler.onFailure(null, new Throwable("On connect timeOut!!!"));
            }
        });
        // httpType defaults to 0 when absent and is handed to startConnectService; what each value
        // selects is decided inside ConnectivityHelper.
        int type = bundle.getInt("httpType", 0);
        helper.startConnectService(type);
    }

    /**
     * @params {callbackHandler = bundle.getSerializable("callbackHandler")
     *          versionId = bundle.getInt("versionId")
     *          mainHardVersion = bundle.getString("mainHardVersion")
     *          hardVersion = bundle.getString("hardVersion"}
     */
    public static void CheckVersion(Bundle bundle, Context context){
        // Same structure as GetUpdateVersionList: the inputs are captured as finals and the
        // request waits until the helper calls onCallBack.
        final int versionId = bundle.getInt("versionId");
        final String mainHardVersion = bundle.getString("mainHardVersion");
        final String hardVersion = bundle.getString("hardVersion");
        final Callback<JsonBean<String>> callbackHandler =
                (Callback<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        ConnectivityHelper helper = new ConnectivityHelper(context, new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(UrlUtils.getMainUrl1())
                        .client(new OkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                CheckVersionInterface request = retrofit.create(CheckVersionInterface.class);
                Call<JsonBean<String>> call = request.getCall(versionId, mainHardVersion, hardVersion);
                try {
                    Response<JsonBean<String>> response = call.execute();
                    // Here onResponse runs before cancel, so unlike GetUpdateVersionList the
                    // callback sees call.isCanceled() as false.
                    callbackHandler.onResponse(call, response);
                    call.cancel();
                } catch (IOException e) {
                    callbackHandler.onFailure(call, e);
                }
            }

            @Override
            public void onConnectFailed() {
                callbackHandler.onFailure(null, new Throwable("On connect timeOut!!!"));
            }
        });
        int type = bundle.getInt("httpType", 0);
        helper.startConnectService(type);
    }




    /**
     * @params {callbackHandler = bundle.getSerializable("callbackHandler")
     *          hardVersions = bundle.getString("hardVersions")
     *          softVersions = bundle.getString("softVersions")}
     */
    public static void IsNeedUpdate2(Bundle bundle, Context context){
        // Uses the same interface and arguments as IsNeedUpdate, but through a fresh Retrofit
        // built after the connectivity step instead of the shared instance.
        final String hardVersions = bundle.getString("hardVersions");
        final String softVersions = bundle.getString("softVersions");
        final Callback<JsonBean<Boolean>> callbackHandler =
                (Callback<JsonBean<Boolean>>) bundle.getSerializable("callbackHandler");
        ConnectivityHelper helper = new ConnectivityHelper(context, new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(UrlUtils.getMainUrl1())
                        .client(new OkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                IsNeedUpdateInterface request = retrofit.create(IsNeedUpdateInterface.class);
                // The first argument is passed as null, so only the hardware and software version
                // strings identify the query.
                Call<JsonBean<Boolean>> call = request.getCall(null, hardVersions, softVersions);
                try {
                    Response<JsonBean<Boolean>> response = call.execute();
                    callbackHandler.onResponse(call, response);
                    call.cancel();
                } catch (IOException e) {
                    callbackHandler.onFailure(call, e);
                }
            }

            @Override
            public void onConnectFailed() {
                callbackHandler.onFailure(null, new Throwable("On connect timeOut!!!"));
            }
        });
        int type = bundle.getInt("httpType", 0);
        helper.startConnectService(type);
    }

    /**
     * @params {bundle{versionId/mainHardVersion/hardVersion
     */
    public static void DownloadFile(Bundle bundle, Context context){
        bundle.getInt("versionId");
        // Only the two hardware version strings are captured for the request; versionId does not
        // reach getCall.
        final String mainHardVersion = bundle.getString("mainHardVersion");
        final String hardVersion = bundle.getString("hardVersion");
        // The callback receives the raw ResponseBody; Retrofit's built-in converters handle that
        // type, so the Gson factory registered below is not involved in this reply.
        final Callback<ResponseBody> callbackHandler =
                (Callback<ResponseBody>) bundle.getSerializable("callbackHandler");
        ConnectivityHelper helper = new ConnectivityHelper(context, new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(UrlUtils.getMainUrl1())
                        .client(new OkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                DownloadFileInterface request = retrofit.create(DownloadFileInterface.class);
                // The first two request arguments are null; the download is identified only by
                // mainHardVersion and hardVersion.
                Call<ResponseBody> call = request.getCall(null, null, mainHardVersion, hardVersion);
                try {
                    Response<ResponseBody> response = call.execute();
                    callbackHandler.onResponse(call, response);
                    call.cancel();
                } catch (Exception e) {
                    // This catches Exception, not just IOException, so a runtime exception thrown
                    // inside onResponse also lands here and the callback then gets onFailure after
                    // onResponse.
                    callbackHandler.onFailure(call, e);
                }
            }

            @Override
            public void onConnectFailed() {
                callbackHandler.onFailure(null, new Throwable("On connect timeOut!!!"));
            }
        });
        int type = bundle.getInt("httpType", 0);
        helper.startConnectService(type);
    }

    /**
     * @params bundle{hardVersions / softVersions/ callbackHandler}
     */
    public static void IsNeedUpdate(Bundle bundle, Context context){
        // Same request as IsNeedUpdate2 but with no connectivity step: it uses the shared
        // UrlUtils.retrofit and enqueues, so the callback must be a CallbackHandler and is invoked
        // asynchronously.
        String hardVersions = bundle.getString("hardVersions");
        String softVersions = bundle.getString("softVersions");
        CallbackHandler<JsonBean<Boolean>> callbackHandler =
                (CallbackHandler<JsonBean<Boolean>>) bundle.getSerializable("callbackHandler");
        IsNeedUpdateInterface request = UrlUtils.retrofit.create(IsNeedUpdateInterface.class);
        Call<JsonBean<Boolean>> call = request.getCall(null, hardVersions, softVersions);
        call.enqueue(callbackHandler);
    }

    /**
     * @params {iccid / userId / callbackHandler}
     */
    public static void GetDeviceVersion(Bundle bundle, Context context){
        // Posts through UrlUtils.retrofit2_2 with iccid and an int "userId" key, camel case here
        // rather than the "userid" the Command_msg methods read.
        String iccid = bundle.getString("iccid");
        int userId = bundle.getInt("userId");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        GetDeviceVersionInterface request = UrlUtils.retrofit2_2.create(GetDeviceVersionInterface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userId);
        call.enqueue(callbackHandler);
    }

    /**
     * state is read as a byte, as in Command_msg_modeset_servo, and posted with iccid and userid
     * through UrlUtils.retrofit2_2.
     */
    public static void FlightControlPannel(Bundle bundle){
        String iccid = bundle.getString("iccid");
        int userid = bundle.getInt("userid");
        byte state = bundle.getByte("state");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        FlightControlPannelInterface request = UrlUtils.retrofit2_2.create(FlightControlPannelInterface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }


    /**
     * The device identifier is read under the key "sn" even though the local is named iccid; only
     * that value is sent.
     */
    public static void GetQianXunServiceInfo(Bundle bundle){
        String iccid = bundle.getString("sn");
        bundle.getInt("userid");
        CallbackHandler<JsonBean<QianxunService>> callbackHandler =
                (CallbackHandler<JsonBean<QianxunService>>) bundle.getSerializable("callbackHandler");
        GetQianxunServiceInfoInterface request = UrlUtils.retrofit.create(GetQianxunServiceInfoInterface.class);
        Call<JsonBean<QianxunService>> call = request.getCall(iccid);
        call.enqueue(callbackHandler);
    }


    /**
     * Reads the same "sn" key plus an int userid and passes both, in that order, to the activation
     * interface.
     */
    public static void ActiveQianXunService(Bundle bundle){
        String iccid = bundle.getString("sn");
        int userid = bundle.getInt("userid");
        CallbackHandler<JsonBean<QianxunService>> callbackHandler =
                (CallbackHandler<JsonBean<QianxunService>>) bundle.getSerializable("callbackHandler");
        ActiveQianxunServiceInterface request = UrlUtils.retrofit.create(ActiveQianxunServiceInterface.class);
        Call<JsonBean<QianxunService>> call = request.getCall(iccid, userid);
        call.enqueue(callbackHandler);
    }

    /**
     * Only the "sn" value is sent; the reply carries account details in a JsonBean.
     */
    public static void GetQianXunAccount(Bundle bundle){
        String iccid = bundle.getString("sn");
        CallbackHandler<JsonBean<QianxunAccount>> callbackHandler =
                (CallbackHandler<JsonBean<QianxunAccount>>) bundle.getSerializable("callbackHandler");
        GetQianxunAccountInterface request = UrlUtils.retrofit.create(GetQianxunAccountInterface.class);
        Call<JsonBean<QianxunAccount>> call = request.getCall(iccid);
        call.enqueue(callbackHandler);
    }


    /**
     * userId is a String here, like the retrofit3 base-command methods, but this request goes
     * through UrlUtils.retrofit. A missing status is sent as false.
     */
    public static void SetIsUsedBase(Bundle bundle){
        String userId = bundle.getString("userId");
        String iccid = bundle.getString("iccid");
        boolean status = bundle.getBoolean("status");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        SetIsUsedBaseInterface request = UrlUtils.retrofit.create(SetIsUsedBaseInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId, iccid, status);
        call.enqueue(callbackHandler);
    }


    /**
     * All three inputs are Strings, sent in the order userId, iccid, baseSN.
     */
    public static void SetRadioId(Bundle bundle){
        String userId = bundle.getString("userId");
        String iccid = bundle.getString("iccid");
        String baseSN = bundle.getString("baseSN");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        SetRadioIdInterface request = UrlUtils.retrofit.create(SetRadioIdInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId, iccid, baseSN);
        call.enqueue(callbackHandler);
    }

    /**
     *
     * @param bundle
     * iccid = bundle.getString("iccid")
     * userId = bundle.getString("userId")
     */
    public static void Command_msg_bus_par_req(Bundle bundle){
        // userId is read as a String under "userId", not the int "userid" the other Command_msg
        // methods use, and it is passed after iccid.
        String userId = bundle.getString("userId");
        String iccid = bundle.getString("iccid");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_bus_par_req_Interface request = UrlUtils.retrofit2_2.create(Command_msg_bus_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userId);
        call.enqueue(callbackHandler);
    }

    /**
     *
     * @param bundle
     * iccid = bundle.getString("iccid")
     * userId = bundle.getString("userId")
     * rfType = bundle.getShort("rfType")
     */
    public static void Command_msg_bus_par_up(Bundle bundle){
        // Same identifiers as the request above, plus rfType as a short; getShort yields 0 if
        // rfType was stored with putInt.
        String userId = bundle.getString("userId");
        String iccid = bundle.getString("iccid");
        short rfType = bundle.getShort("rfType");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");
        Command_msg_bus_par_up_Interface request = UrlUtils.retrofit2_2.create(Command_msg_bus_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userId, rfType);
        call.enqueue(callbackHandler);
    }


}
