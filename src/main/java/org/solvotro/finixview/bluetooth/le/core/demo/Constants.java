/*
 * Defines the `what` codes and `Bundle` keys that `Handler` messages use to say what each message
 * carries.
 */
package org.solvotro.finixview.bluetooth.le.core.demo;

public interface Constants {
    // 消息类型，通过在handler接收标识消息内容
    // 状态改变
    int MESSAGE_STATE_CHANGE = 1;

    // 读到的数据
    int MESSAGE_READ = 2;

    // 写出的数据
    int MESSAGE_WRITE = 3;

    // 设备名称
    int MESSAGE_DEVICE_NAME = 4;

    // Toast
    int MESSAGE_TOAST = 5;

    // 接收Toast，设备名称等Key
    String DEVICE_NAME = "device_name";
    String TOAST = "toast";

}
