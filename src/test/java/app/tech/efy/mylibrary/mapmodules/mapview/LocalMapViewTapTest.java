/*
 * Checks that a single tap on a marker of LocalMapView reaches the map listener with that marker's
 * EventGraphic. The test sets up base layers and a graphics layer, centres the map on a projected
 * point and adds a marker there. It then taps at the marker's screen position. The listener copies
 * the graphic out of each single-tap event, because the event object is reused after the listener
 * returns.
 */
package app.tech.efy.mylibrary.mapmodules.mapview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.tech.efy.mylibrary.layer.BaseLayerType;
import app.tech.efy.mylibrary.layer.BaseMapType;
import app.tech.efy.mylibrary.mapmodules.event.BaseEvent;
import app.tech.efy.mylibrary.mapmodules.event.MapEventType;
import app.tech.efy.mylibrary.mapmodules.event.MapOperaEvent;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphic;
import app.tech.efy.mylibrary.mapmodules.eventgraphic.EventGraphicFactory;

import com.esri.android.map.GraphicsLayer;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;
import com.esri.core.symbol.SimpleMarkerSymbol;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A tap on a marker of the map reaches the map's listener with that marker (the event graphic the
 * app keeps for the hit graphic).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMapViewTapTest {

    /**
     * Holds copies of the single-tap events, since the original event objects do not keep their
     * graphic.
     */
    private final List<BaseEvent> taps = new ArrayList<>();

    /**
     * Sends a down and an up at the same spot 50 ms apart, then runs main-looper work due within
     * the next second so that tap handling posted there happens before the test checks.
     */
    private void tap(LocalMapView map, float x, float y) {
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void tapOnMarkerCarriesItsGraphic() {
        LocalMapView map = new LocalMapView(RuntimeEnvironment.getApplication());
        GraphicsLayer layer = new GraphicsLayer();
        map.initBaseLayers(BaseLayerType.GoogleMapLayer, new BaseMapType[]{BaseMapType.Image_Note},
                new GraphicsLayer[]{layer});
        map.initBaseMapListener(event -> {
            if (event.getEventType() == MapEventType.OnTouchListener_onSingleTap) {
                // the event is cleared after the listener returns, so keep what it carried
                MapOperaEvent copy = MapOperaEvent.buildMapOperaEvent();
                copy.setEventGraphic(((MapOperaEvent) event).getEventGraphic());
                taps.add(copy);
            }
        });
        // The marker point is given in WGS84 degrees and projected to web mercator, so that it is
        // placed and shown in web mercator coordinates.
        Point centre = (Point) GeometryEngine.project(new Point(113.0, 30.0),
                SpatialReference.create(SpatialReference.WKID_WGS84),
                SpatialReference.create(SpatialReference.WKID_WGS84_WEB_MERCATOR_AUXILIARY_SPHERE_10));
        // Zooming to the marker point at 0.5 map units per pixel places the marker at a known
        // screen position.
        map.zoomToResolution(centre, 0.5);
        EventGraphic marker = EventGraphicFactory.buildSymbolMarkGraphicWithEvent(centre,
                new SimpleMarkerSymbol(0xFFFF0000, 12, SimpleMarkerSymbol.STYLE.CIRCLE), event -> { });
        map.addGraphicToLayer(marker, layer);

        // toScreenPoint turns the marker's map coordinates into view pixels, so the tap lands on
        // the marker.
        Point onScreen = map.toScreenPoint(centre);
        tap(map, (float) onScreen.getX(), (float) onScreen.getY());

        assertEquals(1, taps.size());
        // The listener must see the very same EventGraphic instance that was added, not a copy or
        // a plain Graphic.
        assertSame(marker, ((MapOperaEvent) taps.get(0)).getEventGraphic());
    }
}
