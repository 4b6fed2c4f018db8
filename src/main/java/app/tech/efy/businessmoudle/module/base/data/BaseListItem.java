/*
 * List entry for one item: iccid, location and type are fixed at construction. Static details are
 * attached later, with a flag recording that they arrived.
 */
package app.tech.efy.businessmoudle.module.base.data;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.io.Serializable;

public class BaseListItem implements Serializable {

    private String iccid;
    private Location location;
    private int type;
    boolean isStaticInfoUseable = false;



    public Object getLockHelper() {
        return lockHelper;
    }

    Object lockHelper = new Object[0];
    BaseStaticInfo baseStaticInfo;

    public BaseListItem(String iccid, Location location, int type) {
        this.iccid = iccid;
        this.location = location;
        this.type = type;
    }

    public String getIccid() {
        // Never returns null; a null iccid comes back as an empty string.
        return iccid == null ? "" :iccid;
    }

    public Location getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public void setBaseStaticInfo(BaseStaticInfo baseStaticInfo) {
        // The flag turns true on any call, even one passing null, and never goes back to false.
        isStaticInfoUseable = true;
        this.baseStaticInfo = baseStaticInfo;


    }
}
