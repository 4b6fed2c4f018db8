/*
 * Describes the current planning state of a task: a list of sorties, each with start and return
 * points, speed and its designed waypoints. Alongside it, one AirpointCanBeDesign holds waypoints
 * both as groups of uncompleted points and as a flat undesigned list. The three nested classes are
 * inner, non-static classes, so instances must be created from an enclosing TaskCurrentInfo, as in
 * info.new Airpoint(), and they serialize that enclosing object with them. Both top-level fields
 * start non-null and empty.
 */
package app.tech.efy.httpmoduleutils.module.task;

import app.tech.efy.httpmoduleutils.module.data.LatLongAgri;
import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskCurrentInfo implements Serializable{

    private List<SortieInfoItem> sortieInfo=new ArrayList<>();
    /**
     * Read and replaced through getAirpointUndesign and setAirpointUndesign. That pair returns and
     * swaps this whole object, not the airpointUndesigned list inside it.
     */
    private AirpointCanBeDesign airpointCanBeDesign=new AirpointCanBeDesign();

    public List<SortieInfoItem> getSortieInfo() {
        return sortieInfo;
    }

    /**
     * Replaces the list reference. Passing null makes getSortieInfo return null and toString print
     * null.
     */
    public void setSortieInfo(List<SortieInfoItem> sortieInfo) {
        this.sortieInfo = sortieInfo;
    }

    public AirpointCanBeDesign getAirpointUndesign() {
        return airpointCanBeDesign;
    }

    public void setAirpointUndesign(AirpointCanBeDesign airpointCanBeDesign) {
        this.airpointCanBeDesign = airpointCanBeDesign;
    }

    @Override
    public String toString() {
        return "TaskCurrentInfo{" +
                "sortieInfo=" + sortieInfo +
                ", airpointCanBeDesign=" + airpointCanBeDesign +
                '}';
    }

    public class SortieInfoItem implements Serializable{

        private LatLongHeightAgri supportStart;
        private LatLongHeightAgri backStart;
        private String sortieCode;
        private String iccid;

        /**
         * Declared above the speed field it sets. Speed has no constructor argument, so it stays 0
         * until this method is called.
         */
        public void setSpeed(double speed) {
            this.speed = speed;
        }

        private double speed;

        /**
         * Starts empty for each sortie. setAirpointDesigned swaps in the caller's list by
         * reference.
         */
        private List<Airpoint> airpointDesigned =new ArrayList<>();

        public SortieInfoItem(){

        }

        public LatLongHeightAgri getSupportStart() {
            return supportStart;
        }

        public void setSupportStart(LatLongHeightAgri supportStart) {
            this.supportStart = supportStart;
        }

        public LatLongHeightAgri getBackStart() {
            return backStart;
        }

        public void setBackStart(LatLongHeightAgri backStart) {
            this.backStart = backStart;
        }

        public double getSpeed() {
            return speed;
        }

        public String getSortieCode() {
            return sortieCode;
        }

        public void setSortieCode(String sortieCode) {
            this.sortieCode = sortieCode;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }



        public List<Airpoint> getAirpointDesigned() {
            return airpointDesigned;
        }

        public void setAirpointDesigned(List<Airpoint> airpointDesigned) {
            this.airpointDesigned = airpointDesigned;
        }

        @Override
        public String toString() {
            // Prints the sortie code, iccid and waypoints only, leaving out the two points and
            // speed.
            return "SortieInfoItem{" +
                    "sortieCode='" + sortieCode + '\'' +
                    ", iccid='" + iccid + '\'' +
                    ", airpointDesigned=" + airpointDesigned +
                    '}';
        }

    }

    public class Airpoint implements Serializable{
        private int airpointCode;
        /**
         * A double, although airpointCode is an int. toString does not print it.
         */
        private double breakpointCode;
        private LatLongAgri lonLat;


        public Airpoint(){}

        /**
         * lonLat is stored by reference, and the two codes are not checked against each other.
         */
        public Airpoint(int airpointCode, double breakpointCode, LatLongAgri lonLat) {
            this.airpointCode = airpointCode;
            this.breakpointCode = breakpointCode;
            this.lonLat = lonLat;
        }

        public int getAirpointCode() {
            return airpointCode;
        }

        public void setAirpointCode(int airpointCode) {
            this.airpointCode = airpointCode;
        }

        public double getBreakpointCode() {
            return breakpointCode;
        }

        public void setBreakpointCode(double breakpointCode) {
            this.breakpointCode = breakpointCode;
        }

        public LatLongAgri getLonLat() {
            return lonLat;
        }

        public void setLonLat(LatLongAgri lonLat) {
            this.lonLat = lonLat;
        }

        @Override
        public String toString() {
            // Because breakpointCode is not printed, points that differ only there print the same.
            return "Airpoint{" + "airpointCode=" + airpointCode +", lonLat='" + lonLat + '\'' + '}';
        }
    }

    public class AirpointCanBeDesign implements Serializable{
        /**
         * Each inner ArrayList is one group of points. The element type is the concrete ArrayList,
         * so setAirpointUncompleted needs groups of that class, not any List.
         */
        private List<ArrayList<Airpoint>> airpointUncompleted=new ArrayList<>();
        //未拐完的点位

        private List<Airpoint> airpointUndesigned=new ArrayList<>();

        //未设计的点位

        public AirpointCanBeDesign(){

        }

        public List<ArrayList<Airpoint>> getAirpointUncompleted() {
            return airpointUncompleted;
        }

        public void setAirpointUncompleted(List<ArrayList<Airpoint>> airpointUncompleted) {
            this.airpointUncompleted = airpointUncompleted;
        }

        public List<Airpoint> getAirpointUndesigned() {
            return airpointUndesigned;
        }

        public void setAirpointUndesigned(List<Airpoint> airpointUndesigned) {
            this.airpointUndesigned = airpointUndesigned;
        }

        @Override
        public String toString() {
            return "AirpointCanBeDesign{" +
                    "airpointUncompleted=" + airpointUncompleted +
                    ", airpointUndesigned=" + airpointUndesigned +
                    '}';
        }
    }
}
