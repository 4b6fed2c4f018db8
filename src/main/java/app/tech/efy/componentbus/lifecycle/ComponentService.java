/*
 * Android service that hands one shared ComponentBlock to binding clients, and runs file logging
 * between onCreate and onDestroy.
 */
package app.tech.efy.componentbus.lifecycle;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.tech.efy.componentbus.utils.CrashReportingTree;

import timber.log.Timber;

public class ComponentService extends Service {
    private final CrashReportingTree logTree= new CrashReportingTree();
    /**
     * Built with the service object before onCreate runs; the block only stores it and reads the
     * application context later.
     */
    private final ComponentBlock componentBlock= new ComponentBlock(this);
    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(logTree);
        logTree.createFileStartLogging(getApplicationContext());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.uproot(logTree);
        logTree.stopLoggingThread();
    }

    @Override
    public IBinder onBind(Intent intent) {
        String action=intent.getAction();
        if(IComponentBlock.class.getName().equals(action)) {
            return componentBlock;
        }else{
            return null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf();
        return Service.START_NOT_STICKY;
    }
}
