/*
 * Service registered under a router path. It turns JSON text from a caller into typed lists and
 * uploads them. Each upload method parses the string with Gson inside Observable.create, uses
 * flatMap to send the list through the matching apiService1 call, and maps the response body to
 * its raw text. Nothing runs until the returned Observable is subscribed. No scheduler is set
 * here, so parsing and the request run on the subscribing thread unless the caller adds one.
 */
package org.solvotro.finixview.basehttp.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.UploadOfflineDataService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

import org.solvotro.finixview.basehttp.bean.offlinedata.LandModelOffline;
import org.solvotro.finixview.basehttp.bean.offlinedata.UavStatusInfo;
import org.solvotro.finixview.basehttp.retrofit.BuildConfig;
import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;

@Route(path = "/service/uploadofflinedata")
public class UploadOfflineDataServiceImpl implements UploadOfflineDataService {
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Changes process-wide static state. BuildConfig recomputes API_BASE_URL and IS_DEBUG, and
     * true selects the test host while the local flag is off.
     */
    public void setDebug(boolean debug) {
        BuildConfig.setIsTest(debug);
    }



    @Override
    public Observable<String> uploadOfflineLand(final String land) {
        return Observable.create(new ObservableOnSubscribe<List<LandModelOffline>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LandModelOffline>> e) throws Exception {
                // Malformed text makes Gson throw, and create delivers that as onError. An empty
                // string or the text "null" yields a null list. Emitting null makes RxJava signal
                // a NullPointerException.
                List<LandModelOffline> lands = new Gson()
                        .fromJson(land, new TypeToken<List<LandModelOffline>>() {
                        }.getType());
                e.onNext(lands);
                e.onComplete();
            }
        }).flatMap(new Function<List<LandModelOffline>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(List<LandModelOffline> landModelOfflines) throws Exception {
                // Each parsed list yields exactly one request observable, so the whole list goes
                // up in a single call.
                return MyRetrofit.apiService1().uploadOfflineLand(landModelOfflines);
            }
        }).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                // string() reads the whole body into memory and closes it. It can therefore be
                // read only once per response.
                return responseBody.string();
            }
        });
    }

    @Override
    public Observable<String> uploadOfflineFlightInfo(final String data) {
        // Same pipeline as uploadOfflineLand, but with UavStatusInfo elements. A fractional value
        // for any int field fails the parse before any request is made.
        return Observable.create(new ObservableOnSubscribe<List<UavStatusInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UavStatusInfo>> e) throws Exception {
                List<UavStatusInfo> lands = new Gson()
                        .fromJson(data, new TypeToken<List<UavStatusInfo>>() {
                        }.getType());
                e.onNext(lands);
                e.onComplete();
            }
        })

                .flatMap(new Function<List<UavStatusInfo>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(List<UavStatusInfo> uavStatusInfos) throws Exception {
                        return MyRetrofit.apiService1().uploadOfflineFlightInfo(uavStatusInfos);
                    }
                }).map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return responseBody.string();
                    }
                });
    }
}
