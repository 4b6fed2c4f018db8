/*
 * Retrofit GET that deletes a land by its int id and returns a JsonBean holding a String.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RemoveLandInterface {
    @GET("farm/api/v2/land/delete")
    Call<JsonBean<String>> getCall(@Query("id") int landID);
}
