/*
 * Implements OkHttp's Interceptor, the hook each request passes through in a client's chain.
 */
package org.solvotro.finixview.basehttp.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
