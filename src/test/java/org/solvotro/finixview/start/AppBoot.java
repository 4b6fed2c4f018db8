package org.solvotro.finixview.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import app.tech.efy.componentbus.lifecycle.ComponentService;
import app.tech.efy.componentbus.lifecycle.IComponentBlock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Test and start support: what the phone does for the app at boot and Robolectric does not.
 * The Application binds ComponentService in onCreate; Robolectric connects a binding only with a
 * binder it was given, and by the time a test runs it has already answered that bind with none.
 * This hands the service's own binder to the bindings made so far (as the phone would have) and
 * to later ones.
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
        ComponentService service = Robolectric.setupService(ComponentService.class);
        IBinder binder = service.onBind(new Intent(IComponentBlock.class.getName()));
        ComponentName name = new ComponentName(app, ComponentService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        for (ServiceConnection connection : bound) {
            connection.onServiceConnected(name, binder);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
