/*
 * Retrofit interface whose getCall builds a GET to the limit_up command path, carrying the iccid,
 * the user id and nine limit values as query parameters, each number written in decimal; the reply
 * parses as JsonBean<String>.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_limit_up_Interface {
    @GET("farm/api/v2/uavcommand/command_msg_limit_up")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("limitAlt") int limitAlt, @Query("limitLength") int limitLength, @Query("limitVelX") short limitVelX, @Query("limitVelY") short limitVelY, @Query("limitVelZUp") short limitVelZUp, @Query("limitVelZDown") short limitVelZDown, @Query("limitPitch") short limitPitch, @Query("limitRoll") short limitRoll, @Query("limitYawRate") short limitYawRate);
}
