/*
 * Holds a list of items, each an identifier, a Location and an int type, behind a getter and a
 * setter.
 */
package app.tech.efy.httpmoduleutils.module.base;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.util.ArrayList;
import java.util.List;

public class BaseLocations {
    /**
     * Starts empty, so getBaselist returns null only after setBaselist(null).
     */
    List<BaseLocationItem> baselist = new ArrayList<>();
    /**
     * A non-static inner class: each item keeps a reference to its BaseLocations, so an item is
     * created as outer.new BaseLocationItem().
     */
    public class BaseLocationItem{
        String iccid;
        Location location;
        int type;

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        /**
         * Spelled getLoaction, but it reads the field location.
         */
        public Location getLoaction() {
            return location;
        }

        public void setLoaction(Location loaction) {
            this.location = loaction;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "BaseLocationItem{" +
                    "iccid='" + iccid + '\'' +
                    ", loaction=" + location +
                    ", type=" + type +
                    '}';
        }
    }

    public List<BaseLocationItem> getBaselist() {
        return baselist;
    }

    public void setBaselist(List<BaseLocationItem> baselist) {
        this.baselist = baselist;
    }

    @Override
    public String toString() {
        // The list's toString calls each item's toString in turn.
        return "BaseLocations{" +
                "baselist=" + baselist +
                '}';
    }
}
