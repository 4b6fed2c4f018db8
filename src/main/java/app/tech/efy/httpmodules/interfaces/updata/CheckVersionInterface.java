/*
 * Retrofit service that posts version details as a form to the hardware update check endpoint,
 * expecting a string inside JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.updata;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckVersionInterface {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/hardware/update/check")
    @FormUrlEncoded
    Call<JsonBean<String>> getCall(@Field("versionId") int versionId, @Field("mainHardVersion") String mainHardVersion, @Field("hardVersions") String hardVersions);
}
