package org.solvotro.finixview.bluetooth.le.serviceimpl;

import android.content.Context;
import android.content.Intent;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.IBlueToothService;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.solvotro.finixview.bluetooth.le.core.TestSppActivity;

/**
 * The "/bluetooth/service" provider over the SPP link that TestSppActivity builds: asking whether
 * it is connected opens that screen when there is no link yet and answers once the link is up
 * (false after two minutes without one); messages, writes and closing go to the same link.
 */
@Route(path = "/bluetooth/service")
public class BlueToothServiceImpl implements IBlueToothService {
    private static final long CONNECT_TIMEOUT_SECONDS = 120;

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Boolean> isConnected() {
        if (TestSppActivity.isConnected()) {
            return Observable.just(true);
        }
        if (context != null) {
            Intent intent = new Intent(context, TestSppActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return Observable.interval(200, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long tick) {
                        return TestSppActivity.isConnected();
                    }
                })
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean connected) {
                        return connected;
                    }
                })
                .take(1)
                .timeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS, Observable.just(false));
    }

    @Override
    public Observable<byte[]> getBTMsg() {
        if (TestSppActivity.msgSubjectOfByte == null) {
            return Observable.error(new IllegalStateException("bluetooth not connected"));
        }
        return TestSppActivity.msgSubjectOfByte;
    }

    @Override
    public Observable<String> write(byte[] data) {
        if (!TestSppActivity.isConnected()) {
            return Observable.error(new IllegalStateException("bluetooth not connected"));
        }
        TestSppActivity.write(data);
        return Observable.just("write success");
    }

    @Override
    public Observable<String> finishBTConnection() {
        TestSppActivity.init();
        return Observable.just("finish");
    }
}
