/*
 * Retrofit interface whose getCall sends a GET with iccid, userid and ten shorts: three Imu, three
 * GPS and four DGNS values, each written as decimal query text, so every value must fit in a
 * short.
 */
package app.tech.efy.httpmodules.interfaces.uavimu;

import app.tech.efy.httpmoduleutils.root.JsonBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Command_msg_imu_gps_dgns_pos_info_Interface {
    @GET("farm/api/v2/uavimu/command_msg_imu_gps_dgns_pos_info")
    Call<JsonBean<String>> getCall(@Query("iccid") String iccid, @Query("userid") int userid, @Query("xImu") short xImu, @Query("yImu") short yImu, @Query("zImu") short zImu, @Query("xGPS") short xGPS, @Query("yGPS") short yGPS, @Query("zGPS") short zGPS, @Query("xDGNS") short xDGNS, @Query("yDGNS") short yDGNS, @Query("zDGNS") short zDGNS, @Query("psiDGNS") short psiDGNS);
}
