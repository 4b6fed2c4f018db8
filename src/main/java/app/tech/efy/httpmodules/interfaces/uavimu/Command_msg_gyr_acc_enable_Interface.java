/*
 * Retrofit interface whose getCall sends a GET with just iccid and userid; a null iccid is left
 * out.
 */
package app.tech.efy.httpmodules.interfaces.uavimu;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_gyr_acc_enable_Interface {
    @GET("farm/api/v2/uavimu/command_msg_gyr_acc_enable")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid);
}
