/*
 * Describes the person attached to an aircraft record; Flight holds one as its owner.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.aircraft;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class ReceiverInfo implements Serializable {
    /**
     * A boxed Long, null when absent.
     */
    private Long ownerid;
    private String accid;
    private String phone;
    /**
     * The key is trueName here, but UserInfo and UserDetailVo use truename, so the same JSON
     * doesn't fill both.
     */
    private String trueName;

    public ReceiverInfo() {
    }

    public Long getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(Long ownerid) {
        this.ownerid = ownerid;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}
