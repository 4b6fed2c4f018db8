/*
 * Base for bus components that work with two buses: an external IComponentBus, whose calls can
 * throw RemoteException, and an inner IComponentBusInner used for direct receiver, action,
 * attribute and message calls. The expected order is initComponentBus and
 * initComponentMessageReceiver, then registerComponent; only after that can the external receiver
 * registration pass its checks. Failures are returned rather than thrown, as ComponentIntent
 * objects with route "DEFAULT", type "err" and the reason under the Bundle key "err". The
 * attribute getters return null instead. Subclasses answer actions and attribute lookups through
 * the three abstract provide methods.
 */
package app.tech.efy.componentbus.component;

import android.os.Bundle;
import android.os.RemoteException;

import app.tech.efy.componentbus.componentBus.IComponentBus;
import app.tech.efy.componentbus.componentBus.IComponentBusInner;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IIntentFiler;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

import java.io.Serializable;

public abstract class Component implements  IComponentMessage, IComponentProxy, Serializable {

    /**
     * Set only by registerComponent, and only when the bus answered null. Once it is set,
     * initComponentMessageReceiver refuses changes, and unregisterComponent does not clear it.
     */
    private IComponentBus componentBus;
    /**
     * Set through initComponentBus. Every inner method, both send methods and
     * excuteInComponentBusThreadPool go through it.
     */
    protected IComponentBusInner innerComponentBus;
    private String name=null;
    /**
     * Receiver and filter pair stored by initComponentMessageReceiver. Either may be null; the
     * register calls reject that later.
     */
    private IMessageReceiver myReceiver;
    private IIntentFiler myFiler;

    public Component() {

    }

    public void setComponentName(String name)
    {
        this.name=name;
    }

    public String getComponentName()
    {
        return name;
    }

    public void initComponentBus(IComponentBusInner componentBus)
    {
        this.innerComponentBus=componentBus;
    }

    /**
     * Returns null, meaning success, only while no external bus is stored, so the receiver must be
     * set before registerComponent succeeds. After that it returns an err intent and keeps the old
     * pair.
     */
    @Override
    public ComponentIntent initComponentMessageReceiver(IMessageReceiver receiver, IIntentFiler filer) {
        // Starts as null so that success returns null, the same convention registerComponent reads
        // from the bus.
        ComponentIntent res=null;
        if(componentBus!=null)
        {
            Bundle data=new Bundle();
            data.putString("err","Component have registed,Receiver must be init before component regist");
            res= new ComponentIntent("DEFAULT","err",data);
        }
        else{
            this.myReceiver=receiver;
            this.myFiler=filer;
        }
        return res;
    }

    /**
     * Checks run in order: external bus stored, name set, then receiver and filter both set. The
     * first check that fails picks the err text. Only the component name is sent, under
     * "componentName", in a "registerComponentMessageReceiver" intent, and the bus answer is
     * returned unchanged.
     */
    @Override
    public final ComponentIntent registorComponentMessageReceiver() {

        ComponentIntent res;
        try {
            if (componentBus==null)
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","Component must have registed");
                res= new ComponentIntent("DEFAULT","err",bundle);

            }
            else if(getComponentName()==null){
                Bundle bundle=new Bundle();
                bundle.putString("err","Component name must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else if (myReceiver!=null&&myFiler!=null) {
                Bundle bundle=new Bundle();
                bundle.putString("componentName",getComponentName());
                ComponentIntent intent = new ComponentIntent("DEFAULT","registerComponentMessageReceiver",bundle);
                res = componentBus.executeAction(intent);
            }
            else
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","Parameter must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }


        } catch (RemoteException e) {
            // A RemoteException from the bus becomes an err intent carrying its message, so this
            // method never throws it.
            Bundle bundle=new Bundle();
            bundle.putString("err",e.getMessage());
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        return res;
    }

    /**
     * Unlike registration, only the receiver must be set here, so a null filter does not block the
     * "unRegisterComponentMessageReceiver" request.
     */
    @Override
    public final ComponentIntent unRegistorComponentMessageReceiver() {
        ComponentIntent res;
        try {
            if (componentBus==null)
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","Component bus must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else if(getComponentName()==null){
                Bundle bundle=new Bundle();
                bundle.putString("err","Component bus name must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else if(myReceiver==null)
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","Parameter must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else {
                Bundle bundle=new Bundle();
                bundle.putString("componentName",getComponentName());
                ComponentIntent intent = new ComponentIntent("DEFAULT","unRegisterComponentMessageReceiver",bundle);
                res = componentBus.executeAction(intent);
            }
        } catch (RemoteException e) {
            Bundle bundle=new Bundle();
            bundle.putString("err",e.getMessage());
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        return res;
    }


    /**
     * Counterpart of registration that needs the inner bus instead of the external one. It hands
     * the receiver and filter objects themselves to registorComponentMessageReceiverImpl instead
     * of sending a name.
     */
    public final ComponentIntent innerRegistorComponentMessageReceiver()
    {
        ComponentIntent res;
            if (innerComponentBus==null)
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","Component bus must be start");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else if(getComponentName()==null){
                Bundle bundle=new Bundle();
                bundle.putString("err","Component bus name must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else if (myReceiver!=null&&myFiler!=null) {
                res=innerComponentBus.registorComponentMessageReceiverImpl(myReceiver,myFiler);
            }
            else
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","receiver must be init");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }

        return res;
    }

    /**
     * Requires both receiver and filter, as registration does, though only the receiver is passed
     * to the inner bus.
     */
    public final ComponentIntent innerUnRegistorComponentMessageReceiver()
    {
        ComponentIntent res;
            if (innerComponentBus==null)
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","Component bus must be start");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else if(getComponentName()==null){
                Bundle bundle=new Bundle();
                bundle.putString("err","Component bus name must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else if (myReceiver!=null&&myFiler!=null) {
                res=innerComponentBus.unRegistorComponentMessageReceiverImpl(myReceiver);
            }
            else
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","receiver must be init");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }

        return res;
    }

    /**
     * Validates like excuteActionInner but forwards to excuteActionAyns. The two methods differ
     * only in which inner bus method they call.
     */
    public final ComponentIntent excuteActionSystrnicInner(ComponentIntent action)
    {
        ComponentIntent res;
        if (innerComponentBus==null)
        {
            Bundle bundle=new Bundle();
            bundle.putString("err","Component bus must be start");
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        else if (action==null||action.getData()==null)
        {
            Bundle bundle=new Bundle();
            bundle.putString("err","Parameter must not be null");
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        else if( !"LOCAL".equals(action.getRouteType())||!action.getType().equals("excuteComponentAction")||
                !action.getData().containsKey("componentName")|| !action.getData().containsKey("method"))
        {
            // Reached when the route is not "LOCAL", the type is not "excuteComponentAction", or
            // the data lacks "componentName" or "method". For example, an intent with route
            // "LOCAL" and both keys but type "err" ends up here.
            Bundle bundle=new Bundle();
            bundle.putString("err","Parameter format error");
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        else
        {
            res=innerComponentBus.excuteActionAyns(action);
        }
        return res;
    }



    /**
     * After the inner bus, null and format checks pass, hands the intent to the inner bus
     * executeAction and returns its answer unchanged.
     */
    public final ComponentIntent excuteActionInner(ComponentIntent action)
    {
        ComponentIntent res;
        if (innerComponentBus==null)
        {
            Bundle bundle=new Bundle();
            bundle.putString("err","Component bus must be start");
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        else if (action==null||action.getData()==null)
        {
            Bundle bundle=new Bundle();
            bundle.putString("err","Parameter must not be null");
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        else if( !"LOCAL".equals(action.getRouteType())||!action.getType().equals("excuteComponentAction")||
                !action.getData().containsKey("componentName")|| !action.getData().containsKey("method"))
        {
            Bundle bundle=new Bundle();
            bundle.putString("err","Parameter format error");
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        else
        {
                res=innerComponentBus.executeAction(action);
        }
        return res;
    }

    /**
     * Requires the key "attribute" in the data instead of "method", and any failed check yields
     * null rather than an err intent. The value under "attribute" in the Bundle from getAttribute
     * is cast to T without a check. Because of erasure, a wrong T only fails with
     * ClassCastException where the caller assigns the result.
     */
    public final <T extends Serializable> T getAttributeInner(ComponentIntent action)
    {
        T res;
        if (innerComponentBus==null)
        {
            res=null;
        }
        else if (action==null||action.getData()==null)
        {
            res=null;
        }
        else if( !"LOCAL".equals(action.getRouteType())||!action.getType().equals("excuteComponentAction")||
                !action.getData().containsKey("componentName")|| !action.getData().containsKey("attribute"))
        {
            res=null;
        }
        else
        {
            Bundle bundle=innerComponentBus.getAttribute(action);
            res=(T)bundle.getSerializable("attribute");
        }
        return res;
    }

    /**
     * Uses the same checks as getAttributeInner but returns the whole Bundle from the inner bus,
     * leaving the caller to read the keys it needs.
     */
    public final Bundle getAttributeBundleInner(ComponentIntent action)
    {
        Bundle res;
        if (innerComponentBus==null)
        {
            res=null;
        }
        else if (action==null||action.getData()==null)
        {
            res=null;
        }
        else if( !"LOCAL".equals(action.getRouteType())||!action.getType().equals("excuteComponentAction")||
                !action.getData().containsKey("componentName")|| !action.getData().containsKey("attribute"))
        {
            res=null;
        }
        else
        {
            res=innerComponentBus.getAttribute(action);
        }
        return res;
    }

    /**
     * Uses the same checks again, but asks the inner bus getAttributeInner, which yields a plain
     * Object instead of a Bundle.
     */
    public final Object getAttributeObjectInner(ComponentIntent action)
    {
        Object res;
        if (innerComponentBus==null)
        {
            res=null;
        }
        else if (action==null||action.getData()==null)
        {
            res=null;
        }
        else if( !"LOCAL".equals(action.getRouteType())||!action.getType().equals("excuteComponentAction")||
                !action.getData().containsKey("componentName")|| !action.getData().containsKey("attribute"))
        {
            res=null;
        }
        else
        {
            res=innerComponentBus.getAttributeInner( action);
        }
        return res;
    }
    /**
     * Returns null both when no inner bus is set and when the bus itself answers null, so the
     * result alone cannot tell these apart.
     */
    @Override
    public final ComponentIntent sendComponentMessage(ComponentIntent message) {
        ComponentIntent res=null;
        if (innerComponentBus!=null)
        {
            res=innerComponentBus.sendCompontMessageImpl(message);
        }
        return res;
    }

    /**
     * Has the same null behaviour as sendComponentMessage, but goes through
     * sendCompontMessageSychronicImpl.
     */
    @Override
    public final ComponentIntent sendComponentMessageSychornize(ComponentIntent message) {
        ComponentIntent res=null;
        if (innerComponentBus!=null)
        {
            res=innerComponentBus.sendCompontMessageSychronicImpl(message);
        }
        return res;
    }

    /**
     * Sends the component object itself, serialized under "componentName", in a
     * "registerComponent" intent. A null answer counts as success and is the only case that stores
     * the bus. Any other answer leaves componentBus unset, including an err built for a null
     * argument or a RemoteException.
     */
    @Override
    public ComponentIntent registerComponent(IComponentBus componentBus) {
        ComponentIntent res;
        try {
            if(componentBus==null)
            {
                Bundle bundle=new Bundle();
                bundle.putString("err","Component bus must not be null");
                res= new ComponentIntent("DEFAULT","err",bundle);
            }
            else{
                Bundle bundle=new Bundle();
                // Here the whole Component goes under this key, while unregisterComponent sends
                // only the name string.
                bundle.putSerializable("componentName",this);
                ComponentIntent intent = new ComponentIntent("DEFAULT", "registerComponent", bundle);
                res = componentBus.executeAction(intent);
            }
        } catch (RemoteException e) {
            Bundle bundle=new Bundle();
            bundle.putString("err",e.getMessage());
            res= new ComponentIntent("DEFAULT","err",bundle);

        }
        if(res==null)
        {
            this.componentBus=componentBus;
        }
        return res;
    }

    /**
     * A RemoteException becomes an "err" intent; a null componentBus argument throws
     * NullPointerException, since nothing checks it.
     */
    @Override
    public final ComponentIntent unregisterComponent(IComponentBus componentBus) {
        ComponentIntent res=null;
        try {

            Bundle bundle=new Bundle();
            bundle.putSerializable("componentName",this.getComponentName());
            ComponentIntent intent = new ComponentIntent("DEFAULT", "unregisterComponent", bundle);
            // Uses the bus passed in, not the stored one, and leaves the stored componentBus in
            // place whatever the answer.
            res = componentBus.executeAction(intent);

        } catch (RemoteException e) {
            Bundle bundle=new Bundle();
            bundle.putString("err",e.getMessage());
            res= new ComponentIntent("DEFAULT","err",bundle);
        }
        return res;
    }

    /**
     * Needs initComponentBus first; with no inner bus set, this throws NullPointerException.
     */
    public void excuteInComponentBusThreadPool(Runnable runnable)
    {
        this.innerComponentBus.excuteInnerThreadPool(runnable);;
    }

    /**
     * Abstract hooks each subclass implements: one answers a named action with an intent, and the
     * others return a named attribute as a Bundle or as a plain Object.
     */
    public abstract ComponentIntent provideComponentAction(String action, Bundle parameter);
    public abstract Bundle provideComponentAttribute(String attribute);
    public abstract Object provideComponentAttributeInner(String attribute);



}
