/*
 * Drives E_FenceActivity end to end with CloudRule. It lets the first list refresh finish, enters
 * create mode, pans the map so the centre mark sits on each of three corners and adds a point at
 * each, then names the fence in the create dialog. The fence must then appear in the RecyclerView
 * and in activity.datas, with its height and three points. Deleting it from its detail dialog must
 * empty both the list and what EFenceDataHelper returns.
 */
package org.solvotro.finixview.flyhistory.e_fence;

import static app.tech.efy.componentbus.CloudRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.esri.android.map.MapView;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.tech.efy.componentbus.CloudRule;

import org.solvotro.finixview.flyhistory.R;

/**
 * The e-fence screen against the cloud stand-in: three points set under the map's centre mark make
 * a fence, which after name and height is listed; its detail window deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class E_FenceActivityTest {
    @Rule
    public final CloudRule cloud = new CloudRule();

    @Before
    public void setUp() {
        // Runs before the test, so the router has the application before the activity is built.
        OkRouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void drawnFenceIsListedThenDeleted() {
        E_FenceActivity activity = Robolectric.buildActivity(E_FenceActivity.class).setup().get();
        RecyclerView list = ((org.solvotro.finixview.flyhistory.customview.CustomRefreshView)
                activity.findViewById(R.id.id_activity_e_fence_list)).getRecyclerView();
        // Lets the initial refresh end before the create button is pressed, so the count checked
        // later follows the fence creation.
        waitFor(() -> !activity.mRefreshLayout.isRefreshing());

        activity.findViewById(R.id.id_activity_e_fence_imgbtn_create).performClick();
        MapView map = activity.findViewById(R.id.id_e_fence_mapview);
        double[][] corners = {{116.40, 39.90}, {116.41, 39.90}, {116.41, 39.91}};
        for (double[] c : corners) {
            // the map panned so the centre mark sits on the corner, then "point"
            map.centerAt((Point) GeometryEngine.project(new Point(c[0], c[1]), SpatialReference.create(SpatialReference.WKID_WGS84),
                    SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10)), false);
            activity.findViewById(R.id.id_activity_e_fence_create_btn_point).performClick();
        }
        activity.findViewById(R.id.id_activity_e_fence_create_btn_create).performClick();
        // The create button opens a dialog, which is fetched as the most recently shown one.
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.id_e_fence_create_window_et_name)).setText("north");
        ((EditText) create.findViewById(R.id.id_e_fence_create_window_et_height)).setText("30");
        create.findViewById(R.id.id_e_fence_create_window_btn_confirm).performClick();

        // Both conditions are polled because the item can be present while the refresh that
        // follows creation is still running.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && !activity.mRefreshLayout.isRefreshing());
        // Robolectric does not lay views out by itself. Without measure and layout the
        // RecyclerView has no child views, and getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 800, 600);
        assertEquals("north", ((TextView) list.getChildAt(0).findViewById(R.id.id_efence_item_code)).getText().toString());
        E_FenceBean fence = activity.datas.get(0);
        assertEquals(30.0, fence.getHeight(), 0.0);
        assertEquals(3, fence.getPoints().size());
        // sent as WGS-84: the map's GCJ-02 corner moves by a few hundred metres at most
        assertEquals(116.41, fence.getPoints().get(1).getLongitude(), 0.01);
        // This inequality fails if the longitude were stored exactly as drawn, so it shows a
        // conversion was applied.
        assertTrue(fence.getPoints().get(1).getLongitude() != 116.41);

        // The row's more button opens the detail dialog, whose delete button is taken from the
        // latest shown dialog.
        list.getChildAt(0).findViewById(R.id.id_efence_item_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_e_fence_detail_window_imgbtn_del).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0 && !activity.mRefreshLayout.isRefreshing());
        // Reads through EFenceDataHelper and takes the Observable's first emission, so the
        // deletion is checked beyond the adapter.
        assertEquals(0, EFenceDataHelper.getInstance().queryAll(1, 2, 10, -1).blockingFirst().size());
    }
}
