/*
 * Binds ComponentService inside the app and keeps the IComponentBlock it hands back, telling one
 * listener when the block arrives or goes. Call connect first: the block is set later, in
 * onServiceConnected, so getComponentBlockServices returns null until the listener hears
 * onComponentBlockConnected. disconnect clears the block itself, because Android does not call
 * onServiceDisconnected after a client's own unbindService.
 */
package app.tech.efy.clientlib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.tech.efy.clientlib.interfaces.ComponentBlockListener;
import app.tech.efy.componentbus.lifecycle.ComponentService;
import app.tech.efy.componentbus.lifecycle.IComponentBlock;

/**
 * Binds the in-process ComponentService and hands out its component block once connected.
 */
public class ComponentBlockConsole {
    private final Context context;
    private volatile IComponentBlock componentBlock;
    private volatile ComponentBlockListener listener;
    private volatile boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            componentBlock = IComponentBlock.Stub.asInterface(service);
            // Copied into a local so the null check and the call use the same listener, even if
            // connect replaces it on another thread.
            ComponentBlockListener l = listener;
            if (componentBlock != null && l != null) {
                l.onComponentBlockConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            componentBlock = null;
            ComponentBlockListener l = listener;
            if (l != null) {
                l.onComponentBlockDisconnected();
            }
        }
    };

    public ComponentBlockConsole(Context context) {
        this.context = context;
    }

    public boolean connect(ComponentBlockListener listener) {
        this.listener = listener;
        Intent intent = new Intent(IComponentBlock.class.getName());
        intent.setClass(context, ComponentService.class);
        // The result is kept so that disconnect unbinds only a binding the system accepted.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        return bound;
    }

    public void disconnect() {
        if (bound) {
            bound = false;
            context.unbindService(connection);
            componentBlock = null;
        }
    }

    public boolean isComponentBlockConnected() {
        IComponentBlock block = componentBlock;
        // pingBinder also reports false when the hosting process has died but
        // onServiceDisconnected has not run yet.
        return block != null && block.asBinder().pingBinder();
    }

    public IComponentBlock getComponentBlockServices() {
        return componentBlock;
    }
}
