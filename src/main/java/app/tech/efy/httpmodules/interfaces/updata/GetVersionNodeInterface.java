/*
 * Retrofit service that sends a GET to the update explanation endpoint for a given sn, returning a
 * string inside JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.updata;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetVersionNodeInterface {
    @GET("/hardware/update/explain")
    Call<JsonBean<String>> getCall(@Query("sn") String sn);
}
