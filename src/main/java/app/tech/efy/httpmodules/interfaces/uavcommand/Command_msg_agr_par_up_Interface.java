/*
 * Declares a Retrofit GET call to command_msg_agr_par_up that carries ten query parameters: the
 * iccid, the user id and eight setting values.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_agr_par_up_Interface {
    /**
     * The short, int and byte types only limit what a caller can pass, because each value is still
     * sent as decimal text, so a byte set to -1 appears as -1.
     */
    @GET("farm/api/v2/uavcommand/command_msg_agr_par_up")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("mode") short mode, @Query("interval") short interval, @Query("flowType") short flowType, @Query("flowRatio") int flowRatio, @Query("flowSen") short flowSen, @Query("uTurnEnable") byte uTurnEnable, @Query("throttleEnable") byte throttleEnable, @Query("expFlow") short expFlow);
}
