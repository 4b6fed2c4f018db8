/*
 * Splits pending messages into ten priority levels, each with one loop node and one once node. Add
 * routes a message by its isLoop flag and its priority index. getMessageFromMessagePoll scans from
 * level 9 down to 0, checking the once node before the loop node at each level, and returns the
 * first text found. Because loop nodes never empty by reading, a non-empty loop node at a level
 * means no lower level is ever reached.
 */
package app.tech.efy.ttspoolcomponnets.msgpool;

import android.util.Log;

import app.tech.efy.ttsutils.TtsMessage;

public class TtsNodeList {
    private TtsLoopNode[] ttsLoopNode;
    private TtsOnceNode[] ttsOnceNode;
    private Object lockHelper;


    public TtsNodeList() {
        ttsLoopNode = new TtsLoopNode[10];
        ttsOnceNode = new TtsOnceNode[10];
        lockHelper = new Object();

        for (int i = 0; i != 10; i++) {
            ttsLoopNode[i] = new TtsLoopNode();
            ttsOnceNode[i] = new TtsOnceNode();
        }
    }

    public void addTtsMessage(TtsMessage ttsMessage) {
        int priority = ttsMessage.getPriority();
        // Priority 10 passes this check, but the array index then throws; the catch below logs it,
        // so only levels 0 to 9 ever hold messages.
        if (priority < 0 || priority > 10) {
            onError();
            return;
        }

        synchronized (lockHelper) {
            try {
                // Only the key and text are copied into the node; the priority and loop flag
                // select where it goes.
                MessageNode messageNode = new MessageNode(ttsMessage.getKey(), ttsMessage.getValue());

                if ( ttsMessage.isLoop() ) {//循环播报
                    ttsLoopNode[priority].addLoopNode(messageNode);
                } else {
                    ttsOnceNode[priority].addOnceNode(messageNode);
                }
            } catch (Exception e) {
                onError();
            }
        }
    }

    public void removeTtsMessage(TtsMessage ttsMessage) {
        int priority = ttsMessage.getPriority();
        if (priority < 0 || priority > 10) {
            onError();
            return;
        }

        synchronized (lockHelper) {
            try {
                MessageNode messageNode = new MessageNode(ttsMessage.getKey(), ttsMessage.getValue());
                if ( ttsMessage.isLoop() ) {//循环播报
                    ttsLoopNode[priority].removeLoopNode(messageNode);
                } else {
                    // Once messages cannot be removed through here; they leave their node only
                    // when read.
                    onError();
                }
            } catch (Exception e) {
                onError();
            }
        }
    }

    public void removeAllTtsMessage() {
        synchronized (lockHelper) {
            for (int i = 0; i != 10; i++) {
                // Clearing swaps in fresh nodes instead of emptying the old ones, so the loop
                // cursors restart at zero.
                ttsLoopNode[i] = new TtsLoopNode();
                ttsOnceNode[i] = new TtsOnceNode();
            }
        }
    }

    /**
     * Takes no list-wide lock; each node locks itself, so a concurrent removeAll can swap a node
     * between checks. Example: a once message at level 3 and a loop message at level 5 return the
     * level-5 text first.
     */
    public String getMessageFromMessagePoll() {
        String result = null;
        //读取优先级最高的消息，优先级0-9，九最高
        for (int i = 9; i != -1; i--) {
            result = ttsOnceNode[i].getMessage();
            if (result != null)
                return result;

            result = ttsLoopNode[i].getMessage();
            if (result != null)
                return result;
        }
        // Reached only when every node is empty, so the result is null.
        return result;
    }

    private void onError() {
        Log.i("hehe", "111");
    }
}
