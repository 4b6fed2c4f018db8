/*
 * Retrofit service that fetches update info for the given sn as a GET query and parses it into a
 * Version inside JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.updata;

import app.tech.efy.httpmoduleutils.module.data.Version;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetUpdateVersionListInterface {
    @GET("/hardware/update/info")
    Call<JsonBean<Version>> getCall(@Query("sn") String sn);
}
