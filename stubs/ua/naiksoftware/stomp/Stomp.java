// Replacement for the STOMP client ua.naiksoftware:StompProtocolAndroid (not served by Maven
// Central), written over the served Java-WebSocket: the members the app calls.
package ua.naiksoftware.stomp;

import org.java_websocket.WebSocket;

import ua.naiksoftware.stomp.client.StompClient;

public class Stomp {
    /**
     * A STOMP client over a WebSocket to uri; the only transport is Java-WebSocket.
     */
    public static StompClient over(Class<?> clazz, String uri) {
        if (clazz != WebSocket.class) {
            throw new IllegalArgumentException("Only org.java_websocket.WebSocket is supported");
        }
        return new StompClient(uri);
    }
}
