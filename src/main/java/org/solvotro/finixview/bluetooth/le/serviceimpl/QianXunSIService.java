/*
 * Implements QianXunBtService for the route path /service/qianxunbt. Only disconnectQianxun does
 * work: it returns a deferred Observable that calls TestSppActivity.init() when subscribed.
 */
package org.solvotro.finixview.bluetooth.le.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.box.okrouter_api.module.QianXunBtService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.solvotro.finixview.bluetooth.le.core.TestSppActivity;

@Route(path = "/service/qianxunbt")
public class QianXunSIService implements QianXunBtService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Observable<String> disconnectQianxun() {
        // Nothing runs until subscription. Each subscriber triggers TestSppActivity.init() once,
        // then receives the fixed message and completion. An exception from init() reaches the
        // subscriber as onError instead of the message.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                TestSppActivity.init();
                e.onNext("与千寻设备断开连接成功");
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<String> getQXSIInfo() {
        return null;
    }
}
