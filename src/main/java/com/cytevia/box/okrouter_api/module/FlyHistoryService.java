package com.cytevia.box.okrouter_api.module;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

/**
 * Routed provider for flight history and firmware lookups; every call returns an Observable of
 * String.
 */
public interface FlyHistoryService extends IProvider {
    public Observable<String> setIsDebug(boolean isDebug);

    public Observable<String> getCountryOrRegionTelCodes(int langType);

    /**
     * Sorties of the aircraft sn between two days (yyyyMMdd, both included), with their totals;
     * lastEndTime is the end time of the last sortie already loaded, or -1 for the first page.
     */
    public Observable<String> getFlyHistoryBySN(String sn, String startDate, String endDate, long lastEndTime);

    /**
     * Track and boundary checks of one sortie: aircraft sn, day (yyyyMMdd) and sortie number.
     */
    public Observable<String> getHistoryDetail(String sn, String date, String sortieNo);

    public Observable<String> getFirmWaresBySN(String sn);
}
