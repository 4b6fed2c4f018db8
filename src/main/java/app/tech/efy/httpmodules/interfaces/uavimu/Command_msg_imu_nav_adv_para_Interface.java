/*
 * Retrofit interface whose getCall sends a GET with iccid, userid and five short values (two
 * flags, a filter setting and two rAltBar values), all as decimal query text.
 */
package app.tech.efy.httpmodules.interfaces.uavimu;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_imu_nav_adv_para_Interface {
    @GET("farm/api/v2/uavimu/command_msg_imu_nav_adv_para")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("magInterCaliFlag") short magInterCaliFlag, @Query("sendGyrOriFlag") short sendGyrOriFlag, @Query("accLpFilter") short accLpFilter, @Query("rAltBar1") short rAltBar1, @Query("rAltBar2") short rAltBar2);
}
