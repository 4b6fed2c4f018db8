package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfo;
import app.tech.efy.httpmoduleutils.module.task.TaskDetail;
import app.tech.efy.httpmoduleutils.module.task.TaskParameter;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Task-related request methods: each one builds a callback, stores it in the
 * bundle and forwards the call to the HTTP module through the business layer.
 */
public class HttpActionManager {

    private BusinessModule businessModule;

    // http to get the task parameter
    public void GetTaskParameter(Bundle paras){

        // Each request has exactly one of these callbacks, created fresh per call. It maps every
        // outcome to one SUCCESS or ERR event for the task parameter, so listeners never see a
        // Retrofit object.
        CallbackHandler<JsonBean<TaskParameter>> callbackHandler = new CallbackHandler<JsonBean<TaskParameter>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskParameter>> call, Response<JsonBean<TaskParameter>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        // A 200 reply without data goes to the ERR event, with a bundle whose
                        // "data" is null. Listeners cannot tell it apart from other ERR events by
                        // tag alone, because this path sends no tag.
                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , res);

                        }




                    }else{
                        // A parsed body with a code other than 200 is tagged 4, with the text
                        // "code:msg". For example, code 403 with msg "denied" gives "403:denied".
                        // A null msg yields "403:null" through string concatenation.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    // A null body means Retrofit could not give a parsed body, as with an HTTP
                    // error status. This is tagged 5 along with the raw error body text. string()
                    // consumes the error body, so it can be read only once.
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskParameter>> call, Throwable throwable) {

                // Transport-level failures are tagged 6. getMessage() may be null, and it is
                // passed on unchanged.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR"  ,6 ,  throwable.getMessage());
            }
        };

        // The callback travels to the HTTP module only inside the bundle under the key
        // "callbackHandler", so it has to be stored before excuteAction runs. The caller's bundle
        // is changed in place, and reusing it for another request overwrites this entry.
        paras.putSerializable("callbackHandler" , callbackHandler);
        // Which module runs the action is read from businessModule on every call, so that field
        // must be set before any request method is used.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_PARAMETER" , businessModule.getDependenceHttpMoudleName() , paras);

    }


    // http to get the task list
    public void GetTaskList(Bundle paras) {

        // The callback for the task list: the payload is an ArrayList of Task.TaskItem, stored
        // whole under "data".
        CallbackHandler<JsonBean<ArrayList<Task.TaskItem>>> callbackHandler = new CallbackHandler<JsonBean<ArrayList<Task.TaskItem>>>() {
            @Override
            public void onResponse(Call<JsonBean<ArrayList<Task.TaskItem>>> call, Response<JsonBean<ArrayList<Task.TaskItem>>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        // Unlike the parameter and detail requests, a 200 reply with null data
                        // still sends SUCCESS. Listeners must accept a null "data" here, not only
                        // an empty list.
                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" ,  response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS"  , res);

                        }




                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_LIST" , businessModule.getDependenceHttpMoudleName() , paras);




    }





    // http to get the task detail
    public void GetTaskDetail(Bundle paras) {

        // The callback for the task detail. Unlike most requests here, onFailure separates
        // cancellation from real failures.
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler = new CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Response<JsonBean<TaskDetail.TaskDetailItem>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        // As with the task parameter, a 200 reply without data sends the ERR
                        // event, carrying a null "data".
                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , res);

                        }




                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Throwable throwable) {


                // A call cancelled through cancleGetTaskDetail also ends up in onFailure. Checking
                // isCanceled first makes it send only the cancel event, with no payload, and never
                // the ERR event tagged 6.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_DETAIL");
                }else{

                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR"  ,6 ,  throwable.getMessage());
                }

            }
        };

        paras.putSerializable("callbackHandler" , callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_DETAIL" , businessModule.getDependenceHttpMoudleName() , paras);



    }




    /**
     * Only reaches the HTTP module; nothing is sent from here. Whether a cancel took effect shows
     * up in GetTaskDetail's onFailure as the cancel event.
     */
    public void cancleGetTaskDetail(Bundle paras) {

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CANCLE_GET_TASK_DETAIL" , businessModule.getDependenceHttpMoudleName() , paras);
    }




    // create a task
    public void CreateTask(Bundle paras){

        // Create and update share the TaskDetail.TaskDetailItem reply type, but they send
        // different SUCCESS and ERR event names.
        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler = new CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Response<JsonBean<TaskDetail.TaskDetailItem>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        // A 200 reply with null data still counts as a successful create, so
                        // SUCCESS listeners may get a null "data".
                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS"  , res);

                        }




                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Throwable throwable) {

                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR" , 6 , throwable.getMessage());


            }
        };


        paras.putSerializable("callbackHandler" , callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CREATE_TASK" , businessModule.getDependenceHttpMoudleName() , paras);
    }




    // updata the task
    public void UpdataTask(Bundle paras){

        CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>> callbackHandler = new CallbackHandler<JsonBean<TaskDetail.TaskDetailItem>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskDetail.TaskDetailItem>> call, Response<JsonBean<TaskDetail.TaskDetailItem>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        // A 200 reply with null data still sends SUCCESS, so listeners may get a
                        // null "data".
                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS"  , res);

                        }




                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_TASK" , businessModule.getDependenceHttpMoudleName() , paras);
    }




    // delete the task
    public void DeleteTask(Bundle paras) {

        // The delete reply carries a plain String as its data rather than a serializable object.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        // A 200 reply with null data still sends SUCCESS with a null "data"
                        // string.
                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            // The payload here is a String, so it goes in with putString rather
                            // than putSerializable, and listeners must read it with getString.
                            res.putString("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putString("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS"  , res);

                        }




                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_REMOVE_TASK" , businessModule.getDependenceHttpMoudleName() , paras);


    }




    // get the task current  info
    public void GetTaskCurrentInfo(Bundle paras) {

        // The callback for the current task info. It is the second request here that can be
        // cancelled, through cancleGetTaskCurrentInfo.
        CallbackHandler<JsonBean<TaskCurrentInfo>> callbackHandler = new CallbackHandler<JsonBean<TaskCurrentInfo>>() {
            @Override
            public void onResponse(Call<JsonBean<TaskCurrentInfo>> call, Response<JsonBean<TaskCurrentInfo>> response) {

                if(response.body()!=null){

                    if(response.body().getCode() == 200){

                        // A 200 reply with null data still sends SUCCESS, so listeners may get a
                        // null "data".
                        if(response.body().getData()!=null){

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS"  , res);


                        }else{

                            Bundle res = new Bundle();
                            res.putSerializable("data" , response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS"  , res);

                        }




                    }else{
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  , 4 , response.body().getCode()+":"+response.body().getMsg());
                    }

                }else{
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  , 5 , response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  , 5);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonBean<TaskCurrentInfo>> call, Throwable throwable) {

                // Same split as in GetTaskDetail: a cancelled call sends only the cancel event,
                // and any other failure sends ERR tagged 6.
                if(call.isCanceled()){
                    BusinessUpdata.sendEvent("app.tech.efy.httpinterfaceutils.V1.0.1.event.EVENT_ON_CNACLE_GET_TASK_CURRENT_INFO");
                }else{
                    BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR"  ,6 ,  throwable.getMessage());
                }
            }
        };

        paras.putSerializable("callbackHandler" , callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_GET_CURRENT_TASK_INFO" , businessModule.getDependenceHttpMoudleName() , paras);



    }

    /**
     * Only reaches the HTTP module; the outcome shows up in GetTaskCurrentInfo's onFailure as the
     * cancel event.
     */
    public void cancleGetTaskCurrentInfo(Bundle paras) {

        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_CANCLE_GET_CURRENT_TASK_INFO" , businessModule.getDependenceHttpMoudleName() , paras);
    }




}
