package com.cytevia.box.okrouter_api.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a routed service's call: each result goes to onSuccess, an error to onFailure with
 * its message.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String error);
}
