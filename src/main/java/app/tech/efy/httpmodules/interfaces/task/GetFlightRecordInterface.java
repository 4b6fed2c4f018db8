/*
 * Declares a Retrofit GET call that fetches a list of FlightRecord entries for a user id and an
 * integer type, both sent as query parameters.
 */
package app.tech.efy.httpmodules.interfaces.task;

import app.tech.efy.httpmoduleutils.module.task.FlightRecord;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetFlightRecordInterface {
    @GET("farm/api/v2/task/getFlightRecord")
    Call<JsonBean<ArrayList<FlightRecord>>> getCall(@Query("userId") int userId, @Query("type") int type);
}
