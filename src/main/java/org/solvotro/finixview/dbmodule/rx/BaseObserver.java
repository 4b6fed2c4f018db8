package org.solvotro.finixview.dbmodule.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the local database Observables: each result goes to onSuccess, any error to
 * onFailure with its message.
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
        e.printStackTrace();
        onFailure(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String error);
}
