/*
 * Retrofit service that posts longitude and latitude as form fields to a path carrying the user
 * id, expecting an untyped JsonBean reply.
 */
package app.tech.efy.httpmodules.interfaces.usercenter;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UpdataMyLocation {
    @FormUrlEncoded
    @POST("farm/api/v2/uploadlocation/{userid}")
    Call<JsonBean<Object>> getCall(@Path("userid") int userid, @Field("longitude") double longitude, @Field("latitude") double latitude);
}
