package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Command handlers that forward HTTP message requests to the HTTP module and turn the
 * responses into business events.
 */
public class HttpActionManager {

    /**
     * Every command reads the target HTTP module name from this field when it sends, so it must be
     * non-null before any Command_ method runs.
     */
    private BusinessModule businessModule;

    /**
     * Sends METHOD_ON_MSG_GCS_EXT_REQ to the HTTP module. The result comes back only as a
     * GCS_EXT_REQ SUCCESS or ERR event, never as a return value. Each call builds a fresh
     * callback, so overlapping calls share no state.
     */
    public void Command_msg_gcs_extr_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            // Each path through this method sends exactly one event. This callback and onFailure
            // together cover every outcome of one request.
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                // body() returns the same parsed object on each call, so the repeated calls below
                // all see one envelope.
                if(response.body() != null){
                    // The 200 checked here is the code inside the JSON envelope, not the HTTP
                    // status. Any other value becomes an ERR event with code 4, even when the HTTP
                    // reply itself was 2xx. For example, code 401 with msg "denied" is sent as
                    // "401:denied".
                    if(response.body().getCode() == 200){
                        // Both branches send the same SUCCESS event. A null data is stored as a
                        // null string under "data", so listeners must cope with a missing value.
                        if(response.body().getData() != null){
                            //向业务层更新http数据
                            Bundle data = new Bundle();
                            data.putString("data",response.body().getData());
                            // Receivers read the payload under the exact key "data". The event
                            // name must match the listener's string character for character.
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
                    // If errorBody() is null or reading it throws, the catch still sends code 5,
                    // just without a message. The caller therefore always gets exactly one ERR
                    // event on this path.
                    try {
                        // Retrofit leaves body() null when the HTTP status is not 2xx, so the raw
                        // error body text goes out with code 5. string() drains the stream, so it
                        // can be read only once.
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR",5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                // Transport failures, such as no connection or a reply that cannot be converted,
                // arrive here instead of onResponse and are reported with code 6. getMessage() may
                // be null.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        // The callback has to be in the bundle before the action is dispatched. putSerializable
        // replaces any existing "callbackHandler" entry and changes the caller's own bundle. The
        // target module name is read from businessModule at call time.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GCS_EXT_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_EXT_RSE_ND and answers with the EXT_RSE_ND SUCCESS or ERR event. The
     * response handling and error codes 4, 5 and 6 follow the same rules as
     * Command_msg_gcs_extr_req. The method and event strings spell EXT_RSE_ND as written, and
     * receivers match on the full string.
     */
    public void Command_msg_extr_send(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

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
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR",5,response.errorBody().string());
                    }catch (Exception e){
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR",5);
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable t) {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR",6,t.getMessage());
            }
        };

        //向http层发送消息
        //拼接数据到Bundle
        actionBundle.putSerializable("callbackHandler",callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_EXT_RSE_ND",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_GCS_MID_REQ and reports through the GCS_MID_REQ SUCCESS or ERR event.
     * The response handling matches Command_msg_gcs_extr_req, so a change to one branch usually
     * needs the same change in every command here.
     */
    public void Command_msg_gcs_mid_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if(response.body() != null){
                    if(response.body().getCode() == 200){
                        // As in the first command, a null data still produces the SUCCESS event,
                        // with a null string under "data".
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
                        // A non-2xx HTTP status leaves body() null here too, and the error text is
                        // sent with code 5. If reading it fails, the catch sends code 5 without a
                        // message.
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GCS_MID_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_MID_SEND and reports through the MID_SEND SUCCESS or ERR event. The
     * response handling and error codes are the same as in the other commands.
     */
    public void Command_msg_mid_send(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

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
                        // The error body can be read only once. If it is null or reading throws,
                        // the catch still sends one code 5 event.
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MID_SEND",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_GAIN_PAR_REQ and reports through the GAIN_PAR_REQ SUCCESS or ERR event.
     * The response handling and error codes are the same as in the other commands.
     */
    public void Command_msg_gain_par_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_GAIN_PAR_UP and reports through the GAIN_PAR_UP SUCCESS or ERR event.
     * The response handling and error codes are the same as in the other commands.
     */
    public void Command_msg_gain_par_up(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_UP",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_ENG_PAR_REQ and reports through the ENG_PAR_REQ SUCCESS or ERR event.
     * The response handling and error codes are the same as in the other commands.
     */
    public void Command_msg_eng_par_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK and reports through the ENG_PAR_GET_EXT_ACK SUCCESS
     * or ERR event. The response handling and error codes are the same as in the other commands.
     */
    public void Command_msg_eng_par_get_ext_ack(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

    /**
     * Sends METHOD_ON_MSG_SER_PAR_REQ and reports through the SER_PAR_REQ SUCCESS or ERR event.
     * The response handling and error codes are the same as in the other commands.
     */
    public void Command_msg_ser_par_req(Bundle actionBundle) {

        //处理http数据回掉
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {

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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ",businessModule.getDependenceHttpMoudleName(),actionBundle);
    }

}
