/*
 * Retrofit GET that sends one iccid query parameter to the aircraftDetail path and parses the
 * reply into a JsonBean of AircraftDetailVo.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.aircraft;

import app.tech.efy.teaminfohttpmoduleutils.module.aircraft.AircraftDetailVo;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AircraftDetail {
    @GET("farm/api/v2/aircraft/aircraftDetail")
    Call<JsonBean<AircraftDetailVo>> getCall(@Query("iccid") String iccid);
}
