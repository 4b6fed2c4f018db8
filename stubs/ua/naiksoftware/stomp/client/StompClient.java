// Replacement for the STOMP client ua.naiksoftware:StompProtocolAndroid (not served by Maven
// Central), written over the served Java-WebSocket: the members the app calls.
package ua.naiksoftware.stomp.client;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;
import ua.naiksoftware.stomp.LifecycleEvent;

/**
 * STOMP 1.1/1.2 over one WebSocket. Frames sent before the server's CONNECTED wait and go out
 * after it.
 */
public class StompClient {
    /**
     * Speaks STOMP over one Java-WebSocket connection: connect() opens the socket, onOpen sends
     * CONNECT, and the server's CONNECTED sets the shared connected flag, flushes frames that
     * sendFrame queued while unconnected, and emits OPENED. MESSAGE frames go to one subject,
     * which each topic() subscription filters by its destination header; ERROR frames and socket
     * errors become ERROR lifecycle events. topic() and send() send their SUBSCRIBE or SEND frame
     * only when subscribed, and unsubscribing from a topic sends UNSUBSCRIBE. The connected flag
     * and pending queue are guarded by the client's monitor.
     */
    private final String uri;
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    private final AtomicInteger subscriptionIds = new AtomicInteger();
    private final List<String> pending = new ArrayList<>();
    private WebSocketClient socket;
    private boolean connected;

    public StompClient(String uri) {
        this.uri = uri;
    }

    public void connect() {
        if (socket != null) {
            return;
        }
        socket = new WebSocketClient(URI.create(uri)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.1,1.2");
                headers.put("heart-beat", "0,0");
                send(new StompMessage("CONNECT", headers, null).compile());
            }

            @Override
            public void onMessage(String message) {
                StompMessage frame = StompMessage.parse(message);
                if ("CONNECTED".equals(frame.getStompCommand())) {
                    List<String> queued;
                    synchronized (StompClient.this) {
                        connected = true;
                        queued = new ArrayList<>(pending);
                        pending.clear();
                    }
                    for (String f : queued) {
                        send(f);
                    }
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                } else if ("MESSAGE".equals(frame.getStompCommand())) {
                    messages.onNext(frame);
                } else if ("ERROR".equals(frame.getStompCommand())) {
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(frame.findHeader("message"))));
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                synchronized (StompClient.this) {
                    connected = false;
                }
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onError(Exception ex) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, ex));
            }
        };
        socket.connect();
    }

    public Observable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    private void sendFrame(String frame) {
        synchronized (this) {
            if (!connected) {
                pending.add(frame);
                return;
            }
        }
        socket.send(frame);
    }

    /** Subscribes to the destination while the returned observable is subscribed. */
    public Observable<StompMessage> topic(final String destination) {
        return Observable.create(new Observable.OnSubscribe<StompMessage>() {
            @Override
            public void call(final Subscriber<? super StompMessage> subscriber) {
                final String id = String.valueOf(subscriptionIds.incrementAndGet());
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("id", id);
                headers.put("destination", destination);
                headers.put("ack", "auto");
                sendFrame(new StompMessage("SUBSCRIBE", headers, null).compile());
                subscriber.add(messages.filter(m -> destination.equals(m.findHeader("destination")))
                        .subscribe(subscriber));
                subscriber.add(Subscriptions.create(() -> {
                    Map<String, String> h = new LinkedHashMap<>();
                    h.put("id", id);
                    sendFrame(new StompMessage("UNSUBSCRIBE", h, null).compile());
                }));
            }
        });
    }

    public Observable<Void> send(final String destination, final String content) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("destination", destination);
                sendFrame(new StompMessage("SEND", headers, content).compile());
                subscriber.onCompleted();
            }
        });
    }

    public void disconnect() {
        if (socket != null) {
            synchronized (this) {
                if (connected) {
                    socket.send(new StompMessage("DISCONNECT", new LinkedHashMap<>(), null).compile());
                }
            }
            socket.close();
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }
}
