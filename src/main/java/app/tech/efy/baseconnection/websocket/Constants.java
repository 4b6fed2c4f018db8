/*
 * Defines the intent action names and extra keys used to drive WebsocketService and to read its
 * broadcasts. Each constant's value is the same text as its name.
 */
package app.tech.efy.baseconnection.websocket;

/**
 * 自定义广播消息
 * 启动和关闭都用startService开启
 * 接收广播传递消息
 * 发送广播传递消息
 * stop方法关闭事件
 */
public class Constants {



    /**
     * Extra carrying the server uri read when handling WS_CONNECT.
     */
    public static final String WS_CONNECT_URI = "WS_CONNECT_URI";

    public static final String WS_CONNECT = "WS_CONNECT";

    public static final String WS_DISCONNECT = "WS_DISCONNECT";

    /**
     * Action that subscribes a topic, read with the WS_RECEIVER_URI and WS_RECEIVER_TYPE extras.
     */
    public static final String WS_REGIST_RECEIVER = "WS_REGIST_RECEIVER";

    public static final String WS_RECEIVER_URI = "WS_RECEIVER_URI";

    public static final String WS_RECEIVER_TYPE = "WS_RECEIVER_TYPE";

    public static final String WS_LISTENER = "WS_LISTENER";

    /**
     * Broadcast actions the service sends on open, close and error.
     */
    public static final String WS_RECEIVER_OPEN = "WS_RECEIVER_OPEN";

    public static final String WS_RECEIVER_CLOSED = "WS_RECEIVER_CLOSED";

    public static final String WS_RECEIVER_ERROR = "WS_RECEIVER_ERROR";

    /**
     * Broadcast per topic message, with payload and registered type in the two extras below.
     */
    public static final String WS_RECEIVER_MESSAGE = "WS_RECEIVER_MESSAGE";

    public static final String WS_RECEIVER_MESSAGE_CONTENT = "WS_RECEIVER_MESSAGE_CONTENT";

    public static final String WS_RECEIVER_MESSAGE_TYPE = "WS_RECEIVER_MESSAGE_TYPE";

    /**
     * Action that sends WS_SEND_CONTENT to the destination in WS_SEND_URI.
     */
    public static final String WS_SEND_MESSAGE = "WS_SEND_MESSAGE";

    public static final String WS_SEND_CONTENT = "WS_SEND_CONTENT";

    public static final String WS_SEND_URI = "WS_SEND_URI";
}
