/*
 * Bean holding a set of credentials and device details with an int status, filled by the JSON
 * mapper through the empty constructor.
 */
package app.tech.efy.httpmoduleutils.module.qianxun;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class QianxunAccount implements Serializable {
    /**
     * Strings stay null when the JSON omits them, so a caller reading appKey or appSecret must
     * check for null.
     */
    private String appKey;
    private String appSecret;
    private String deviceId;
    private String deviceType;
    /**
     * Defaults to 0 when absent, which cannot be told apart from a status sent as 0.
     */
    private int status;

    public QianxunAccount() {
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
