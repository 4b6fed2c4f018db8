/*
 * Carries a per-channel list of CH_Max, CH_Mid and CH_Min triples for one iccid and userid, with
 * each triple held in a static MidMaxMinUpItem. The identifier field is spelled userid here, so
 * its accessors are getUserid and setUserid, unlike the userId accessors in the other classes
 * shown.
 */
package app.tech.efy.httpmoduleutils.module.parameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MidMaxMinUp implements Serializable {
    private String iccid;
    private int userid;
    /**
     * Starts empty so it is never null after the no-arg constructor. The constructor and setter
     * store the caller's reference as given, without copying.
     */
    private List<MidMaxMinUpItem> list = new ArrayList<>();

    public MidMaxMinUp() {
    }

    public MidMaxMinUp(String iccid, int userid, List<MidMaxMinUpItem> list) {
        this.iccid = iccid;
        this.userid = userid;
        this.list = list;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Returns the live list, so items added through it belong to this object.
     */
    public List<MidMaxMinUpItem> getList() {
        return list;
    }

    public void setList(List<MidMaxMinUpItem> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints iccid in quotes, then userid and the list, with each element printed through its
        // own toString.
        return "MidMaxMinUp{" +
                "iccid='" + iccid + '\'' +
                ", userid=" + userid +
                ", list=" + list +
                '}';
    }


    /**
     * Has no index field, so an item's position in the list is all that ties it to a channel.
     */
    public static class MidMaxMinUpItem implements Serializable {
        private short CH_Max;
        private short CH_Mid;
        private short CH_Min;

        public MidMaxMinUpItem() {
        }

        /**
         * Parameter order is max, mid, min rather than ascending. Nothing checks that CH_Min <=
         * CH_Mid <= CH_Max holds.
         */
        public MidMaxMinUpItem(short CH_Max, short CH_Mid, short CH_Min) {
            this.CH_Max = CH_Max;
            this.CH_Mid = CH_Mid;
            this.CH_Min = CH_Min;
        }

        public short getCH_Max() {
            return CH_Max;
        }

        public void setCH_Max(short CH_Max) {
            this.CH_Max = CH_Max;
        }

        public short getCH_Mid() {
            return CH_Mid;
        }

        public void setCH_Mid(short CH_Mid) {
            this.CH_Mid = CH_Mid;
        }

        public short getCH_Min() {
            return CH_Min;
        }

        public void setCH_Min(short CH_Min) {
            this.CH_Min = CH_Min;
        }

        @Override
        public String toString() {
            return "MidMaxMinUp{" +
                    "CH_Max=" + CH_Max +
                    ", CH_Mid=" + CH_Mid +
                    ", CH_Min=" + CH_Min +
                    '}';
        }
    }
}
