package org.solvotro.finixview.flyhistory.e_fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.cytevia.box.okrouter_api.core.OkRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;

import standin.cloud.CloudStandIn;

/**
 * An e-fence created through the fence service is listed with its name, height and points, and is
 * gone after it is deleted (cloud stand-in on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner.class)
public class EFenceDataHelperTest {
    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, 0);
        System.setProperty(MyRetrofit.CLOUD_URL_PROPERTY, "http://127.0.0.1:" + cloud.getHttpPort() + "/");
        OkRouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(MyRetrofit.CLOUD_URL_PROPERTY);
        cloud.stop();
    }

    @Test
    public void createdFenceIsListedAndDeleted() {
        E_FenceBean fence = new E_FenceBean();
        fence.setCode("north field");
        fence.setHeight(30);
        List<Point> points = new ArrayList<>();
        double[][] coords = {{39.90, 116.40}, {39.91, 116.40}, {39.91, 116.41}};
        for (double[] c : coords) {
            Point p = new Point();
            p.setLatitude(c[0]);
            p.setLongitude(c[1]);
            points.add(p);
        }
        fence.setPoints(points);
        fence.setFenceType("in");
        fence.setGeoType("POLYGON");
        EFenceDataHelper helper = EFenceDataHelper.getInstance();

        assertTrue(helper.create(7, 8, JSON.toJSONString(fence)).blockingFirst());

        List<E_FenceBean> listed = helper.queryAll(7, 8, 10, -1).blockingFirst();
        assertEquals(1, listed.size());
        E_FenceBean got = listed.get(0);
        assertEquals("north field", got.getCode());
        assertEquals(30.0, got.getHeight(), 0.0);
        assertEquals(3, got.getPoints().size());
        assertEquals(116.41, got.getPoints().get(2).getLongitude(), 1e-9);

        assertTrue(helper.delete(7, 8, got.getId()).blockingFirst());
        assertEquals(0, helper.queryAll(7, 8, 10, -1).blockingFirst().size());
    }
}
