package app.tech.efy.httpmoduleutils.module.data;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class Version implements Serializable {
    private String versionName;

    public Version() {
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
