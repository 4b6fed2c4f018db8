/*
 * Declares a second Bluetooth provider that exposes exception and message streams, a connection
 * check, stop and byte writes as Observables.
 */
package com.cytevia.services;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface IBluetoothServiceV2 extends IProvider {
    Observable<Boolean> exceptionSubject();
    Observable<Boolean> isConnected();
    Observable<Boolean> stop();
    Observable<String> msgSubject();
    Observable<Boolean> write(byte[] data);
}
