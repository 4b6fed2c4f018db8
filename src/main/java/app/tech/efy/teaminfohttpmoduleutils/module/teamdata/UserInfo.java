/*
 * One team member, used as the element type of the members lists in Teamdatails and TeamInfo. It
 * holds the id, accid, phone, name and head image URL, with no checks in any accessor.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.teamdata;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class UserInfo implements Serializable {
    /**
     * A boxed Long, null when absent.
     */
    private Long userid;
    private String accid;
    private String phone;
    /**
     * The key is truename, all lowercase, while ReceiverInfo uses trueName.
     */
    private String truename;
    private String headurl;

    public UserInfo() {
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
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

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
