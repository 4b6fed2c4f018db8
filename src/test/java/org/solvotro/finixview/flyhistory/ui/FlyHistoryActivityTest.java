package org.solvotro.finixview.flyhistory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytevia.box.okrouter_api.core.OkRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;
import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.customview.CustomRefreshView;

import standin.cloud.CloudStandIn;

/**
 * Flight history of an aircraft against the cloud stand-in: a sortie it flew today is listed with
 * the range's totals, and tapping it opens the sortie's screen, which draws its track.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyHistoryActivityTest {
    private CloudStandIn cloud;
    private String url;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn();
        cloud.start("127.0.0.1", 0, 0);
        url = "http://127.0.0.1:" + cloud.getHttpPort() + "/farm/api/v2/";
        System.setProperty(MyRetrofit.CLOUD_URL_PROPERTY, "http://127.0.0.1:" + cloud.getHttpPort() + "/");
        OkRouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(MyRetrofit.CLOUD_URL_PROPERTY);
        cloud.stop();
    }

    private String call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void listsTheSortiesOfTheRangeAndShowsTheTrackOfOne() throws Exception {
        // a sortie of SN-7 over three points, sent and completed
        String sent = call("uavcommand/saveSortiesTask", "{\"iccid\":\"SN-7\",\"userId\":1,\"latLongHeightAgris\":["
                + "{\"latitude\":39.90,\"longitude\":116.40},{\"latitude\":39.91,\"longitude\":116.41},"
                + "{\"latitude\":39.90,\"longitude\":116.42}]}");
        call("task/completeSortie?sortieCode=" + sent.replaceAll(".*\"data\":\"(\\d+)\".*", "$1"), null);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), FlyHistoryActivity.class).putExtra("sn", "SN-7");
        FlyHistoryActivity activity = Robolectric.buildActivity(FlyHistoryActivity.class, start).setup().get();
        RecyclerView list = ((CustomRefreshView) activity.findViewById(R.id.id_activity_fly_history_list)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) activity.findViewById(R.id.id_activity_fly_history_tv_sortie)).getText().toString());

        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        list.getChildAt(0).performClick();
        Intent sortie = shadowOf(activity).getNextStartedActivity();
        assertEquals(SortieContrailActivity.class.getName(), sortie.getComponent().getClassName());
        SortieContrailActivity track = Robolectric.buildActivity(SortieContrailActivity.class, sortie).setup().get();
        waitFor(() -> track.contrailLayer.getNumberOfGraphics() > 0);
        assertTrue(track.contrailLayer.getGraphic(track.contrailLayer.getGraphicIDs()[0]).getGeometry()
                instanceof com.esri.core.geometry.Polyline);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
