/*
 * Forwards requests from other components to remote HTTP services. Each public static method takes
 * a Bundle, reads typed values and a serialized `CallbackHandler` under fixed keys, builds a
 * Retrofit call and hands the result to that handler. Most methods first call `selectNetWork`,
 * which asks a connectivity component through `httpModule` which network to use and binds the
 * whole process to it. Requests go through one of three shared Retrofit instances from `UrlUtils`
 * (`retrofit`, `retrofit2_2`, `retrofit3`), except the update-check and download methods: they
 * wait for `ConnectivityHelper` to report a connection, then build their own client and run the
 * call synchronously. `initActionManagerNew` must run before any method that calls
 * `selectNetWork`, since those methods read the static `httpModule`.
 */
package app.tech.efy.httpmodules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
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
import app.tech.efy.httpmodules.interfaces.land.GetWengwengLandStaticInfoInterface;
import app.tech.efy.httpmodules.interfaces.land.RemoveLandInterface;
import app.tech.efy.httpmodules.interfaces.pay.GetPreOrder;
import app.tech.efy.httpmodules.interfaces.pay.GetQianxunPackInterface;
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
import app.tech.efy.httpmodules.interfaces.uav.GetGoHomeRouteInterface;
import app.tech.efy.httpmodules.interfaces.uav.GetUavAndBaseInfoInterface;
import app.tech.efy.httpmodules.interfaces.uav.ReceiveUavInfoInterface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_afn_current_en_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_agr_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_agr_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_airframe_par_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_airframe_par_up_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_avoid_params_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_avoid_req_Interface;
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_avoid_sw_Interface;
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
import app.tech.efy.httpmodules.interfaces.uavcommand.Command_msg_pump_calibration_Interface;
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
import app.tech.efy.httpmodules.interfaces.uavcommand.SaveSortiesTaskRateInterface;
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
import app.tech.efy.httpmodules.interfaces.updata.GetVersionNodeInterface;
import app.tech.efy.httpmodules.interfaces.updata.IsNeedUpdateInterface;
import app.tech.efy.httpmodules.interfaces.user.Login;
import app.tech.efy.httpmodules.interfaces.user.Logout;
import app.tech.efy.httpmodules.interfaces.user.RecordTeams;
import app.tech.efy.httpmodules.interfaces.user.Type_Login;
import app.tech.efy.httpmodules.interfaces.user.VertifyConfigure;
import app.tech.efy.httpmoduleutils.connect.ConnectivityHelper;
import app.tech.efy.httpmoduleutils.connect.HttpContentCallBack;
import app.tech.efy.httpmoduleutils.module.base.BaseDetailInfo;
import app.tech.efy.httpmoduleutils.module.base.BaseLocations;
import app.tech.efy.httpmoduleutils.module.base.BaseLocations.BaseLocationItem;
import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Version;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands.LandItem;
import app.tech.efy.httpmoduleutils.module.others.UserAndBaseLocation;
import app.tech.efy.httpmoduleutils.module.parameter.AirframeParUp;
import app.tech.efy.httpmoduleutils.module.parameter.ExrtUp;
import app.tech.efy.httpmoduleutils.module.parameter.GainParUp;
import app.tech.efy.httpmoduleutils.module.parameter.MidMaxMinUp;
import app.tech.efy.httpmoduleutils.module.parameter.MidUp;
import app.tech.efy.httpmoduleutils.module.parameter.SerParUp;
import app.tech.efy.httpmoduleutils.module.pay.PreOrder;
import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunAccount;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;
import app.tech.efy.httpmoduleutils.module.task.FlightRecord;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.httpmoduleutils.module.task.Task.TaskItem;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail.TaskDetailItem;
import app.tech.efy.httpmoduleutils.module.task.TaskPage;
import app.tech.efy.httpmoduleutils.module.task.TaskPageDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskParameter;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs.ReceiveUavItem;
import app.tech.efy.httpmoduleutils.module.uav.UavAndBaseInfo;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;
import app.tech.efy.httpmoduleutils.module.user.RecordTeamsData;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import com.google.gson.Gson;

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

import static app.tech.efy.httpmodules.UrlUtils.retrofit;
import static app.tech.efy.httpmodules.UrlUtils.retrofit2_2;
import static app.tech.efy.httpmodules.UrlUtils.retrofit3;

/**
 * A holder of static entry points with no instance state. Every method reads its inputs from a
 * Bundle, so the Bundle key names and the getter types used here form the contract with callers. A
 * Bundle getter whose key is missing or holds a value of another type returns its default: 0, 0.0,
 * false or null.
 */
public class ActionManagerNew {

    /**
     * The module this class uses for its Context, for the name of the connectivity component it
     * queries, and for dispatching that query. It is static, so every request sees the module most
     * recently passed to `initActionManagerNew`.
     */
    private static HttpModule httpModule;

    /**
     * Must be called before any request method that calls `selectNetWork`. Until then `httpModule`
     * is null, and the first `getContext()` or `getDependenceOtherComponentName()` call throws a
     * NullPointerException. A second call replaces the module for all later requests.
     */
    public static void initActionManagerNew(HttpModule httpModule){
        ActionManagerNew.httpModule = httpModule;
    }

    /*
     * Binds the process to the network reported by the connect helper component
     */
    private static void selectNetWork(){
        // Asks the connectivity component for the current network state. A null result skips the
        // whole binding step, so the process keeps whatever network binding it already had.
        Bundle res = getNetInfo();
        if(res != null){
            // `getInt` returns 0 when "type" is absent, which equals `UNINSTALL_MODE` and so falls
            // into the final else branch below.
            int type = res.getInt("type");
            Network mNetwork = null;

            // Mapping of mode to Bundle key: type 1 (`WIFI_MODE`) reads "wifi"; type 2
            // (`MOBILE_MODE`) or 3 (`DOUBLE_MODE`) reads "mobile"; 0 or any other value also reads
            // "mobile". For example, a reply with type 3 binds the process to the network stored
            // under "mobile".
            if(type == WIFI_MODE){
                Log.e("MQTT","WIFI_MODE MQTT CONNECT!!!");
                // The Network is fetched through a fresh `getNetInfo()` call rather than from
                // `res`, so the connectivity component is queried again here. A missing key makes
                // `mNetwork` null.
                mNetwork = getNetInfo().getParcelable("wifi");
            }else if(type == MOBILE_MODE || type == DOUBLE_MODE){
                Log.e("MQTT","MOBILE_MODE OR DOUBLE_MODE MQTT CONNECT!!!");
                mNetwork = getNetInfo().getParcelable("mobile");
            }else {
                Log.e("MQTT","MOBILE_MODE MQTT CONNECT!!!");
                mNetwork = getNetInfo().getParcelable("mobile");
            }

            // The system `ConnectivityManager` is needed for the binding call. The Context comes
            // from `httpModule`, so this line depends on `initActionManagerNew` having run.
            ConnectivityManager connectMgr = (ConnectivityManager) httpModule.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // API 23 and later use the instance method `bindProcessToNetwork`. API 21–22 use the
            // static `setProcessDefaultNetwork`. Below 21 neither exists and no binding happens.
            // Passing a null Network to either call clears any earlier binding instead of choosing
            // a network.
            if(Build.VERSION.SDK_INT >= 23 ){
                connectMgr.bindProcessToNetwork(mNetwork);
            }else if (Build.VERSION.SDK_INT >= 21) {
                ConnectivityManager.setProcessDefaultNetwork(mNetwork);
            }
        }
    }

    /**
     * Builds a `ComponentIntent` with target "LOCAL" and action "excuteComponentAction". It
     * returns the Bundle that `httpModule` gets back from the other component's attribute query,
     * which `selectNetWork` then reads for "type", "wifi" and "mobile".
     */
    private static Bundle getNetInfo(){

        Bundle data  = new Bundle();
        Bundle parameter = new Bundle();

        // The target component name is not fixed here; it comes from `httpModule`, so the module
        // decides which component answers the network query.
        data.putString("componentName",httpModule.getDependenceOtherComponentName());
        // The attribute string is passed through unchanged. It selects the network-information
        // query on the target component, and the receiving side must recognise it exactly.
        data.putString("attribute","app.tech.efy.connecthelperutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_NETWORK");

        // The query takes no arguments, but an empty "parameter" Bundle is still attached, so the
        // receiver always finds that key.
        data.putBundle("parameter",parameter);
        ComponentIntent componentIntent=new ComponentIntent("LOCAL","excuteComponentAction",data);

        // The result may be null; `selectNetWork` checks for that before reading any field.
        return httpModule.getAttributeBundleInner(componentIntent);

    }

    /**
     * Values compared against the "type" field returned by the connectivity component. Only
     * `WIFI_MODE` leads to the "wifi" network; every other value, including `UNINSTALL_MODE`,
     * leads to "mobile".
     */
    public static final int UNINSTALL_MODE = 0;
    public static final int WIFI_MODE = 1;
    public static final int MOBILE_MODE = 2;
    public static final int DOUBLE_MODE = 3;

    /*
     *GetNearByBaseLocation
     */
    public static void GetNearByBaseLocation(Bundle bundle){
        // Binding the process to the chosen network happens before the call is built, so the
        // request below goes over that network. The same step opens nearly every request method
        // here.
        selectNetWork();
        // The "location" entry must be a serialized `Location`. Any other Serializable type stored
        // under this key throws ClassCastException here.
        Location location = (Location) bundle.getSerializable("location");

        // The handler travels inside the Bundle as a Serializable and is cast back without a type
        // check. Because it is passed straight to `enqueue`, it also serves as the Retrofit
        // Callback that receives the parsed `JsonBean` or the failure.
        CallbackHandler<JsonBean<ArrayList<BaseLocationItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>>) bundle.getSerializable("callbackHandler");

        // This method and most other data queries use the shared `retrofit` instance from
        // `UrlUtils`. Other methods use `retrofit2_2` or `retrofit3`, so which base address a
        // request reaches depends on which instance creates it.
        GetNearbyBasesInterface request = retrofit.create(GetNearbyBasesInterface.class);
        Call<JsonBean<ArrayList<BaseLocationItem>>> call = request.getCall(location);
        // `enqueue` returns at once. Retrofit later calls the handler's `onResponse` or
        // `onFailure` from its own dispatching, so the result never reaches this method.
        call.enqueue(callbackHandler);
    }

    public static void ChangeQianxunService(Bundle bundle){
        selectNetWork();
        String userId = bundle.getString("userId");
        String baseICCID = bundle.getString("baseICCID");
        // `getBoolean` returns false when "status" is missing, so a caller that forgets the flag
        // sends false.
        boolean status = bundle.getBoolean("status");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        // The base-command methods (`ChangeQianxunService`, `CaseLinkToBase`, `BaseTypeChange`,
        // `BaseReferanceLocationSet`) are the only ones in this class that use `retrofit3`.
        ChangeQianxunServiceInterface request = retrofit3.create(ChangeQianxunServiceInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId,baseICCID,status);
        call.enqueue(callbackHandler);
    }

    public static void CaseLinkToBase(Bundle bundle){
        selectNetWork();
        String userId = bundle.getString("userId");
        String baseRadioId = bundle.getString("baseRadioId");
        // The three values are passed positionally to `getCall`. The order userId, baseRadioId,
        // caseIccid must match the parameter order declared in `CaseLinkToBaseInterface`.
        String caseIccid = bundle.getString("caseIccid");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        CaseLinkToBaseInterface request = retrofit3.create(CaseLinkToBaseInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId,baseRadioId,caseIccid);
        call.enqueue(callbackHandler);
    }

    public static void BaseTypeChange(Bundle bundle){
        selectNetWork();
        String userId = bundle.getString("userId");
        String baseICCID = bundle.getString("baseICCID");
        // The value is read from key "baseType" but held and sent as `mode`. A missing key sends
        // 0.
        int mode = bundle.getInt("baseType");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        BaseTypeChangeInterface request = retrofit3.create(BaseTypeChangeInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId,baseICCID,mode);
        call.enqueue(callbackHandler);
    }

    public static void BaseReferanceLocationSet(Bundle bundle){
        selectNetWork();
        String userId = bundle.getString("userId");
        String baseICCID = bundle.getString("baseICCID");
        Location location = (Location) bundle.getSerializable("location");

        // The location is not sent as an object. It is turned into a JSON string first, and that
        // string is passed as a single parameter. For a null location, Gson produces the text
        // "null".
        Gson json = new Gson();
        String locationStr = json.toJson(location);

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        BaseReferanceLocationSetInterface request = retrofit3.create(BaseReferanceLocationSetInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId,baseICCID,locationStr);
        call.enqueue(callbackHandler);
    }

    public static void BaseDetailInfo(Bundle bundle){
        selectNetWork();
        // Keys here are lowercase "iccid" and "userid", both read as Strings. Other methods read
        // "userId" or read "userid" as an int, and Bundle keys are case-sensitive.
        String iccid = bundle.getString("iccid");
        String userid= bundle.getString("userid");

        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler =
                (CallbackHandler<JsonBean<BaseDetailInfo>>) bundle.getSerializable("callbackHandler");

        GetBaseDetailInfoInterface request = retrofit.create(GetBaseDetailInfoInterface.class);
        Call<JsonBean<BaseDetailInfo>> call = request.getCall(iccid,userid);
        call.enqueue(callbackHandler);
    }


    /*
     *GetMyLandList
     */
    public static void GetMyLandList(Bundle bundle){
        selectNetWork();
        // Paging inputs: `pageSize` and `timeStamp` are passed as given. Missing values arrive as
        // 0 and 0L, and the server decides what those mean.
        int userid = bundle.getInt("userid");
        int teamid = bundle.getInt("teamid");
        int pageSize = bundle.getInt("pageSize");
        long timeStamp= bundle.getLong("timeStamp");

        CallbackHandler<JsonBean<ArrayList<LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<LandItem>>>) bundle.getSerializable("callbackHandler");

        GetMyLandListInterface request = retrofit.create(GetMyLandListInterface.class);
        Call<JsonBean<ArrayList<LandItem>>> call = request.getCall(userid,teamid,pageSize,timeStamp);
        call.enqueue(callbackHandler);
    }

    /*
     *GetTeamLandList
     */
    public static void GetTeamLandList(Bundle bundle){
        selectNetWork();
        // Here "teamid" is read as a String, while `GetMyLandList` and the nearby queries read the
        // same key as an int. A caller must store it with the matching type or the getter returns
        // its default.
        String teamid = bundle.getString("teamid");
        int pageSize = bundle.getInt("pageSize");
        long timeStamp= bundle.getLong("timeStamp");

        CallbackHandler<JsonBean<ArrayList<LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<LandItem>>>) bundle.getSerializable("callbackHandler");

        GetTeamLandListInterface request = retrofit.create(GetTeamLandListInterface.class);
        Call<JsonBean<ArrayList<LandItem>>> call = request.getCall(teamid,pageSize,timeStamp);
        call.enqueue(callbackHandler);
    }

    /**
     * Holds the most recent cancellable call for each of three request kinds, keyed
     * "landStaticInfo", "taskDetailItem" and "taskCurrentInfo". Each put replaces the earlier
     * entry, and no shown code removes one, so a key stays present once its first request has been
     * sent. The concurrent map lets requests and cancels come from different threads.
     */
    private static  ConcurrentHashMap<String, Call> callMapTmp = new ConcurrentHashMap<String, Call>();

    /*
     *GetLandStaticInfo
     */
    public static void GetLandStaticInfo(Bundle bundle){
        selectNetWork();
        int landid = bundle.getInt("landid");
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler =
                (CallbackHandler<JsonBean<LandDetailInfo>>) bundle.getSerializable("callbackHandler");

        GetLandStaticInfoInterface request = retrofit.create(GetLandStaticInfoInterface.class);
        // The call object is kept after `enqueue` so that `CancleGetLandStaticInfo` can later
        // cancel this exact request.
        Call<JsonBean<LandDetailInfo>> call = request.getCall(landid);
        call.enqueue(callbackHandler);
        // `GetWengwengLandStaticInfo` stores its call under the same key. Whichever of the two ran
        // last is the one a cancel reaches; an earlier call of either kind can no longer be
        // cancelled through the map.
        callMapTmp.put("landStaticInfo",call);
    }

    /*
     *GetWengwengLandStaticInfo
     */
    public static void GetWengwengLandStaticInfo(Bundle bundle){
        selectNetWork();
        int landid = bundle.getInt("landid");
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler =
                (CallbackHandler<JsonBean<LandDetailInfo>>) bundle.getSerializable("callbackHandler");

        GetWengwengLandStaticInfoInterface request = retrofit.create(GetWengwengLandStaticInfoInterface.class);
        Call<JsonBean<LandDetailInfo>> call = request.getCall(landid);
        call.enqueue(callbackHandler);
        callMapTmp.put("landStaticInfo",call);
    }

    /**
     * CancleGetLandStaticInfo
     */
    public static void CancleGetLandStaticInfo(Bundle bundle){
        // Network selection runs even though only a local cancel follows.
        selectNetWork();
        // If a land-detail call has ever been stored, the latest one is cancelled; Retrofit then
        // reports a cancelled call to its handler through `onFailure`. Only when none was ever
        // stored is the cancel event broadcast through `HttpUpdata` instead, so listeners still
        // hear that the cancel was handled.
        if(callMapTmp.containsKey("landStaticInfo")) {
            callMapTmp.get("landStaticInfo").cancel();
        }else {
            HttpUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL");
        }
    }

    /*
     *AddLandInfo
     */
    public static void AddLandInfo(Bundle bundle){
        selectNetWork();
        // The whole `LandDetailInfo` object from the Bundle is passed to `getCall` as one
        // argument. How it is encoded on the wire is decided by `AddLandInterface` and the Gson
        // converter.
        LandDetailInfo landDetailInfo= (LandDetailInfo) bundle.getSerializable("landDetailInfo");

        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler =
                (CallbackHandler<JsonBean<LandDetailInfo>>) bundle.getSerializable("callbackHandler");


        AddLandInterface request = retrofit.create(AddLandInterface.class);
        Call<JsonBean<LandDetailInfo>> call = request.getCall(landDetailInfo);
        call.enqueue(callbackHandler);

    }

    /*
     *RemoveLand
     */
    public static void RemoveLand( Bundle bundle){
        selectNetWork();
        // A missing "landId" sends 0. The key uses a capital I, unlike "landid" in the static-info
        // queries.
        int landId = bundle.getInt("landId");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        RemoveLandInterface request = retrofit.create(RemoveLandInterface.class);
        Call<JsonBean<String>> call = request.getCall(landId);
        call.enqueue(callbackHandler);
    }

    /*
     *GetUserTeamList
     */
    public static void GetUserTeamList(Bundle bundle){
        selectNetWork();
        // The team list is looked up by user id alone, read as an int.
        int userid= bundle.getInt("userid");

        CallbackHandler<JsonBean<ArrayList<Teams>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<Teams>>>) bundle.getSerializable("callbackHandler");

        GetUserTeamListInterface request = retrofit.create(GetUserTeamListInterface.class);
        Call<JsonBean<ArrayList<Teams>>> call = request.getCall(userid);
        call.enqueue(callbackHandler);
    }

    /*
     *GetUserUavList
     */
    public static void GetUserUavList(Bundle bundle){
        selectNetWork();
        // Despite the method name, the request goes through `ReceiveUavInfoInterface`, and each
        // result item is a `ReceiveUavItem`.
        int userid= bundle.getInt("userid");
        int teamid= bundle.getInt("teamid");

        CallbackHandler<JsonBean<ArrayList<ReceiveUavItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<ReceiveUavItem>>>) bundle.getSerializable("callbackHandler");

        ReceiveUavInfoInterface request = retrofit.create(ReceiveUavInfoInterface.class);
        Call<JsonBean<ArrayList<ReceiveUavItem>>> call = request.getCall(userid,teamid);
        call.enqueue(callbackHandler);
    }

    /*
    *UserLogin
     */
    public static void UserLogin(Bundle bundle){
        // Login does not call `selectNetWork`, unlike most methods here, so it uses whatever
        // network the process is bound to at the moment.
        String name = bundle.getString("name");
        String pwd = bundle.getString("pwd");


        CallbackHandler<JsonBean<LoginData>> callbackHandler =
                (CallbackHandler<JsonBean<LoginData>>) bundle.getSerializable("callbackHandler");

        Login request = retrofit.create(Login.class);
        Call<JsonBean<LoginData>> call = request.getCall(name,pwd);
        call.enqueue(callbackHandler);
    }

    public static void UserType_Login(Bundle bundle){
        String name = bundle.getString("name");
        String pwd = bundle.getString("pwd");
        // `UserType_Login` differs from `UserLogin` only by this extra int "type" and by using the
        // `Type_Login` interface; it also skips network selection.
        int type = bundle.getInt("type");


        CallbackHandler<JsonBean<LoginData>> callbackHandler =
                (CallbackHandler<JsonBean<LoginData>>) bundle.getSerializable("callbackHandler");

        Type_Login request = retrofit.create(Type_Login.class);
        Call<JsonBean<LoginData>> call = request.getCall(name,pwd,type);
        call.enqueue(callbackHandler);
    }

    /*
     *RecordTeams
     */
    public static void RecordTeams(Bundle bundle){
        selectNetWork();
        // The teams record is taken as one serialized `PreservationTeamsData` object and returned
        // by the server as `RecordTeamsData`.
        PreservationTeamsData preservationTeamsData = (PreservationTeamsData) bundle.getSerializable("preservationTeamsData");

        CallbackHandler<JsonBean<RecordTeamsData>> callbackHandler =
                (CallbackHandler<JsonBean<RecordTeamsData>>) bundle.getSerializable("callbackHandler");

        RecordTeams request = retrofit.create(RecordTeams.class);
        Call<JsonBean<RecordTeamsData>> call = request.getCall(preservationTeamsData);
        call.enqueue(callbackHandler);
    }

    /*
     *GetTaskParameter
     */
    public static void GetTaskParameter(Bundle bundle){
        selectNetWork();

        CallbackHandler<JsonBean<TaskParameter>> callbackHandler =
                (CallbackHandler<JsonBean<TaskParameter>>) bundle.getSerializable("callbackHandler");

        GetTaskParameterInterface request = retrofit.create(GetTaskParameterInterface.class);
        // This query takes no inputs; the Bundle only supplies the handler.
        Call<JsonBean<TaskParameter>> call = request.getCall();
        call.enqueue(callbackHandler);
    }

    /*
     *GetTaskList
     */
    public static void GetTaskList(Bundle bundle){
        selectNetWork();
        int userid = bundle.getInt("userid");
        int teamid = bundle.getInt("teamid");
        int pageSize= bundle.getInt("pageSize");
        // This key is lowercase "timestamp", while the land-list methods use "timeStamp". A caller
        // who mixes them up sends 0.
        long timestamp= bundle.getLong("timestamp");
        int type= bundle.getInt("type");


        CallbackHandler<JsonBean<ArrayList<TaskItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<TaskItem>>>) bundle.getSerializable("callbackHandler");

        GetTaskListInterface request = retrofit.create(GetTaskListInterface.class);
        // Five values are passed positionally; their order must match
        // `GetTaskListInterface.getCall`.
        Call<JsonBean<ArrayList<TaskItem>>> call = request.getCall(userid,teamid,pageSize,timestamp,type);
        call.enqueue(callbackHandler);
    }

    /*
     *GetTaskDetail
     */
    public static void GetTaskDetail(Bundle bundle){
        selectNetWork();
        String taskCode = bundle.getString("taskCode");

        CallbackHandler<JsonBean<TaskDetailItem>> callbackHandler =
                (CallbackHandler<JsonBean<TaskDetailItem>>) bundle.getSerializable("callbackHandler");

        GetTaskDetailInterface request = retrofit.create(GetTaskDetailInterface.class);
        Call<JsonBean<TaskDetailItem>> call = request.getCall(taskCode);
        call.enqueue(callbackHandler);
        // The task-detail call is kept so that `CancleGetTaskDetail` can cancel the latest one.
        callMapTmp.put("taskDetailItem",call);
    }

    /**
     * CancleGetTaskDetail
     */
    public static void CancleGetTaskDetail(Bundle bundle){
        selectNetWork();
        // This follows the same pattern as the land-detail cancel: cancel the stored call if the
        // key was ever set, otherwise broadcast the task-detail cancel event.
        if(callMapTmp.containsKey("taskDetailItem")) {
            callMapTmp.get("taskDetailItem").cancel();
        }else {
            HttpUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL");
        }
    }

    /*
     *CreateTask
     */
    public static void CreateTask(Bundle bundle){
        selectNetWork();
        // Creating a task sends a `TaskPageDetail`, while `UpdateTask` below sends a `TaskPage`.
        // Both reply with a `TaskDetailItem`.
        TaskPageDetail taskPageDetail= (TaskPageDetail) bundle.getSerializable("taskPageDetail");
        CallbackHandler<JsonBean<TaskDetailItem>> callbackHandler =
                (CallbackHandler<JsonBean<TaskDetailItem>>) bundle.getSerializable("callbackHandler");

        CreateTaskInterface request = retrofit.create(CreateTaskInterface.class);
        Call<JsonBean<TaskDetailItem>> call = request.getCall(taskPageDetail);
        call.enqueue(callbackHandler);
    }

    /*
     *UpdateTask
     */
    public static void UpdateTask(Bundle bundle){
        selectNetWork();

        // A Bundle entry of the wrong class under "taskPage" throws ClassCastException here,
        // before any request is made.
        TaskPage taskPage= (TaskPage) bundle.getSerializable("taskPage");
        CallbackHandler<JsonBean<TaskDetailItem>> callbackHandler =
                (CallbackHandler<JsonBean<TaskDetailItem>>) bundle.getSerializable("callbackHandler");

        UpdateTaskInterface request = retrofit.create(UpdateTaskInterface.class);
        Call<JsonBean<TaskDetailItem>> call = request.getCall(taskPage);
        call.enqueue(callbackHandler);
    }

    /*
     *DeleteTask
     */
    public static void DeleteTask(Bundle bundle){
        selectNetWork();
        // Tasks are addressed by the String "taskCode" for detail, delete and current-info
        // requests.
        String taskCode = bundle.getString("taskCode");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        DeleteTaskInterface request = retrofit.create(DeleteTaskInterface.class);
        Call<JsonBean<String>> call = request.getCall(taskCode);
        call.enqueue(callbackHandler);
    }

    /*
     *GetTaskCurrentInfo
     */
    public static void GetTaskCurrentInfo(Bundle bundle){
        selectNetWork();
        String taskCode = bundle.getString("taskCode");

        CallbackHandler<JsonBean<TaskCurrentInfoNew>> callbackHandler =
                (CallbackHandler<JsonBean<TaskCurrentInfoNew>>) bundle.getSerializable("callbackHandler");

        // Current task info goes through `retrofit2_2`, the instance used by the sortie and
        // device-command methods, not the `retrofit` instance that serves the other task queries.
        GetTaskCurrentInfoInterface request = retrofit2_2.create(GetTaskCurrentInfoInterface.class);
        Call<JsonBean<TaskCurrentInfoNew>> call = request.getCall(taskCode);
        call.enqueue(callbackHandler);
        // Stored so `CancleGetTaskCurrentInfo` can cancel the newest current-info request; each
        // new request overwrites the previous entry.
        callMapTmp.put("taskCurrentInfo",call);
    }

    /**
     * CancleGetTaskCurrentInfo
     */
    public static void CancleGetTaskCurrentInfo(Bundle bundle){
        selectNetWork();
        // Cancels the stored current-info call if one was ever stored; otherwise it broadcasts the
        // matching cancel event.
        if(callMapTmp.containsKey("taskCurrentInfo")) {
            callMapTmp.get("taskCurrentInfo").cancel();
        }else {
            HttpUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO");
        }
    }

    /*
     *CompleteSortie
     */
    public static void CompleteSortie(Bundle bundle){
        selectNetWork();
        // A sortie is identified by the String "sortieCode"; a missing key sends null.
        String sortieCode = bundle.getString("sortieCode");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        CompleteSortieInterface request = retrofit.create(CompleteSortieInterface.class);
        Call<JsonBean<String>> call = request.getCall(sortieCode);
        call.enqueue(callbackHandler);
    }

    /*
     *GetMyLandListNearBy
     */
    public static void GetMyLandListNearBy (Bundle bundle){
        selectNetWork();
        int userid = bundle.getInt("userid");
        int teamid= bundle.getInt("teamid");
        int type= bundle.getInt("type");
        long timeStamp= bundle.getLong("timeStamp");
        // Coordinates are read as doubles; missing values become 0.0 and are sent as is, with no
        // range check here.
        double longitude= bundle.getDouble("longitude");
        double latitude= bundle.getDouble("latitude");
        int pageSize= bundle.getInt("pageSize");

        CallbackHandler<JsonBean<ArrayList<LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<LandItem>>>) bundle.getSerializable("callbackHandler");

        GetMyLandListNearByInterface request = retrofit.create(GetMyLandListNearByInterface.class);
        // Seven values passed positionally; the order userid, teamid, type, timeStamp, longitude,
        // latitude, pageSize must match the interface.
        Call<JsonBean<ArrayList<LandItem>>> call = request.getCall(userid,teamid,type,timeStamp,longitude,latitude,pageSize);
        call.enqueue(callbackHandler);
    }

    /*
     *GetTeamLandListNearby
     */
    public static void GetTeamLandListNearby (Bundle bundle){
        selectNetWork();
        int teamid= bundle.getInt("teamid");
        int type= bundle.getInt("type");
        long timeStamp= bundle.getLong("timeStamp");
        double longitude= bundle.getDouble("longitude");
        double latitude= bundle.getDouble("latitude");
        int pageSize= bundle.getInt("pageSize");

        CallbackHandler<JsonBean<ArrayList<LandItem>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<LandItem>>>) bundle.getSerializable("callbackHandler");

        GetTeamLandListNearbyInterface request = retrofit.create(GetTeamLandListNearbyInterface.class);
        // Same as the user's nearby query but without a user id. Here "teamid" is an int, unlike
        // in `GetTeamLandList`.
        Call<JsonBean<ArrayList<LandItem>>> call = request.getCall(teamid,type,timeStamp,longitude,latitude,pageSize);
        call.enqueue(callbackHandler);
    }

    /*
     *SendSortiesTask
     */
    public static void SendSortiesTask (Bundle bundle){
        selectNetWork();
        SortieInfo sortieInfo= (SortieInfo) bundle.getSerializable("sortieInfo");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        // The sortie-sending, sortie-saving and progress-rate methods all use `retrofit2_2`.
        SendSortiesTaskInterface request = retrofit2_2.create(SendSortiesTaskInterface.class);
        Call<JsonBean<String>> call = request.getCall(sortieInfo);
        call.enqueue(callbackHandler);
    }

    /*
     *SaveSortiesTask
     */
    public static void SaveSortiesTask (Bundle bundle){
        selectNetWork();
        // The sortie object is read from key "receivesortiestask", not "sortieInfo" as in
        // `SendSortiesTask`, so the two methods need differently keyed Bundles.
        SortieInfo sortieInfo= (SortieInfo) bundle.getSerializable("receivesortiestask");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        SaveSortiesTaskInterface request = retrofit2_2.create(SaveSortiesTaskInterface.class);
        Call<JsonBean<String>> call = request.getCall(sortieInfo);
        call.enqueue(callbackHandler);
    }

    /*
     *SaveSortiesTaskRate
     */
    public static void SaveSortiesTaskRate (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        String sortiesCode= bundle.getString("sortiesCode");
        // The progress rate is sent as a String, so any formatting of the number is up to the
        // caller.
        String progressRate= bundle.getString("progressRate");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        SaveSortiesTaskRateInterface request = retrofit2_2.create(SaveSortiesTaskRateInterface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,sortiesCode,progressRate);
        call.enqueue(callbackHandler);
    }

    /*
     *GetUavAndBaseInfo
     */
    public static void GetUavAndBaseInfo (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        String baseIccid= bundle.getString("baseIccid");

        CallbackHandler<JsonBean<UavAndBaseInfo>> callbackHandler =
                (CallbackHandler<JsonBean<UavAndBaseInfo>>) bundle.getSerializable("callbackHandler");

        GetUavAndBaseInfoInterface request = retrofit.create(GetUavAndBaseInfoInterface.class);
        // The request pairs two identifiers, "iccid" and "baseIccid", and returns one combined
        // `UavAndBaseInfo`.
        Call<JsonBean<UavAndBaseInfo>> call = request.getCall(iccid,baseIccid);
        call.enqueue(callbackHandler);
    }

    /*
     *GetUserAndBaseLocation
     */
    public static void GetUserAndBaseLocation (Bundle bundle){
        selectNetWork();
        // Keys here are "userId" and "teamId" in camel case, both ints.
        int userId= bundle.getInt("userId");
        int teamId= bundle.getInt("teamId");
        double longitude= bundle.getDouble("longitude");
        double latitude= bundle.getDouble("latitude");
        int type= bundle.getInt("type");

        CallbackHandler<JsonBean<UserAndBaseLocation>> callbackHandler =
                (CallbackHandler<JsonBean<UserAndBaseLocation>>) bundle.getSerializable("callbackHandler");

        GetUserAndBaseLocationInterface request = retrofit.create(GetUserAndBaseLocationInterface.class);
        Call<JsonBean<UserAndBaseLocation>> call = request.getCall(userId,teamId,longitude,latitude,type);
        call.enqueue(callbackHandler);
    }

    /*
     *GetFlightRecord
     */
    public static void GetFlightRecord (Bundle bundle){
        selectNetWork();
        int userId= bundle.getInt("userId");
        // Flight records are filtered by user id and an int type; the reply is a list of
        // `FlightRecord`.
        int type= bundle.getInt("type");

        CallbackHandler<JsonBean<ArrayList<FlightRecord>>> callbackHandler =
                (CallbackHandler<JsonBean<ArrayList<FlightRecord>>>) bundle.getSerializable("callbackHandler");

        GetFlightRecordInterface request = retrofit.create(GetFlightRecordInterface.class);
        Call<JsonBean<ArrayList<FlightRecord>>> call = request.getCall(userId,type);
        call.enqueue(callbackHandler);
    }

    /*
     *AddSuggest
     */
    public static void AddSuggest (Bundle bundle){
        selectNetWork();
        int userId= bundle.getInt("userId");
        String suggest= bundle.getString("suggest");
        // Both text fields are sent as given; null strings are not replaced here.
        String deviceInfo= bundle.getString("deviceInfo");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        AddSuggestInterface request = retrofit.create(AddSuggestInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId,suggest,deviceInfo);
        call.enqueue(callbackHandler);
    }

    /**
     * The Command_msg methods share one shape. They select the network, read "iccid" and an int
     * "userid" plus command-specific fields, and send the call through `retrofit2_2`. The reply is
     * a `JsonBean<String>`. Many take a single short "state".
     */
    public static void Command_msg_afn_current_en (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // `getShort` requires the value to have been stored with `putShort`. An int stored under
        // "state" yields 0, because the Bundle getter returns its default on a type mismatch.
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_afn_current_en_Interface request = retrofit2_2.create(Command_msg_afn_current_en_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_airframe_par_req
     */
    public static void Command_msg_airframe_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_airframe_par_req_Interface request = retrofit2_2.create(Command_msg_airframe_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_airframe_par_up
     */
    public static void Command_msg_airframe_par_up (Bundle bundle){
        selectNetWork();
        // The parameter-upload commands whose payload is a model object (`AirframeParUp`,
        // `ExrtUp`, `MidUp`, `GainParUp`, `SerParUp`, `MidMaxMinUp`) take the whole object from
        // the Bundle and pass it as the single call argument.
        AirframeParUp airframeParUp = (AirframeParUp) bundle.getSerializable("airframeParUp");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_airframe_par_up_Interface request = retrofit2_2.create(Command_msg_airframe_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(airframeParUp);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_idle_par_req
     */
    public static void Command_msg_idle_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_idle_par_req_Interface request = retrofit2_2.create(Command_msg_idle_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_idle_par_up
     */
    public static void Command_msg_idle_par_up (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // Byte fields need `putByte` on the sending side; a mismatched type reads as 0.
        byte motoIdle= bundle.getByte("motoIdle");
        // "check" is read as an int and sent after the idle value; the same key appears in
        // `Command_msg_return_up`.
        int check= bundle.getInt("check");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_idle_par_up_Interface request = retrofit2_2.create(Command_msg_idle_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,motoIdle,check);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_moto_test_par_req
     */
    public static void Command_msg_moto_test_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_moto_test_par_req_Interface request = retrofit2_2.create(Command_msg_moto_test_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_esc_cal_par_req
     */
    public static void Command_msg_esc_cal_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_esc_cal_par_req_Interface request = retrofit2_2.create(Command_msg_esc_cal_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_agr_par_req
     */
    public static void Command_msg_agr_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_agr_par_req_Interface request = retrofit2_2.create(Command_msg_agr_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_agr_par_up
     */
    public static void Command_msg_agr_par_up (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short mode= bundle.getShort("mode");
        short interval= bundle.getShort("interval");
        short flowType= bundle.getShort("flowType");
        // Field widths differ within this command: `flowRatio` is an int, `uTurnEnable` and
        // `throttleEnable` are bytes, and the rest are shorts. Each must be stored with the
        // matching `put` method.
        int flowRatio= bundle.getInt("flowRatio");
        short flowSen= bundle.getShort("flowSen");
        byte uTurnEnable= bundle.getByte("uTurnEnable");
        byte throttleEnable= bundle.getByte("throttleEnable");
        short expFlow= bundle.getShort("expFlow");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_agr_par_up_Interface request = retrofit2_2.create(Command_msg_agr_par_up_Interface.class);
        // Ten values passed positionally; reordering the `getCall` parameters without changing
        // this line would silently swap fields of the same type.
        Call<JsonBean<String>> call = request.getCall(iccid,userid,mode,interval,flowType,flowRatio,flowSen,uTurnEnable,
                throttleEnable,expFlow);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_pump_cal_par_req
     */
    public static void Command_msg_pump_cal_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_pump_cal_par_req_Interface request = retrofit2_2.create(Command_msg_pump_cal_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_pump_test_par_req
     */
    public static void Command_msg_pump_test_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_pump_test_par_req_Interface request = retrofit2_2.create(Command_msg_pump_test_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_safety_req
     */
    public static void Command_msg_safety_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_safety_req_Interface request = retrofit2_2.create(Command_msg_safety_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_safety_up
     */
    public static void Command_msg_safety_up (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // The safety command mixes byte, int and short fields; `stateOutspray` is the only short,
        // so it needs `putShort`.
        byte stateFailsafe= bundle.getByte("stateFailsafe");
        int protectTimeFail= bundle.getInt("protectTimeFail");
        byte stateLowpower= bundle.getByte("stateLowpower");
        int warningVoltage1= bundle.getInt("warningVoltage1");
        int warningVoltage2= bundle.getInt("warningVoltage2");
        int protectTimeLow= bundle.getInt("protectTimeLow");
        int powerCali= bundle.getInt("powerCali");
        short stateOutspray= bundle.getShort("stateOutspray");
        int protectTimeSpray= bundle.getInt("protectTimeSpray");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_safety_up_Interface request = retrofit2_2.create(Command_msg_safety_up_Interface.class);
        // Eleven arguments in a fixed order; swapping the two warning voltages or any pair of ints
        // would still compile.
        Call<JsonBean<String>> call = request.getCall(iccid,userid,stateFailsafe,protectTimeFail,stateLowpower,warningVoltage1, warningVoltage2,
                protectTimeLow,powerCali,stateOutspray,protectTimeSpray);

        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_return_req
     */
    public static void Command_msg_return_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_return_req_Interface request = retrofit2_2.create(Command_msg_return_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_return_up
     */
    public static void Command_msg_return_up (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // The three return values are shorts, so stored values must fit in -32768..32767 and be
        // put as shorts.
        short returnAlt= bundle.getShort("returnAlt");
        short returnVel= bundle.getShort("returnVel");
        short returnYaw= bundle.getShort("returnYaw");
        int check= bundle.getInt("check");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_return_up_Interface request = retrofit2_2.create(Command_msg_return_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,returnAlt,returnVel,returnYaw,check);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_limit_req
     */
    public static void Command_msg_limit_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_limit_req_Interface request = retrofit2_2.create(Command_msg_limit_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_limit_up
     */
    public static void Command_msg_limit_up (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // Altitude and length limits are ints; the velocity, angle and yaw-rate limits are shorts.
        int limitAlt= bundle.getInt("limitAlt");
        int limitLength= bundle.getInt("limitLength");
        short limitVelX= bundle.getShort("limitVelX");
        short limitVelY= bundle.getShort("limitVelY");
        short limitVelZUp= bundle.getShort("limitVelZUp");
        short limitVelZDown= bundle.getShort("limitVelZDown");
        short limitPitch= bundle.getShort("limitPitch");
        short limitRoll= bundle.getShort("limitRoll");
        short limitYawRate= bundle.getShort("limitYawRate");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_limit_up_Interface request = retrofit2_2.create(Command_msg_limit_up_Interface.class);
        // Eleven positional values; several neighbours share a type, so an order mismatch with the
        // interface would not be caught at compile time.
        Call<JsonBean<String>> call = request.getCall(iccid,userid,limitAlt,limitLength,limitVelX,limitVelY, limitVelZUp, limitVelZDown,
                limitPitch,limitRoll,limitYawRate);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_ultro_req
     */
    public static void Command_msg_ultro_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_ultro_req_Interface request = retrofit2_2.create(Command_msg_ultro_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_ultro_up
     */
    public static void Command_msg_ultro_up (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // "sensity" is the key as written; a caller using any other spelling sends 0.
        short enable= bundle.getShort("enable");
        short sensity= bundle.getShort("sensity");
        short biasX= bundle.getShort("biasX");
        short biasY= bundle.getShort("biasY");
        short biasZ= bundle.getShort("biasZ");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_ultro_up_Interface request = retrofit2_2.create(Command_msg_ultro_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,enable,sensity,biasX, biasY,biasZ);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gcs_extr_req
     */
    public static void Command_msg_gcs_extr_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gcs_extr_req_Interface request = retrofit2_2.create(Command_msg_gcs_extr_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_extr_send
     */
    public static void Command_msg_extr_send (Bundle bundle){
        selectNetWork();
        // The payload is read from key "exrtUp", spelled as in the `ExrtUp` class.
        ExrtUp exrtUp= (ExrtUp) bundle.getSerializable("exrtUp");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_extr_send_Interface request = retrofit2_2.create(Command_msg_extr_send_Interface.class);
        Call<JsonBean<String>> call = request.getCall(exrtUp);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gcs_mid_req
     */
    public static void Command_msg_gcs_mid_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gcs_mid_req_Interface request = retrofit2_2.create(Command_msg_gcs_mid_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid, state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_mid_send
     */
    public static void Command_msg_mid_send (Bundle bundle){
        selectNetWork();
        // Only the serialized `MidUp` object is sent; iccid and user id, if needed, must be inside
        // it.
        MidUp midUp= (MidUp) bundle.getSerializable("midUp");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_mid_send_Interface request = retrofit2_2.create(Command_msg_mid_send_Interface.class);
        Call<JsonBean<String>> call = request.getCall(midUp);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gain_par_req
     */
    public static void Command_msg_gain_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gain_par_req_Interface request = retrofit2_2.create(Command_msg_gain_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gain_par_up
     */
    public static void Command_msg_gain_par_up (Bundle bundle){
        selectNetWork();
        GainParUp gainParUp= (GainParUp) bundle.getSerializable("gainParUp");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gain_par_up_Interface request = retrofit2_2.create(Command_msg_gain_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(gainParUp);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_eng_par_req
     */
    public static void Command_msg_eng_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_eng_par_req_Interface request = retrofit2_2.create(Command_msg_eng_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_eng_par_get_ext_ack
     */
    public static void Command_msg_eng_par_get_ext_ack (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // The key is spelled "engaineEnable"; `rpmEng` is an int while `gainEng` is a short.
        byte engaineEnable= bundle.getByte("engaineEnable");
        short gainEng= bundle.getShort("gainEng");
        int rpmEng= bundle.getInt("rpmEng");
        byte curve= bundle.getByte("curve");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_eng_par_get_ext_ack_Interface request = retrofit2_2.create(Command_msg_eng_par_get_ext_ack_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,engaineEnable,gainEng,rpmEng,curve);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_ser_par_req
     */
    public static void Command_msg_ser_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_ser_par_req_Interface request = retrofit2_2.create(Command_msg_ser_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_ser_par_up
     */
    public static void Command_msg_ser_par_up (Bundle bundle){
        selectNetWork();
        SerParUp serParUp= (SerParUp) bundle.getSerializable("serParUp");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_ser_par_up_Interface request = retrofit2_2.create(Command_msg_ser_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(serParUp);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gcs_min_max_req
     */
    public static void Command_msg_gcs_min_max_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gcs_min_max_req_Interface request = retrofit2_2.create(Command_msg_gcs_min_max_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gcs_min_max_up
     */
    public static void Command_msg_gcs_min_max_up (Bundle bundle){
        selectNetWork();
        MidMaxMinUp midMaxMinUp= (MidMaxMinUp) bundle.getSerializable("midMaxMinUp");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gcs_min_max_up_Interface request = retrofit2_2.create(Command_msg_gcs_min_max_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(midMaxMinUp);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_modeset_servo_ext
     */
    public static void Command_msg_modeset_servo (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // Unlike most single-state commands, "state" here is read as a byte, so the caller must
        // use `putByte`.
        byte state= bundle.getByte("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_modeset_servo_ext_Interface request = retrofit2_2.create(Command_msg_modeset_servo_ext_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_acc_cali_com
     */
    public static void Command_msg_acc_cali_com (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // Two shorts are read from "state1" and "state2".
        short state1= bundle.getShort("state1");
        short state2= bundle.getShort("state2");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_acc_cali_com_Interface request = retrofit2_2.create(Command_msg_acc_cali_com_Interface.class);
        // The request carries only iccid and userid.
        Call<JsonBean<String>> call = request.getCall(iccid,userid);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_position_req
     */
    public static void Command_msg_position_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_position_req_Interface request = retrofit2_2.create(Command_msg_position_req_Interface.class);
        // The position request sends iccid and userid only.
        Call<JsonBean<String>> call = request.getCall(iccid,userid);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gyr_acc_disable
     */
    public static void Command_msg_gyr_acc_disable (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gyr_acc_disable_Interface request = retrofit2_2.create(Command_msg_gyr_acc_disable_Interface.class);
        // As with the enable command below, the call takes just iccid and userid.
        Call<JsonBean<String>> call = request.getCall(iccid,userid);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gyr_acc_enable
     */
    public static void Command_msg_gyr_acc_enable (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gyr_acc_enable_Interface request = retrofit2_2.create(Command_msg_gyr_acc_enable_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_gyr_cali_com
     */
    public static void Command_msg_gyr_cali_com (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state1= bundle.getShort("state1");
        short state2= bundle.getShort("state2");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_gyr_cali_com_Interface request = retrofit2_2.create(Command_msg_gyr_cali_com_Interface.class);
        // The call takes only iccid and userid.
        Call<JsonBean<String>> call = request.getCall(iccid,userid);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_mag_cali_com
     */
    public static void Command_msg_mag_cali_com (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        short state= bundle.getShort("state");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_mag_cali_com_Interface request = retrofit2_2.create(Command_msg_mag_cali_com_Interface.class);
        // Unlike the other calibration commands, this one passes "state" along with iccid and
        // userid.
        Call<JsonBean<String>> call = request.getCall(iccid,userid,state);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_imu_gps_dgns_pos_info
     */
    public static void Command_msg_imu_gps_dgns_pos_info (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // Ten shorts, three per source for IMU, GPS and DGNS plus `psiDGNS`. Each key is
        // case-sensitive, so "xGPS" and "xImu" must match exactly.
        short xImu= bundle.getShort("xImu");
        short yImu= bundle.getShort("yImu");
        short zImu= bundle.getShort("zImu");
        short xGPS= bundle.getShort("xGPS");
        short yGPS= bundle.getShort("yGPS");
        short zGPS= bundle.getShort("zGPS");
        short xDGNS= bundle.getShort("xDGNS");
        short yDGNS= bundle.getShort("yDGNS");
        short zDGNS= bundle.getShort("zDGNS");
        short psiDGNS= bundle.getShort("psiDGNS");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_imu_gps_dgns_pos_info_Interface request = retrofit2_2.create(Command_msg_imu_gps_dgns_pos_info_Interface.class);
        // Twelve positional arguments, ten of them shorts in a row; the order must track
        // `Command_msg_imu_gps_dgns_pos_info_Interface.getCall` exactly.
        Call<JsonBean<String>> call = request.getCall(iccid,userid,xImu,yImu,zImu,xGPS,yGPS,zGPS,xDGNS,yDGNS,zDGNS,psiDGNS);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_ack_nav_adv_para
     */
    public static void Command_msg_ack_nav_adv_para (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // "enable" is a short; `Command_msg_ultro_up` uses the same key name as a short too.
        short enable= bundle.getShort("enable");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_ack_nav_adv_para_Interface request = retrofit2_2.create(Command_msg_ack_nav_adv_para_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,enable);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_imu_nav_adv_para
     */
    public static void Command_msg_imu_nav_adv_para (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // Five shorts sent after iccid and userid, in the order shown.
        short magInterCaliFlag= bundle.getShort("magInterCaliFlag");
        short sendGyrOriFlag= bundle.getShort("sendGyrOriFlag");
        short accLpFilter= bundle.getShort("accLpFilter");
        short rAltBar1= bundle.getShort("rAltBar1");
        short rAltBar2= bundle.getShort("rAltBar2");


        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_imu_nav_adv_para_Interface request = retrofit2_2.create(Command_msg_imu_nav_adv_para_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userid,magInterCaliFlag,sendGyrOriFlag,accLpFilter,rAltBar1,
                rAltBar2);
        call.enqueue(callbackHandler);
    }

    /*
     *GetUpdateVersionList
     */
    public static void GetUpdateVersionList(Bundle bundle, final Context context){
        // Does not call `selectNetWork`. `ConnectivityHelper` decides when the request may run,
        // and the handler type is a plain Retrofit `Callback` rather than `CallbackHandler`.
        final String iccid = bundle.getString("iccid");
        final Callback<JsonBean<Version>> callbackHandler =
                (Callback<JsonBean<Version>>) bundle.getSerializable("callbackHandler");

        // The anonymous `HttpContentCallBack` holds the whole request: `onCallBack` runs once the
        // helper reports a usable connection, and `onConnectFailed` reports a timeout to the
        // handler instead.
        ConnectivityHelper helper = new ConnectivityHelper(context,new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                // A fresh OkHttpClient and Retrofit are built on every callback rather than
                // reusing the `UrlUtils` instances. The base URL is read from
                // `UrlUtils.getMainUrl1()` at that moment, not when this method was called.
                OkHttpClient client = new OkHttpClient.Builder().
                        build();

                // This local `retrofit` shadows the statically imported one inside the callback,
                // so the update interface is created against `getMainUrl1()`.
                Retrofit retrofit = new Retrofit.Builder().
                        baseUrl(UrlUtils.getMainUrl1()).
                        client(client).
                        addConverterFactory(GsonConverterFactory.create()).
                        build();

                GetUpdateVersionListInterface request = retrofit.create(GetUpdateVersionListInterface.class);
                Call<JsonBean<Version>> call = request.getCall(iccid);

                Response<JsonBean<Version>> response;
                try {
                    // `execute` blocks the thread that runs `onCallBack` until the response or an
                    // error arrives. The handler is then called on that same thread, not through
                    // an enqueue dispatcher.
                    response = call.execute();
                    // The call is cancelled after it has completed and before the handler sees the
                    // response; the Response object is already held in `response`.
                    call.cancel();
                } catch (Exception e) {
                    // This catches Exception. onResponse is called outside the try, so an
                    // exception it throws is not reported through onFailure.
                    callbackHandler.onFailure(call,e);
                    return;
                }
                callbackHandler.onResponse(call,response);
            }

            @Override
            public void onConnectFailed() {
                // With no call ever made, `onFailure` gets a null Call. Handlers for this method
                // must not dereference the call argument without a check.
                callbackHandler.onFailure(null,new Throwable("On connect timeOut!!!"));
            }
        });

        // "httpType" defaults to 0 when absent and is passed to `startConnectService`, which picks
        // how the helper connects.
        int type = bundle.getInt("httpType",0);
        helper.startConnectService(type);
    }

    /*
     *CheckVersion
     */
    public static void CheckVersion(Bundle bundle, final Context context){
        // The version id is an int while both hardware versions are Strings; all are captured as
        // finals for use inside the callback.
        final int versionId = bundle.getInt("versionId");
        final String mainHardVersion = bundle.getString("mainHardVersion");
        final String hardVersion = bundle.getString("hardVersion");
        final Callback<JsonBean<String>> callbackHandler =
                (Callback<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        ConnectivityHelper helper = new ConnectivityHelper(context,new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                OkHttpClient client = new OkHttpClient.Builder().
                        build();

                Retrofit retrofit = new Retrofit.Builder().
                        baseUrl(UrlUtils.getMainUrl1()).
                        client(client).
                        addConverterFactory(GsonConverterFactory.create()).
                        build();

                CheckVersionInterface request = retrofit.create(CheckVersionInterface.class);
                Call<JsonBean<String>> call = request.getCall(versionId,mainHardVersion,hardVersion);
                try {
                    Response<JsonBean<String>> response = call.execute();

                    // Here the handler is called inside the try and before `call.cancel()`, the
                    // reverse of the order in `GetUpdateVersionList`.
                    callbackHandler.onResponse(call,response);
                    call.cancel();
                } catch (IOException e) {
                    callbackHandler.onFailure(call,e);
                }
            }

            @Override
            public void onConnectFailed() {
                callbackHandler.onFailure(null,new Throwable("On connect timeOut!!!"));
            }
        });

        int type = bundle.getInt("httpType",0);
        helper.startConnectService(type);
    }

    /*
     *IsNeedUpdate2
     */
    public static void IsNeedUpdate2(Bundle bundle, final Context context){
        // The connectivity-gated counterpart of `IsNeedUpdate`: the same interface and arguments,
        // run synchronously after `ConnectivityHelper` reports a connection.
        final String iccid = bundle.getString("iccid");
        final String hardVersions = bundle.getString("hardVersions");
        final String softVersions = bundle.getString("softVersions");
        final Callback<JsonBean<Boolean>> callbackHandler =
                (Callback<JsonBean<Boolean>>) bundle.getSerializable("callbackHandler");

        ConnectivityHelper helper = new ConnectivityHelper(context,new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                OkHttpClient client = new OkHttpClient.Builder().
                        build();

                Retrofit retrofit = new Retrofit.Builder().
                        baseUrl(UrlUtils.getMainUrl1()).
                        client(client).
                        addConverterFactory(GsonConverterFactory.create()).
                        build();

                IsNeedUpdateInterface request = retrofit.create(IsNeedUpdateInterface.class);
                Call<JsonBean<Boolean>> call = request.getCall(iccid,hardVersions,softVersions);

                try {
                    Response<JsonBean<Boolean>> response = call.execute();
                    // The handler runs synchronously on the helper's callback thread with the raw
                    // Response; any body parsing errors surface through that Response, not as an
                    // exception here.
                    callbackHandler.onResponse(call,response);
                    call.cancel();
                } catch (IOException e) {
                    callbackHandler.onFailure(call, e);
                }
            }

            @Override
            public void onConnectFailed() {
                callbackHandler.onFailure(null,new Throwable("On connect timeOut!!!"));
            }
        });

        int type = bundle.getInt("httpType",0);
        helper.startConnectService(type);
    }

    /*
     *DownloadFile
     */
    public static void DownloadFile(Bundle bundle, final Context context){
        final String versionName = bundle.getString("versionName");
        final String mainHardVersion = bundle.getString("mainHardVersion");
        final String hardVersion = bundle.getString("hardVersion");
        final String sn = bundle.getString("sn");

        // The handler receives the raw `ResponseBody`, with no `JsonBean` wrapper, so it must read
        // or close the body itself.
        final Callback<ResponseBody> callbackHandler =
                (Callback<ResponseBody>) bundle.getSerializable("callbackHandler");

        ConnectivityHelper helper = new ConnectivityHelper(context,new HttpContentCallBack() {
            @Override
            public void onCallBack() {
                OkHttpClient client = new OkHttpClient.Builder().
                        build();

                Retrofit retrofit = new Retrofit.Builder().
                        baseUrl(UrlUtils.getMainUrl1()).
                        client(client).
                        addConverterFactory(GsonConverterFactory.create()).
                        build();

                DownloadFileInterface request = retrofit.create(DownloadFileInterface.class);
                // Arguments go in the order sn, versionName, mainHardVersion, hardVersion, which
                // differs from the order they are read from the Bundle above.
                Call<ResponseBody> call = request.getCall(sn, versionName, mainHardVersion, hardVersion);
                Response<ResponseBody> response;
                try {
                    response = call.execute();
                } catch (Exception e) {
                    // This catches Exception, as in GetUpdateVersionList. onResponse is called
                    // outside the try, so an exception it throws is not reported through onFailure.
                    callbackHandler.onFailure(call,e);
                    return;
                }
                callbackHandler.onResponse(call,response);
                // Cancel runs only after `onResponse` returns. If the handler reads the body
                // synchronously, the read finishes before the cancel.
                call.cancel();
            }

            @Override
            public void onConnectFailed() {
                callbackHandler.onFailure(null,new Throwable("On connect timeOut!!!"));
            }
        });

        int type = bundle.getInt("httpType",0);
        helper.startConnectService(type);
    }

    /*
    *IsNeedUpdate
     */
    public static void IsNeedUpdate(Bundle bundle, final Context context){
        // The asynchronous form of `IsNeedUpdate2`: it binds the network and enqueues on the
        // shared `retrofit` instance. The `context` parameter is not read.
        selectNetWork();
        final String iccid = bundle.getString("iccid");
        final String hardVersions = bundle.getString("hardVersions");
        final String softVersions = bundle.getString("softVersions");
        final CallbackHandler<JsonBean<Boolean>> callbackHandler =
                (CallbackHandler<JsonBean<Boolean>>) bundle.getSerializable("callbackHandler");

        IsNeedUpdateInterface request = retrofit.create(IsNeedUpdateInterface.class);
        Call<JsonBean<Boolean>> call = request.getCall(iccid,hardVersions,softVersions);

        call.enqueue(callbackHandler);
    }

    /*
    *GetDeviceVersion
     */
    public static void GetDeviceVersion(Bundle bundle, final Context context){
        selectNetWork();
        final String iccid = bundle.getString("iccid");
        final int userId = bundle.getInt("userId");
        final CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        // The device version goes through `retrofit2_2` with an int "userId"; `context` is not
        // read here.
        GetDeviceVersionInterface request = retrofit2_2.create(GetDeviceVersionInterface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userId);

        call.enqueue(callbackHandler);
    }

    /*
    *FlightControlPannel
     */
    public static void FlightControlPannel (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        int userid= bundle.getInt("userid");
        // The panel state is a byte, so the caller must store it with `putByte`.
        byte state= bundle.getByte("state");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        FlightControlPannelInterface request = retrofit2_2.create(FlightControlPannelInterface.class);
        Call<JsonBean<String>> call = request.getCall(iccid, userid, state);
        call.enqueue(callbackHandler);
    }

    /*
    *GetQianXunServiceInfo
     */
    public static void GetQianXunServiceInfo (Bundle bundle){
        selectNetWork();
        // The identifier is read from key "sn" into `iccid`. Only that value is sent; the int read
        // from "userid" is not part of the call.
        String iccid= bundle.getString("sn");
        int userid= bundle.getInt("userid");

        CallbackHandler<JsonBean<QianxunService>> callbackHandler =
                (CallbackHandler<JsonBean<QianxunService>>) bundle.getSerializable("callbackHandler");

        GetQianxunServiceInfoInterface request = retrofit.create(GetQianxunServiceInfoInterface.class);
        Call<JsonBean<QianxunService>> call = request.getCall(iccid);
        call.enqueue(callbackHandler);
    }

    /*
    *ActiveQianXunService
     */
    public static void ActiveQianXunService (Bundle bundle){
        selectNetWork();
        // The identifier comes from key "sn", and the user's id from "userId", sent as userid.
        String iccid= bundle.getString("sn");
        int userid= bundle.getInt("userId");

        CallbackHandler<JsonBean<QianxunService>> callbackHandler =
                (CallbackHandler<JsonBean<QianxunService>>) bundle.getSerializable("callbackHandler");

        ActiveQianxunServiceInterface request = retrofit.create(ActiveQianxunServiceInterface.class);
        Call<JsonBean<QianxunService>> call = request.getCall(iccid,userid);
        call.enqueue(callbackHandler);
    }

    /*
    *GetQianXunAccount
     */
    public static void GetQianXunAccount (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("sn");

        CallbackHandler<JsonBean<QianxunAccount>> callbackHandler =
                (CallbackHandler<JsonBean<QianxunAccount>>) bundle.getSerializable("callbackHandler");

        GetQianxunAccountInterface request = retrofit.create(GetQianxunAccountInterface.class);
        // Account lookup takes only the "sn" value.
        Call<JsonBean<QianxunAccount>> call = request.getCall(iccid);
        call.enqueue(callbackHandler);
    }

    public static void SetIsUsedBase(Bundle bundle){
        selectNetWork();
        // Here "userId" is a String, while several other methods read "userId" as an int or long.
        // The caller must match the type, or the getter returns null.
        String userId = bundle.getString("userId");
        String iccid = bundle.getString("iccid");
        boolean status = bundle.getBoolean("status");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        SetIsUsedBaseInterface request = retrofit.create(SetIsUsedBaseInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId,iccid,status);
        call.enqueue(callbackHandler);
    }

    public static void SetRadioId(Bundle bundle){
        selectNetWork();
        String userId = bundle.getString("userId");
        String iccid = bundle.getString("iccid");
        // The value from "baseSN" is sent as the third argument after userId and iccid.
        String baseSN = bundle.getString("baseSN");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        SetRadioIdInterface request = retrofit.create(SetRadioIdInterface.class);
        Call<JsonBean<String>> call = request.getCall(userId,iccid,baseSN);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_bus_par_req
     */
    public static void Command_msg_bus_par_req (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        // The bus commands read "userId" as a String, unlike the other Command_msg methods, which
        // read an int "userid".
        String userId = bundle.getString("userId");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_bus_par_req_Interface request = retrofit2_2.create(Command_msg_bus_par_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userId);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_bus_par_up
     */
    public static void Command_msg_bus_par_up (Bundle bundle){
        selectNetWork();
        String iccid= bundle.getString("iccid");
        String userId = bundle.getString("userId");
        // `rfType` is a short; a missing key sends 0.
        short rfType= bundle.getShort("rfType");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_bus_par_up_Interface request = retrofit2_2.create(Command_msg_bus_par_up_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userId,rfType);
        call.enqueue(callbackHandler);
    }

    public static void GetVersionNode(Bundle bundle) {
        selectNetWork();
        // The device identifier comes from key "sn" and is sent through `retrofit2_2`.
        final String iccid = bundle.getString("sn");
        final CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>> ) bundle.getSerializable("callbackHandler");

        GetVersionNodeInterface request = retrofit2_2.create(GetVersionNodeInterface.class);
        Call<JsonBean<String>> call = request.getCall(iccid);

        call.enqueue(callbackHandler);
    }
    /*
    *Command_msg_avoid_sw
     */
    public static void Command_msg_avoid_sw (Bundle bundle){
        selectNetWork();
        int userId = bundle.getInt("userid");
        String iccid= bundle.getString("iccid");
        // The switch value is read from "state" but named `rfType` locally; only the key matters
        // to callers.
        short rfType= bundle.getShort("state");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_avoid_sw_Interface request = retrofit2_2.create(Command_msg_avoid_sw_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userId,rfType);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_avoid_req
     */
    public static void Command_msg_avoid_req (Bundle bundle){
        selectNetWork();
        int userId = bundle.getInt("userid");
        String iccid= bundle.getString("iccid");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_avoid_req_Interface request = retrofit2_2.create(Command_msg_avoid_req_Interface.class);
        Call<JsonBean<String>> call = request.getCall(iccid,userId);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_avoid_params
     */
    public static void Command_msg_avoid_params (Bundle bundle){
        selectNetWork();
        int userId = bundle.getInt("userid");
        String iccid= bundle.getString("iccid");
        short avoidSensor= bundle.getShort("avoidSensor");
        int aircraftWidth= bundle.getInt("aircraftWidth");
        int aircraftHeight= bundle.getInt("aircraftHeight");
        short installAngle= bundle.getShort("installAngle");
        short avoidLevel= bundle.getShort("avoidLevel");
        // The key is spelled "safeDistancel", with a trailing "l", and callers must use it
        // exactly.
        short safeDistancel= bundle.getShort("safeDistancel");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_avoid_params_Interface request = retrofit2_2.create(Command_msg_avoid_params_Interface.class);
        // Eight positional arguments; `aircraftWidth` and `aircraftHeight` are both ints and would
        // swap silently if the interface order changed.
        Call<JsonBean<String>> call = request.getCall(iccid,userId,avoidSensor,aircraftWidth,aircraftHeight,
                installAngle,avoidLevel, safeDistancel);
        call.enqueue(callbackHandler);
    }

    /*
    *Command_msg_pump_calibration
     */
    public static void Command_msg_pump_calibration (Bundle bundle){
        selectNetWork();
        int userId = bundle.getInt("userid");
        String iccid= bundle.getString("iccid");
        int number= bundle.getInt("number");

        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Command_msg_pump_calibration_Interface request = retrofit2_2.create(Command_msg_pump_calibration_Interface.class);
        // The int from "number" is narrowed to a short by dropping its high bits. For example
        // 70000 becomes 70000 − 65536 = 4464, and 40000 becomes −25536, so values outside
        // −32768..32767 change.
        Call<JsonBean<String>> call = request.getCall(iccid,userId,(short) number);
        call.enqueue(callbackHandler);
    }


    /**
     * Requests a route home for one sortie; the reply is a list of `LatLongAgri` points.
     */
    public static void GetHomeRoute(Bundle bundle) {

        selectNetWork();
        String iccid = bundle.getString("iccid");
        long sorties = bundle.getLong("sorties");
        // The current longitude comes from key "Long", with a capital L, and is held in a local
        // that shares the name of the `java.lang.Long` class; the other keys are lowercase or
        // camel case.
        double Long = bundle.getDouble("Long");
        double lat = bundle.getDouble("lat");
        double height = bundle.getDouble("height");
        double homeLong = bundle.getDouble("homeLong");
        double homeLat = bundle.getDouble("homeLat");
        int autoState = bundle.getInt("autoState");

        CallbackHandler<JsonBean<List<LatLongAgri>>> callbackHandler =
                (CallbackHandler<JsonBean<List<LatLongAgri>>>) bundle.getSerializable("callbackHandler");

        GetGoHomeRouteInterface request = retrofit2_2.create(GetGoHomeRouteInterface.class);
        // Eight positional values; the five doubles in a row must keep the order Long, lat,
        // height, homeLong, homeLat to match the interface.
        Call<JsonBean<List<LatLongAgri>>> call = request.getCall(iccid, sorties, Long, lat, height, homeLong, homeLat,
                autoState
        );
        call.enqueue(callbackHandler);

    }

    public static void VertifyConfigure(Bundle bundle) {
        selectNetWork();

        // "userId" is read as a long here, so the caller must use `putLong`; an int stored under
        // the key reads as 0L.
        long userId = bundle.getLong("userId");
        String appSecret = bundle.getString("appSecret");
        CallbackHandler<JsonBean<String>> callbackHandler=
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        VertifyConfigure request = retrofit2_2.create(VertifyConfigure.class);
        Call<JsonBean<String>> call = request.getCall(userId, appSecret);
        call.enqueue(callbackHandler);
    }

    public static void getQianxunPack(Bundle bundle) {
        selectNetWork();

        // The reply is a list of `QianxunPacket` for the given int product type.
        int productType = bundle.getInt("productType");
        CallbackHandler<JsonBean<ArrayList<QianxunPacket>>> callbackHandler=
                (CallbackHandler<JsonBean<ArrayList<QianxunPacket>>>) bundle.getSerializable("callbackHandler");

        GetQianxunPackInterface request = retrofit2_2.create(GetQianxunPackInterface.class);
        Call<JsonBean<ArrayList<QianxunPacket>>> call = request.getCall(productType);
        call.enqueue(callbackHandler);
    }

    public static void getAlipayPreOrderInfo(Bundle bundle) {

        selectNetWork();

        // "preorder" is all lowercase. If it is missing, `preOrder` is null and the next setter
        // call throws NullPointerException before any request starts.
        PreOrder preOrder = (PreOrder) bundle.getSerializable("preorder");
        int userId = bundle.getInt("userId");
        // The creator field of the deserialized `PreOrder` is set to the separate "userId" value,
        // overriding whatever it held, so the user id in the Bundle decides the order's creator.
        preOrder.setCreator(userId);
        CallbackHandler<JsonBean<String>> callbackHandler=
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        GetPreOrder request = retrofit2_2.create(GetPreOrder.class);
        Call<JsonBean<String>> call = request.getCall(preOrder);
        call.enqueue(callbackHandler);
    }

    public static void UserLogout(Bundle bundle){
        selectNetWork();

        // Logout reads "userId" as a String and, unlike login, calls `selectNetWork` first.
        String userId = bundle.getString("userId");
        CallbackHandler<JsonBean<String>> callbackHandler =
                (CallbackHandler<JsonBean<String>>) bundle.getSerializable("callbackHandler");

        Logout request = retrofit.create(Logout.class);
        Call<JsonBean<String>> call = request.getCall(userId);
        call.enqueue(callbackHandler);
    }

}
