/*
 * Receives bus events relayed by ComponentBusConsole's binder stub.
 */
package app.tech.efy.clientlib.interfaces;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public interface ComponentBusListener {
    public abstract void onComponentBusEvent(ComponentIntent message);
}
