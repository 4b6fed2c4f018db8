/*
 * Reset hooks that update managers implement for normal and unexpected link closes.
 */
package app.tech.efy.businessmoudle.update.interfaces;

public interface onUpdateException {
    void onDisconnectException();
    void onDisconnectNormal();
}
