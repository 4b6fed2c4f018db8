/*
 * Serves the flight history routes. setIsDebug sets BuildConfig's test switch and reports the base
 * URL that MyRetrofit resolves afterwards. The other methods pass their arguments to the matching
 * ApiService endpoint and turn the reply body into text through BodyText. Each call asks
 * MyRetrofit for the service again, so later requests use whatever base URL is then in force.
 */
package org.solvotro.finixview.basehttp.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.box.okrouter_api.module.FlyHistoryService;

import io.reactivex.Observable;

import org.solvotro.finixview.basehttp.retrofit.BuildConfig;
import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;

/**
 * Flight history, country codes and firmware list from the cloud; each Observable gives the reply
 * text.
 */
@Route(path = "/service/basehttp")
public class HttpServiceImpl implements FlyHistoryService {
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<String> setIsDebug(boolean isDebug) {
        // The switch changes right away on the call, before any subscription, and the URL is read
        // after it.
        BuildConfig.setIsTest(isDebug);
        // just captures the URL at call time; subscribing later does not read it again.
        return Observable.just(MyRetrofit.baseUrl());
    }

    @Override
    public Observable<String> getCountryOrRegionTelCodes(int langType) {
        return MyRetrofit.apiService1().getCountryOrRegionTelCodes(langType).map(new BodyText());
    }

    @Override
    public Observable<String> getFlyHistoryBySN(String sn, String startDate, String endDate, long lastEndTime) {
        // The dates stay strings whose format is not checked here, and lastEndTime is passed
        // through as given.
        return MyRetrofit.apiService1().getFlyHistoryBySN(sn, startDate, endDate, lastEndTime).map(new BodyText());
    }

    @Override
    public Observable<String> getHistoryDetail(String sn, String date, String sortieNo) {
        return MyRetrofit.apiService1().getHistoryDetail(sn, date, sortieNo).map(new BodyText());
    }

    @Override
    public Observable<String> getFirmWaresBySN(String sn) {
        return MyRetrofit.apiService1().getFirmWaresBySN(sn).map(new BodyText());
    }
}
