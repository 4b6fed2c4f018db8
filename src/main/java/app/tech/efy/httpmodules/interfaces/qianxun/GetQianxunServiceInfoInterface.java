/*
 * Retrofit GET that fetches the QianxunService record for a serial number; a null sn would be
 * dropped from the query.
 */
package app.tech.efy.httpmodules.interfaces.qianxun;

import app.tech.efy.httpmoduleutils.module.qianxun.QianxunService;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetQianxunServiceInfoInterface {
    @GET("farm/api/v2/qianxun/sninfo")
    Call<JsonBean<QianxunService>> getCall(@Query("sn") String sn);
}
