/*
 * Declares a provider that uploads offline land and flight records, each passed as JSON text, and
 * returns Observables.
 */
package com.cytevia.services;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface UploadOfflineDataService extends IProvider {
    Observable<String> uploadOfflineLand(String landFlightInfoJson);
    Observable<String> uploadOfflineFlightInfo(String flightInfoJson);
}
