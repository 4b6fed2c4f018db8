/*
 * Retrofit GET that lists land items for an int user id and team id, sending pageSize and a long
 * timeStamp alongside them as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.land;

import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetMyLandListInterface {
    @GET("farm/api/v2/land/mylands")
    Call<JsonBean<ArrayList<Lands.LandItem>>> getCall(@Query("userid")int userid, @Query("teamid")int teamid, @Query("pageSize")int pageSize, @Query("timeStamp")long timeStamp);
}
