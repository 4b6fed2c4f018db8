/*
 * Defines a serializable item record with an id, iccid, name, volate, satellite count, type and a
 * Location. The item is nested inside a serializable holder that has no fields of its own.
 */
package app.tech.efy.httpmoduleutils.module.uav;

import app.tech.efy.httpmoduleutils.module.data.Location;

import java.io.Serializable;

public class ReceiveUavs implements Serializable
{
    /**
     * Being a non-static inner class, each item needs an enclosing ReceiveUavs instance to be
     * created (outer.new ReceiveUavItem()), and serializing an item also writes that enclosing
     * instance.
     */
    public class ReceiveUavItem implements Serializable
    {
        private int uavid;
        private String iccid;
        private String name;
        private double volate;
        private int satellitenum;
        private int type;
        private Location location;

        /**
         * Stores each argument as given; location is kept by reference, so later changes to that
         * Location object show through getLocation.
         */
        public ReceiveUavItem(int uavid, String iccid, String name, double volate, int satellitenum, int type, Location location) {
            this.uavid = uavid;
            this.iccid = iccid;
            this.name = name;
            this.volate = volate;
            this.satellitenum = satellitenum;
            this.type = type;
            this.location = location;
        }

        /**
         * Leaves the numbers at 0 and iccid, name and location null, for filling through the
         * setters.
         */
        public ReceiveUavItem()
        {}

        public int getUavid() {
            return uavid;
        }

        public void setUavid(int uavid) {
            this.uavid = uavid;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getVolate() {
            return volate;
        }

        public void setVolate(double volate) {
            this.volate = volate;
        }

        public int getSatellitenum() {
            return satellitenum;
        }

        public void setSatellitenum(int satellitenum) {
            this.satellitenum = satellitenum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        /**
         * location is printed through its own toString, or as null when unset.
         */
        @Override
        public String toString() {
            return "ReceiveUavItem{" +
                    "uavid=" + uavid +
                    ", iccid='" + iccid + '\'' +
                    ", name='" + name + '\'' +
                    ", volate=" + volate +
                    ", satellitenum=" + satellitenum +
                    ", type=" + type +
                    ", location=" + location +
                    '}';
        }
    }
}
