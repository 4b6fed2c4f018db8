/*
 * Declares a provider that builds a flight status view inside a given parent layout and later
 * unregisters that view's receiver, with each result delivered through an RxJava Observable.
 */
package com.cytevia.services;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

public interface IBasfarmService extends IProvider {
    /**
     * 获取飞行状态显示的view
     *
     * @param context    上下文
     * @param rootLayout 父view
     * @return 如果存在父layout需要用自定义包裹，注册了起飞申请监听器
     */
    Observable<View> showAndgetFlightStatusView(Context context, ViewGroup rootLayout);

    /**
     * 取消注册获得的飞行状态view
     */
    Observable<Boolean> unregisterFlightStatusReceiver(View flightStatusView);

}
