/*
 * Retrofit GET that sends one accid query parameter to the userDetail path and parses the reply
 * into a JsonBean of UserDetailVo.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.teamoperation;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserDetailVo;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserDetail {
    @GET("farm/api/v2/teamoperation/userDetail")
    Call<JsonBean<UserDetailVo>> getCall(@Query("accid") String accid);
}
