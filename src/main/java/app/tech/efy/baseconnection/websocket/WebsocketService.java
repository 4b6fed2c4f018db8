/*
 * Runs a STOMP-over-WebSocket client inside a started Android service, driven only by start
 * intents and reporting back through broadcasts. onStartCommand dispatches on the intent action to
 * connect, disconnect, topic registration or sending. connect creates the one shared StompClient
 * and maps its lifecycle events to open, error and closed broadcasts. Each topic registration adds
 * a subscription that rebroadcasts message payloads with a caller-chosen type tag, and disconnect
 * unsubscribes them all before closing the client and stopping the service.
 */
package app.tech.efy.baseconnection.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.java_websocket.WebSocket;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import ua.naiksoftware.stomp.LifecycleEvent;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.client.StompClient;
import ua.naiksoftware.stomp.client.StompMessage;

/**
 * webSocket控制服务
 * 开启广播接收器和广播发送器
 * 关闭广播接受器和广播发送器
 * 发送消息
 * 接收消息
 */
public class WebsocketService extends Service {

    /**
     * Set on every WS_CONNECT, but only read when a new client is created.
     */
    private String mWsUri;

    /**
     * Created on first registration and grows by one entry per registration, duplicates included.
     */
    private List<String> receiverList;

    /**
     * Holds every topic subscription so disconnect can cancel them together.
     */
    private List<Subscription> subscriptionList = new ArrayList<>();

    /**
     * Null until connect and again after any close or error, which lets the next WS_CONNECT build
     * a fresh client.
     */
    private StompClient mStompClient;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null action makes the string switch throw NullPointerException, and unknown actions
        // fall through to the return.
        switch (intent.getAction()) {
            case Constants.WS_CONNECT:
                mWsUri = intent.getStringExtra(Constants.WS_CONNECT_URI);
                connect();
                break;
            case Constants.WS_DISCONNECT:
                disconnect();
                break;
            case Constants.WS_REGIST_RECEIVER:
                String uri = intent.getStringExtra(Constants.WS_RECEIVER_URI);
                String type = intent.getStringExtra(Constants.WS_RECEIVER_TYPE);
                registContent(uri, type);
                break;
            case Constants.WS_SEND_MESSAGE:
                String content = intent.getStringExtra(Constants.WS_SEND_CONTENT);
                String sendUri = intent.getStringExtra(Constants.WS_SEND_URI);
                sendContent(sendUri, content);
                break;
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so a
        // new WS_CONNECT is needed.
        return START_NOT_STICKY;
    }

    private void connect() {
        try {
            // While a client exists, further WS_CONNECT intents are ignored, even with a different
            // uri.
            if (mStompClient == null) {
                mStompClient = Stomp.over(WebSocket.class, mWsUri);
                mStompClient.connect();
                mStompClient.lifecycle().subscribe(new Action1<LifecycleEvent>() {
                    @Override
                    public void call(LifecycleEvent lifecycleEvent) {
                        // ERROR and CLOSED both broadcast and drop the client reference, so either
                        // one allows a reconnect.
                        switch (lifecycleEvent.getType()) {
                            case OPENED:
                                sendOnOpen();
                                break;
                            case ERROR:
                                closeClientOfError();
                                break;
                            case CLOSED:
                                closeClient();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        } catch (AssertionError ae) {
            closeClientOfError();
        } catch (Exception e) {
            closeClientOfError();
        }
    }

    private void disconnect() {
        Log.i("12345", "断开连接");

        // closeClient still runs with no client, so WS_DISCONNECT always broadcasts
        // WS_RECEIVER_CLOSED before stopSelf ends the service.
        if (mStompClient != null) {
            unregistContent();
            mStompClient.disconnect();
        }
        closeClient();
        stopSelf();
    }

    private void sendOnOpen() {
        Log.i("12345", "连接成功");

        sendBroadcast(new Intent(Constants.WS_RECEIVER_OPEN));
    }

    private void closeClient() {
        Log.i("12345", "关闭连接");
        sendBroadcast(new Intent(Constants.WS_RECEIVER_CLOSED));
        mStompClient = null;
    }

    private void closeClientOfError() {
        Log.i("12345", "连接出错");
        sendBroadcast(new Intent(Constants.WS_RECEIVER_ERROR));
        mStompClient = null;
    }

    /**
     * Needs a client from an earlier WS_CONNECT, because mStompClient is dereferenced without a
     * check.
     */
    private void registContent(String uri, final String type) {
        if (receiverList == null) {
            receiverList = new ArrayList<>();
        }
        receiverList.add(uri);
        Log.i("12345", "订阅消息接收=" + uri);
        subscriptionList.add(mStompClient.topic(uri).subscribe(new Action1<StompMessage>() {
            @Override
            public void call(StompMessage stompMessage) {
                Log.i("12345", "接收到信息");
                // The type given at registration travels with every message, so receivers can tell
                // topics apart without their uris.
                sendBroadcast(new Intent(Constants.WS_RECEIVER_MESSAGE).putExtra(Constants.WS_RECEIVER_MESSAGE_CONTENT, stompMessage.getPayload())
                        .putExtra(Constants.WS_RECEIVER_MESSAGE_TYPE, type));
            }
        }));
    }

    private void unregistContent() {
        for (Subscription subscription : subscriptionList) {
            subscription.unsubscribe();
        }
        // Clearing after cancelling keeps a later disconnect from cancelling the same
        // subscriptions again.
        subscriptionList.clear();
    }

    /**
     * An exception while starting the send, such as a missing client, is caught with no broadcast,
     * and asynchronous failures only reach onError.
     */
    private void sendContent(final String uri, final String content) {
        try {
            mStompClient.send(uri, content).subscribe(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                    Log.i("12345", "消息发送成功" + uri + "content=" + content);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Void aVoid) {

                }
            });
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so clients cannot bind to it.
        return null;
    }
}
