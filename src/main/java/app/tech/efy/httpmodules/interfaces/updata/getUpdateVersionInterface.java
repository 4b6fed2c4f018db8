/*
 * Retrofit service that posts hardVersions and softVersions as a form to the same check path
 * CheckVersionInterface uses, but without versionId or mainHardVersion.
 */
package app.tech.efy.httpmodules.interfaces.updata;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface getUpdateVersionInterface {
    @FormUrlEncoded
    @POST("/hardware/update/check")
    Call<JsonBean<String>> getCall(@Field("hardVersions") String hardVersions, @Field("softVersions") String softVersions);
}
