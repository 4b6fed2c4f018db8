/*
 * Declares cloud endpoints for Retrofit to implement. Each method maps to one HTTP request
 * relative to the client's base URL and returns an RxJava Observable that makes the call when
 * subscribed. The two POST methods send a list of offline records as the request body, while every
 * GET method carries its arguments as URL query parameters. Callers get the unparsed ResponseBody
 * and must read and close it themselves.
 */
package org.solvotro.finixview.basehttp.retrofit;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import org.solvotro.finixview.basehttp.bean.offlinedata.LandModelOffline;
import org.solvotro.finixview.basehttp.bean.offlinedata.UavStatusInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The cloud calls of the router services; every reply is the raw {code, msg, data} text.
 */
public interface ApiService {
    /**
     * The whole list is serialized into one request body, and this header marks that body as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/offline/uploadLand")
    Observable<ResponseBody> uploadOfflineLand(@Body List<LandModelOffline> lands);

    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/offline/uploadFlightInfo")
    Observable<ResponseBody> uploadOfflineFlightInfo(@Body List<UavStatusInfo> infos);

    @GET("farm/api/v2/user/telcodes")
    Observable<ResponseBody> getCountryOrRegionTelCodes(@Query("langType") int langType);

    /**
     * Retrofit leaves out any query parameter whose String value is null, so a null start or end
     * time is simply not sent.
     */
    @GET("farm/api/v2/flyhistory/list")
    Observable<ResponseBody> getFlyHistoryBySN(@Query("sn") String sn, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("lastEndTime") long lastEndTime);

    @GET("farm/api/v2/flyhistory/detail")
    Observable<ResponseBody> getHistoryDetail(@Query("sn") String sn, @Query("date") String date, @Query("sortieNo") String sortieNo);

    @GET("hardware/update/firmwares")
    Observable<ResponseBody> getFirmWaresBySN(@Query("sn") String sn);

    /**
     * The fence text travels URL-encoded in the query string of a GET request, not in a request
     * body.
     */
    @GET("farm/api/v2/efence/create")
    Observable<ResponseBody> createEFence(@Query("uid") long uid, @Query("did") long did, @Query("efence") String efence);

    @GET("farm/api/v2/efence/query")
    Observable<ResponseBody> queryEFence(@Query("uid") long uid, @Query("did") long did, @Query("pageSize") int pageSize, @Query("pageGroup") long pageGroup);

    @GET("farm/api/v2/efence/delete")
    Observable<ResponseBody> deleteEFence(@Query("uid") long uid, @Query("did") long did, @Query("fid") long fid);

    @GET("farm/api/v2/efence/getSecretKey")
    Observable<ResponseBody> getSecretKey(@Query("userName") String userName);

    @GET("farm/api/v2/efence/enableSecretKey")
    Observable<ResponseBody> enableSecretKey(@Query("secretKey") String secretKey, @Query("status") int status);

    @GET("farm/api/v2/formation/launch")
    Observable<ResponseBody> formationLaunch();

    @GET("farm/api/v2/formation/light")
    Observable<ResponseBody> formationLight(@Query("count") int count);

    /**
     * Each color channel is a separate int query parameter, and no range is enforced on it here.
     */
    @GET("farm/api/v2/formation/rgb")
    Observable<ResponseBody> formationRgb(@Query("r") int r, @Query("g") int g, @Query("b") int b);
}
