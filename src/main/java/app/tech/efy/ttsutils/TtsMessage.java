/*
 * Serializable value carrying a priority, a loop flag, a lookup key and the text to synthesize.
 * Every field is set only by the constructor and exposed through getters, so an instance never
 * changes after it is built.
 */
package app.tech.efy.ttsutils;

import java.io.Serializable;

public class TtsMessage implements Serializable {
    private int priority = -1; //消息优先级
    private boolean isLoop = false;
    private String key = ""; //消息关键字
    private String value = ""; //需要语音合成的语音内容

    public TtsMessage(int priority, boolean isLoop, String key, String value) {
        this.priority = priority;
        this.isLoop = isLoop;
        this.key = key;
        this.value = value;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
