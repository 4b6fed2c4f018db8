/*
 * Retrofit interface whose getCall sends a GET with iccid, userid and a short enable written as
 * decimal query text.
 */
package app.tech.efy.httpmodules.interfaces.uavimu;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_ack_nav_adv_para_Interface {
    @GET("farm/api/v2/uavimu/command_msg_ack_nav_adv_para")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("enable") short enable);
}
