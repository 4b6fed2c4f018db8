package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.myteam.data.User;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.team.Teams;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;
import app.tech.efy.httpmoduleutils.module.user.RecordTeamsData;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Turns business requests into calls on the HTTP module and turns the replies into inner events.
 * Each method builds a typed CallbackHandler, attaches it to the request bundle and dispatches the
 * action. Error events carry a numeric second argument. 4 means a parsed body with a code other
 * than 200. 5 means a reply with no parsed body. 6 means the call failed outright.
 */
public class HttpActionManager {
    private BusinessModule businessModule;


    //Kmanager获取静态的信息
    public void measureGetLandStaticInfo(Bundle data){
        // Reply handling for the land detail request. Success events carry the LandDetailInfo as a
        // Serializable under "data".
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
                            // A 200 reply without data still counts as success, so listeners of
                            // this event must accept a null "data" entry.
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS",bundle);
                        }
                    }else {
                        // The message joins the server code and message with a colon. For example,
                        // code 401 with msg "denied" gives "401:denied".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    // The error body is attached when it can be read. If errorBody() is null or
                    // reading it throws, the event is sent with code 5 and no message.
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                // Only this request tells a cancelled call apart. A cancelled call raises the
                // cancel event with no code, and every other failure sends code 6 with the
                // throwable's message. The other methods in this class report a cancelled call as
                // an ordinary code-6 error.
                if(!call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR",6,t.getMessage());
                }else {

                    BusinessUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_LANDDETAIL");

                }

            }
        };
        // The callback must be put into the bundle before excuteAction, because it travels inside
        // the bundle under "callbackHandler". The caller's own bundle is modified and handed on as
        // is, not a copy.
        data.putSerializable("callbackHandler",callback);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_LANDDETAIL",businessModule.getDependenceHttpMoudleName(),data);
    }

    /**
     * No callback is attached here, and the caller's bundle is forwarded unchanged. A land-detail
     * call that ends up cancelled is reported by the cancel branch in measureGetLandStaticInfo's
     * onFailure.
     */
    public void cancleMeasureGetLandStaticInfo(Bundle data){
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CNACLE_GET_LANDDETAIL",businessModule.getDependenceHttpMoudleName(),data);
    }

    //Kmanager添加边界
    public void measureAddLandInfo(Bundle data){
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
                            // A 200 reply without data still counts as success here too, with a
                            // null "data" entry.
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR",6,t.getMessage());
            }
        };
        data.putSerializable("callbackHandler",callback);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_ADD_LAND",businessModule.getDependenceHttpMoudleName(),data);
    }

    //Kmanager删除边界
    public void measureRemoveLandInfo(Bundle data){
        // Removal replies carry a plain string, so "data" is put with putString rather than
        // putSerializable.
        CallbackHandler<JsonBean<String>> callback = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            Bundle bundle= new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS",bundle);

                        }else {
                            Bundle bundle= new Bundle();
                            // An empty string stands in for missing data, so success listeners
                            // always get a non-null string.
                            bundle.putString("data","");
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    // Same code-5 fallback. An unreadable or absent error body still produces the
                    // error event, without a message.
                    try {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_REMOVE_LAND",businessModule.getDependenceHttpMoudleName(),data);
    }


    //获取用户的团队列表
    public void measureGetUserTeamList(Bundle data){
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
                            // Missing data becomes an empty list, so listeners can iterate without
                            // a null check. An empty team list and a missing one look the same to
                            // them.
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",new ArrayList<Teams>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS",bundle);
                        }
                    }else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_TEAM",businessModule.getDependenceHttpMoudleName(),data);
    }

    //获取用户满足要求的的uav列表
    public void measureGetUserUavList(Bundle data){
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
                            // Missing data becomes an empty list, so "no matching uav" and "no
                            // data field" arrive as the same success event.
                            bundle.putSerializable("data",new ArrayList<>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS",bundle);
                        }
                    }else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_USER_UAV",businessModule.getDependenceHttpMoudleName(),data);
    }



    //用户登录校验
    public void UserLoginVerification(Bundle data){
        // Login reply handling. Only a 200 reply with data updates the shared user and base state.
        // Every other outcome leaves them untouched and raises the login error event.
        CallbackHandler<JsonBean<LoginData>> callback = new CallbackHandler<JsonBean<LoginData>>() {
            @Override
            public void onResponse(Call<JsonBean<LoginData>> call, Response<JsonBean<LoginData>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            Log.i("33241","success");

                            // The shared User is filled in before the success event goes out, so
                            // listeners reading it through the module manager already see the new
                            // login values. Sending the event before these setters would hand
                            // listeners the previous user data.
                            User user=businessModule.getModuleManager().getUserInTeam().getUser();
                            LoginData log=response.body().getData();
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
                            // The last linked base radio id is stored only on this successful
                            // path. Any failed login keeps the radio id that was set before.
                            businessModule.getModuleManager().getBaseMap().getBaseSnItem().setRadioId(log.getLastLinkBaseRadioId());

                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS",bundle);


                        }else {
                            // Here a 200 reply without data counts as a failed login. It goes out
                            // as the error event with an empty list as data and no numeric code,
                            // unlike the list requests, which treat the same case as success.
                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",new ArrayList<>());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
                        // the error body can be read only once
                        String errorMsg=response.errorBody().string();
                        Log.i("33241","else="+errorMsg);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",5,errorMsg);
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<LoginData>> call, Throwable t) {
                // Transport failures are logged and then reported as code 6. The message may be
                // null when the throwable has none.
                Log.i("33241","error="+t.getMessage());
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR",6,t.getMessage());

            }
        };
        data.putSerializable("callbackHandler",callback);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_LOGIN",businessModule.getDependenceHttpMoudleName(),data);
    }



    /**
     * 更改用户选择的团队（保存当前用户选择的团队）
     */
    public void LoginRecordTeams(Bundle data){
        CallbackHandler<JsonBean<RecordTeamsData>> callback = new CallbackHandler<JsonBean<RecordTeamsData>>() {
            @Override
            public void onResponse(Call<JsonBean<RecordTeamsData>> call, Response<JsonBean<RecordTeamsData>> response) {
                if (response.body()!=null){
                    if (response.body().getCode()==200){
                        if (response.body().getData()!=null){
                            User user=businessModule.getModuleManager().getUserInTeam().getUser();

                            // The selected team is taken from the request bundle this callback
                            // closed over, not from the response. LoginRecordTeams therefore
                            // expects a PreservationTeamsData under "preservationTeamsData" in the
                            // bundle it was given, and the user's selection changes only after the
                            // server answers 200 with data.
                            PreservationTeamsData preservationTeamsData= (PreservationTeamsData) data.getSerializable("preservationTeamsData");

                            user.setSelectTeamId(preservationTeamsData.getTeamId());
                            user.setSelectTeamName(preservationTeamsData.getTeamName());

                            Bundle bundle= new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS",bundle);



                        }else {
                            // A 200 reply without data is reported as an error carrying the server
                            // message and a null data entry. The user's selected team stays as it
                            // was.
                            Bundle bundle= new Bundle();
                            bundle.putString("msg",response.body().getMsg());
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR",4,response.body().getCode()+":"+response.body().getMsg());
                    }

                }else {

                    try {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_RECORD_TEAMS",businessModule.getDependenceHttpMoudleName(),data);
    }

}
