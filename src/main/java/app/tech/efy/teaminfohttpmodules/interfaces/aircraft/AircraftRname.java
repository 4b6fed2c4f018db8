/*
 * Retrofit GET that sends iccid and newName as query parameters to the aircraftRname path and
 * returns a JsonBean of String.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.aircraft;

import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AircraftRname {
    @GET("farm/api/v2/aircraft/aircraftRname")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("newName") String newName);
}
