/*
 * Retrofit POST that sends a Location as the body and gets back a list of nearby base location
 * items wrapped in a JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.base;

import app.tech.efy.httpmoduleutils.module.base.BaseLocations;
import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GetNearbyBasesInterface {
    /**
     * The explicit header marks the serialized Location body as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/base/nearby")
    Call<JsonBean<ArrayList<BaseLocations.BaseLocationItem>>> getCall(@Body Location location);
}
