/*
 * Used with compose. It subscribes upstream, including the network call, on the IO scheduler and
 * delivers every signal on the Android main thread. The emitted JsonBean values pass through
 * unchanged.
 */
package org.solvotro.finixview.basehttp.retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.solvotro.finixview.basehttp.bean.JsonBean;

/**
 *<pre>
 *     desc   : RXJAVA转换器
 * </pre>
 */
public class RxTransFormer<T> implements ObservableTransformer<JsonBean<T>, JsonBean<T>> {
    @Override
    public ObservableSource<JsonBean<T>> apply(Observable<JsonBean<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
