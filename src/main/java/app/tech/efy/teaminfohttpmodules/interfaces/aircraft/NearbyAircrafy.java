/*
 * Retrofit POST that sends a Location as the request body and parses the reply into a JsonBean
 * holding a list of Flight.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.aircraft;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.Flight;
import app.tech.efy.teaminfohttpmoduleutils.module.teamtask.Location;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NearbyAircrafy {
    /**
     * The fixed Content-Type header marks the body as JSON, and the converter configured on the
     * Retrofit instance writes the Location into that body.
     */
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/aircraft/nearbyAircrafy")
    Call<JsonBean<List<Flight>>> getCall(@Body Location location);
}
