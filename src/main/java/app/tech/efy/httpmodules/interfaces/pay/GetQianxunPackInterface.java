/*
 * Retrofit GET that puts the productType int into the URL path and returns a list of
 * QianxunPacket; the leading slash ties the path to the host root.
 */
package app.tech.efy.httpmodules.interfaces.pay;

import app.tech.efy.httpmoduleutils.module.pay.QianxunPacket;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetQianxunPackInterface {
    @GET("/efycloud/api/v3/alipay/getproductlist/{productType}")
    Call<JsonBean<ArrayList<QianxunPacket>>> getCall(@Path("productType") int productType);
}
