/*
 * Each method asks MyRetrofit for the ApiService when it is called. It passes its arguments
 * unchanged to the matching endpoint and maps the reply body to text with BodyText. Because the
 * service is fetched on every call, a base URL change reaches the next request. Nothing is sent
 * until the returned Observable is subscribed.
 */
package org.solvotro.finixview.basehttp.serviceimpl;

import android.content.Context;

import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.IEFenceHttpService;

import io.reactivex.Observable;

import org.solvotro.finixview.basehttp.retrofit.MyRetrofit;

/**
 * Electronic fences and fence secret keys kept by the cloud; each Observable gives the reply text.
 */
@Route(path = "/service/efencehttpservice")
public class EFenceHttpService implements IEFenceHttpService {
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<String> create(long uid, long did, String efence) {
        // efence goes out as the caller's string; this class neither builds nor checks it.
        return MyRetrofit.apiService1().createEFence(uid, did, efence).map(new BodyText());
    }

    @Override
    public Observable<String> query(long uid, long did, int pageSize, long pageGroup) {
        // pageSize and pageGroup are passed through as given; any paging rules are applied by the
        // server, not here.
        return MyRetrofit.apiService1().queryEFence(uid, did, pageSize, pageGroup).map(new BodyText());
    }

    @Override
    public Observable<String> delete(long uid, long did, long fid) {
        return MyRetrofit.apiService1().deleteEFence(uid, did, fid).map(new BodyText());
    }

    @Override
    public Observable<String> getSecretKey(String userName) {
        // A new BodyText is made per call, and its mapping reads the body once.
        return MyRetrofit.apiService1().getSecretKey(userName).map(new BodyText());
    }

    @Override
    public Observable<String> enableSecretKey(String secretKey, int status) {
        return MyRetrofit.apiService1().enableSecretKey(secretKey, status).map(new BodyText());
    }
}
