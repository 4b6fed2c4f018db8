/*
 * Exercises FlyHistoryActivity with CloudRule. A three-point sortie for SN-7 is saved and
 * completed through the cloud API, and the activity opened with that serial must then list one
 * sortie. The area total and the row's area are compared by unit and by value. The intent recorded
 * for the row click is built into SortieContrailActivity, which must show the same total and draw
 * a polyline track.
 */
package org.solvotro.finixview.flyhistory.ui;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cytevia.box.okrouter_api.core.OkRouter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tech.efy.componentbus.CloudRule;

import org.solvotro.finixview.flyhistory.R;
import org.solvotro.finixview.flyhistory.customview.CustomRefreshView;

/**
 * Flight history of an aircraft against the cloud stand-in: a sortie it flew today is listed with
 * the range's totals, and tapping it opens the sortie's screen, which draws its track.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyHistoryActivityTest {
    @Rule
    public final CloudRule cloud = new CloudRule();

    @Before
    public void setUp() {
        OkRouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheSortiesOfTheRangeAndShowsTheTrackOfOne() throws Exception {
        // a sortie of SN-7 over three points, spraying 5 m wide, sent and completed
        String sortie = cloud.post("uavcommand/saveSortiesTask", "{\"iccid\":\"SN-7\",\"userId\":1,\"width\":5,\"latLongHeightAgris\":["
                + "{\"latitude\":39.90,\"longitude\":116.40,\"isAgri\":1},{\"latitude\":39.91,\"longitude\":116.41,\"isAgri\":1},"
                + "{\"latitude\":39.90,\"longitude\":116.42}]}").getAsString();
        cloud.post("task/completeSortie?sortieCode=" + sortie, "{}");

        Intent start = new Intent(RuntimeEnvironment.getApplication(), FlyHistoryActivity.class).putExtra("sn", "SN-7");
        FlyHistoryActivity activity = Robolectric.buildActivity(FlyHistoryActivity.class, start).setup().get();
        RecyclerView list = ((CustomRefreshView) activity.findViewById(R.id.id_activity_fly_history_list)).getRecyclerView();
        // The list fills asynchronously, so its count is polled before any text is read.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) activity.findViewById(R.id.id_activity_fly_history_tv_sortie)).getText().toString());

        // Laying out the RecyclerView creates its row views, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        // the total, the row and the sortie's details in the one unit the area is turned to (acre in English)
        String total = ((TextView) activity.findViewById(R.id.id_activity_fly_history_tv_area)).getText().toString();
        String row = ((TextView) list.getChildAt(0).findViewById(R.id.id_item_sortie_tv_area)).getText().toString();
        assertTrue(total + " / " + row, total.endsWith(" acre") && row.endsWith(" acre"));
        // Only the leading number of each text is parsed. With a single sortie the total must
        // match its row to within 0.05.
        assertEquals(Double.parseDouble(total.split(" ")[0]), Double.parseDouble(row.split(" ")[0]), 0.05);
        list.getChildAt(0).performClick();
        // Robolectric records the start instead of launching the screen, so the recorded intent is
        // taken and built by hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SortieContrailActivity.class.getName(), next.getComponent().getClassName());
        SortieContrailActivity track = Robolectric.buildActivity(SortieContrailActivity.class, next).setup().get();
        // The track is drawn only after its data arrives, so the layer is polled until it holds a
        // graphic.
        waitFor(() -> track.contrailLayer.getNumberOfGraphics() > 0);
        // The sortie screen's area text must equal the list's total text exactly, unit included.
        assertEquals(total, ((TextView) track.findViewById(R.id.id_activity_sortie_detail_area)).getText().toString());
        assertTrue(track.contrailLayer.getGraphic(track.contrailLayer.getGraphicIDs()[0]).getGeometry()
                instanceof com.esri.core.geometry.Polyline);
    }
}
