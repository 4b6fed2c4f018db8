/*
 * Declares a Retrofit GET request that sends eight values as query parameters, the device and
 * flight identifiers, current position and height, home point and autoState, and reads the reply
 * as a JsonBean holding a list of LatLongAgri points.
 */
package app.tech.efy.httpmodules.interfaces.uav;

import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetGoHomeRouteInterface {
    /**
     * Retrofit sends nothing until the returned Call is executed or enqueued, and each getCall
     * invocation builds a fresh request.
     */
    @GET("farm/api/v2/uav/getRtlResult")
    Call<JsonBean<List<LatLongAgri>>> getCall(@Query("iccid") String iccid,
                                              @Query("sorties") long sorties,
                                              @Query("longitude") double longitude,
                                              @Query("latitude") double latitude,
                                              @Query("height") double height,
                                              @Query("homeLong") double homeLong,
                                              @Query("homeLat") double homeLat,
                                              @Query("autoState") int autoState);
}
