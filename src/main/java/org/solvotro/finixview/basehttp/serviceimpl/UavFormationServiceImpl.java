/*
 * Each method asks MyRetrofit for the current ApiService, calls one formation endpoint and maps
 * the reply body to text with BodyText. The arguments are not checked here, so count and the r, g
 * and b values reach the server exactly as given.
 */
package org.solvotro.finixview.basehttp.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.UavFormationSerivice;

import io.reactivex.Observable;

import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;

/**
 * Formation commands (launch, light count, light colour) sent through the cloud.
 */
@Route(path = "/service/uavformation")
public class UavFormationServiceImpl implements UavFormationSerivice {
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<String> launch() {
        return MyRetrofit.apiService1().formationLaunch().map(new BodyText());
    }

    @Override
    public Observable<String> light(int count) {
        return MyRetrofit.apiService1().formationLight(count).map(new BodyText());
    }

    @Override
    public Observable<String> rgb(int r, int g, int b) {
        // Example: rgb(255, 0, 0) sends the three ints as they are, with no clamping to 0-255.
        return MyRetrofit.apiService1().formationRgb(r, g, b).map(new BodyText());
    }
}
