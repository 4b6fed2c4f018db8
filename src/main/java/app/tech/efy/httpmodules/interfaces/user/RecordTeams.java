/*
 * Retrofit service that posts PreservationTeamsData as the request body and reads RecordTeamsData
 * back inside JsonBean.
 */
package app.tech.efy.httpmodules.interfaces.user;

import app.tech.efy.httpmoduleutils.module.user.PreservationTeamsData;
import app.tech.efy.httpmoduleutils.module.user.RecordTeamsData;
import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RecordTeams {
    /**
     * The header marks the body, which the Retrofit instance's converter serializes, as JSON for
     * the server.
     */
    @Headers("Content-Type: application/json")
    @POST("farm/api/v2/user/recordTeams")
    Call<JsonBean<RecordTeamsData>> getCall(@Body PreservationTeamsData preservationTeamsData);
}
