/*
 * Exposes the Bluetooth connection through IBluetoothServiceV2 by passing each call to the shared
 * BtConnectManager instance. The @Route path lets callers obtain the service by that path instead
 * of by class. The class holds no state of its own.
 */
package org.solvotro.finixview.bluetooth.le.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.IBluetoothServiceV2;

import io.reactivex.Observable;

import org.solvotro.finixview.bluetooth.le.core.spp.m2.BtConnectManager;

@Route(path = "/bluetooth/service/v2")
public class BluetoothServiceImplV2 implements IBluetoothServiceV2 {
    /**
     * No setup is needed, because every method fetches the manager from getInstance at call time.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<Boolean> isConnected() {
        // The returned Observable comes straight from the manager, so its threading and completion
        // behaviour are the manager's.
        return BtConnectManager.getInstance().isConnected();
    }

    @Override
    public Observable<String> msgSubject() {
        return BtConnectManager.getInstance().msgSubject();
    }

    @Override
    public Observable<Boolean> stop() {
        return BtConnectManager.getInstance().stop();
    }

    @Override
    public Observable<Boolean> write(byte[] bytes) {
        return BtConnectManager.getInstance().write(bytes);
    }

    @Override
    public Observable<Boolean> exceptionSubject() {
        return BtConnectManager.getInstance().exceptionSubject();
    }
}
