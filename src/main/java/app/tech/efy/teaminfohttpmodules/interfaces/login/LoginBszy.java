/*
 * Retrofit POST that sends a LoginBszyVo as the body and parses a LoginJson, and the leading slash
 * makes the path ignore any base URL path.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.login;

import app.tech.efy.teaminfohttpmoduleutils.module.login.LoginBszyVo;
import app.tech.efy.teaminfohttpmoduleutils.module.login.LoginJson;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Class Comment:
 * 登录
 */
public interface LoginBszy {

    @POST("/efycloud/api/v3/teamuser/weblogin")
    Call<LoginJson> getCall(@Body LoginBszyVo loginVo);
}
