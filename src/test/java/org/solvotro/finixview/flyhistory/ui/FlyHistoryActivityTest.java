package org.solvotro.finixview.flyhistory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;
import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.customview.CustomRefreshView;

/**
 * Flight history of an aircraft: the sorties and totals the history service returns for the date
 * range are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyHistoryActivityTest {
    private HttpServer server;
    private final List<String> queries = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/farm/api/v2/flyhistory/list", exchange -> {
            synchronized (queries) {
                queries.add(exchange.getRequestURI().getQuery());
            }
            String body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"totalArea\":12.5,\"totalTime\":1500,\"totalSorties\":2,"
                    + "\"sortiesDetail\":["
                    + "{\"sn\":\"SN-7\",\"dayId\":20261215,\"sortieNo\":1,\"startTime\":1765800000000,\"endTime\":1765800600000,"
                    + "\"flightTime\":600,\"area\":5.0,\"flightMode\":1,\"position\":\"field A\"},"
                    + "{\"sn\":\"SN-7\",\"dayId\":20261216,\"sortieNo\":2,\"startTime\":1765886400000,\"endTime\":1765887300000,"
                    + "\"flightTime\":900,\"area\":7.5,\"flightMode\":1,\"position\":\"field B\"}]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The app's start initialises the router; the services are found through it.
        OkRouter.init(RuntimeEnvironment.getApplication());
        System.setProperty(MyRetrofit.CLOUD_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty(MyRetrofit.CLOUD_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void listsSortiesAndTotalsOfTheRange() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FlyHistoryActivity.class);
        start.putExtra("sn", "SN-7");
        FlyHistoryActivity activity = Robolectric.buildActivity(FlyHistoryActivity.class, start).setup().get();
        RecyclerView list = ((CustomRefreshView) activity.findViewById(R.id.id_activity_fly_history_list)).getRecyclerView();

        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && list.getAdapter().getItemCount() < 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.id_activity_fly_history_tv_sortie)).getText().toString());
        String query = queries.get(0);
        assertTrue(query, query.contains("sn=SN-7"));
        assertTrue(query, query.contains("startTime=" + ((TextView) activity.findViewById(R.id.id_activity_fly_history_tv_starttime)).getText()));
        assertTrue(query, query.contains("lastEndTime=-1"));
    }
}
