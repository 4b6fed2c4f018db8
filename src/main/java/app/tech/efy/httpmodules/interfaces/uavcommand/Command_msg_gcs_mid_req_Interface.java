/*
 * Declares a Retrofit GET call to command_msg_gcs_mid_req that passes an iccid, a user id and a
 * short state as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_gcs_mid_req_Interface {
    @GET("farm/api/v2/uavcommand/command_msg_gcs_mid_req")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("state") short state);
}
