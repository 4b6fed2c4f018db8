/*
 * Retrofit GET that sets a base's datum point location, passed as one String query parameter that
 * Retrofit URL-encodes, so the caller builds its format.
 */
package app.tech.efy.httpmodules.interfaces.basecommand;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BaseReferanceLocationSetInterface {
    @GET("farm/api/v2/base/setDatumPointLocation")
    Call<JsonBean<String>> getCall(@Query("userId") String userId, @Query("baseICCID") String iccid, @Query("location") String location);
}
