/*
 * Declares a Bluetooth provider whose connection check, incoming bytes, writes and disconnect each
 * return an Observable.
 */
package com.cytevia.services;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface IBlueToothService extends IProvider {
    Observable<Boolean> isConnected();
    Observable<byte[]> getBTMsg();
    Observable<String> write(byte[] data);
    Observable<String> finishBTConnection();

}
