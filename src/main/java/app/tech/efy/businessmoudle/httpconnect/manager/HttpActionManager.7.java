package app.tech.efy.businessmoudle.httpconnect.manager;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.utils.FileUtils;
import app.tech.efy.httpmoduleutils.module.data.Version;
import app.tech.efy.httpmoduleutils.root.CallbackHandler;
import app.tech.efy.httpmoduleutils.root.JsonBean;
import app.tech.efy.ymodes.log.YmodeLog;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

// Handlers that send HTTP requests through the business module and report the results back as events.
public class HttpActionManager {

    private BusinessModule businessModule;
    /**
     * Sends the request and turns the reply into a SUCCESS event with "data", or an ERR event with
     * kind 4, 5 or 6.
     */
    public void Command_msg_mag_cali_com(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS", res);
                        }
                    } else {
                        // Error kind 4: the HTTP exchange succeeded, but the server's own code was
                        // not 200. The detail is "code:msg", for example "500:busy".
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    // Error kind 5: no parsed body. The raw error body text is attached when it
                    // can be read. If reading fails, or there is no error body, the event is sent
                    // without text.
                    try {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 5, response.errorBody().string());
                    } catch (Exception e) {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 5);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonBean<String>> call, Throwable throwable) {
                // Error kind 6: the request never produced a response, for example on a network or
                // parse failure. The throwable's message is attached and may be null.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR", 6, throwable.getMessage());
            }
        };
        // The HTTP module finds the callback in the caller's bundle under "callbackHandler", so
        // this key must match what that module reads. The caller's bundle is modified.
        bundle.putSerializable("callbackHandler", callbackHandler);
        // The request runs in the HTTP module named by the business module. Results come back only
        // through the callback above.
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM", businessModule.getDependenceHttpMoudleName(), bundle);

    }


    public void Command_msg_imu_gps_dgns_pos_info(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS", res);
                        }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP", businessModule.getDependenceHttpMoudleName(), bundle);

    }


    public void Command_msg_ack_nav_adv_para(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS", res);
                        }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_ACK_NAV_PARA", businessModule.getDependenceHttpMoudleName(), bundle);

    }


    public void Command_msg_imu_nav_adv_para(Bundle bundle) {
        CallbackHandler<JsonBean<String>> callbackHandler = new CallbackHandler<JsonBean<String>>() {
            @Override
            public void onResponse(Call<JsonBean<String>> call, Response<JsonBean<String>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putString("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS", res);
                        }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_MSG_UP_NAV_PARA", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Fetches the device version list. On success the list is passed whole under "data" as a
     * Serializable.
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
                            // The event and action names in this handler end with a space.
                            // Receivers match the string exactly as written here.
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ", res);
                        }
                    } else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_DEVICE_VERSION ", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Fetches the available update version for the serial number given under "iccid".
     */
    public void GetUpdateVersionList(Bundle bundle) {
        // Built before the call so the result event can report the request's "iccid" value under
        // the key "sn".
        Bundle res = new Bundle();
        res.putString("sn", bundle.getString("iccid"));
        CallbackHandler<JsonBean<Version>> callbackHandler = new CallbackHandler<JsonBean<Version>>() {
            @Override
            public void onResponse(Call<JsonBean<Version>> call, Response<JsonBean<Version>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS", res);
                        } else {
                            res.putSerializable("data", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR", res);
                        }
                    } else {
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR", 4, (response.body().getCode() + ":" + response.body().getMsg()));
                    }
                } else {
                    try {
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
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_VERSION_LIST", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Asks whether an update is needed. The answer is returned as a boolean under "isNeed".
     */
    public void IsNeedUpdate(Bundle bundle) {
        CallbackHandler<JsonBean<Boolean>> callbackHandler = new CallbackHandler<JsonBean<Boolean>>() {
            @Override
            public void onResponse(Call<JsonBean<Boolean>> call, Response<JsonBean<Boolean>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            Bundle res = new Bundle();
                            // Unboxes the Boolean. This is reached only when data is non-null.
                            res.putBoolean("isNeed", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS ", res);
                        } else {
                            Bundle res = new Bundle();
                            res.putSerializable("isNeed", response.body().getData());
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ", res);
                        }
                    } else {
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
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UAV_QUERY_UPADTE_NEED ", businessModule.getDependenceHttpMoudleName(), bundle);
    }


    /**
     * Downloads an update file and writes it to disk under the name taken from the response
     * headers. Success and failure both use the UPLOAD_WP event names.
     */
    public void DownloadFile(Bundle bundle) {
        // This bundle is created once per request and captured by the callback. Every outcome
        // event carries hardVersion, versionName and sn from the request, plus whatever fileName,
        // msg or data was added before sending.
        Bundle res = new Bundle();
        res.putString("hardVersion", bundle.getString("hardVersion"));
        res.putString("versionName", bundle.getString("versionName"));
        res.putString("sn", bundle.getString("sn"));
        CallbackHandler<ResponseBody> callbackHandler = new CallbackHandler<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The file name comes from the Content-Disposition header, not from the
                    // request bundle.
                    String fileName = response.headers().get("Content-Disposition");
                    String[] en;
                    if (fileName != null) {
                        en = fileName.split("=");
                        // The value after '=' is used only when the header has exactly one '='.
                        // For "attachment; filename=fw.bin" this gives "fw.bin". With more than
                        // one '=', the whole header goes to baseFileName. Surrounding quotes are
                        // not stripped, so filename="fw.bin" gives "fw.bin" with its quote marks.
                        if (en.length == 2) {
                            fileName = en[1];
                        }
                        fileName = baseFileName(fileName);
                    }
                    // A missing header, or a name rejected by baseFileName, is reported as an
                    // error with msg "fileName is null".
                    if (fileName == null) {
                        res.putString("msg", "fileName is null");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
                    } else {
                        res.putString("fileName", fileName);
                    }
                    // The body is written using the context supplied by the business module. On
                    // success, "data" and "fileName" both hold the stored name.
                    if (FileUtils.writeResponseBodyToDisk(businessModule.getContext(), fileName, response.body())) {
                        res.putString("data", fileName);
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS", res);
                    } else {
                        res.putString("msg", "write Respone to disk err!!!");
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
                    }

                } else {
                    try {
                        // The code and message are joined with a full-width colon, not the ASCII
                        // ':' used by the other handlers' code-4 errors.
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
                // On a transport failure the error event carries only the request fields and no
                // msg. The cause is written only to the log.
                YmodeLog.e("Download err:" + throwable.toString());
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR", res);
            }
        };
        bundle.putSerializable("callbackHandler", callbackHandler);
        BusinessUpdata.excuteAction("app.tech.efy.httpinterfaceutils.V1.0.1.method.METHOD_ON_UPDATE_DOWNLOAD", businessModule.getDependenceHttpMoudleName(), bundle);
    }

    /**
     * Reduces a name to its last path segment so a server-supplied name cannot point outside the
     * target directory. It returns null when nothing usable is left. The argument must be
     * non-null.
     */
    private static String baseFileName(String name) {
        // Takes whichever separator comes last, '/' or '\', so mixed paths work too. With no
        // separator, cut is -1 and the whole name is kept: "a/b\c.bin" gives "c.bin", and "fw.bin"
        // stays "fw.bin".
        int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(cut + 1);
        // Empty or blank segments, and "." or "..", are rejected. For example, "dir/" leaves ""
        // and "x/.." leaves "..", and both return null.
        if (base.trim().isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }
}
