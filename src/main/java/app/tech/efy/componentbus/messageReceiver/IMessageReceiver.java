/*
 * Serializable callback contract through which a component is handed a ComponentIntent.
 */
package app.tech.efy.componentbus.messageReceiver;

import java.io.Serializable;

public interface IMessageReceiver extends Serializable{

    void OnComponentMessageReceive(ComponentIntent message);
}
