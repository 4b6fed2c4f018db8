/*
 * Carries a reverse-geocoding reply with the address nested one level down. Reading the text takes
 * getRegeocode().getFormatted(), and regeocode is null when the reply has no such object.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.address;

import java.io.Serializable;

/**
 * A reverse-geocoding reply: status info ("OK") and the formatted address.
 */
public class GdAdderss implements Serializable {
    private String status;
    private String info;
    private Regeocode regeocode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Regeocode getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(Regeocode regeocode) {
        this.regeocode = regeocode;
    }

    public static class Regeocode implements Serializable {
        /**
         * The accessors are called getFormatted and setFormatted, but the key comes from the field
         * name formatted_address, so the field can't be renamed to match them.
         */
        private String formatted_address;

        public String getFormatted() {
            return formatted_address;
        }

        public void setFormatted(String formatted) {
            this.formatted_address = formatted;
        }
    }
}
