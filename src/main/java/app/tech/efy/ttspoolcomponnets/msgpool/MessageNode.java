package app.tech.efy.ttspoolcomponnets.msgpool;

/**
 * One queued announcement: its key and the text to speak.
 */
public class MessageNode {
    private final String key;
    private final String value;

    public MessageNode(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
