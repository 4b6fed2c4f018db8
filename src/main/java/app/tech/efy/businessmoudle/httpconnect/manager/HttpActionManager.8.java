package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;
import app.tech.efy.httpmoduleutils.module.task.FlightRecord;
import app.tech.efy.httpmoduleutils.module.uav.UavAndBaseInfo;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Request methods that send HTTP actions through the business layer and wire
 * each response or failure to success and error events.
 */
public class HttpActionManager {

    /**
     * Supplies the name of the HTTP module that every request method below sends its action to.
     */
    private BusinessModule businessModule;

    /**
     * 更新禁飞区
     */
    public void flightControlPannel(Bundle params) {

        // Sends the flight control panel action. The result arrives as
        // EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS with a LandDetailInfo under "data", or as
        // the matching ERR event with code 4, 5 or 6.
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                // Outcomes are SUCCESS for a parsed body with code 200, ERR 4 for a parsed body
                // with another code, and ERR 5 when there is no parsed body. Failures before any
                // response arrive as ERR 6 in onFailure.
                if (response.body() != null) {
                    // 200 is the code field inside the JsonBean payload, not the HTTP status. A
                    // 2xx reply whose payload carries any other code is reported as an error.
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", response.body().getData());
                            // The key "data" is shared by every SUCCESS event here. Listeners tell
                            // replies apart only by the event name, not by the Bundle contents.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", bundle);
                        } else {
                            // A payload code of 200 with no data still counts as success.
                            // Listeners read "data" and must accept null.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS", bundle);
                        }
                    } else {
                        // Code 4 carries "code:msg" built from the payload. For example, code 401
                        // with msg "token expired" gives "401:token expired", and a null msg
                        // prints as "null".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    // With no parsed body (an HTTP status outside 2xx, or an empty reply), the raw
                    // error body text is forwarded under code 5. errorBody() may be null and
                    // string() may throw IOException; either case falls into the catch below.
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        // This sends the same code 5 but with no message argument. ERR listeners
                        // must handle a missing text as well as a present one.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<LandDetailInfo>> call, Throwable t) {
                if (call.isCanceled()) {
                    // Code 6 means no response was read. getMessage() may return null, and that
                    // null is passed on unchanged.
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 6, t.getMessage());
                }
            }
        };
        // The handler travels inside the caller's Bundle, so it has to be added before the action
        // is dispatched. The Bundle is changed in place, and any earlier "callbackHandler" entry
        // is replaced.
        params.putSerializable("callbackHandler", callbackHandler);
        // The action goes to the module named by getDependenceHttpMoudleName(). This action string
        // must match exactly what that module registers, just as each event string must match what
        // its listeners subscribe to.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_FLIGHT_CONTROL_PANNEL", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 获取基站以及无人机实时位置
     */
    public void GetUavAndBaseInfo(Bundle params) {

        // Requests base station and aircraft positions. On success an UavAndBaseInfo is put under
        // "data" of EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS; otherwise the matching ERR
        // event carries code 4, 5 or 6.
        CallbackHandler<JsonBean<UavAndBaseInfo>> callbackHandler = new CallbackHandler<JsonBean<UavAndBaseInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<UavAndBaseInfo>> call, Response<JsonBean<UavAndBaseInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", response.body().getData());
                            // The payload is stored as Serializable, so UavAndBaseInfo has to
                            // implement Serializable for putSerializable to accept it.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS", bundle);
                        }
                    } else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
                        // errorBody().string() reads the whole error body into memory and consumes
                        // it. The body cannot be read again after this call.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<UavAndBaseInfo>> call, Throwable t) {
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_UAV_AND_BASE_INFO", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 更新我的位置信息
     */
    public void GetUserAndBaseLocation(Bundle params) {

        // Sends METHOD_ON_UPDATE_MY_POSITION, and the reply is parsed as LandDetailInfo. Events
        // use the UPDATE_MY_POSITION names, not the method name, so listeners must subscribe to
        // EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS and _ERR.
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS", bundle);
                        }
                    } else {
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
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR", 6, t.getMessage());
                }
            }
        };
        // Placing the handler under "callbackHandler" is how the HTTP module finds where to
        // deliver the reply. Renaming the key on either side breaks every request here.
        params.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 获取飞行记录
     */
    public void GetFlightRecord(Bundle params) {

        // Fetches flight records, with events named GET_MY_FLIGHT_PLANE. "data" holds the whole
        // ArrayList of FlightRecord. An empty list is passed on as success unchanged, while a
        // missing list arrives as null.
        CallbackHandler<JsonBean<ArrayList<FlightRecord>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<FlightRecord>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<FlightRecord>>> call, Response<JsonBean<ArrayList<FlightRecord>>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            // The list is stored with putSerializable, so it must stay an
                            // ArrayList (which is Serializable) rather than a general List.
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS", bundle);
                        }
                    } else {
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
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_FLIGHT_PLANE", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 提出意见
     */
    public void AddSuggest(Bundle params) {

        // Submits a suggestion through METHOD_ON_UPDATE_MY_SUGGESTION, and the reply is parsed as
        // LandDetailInfo. Success and error go out as the UPDATE_MY_SUGGESTION events, and a reply
        // without data is still reported as success.
        CallbackHandler<JsonBean<LandDetailInfo>> callbackHandler = new CallbackHandler<JsonBean<LandDetailInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<LandDetailInfo>> call, Response<JsonBean<LandDetailInfo>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS", bundle);
                        }
                    } else {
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
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 获取千寻账号状态
     */
    public void GetQianxunServiceInfo(Bundle params) {

        // Reads the QianxunService status. The result goes out as
        // EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS with the QianxunService under "data",
        // or as the matching ERR event.
        CallbackHandler<JsonBean<QianxunService>> callbackHandler = new CallbackHandler<JsonBean<QianxunService>>() {
            @Override
            public void onResponse(Call<JsonBean<QianxunService>> call, Response<JsonBean<QianxunService>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS", bundle);
                        }
                    } else {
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
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_INFO_GET", businessModule.getDependenceHttpMoudleName(), params);
    }


    /**
     * 激活千寻账号
     */
    public void ActiveQianxunService(Bundle params) {

        // Activates the QianxunService through METHOD_ON_QIANXUN_ACTIVE. The reply has the same
        // QianxunService shape as the status query but goes out on the ACTIVE_QIANXUN_SERVICE
        // events, so the two results never mix.
        CallbackHandler<JsonBean<QianxunService>> callbackHandler = new CallbackHandler<JsonBean<QianxunService>>() {
            @Override
            public void onResponse(Call<JsonBean<QianxunService>> call, Response<JsonBean<QianxunService>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS", bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", null);
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS", bundle);
                        }
                    } else {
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
                if (call.isCanceled()) {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR", 6, t.getMessage());
                } else {
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR", 6, t.getMessage());
                }
            }
        };
        params.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_QIANXUN_ACTIVE", businessModule.getDependenceHttpMoudleName(), params);
    }


}
