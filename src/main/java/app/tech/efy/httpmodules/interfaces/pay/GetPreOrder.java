/*
 * Retrofit POST that sends a PreOrder as JSON and gets a String back; the leading slash makes
 * Retrofit resolve the path from the host root, dropping any base URL path.
 */
package app.tech.efy.httpmodules.interfaces.pay;

import app.tech.efy.httpmoduleutils.module.pay.PreOrder;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GetPreOrder {
    @Headers("Content-Type: application/json")
    @POST("/efycloud/api/v3/alipay/dealorder")
    Call<JsonBean<String>> getCall(@Body PreOrder chargeCode);
}
