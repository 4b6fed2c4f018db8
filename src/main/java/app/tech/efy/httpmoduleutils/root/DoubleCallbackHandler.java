/*
 * Serializable Retrofit callback that also accepts an Android Network through two void methods
 * taking a Network.
 */
package app.tech.efy.httpmoduleutils.root;

import android.net.Network;

import java.io.Serializable;

import retrofit2.Callback;

public interface DoubleCallbackHandler<T> extends Callback<T>, Serializable
{
    public void setNetwork(Network network);

    public void getNetwork(Network network);
}
