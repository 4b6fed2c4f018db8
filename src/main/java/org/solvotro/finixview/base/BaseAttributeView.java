/*
 * Contract that a view layer implements so a presenter of type T can drive it. The presenter can
 * show and hide loading, show toasts and error notices, speak text, and post work to the view's
 * handler. It can also reach the context, the activity and shared application objects. The method
 * signatures match those in BaseFragment.
 */
package org.solvotro.finixview.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.TTSManager;

public interface BaseAttributeView<T extends BasePresenter> {
    void setPresenter(T presenter);

    boolean isActive();

    void showLoading(int res);

    void showLoadingCancel(int res);

    void hideLoading();

    void toast(int res);

    void toastError(int res);

    void toastNormal(int res);

    void speakNormal(int resId);

    void speakNormal(String content);

    void networkError();

    Context getContext();

    TTSManager getTTSManager();

    Activity getActivity();

    void postRunnable(Runnable runnable);

    /**
     * 获取Background属性
     *
     * @return BackgroundAttribute
     */
    BackgroundAttribute getBackgroundAttribute();

    void postDelayed(Runnable runnable, long delayMillis);

    /**
     * 获取Bundle属性
     *
     * @param intent bundle键值对
     * @return bundle
     */
    Bundle getAttribute(Intent intent);

    Handler getHandler();

    void noLocation();
}
