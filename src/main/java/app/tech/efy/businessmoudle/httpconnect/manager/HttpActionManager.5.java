package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.Response;

// Command handlers that send HTTP requests through the business layer and report
// success or error results back as events.
public class HttpActionManager {
	/**
	 * Must be non-null before any Command_ method runs, because each one reads the HTTP module
	 * name from it when dispatching.
	 */
	private BusinessModule businessModule;

    /**
     * Sends the pump test parameter request. Every Command_ method below follows the same pattern:
     * build a callback, attach it to the caller's bundle, then dispatch. Only the method and event
     * names differ. Outcomes are reported as either a success event with a "data" string, or an
     * error event with a numeric kind (4, 5 or 6) and optional text.
     */
    public void Command_msg_pump_test_par_req(Bundle bundle) {
        // The callback runs after this method has returned. It reports only through events and
        // returns nothing to the caller.
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                // With Retrofit, body() is non-null only for a successful HTTP status. A null body
                // means the server answered with an error status, handled below as kind 5.
                if (response.body() != null) {
                    // This 200 is the code inside the JSON envelope, not the HTTP status. An HTTP
                    // 200 carrying code 500 still goes to the kind 4 error.
                    if (response.body().getCode() == 200) {
                        // Both branches send the same success event. A null data value still
                        // counts as success and arrives as a null "data" entry.
                        if (response.body().getData() != null) {
                                // A fresh bundle is built for the event. It shadows the request
                                // bundle, so nothing from the request is forwarded to listeners.
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS", bundle);
					    }
                    } else {
						// Kind 4 is a server-side refusal. The text is "code:msg", for example
						// code 500 with msg "busy" gives "500:busy".
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    // Kind 5 is a non-2xx HTTP status. The raw error body text is passed along so
                    // listeners can show what the server returned.
                    try {
						// string() reads and closes the error body, so it can be read only once.
						// It can throw, which is caught below.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
						// Same kind 5 but without text, so listeners must accept a kind 5 error
						// with no message.
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 5);
                    }
                }
            }

            // Kind 6 is a failure before any response arrived, such as no connection or a timeout.
            // getMessage() may be null and is passed through unchanged.
            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
				BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR", 6, throwable.getMessage());
            }
        };
        // Stores the callback in the caller's bundle, which is changed in place. putSerializable
        // requires CallbackHandler to be Serializable. The key "callbackHandler" is what the
        // receiving HTTP module looks up.
        bundle.putSerializable("callbackHandler", callbackHandler);
        // Dispatch goes to whichever module businessModule names as its HTTP dependency. The
        // method name here and the event names above must stay paired.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MAS_PUM_TEST_PAR_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Sends the safety request and reports MSG_SAFETY_REQ success or error events, using the same
     * kinds 4, 5 and 6 as above.
     */
    public void Command_msg_safety_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS", bundle);
					    }
                    } else {
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR", 4, response.body().getCode() + ":" + response.body().getMsg());
                    }
                } else {
                    try {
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
        // Overwrites any earlier "callbackHandler" entry if the caller reuses a bundle.
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Uploads safety data and reports MSG_SAFETY_UP events. The response handling is identical to
     * the pump test request.
     */
    public void Command_msg_safety_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS", bundle);
					    }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Sends the return request. Both the dispatched method and the reported events use RETURN_REP,
     * not RETURN_REQ, so listeners must subscribe to the REP names.
     */
    public void Command_msg_return_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        // The success event is also named RETURN_REP, matching the method
						        // dispatched below.
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS", bundle);
					    }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_RETURN_REP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Uploads return data and reports MSG_RETURN_UP events. The error kinds keep the same meaning:
     * 4 for an envelope code other than 200, 5 for an HTTP error status, 6 for a transport
     * failure.
     */
    public void Command_msg_return_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS", bundle);
					    }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_RETURN_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Sends the limit request and reports MSG_LIMIT_REQ events. The envelope check, null-data
     * handling and error kinds match the pump test request.
     */
    public void Command_msg_limit_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS", bundle);
					    }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Uploads limit data and reports MSG_LIMIT_UP events with the same success and error rules.
     */
    public void Command_msg_limit_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS", bundle);
					    }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Sends the ultro request and reports MSG_ULTRO_REQ events with the same success and error
     * rules.
     */
    public void Command_msg_ultro_req(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS", bundle);
					    }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_REQ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Uploads ultro data and reports MSG_ULTRO_UP events with the same success and error rules.
     */
    public void Command_msg_ultro_up(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS", bundle);
					    }else {
                                Bundle bundle = new Bundle();
						        bundle.putString("data", response.body().getData());
						        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS", bundle);
					    }
                    } else {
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
        // The caller's bundle leaves here carrying this callback, so reusing it for another
        // command replaces the earlier callback.
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_UP", businessModule.getDependenceHttpMoudleName(), bundle);
    }

}
