/*
 * Retrofit interface whose getCall sends a GET with iccid and userid plus the three short return
 * values and an int check, all as decimal query text.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_return_up_Interface {
    @GET("farm/api/v2/uavcommand/command_msg_return_up")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("returnAlt") short returnAlt, @Query("returnVel") short returnVel, @Query("returnYaw") short returnYaw, @Query("check") int check);
}
