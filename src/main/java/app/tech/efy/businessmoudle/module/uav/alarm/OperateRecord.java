/*
 * Holds one operation log entry: a timestamp string, content text and an iccid, plus a flag for
 * whether a voice file matches it. Only the voice flag has a setter; the other fields are set once
 * by a constructor.
 */
package app.tech.efy.businessmoudle.module.uav.alarm;

public class OperateRecord {

    public boolean isVoiceBroadcast() {
        return isVoiceBroadcast;
    }

    public void setVoiceBroadcast(boolean voiceBroadcast) {
        isVoiceBroadcast = voiceBroadcast;
    }

    /**
     * Defaults to false, so records built with the three-argument constructor have no voice file
     * until setVoiceBroadcast is called.
     */
    private boolean isVoiceBroadcast = false;//是否有语音文件对应

    private int type;
    private String timeStamp;
    private String content;
    private String iccid;


    public OperateRecord(String timeStamp, String content, String iccid) {
        this.timeStamp = timeStamp;
        this.content = content;
        this.iccid = iccid;
    }

    public OperateRecord(String timeStamp, String content, String iccid,boolean isVoiceBroadcast) {
        this.timeStamp = timeStamp;
        this.content = content;
        this.iccid = iccid;
        this.isVoiceBroadcast = isVoiceBroadcast;
    }

    public String getContent() {
        return content;
    }

    public String getIccid() {
        return iccid;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

}
