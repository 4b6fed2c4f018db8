/*
 * Provider contract to subscribe or unsubscribe per sn string, each call reporting its outcome as
 * an Observable string.
 */
package com.cytevia.box.okrouter_api.module;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface MqttService extends IProvider {
    public Observable<String> subscribe(String sn);

    public Observable<String> unSubscribe(String sn);

}
