/*
 * Declares a formation provider with launch, light count and RGB colour calls, each returning an
 * Observable string.
 */
package com.cytevia.services;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface UavFormationSerivice extends IProvider {
    Observable<String> launch();
    Observable<String> light(int count);
    Observable<String> rgb(int r,int g,int b);
}
