/*
 * Retrofit interface whose getCall POSTs name and pwd as form-url-encoded fields and reads the
 * reply's data as LoginData.
 */
package app.tech.efy.httpmodules.interfaces.user;

import app.tech.efy.httpmoduleutils.module.user.LoginData;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Login {
    @FormUrlEncoded
    @POST("farm/api/v2/user/login")
    Call<JsonBean<LoginData>> getCall(@Field("name") String name, @Field("pwd") String pwd);
}
