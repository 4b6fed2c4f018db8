/*
 * Bean describing one service entry for an iccid: an int status and two times held as longs.
 */
package app.tech.efy.httpmoduleutils.module.qianxun;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class QianxunService implements Serializable {
    private String iccid;
    private int status;
    /**
     * Longs, so values beyond the int range fit; both stay 0 when the JSON leaves them out, and no
     * unit is set here.
     */
    private long activateTime;
    private long expireTime;

    public QianxunService() {
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(long activateTime) {
        this.activateTime = activateTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
