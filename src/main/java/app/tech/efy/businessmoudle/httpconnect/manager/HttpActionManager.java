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

/**
 * Sends HTTP requests for nearby bases, base details, base actions and land lists
 * through the HTTP module, and routes their results back as business events.
 */
public class HttpActionManager {
    /**
     * This is the module whose getDependenceHttpMoudleName chooses the HTTP module for every
     * request. It is set once in the constructor.
     */
    private BusinessModule businessModule;
    public HttpActionManager(BusinessModule businessModule){
        this.businessModule = businessModule;
    }

    /**
     * 获取附近base
     */
    public void getNearByBaseList(Bundle bundle) {

        // Precondition: without "location", no request is made and error 3 is sent at once. A null
        // bundle throws before any event is sent.
        if(!bundle.containsKey("location")){
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",3);
            return;
        }
        // Builds the callback the HTTP module invokes when the request ends. Every outcome is
        // reported only as an event, so listeners must handle the success event and error codes 3
        // to 6 alike.
        CallbackHandler<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> call, Response<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> response)
            {

                // In Retrofit, body() is null for a non-2xx reply, and the server text is then in
                // errorBody(). So this branch means the HTTP call succeeded, and the code checked
                // next comes from the JSON payload.
                if(response.body() != null)
                {
                    // The application code is checked apart from the HTTP status. Any code other
                    // than 200 goes out as error 4 with the text "code:msg", for example
                    // "401:token expired".
                    if(response.body().getCode() == 200)
                    {
                        if(response.body().getData() != null)
                        {
                            // This new Bundle hides the method parameter. The event gets a fresh
                            // bundle with only "data", not the request bundle with its callback.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS",bundle);
                        }else{
                            // A 200 with null data is still a success here. Listeners always get a
                            // list under "data", empty when the server sent none.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",new ArrayList<BaseLocations.BaseLocationItem>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS",bundle);
                        }
                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    // errorBody().string() can throw if the body is null or unreadable. It also
                    // consumes the stream, so it can be read only once.
                    try{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        // Fallback: error 5 is still sent, but with no message, so listeners must
                        // accept a missing text.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> call, Throwable throwable) {
                // Error 6 means a transport failure such as no network or a timeout. The message
                // may be null, because getMessage() can return null.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_NEARBY_ERR",6,throwable.getMessage());
            }
        };
        // The request bundle itself carries the callback under "callbackHandler", so the caller's
        // bundle is changed. Any earlier value under that key is overwritten. putSerializable
        // compiles here only because CallbackHandler is Serializable.
        bundle.putSerializable("callbackHandler",callbackHandler);
        // The action name picks the endpoint and getDependenceHttpMoudleName picks the module that
        // runs it. Results arrive later through the callback, not as a return value.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_NEARBY_BASE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * 获取base详情
     */
    public void getBaseDetail(Bundle bundle)
    {
        // Both "iccid" and "userid" are needed. If either is missing, error 3 is sent and the HTTP
        // module is never called.
        if(!bundle.containsKey("iccid") || !bundle.containsKey("userid"))
        {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",3);
            return;
        }

        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200){
                        YmodeLog.e("http getBaseDetail success");
                        // Unlike the list calls, a detail with null data is a failure. It is
                        // reported as error 5 with no message, the same code used when the body is
                        // missing.
                        if(response.body().getData() != null)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            // This logs the full detail object through two loggers. Its toString
                            // may be long and may carry identifiers.
                            Log.i("devtag","baseinfo="+response.body().getData().toString());
                            Timber.d("baseinfo="+response.body().getData().toString());

                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS",bundle);
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",5);
                        }
                    }else{
                        YmodeLog.e("http  != 200");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    YmodeLog.e("http  error");
                    try{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<BaseDetailInfo>> call, Throwable throwable) {
                YmodeLog.e("http onFailure");
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_DETAIL_ERR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_DETAIL_INFO",businessModule.getDependenceHttpMoudleName(),bundle);
    }
    /**
     * 切换Base的千寻服务状态
     */
    public void changeQianxunService(Bundle bundle)
    {
        // No keys are checked here. Whatever the caller put in the bundle goes to the HTTP module
        // unchanged, and missing fields surface only as error 4, 5 or 6.
        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {

                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        // Both branches send the same success event with no payload. The returned
                        // BaseDetailInfo is dropped, so listeners must fetch the detail again to
                        // see the new state.
                        if(response.body().getData() != null)
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS");
                        }
                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<BaseDetailInfo>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR",6,throwable.getMessage());
            }
        };
        bundle.putSerializable("callbackHandler",callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CHANGE_QIANXUN_STATE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Links a case to a base. Like the other action calls it checks no input and returns no data.
     * Success is a bare event, and failures use codes 4, 5 and 6.
     */
    public void caseLinkToBase(Bundle bundle) {

        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        if(response.body().getData() != null)
                        {
                            // The data check does not change the outcome. A 200 always means
                            // success.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS");
                        }
                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CASE_LINKTO_BASE",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Changes the base type. The caller's bundle must already hold everything the endpoint needs,
     * because nothing is checked before sending.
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
                        if(response.body().getData() != null)
                        {
                            // Null data and non-null data give the same success event, and no data
                            // is passed on.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS");
                        }
                    }else{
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_TYPE_CHANGE",businessModule.getDependenceHttpMoudleName(),bundle);
    }
    /**
     * Sets the base reference point. Failures carry the same codes as the other calls: 4 with
     * "code:msg", 5 with the error body or nothing, and 6 with the throwable message.
     */
    public void baseReferanceLocationSet(Bundle bundle) {
        CallbackHandler<JsonBean<BaseDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<BaseDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<BaseDetailInfo>> call, Response<JsonBean<BaseDetailInfo>> response) {

                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        if(response.body().getData() != null)
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS");
                        }else{
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS");
                        }
                    }else{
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_BASE_REFERANCE_POINTSET",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * Fetches the user's own land list. No input key is required here, unlike getNearByBaseList.
     */
    public void measureGetMyLandList(Bundle bundle) {
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Response<JsonBean<ArrayList<Lands.LandItem>>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        // A null list becomes an empty list, so success listeners can read "data"
                        // without a null check.
                        if(response.body().getData() !=null)
                        {
                            // This is a new bundle named res. Only "data" goes into the event,
                            // never the request bundle.
                            Bundle res = new Bundle();
                            res.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS",res);
                        }else{
                            Bundle res = new Bundle();
                            res.putSerializable("data",new ArrayList<Lands.LandItem>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS",res);
                        }
                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR",4,response.body().getCode()+":"+response.body().getMsg());
                    }
                }else{
                    try{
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_LANDLIST",businessModule.getDependenceHttpMoudleName(),bundle);
    }

    /**
     * This is the same flow as measureGetMyLandList, sent to the team endpoint with TEAM events. A
     * change to one usually needs the same change in the other.
     */
    public void measureGetTeamLandList(Bundle bundle) {
        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Lands.LandItem>>> call, Response<JsonBean<ArrayList<Lands.LandItem>>> response) {
                if(response.body() != null)
                {
                    if(response.body().getCode() == 200)
                    {
                        // As for the user's own list, a missing list is reported as success with
                        // an empty list.
                        if(response.body().getData() !=null)
                        {
                            Bundle res = new Bundle();
                            res.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS",res);
                        }else{
                            Bundle res = new Bundle();
                            res.putSerializable("data",new ArrayList<Lands.LandItem>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS",res);
                        }
                    }else{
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TEAM_LANDLIST",businessModule.getDependenceHttpMoudleName(),bundle);
    }
}
