/*
 * Serves the routed Bluetooth service by delegating to static state of TestSppActivity. Every
 * method does its work when it is called, not on subscription. The observables only carry a value
 * already computed or a ready error.
 */
package org.solvotro.finixview.bluetooth.le.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.IBlueToothService;


import io.reactivex.Observable;

import org.solvotro.finixview.bluetooth.le.core.TestSppActivity;

/**
 * The "/bluetooth/service" provider over the SPP link that TestSppActivity builds: it answers
 * whether that link is up; messages, writes and closing go to the same link.
 */
@Route(path = "/bluetooth/service")
public class BlueToothServiceImpl implements IBlueToothService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Boolean> isConnected() {
        // Observable.just captures the state at call time, so a later subscriber still sees that
        // old snapshot.
        return Observable.just(TestSppActivity.isConnected());
    }

    @Override
    public Observable<byte[]> getBTMsg() {
        if (TestSppActivity.msgSubjectOfByte == null) {
            return Observable.error(new IllegalStateException("bluetooth not connected"));
        }
        // Returns the shared subject itself, so every caller gets the same stream.
        return TestSppActivity.msgSubjectOfByte;
    }

    @Override
    public Observable<String> write(byte[] data) {
        if (!TestSppActivity.isConnected()) {
            return Observable.error(new IllegalStateException("bluetooth not connected"));
        }
        // The write runs now, even if nobody subscribes; the success text only means the call
        // returned.
        TestSppActivity.write(data);
        return Observable.just("write success");
    }

    @Override
    public Observable<String> finishBTConnection() {
        // Like write, this runs immediately rather than on subscription.
        TestSppActivity.init();
        return Observable.just("finish");
    }
}
