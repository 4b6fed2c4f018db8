package org.solvotro.finixview.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import app.tech.efy.componentbus.lifecycle.ComponentService;
import app.tech.efy.componentbus.lifecycle.IComponentBlock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Test and start support: what the phone does for the app at boot and Robolectric does not.
 * The Application binds ComponentService in onCreate; Robolectric connects a binding only with a
 * binder it was given, and by the time a test runs it has already answered that bind with none.
 * This hands the service's own binder to the bindings made so far (as the phone would have) and
 * to later ones. The phone's media player plays any sound the app ships (the work screen's buzzer):
 * Robolectric's knows none until told, so every data source is a one-second clip.
 * With -Dphone.gps=lat,lon the phone's GPS is on: the location permission is granted (as the user
 * would at the app's request) before the app starts its location service, and a fix at that place
 * comes every second.
 */
public final class AppBoot {

    private AppBoot() {
    }

    public static void bindComponentService() {
        Application app = RuntimeEnvironment.getApplication();
        // Binds still queued are answered (without a binder) first, so each connection is
        // connected once, below.
        shadowOf(Looper.getMainLooper()).idle();
        List<ServiceConnection> bound = new ArrayList<>(shadowOf(app).getBoundServiceConnections());
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        phoneGps(app, System.getProperty("phone.gps"));
        ComponentService service = Robolectric.setupService(ComponentService.class);
        IBinder binder = service.onBind(new Intent(IComponentBlock.class.getName()));
        ComponentName name = new ComponentName(app, ComponentService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        for (ServiceConnection connection : bound) {
            connection.onServiceConnected(name, binder);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void phoneGps(Application app, String at) {
        if (at == null || at.isEmpty()) {
            return;
        }
        final String[] latLon = at.split(",");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(latLon[0].trim()));
                fix.setLongitude(Double.parseDouble(latLon[1].trim()));
                fix.setAccuracy(3);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(manager).simulateLocation(fix);
                main.postDelayed(this, 1000);
            }
        });
    }
}
