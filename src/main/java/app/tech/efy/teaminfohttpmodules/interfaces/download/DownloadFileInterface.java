/*
 * Fetches a raw ResponseBody with no parameters, and the leading slash makes the path start at the
 * host root.
 */
package app.tech.efy.teaminfohttpmodules.interfaces.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 下载广告文件接口
 */
public interface DownloadFileInterface {

    @GET("/api/v2/bundle/advert/download")
    Call<ResponseBody> getCall();

}
