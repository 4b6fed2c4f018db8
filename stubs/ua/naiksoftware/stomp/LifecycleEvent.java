// Replacement for the STOMP client ua.naiksoftware:StompProtocolAndroid (not served by Maven
// Central), written over the served Java-WebSocket: the members the app calls.
package ua.naiksoftware.stomp;

public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }
}
