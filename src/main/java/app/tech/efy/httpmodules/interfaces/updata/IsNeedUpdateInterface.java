/*
 * Retrofit service that posts sn with hardware and software version strings as a form and gets
 * back a boolean inside JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.updata;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IsNeedUpdateInterface {
    @POST("/hardware/update/istherenew")
    @FormUrlEncoded
    Call<JsonBean<Boolean>> getCall(@Field("sn") String sn, @Field("hardVersions") String hardVersions, @Field("softVersions") String softVersions);
}
