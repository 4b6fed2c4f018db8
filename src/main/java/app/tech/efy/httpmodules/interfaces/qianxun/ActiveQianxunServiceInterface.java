/*
 * Retrofit GET that activates a service for a serial number and int user id, returning the
 * resulting QianxunService record in a JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.qianxun;

import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ActiveQianxunServiceInterface {
    @GET("farm/api/v2/qianxun/activate")
    Call<JsonBean<QianxunService>> getCall(@Query("sn") String sn, @Query("userid") int userid);
}
