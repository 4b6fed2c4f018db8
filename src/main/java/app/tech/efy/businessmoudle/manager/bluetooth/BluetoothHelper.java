/*
 * Keeps one static connected flag, shared process-wide, that starts false and changes only through
 * its setter.
 */
package app.tech.efy.businessmoudle.manager.bluetooth;

public class BluetoothHelper {
    private static boolean isBluetoothConnected = false;

    public static boolean isIsBluetoothConnected() {
        return isBluetoothConnected;
    }

    public static void setBluetoothConnected(boolean bluetoothConnected) {
        isBluetoothConnected = bluetoothConnected;
    }
}
