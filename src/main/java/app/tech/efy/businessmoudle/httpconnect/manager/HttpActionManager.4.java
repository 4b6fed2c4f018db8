package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/*
 * Starts HTTP actions, wraps each server response in a callback,
 * and posts success or error events back through BusinessUpdata.
 */
public class HttpActionManager {

    /**
     * Must hold a module before any action method runs, since every method reads it to pick the
     * HTTP module that carries out the action.
     */
    private BusinessModule businessModule;

    /**
     * Starts the complete-sortie request. Exactly one success or error event follows for each
     * call.
     */
    public void CompleteSortie(Bundle bundle) {

        // The anonymous handler keeps a reference to this manager. It is stored with
        // putSerializable, so its type has to be Serializable for this to compile.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                // The "code" checked below is the server's field in the JSON envelope, not the
                // HTTP status. A body only exists when Retrofit parsed a response; otherwise the
                // error path below runs.
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        // Both branches send the same success event. A null data field still
                        // counts as success and arrives as a null "data" entry, so listeners must
                        // allow for that.
                        if(response.body().getData() != null) {
                            // This local bundle shadows the method parameter. The outgoing request
                            // bundle is never reused for events.
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS",bundle);
                        }
                    }else {
                        // Errno 4 means the server answered but its code was not 200. The text is
                        // code and message joined by a colon, so code 401 with message "denied"
                        // gives "401:denied".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    // Errno 5 means there was no parsed body. The raw error body is read as text,
                    // which can be done only once per response.
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",5,response.errorBody().string());
                    }catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",5);
                    }
                }
            }

            // Errno 6 means the request never produced a response, for example a network or parse
            // failure. getMessage() may be null, so the text can be absent.
            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR",6,throwable.getMessage());
            }
        };


        // The handler rides in the caller's own bundle under "callbackHandler", so it has to be
        // put before excuteAction hands the bundle on. The caller's bundle is changed in place and
        // keeps the handler afterwards.
        bundle.putSerializable("callbackHandler",callbackHandler);

        // Which module handles the call is decided at run time by name, not by a direct reference.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_COMPLETE_SORTIE",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Starts the request for the user's nearby lands. A successful reply carries the list as a
     * Serializable ArrayList under "data".
     */
    public void GetMyLandListNearBy(Bundle bundle) {

        CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Lands.LandItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Lands.LandItem>>> call, final Response<JsonBean<ArrayList<Lands.LandItem>>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The list goes in as a whole ArrayList, which is Serializable; a null
                            // list is stored as null.
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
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

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MYLAND_LIST_NEARBY",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Same flow as GetMyLandListNearBy, using the team-land method and events.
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
                            bundle.putSerializable("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS",bundle);
                        }
                    }else {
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

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TEAMLAND_LIST_NEARBY",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Starts the sortie-task request. It is sent through the UPLOAD_WP method, and its events use
     * the UPLOAD_WP names.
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
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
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

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_UPLOAD_WP",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Uploads sortie info. It uses the SAVE_SORTIES method and the UPLOAD_SORTIES events.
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
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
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

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_SAVE_SORTIES",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Unlike the other actions, every event here carries the "iccid" from the request. Error
     * details travel in a bundle under "errno" and "msg" rather than as separate arguments.
     */
    public void OfflinePushData(Bundle bundle) {

        // The iccid is read before the call and captured by the handler. Replies can then be
        // matched to their device even though the request bundle is not kept. A missing key gives
        // null.
        final String iccid = bundle.getString("iccid");

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            bundle.putString("iccid",iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            bundle.putString("iccid",iccid);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS",bundle);
                        }
                    }else {
                        // Errno 4 has the same meaning and "code:msg" text as elsewhere, only
                        // packed into the bundle.
                        Bundle bundle = new Bundle();
                        bundle.putInt("errno",4);
                        bundle.putString("msg",response.body().getCode() + ":" + response.body().getMsg());
                        bundle.putString("iccid",iccid);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
                    }
                }else {
                    // The bundle is filled inside the try, so a failed read of the error body
                    // falls through to the catch. The catch sends errno 5 without "msg".
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("errno",5);
                        bundle.putString("msg",response.errorBody().string());
                        bundle.putString("iccid",iccid);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
                    }catch (Exception e) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("errno",5);
                        bundle.putString("iccid",iccid);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
                    }
                }
            }

            // The transport failure is reported as errno 6 with only the iccid. The exception
            // message is not passed on here.
            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                Bundle bundle = new Bundle();
                bundle.putInt("errno",6);
                bundle.putString("iccid",iccid);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR",bundle);
            }
        };


        bundle.putSerializable("callbackHandler",callbackHandler);

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_SAVE_SORTIES_RATE",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Sends the AFN current-enk message request. Its events use the MSG_AFN_CURRENT_ENK names.
     */
    public void Command_msg_afn_current_en(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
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

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AFN_CURRENT_ENK",businessModule.getDependenceHttpMoudleName(),bundle);

    }

    /**
     * Sends the airframe parameter request. Its results arrive on the MSG_AIR_FRAME_PAR_REQ
     * events.
     */
    public void Command_msg_airframe_par_req(Bundle bundle) {

        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, final Response<JsonBean<String>> response) {
                if(response.body() != null) {
                    if(response.body().getCode() == 200) {
                        if(response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS",bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS",bundle);
                        }
                    }else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR",4,response.body().getCode() + ":" + response.body().getMsg());
                    }
                }else {
                    try {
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

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_REQ",businessModule.getDependenceHttpMoudleName(),bundle);

    }

}
