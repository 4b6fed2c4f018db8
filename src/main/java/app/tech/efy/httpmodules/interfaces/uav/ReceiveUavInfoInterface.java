/*
 * Declares a Retrofit GET request that passes a user id and team id as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.uav;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReceiveUavInfoInterface {
    /**
     * The reply is read as JsonBean wrapping an ArrayList of ReceiveUavItem; the relative path
     * resolves against the Retrofit base URL.
     */
    @GET("farm/api/v2/uav/receiveUavinfo")
    Call<JsonBean<ArrayList<ReceiveUavs.ReceiveUavItem>>> getCall(@Query("userid") int userid,
                                                                  @Query("teamid") int teamid);
}
