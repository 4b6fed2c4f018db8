/*
 * Carries one short per channel for an iccid and userId, kept as a List<Short> in which position
 * is the only thing that tells the entries apart.
 */
package app.tech.efy.httpmoduleutils.module.parameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设定中位值
 */
public class MidUp implements Serializable {
    private String iccid;
    private int userId;
    /**
     * Boxed Short elements allow null entries, and unboxing a null into a short throws
     * NullPointerException. The list starts empty but is replaced by whatever reference the
     * constructor or setter receives.
     */
    private List<Short> channelList = new ArrayList<>();

    public MidUp() {
    }

    public MidUp(String iccid, int userId, List<Short> channelList) {
        this.iccid = iccid;
        this.userId = userId;
        this.channelList = channelList;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<Short> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<Short> channelList) {
        this.channelList = channelList;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ExrtUp{" +
                "channelList=" + channelList +
                '}';
    }
}
