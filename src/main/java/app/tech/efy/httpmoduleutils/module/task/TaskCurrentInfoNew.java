/*
 * Describes a task's progress as a list of SortiesInfo beans plus a separate task-level
 * RouteProgress list. Each sortie carries its own RouteProgress list along with its code, iccid,
 * start and return points, speed, remaining length and a status int. RouteProgress is a static
 * nested class usable on its own. SortiesInfo is inner and needs an enclosing TaskCurrentInfoNew,
 * as in info.new SortiesInfo(). Unlike TaskCurrentInfo, neither list is initialized, so both are
 * null after the no-argument constructor.
 */
package app.tech.efy.httpmoduleutils.module.task;

import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;

import java.io.Serializable;
import java.util.List;

public class TaskCurrentInfoNew  implements Serializable {

    private List<SortiesInfo> sortiesInfos;
    private List<RouteProgress> noSendRouteInfos;  //未完成的航线进度

    public TaskCurrentInfoNew(){}

    /**
     * Both lists are stored by reference, and null is accepted for either.
     */
    public TaskCurrentInfoNew(List<SortiesInfo> sortiesInfos,List<RouteProgress> noSendRouteInfos) {
        this.sortiesInfos = sortiesInfos;
        this.noSendRouteInfos=noSendRouteInfos;
    }

    public List<SortiesInfo> getSortiesInfos() {
        return sortiesInfos;
    }

    public void setSortiesInfos(List<SortiesInfo> sortiesInfos) {
        this.sortiesInfos = sortiesInfos;
    }

    public List<RouteProgress> getNoSendRouteInfos() {
        return noSendRouteInfos;
    }

    public void setNoSendRouteInfos(List<RouteProgress> noSendRouteInfos) {
        this.noSendRouteInfos = noSendRouteInfos;
    }

    /**
     * Static, so it can be built without a TaskCurrentInfoNew, which lets SortieInfo hold
     * RouteProgress items directly.
     */
    public  static class RouteProgress implements Serializable{

        //航线编码
        private String routeCode;

        //航线进度
        private String progressValue;

        /**
         * Leaves both fields null for code that fills them with the setters.
         */
        public RouteProgress() {

        }

        /**
         * Both values are kept as Strings. progressValue is neither parsed nor range-checked here,
         * so any text is accepted.
         */
        public RouteProgress(String routeCode, String progressValue) {
            this.routeCode = routeCode;
            this.progressValue = progressValue;
        }

        public String getRouteCode() {
            return routeCode;
        }

        public void setRouteCode(String routeCode) {
            this.routeCode = routeCode;
        }

        public String getProgressValue() {
            return progressValue;
        }

        public void setProgressValue(String progressValue) {
            this.progressValue = progressValue;
        }
    }

    public class SortiesInfo implements Serializable{

        //架次编码
        private String sortieCode;

        //设备码
        private String iccid;

        //出发点
        private LatLongHeightAgri supportStart;

        //目的地
        private LatLongHeightAgri backStart;

        //速度
        private double speed;

        /**
         * Per-sortie progress, kept apart from the task-level noSendRouteInfos list. Nothing here
         * moves entries between the two.
         */
        private List<RouteProgress> routeProgressList;

        private double airlineLengthLeft;  //剩余航线总长度

        //Unsend = 0,     未发送
        //Error,          航线发送有误
        //Remain,         还有剩余航点但，剩余点位不能生成新的航线
        //Going,          任务进行中
        //Finish,         完结
        private int sortieStatu;

        /**
         * References stay null and numbers 0 until their setters run.
         */
        public SortiesInfo() {
        }

        /**
         * Sets seven fields. sortieStatu is not among them, so it stays 0 until setSortieStatu is
         * called. The progress list is stored by reference.
         */
        public SortiesInfo(String sortieCode, String iccid, LatLongHeightAgri supportStart, LatLongHeightAgri backStart, double speed, List<RouteProgress> routeProgressList, double airlineLengthLeft) {
            this.sortieCode = sortieCode;
            this.iccid = iccid;
            this.supportStart = supportStart;
            this.backStart = backStart;
            this.speed = speed;
            this.routeProgressList = routeProgressList;
            this.airlineLengthLeft = airlineLengthLeft;
        }

        public double getAirlineLengthLeft() {
            return airlineLengthLeft;
        }

        public void setAirlineLengthLeft(double airlineLengthLeft) {
            this.airlineLengthLeft = airlineLengthLeft;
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

        public int getSortieStatu() {
            return sortieStatu;
        }

        /**
         * Accepts any int. This setter does not check the value against the listed states.
         */
        public void setSortieStatu(int sortieStatu) {
            this.sortieStatu = sortieStatu;
        }

        public List<RouteProgress> getRouteProgressList() {
            return routeProgressList;
        }

        public void setRouteProgressList(List<RouteProgress> routeProgressList) {
            this.routeProgressList = routeProgressList;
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

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }
}
