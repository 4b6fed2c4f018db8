/*
 * Retrofit GET that sends iccid and a numeric userId to the callOffAircraft path and returns a
 * JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.aircraft;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CallOffAircraft {
    @GET("farm/api/v2/aircraft/callOffAircraft")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userId") Number userId);
}
