/*
 * Declares the messaging side of a component: setting up a receiver and filter, registering or
 * unregistering them with the bus, and sending messages plainly or synchronously.
 */
package app.tech.efy.componentbus.component;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IIntentFiler;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

public interface IComponentMessage {
     ComponentIntent initComponentMessageReceiver(IMessageReceiver receiver, IIntentFiler filer);
     ComponentIntent registorComponentMessageReceiver();
     ComponentIntent unRegistorComponentMessageReceiver();
     ComponentIntent sendComponentMessage(ComponentIntent deliver);
     ComponentIntent sendComponentMessageSychornize(ComponentIntent deliver);
}
