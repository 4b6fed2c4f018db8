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

    public Observable<String> getFlyHistoryBySN(String langType, String userId, String pageIndex, long limit);

    public Observable<String> getHistoryDetail(String langType, String flyId, String userId);

    public Observable<String> getFirmWaresBySN(String sn);
}
