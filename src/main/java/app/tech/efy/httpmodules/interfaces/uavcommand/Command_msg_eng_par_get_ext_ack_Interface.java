/*
 * Declares a Retrofit GET call to command_msg_eng_par_get_ext_ack that sends an iccid and a user
 * id plus engaineEnable, gainEng, rpmEng and curve values.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_eng_par_get_ext_ack_Interface {
    /**
     * The byte parameters engaineEnable and curve are sent as decimal text, just as the short and
     * int values are.
     */
    @GET("farm/api/v2/uavcommand/command_msg_eng_par_get_ext_ack")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("engaineEnable") byte engaineEnable, @Query("gainEng") short gainEng, @Query("rpmEng") int rpmEng, @Query("curve") byte curve);
}
