/*
 * Retrofit GET that sends a single phoneOrName query parameter to the user search path and parses
 * the reply into a JsonBean of one UserInfo.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.search;

import app.tech.efy.teaminfohttpmoduleutils.module.teamdata.UserInfo;
import app.tech.efy.teaminfohttpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 查找人
 */
public interface SerarchPeople {

    @GET("farm/api/v2/user/search")
    Call<JsonBean<UserInfo>> getCall(@Query("phoneOrName") String phoneOrName);
}
