/*
 * Carries an upload for one iccid and userId together with a list of Channel entries, each holding
 * a CH_Max and CH_Min short pair. Channel has no index field, so an entry's position in the list
 * is all that tells the entries apart.
 */
package app.tech.efy.httpmoduleutils.module.parameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExrtUp implements Serializable {
    private String iccid;
    private int userId;
    /**
     * Empty by default, so it is never null after the no-arg constructor. The constructor and
     * setter keep the caller's list reference, null included.
     */
    private List<Channel> channelList = new ArrayList<>();

    public ExrtUp() {
    }

    public ExrtUp(String iccid, int userId, List<Channel> channelList) {
        this.iccid = iccid;
        this.userId = userId;
        this.channelList = channelList;
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<Channel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<Channel> channelList) {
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
        // Prints only channelList, each entry through Channel.toString, for example
        // ExrtUp{channelList=[Channel{CH_Max=10, CH_Min=-10}]} for an ArrayList.
        return "ExrtUp{" +
                "channelList=" + channelList +
                '}';
    }

    public static class Channel implements Serializable {
        private short CH_Max;
        private short CH_Min;

        public Channel() {
        }

        /**
         * Takes CH_Max first and CH_Min second. Nothing here checks that CH_Max is at or above
         * CH_Min.
         */
        public Channel(short CH_Max, short CH_Min) {
            this.CH_Max = CH_Max;
            this.CH_Min = CH_Min;
        }

        public short getCH_Max() {
            return CH_Max;
        }

        public void setCH_Max(short CH_Max) {
            this.CH_Max = CH_Max;
        }

        public short getCH_Min() {
            return CH_Min;
        }

        public void setCH_Min(short CH_Min) {
            this.CH_Min = CH_Min;
        }

        @Override
        public String toString() {
            return "Channel{" +
                    "CH_Max=" + CH_Max +
                    ", CH_Min=" + CH_Min +
                    '}';
        }
    }
}
