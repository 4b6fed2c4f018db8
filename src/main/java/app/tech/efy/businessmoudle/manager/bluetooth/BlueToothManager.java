/*
 * Bridges a Bluetooth service, looked up lazily through the router, into the business module.
 * receiveBTMsg either tears the link down or marks it connected. When connected, it keeps at most
 * one live subscription, which forwards each non-empty received array to the TCP manager's offline
 * data parser. sendBTCmd writes raw bytes and only logs failures; the connected flag itself lives
 * in BluetoothHelper.
 */
package app.tech.efy.businessmoudle.manager.bluetooth;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;

import com.cytevia.box.okrouter_api.core.OkRouter;
import com.cytevia.services.IBlueToothService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The Bluetooth remote controller as an offline link: once the screen reports it connected
 * (BUSSINESS_ON_BT_CONNECTED), the bytes it receives go to the same frame parser as the TCP link,
 * and TcpConnectManager sends the offline frames through it instead of TCP. A bundle with
 * "disconnect" true ends the link.
 */
public class BlueToothManager {
    private BusinessModule businessModule;
    private IBlueToothService blueToothService;
    private Disposable receiving;

    public BlueToothManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
    }

    private IBlueToothService getService() {
        if (blueToothService == null) {
            // If the router gives no service, the field stays null and the lookup is retried on
            // the next call.
            blueToothService = (IBlueToothService) OkRouter.getInstance().build("/bluetooth/service").service();
        }
        return blueToothService;
    }

    public void receiveBTMsg(Bundle bundle) {
        // A null bundle, or one without the flag, counts as a connect notice.
        if (bundle != null && bundle.getBoolean("disconnect", false)) {
            BluetoothHelper.setBluetoothConnected(false);
            if (receiving != null) {
                receiving.dispose();
                receiving = null;
            }
            return;
        }
        IBlueToothService service = getService();
        if (service == null) {
            return;
        }
        BluetoothHelper.setBluetoothConnected(true);
        // Repeated connect notices reuse a live subscription instead of adding a second one, which
        // would pass every received array to the parser twice.
        if (receiving != null && !receiving.isDisposed()) {
            return;
        }
        receiving = service.getBTMsg().subscribe(new Consumer<byte[]>() {
            @Override
            public void accept(byte[] bytes) throws Exception {
                if (bytes != null && bytes.length > 0) {
                    businessModule.getTcpConnectManager().getTcpOfflineData().handleData(0, bytes);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("BlueToothManager", "receive: " + throwable);
                BluetoothHelper.setBluetoothConnected(false);
                // Clearing the field after an error lets the next connect notice subscribe again.
                receiving = null;
            }
        });
    }

    public void sendBTCmd(byte[] data) {
        IBlueToothService service = getService();
        if (service == null || data == null) {
            return;
        }
        // The write result is ignored; errors are only logged, and the caller gets no success or
        // failure signal.
        service.write(data).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("BlueToothManager", "write: " + throwable);
            }
        });
    }
}
