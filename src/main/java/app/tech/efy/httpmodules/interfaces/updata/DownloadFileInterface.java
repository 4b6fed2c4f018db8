/*
 * Retrofit service that posts device and version fields as a form and returns the raw response
 * body, so the caller reads the downloaded bytes itself.
 */
package app.tech.efy.httpmodules.interfaces.updata;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DownloadFileInterface {
    @POST("/hardware/update/download")
    @FormUrlEncoded
    Call<ResponseBody> getCall(@Field("sn") String sn, @Field("versionName") String versionName, @Field("mainHardVersion") String mainHardVersion, @Field("hardVersion") String hardVersion);
}
