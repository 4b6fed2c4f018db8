/*
 * Bridges business-layer requests to an HTTP module and turns each HTTP outcome into a business
 * event for listeners. Each public method builds a typed CallbackHandler, stores it in the
 * caller's Bundle under "callbackHandler", and passes that Bundle to BusinessUpdata.excuteAction
 * with an action name and the module name from businessModule.getDependenceHttpMoudleName();
 * results come back only through the handler. Most handlers follow one ladder: a body with code
 * 200 gives a SUCCESS event with "data", another code gives ERR with 4 and "code:msg", a missing
 * body gives ERR with 5 and the raw error text, and onFailure gives ERR with 6. A few handlers
 * also write into state shared through businessModule, namely the logged-in User, the selected
 * team and the base radio id. Three requests have paired cancel methods whose cancelled outcome
 * comes back as a separate cancel event.
 */
package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;
import android.util.Log;
import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.httpmoduleutils.module.base.BaseDetailInfo;
import app.tech.efy.httpmoduleutils.module.base.BaseLocations;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;
import app.tech.efy.ymodes.log.YmodeLog;
import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;
import app.tech.efy.httpmoduleutils.module.user.RecordTeamsData;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfo;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskParameter;
import app.tech.efy.businessmoudle.utils.FileUtils;
import app.tech.efy.httpmoduleutils.module.data.Version;
import okhttp3.ResponseBody;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunAccount;
import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;
import app.tech.efy.httpmoduleutils.module.task.FlightRecord;
import app.tech.efy.httpmoduleutils.module.uav.UavAndBaseInfo;
import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;
import java.util.List;

/**
 * Sends HTTP requests for nearby bases, base details, base actions and land lists
 * through the HTTP module, and routes their results back as business events.
 */
public class HttpActionManager {
    /**
     * The owning module. Every excuteAction call asks it for the target HTTP module name, the
     * login and team handlers reach the shared User and base map through its module manager, and
     * DownloadFile takes the Context for writing files from it.
     */
    private BusinessModule businessModule;
    /**
     * Only stores the reference; no request is made here, and the module is queried only when a
     * request method or one of its callbacks runs.
     */
    public HttpActionManager(BusinessModule businessModule){
        this.businessModule = businessModule;
    }

    /**
     * 获取附近base
     */
    public void getNearByBaseList(Bundle bundle) {

        // Precondition: the request bundle must contain a "location" key. Without it nothing is
        // sent, listeners get NEARBY_ERR with code 3, and the method returns before any handler
        // exists. Only presence is checked, so a key mapped to null still passes and is sent as
        // is.
        if(!bundle.containsKey("location")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",3);
            return;
        }
        // Handler typed for a JsonBean wrapping a list of BaseLocationItem. The HTTP module calls
        // onResponse for any HTTP reply and onFailure when no usable reply arrived; each path
        // below ends in one NEARBY event.
        CallbackHandler<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> call, Response<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> response)
            {

                // Retrofit leaves body() null when the HTTP status is not 2xx, and also for an
                // empty 2xx reply, so this split separates a parsed JsonBean from a raw error
                // reply.
                if(response.body() != null)
                {
                    // The JsonBean carries its own status code and only 200 counts as success. An
                    // HTTP 200 whose JsonBean code is 401 still lands in the ERR branch below with
                    // code 4.
                    if(response.body().getCode() == 200)
                    {
                        if(response.body().getData() != null)
                        {
                            // A new Bundle, not the request bundle, so the event carries only the
                            // list under "data" and not the handler or the location that went out
                            // with the request.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS",bundle);
                        }else{
                            // A null list is replaced by an empty ArrayList, so SUCCESS listeners
                            // can read "data" as a list without a null check; a reply with zero
                            // bases and a reply with no list look the same to them.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",new ArrayList<BaseLocations.BaseLocationItem>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS",bundle);
                        }
                    }else{
                        // Code 4 marks a server-side refusal. The text joins code and msg with a
                        // colon: code 500 with msg busy gives "500:busy", and a null msg gives
                        // "500:null" through string concatenation.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try{
                        // Code 5 covers replies without a parsed body. errorBody().string() reads
                        // the raw text; when errorBody() is null, as for an empty 2xx reply, or
                        // reading throws, the catch below sends code 5 with no text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> call, Throwable throwable) {
                // Code 6 marks a transport or conversion failure reported by Retrofit; the
                // throwable's message, which may be null, is passed on as the error text.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",6,throwable.getMessage());
            }
        };
        // The handler rides inside the caller's bundle, which is why CallbackHandler has to be
        // Serializable. The caller's bundle is changed in place and keeps this entry after the
        // call returns.
        bundle.putSerializable("callbackHandler",callbackHandler);
        // Hands the bundle to the HTTP module named by businessModule; the action string picks the
        // nearby-base request there. No value is returned, so callers must listen for the NEARBY
        // events.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_NEARBY_BASE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * 获取base详情
     */
    public void getBaseDetail(Bundle bundle)
    {
        // Both "iccid" and "userid" must be present; if either is missing, DETAIL_ERR goes out
        // with code 3 and nothing reaches the HTTP module. Values are not checked, only the keys.
        if(!bundle.containsKey("iccid") || !bundle.containsKey("userid"))
        {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",3);
            return;
        }

        // Handler for a single BaseDetailInfo. Unlike the nearby-base list, a reply without a
        // detail object is reported as an error, not as an empty success.
        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200){
                        // Trace lines through YmodeLog mark which branch of this handler ran,
                        // which helps tie a DETAIL event back to the reply that caused it.
                        YmodeLog.e("http getBaseDetail success");
                        if(response.body().getData() != null)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            // The detail text is logged twice, once through android.util.Log with
                            // tag devtag and once through Timber, before the SUCCESS event is sent
                            // with the object under "data".
                            Log.i("devtag","baseinfo="+response.body().getData().toString());
                            Timber.d("baseinfo="+response.body().getData().toString());

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS",bundle);
                        }else{
                            // Code 200 with null data becomes DETAIL_ERR code 5 with no text, the
                            // same shape as an error body that could not be read, so listeners
                            // cannot tell these two cases apart by code.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",5);
                        }
                    }else{
                        YmodeLog.e("http  != 200");
                        // Non-200 JsonBean code: code 4 with "code:msg", for example "404:not
                        // found".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    YmodeLog.e("http  error");
                    try{
                        // Raw error body text as the message of code 5; the catch covers a null
                        // errorBody() and read failures.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<BaseDetailInfo>> call, Throwable throwable) {
                YmodeLog.e("http onFailure");
                // Logs first, then reports code 6 with the throwable message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        // The iccid and userid already in the bundle travel to the base-detail action together
        // with the handler.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_DETAIL_INFO",businessModule.getDependenceHttpMoudleName(),bundle);
    }
    /**
     * 切换Base的千寻服务状态
     */
    public void changeQianxunService(Bundle bundle)
    {
        // No key is checked before sending; the caller's bundle goes to the state-switch action as
        // it is. The handler is typed for BaseDetailInfo, but the detail is never forwarded to
        // listeners.
        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {

                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        // Null and non-null data lead to the same SUCCESS event with no payload,
                        // so listeners only learn that the switch was accepted, not the resulting
                        // state.
                        if(response.body().getData() != null)
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS");
                        }
                    }else{
                        // This request reports failures as ERROR rather than ERR; listeners must
                        // use the exact event name. The message follows the "code:msg" format with
                        // code 4.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
                        // Error body text with code 5; an unreadable or absent error body falls to
                        // the code 5 event without text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<BaseDetailInfo>> call, Throwable throwable) {
                // Transport or conversion failure, code 6 with the throwable message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        // The bundle, now carrying the handler, goes to the state-change action of the HTTP
        // module.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CHANGE_QIANXUN_STATE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Sends the case-to-base link request with the caller's bundle, adding only the handler. The
     * reply's BaseDetailInfo is not forwarded: listeners get a bare SUCCESS, or ERR with code 4, 5
     * or 6.
     */
    public void caseLinkToBase(Bundle bundle) {

        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        // Whether or not data is present, the same payload-free
                        // CASE_LINK_BASE_SUCCESS is sent.
                        if(response.body().getData() != null)
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS");
                        }
                    }else{
                        // Server code other than 200, reported with 4 and "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
                        // Code 5 with the raw error text, or without text when the catch runs.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR",5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<BaseDetailInfo>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the link action; the caller decides what goes in the bundle besides the
        // handler.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CASE_LINKTO_BASE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Sends a base type change with the caller's bundle and reports only success or failure; the
     * returned BaseDetailInfo is dropped.
     */
    public  void baseTypeChange(Bundle bundle)
    {
        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response)
            {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        // Both data branches emit the same TYPE_CHANGE_SUCCESS without a bundle.
                        if(response.body().getData() != null)
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS");
                        }
                    }else{
                        // Code 4 with the server code and msg joined by a colon.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<BaseDetailInfo>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the type-change action with the handler attached.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_TYPE_CHANGE",businessModule.getDependenceHttpMoudleName(),bundle);
    }
    /**
     * Sets a base reference point through the HTTP module. No input is checked; whatever
     * coordinates the caller put into the bundle are sent unchanged, and listeners hear only
     * success or failure.
     */
    public void baseReferanceLocationSet(Bundle bundle) {
        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {

                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        // The returned detail is not passed on; SUCCESS is sent bare whether data
                        // is null or not.
                        if(response.body().getData() != null)
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS");
                        }
                    }else{
                        // Code 4 with "code:msg" for a refused reference point.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<BaseDetailInfo>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the reference-point action; the event names use the REFERANCE spelling,
        // which listeners must match exactly.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_REFERANCE_POINTSET",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Requests the caller's own land list. As with nearby bases, a 200 reply without data becomes
     * SUCCESS with an empty list, so every SUCCESS from this method carries a list under "data".
     */
    public void measureGetMyLandList(Bundle bundle) {
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Response<JsonBean<ArrayList<Lands.LandItem>>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        if(response.body().getData() !=null)
                        {
                            // Results go into a new bundle named res; the request bundle keeps its
                            // own keys and the handler.
                            Bundle res = new Bundle();
                            res.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS",res);
                        }else{
                            Bundle res = new Bundle();
                            // Empty ArrayList of LandItem in place of a null list.
                            res.putSerializable("data",new ArrayList<Lands.LandItem>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS",res);
                        }
                    }else{
                        // Code 4 on a non-200 JsonBean code, for example "403:forbidden".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
                        // Code 5 with the raw error text; the catch sends code 5 without text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the my-land-list action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_LANDLIST",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Same shape as measureGetMyLandList but for the team's lands, with its own action and
     * TEAM_LANDLIST events; null data is also turned into an empty list here.
     */
    public void measureGetTeamLandList(Bundle bundle) {
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Response<JsonBean<ArrayList<Lands.LandItem>>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        if(response.body().getData() !=null)
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS",res);
                        }else{
                            // Empty list stands in for a missing one, so listeners never get null
                            // under "data" on SUCCESS from this method.
                            Bundle res = new Bundle();
                            res.putSerializable("data",new ArrayList<Lands.LandItem>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS",res);
                        }
                    }else{
                        // Non-200 code reported as code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the team-land-list action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TEAM_LANDLIST",businessModule.getDependenceHttpMoudleName(),bundle);
    }


    //Kmanager获取静态的信息
    public void measureGetLandStaticInfo(Bundle data){
        // Handler for one LandDetailInfo. This request is cancellable through
        // cancleMeasureGetLandStaticInfo, and its onFailure separates a cancelled call from a real
        // failure.
        CallbackHandler<JsonBean<LandDetailInfo>> callback = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS",bundle);

                        }else {
                            // A 200 reply without data still counts as SUCCESS, with "data"
                            // explicitly null, so LAND_DETAIL_SUCCESS listeners must handle a null
                            // detail.
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        // Code 5 with the error body text, or code 5 alone if reading fails or
                        // there is no error body.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                // Retrofit reports a cancelled call through onFailure with isCanceled() true.
                // Uncancelled failures give LAND_DETAIL_ERR with code 6 and the message; cancelled
                // ones give the cancel event below instead.
                if(!call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",6,t.getMessage());
                }else {

                    // The cancel event uses the httpinterfaceutils prefix rather than
                    // businessmoduleutils, and carries no bundle; listeners have to subscribe to
                    // this exact name.
                    BusinessUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL");

                }

            }
        };
        // The bundle parameter is named data here; it still receives the handler under
        // "callbackHandler" before dispatch.
        data.putSerializable("callbackHandler",callback);
        // Dispatch to the land-detail action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_LANDDETAIL",businessModule.getDependenceHttpMoudleName(),data);
    }

    public void cancleMeasureGetLandStaticInfo(Bundle data){
        // Sends only the cancel action with the caller's bundle and attaches no handler. If this
        // makes the HTTP module cancel the pending land-detail call, the outcome arrives through
        // measureGetLandStaticInfo's onFailure as the cancel event.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CNACLE_GET_LANDDETAIL",businessModule.getDependenceHttpMoudleName(),data);
    }

    //Kmanager添加边界
    public void measureAddLandInfo(Bundle data){
        // Handler for the add-land reply, which returns the stored LandDetailInfo. Success is
        // reported with or without data; null data is passed on as null.
        CallbackHandler<JsonBean<LandDetailInfo>> callback = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS",bundle);

                        }else {
                            Bundle bundle= new Bundle();
                            // Null detail still gives ADD_LAND_SUCCESS, so listeners must check
                            // "data" before use.
                            bundle.putSerializable("data",null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 on refusal, for example "400:bad boundary".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        // Raw error text with code 5; code 5 alone when the catch runs.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                // Code 6 on transport or conversion failure; this request has no cancel path.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",6,t.getMessage());
            }
        };
        data.putSerializable("callbackHandler",callback);
        // Dispatch to the add-land action with the caller's boundary data in the bundle.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_ADD_LAND",businessModule.getDependenceHttpMoudleName(),data);
    }

    //Kmanager删除边界
    public void measureRemoveLandInfo(Bundle data){
        // The remove reply carries a String, so results are stored with putString rather than
        // putSerializable.
        CallbackHandler<JsonBean<String>> callback = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            Bundle bundle= new Bundle();
                            // The server's string goes under "data" as received.
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS",bundle);

                        }else {
                            Bundle bundle= new Bundle();
                            // Null data is replaced with an empty string, so getString("data")
                            // returns non-null on REMOVE_LAND_SUCCESS.
                            bundle.putString("data","");
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg" when the server refuses the removal.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        // Code 5 with the raw error body, or without text if it cannot be read.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR",6,t.getMessage());
            }
        };
        data.putSerializable("callbackHandler",callback);
        // Dispatch to the remove-land action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_REMOVE_LAND",businessModule.getDependenceHttpMoudleName(),data);
    }


    //获取用户的团队列表
    public void measureGetUserTeamList(Bundle data){
        // Handler for the user's teams. It only reports the list; UpdateUserTeamList further down
        // calls the same action but also rewrites the shared User's team state.
        CallbackHandler<JsonBean<ArrayList<Teams>>> callback = new CallbackHandler<JsonBean<ArrayList<Teams>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Teams>>> call, Response<JsonBean<ArrayList<Teams>>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS",bundle);

                        }else {
                            // Null team list becomes an empty ArrayList of Teams, so SUCCESS
                            // always carries a list from this method.
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",new ArrayList<Teams>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<Teams>>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR",6,t.getMessage());
            }
        };
        data.putSerializable("callbackHandler",callback);
        // Same action name as UpdateUserTeamList; the two differ only in what their handlers do
        // with the reply and which events they send.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_TEAM",businessModule.getDependenceHttpMoudleName(),data);
    }

    //获取用户满足要求的的uav列表
    public void measureGetUserUavList(Bundle data){
        // Handler for the list of ReceiveUavItem entries the server returns for this user.
        CallbackHandler<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>> callback = new CallbackHandler<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>> call, Response<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS",bundle);

                        }else {
                            Bundle bundle= new Bundle();
                            // A missing list becomes an empty ArrayList, so
                            // GET_USER_UAV_LIST_SUCCESS listeners can iterate "data" without a
                            // null check.
                            bundle.putSerializable("data",new ArrayList<>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR",6,t.getMessage());
            }
        };
        data.putSerializable("callbackHandler",callback);
        // Dispatch to the user-UAV action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_USER_UAV",businessModule.getDependenceHttpMoudleName(),data);
    }



    //用户登录校验
    public void UserLoginVerification(Bundle data){
        // Handler for LoginData. On success it copies the login fields into the shared User before
        // sending LOGIN_SUCCESS, so code reacting to that event already finds the user filled in.
        CallbackHandler<JsonBean<LoginData>> callback = new CallbackHandler<JsonBean<LoginData>>() {
            @Override
            public void onResponse(Call<JsonBean<LoginData>> call, Response<JsonBean<LoginData>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            // Debug trace under tag 33241; the error-body and failure traces below
                            // use the same tag.
                            Log.i("33241","success");

                            // The User is reached through the module manager and its team holder
                            // and is updated in place, so every holder of that same User object
                            // sees the new values.
                            User user=businessModule.getModuleManager().getUserInTeam().getUser();
                            LoginData log=response.body().getData();
                            // Field-by-field copy: id, true name, phone, head url, sign, selected
                            // team name and id, accid, token and team list all come from this
                            // reply; other User fields are not touched.
                            user.setUserId(log.getUserId());
                            user.setTrueName(log.getTrueName());
                            user.setPhone(log.getPhoneNum());
                            user.setHeadUrl(log.getHeadurl());
                            user.setSign(log.getSign());
                            user.setSelectTeamName(log.getSelectTeamName());
                            user.setSelectTeamId(log.getSelectTeamId());
                            user.setAccid(log.getAccid());
                            user.setToken(log.getToken());
                            user.setTeamList(log.getTeamList());
                            // Besides the user, the login restores the last linked base radio id
                            // into the base map's SN item, so base code can use it right after
                            // login.
                            businessModule.getModuleManager().getBaseMap().getBaseSnItem().setRadioId(log.getLastLinkBaseRadioId());

                            Bundle bundle= new Bundle();
                            // The whole LoginData, not only the copied user fields, is passed on
                            // under "data".
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS",bundle);


                        }else {
                            // A 200 reply without data counts as a failed login: LOGIN_ERR is sent
                            // with a bundle whose "data" is an empty list and with no numeric
                            // code, unlike the coded ERR events below.
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",new ArrayList<>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg", for example a rejected password reported as
                        // "401:..." by the server.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        // the error body can be read only once
                        String errorMsg=response.errorBody().string();
                        // The single read of the error body is logged and then reused as the code
                        // 5 message.
                        Log.i("33241","else="+errorMsg);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",5,errorMsg);
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<LoginData>> call, Throwable t) {
                // The failure is logged under the debug tag before the code 6 event.
                Log.i("33241","error="+t.getMessage());
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",6,t.getMessage());

            }
        };
        data.putSerializable("callbackHandler",callback);
        // Dispatch to the login action with the caller's credentials in the bundle.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_LOGIN",businessModule.getDependenceHttpMoudleName(),data);
    }



    /**
     * 更改用户选择的团队（保存当前用户选择的团队）
     */
    public void LoginRecordTeams(Bundle data){
        // Saves the team the user picked. The shared User's selection changes only after the
        // server answers 200 with data; on every error path the User keeps its previous team.
        CallbackHandler<JsonBean<RecordTeamsData>> callback = new CallbackHandler<JsonBean<RecordTeamsData>>() {
            @Override
            public void onResponse(Call<JsonBean<RecordTeamsData>> call, Response<JsonBean<RecordTeamsData>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            // Same shared User object that UserLoginVerification filled in.
                            User user=businessModule.getModuleManager().getUserInTeam().getUser();

                            // The chosen team is read from the request bundle captured by the
                            // handler, not from the reply, so the caller must store a
                            // PreservationTeamsData under "preservationTeamsData" before calling.
                            PreservationTeamsData preservationTeamsData= (PreservationTeamsData) data.getSerializable("preservationTeamsData");

                            // Id and name are copied so the shared selection matches what the
                            // server just recorded.
                            user.setSelectTeamId(preservationTeamsData.getTeamId());
                            user.setSelectTeamName(preservationTeamsData.getTeamName());

                            Bundle bundle= new Bundle();
                            // The reply's RecordTeamsData is forwarded under "data".
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS",bundle);



                        }else {
                            // A 200 reply with null data is an error here: RECORD_TEAMS_ERR
                            // carries the server msg under "msg" and a null "data", with no
                            // numeric code.
                            Bundle bundle= new Bundle();
                            bundle.putString("msg",response.body().getMsg());
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg" when the server refuses the record.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        // Code 5 with error body text; the catch sends code 5 alone.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<RecordTeamsData>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR",6,t.getMessage());
            }
        };
        data.putSerializable("callbackHandler",callback);
        // Dispatch to the record-teams action; the PreservationTeamsData also travels in this
        // bundle.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_RECORD_TEAMS",businessModule.getDependenceHttpMoudleName(),data);
    }

    // http to get the task parameter
    public void GetTaskParameter(Bundle paras){

        // Handler for TaskParameter. Only a 200 reply with data is SUCCESS; a 200 reply without
        // data goes out as ERR with a bundle holding null "data" and no numeric code.
        CallbackHandler<JsonBean<TaskParameter>> callbackHandler = new CallbackHandler<JsonBean<TaskParameter>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskParameter>> call, Response<JsonBean<TaskParameter>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            // The parameters object goes under "data" in a fresh bundle.
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            // Missing parameters are treated as an error, unlike the task list,
                            // which reports SUCCESS even with null data.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , res);

                        }




                    }else{
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        // Code 5 with raw error text; code 5 alone on a read failure or null error
                        // body.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskParameter>> call, Throwable throwable) {

                // Code 6 with the throwable message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  ,6 ,  throwable.getMessage());
            }
        };

        paras.putSerializable("callbackHandler" , callbackHandler);
        // The parameter is named paras; the handler goes into it under the same "callbackHandler"
        // key used everywhere here.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_PARAMETER" , businessModule.getDependenceHttpMoudleName() , paras);

    }


    // http to get the task list
    public void GetTaskList(Bundle paras) {

        // Handler for a list of TaskItem. Unlike the land lists, a missing list is not replaced:
        // FLIGHT_GET_TASK_LIST_SUCCESS may carry null under "data".
        CallbackHandler<JsonBean<ArrayList<Task.TaskItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Task.TaskItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Task.TaskItem>>> call, Response<JsonBean<ArrayList<Task.TaskItem>>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" ,  response.body().getData());
                            // Null list passed on as null under "data" with a SUCCESS event;
                            // listeners must treat null as possible.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS"  , res);

                        }




                    }else{
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        // Code 5 with the error body, or without text if it cannot be read.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR"  , 5);
                    }
                }


            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<Task.TaskItem>>> call, Throwable throwable) {

                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR"  ,6 ,  throwable.getMessage());

            }
        };


        paras.putSerializable("callbackHandler" , callbackHandler);
        // Dispatch to the task-list action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_LIST" , businessModule.getDependenceHttpMoudleName() , paras);




    }





    // http to get the task detail
    public void GetTaskDetail(Bundle paras) {

        // Handler for one TaskDetailItem. The request can be cancelled through
        // cancleGetTaskDetail, and onFailure separates that case.
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler = new CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Response<JsonBean<TaskDetail.TaskDetailItem>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            // The detail object goes under "data" with TASK_DETAIL_SUCCESS.
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            // A 200 reply without a detail becomes TASK_DETAIL_ERR with null
                            // "data" and no numeric code.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , res);

                        }




                    }else{
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        // Code 5 with the error body, or alone when reading fails.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Throwable throwable) {


                // A cancelled call gives the httpinterfaceutils cancel event for task detail with
                // no bundle; only uncancelled failures reach TASK_DETAIL_ERR with code 6.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL");
                }else{

                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  ,6 ,  throwable.getMessage());
                }

            }
        };

        paras.putSerializable("callbackHandler" , callbackHandler);
        // Dispatch to the task-detail action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_DETAIL" , businessModule.getDependenceHttpMoudleName() , paras);



    }




    /**
     * Sends the task-detail cancel action with the caller's bundle and no handler. Any cancelled
     * outcome surfaces as the cancel event in GetTaskDetail's onFailure.
     */
    public void cancleGetTaskDetail(Bundle paras) {

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CANCLE_GET_TASK_DETAIL" , businessModule.getDependenceHttpMoudleName() , paras);
    }




    // create a task
    public void CreateTask(Bundle paras){

        // Handler for the created TaskDetailItem. Null data still yields CREATE_TASK_SUCCESS with
        // null "data", so the event alone does not promise a task object.
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler = new CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Response<JsonBean<TaskDetail.TaskDetailItem>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            // The created task, as returned by the server, goes under "data".
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS"  , res);

                        }




                    }else{
                        // Code 4 with "code:msg" when creation is refused.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        // Code 5 with the raw error text; the catch covers a null errorBody() and
                        // read errors.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Throwable throwable) {

                // Code 6 on transport or conversion failure.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR" , 6 , throwable.getMessage());


            }
        };


        paras.putSerializable("callbackHandler" , callbackHandler);
        // Dispatch to the create-task action with the task fields the caller placed in paras.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CREATE_TASK" , businessModule.getDependenceHttpMoudleName() , paras);
    }




    // updata the task
    public void UpdataTask(Bundle paras){

        // Handler for the updated TaskDetailItem; same ladder as CreateTask, with null data still
        // reported as UPDATA_TASK_SUCCESS.
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler = new CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Response<JsonBean<TaskDetail.TaskDetailItem>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS"  , res);


                        }else{

                            // Missing data is passed on as null under a SUCCESS event.
                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS"  , res);

                        }




                    }else{
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        // Code 5 with error body text, or without it when the catch runs.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Throwable throwable) {

                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR" , 6 , throwable.getMessage());


            }
        };

        paras.putSerializable("callbackHandler" , callbackHandler);
        // The action constant is METHOD_ON_UPDATE_TASK while the events use the UPDATA spelling;
        // both strings must stay exactly as written for the HTTP module and listeners to match.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_TASK" , businessModule.getDependenceHttpMoudleName() , paras);
    }




    // delete the task
    public void DeleteTask(Bundle paras) {

        // The delete reply carries a String; success is reported with it under "data" via
        // putString, null included.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putString("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            // Null data is stored as null, so getString("data") can return null on
                            // DELETE_TASK_SUCCESS.
                            res.putString("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS"  , res);

                        }




                    }else{
                        // Code 4 with "code:msg" when the server refuses the deletion.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        // Code 5 with the raw error body; code 5 alone when it cannot be read.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR"  , 5);
                    }
                }


            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {

                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR" , 6 , throwable.getMessage());


            }
        };

        paras.putSerializable("callbackHandler" , callbackHandler);
        // Deletion goes to METHOD_ON_REMOVE_TASK; the bundle must already identify the task, since
        // only the handler is added here.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_REMOVE_TASK" , businessModule.getDependenceHttpMoudleName() , paras);


    }




    // get the task current  info
    public void GetTaskCurrentInfo(Bundle paras) {

        // Handler for TaskCurrentInfo, cancellable through cancleGetTaskCurrentInfo. Null data is
        // still reported as GET_CURRENT_TASK_SUCCESS.
        CallbackHandler<JsonBean<TaskCurrentInfo>> callbackHandler = new CallbackHandler<JsonBean<TaskCurrentInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskCurrentInfo>> call, Response<JsonBean<TaskCurrentInfo>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS"  , res);


                        }else{

                            // Null current info passed on as null under "data".
                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS"  , res);

                        }




                    }else{
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        // Code 5 with the error text, or alone on a read failure.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskCurrentInfo>> call, Throwable throwable) {

                // A cancelled call gives the httpinterfaceutils cancel event for current task info
                // instead of an ERR; other failures give code 6 with the message.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO");
                }else{
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  ,6 ,  throwable.getMessage());
                }
            }
        };

        paras.putSerializable("callbackHandler" , callbackHandler);
        // Dispatch to the current-task-info action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_CURRENT_TASK_INFO" , businessModule.getDependenceHttpMoudleName() , paras);



    }

    public void cancleGetTaskCurrentInfo(Bundle paras) {

        // Cancel action for current task info, sent with the caller's bundle and no handler; its
        // effect shows up in GetTaskCurrentInfo's onFailure.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CANCLE_GET_CURRENT_TASK_INFO" , businessModule.getDependenceHttpMoudleName() , paras);
    }

    /**
     * Reports a finished sortie to the server. The reply is a String and is forwarded as is, null
     * included, with COMPLETE_SORTIE_SUCCESS.
     */
    public void CompleteSortie(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            // The inner bundle shadows the method's bundle parameter; it is a
                            // fresh result bundle holding only "data".
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            // Null data is stored as null; this success event does not substitute
                            // a default.
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with the error body text; the catch falls back to code 5 alone.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                // Code 6 with the throwable message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",6,throwable.getMessage());
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the complete-sortie action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_COMPLETE_SORTIE",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Requests the user's nearby lands. Unlike measureGetMyLandList, a missing list is passed on
     * as null, so SUCCESS listeners here must expect null.
     */
    public void GetMyLandListNearBy(Bundle bundle) {

        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Lands.LandItem>>> call, final Response<JsonBean<ArrayList<Lands.LandItem>>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // Land items go under "data" as a Serializable list.
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            // Null list stays null under GET_MYLAND_LIST_NEARBY_SUCCESS.
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with error text, or code 5 alone.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",6,throwable.getMessage());
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the nearby my-land action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MYLAND_LIST_NEARBY",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Team counterpart of GetMyLandListNearBy, with its own action and TEAMLAND events; null lists
     * are also passed on as null.
     */
    public void GetTeamLandListNearby(Bundle bundle) {

        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Lands.LandItem>>> call, final Response<JsonBean<ArrayList<Lands.LandItem>>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            // Missing list reported as SUCCESS with null "data".
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR",6,throwable.getMessage());
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the nearby team-land action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TEAMLAND_LIST_NEARBY",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Sends the sortie's waypoints through METHOD_ON_UAV_UPLOAD_WP and reports with
     * FLIGHT_UPLOAD_WP events; the reply String is forwarded as is.
     */
    public void SendSortiesTask(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            // Reply text under "data"; null is possible and is forwarded
                            // unchanged.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg" for a refused upload.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with error body text; code 5 alone when the body cannot be read.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR",6,throwable.getMessage());
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the waypoint-upload action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_UPLOAD_WP",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Saves sortie information through METHOD_ON_UAV_SAVE_SORTIES and reports with
     * FLIGHT_UPLOAD_SORTIES events; the reply String goes under "data", null included.
     */
    public void UploadSortieInfoCloud(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            // SUCCESS with the server's reply text.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with error body text, or alone on a read failure.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR",6,throwable.getMessage());
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the save-sorties action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_SAVE_SORTIES",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Sends sortie progress for one device. Every event, success or error, carries the device's
     * iccid, and errors use bundle fields instead of the (code, message) form of sendEvent.
     */
    public void OfflinePushData(Bundle bundle) {

        // The iccid is read once before dispatch and captured as final so each result event can
        // name the device; a missing key yields null, which is then passed along unchanged.
        final String iccid = bundle.getString("iccid");

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            // The iccid copied into the result lets listeners match the reply to
                            // the device that sent it.
                            bundle.putString("iccid",iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            bundle.putString("iccid",iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS",bundle);
                        }
                    }else {
                        // The error is packed into one bundle: errno 4, the "code:msg" text under
                        // "msg", and the iccid, so listeners see which device was refused.
                        Bundle bundle = new Bundle();
                        bundle.putInt("errno",4);
                        bundle.putString("msg",response.body().getCode() + ":" + response.body().getMsg());
                        bundle.putString("iccid",iccid);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
                    }
                }else {
                    try {
                        // The bundle is built before reading the error body; if string() throws,
                        // it is dropped and the catch builds a new one with errno 5 and iccid but
                        // no msg.
                        Bundle bundle = new Bundle();
                        bundle.putInt("errno",5);
                        bundle.putString("msg",response.errorBody().string());
                        bundle.putString("iccid",iccid);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
                    }catch (Exception e) {
                        // Fallback when the error body cannot be read: errno 5 and iccid only.
                        Bundle bundle = new Bundle();
                        bundle.putInt("errno",5);
                        bundle.putString("iccid",iccid);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                // Failures carry errno 6 and the iccid but not the throwable message.
                Bundle bundle = new Bundle();
                bundle.putInt("errno",6);
                bundle.putString("iccid",iccid);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the save-sorties-rate action with the iccid still inside the bundle.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_SAVE_SORTIES_RATE",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Forwards a command through METHOD_ON_MSG_AFN_CURRENT_ENK and reports with
     * MSG_AFN_CURRENT_ENK events; the action and events end in ENK, so listeners must use that
     * exact spelling.
     */
    public void Command_msg_afn_current_en(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The reply String goes under "data"; both data branches send the same
                            // SUCCESS, null included.
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with the error body text; code 5 alone when it cannot be read.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR",6,throwable.getMessage());
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the ENK action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AFN_CURRENT_ENK",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Requests airframe parameters through METHOD_ON_MSG_AIR_FRAME_PAR_REQ; the matching write is
     * Command_msg_airframe_par_up further down.
     */
    public void Command_msg_airframe_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // Reply String under "data"; null data gives the same SUCCESS with
                            // null.
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS",bundle);
                        }
                    }else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with the raw error text or, from the catch, without it.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR",6,throwable.getMessage());
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        // Dispatch to the airframe-parameter request action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_REQ",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Pump test parameter request; both the action and the events use the MAS_PUM_TEST spelling,
     * so search for that text rather than the method name.
     */
    public void Command_msg_pump_test_par_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // Reply String stored via putString; a null value is stored as
						        // null.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with "code:msg".
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						// Code 5 with the error body text.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the pump-test action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MAS_PUM_TEST_PAR_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Safety parameter request; reports with MSG_SAFETY_REQ events and forwards the reply String
     * unchanged.
     */
    public void Command_msg_safety_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // SUCCESS carries the reply under "data", whether null or not.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with the server code and msg.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						// Code 5 with the error text, code 5 alone on a read failure.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the safety-request action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Safety parameter update, the write side of Command_msg_safety_req; reports with
     * MSG_SAFETY_UP events.
     */
    public void Command_msg_safety_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // Reply text under "data" with MSG_SAFETY_UP_SUCCESS.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with "code:msg" when the update is refused.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the safety-update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Return parameter request; its action and events use RETURN_REP, not RETURN_REQ as in the
     * method name, so listeners must match RETURN_REP.
     */
    public void Command_msg_return_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // Reply String under "data"; null is forwarded as null.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with the server code and msg.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the RETURN_REP action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_RETURN_REP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Return parameter update, reported with MSG_RETURN_UP events.
     */
    public void Command_msg_return_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // SUCCESS with the reply text under "data".
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with "code:msg".
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the return-update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_RETURN_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Limit parameter request, reported with MSG_LIMIT_REQ events; the reply String is passed on
     * unchanged.
     */
    public void Command_msg_limit_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // Reply under "data"; both data branches send the same event.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with the server code and msg.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the limit-request action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Limit parameter update, the write counterpart of Command_msg_limit_req, reported with
     * MSG_LIMIT_UP events.
     */
    public void Command_msg_limit_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // SUCCESS with the reply text, null included.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with "code:msg".
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the limit-update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Request named ULTRO_REQ in both action and events; the reply String is forwarded as it
     * arrives.
     */
    public void Command_msg_ultro_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // Reply under "data" with MSG_ULTRO_REQ_SUCCESS.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with the server code and msg.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the ULTRO request action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Update counterpart reported with MSG_ULTRO_UP events.
     */
    public void Command_msg_ultro_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        // Reply text under "data"; a null reply is stored as null.
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS", bundle);
					    }
                    } else {
						// Code 4 with "code:msg".
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the ULTRO update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Request whose action and events are named GCS_EXT_REQ; the bundle parameter is named
     * actionBundle but is used the same way as elsewhere.
     */
    public void Command_msg_gcs_extr_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Reply handling follows the common ladder: 200 gives SUCCESS with the reply String,
            // any other code ERR 4, no body ERR 5, failure ERR 6.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with the error text; a null errorBody() or read error falls to
                        // code 5 alone.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                // Code 6 with the throwable message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // The handler is already in actionBundle; dispatch to the GCS_EXT_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GCS_EXT_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Send counterpart of Command_msg_gcs_extr_req; its action and events are spelled EXT_RSE_ND,
     * and listeners must use that exact text.
     */
    public void Command_msg_extr_send(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Same ladder as the request above, producing EXT_RSE_ND events.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                // Code 6 with the message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the EXT_RSE_ND action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_EXT_RSE_ND",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Request named GCS_MID_REQ in action and events; the reply String is forwarded unchanged.
     */
    public void Command_msg_gcs_mid_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Common ladder: SUCCESS with the reply text on code 200, otherwise ERR 4, 5 or 6.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with the raw error body.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the GCS_MID_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GCS_MID_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Send counterpart named MID_SEND; reports with MSG_MID_SEND events.
     */
    public void Command_msg_mid_send(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Common ladder producing MID_SEND events; null replies still count as success.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with error text; the catch sends code 5 alone.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR",5,response.errorBody().string());

                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR",5);

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the MID_SEND action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MID_SEND",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Gain parameter request, reported with MSG_GAIN_PAR_REQ events.
     */
    public void Command_msg_gain_par_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // SUCCESS carries the reply String; other outcomes give ERR 4, 5 or 6.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with the raw error text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR",5,response.errorBody().string());

                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR",5);

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the gain-request action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Gain parameter update, the write side of Command_msg_gain_par_req, reported with
     * MSG_GAIN_PAR_UP events.
     */
    public void Command_msg_gain_par_up(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Common ladder producing GAIN_PAR_UP events.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with error body text, or alone when unreadable.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR",5,response.errorBody().string());

                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR",5);

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the gain-update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_UP",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Request named ENG_PAR_REQ, reported with the matching events.
     */
    public void Command_msg_eng_par_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Same ladder: code 200 gives SUCCESS with the reply String, null included.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR",5,response.errorBody().string());

                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR",5);

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the ENG_PAR_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Request named ENG_PAR_GET_EXT_ACK, reported with the matching events; the reply String is
     * passed on unchanged.
     */
    public void Command_msg_eng_par_get_ext_ack(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Common ladder producing ENG_PAR_GET_EXT_ACK events.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with the raw error text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",5,response.errorBody().string());

                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",5);

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the ENG_PAR_GET_EXT_ACK action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Request named SER_PAR_REQ; its write counterpart is Command_msg_ser_par_up further down.
     */
    public void Command_msg_ser_par_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Common ladder producing SER_PAR_REQ events.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS",data);
                        }else{
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS",data);
                        }
                    }else{
                        //向业务层更新错误http数据
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try {
                        // Code 5 with the error body text; code 5 alone from the catch.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR",5,response.errorBody().string());

                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR",5);

                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the SER_PAR_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }
    /**
     * Request named MAG_CALI_COM in action and events; results go in a bundle named res.
     */
    public void Command_msg_mag_cali_com(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            // Reply String under "data"; null data leads to the same SUCCESS with
                            // null.
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS", res);
                        }
                    } else {
                        // Code 4 with "code:msg", for example "500:timeout".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the MAG_CALI_COM action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM", businessModule.getDependenceHttpMoudleName(), bundle);

    }


    /**
     * Request whose action and events are named IMU_GPS_DGNS_POS_UP, not POS_INFO as in the method
     * name.
     */
    public void Command_msg_imu_gps_dgns_pos_info(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            // Reply text under "data" with the POS_UP SUCCESS event.
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS", res);
                        }
                    } else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the IMU_GPS_DGNS_POS_UP action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP", businessModule.getDependenceHttpMoudleName(), bundle);

    }


    /**
     * Request whose action and events are named ACK_NAV_PARA; the method name's ADV part does not
     * appear in them.
     */
    public void Command_msg_ack_nav_adv_para(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            // Reply text under "data"; null is forwarded.
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS", res);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the ACK_NAV_PARA action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ACK_NAV_PARA", businessModule.getDependenceHttpMoudleName(), bundle);

    }


    /**
     * Request whose action and events are named UP_NAV_PARA, while the method is named
     * imu_nav_adv_para.
     */
    public void Command_msg_imu_nav_adv_para(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            // Reply String under "data" with UP_NAV_PARA_SUCCESS.
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS", res);
                        }
                    } else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the UP_NAV_PARA action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_UP_NAV_PARA", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Handler for a list of Version entries. The event and action strings here end with a space,
     * so listeners and the HTTP module must use that exact text, trailing space included.
     */
    public void GetDeviceVersion(Bundle bundle) {
        CallbackHandler<JsonBean<ArrayList<Version>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Version>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Version>>> call, Response<JsonBean<ArrayList<Version>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            res.putSerializable("data", response.body().getData());
                            // The version list goes under "data"; null data leads to the same
                            // SUCCESS with null.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ", res);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<Version>>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the device-version action, whose name also ends with a space.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_DEVICE_VERSION ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    public void GetUpdateVersionList(Bundle bundle) {
        // A separate result bundle starts with "sn" taken from the request's "iccid"; it is
        // captured by the handler and reused for the result events.
        Bundle res = new Bundle();
        // A missing iccid stores null under "sn".
        res.putString("sn", bundle.getString("iccid"));
        CallbackHandler<JsonBean<Version>> callbackHandler = new CallbackHandler<JsonBean<Version>>() {
            @Override
            public void onResponse(Call<JsonBean<Version>> call, Response<JsonBean<Version>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            // The Version object is added to res, so SUCCESS listeners get both
                            // "sn" and "data".
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS", res);
                        } else {
                            res.putSerializable("data", response.body().getData());
                            // A 200 reply without data is reported as VERSION_LIST_ERR, still
                            // carrying "sn" and a null "data".
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR", res);
                        }
                    } else {
                        // Code 4 with "code:msg"; this path sends no bundle, so the sn does not
                        // travel with it.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
                        // Code 5 with the error body text, without the sn.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<Version>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR", 6, throwable.getMessage());
            }
        };
        // The request goes out with the caller's bundle; res only travels with the result events.
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_VERSION_LIST", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Asks whether an update is needed; the answer is a Boolean under "isNeed". Event and action
     * strings end with a space and must be matched as written.
     */
    public void IsNeedUpdate(Bundle bundle) {
        CallbackHandler<JsonBean<Boolean>> callbackHandler = new CallbackHandler<JsonBean<Boolean>>() {
            @Override
            public void onResponse(Call<JsonBean<Boolean>> call, Response<JsonBean<Boolean>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            // putBoolean unboxes the non-null Boolean, so "isNeed" holds a plain
                            // true or false on SUCCESS.
                            res.putBoolean("isNeed", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS ", res);
                        } else {
                            Bundle res = new Bundle();
                            // With null data, "isNeed" is stored as a null Serializable and the
                            // ERR event is sent, so getBoolean("isNeed") on it returns the default
                            // false.
                            res.putSerializable("isNeed", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ", res);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<Boolean>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ", 6, throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the query-update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_QUERY_UPADTE_NEED ", businessModule.getDependenceHttpMoudleName(), bundle);
    }


    public void DownloadFile(Bundle bundle) {
        // The result bundle is seeded with the request's hardVersion, versionName and sn, so every
        // outcome event names which file was being fetched.
        Bundle res = new Bundle();
        res.putString("hardVersion", bundle.getString("hardVersion"));
        res.putString("versionName", bundle.getString("versionName"));
        res.putString("sn", bundle.getString("sn"));
        // Handler for a raw ResponseBody rather than a JsonBean, because the reply is the file
        // itself.
        CallbackHandler<ResponseBody> callbackHandler = new CallbackHandler<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful() checks the HTTP status (2xx); there is no JsonBean code to test
                // here.
                if (response.isSuccessful()) {
                    // The file name is taken from the Content-Disposition header; without that
                    // header the download is reported as an error below.
                    String fileName = response.headers().get("Content-Disposition");
                    String[] en;
                    if (fileName != null) {
                        // Splitting on "=" keeps the part after it only when there are exactly two
                        // parts: "attachment;filename=fw.bin" gives "fw.bin". With more than one
                        // "=" the whole header value is kept, and any quotes are not removed.
                        en = fileName.split("=");
                        if (en.length == 2) {
                            fileName = en[1];
                        }
                        // The name is reduced to its last path segment, so a name like
                        // "a/b/fw.bin" is written as "fw.bin"; names that reduce to nothing become
                        // null.
                        fileName = baseFileName(fileName);
                    }
                    // A missing or rejected name stops here with "msg" set and the error event,
                    // before anything is written.
                    if (fileName == null) {
                        res.putString("msg", "fileName is null");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
                        return;
                    } else {
                        res.putString("fileName", fileName);
                    }
                    // FileUtils writes the body under the chosen name using the module's Context
                    // and returns whether it succeeded; on success the name is sent under both
                    // "fileName" and "data".
                    if (FileUtils.writeResponseBodyToDisk(businessModule.getContext(), fileName, response.body())) {
                        res.putString("data", fileName);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS", res);
                    } else {
                        // A failed write reports the error event with "fileName" already set and a
                        // fixed message.
                        res.putString("msg", "write Respone to disk err!!!");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
                    }

                } else {
                    try {
                        // Non-2xx status: the message joins the HTTP code and reason phrase with a
                        // full-width colon, for example "404：Not Found".
                        res.putString("msg", response.code() + "：" + response.message());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
                    } catch (Exception e) {
                        res.putString("msg", response.code() + "：" + response.message());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // The failure is logged, then the error event is sent with only the seeded keys
                // and no msg.
                YmodeLog.e("Download err:" + throwable.toString());
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
            }
        };
        // The caller's bundle carries the handler to the download action.
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_DOWNLOAD", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Returns the last path segment of a name, or null when that segment is blank, "." or "..".
     */
    private static String baseFileName(String name) {
        // Takes whichever separator appears last, forward or back slash; lastIndexOf gives -1 when
        // neither occurs, so cut + 1 is 0 and the whole name is kept.
        int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        // For "dir\\sub/fw.bin" the last separator is the slash, so base is "fw.bin"; for "dir/"
        // base is empty.
        String base = name.substring(cut + 1);
        // Blank, "." and ".." segments return null, which DownloadFile reports as a missing file
        // name. For example "dir/.." yields "..", which returns null.
        if (base.trim().isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }

    /**
     * 更新禁飞区
     */
    public void flightControlPannel(Bundle params) {

        // Handler typed for LandDetailInfo. Null data is still FLIGHT_CONTROL_PANNEL_SUCCESS with
        // "data" set to null.
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The returned object goes under "data".
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        // Code 5 with the error body text; code 5 alone from the catch.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                // Both sides of this cancel check send the same ERR event with code 6 and the
                // message, so a cancelled call looks like any other failure to listeners.
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the flight-control-panel action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 获取基站以及无人机实时位置
     */
    public void GetUavAndBaseInfo(Bundle params) {

        // Handler for UavAndBaseInfo; null data is reported as SUCCESS with null "data".
        CallbackHandler<JsonBean<UavAndBaseInfo>> callbackHandler = new CallbackHandler<JsonBean<UavAndBaseInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<UavAndBaseInfo>> call, Response<JsonBean<UavAndBaseInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The combined position object goes under "data".
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        // Code 5 with the raw error text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<UavAndBaseInfo>> call, Throwable t) {
                // Cancelled and uncancelled failures both give ERR with code 6 and the message.
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the UAV-and-base-info action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_UAV_AND_BASE_INFO", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 更新我的位置信息
     */
    public void GetUserAndBaseLocation(Bundle params) {

        // Handler typed for LandDetailInfo for the position update; SUCCESS is sent with null
        // "data" when the reply has none.
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // Whatever the server returns goes under "data".
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 with the server code and msg.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                // Both branches send UPDATE_MY_POSITION_ERR with code 6 and the message.
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the update-position action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 获取飞行记录
     */
    public void GetFlightRecord(Bundle params) {

        // Handler for a list of FlightRecord; a null list is reported as SUCCESS with null "data"
        // rather than an empty list.
        CallbackHandler<JsonBean<ArrayList<FlightRecord>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<FlightRecord>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<FlightRecord>>> call, Response<JsonBean<ArrayList<FlightRecord>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The record list goes under "data".
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<FlightRecord>>> call, Throwable t) {
                // A cancelled call is reported the same way as any other failure, code 6 with the
                // message.
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the flight-record action; events use the MY_FLIGHT_PLANE name.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_FLIGHT_PLANE", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 提出意见
     */
    public void AddSuggest(Bundle params) {

        // Handler typed for LandDetailInfo for submitting a suggestion; success with null data
        // still sends SUCCESS with null "data".
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The server's returned object goes under "data".
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                // Both branches send UPDATE_MY_SUGGESTION_ERR with code 6.
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the suggestion action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 获取千寻账号状态
     */
    public void GetQianxunServiceInfo(Bundle params) {

        // Handler for the service status object; null data is passed as null under a SUCCESS
        // event.
        CallbackHandler<JsonBean<QianxunService>> callbackHandler = new CallbackHandler<JsonBean<QianxunService>>() {
            @Override
            public void onResponse(Call<JsonBean<QianxunService>> call, Response<JsonBean<QianxunService>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The status object goes under "data".
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<QianxunService>> call, Throwable t) {
                // Cancelled or not, the failure is ERR with code 6 and the message.
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the service-info action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_INFO_GET", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 激活千寻账号
     */
    public void ActiveQianxunService(Bundle params) {

        // Handler for the service object returned by the activation request; null data still
        // yields ACTIVE_..._SUCCESS with null "data".
        CallbackHandler<JsonBean<QianxunService>> callbackHandler = new CallbackHandler<JsonBean<QianxunService>>() {
            @Override
            public void onResponse(Call<JsonBean<QianxunService>> call, Response<JsonBean<QianxunService>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The activated service object goes under "data".
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<QianxunService>> call, Throwable t) {
                // Cancelled and uncancelled failures are reported identically.
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the activation action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_ACTIVE", businessModule.getDependenceHttpMoudleName(), params);
    }
    /**
     * 更新我的设备列表
     *
     * @param bundle
     */
    public void UpdateUserTeamList(Bundle bundle){
        // Handler that refreshes the user's teams: it replaces the shared User's team list and
        // clears the selected team when the server no longer lists it.
        CallbackHandler<JsonBean<ArrayList<Teams>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Teams>>>()
        {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Teams>>> call, Response<JsonBean<ArrayList<Teams>>> response){
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200)
                    {
                        if(response.body().getData()!=null)
                        {
                            Bundle res = new Bundle();
                            // Same shared User as the login handler; changes here are seen by
                            // every holder of it.
                            User user = businessModule.getModuleManager().getUserInTeam().getUser();
                            List<Teams> teamses = response.body().getData();
                            // The new list is stored before the selection check, so the User never
                            // keeps a selected team next to an old list.
                            user.setTeamList(teamses);
                            // Clear the selected team if it is no longer in the returned list
                            boolean sign = true;
                            for(Teams team : teamses){
                                // Ids are compared as strings, so an int team id and a long or
                                // boxed selected id with the same digits still match, for example
                                // 12 and 12L.
                                if(String.valueOf(team.getTeamid()).equals(String.valueOf(user.getSelectTeamId()))){
                                    sign = false;
                                }
                            }
                            // If no returned team matches, the selection is cleared: with teams 3
                            // and 7 and selected id 5, the name becomes empty and the id -1. An
                            // empty list always clears it.
                            if(sign){
                                user.setSelectTeamName("");
                                user.setSelectTeamId(-1);
                            }
                            // The team list is also forwarded under "data" for listeners.
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS", res);
                        }
                        else
                        {
                            // With null data the User is left untouched and SUCCESS carries an
                            // empty list.
                            Bundle res = new Bundle();
                            res.putSerializable("data", new ArrayList<Teams>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS", res);
                        }

                    }
                    else
                    {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        // Code 5 with error body text; code 5 alone from the catch.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",5);
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonBean<ArrayList<Teams>>> call, Throwable throwable){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Same action as measureGetUserTeamList, but reported through UPDATE_USER_TEAM events.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_TEAM", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 获取版本告示
     */
    public void GetVersionNode(Bundle bundle)
    {
        // Handler for a version notice String; the result key is "note", not "data".
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>()
        {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response)
            {
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            // The notice text goes under "note" with GET_VERSION_SUCCESS.
                            res.putSerializable("note", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            // A missing notice is stored as a new empty String, so
                            // getString("note") returns non-null on success.
                            res.putSerializable("note", new String());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS", res);
                        };
                    }else{
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }else{
                    try
                    {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",5);
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable)
            {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the version action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_VERSION_SN", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 离线获取返航数据
     *
     * @param
     */
    public void getOfflineRTLRoute(Bundle bundle)
    {
        // The iccid is read before dispatch and captured, so every route event names the device it
        // belongs to.
        String iccid =bundle.getString("iccid");
        // The reply is typed as a List of LatLongAgri points.
        CallbackHandler<JsonBean<List<LatLongAgri>>> callbackHandler = new CallbackHandler<JsonBean<List<LatLongAgri>>>()
        {
            @Override
            public void onResponse(Call<JsonBean<List<LatLongAgri>>> call, Response<JsonBean<List<LatLongAgri>>> response)
            {
                if (response.body() != null)
                {
                    if (response.body().getCode() == 200)
                    {
                        if (response.body().getData() != null)
                        {
                            Bundle res = new Bundle();
                            // The List is copied into a new ArrayList because
                            // Bundle.putSerializable needs a Serializable value and the List
                            // interface is not one; ArrayList is.
                            res.putSerializable("data", new ArrayList<>(response.body().getData()));
                            res.putString("iccid", iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            // A 200 reply without points gives SUCCESS with null "data" and the
                            // iccid.
                            res.putSerializable("data", null);
                            res.putString("iccid", iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS", res);
                        }
                        ;
                    }
                    else
                    {
                        // Errors are packed as bundle fields: iccid, errno 4 and "code:msg" under
                        // "msg".
                        Bundle res = new Bundle();
                        res.putString("iccid", iccid);
                        res.putInt("errno", 4);
                        res.putString("msg", (response.body().getCode() + ":" + response.body().getMsg()));
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR", res);
                    }
                }
                else
                {
                    try
                    {
                        // If reading the error body throws, this bundle is dropped and the catch
                        // sends errno 5 with iccid only.
                        Bundle res = new Bundle();
                        res.putString("iccid", iccid);
                        res.putInt("errno", 5);
                        res.putString("msg", response.errorBody().string());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR", res);
                    }
                    catch (Exception e)
                    {
                        Bundle res = new Bundle();
                        res.putString("iccid", iccid);
                        res.putInt("errno", 5);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR", res);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<List<LatLongAgri>>> call, Throwable throwable)
            {
                // Both cancel branches build the same bundle: iccid, errno 6 and the throwable
                // message.
                if(call.isCanceled()){
                    Bundle res =new Bundle();
                    res.putString("iccid", iccid);
                    res.putInt("errno", 6);
                    res.putString("msg", (throwable.getMessage()));
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR",res);
                }else{
                    Bundle res =new Bundle();
                    res.putString("iccid", iccid);
                    res.putInt("errno", 6);
                    res.putString("msg", (throwable.getMessage()));
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR",res);
                }
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the offline home-route action; the action string uses an .event. path
        // segment and must be kept as written.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_OFFLINE_GET_HOME_ROUTE", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 应用接口 验证连接配置
     */
    public void VertifyConfigure(Bundle bundle)
    {
        // Handler that checks a connection configuration; the result key is "note", and one
        // specific refusal gets its own errno.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>(){
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response)
            {
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200)
                    {
                        if(response.body().getData()!=null)
                        {
                            Bundle res = new Bundle();
                            // Reply String under "note".
                            res.putSerializable("note", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            // Missing reply stored as a new empty String under "note".
                            res.putSerializable("note", new String());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS", res);
                        }
                    }
                    else if(response.body().getCode()==403&&"false".equals(response.body().getMsg()))
                    {
                        // Code 403 with msg exactly "false" yields errno 26 in a bundle with no
                        // text; "false".equals also handles a null msg. Code 403 with msg "denied"
                        // goes to the branch below as "403:denied".
                        Bundle res = new Bundle();
                        res.putInt("errno", 26);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR", res);
                    }
                    else
                    {
                        // Any other non-200 code: code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable)
            {
                // Code 6 with the throwable message.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the verify-configure action, named with an .event. path segment.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_VERTIFY_CONFIGURE", businessModule.getDependenceHttpMoudleName(), bundle);

    }

    public void getQianxunPack(Bundle bundle)
    {
        // Handler for a list of packet entries; a null list is sent as SUCCESS with null "data".
        CallbackHandler<JsonBean<ArrayList<QianxunPacket>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<QianxunPacket>>>()
        {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<QianxunPacket>>> call, Response<JsonBean<ArrayList<QianxunPacket>>> response)
            {
                if (response.body() != null)
                {
                    if (response.body().getCode() == 200)
                    {
                        if (response.body().getData() != null)
                        {
                            Bundle res = new Bundle();
                            // The list goes under "data".
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS", res);
                        }
                    }
                    else
                    {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                }
                else
                {
                    try
                    {
                        // Code 5 with the raw error text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR", 5, response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<QianxunPacket>>> call, Throwable throwable)
            {
                // Both branches send the PACK ERR event with code 6.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR",6,throwable.getMessage());
                }else{
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR",6,throwable.getMessage());
                }
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the packet-list action, named with an .event. path segment.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_GET_QIANXUN_PACK", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 获取支付宝的订单信息
     *
     * @param
     */
    public void getAlipayPreOrderInfo(Bundle bundle)
    {
        // Handler for a pre-order String; null data is still sent as SUCCESS with null "data".
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>()
        {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response)
            {
                if (response.body() != null)
                {
                    if (response.body().getCode() == 200)
                    {
                        if (response.body().getData() != null)
                        {
                            Bundle res = new Bundle();
                            // The order text goes under "data" via putSerializable, since String
                            // is Serializable.
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS", res);
                        }
                        else
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS", res);
                        }
                    }
                    else
                    {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable)
            {
                // Cancelled and uncancelled failures both give code 6 with the message.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",6,throwable.getMessage());
                }else{
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR",6,throwable.getMessage());
                }
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the pre-order action, named with an .event. path segment.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.event.METHOD_ON_GET_ALIPAY_PRE_ORDERINFO", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * 函数功能描述：msg_water_ask
     *
     * @param bundle
     */
    public void Command_msg_water_ask(Bundle bundle){
        // Handler whose events are named WATER_ASK while the request goes to
        // METHOD_ON_MSG_PUMP_CALIBRATION; listeners must use the WATER_ASK names.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>(){
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response){
                if(response.body()!= null)
                {
                    if(response.body().getCode()==200)
                    {
                        if(response.body().getData()!=null)
                        {
                            Bundle res =new Bundle();
                            // Reply text under "data"; null is forwarded as null.
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS",res);
                        }
                        else
                        {
                            Bundle res =new Bundle();
                            res.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS",res);
                        }
                    }
                    else
                    {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",4,""+response.body().getCode() +":"+ response.body().getMsg());
                    }
                }
                else
                {
                    try
                    {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",5,""+response.errorBody().string());
                    }
                    catch (Exception e)
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",5);
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable){
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch to the pump-calibration action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_PUMP_CALIBRATION", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Sets the base radio id on the server. No null-data check: any 200 reply is SUCCESS with
     * whatever string came back.
     */
    public void SetRadioId(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // getData() may be null; putString stores it as null.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS",bundle);
                    }else {
                        // Failures are reported as SET_RADIO_ID_ERROR, spelled ERROR, with code 4
                        // and "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the set-radio action, whose name is spelled RADION.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_SET_RADION_ID",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Marks a base as used on the server; like SetRadioId, any 200 reply is SUCCESS with the raw
     * string.
     */
    public void SetIsUsedBase(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data", null included.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS",bundle);
                    }else {
                        // ERROR event with code 4 and "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the set-used-base action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_SET_IS_USED_BASE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Requests the service account object; any 200 reply is SUCCESS, with no null-data check.
     */
    public void getQianxunAccount(Bundle bundle) {

        CallbackHandler<JsonBean<QianxunAccount>> callbackHandler = new CallbackHandler<JsonBean<QianxunAccount>>() {
            @Override
            public void onResponse(Call<JsonBean<QianxunAccount>> call, final Response<JsonBean<QianxunAccount>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // The account object goes under "data" directly; it can be null.
                        bundle.putSerializable("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        // Code 5 with the error body text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<QianxunAccount>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the account action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_ACCOUNT_GET",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Write counterpart of Command_msg_airframe_par_req, reported with AIR_FRAME_PAR_UP events;
     * any 200 reply is SUCCESS.
     */
    public void Command_msg_airframe_par_up(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data", null included.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the airframe update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_UP",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Idle parameter request, reported with MSG_IDLE_PAR_REQ events; no null-data check.
     */
    public void Command_msg_idle_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply string, possibly null, under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the idle request action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Idle parameter update, reported with MSG_IDLE_PAR_UP events.
     */
    public void Command_msg_idle_par_up(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data" with IDLE_PAR_UP_SUCCESS.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the idle update action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_UP",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Motor test parameter request, reported with MSG_MOTO_TEST_PAR_REQ events; any 200 reply is
     * SUCCESS.
     */
    public void Command_msg_moto_test_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply string under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the motor-test action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MOTO_TEST_PAR_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request whose action and events are named ESC_PAR_REQ, without the CAL part of the method
     * name.
     */
    public void Command_msg_esc_cal_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data", null included.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the ESC_PAR_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ESC_PAR_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request named AGR_PAR_REQ; its write counterpart is Command_msg_agr_par_up below.
     */
    public void Command_msg_agr_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply string under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the AGR_PAR_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Update named AGR_PAR_UP, reported with the matching events.
     */
    public void Command_msg_agr_par_up(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data" with AGR_PAR_UP_SUCCESS.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the AGR_PAR_UP action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_UP",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Pump calibration parameter request; action and events use the MAS_PUM_CAL spelling.
     */
    public void Command_msg_pump_cal_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply string, possibly null, under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the MAS_PUM_CAL action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MAS_PUM_CAL_PAR_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Write counterpart of Command_msg_ser_par_req, reported with SER_PAR_UP events; no null-data
     * check here, unlike the request.
     */
    public void Command_msg_ser_par_up(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the SER_PAR_UP action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_UP",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request whose events are named MSG_MIN_MAX_REQ, without the GCS part of the method name.
     */
    public void Command_msg_gcs_min_max_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data", null included.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the MIN_MAX_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MIN_MAX_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Update reported with events named MIN_MAX_UP, which lack the MSG segment used by the action
     * METHOD_ON_MSG_MIN_MAX_UP.
     */
    public void Command_msg_gcs_min_max_up(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply string under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the MIN_MAX_UP action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MIN_MAX_UP",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request whose action and events are named MOD_SET_SERVO; any 200 reply is SUCCESS.
     */
    public void Command_msg_modeset_servo(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the MOD_SET_SERVO action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MOD_SET_SERVO",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request that goes to METHOD_ON_GET_BUS_TYPE while reporting with MSG_CONTROL_PAR_REQ events;
     * listeners must match the CONTROL_PAR_REQ names.
     */
    public void Command_msg_controlor_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply string under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the GET_BUS_TYPE action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_BUS_TYPE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Write counterpart that goes to METHOD_ON_SET_BUS_TYPE and reports with MSG_CONTROL_PAR_SET
     * events.
     */
    public void Command_msg_controlor_par_up(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data", null included.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the SET_BUS_TYPE action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_SET_BUS_TYPE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request whose action and events are named ACC_CALI_COM; any 200 reply is SUCCESS with the
     * raw string.
     */
    public void Command_msg_acc_cali_com(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the ACC_CALI_COM action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ACC_CALI_COM",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request whose action and events are named GYR_ACC_COM, not GYR_CALI_COM as in the method
     * name.
     */
    public void Command_msg_gyr_cali_com(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the GYR_ACC_COM action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_COM",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request named GYR_ACC_ENABLE; paired with Command_msg_gyr_acc_disable below, each with its
     * own events.
     */
    public void Command_msg_gyr_acc_enable(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data", null included.
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the enable action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_ENABLE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request named GYR_ACC_DISABLE, reported with the matching events.
     */
    public void Command_msg_gyr_acc_disable(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the disable action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_DISABLE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request named MSG_POSITION_REQ; the reply string is forwarded as it arrives.
     */
    public void Command_msg_position_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the position-request action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_POSITION_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request named AVOID_SW; its events are named EVENT_INNER_MSG_AVOID_SW, without the HTTP
     * segment most events here carry.
     */
    public void Command_msg_avoid_sw(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data",response.body().getData());
                        // Reply under "data" with the AVOID_SW success event.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the AVOID_SW action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AVOID_SW",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request named AVOID_REQ, reported with MSG_AVOID_REQ events.
     */
    public void Command_msg_avoid_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        // Reply under "data".
                        bundle.putString("data",response.body().getData());
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the AVOID_REQ action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AVOID_REQ",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Request named AVOID_PARAMS; its event strings use a .method. path segment instead of
     * .event., so listeners must subscribe to that exact text.
     */
    public void Command_msg_avoid_params(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data",response.body().getData());
                        // Reply under "data" with the AVOID_PARAMS success event.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS",bundle);
                    }else {
                        // Code 4 with "code:msg".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR",6,throwable.getMessage());
            }
        };

        bundle.putSerializable("callbackHandler",callbackHandler);
        // Dispatch to the AVOID_PARAMS action.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AVOID_PARAMS",businessModule.getDependenceHttpMoudleName(),bundle);
    }
}
