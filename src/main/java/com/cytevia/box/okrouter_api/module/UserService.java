/*
 * Provider contract that gives the user three ways: two plain String returns and one Observable
 * string.
 */
package com.cytevia.box.okrouter_api.module;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface UserService extends IProvider {
    public String getUser_async();

    public Observable<String> getUser_observable();

    public String getUser_sync();
}
