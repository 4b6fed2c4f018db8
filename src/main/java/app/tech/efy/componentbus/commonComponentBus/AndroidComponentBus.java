/*
 * Ties a component bus to an Android Service, keeping its application context and a Handler on the
 * service's main looper so callers can post work onto the main thread; the reported API version is
 * the core library version read through the service context.
 */
package app.tech.efy.componentbus.commonComponentBus;

import android.app.Service;
import android.content.Context;
import android.os.Handler;

import app.tech.efy.clientlib.interfaces.IComponentBusListener;
import app.tech.efy.componentbus.utils.VersionUtils;

public class AndroidComponentBus extends ComponentBus {
    private Context context;
    private Handler handler;
    private Service service;

    public AndroidComponentBus(Service service, String name, IComponentBusListener listener) {
        super(name, listener);
        this.service = service;
        this.context = service.getApplicationContext();
        handler = new Handler(service.getMainLooper());
    }

    @Override
    public int getComponentBusApiVersionCode() {
        return VersionUtils.getCoreLibVersion(service.getApplicationContext());
    }

    public Context getContext() {
        return context;
    }

    public Handler getMainLoopHandler() {
        return handler;
    }
}
