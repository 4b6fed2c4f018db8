/*
 * Declares a Retrofit GET call to the completeSortie endpoint that passes a single sortie code as
 * a query parameter.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CompleteSortieInterface {
    @GET("farm/api/v2/task/completeSortie")
    Call<JsonBean<String>> getCall(@Query("sortieCode") String sortieCode);
}
