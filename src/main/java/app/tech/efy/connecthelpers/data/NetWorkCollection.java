package app.tech.efy.connecthelpers.data;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * What is known of one transport (0 mobile, 1 Wi-Fi): the network last made available, whether it
 * was updated, and the callback of the request in flight.
 */
public class NetWorkCollection {
    private final int type;
    private volatile Network network;
    private volatile boolean update;
    private ConnectivityManager.NetworkCallback callback;

    public NetWorkCollection(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Network getNetwork() {
        return network;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public ConnectivityManager.NetworkCallback getCallback() {
        return callback;
    }

    public void setCallback(ConnectivityManager.NetworkCallback callback) {
        this.callback = callback;
    }
}
