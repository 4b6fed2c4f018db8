/*
 * Declares a Retrofit GET request for nearby land items, sending user, team, type, timestamp,
 * location and page size as query parameters and parsing the reply as a JsonBean holding a
 * LandItem list.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.module.land.Lands.LandItem;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetMyLandListNearByInterface {
    /**
     * getCall only builds the request; nothing is sent until the returned Call is executed or
     * enqueued.
     */
    @GET("farm/api/v2/land/getMyLandListNearBy")
    Call<JsonBean<ArrayList<LandItem>>> getCall(@Query("userid") int userid, @Query("teamid") int teamid, @Query("type") int type, @Query("timeStamp") long timeStamp, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("pageSize") int pageSize);
}
