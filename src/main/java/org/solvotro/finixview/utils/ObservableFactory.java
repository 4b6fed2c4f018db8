package org.solvotro.finixview.utils;

import io.reactivex.Observable;

/** Small ready-made observables for Rx chains. */
public final class ObservableFactory {

    private ObservableFactory() {
    }

    /** Emits the value and does not complete. */
    public static <T> Observable<T> onNextObservable(T value) {
        return Observable.<T>never().startWith(value);
    }

    /** Emits the value, then completes. */
    public static <T> Observable<T> onNextObservableWithComplete(T value) {
        return Observable.just(value);
    }

    public static Observable<String> onErrorStringObservable(Throwable throwable) {
        return Observable.error(throwable);
    }

    public static Observable<Boolean> onErrorBooleanObservable(Throwable throwable) {
        return Observable.error(throwable);
    }
}
