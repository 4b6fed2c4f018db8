/*
 * Callbacks for when the component block connects and disconnects.
 */
package app.tech.efy.clientlib.interfaces;

public interface ComponentBlockListener  {

    public abstract void onComponentBlockConnected();

    public abstract void onComponentBlockDisconnected();
}
