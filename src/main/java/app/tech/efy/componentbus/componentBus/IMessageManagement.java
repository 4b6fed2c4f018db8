/*
 * Message sending in two forms and receiver registration, each returning a ComponentIntent; a
 * receiver is registered together with a filter but unregistered by the receiver alone.
 */
package app.tech.efy.componentbus.componentBus;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IIntentFiler;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

public interface IMessageManagement {
    ComponentIntent sendCompontMessageImpl(ComponentIntent intent);
    ComponentIntent sendCompontMessageSychronicImpl(ComponentIntent intent);
    ComponentIntent registorComponentMessageReceiverImpl(IMessageReceiver receiver,IIntentFiler filiter);
    ComponentIntent unRegistorComponentMessageReceiverImpl(IMessageReceiver receiver);
}
