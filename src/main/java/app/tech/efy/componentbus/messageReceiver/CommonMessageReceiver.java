/*
 * Abstract base that adds nothing to the receiver contract, leaving message handling entirely to
 * subclasses.
 */
package app.tech.efy.componentbus.messageReceiver;

public abstract class CommonMessageReceiver implements IMessageReceiver
{

    @Override
    public abstract void OnComponentMessageReceive(ComponentIntent message);
}
