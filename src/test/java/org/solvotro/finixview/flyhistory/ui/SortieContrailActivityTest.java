package org.solvotro.finixview.flyhistory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;
import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.bean.SortieDetail;

/**
 * A sortie's screen asks for that sortie's track and draws the track and its worked area.
 */
@RunWith(RobolectricTestRunner.class)
public class SortieContrailActivityTest {
    private HttpServer server;
    private volatile String query;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/farm/api/v2/flyhistory/detail", exchange -> {
            query = exchange.getRequestURI().getQuery();
            String body = "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                    + "\"contrail\":{\"coordinates\":[[116.40,39.90],[116.41,39.91],[116.42,39.90]]},"
                    + "\"boundaryCheck\":[{\"area_mu\":\"3.5\",\"buffer_points\":{\"coordinates\":"
                    + "[[[116.40,39.90],[116.41,39.91],[116.42,39.90]]]}}]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        OkRouter.init(RuntimeEnvironment.getApplication());
        System.setProperty(MyRetrofit.CLOUD_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty(MyRetrofit.CLOUD_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void drawsTrackAndAreaOfTheSortie() throws Exception {
        SortieDetail sortie = new SortieDetail();
        sortie.setSn("SN-7");
        sortie.setDayId(20261216);
        sortie.setSortieNo(2);
        sortie.setStartTime(1765886400000L);
        sortie.setEndTime(1765887300000L);
        sortie.setFlightTime(900L);
        sortie.setArea(3.5);
        sortie.setPosition("field B");
        Bundle bundle = new Bundle();
        bundle.putSerializable("flyhistory", sortie);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SortieContrailActivity.class);
        start.putExtra("bundle", bundle);
        start.putExtra("sn", "SN-7");
        start.putExtra("date", "20261216");
        start.putExtra("sortieNo", "2");
        SortieContrailActivity activity = Robolectric.buildActivity(SortieContrailActivity.class, start).setup().get();

        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && activity.contrailLayer.getNumberOfGraphics() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // the track line, then the area's label, fill and outline
        assertEquals(4, activity.contrailLayer.getNumberOfGraphics());
        assertTrue(query, query.contains("sn=SN-7") && query.contains("date=20261216") && query.contains("sortieNo=2"));
        assertEquals("field B", ((TextView) activity.findViewById(R.id.id_activity_sortie_detail_place)).getText().toString());
    }
}
