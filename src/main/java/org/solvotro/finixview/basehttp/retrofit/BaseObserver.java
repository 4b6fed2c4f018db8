/*
 * Base RxJava observer for responses whose type extends JsonBean. onNext sends each body either to
 * onSuccess or, when isOK is false, into onError as a ResultException. onError turns every failure
 * into a numeric code and a fixed message, then hands only the message text to onFailure.
 * Subclasses supply onSuccess and onFailure. onSubscribe and onComplete do nothing, so the
 * Disposable is not kept here.
 */
package org.solvotro.finixview.basehttp.retrofit;

import android.net.ParseException;
import android.os.NetworkOnMainThreadException;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.solvotro.finixview.basehttp.bean.JsonBean;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T extends JsonBean> implements Observer<T> {

    //未认证
    private static final int UNAUTHORIZED = 401;

    //没有权限
    private static final int FORBIDDEN = 403;

    //没找到
    private static final int NOT_FOUND = 404;
    //请求超时
    private static final int REQUEST_TIMEOUT = 408;
    //内部错误
    private static final int INTERNAL_SERVER_ERROR = 500;
    //错误网关
    private static final int BAD_GATEWAY = 502;

    //未找到服务
    private static final int SERVICE_UNAVAILABLE = 503;

    //网关超时
    private static final int GATEWAY_TIMEOUT = 504;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // A rejected body calls onError directly instead of arriving through the stream's error
        // path. Because of this, the subscription itself is not ended by it.
        if (!t.isOK()) {
            ResultException exception = new ResultException(t.getStatus(), t.getMsg());

            onError(exception);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The type checks run in order and the first match wins. Network, timeout, parse and
        // unknown failures get the fixed codes 5555, 3333, 4444, 8888 or 6666. HTTP failures keep
        // their status code, and ResultException keeps the server's status.
        ApiException apiException;
        if (e instanceof UnknownHostException) {
//            未知主机错误
            apiException = new ApiException(e, 5555);
            apiException.setMsg("网络连接异常");
        } else if (e instanceof NetworkOnMainThreadException) {
//            主线程网络异常
            apiException = new ApiException(e, 3333);
            apiException.setMsg("主线程操作网络异常");
        } else if (e instanceof ConnectException) {
//            连接异常
            apiException = new ApiException(e, 5555);
            apiException.setMsg("网络连接异常");
        } else if (e instanceof SocketTimeoutException) {
//            连接超时异常
            apiException = new ApiException(e, 4444);
            apiException.setMsg("网络连接超时异常");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
//            HTTP错误
            apiException = new ApiException(e, httpException.code());
            // Only 401 and 403 get the permission message. Any other status, such as 404 or 504,
            // falls to the default branch and gets the generic network message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                    //权限错误
                    apiException.setMsg("权限错误");
                    break;
                default:
                    apiException.setMsg("网络错误");  //均视为网络错误
            }
        } else if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            // The code and message both come from the response body, so a body with no msg leaves
            // the message null here.
            apiException = new ApiException(resultException, resultException.getCode());
            apiException.setMsg(resultException.getMsg());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
//            均视为解析错误
            apiException = new ApiException(e, 8888);
            apiException.setMsg("解析错误");  //均视为解析错误
        } else {
            apiException = new ApiException(e, 6666);
            apiException.setMsg("未知错误");
        }

        // When getMsg is null, the exception's toString is passed instead. This way onFailure is
        // always handed some text.
        onFailure(apiException.getMsg() == null ? apiException.toString() : apiException.getMsg());
    }

    @Override
    public void onComplete() {

    }

    /**
     * Called only for bodies whose isOK returned true.
     */
    public abstract void onSuccess(T t);

    /**
     * Receives text only. The numeric code and the cause are dropped before this point.
     */
    public abstract void onFailure(String error);
}
