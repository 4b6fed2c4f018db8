/*
 * Checks that FlightList links each map marker to its own drone. A bare LocalMapView gets a single
 * GraphicsLayer, and a FlightList is set up on that map and layer. Two drones are fed in, one
 * whose location is null. The test expects exactly one marker and resolves it through its local ID
 * back to the drone with a position.
 */
package org.solvotro.finixview.mapmodule.flight;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs;
import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.mapview.LocalMapView;

import com.esri.android.map.GraphicsLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.solvotro.finixview.R;

/** The nearby drones on the map: a tap on a drone's marker gives that drone's details. */
@RunWith(RobolectricTestRunner.class)
public class FlightListTest {

    @Test
    public void tappedMarkerGivesItsOwnDroneWhenAnotherHasNoPosition() {
        Context context = RuntimeEnvironment.getApplication();
        LocalMapView map = new LocalMapView(context);
        GraphicsLayer layer = new GraphicsLayer();
        // The same layer goes to the map here and to FlightList below, so FlightList's markers
        // land in a layer the map holds.
        map.initBaseLayers(BaseLayerType.GoogleMapLayer, new BaseMapType[]{BaseMapType.Image_Note},
                new GraphicsLayer[]{layer});
        FlightList flights = new FlightList();
        flights.initGraphic(map, layer, context, R.mipmap.ic_flight_online, R.mipmap.ic_flight_offline, event -> { });

        ReceiveUavs uavs = new ReceiveUavs();
        // Items are inner-class instances, created through the uavs object. The last argument, the
        // location, is null for this drone.
        ReceiveUavs.ReceiveUavItem noFix = uavs.new ReceiveUavItem(1, "89860000000000000001", "no fix", 0, 0, FlightList.M, null);
        ReceiveUavs.ReceiveUavItem flying = uavs.new ReceiveUavItem(2, "89860000000000000002", "flying", 0, 12, FlightList.M,
                new Location(113.4, 23.1, 0));
        List<ReceiveUavs.ReceiveUavItem> list = new ArrayList<>(Arrays.asList(noFix, flying));
        flights.updateFlight(new Handler(Looper.getMainLooper()), list);

        List<EventGraphic> markers = new ArrayList<>(flights.getGraphic());
        assertEquals(1, markers.size());
        // Had the lookup used list position, index 0 would have given "no fix". The local ID must
        // lead to "flying".
        assertEquals("flying", flights.getFlightInfo(markers.get(0).getLocalID()).getName());
    }
}
