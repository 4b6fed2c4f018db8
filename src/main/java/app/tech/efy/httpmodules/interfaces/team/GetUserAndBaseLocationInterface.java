/*
 * Declares a Retrofit GET call that sends user and team ids, a longitude and latitude pair and a
 * type, and returns UserAndBaseLocation in JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.team;

import app.tech.efy.httpmoduleutils.module.others.UserAndBaseLocation;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetUserAndBaseLocationInterface {
    /**
     * Longitude comes before latitude in this parameter list, so a caller who swaps the arguments
     * sends each value under the wrong key.
     */
    @GET("farm/api/v2/team/getUserAndBaseLocation")
    Call<JsonBean<UserAndBaseLocation>> getCall(@Query("userId") int userId, @Query("teamId") int teamId, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("type") int type);
}
