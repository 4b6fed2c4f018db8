/*
 * Holds one-time messages for a priority level as a queue with no duplicate keys. The list keeps
 * arrival order and the key map mirrors it for membership checks. Adding an existing key replaces
 * its text without changing its place. getMessage takes the head and drops it from both list and
 * map, so each message is returned at most once and its key may then be queued again. All access
 * holds one lock object.
 */
package app.tech.efy.ttspoolcomponnets.msgpool;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TtsOnceNode {
    private Object lockHelper;

    private List<MessageNode> loopValue = null;
    private Map<String, String> loopKey = null;

    public TtsOnceNode(){
        lockHelper = new Object();
        loopValue = new ArrayList<>();
        loopKey = new HashMap<>();
    }

    public void addOnceNode(MessageNode messageNode) {
        try {
            synchronized (lockHelper) {
                // A duplicate key keeps its queue slot; e.g. queue A, B, then a new A gives
                // A(new), B.
                if (loopKey.containsKey(messageNode.getKey())) {
                    for (int i = 0; i != loopValue.size(); i++) {
                        if (messageNode.getKey().equals(loopValue.get(i).getKey())) {
                            loopValue.set(i, messageNode);
                            break;
                        }
                    }
                } else {
                    loopKey.put(messageNode.getKey(), messageNode.getValue());
                    loopValue.add(messageNode);
                }
            }
        } catch (Exception e) {
            onError();
        }
    }

    public void removeOnceNode(MessageNode messageNode) {
        try {
            synchronized (lockHelper) {
                // Nothing happens when the key is absent; the map entry is dropped before the list
                // entry so both stay in step.
                if (loopKey.containsKey(messageNode.getKey())) {
                    loopKey.remove(messageNode.getKey());
                    for (int i = 0; i != loopValue.size(); i++) {
                        if (messageNode.getKey().equals(loopValue.get(i).getKey())) {
                            loopValue.remove(i);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            onError();
        }
    }

    public int getSize(){
        synchronized (lockHelper){
            return loopValue.size();
        }
    }

    public String getMessage() {
        synchronized (lockHelper) {
            if (loopValue.size() == 0)
                return null;

            // Reads the head before removing it from the list and the map together; removing index
            // 0 shifts the remaining entries forward.
            String result = loopValue.get(0).getValue();
            String key = loopValue.get(0).getKey();
            loopValue.remove(0);
            loopKey.remove(key);
            return result;
        }
    }

    private void onError(){
        Log.i("12345", "tts error");
    }
}
