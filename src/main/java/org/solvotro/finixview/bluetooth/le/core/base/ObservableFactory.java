package org.solvotro.finixview.bluetooth.le.core.base;

import io.reactivex.Observable;

/**
 * Small ready-made observables for the Bluetooth chains.
 */
public class ObservableFactory {

    /** Emits the value and stays open, like a step that succeeded and waits for nothing more. */
    public static <T> Observable<T> onNextObservable(T value) {
        return Observable.<T>never().startWith(value);
    }
}
