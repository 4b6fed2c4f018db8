// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk;

/** Folds the three outcomes of a call into one: code 200 with the result, an error code, or 1000 with the exception. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(200, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
