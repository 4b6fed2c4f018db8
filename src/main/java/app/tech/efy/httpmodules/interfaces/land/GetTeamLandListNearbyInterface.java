/*
 * Retrofit GET that lists team land items near a point, sending team id, type, timestamp,
 * longitude, latitude and page size as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetTeamLandListNearbyInterface {
    /**
     * Query names are lower case here (timestamp, pagesize), not timeStamp and pageSize as in the
     * other land list calls.
     */
    @GET("farm/api/v2/land/getTeamLandNearby")
    Call<JsonBean<ArrayList<Lands.LandItem>>> getCall(@Query("teamid") int teamId, @Query("type") int type,
                                                      @Query("timestamp") long timestamp,
                                                      @Query("longitude") double longitude, @Query("latitude") double latitude,
                                                      @Query("pagesize") int pageSize);
}
