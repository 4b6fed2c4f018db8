/*
 * Provider contract with two no-argument calls, an info query and a disconnect, each returning an
 * Observable string.
 */
package com.cytevia.box.okrouter_api.module;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface QianXunBtService extends IProvider {
    public Observable<String> getQXSIInfo();

    public Observable<String> disconnectQianxun();
}
