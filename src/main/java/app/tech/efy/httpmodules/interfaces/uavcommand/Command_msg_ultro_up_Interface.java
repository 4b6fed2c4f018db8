/*
 * Retrofit interface whose getCall sends a GET with iccid and userid plus enable, sensity and
 * three bias values, all shorts written as decimal query text.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_ultro_up_Interface {
    @GET("farm/api/v2/uavcommand/command_msg_ultro_up")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("enable") short enable, @Query("sensity") short sensity, @Query("biasX") short biasX, @Query("biasY") short biasY, @Query("biasZ") short biasZ);
}
