package com.cytevia.services;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

/**
 * Example provider. Each method answers through an Observable, so the caller picks the thread on
 * which the result arrives.
 */
public interface DemoService extends IProvider {
    /**
     * 例子，因为写了接口类的返回值
     * 根据传递的name字段组装返回string，并返回
     * 调用者可以在不同线程中调用该方法，并在指定的线程返回数据
     *
     * @param name 传递至组装方法的name
     * @return 返回示例字段，由传递name字段组装而成
     */
    Observable<String> sayHello(String name);

    /**
     * 计算两数之和
     *
     * @param a 加数
     * @param b 被加数
     * @return 和
     */
    Observable<String> add(int a, int b);
}
