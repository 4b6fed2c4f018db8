/*
 * Holds one upload for an iccid and userId: two short settings, serLonRang and serLatRang, plus
 * five List<Short> fields named min, mid, max, type and rev. Nothing in the class ties the lists
 * together, so a caller reading them by index must keep their lengths and order in step. There are
 * three constructors: empty, identifiers only, and full.
 */
package app.tech.efy.httpmoduleutils.module.parameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SerParUp implements Serializable {
    private String iccid;
    private int userId;
    private short serLonRang;
    private short serLatRang;
    /**
     * All five lists start empty, so the two shorter constructors never leave them null. Elements
     * are boxed Short, so null entries are possible, and unboxing one throws NullPointerException.
     */
    private List<Short> minList = new ArrayList<>();
    private List<Short> midList = new ArrayList<>();
    private List<Short> maxList = new ArrayList<>();
    private List<Short> typeList = new ArrayList<>();
    private List<Short> revList = new ArrayList<>();

    public SerParUp() {
    }

    /**
     * Sets only the identifiers; both shorts stay 0 and all five lists stay empty.
     */
    public SerParUp(String iccid, int userId) {
        this.iccid = iccid;
        this.userId = userId;
    }

    /**
     * Stores each list reference as passed, without copying, so the caller's lists and this object
     * share elements. The lists are taken in the order min, mid, max, type, rev.
     */
    public SerParUp(String iccid, int userId, short serLonRang, short serLatRang, short serFreType, List<Short> minList, List<Short> midList, List<Short> maxList, List<Short> typeList, List<Short> revList) {
        this.iccid = iccid;
        this.userId = userId;
        this.serLonRang = serLonRang;
        this.serLatRang = serLatRang;
        this.minList = minList;
        this.midList = midList;
        this.maxList = maxList;
        this.typeList = typeList;
        this.revList = revList;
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

    public short getSerLonRang() {
        return serLonRang;
    }

    public void setSerLonRang(short serLonRang) {
        this.serLonRang = serLonRang;
    }

    public short getSerLatRang() {
        return serLatRang;
    }

    public void setSerLatRang(short serLatRang) {
        this.serLatRang = serLatRang;
    }

    /**
     * Returns the live list; the other list getters behave the same way.
     */
    public List<Short> getMinList() {
        return minList;
    }

    public void setMinList(List<Short> minList) {
        this.minList = minList;
    }

    public List<Short> getMidList() {
        return midList;
    }

    public void setMidList(List<Short> midList) {
        this.midList = midList;
    }

    public List<Short> getMaxList() {
        return maxList;
    }

    public void setMaxList(List<Short> maxList) {
        this.maxList = maxList;
    }

    public List<Short> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Short> typeList) {
        this.typeList = typeList;
    }

    public List<Short> getRevList() {
        return revList;
    }

    public void setRevList(List<Short> revList) {
        this.revList = revList;
    }

    @Override
    public String toString() {
        // Prints every field, with iccid quoted and the lists in their own toString form, such as
        // minList=[1, 2] for an ArrayList.
        return "SerParUp{" +
                "iccid='" + iccid + '\'' +
                ", userId=" + userId +
                ", serLonRang=" + serLonRang +
                ", serLatRang=" + serLatRang +
                ", minList=" + minList +
                ", midList=" + midList +
                ", maxList=" + maxList +
                ", typeList=" + typeList +
                ", revList=" + revList +
                '}';
    }
}
