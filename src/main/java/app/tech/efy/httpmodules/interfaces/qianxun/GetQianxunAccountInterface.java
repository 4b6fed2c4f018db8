/*
 * Retrofit GET that looks up the QianxunAccount for a serial number sent as the sn query
 * parameter.
 */
package app.tech.efy.httpmodules.interfaces.qianxun;

import app.tech.efy.httpmoduleutils.module.qianxun.QianxunAccount;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetQianxunAccountInterface {
    @GET("farm/api/v2/qianxun/device")
    Call<JsonBean<QianxunAccount>> getCall(@Query("sn") String sn);
}
