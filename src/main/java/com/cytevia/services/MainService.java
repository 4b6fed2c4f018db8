/*
 * Declares a provider that returns a go-home route for a request string.
 */
package com.cytevia.services;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface MainService extends IProvider {
    Observable<String> getGoHomeRoute(String requestData);
}
