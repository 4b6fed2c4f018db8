package org.solvotro.finixview.basehttp.serviceimpl;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;

import standin.cloud.CloudStandIn;

/**
 * The offline upload service sends lands kept offline to the cloud named by efy.cloud.url.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadOfflineDataServiceImplTest {
    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, 0);
        System.setProperty(MyRetrofit.CLOUD_URL_PROPERTY, "http://127.0.0.1:" + cloud.getHttpPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(MyRetrofit.CLOUD_URL_PROPERTY);
        cloud.stop();
    }

    @Test
    public void offlineLandsReachTheCloud() {
        String lands = "[{\"landName\":\"west\",\"area\":2.0,\"createrId\":42,\"teamId\":7,\"createTime\":5,"
                + "\"landMessageNo\":\"1700000\",\"border\":[],\"obstacle\":[]},"
                + "{\"landName\":\"east\",\"area\":1.0,\"createrId\":42,\"teamId\":7,\"createTime\":6,"
                + "\"landMessageNo\":\"1700001\",\"border\":[],\"obstacle\":[]}]";
        String reply = new UploadOfflineDataServiceImpl().uploadOfflineLand(lands).blockingFirst();
        JsonObject body = JsonParser.parseString(reply).getAsJsonObject();
        assertEquals(200, body.get("code").getAsInt());
        assertEquals(2, body.getAsJsonArray("data").size());
    }
}
