/*
 * Retrofit interface whose getCall sends a GET whose query holds iccid, userid and nine safety
 * values, mixing byte, short and int types; Retrofit writes each as decimal text, so the Java
 * types only bound what a caller can pass.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_safety_up_Interface {
    @GET("farm/api/v2/uavcommand/command_msg_safety_up")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("stateFailsafe") byte stateFailsafe, @Query("protectTimeFail") int protectTimeFail, @Query("stateLowpower") byte stateLowpower, @Query("warningVoltage1") int warningVoltage1, @Query("warningVoltage2") int warningVoltage2, @Query("protectTimeLow") int protectTimeLow, @Query("powerCali") int powerCali, @Query("stateOutspray") short stateOutspray, @Query("protectTimeSpray") int protectTimeSpray);
}
