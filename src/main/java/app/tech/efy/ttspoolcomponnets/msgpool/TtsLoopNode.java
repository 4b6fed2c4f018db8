/*
 * Holds repeating messages for one priority level. Entries keep insertion order in a list, while a
 * key map answers membership; re-adding a key replaces its entry in place. getMessage walks the
 * list round-robin and never removes anything, so a loop entry is spoken again and again until it
 * is removed. Every access holds one lock object.
 */
package app.tech.efy.ttspoolcomponnets.msgpool;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TtsLoopNode {
    private Object lockHelper;

    private List<MessageNode> loopValue = null;
    private Map<String, String> loopKey = null;

    private int read = 0;

    public TtsLoopNode() {
        lockHelper = new Object();
        loopValue = new ArrayList<>();
        loopKey = new HashMap<>();
    }

    public void addLoopNode(MessageNode messageNode) {
        try {
            synchronized (lockHelper) {
                // A known key keeps its list position and only its text changes, so re-adding does
                // not move an entry to the back.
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
            // Any exception inside, such as a null key reaching equals, is only logged and the
            // node stays as it was before the failing step.
            onError();
        }
    }

    public void removeLoopNode(MessageNode messageNode) {
        try {
            synchronized (lockHelper) {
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

    public int getSize() {
        synchronized (lockHelper) {
            return loopValue.size();
        }
    }

    public String getMessage() {
        synchronized (lockHelper) {
            if (loopValue.size() == 0)
                return null;

            // Resets the cursor once it passes the end, including after removals shrink the list.
            // With three entries, calls return items 0, 1, 2, then 0 again; removing an entry
            // before the cursor shifts which item comes next.
            if (read >= loopValue.size() || read < 0)  {
                read = 0;
            }

            String result = loopValue.get(read).getValue();
            read++;

            return result;
        }
    }

    private void onError(){
        Log.i("12345", "tts error");
    }
}
