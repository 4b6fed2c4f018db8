/*
 * Abstract base for a component bus that is also the binder stub handed to clients. It fixes the
 * version codes and the interface list, and leaves message execution, attribute lookup, the
 * neighbour-bus list and the thread pool to subclasses. ComponentBlock creates subclasses and
 * links each new bus to the registered ones through addInnerNearBy, and unlinks through
 * removeInnerNearBy.
 */
package app.tech.efy.componentbus.componentBus;

import android.os.Bundle;

import app.tech.efy.clientlib.interfaces.IComponentBusListener;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.ArrayList;
import java.util.List;

public abstract class IComponentBusInner extends IComponentBus.Stub implements IMessageManagement {
    protected IComponentBusListener listener;
    /**
     * Filled once in the constructor with four entries and never changed in this class.
     */
    private List<String> interfaces;

    public IComponentBusInner(IComponentBusListener listener) {
        this.listener = listener;
        this.interfaces=new ArrayList<>();
        interfaces.add("");
        interfaces.add("");
        interfaces.add("");
        interfaces.add("");
    }

    @Override
    public int getComponentBusVersionCode() {
        return 1;
    }


    @Override
    public int getComponentBusApiVersionCode() {
        return 0;
    }

    /**
     * The id argument is ignored: every caller gets this same list instance, not a copy.
     */
    @Override
    public List<String> QueryInterface(String compontId) {
        return interfaces;
    }

    /**
     * 实现message消息的相关处理
     */
    @Override
    public abstract ComponentIntent executeAction(ComponentIntent messageInt);

    @Override
    public abstract ComponentIntent excuteActionAyns(ComponentIntent messageInt);

    @Override
    public abstract String getComponentBusName();

    @Override
    public abstract Bundle getAttribute(ComponentIntent param);

    public abstract Object getAttributeInner(ComponentIntent param);

    public abstract void removeInnerNearBy(IComponentBusInner bus);

    public abstract List<IComponentBusInner> getInnerNearBy();

    public abstract void addInnerNearBy(IComponentBusInner bus);

    public abstract void excuteInnerThreadPool(Runnable runnable);

    public abstract ComponentIntent ReceiveRemoteMessage(ComponentIntent message);
}
