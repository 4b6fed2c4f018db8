/*
 * A router provider that answers at once with no network call. sayHello puts "hello " before the
 * name and add returns the sum as text, each as a single-item Observable. init only stores the
 * Context.
 */
package org.solvotro.finixview.basehttp.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.DemoService;

import io.reactivex.Observable;

/**
 * The router's demo provider: a greeting and a sum.
 */
@Route(path = "/moduledemeo/service/demoservice")
public class DemoServiceImpl implements DemoService {
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<String> sayHello(String name) {
        return Observable.just("hello " + name);
    }

    @Override
    public Observable<String> add(int a, int b) {
        // int addition wraps, for example add(Integer.MAX_VALUE, 1) gives "-2147483648".
        return Observable.just(String.valueOf(a + b));
    }
}
