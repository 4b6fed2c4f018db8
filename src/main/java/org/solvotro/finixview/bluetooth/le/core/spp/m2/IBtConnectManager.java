/*
 * Declares the RxJava contract for a classic Bluetooth link: connecting, checking and watching
 * link state, writing bytes, receiving text, and stopping.
 */
package org.solvotro.finixview.bluetooth.le.core.spp.m2;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

/**
 * 蓝牙连接管理接口
 */

public interface IBtConnectManager {

    /**
     * 连接接口，输入的是一个远程蓝牙设备的对象，连接成功，返回连接状态true。
     */
    Observable<Boolean> connect(BluetoothDevice device);

    /**
     * 连接状态，返回bool值，true为已连接，false为已断开
     */
    Observable<Boolean> isConnected();

    /**
     * 给蓝牙设备发送数据
     */
    Observable<Boolean> write(byte[] bytes);


    /**
     * Emits each non-empty line received. The implementation replaces this subject on every
     * connect, so fetch it again afterwards.
     */
    Observable<String> msgSubject();


    /**
     * 停止与蓝牙的所有连接和数据交互过程，请在页面逻辑结束时调用。
     */
    Observable<Boolean> stop();

    /**
     * 已连接的情况下，如果中途断开，此处有通知
     */
    Observable<Boolean> exceptionSubject();
}
