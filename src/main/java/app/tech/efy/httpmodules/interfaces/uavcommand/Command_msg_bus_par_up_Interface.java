/*
 * Declares a Retrofit GET call to command_msg_bus_par_up that sends an iccid, a String userId and
 * a short rfType as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.uavcommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_bus_par_up_Interface {
    @GET("farm/api/v2/uavcommand/command_msg_bus_par_up")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userId") String userId, @Query("rfType") short rfType);
}
