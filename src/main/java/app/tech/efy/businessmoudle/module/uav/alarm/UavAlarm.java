/*
 * Describes one alarm by id, type and priority, with its display text and spoken text given either
 * as int resource ids or as strings. Each constructor fills one form and leaves the other at its
 * default, 0 or the empty string, so readers must check which form is set. isShow starts true and
 * is the only field with a setter.
 */
package app.tech.efy.businessmoudle.module.uav.alarm;

public class UavAlarm {
    private int type = 0;
    private int id = 0;
    private int priority = 0;//优先级

    private int contentRes = 0;//内容
    private String contentStr = "";

    private int SpeakStr = 0;//语音
    private String SpeakContentStr = "";

    private boolean isShow = true;


    /**
     * The resource-id form; contentStr and SpeakContentStr stay empty.
     */
    public UavAlarm(int id, int type, int priority, int contentRes, int SpeakStr) {
        this.id = id;
        this.type = type;
        this.priority = priority;
        this.contentRes = contentRes;
        this.SpeakStr = SpeakStr;
    }


    /**
     * The string form; contentRes and SpeakStr stay 0.
     */
    public UavAlarm(int id, int type, int priority, String contentStr, String speakStr) {
        this.id = id;
        this.type = type;
        this.priority = priority;
        this.contentStr = contentStr;
        SpeakContentStr = speakStr;
    }

    public int getContentRes() {
        return contentRes;
    }



    public String getContentStr() {
        return contentStr;
    }


    public int getId() {
        return id;
    }


    public boolean isShow() {
        return isShow;
    }


    public int getPriority() {
        return priority;
    }


    public int getSpeakStr() {
        return SpeakStr;
    }

    public String getSpeakContentStr() {
        return SpeakContentStr;
    }

    public int getType() {
        return type;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Leaves out id and SpeakContentStr, so two alarms that differ only in those fields print the
     * same text.
     */
    @Override
    public String toString() {
        return "UavAlarm{" +
                "contentRes=" + contentRes +
                ", type=" + type +
                ", priority=" + priority +
                ", contentStr='" + contentStr + '\'' +
                ", SpeakStr=" + SpeakStr +
                ", isShow=" + isShow +
                '}';
    }
}
