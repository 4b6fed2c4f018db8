/*
 * Declares a Retrofit POST call that serializes a MidMaxMinUp object as the JSON body for
 * command_msg_gcs_min_max_up and types the reply as a String.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.module.parameter.MidMaxMinUp;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface Command_msg_gcs_min_max_up_Interface {
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/uavcommand/command_msg_gcs_min_max_up")
    Call<JsonBean<String>> getCall(@Body MidMaxMinUp midMaxMinUp);
}
