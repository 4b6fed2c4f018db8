/*
 * Connects a client to a named component bus through an already connected ComponentBlockConsole
 * and exposes the bus's attribute queries and actions. start registers the bus under the given
 * name and passes in a binder stub; the remote handle it gets back is kept in componentBusRef,
 * which every other method reads. Incoming bus events arrive through that stub and go to the
 * single listener set by addMessageReceiver. Action methods report failures as a ComponentIntent
 * carrying an "err" string, while attribute getters return null instead. destroy releases the bus
 * and clears the handle, after which start can register it again.
 */
package app.tech.efy.clientlib;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.tech.efy.clientlib.interfaces.ComponentBusListener;
import app.tech.efy.clientlib.interfaces.IComponentBusListener;
import app.tech.efy.componentbus.componentBus.IComponentBus;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IIntentFiler;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentBusConsole {
    private static final String CLAZZ_NAME=ComponentBusConsole.class.getName();
    private static final String TAG = ComponentBusConsole.class.getSimpleName();
    /**
     * Used for the main looper and the class loader; kept for getContext.
     */
    private final Context context;
    /**
     * Set on returned attribute bundles so Parcelable classes from this app's package can be
     * unmarshalled.
     */
    private final ClassLoader contextClassLoader;
    private final ComponentBlockConsole componentBlock;
    /**
     * Holds at most one listener; the binder stub reads it on every incoming event.
     */
    private final AtomicReference<ComponentBusListener> componentBusListener = new AtomicReference<ComponentBusListener>();
    private String NAME;
    private Handler handler;
    private final IBinder.DeathRecipient binderDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
        }
    };
    /**
     * Null until start succeeds and again after destroy; a non-null value still counts as started
     * only while its binder answers a ping.
     */
    private final AtomicReference<IComponentBus> componentBusRef = new AtomicReference<IComponentBus>(null);
    /**
     * Created by start if absent or shut down, and shut down and cleared by destroy.
     */
    private ExecutorService asyncScheduler;

    public ComponentBusConsole(final Context context, final ComponentBlockConsole componentBlock,String componentBusName) {
        this.context = context;
        this.contextClassLoader = context.getClassLoader();
        this.componentBlock = componentBlock;
        this.NAME=componentBusName;
        // Bound to the main looper, so post always runs work on the UI thread whatever thread
        // calls it.
        this.handler = new Handler(context.getMainLooper());
    }

    Context getContext() {
        return this.context;
    }

    public IComponentBus getComponentBus(){
        return componentBusRef.get();
    }

    /**
     * Throws unless the block is connected. A second call while the held handle still answers a
     * ping does nothing, so the name is registered at most once per live handle.
     */
    public synchronized void start() throws IllegalStateException {
        if (this.componentBlock == null) {
            throw new IllegalStateException("Component block must not be null.");
        }
        if (!this.componentBlock.isComponentBlockConnected()) {
            throw new IllegalStateException("Component block must be connected.");
        }
        IComponentBus componentBusApi = this.componentBusRef.get();
        if (!isStarted(componentBusApi)) {
            try {
            // Hands the service this console's stub, which is how the bus delivers events back to
            // this client.
            componentBusApi = this.componentBlock.getComponentBlockServices().registerComponentBus(NAME, this.stub);

                // The registration call returns null when the name is already taken, for example
                // by an earlier console that was never destroyed.
                if(componentBusApi == null) {
                    throw new IllegalStateException("Component bus handle have existed.");
                }
                // Links the death recipient before the handle is published, so every handle stored
                // in componentBusRef has a matching link that destroy can undo.
                componentBusApi.asBinder().linkToDeath(this.binderDeathRecipient, 0);
            } catch (RemoteException rex) {
                throw new IllegalStateException("Unable to retrieve a valid component bus handle.");
            }
            // A scheduler shut down by destroy is replaced here, so a start after destroy gets a
            // fresh one.
            if(asyncScheduler== null || asyncScheduler.isShutdown()) {
                asyncScheduler = Executors.newFixedThreadPool(1);
            }
            this.componentBusRef.set(componentBusApi);
        }
    }

    /**
     * Created with the object, before the constructor body runs, so it exists by the time start
     * passes it to the service. Incoming calls run on a binder thread, so a listener that touches
     * views should go through post. Events that arrive while no listener is set are dropped.
     */
    private IComponentBusListener.Stub stub = new IComponentBusListener.Stub() {
        @Override
        public void onComponentBusEvent(ComponentIntent message) {
            if(componentBusListener.get()!=null){
                componentBusListener.get().onComponentBusEvent(message);
            }
        }
    };

    /**
     * Sends the filter to the bus as an action whose bundle holds it as a Serializable under
     * "filer". A missing bus, a dead binder, a null filter or a RemoteException each produce an
     * "err" intent; otherwise the bus's own reply is returned.
     */
    public synchronized ComponentIntent addMessageFiler(IIntentFiler filer) {
        final IComponentBus componentBusApi = this.componentBusRef.get();
        ComponentIntent res = null;
        if (componentBusApi != null) {
            if (!isStarted(componentBusApi)) {
                Bundle err = new Bundle();
                err.putString("err", "Component bus must be start");
                res = new ComponentIntent("DEFAULT", "err", err);
            } else {
                if(filer == null){
                    Bundle err = new Bundle();
                    err.putString("err", "Parameter format error");
                    res = new ComponentIntent("DEFAULT", "err", err);
                }else{
                    Bundle action = new Bundle();
                    action.putSerializable("filer",filer);
                    ComponentIntent intent = new ComponentIntent("DEFAULT", "filer", action);
                    try {
                        res = componentBusApi.executeAction(intent);
                    }catch (RemoteException ex) {
                        Bundle err = new Bundle();
                        err.putString("err", ex.getMessage());
                        res = new ComponentIntent("DEFAULT", "err", err);
                    }
                }
            }
        } else {
            Bundle err = new Bundle();
            err.putString("err", "Component bus must be start");
            res = new ComponentIntent("DEFAULT", "err", err);
        }
        return res;
    }

    /**
     * Replaces any earlier listener; passing null stops delivery.
     */
    public synchronized void addMessageReceiver(ComponentBusListener listener) {
        this.componentBusListener.set(listener);
    }

    /**
     * Unlinks and releases only when the handle still answers a ping; exceptions from that step
     * are logged so that the scheduler shutdown and the reference reset always run. Afterwards
     * isStarted returns false.
     */
    public synchronized void destroy() {
        IComponentBus componentBusApi = this.componentBusRef.get();
        try {
            if (isStarted(componentBusApi)) {
                componentBusApi.asBinder().unlinkToDeath(binderDeathRecipient, 0);
                this.componentBlock.getComponentBlockServices().releaseComponentBus(NAME);
            }
        } catch (RemoteException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        } catch (NoSuchElementException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
        if(asyncScheduler != null) {
            asyncScheduler.shutdownNow();
            asyncScheduler = null;
        }
        this.componentBusRef.set(null);
    }

    /**
     * Logs only when the binder no longer answers a ping; if it is still alive, the exception is
     * dropped without a log.
     */
    private void handleRemoteException(RemoteException rex) {
        IComponentBus componentBusApi = this.componentBusRef.get();
        if (componentBusApi != null) {
            if (componentBusApi.asBinder().pingBinder()) {
                // binder is valid
            } else {
                Log.e(TAG, rex.getMessage(), rex);
            }
        }
    }

    /**
     * A null runnable is ignored.
     */
    public void post(Runnable runnable) {
        if (this.handler != null && runnable != null) {
            this.handler.post(runnable);
        }
    }

    /**
     * Returns null unless the bus is started and the request's data holds both "componentName" and
     * "attribute". The value is read from the reply bundle under the request's type string and
     * cast to T unchecked, so a wrong T fails where the caller uses it, not here. A null request
     * throws NullPointerException.
     */
    public <T extends Parcelable>  T getAttributeParcelable(ComponentIntent type){
        final IComponentBus componentBusApi = this.componentBusRef.get();
        Parcelable res = null;
        if (componentBusApi != null) {
            if (isStarted(componentBusApi)) {
                if (!type.getData().containsKey("componentName") || !type.getData().containsKey("attribute")) {

                } else {
                    try {
                        Bundle bundle = componentBusApi.getAttribute(type);
                        if (bundle != null) {
                            try {
                                // Without this, unmarshalling an app-defined Parcelable from the
                                // bundle can fail with the framework's default class loader.
                                bundle.setClassLoader(this.contextClassLoader);
                                res =  (T)bundle.getParcelable(type.getType());
                            }catch(Exception ex){
                                Log.e(TAG, ex.getMessage(), ex);
                            }
                        }
                    } catch (RemoteException rex) {
                        handleRemoteException(rex);
                    }
                }
            }
        }
        return (T)res;
    }

    /**
     * Same preconditions as getAttributeParcelable but returns the raw reply bundle, or null on
     * any failure.
     */
    public Bundle getAttributeBundle(ComponentIntent type){
        final IComponentBus componentBusApi = this.componentBusRef.get();
        Bundle res= null;
        if (componentBusApi != null) {
            if (isStarted(componentBusApi)) {
                if (!type.getData().containsKey("componentName") || !type.getData().containsKey("attribute")) {

                } else {
                    try {
                        res = componentBusApi.getAttribute(type);
                    } catch (RemoteException rex) {
                        handleRemoteException(rex);
                    }
                }
            }
        }
        return res;
    }

    /**
     * Requires route type "LOCAL" plus "componentName" and "method" keys in the data; otherwise
     * returns an "Action format error" intent without contacting the bus. A RemoteException gets
     * the same "not start" message as a missing bus, so the two cannot be told apart from the
     * result.
     */
    public ComponentIntent performAction(ComponentIntent action) {
        final IComponentBus componentBusApi = this.componentBusRef.get();
        ComponentIntent res=null;
        if (!action.getRouteType().equals("LOCAL") || !action.getData().containsKey("componentName") || !action.getData().containsKey("method")) {
            Bundle err = new Bundle();
            err.putString("err", "Action format error");
             res = new ComponentIntent("DEFAULT", "err", err);
        } else {
            if (componentBusApi != null && isStarted(componentBusApi)) {
                try {
                    res = componentBusApi.executeAction(action);
                } catch (RemoteException rex) {
                    Bundle err = new Bundle();
                    err.putString("err", "Component Bus have not start");
                    res = new ComponentIntent("DEFAULT", "err", err);
                }
            }else{
                Bundle err = new Bundle();
                err.putString("err", "Component Bus have not start");
                res = new ComponentIntent("DEFAULT", "err", err);
            }
        }
        return  res;
    }

    /**
     * Validates exactly as performAction does but calls the bus's asynchronous entry point; what
     * that returns, and when, is decided by the bus.
     */
    public ComponentIntent performAsyncAction(ComponentIntent action) {
        final IComponentBus componentBusApi = this.componentBusRef.get();
        ComponentIntent res=null;
        if (!action.getRouteType().equals("LOCAL") || !action.getData().containsKey("componentName") || !action.getData().containsKey("method")) {
            Bundle err = new Bundle();
            err.putString("err", "Action format error");
            res = new ComponentIntent("DEFAULT", "err", err);
        } else {
            if (componentBusApi != null && isStarted(componentBusApi)) {

                try {
                    res = componentBusApi.excuteActionAyns(action);
                } catch (RemoteException rex) {
                    Bundle err = new Bundle();
                    err.putString("err", "Component Bus have not start");
                    res = new ComponentIntent("DEFAULT", "err", err);
                }
            } else {
                Bundle err = new Bundle();
                err.putString("err", "Component Bus have not start");
                res = new ComponentIntent("DEFAULT", "err", err);
            }
        }
        return res;
    }

    /**
     * Both a non-null handle and a successful ping are needed, so a bus whose process died reads
     * as not started even before destroy clears the reference.
     */
    private boolean isStarted(IComponentBus componentBus) {
        if (componentBus != null && componentBus.asBinder().pingBinder()) {
            return true;
        }
        return false;
    }

    public boolean isStarted() {
        return isStarted(this.componentBusRef.get());
    }
}
