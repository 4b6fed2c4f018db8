/*
 * Holds the flight settings of a mission: speed, flight height, and optional take-off and return
 * points with their own heights. It also tracks, through a SelectedLine built on the owning
 * MissionProxy, which route lines are selected for flying. Speed and height are loaded from
 * SharedPreferencesManager on reset and written back by their setters. Task progress given to
 * setLimitData or setFlights is grouped into runs of consecutive route codes, and a start line, a
 * stop line and any partly flown lines are picked from those runs for the selection.
 * getFlightsBundle then packs the selected points and the optional take-off and return points into
 * a Bundle.
 */
package org.solvotro.finixview.work;

import android.content.Context;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.data.LatLongHeightAgri;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.mapmodule.land.LineTrackInfo;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class FlightProxy implements Serializable {

    private static final int MAXPOINT = 255;
    private Context mContext;
    private BackgroundAttribute mAttribute;
    private double speed;
    /**
     * Reset to 5 by resetParams; unlike speed, it is never written to preferences.
     */
    private double spspeed;
    /**
     * Applied to every selected point in getFlightsBundle; setHeight persists it.
     */
    private double height;
    /**
     * Height given to the return point in getFlightsBundle; resetParams sets it to 5.
     */
    private double back_height;
    /**
     * Height given to the take-off point in getFlightsBundle; resetParams sets it to 5.
     */
    private double start_height;
    /**
     * Both reset methods clear this selection, and all setArea calls go through it.
     */
    private SelectedLine mSelectedLine;
    private LatLongAlt backLatLongAlt;

    private LatLongAlt startLatLongAlt;
    /**
     * Groups of consecutive unsent route codes from the last setLimitData call; emptied when there
     * are no unsent routes.
     */
    private List<List<TaskCurrentInfoNew.RouteProgress>> mRoute = new ArrayList<>();
    /**
     * Last task status given to setLimitData; null when none was given.
     */
    private TaskCurrentInfoNew mLimitData;
    private MissionProxy proxy;

    public FlightProxy(BackgroundAttribute attribute, Context context, MissionProxy proxy) {
        mAttribute = attribute;
        mContext = context;
        this.proxy = proxy;
        // The selection must exist before resetParams runs, because resetParams clears it.
        mSelectedLine = new SelectedLine(this.proxy);
        // With a null attribute, no reset happens: speed and height stay 0 and both points stay
        // null until resetParams is called.
        if (mAttribute != null) {
            resetParams();
        }
    }

    /**
     * 重置航线相关信息，速度和高度从本地设置中读取
     */
    public void resetParams() {
        startLatLongAlt = null;
        backLatLongAlt = null;
        start_height = 5;
        back_height = 5;
        // Preferences store speed as text; parseDouble throws NumberFormatException if the stored
        // text is not a number.
        speed = Double.parseDouble(SharedPreferencesManager.getInstance().getSpeed(mContext));
        spspeed = 5;
        height = Double.parseDouble(SharedPreferencesManager.getInstance().getAltitude(mContext));
        mSelectedLine.clear();
    }

    /**
     * 只重置一部分飞行相关参数（起降点和选中的航线），不重置高度和速度
     */
    public void resetFlightParams() {
        startLatLongAlt = null;
        backLatLongAlt = null;
        mSelectedLine.clear();

    }

    public BackgroundAttribute getAttribute() {
        return mAttribute;
    }

    public void setAttribute(BackgroundAttribute attribute) {
        mAttribute = attribute;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
        // Stored as String.valueOf text so resetParams can parse it back; for example, 3.5 is
        // stored as "3.5".
        SharedPreferencesManager.getInstance().putSpeed(mContext, String.valueOf(speed));
    }

    public double getSpspeed() {
        return spspeed;
    }

    public void setSpspeed(double spspeed) {
        this.spspeed = spspeed;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
        // Stored as text in the same way as speed; resetParams parses it back with parseDouble.
        SharedPreferencesManager.getInstance().putAltitude(mContext, String.valueOf(height));
    }

    public List<Integer> getAreaNum() {
        // Returns the line numbers currently selected in SelectedLine.
        return mSelectedLine.getSelectedNumList();
    }

    public LatLongAlt getStartLatLongAlt() {
        return startLatLongAlt;
    }

    public void setStartLatLongAlt(LatLongAlt startLatLongAlt) {
        this.startLatLongAlt = startLatLongAlt;
    }

    public LatLongAlt getBackLatLongAlt() {
        return backLatLongAlt;
    }

    public void setBackLatLongAlt(LatLongAlt backLatLongAlt) {
        this.backLatLongAlt = backLatLongAlt;
    }

    public double getStart_height() {
        return start_height;
    }

    public void setStart_height(double start_height) {
        this.start_height = start_height;
    }

    public double getBack_height() {
        return back_height;
    }

    public void setBack_height(double back_height) {
        this.back_height = back_height;
    }

    /**
     * Loads the route path into a new LineTrackInfo and gives it to the selection with the break
     * list before selecting lines start to end. Nothing happens when there is no mission proxy, no
     * route, or a route result other than 0.
     */
    public void setArea(List<TaskCurrentInfoNew.RouteProgress> breakList, int start, int end, boolean isBreak) {
        if (proxy == null) {
            return;
        }
        RouteResult data = proxy.getRoute();
        if (data == null || data.getResult() != 0) {
            return;
        }
        LineTrackInfo trackInfo = new LineTrackInfo();
        trackInfo.setTrackInfo(data.getPath());
        mSelectedLine.setData(breakList, trackInfo);
        mSelectedLine.setSelectedNumList(start, end, isBreak);
    }

    /**
     * Same guard as above, but the selection's track and break data are not reloaded; only the
     * range and break flag are passed on.
     */
    public void setArea(int start, int end, boolean isBreak) {
        if (proxy == null) {
            return;
        }
        RouteResult data = proxy.getRoute();
        if (data == null || data.getResult() != 0) {
            return;
        }
        mSelectedLine.setSelectedNumList(start, end, isBreak);
    }

    /**
     * Same guard; passes the range without a break flag.
     */
    public void setArea(int start, int end) {
        if (proxy == null) {
            return;
        }
        RouteResult data = proxy.getRoute();
        if (data == null || data.getResult() != 0) {
            return;
        }
        mSelectedLine.setSelectedNumList(start, end);
    }

    /**
     * Same guard; only the break flag of the selection is changed.
     */
    public void setIsBreak(boolean isBreak) {
        if (proxy == null) {
            return;
        }
        RouteResult data = proxy.getRoute();
        if (data == null || data.getResult() != 0) {
            return;
        }
        mSelectedLine.setIsBreak(isBreak);
    }

    /**
     * Fills the bundle under the keys speed, startLatLongAlt, backLatLongAlt, line and break.
     * Absent take-off or return points are stored as null under their keys.
     */
    public Bundle getFlightsBundle() {
        Bundle bundle = new Bundle();
        List<LatLongHeightAgri> list = new ArrayList<>();
        // Each selected point gets the shared flight height; longitude comes from the GPS point's
        // X and latitude from its Y.
        for (LatLongAgri latlongAgri : getSelectedList()) {
            LatLongHeightAgri latlongheight = new LatLongHeightAgri();
            latlongheight.setCode(latlongAgri.getCode());
            latlongheight.setHeight(height);
            latlongheight.setAirlineLengthLeft(latlongAgri.getAirlineLengthLeft());
            latlongheight.setLongitude(latlongAgri.getGpsPoint().getX());
            latlongheight.setLatitude(latlongAgri.getGpsPoint().getY());
            latlongheight.setIsAgri(latlongAgri.isAgri() ? 1 : 0);
            list.add(latlongheight);
        }
        LatLongHeightAgri start = null;
        if (startLatLongAlt != null) {
            start = new LatLongHeightAgri();
            // Take-off and return points are written with code 0 and isAgri 0, and their
            // coordinates come from the show point, not a GPS point.
            start.setCode(0);
            start.setHeight(start_height);
            start.setLongitude(startLatLongAlt.getShowPoint().getX());
            start.setLatitude(startLatLongAlt.getShowPoint().getY());
            start.setIsAgri(0);
        }
        LatLongHeightAgri back = null;
        if (backLatLongAlt != null) {
            back = new LatLongHeightAgri();
            back.setCode(0);
            back.setHeight(back_height);
            back.setLongitude(backLatLongAlt.getShowPoint().getX());
            back.setLatitude(backLatLongAlt.getShowPoint().getY());
            back.setIsAgri(0);
        }
        bundle.putDouble("speed", speed);
        bundle.putSerializable("startLatLongAlt", start);
        bundle.putSerializable("backLatLongAlt", back);
        // The cast works because the list is an ArrayList, which is Serializable.
        bundle.putSerializable("line", (Serializable) list);
        // break is true only when the first selected point has some airline length left; for
        // example, 12.0 gives true, while 0 or an empty selection gives false.
        if (list != null && list.size() > 0 && list.get(0).getAirlineLengthLeft() > 0) {
            bundle.putBoolean("break", true);
        } else {
            bundle.putBoolean("break", false);
        }
        return bundle;
    }

    public List<LatLongAgri> getSelectedList() {
        return mSelectedLine.getSelectedLine();
    }

    public List<LatLongAgri> getBreakPointList() {
        return mSelectedLine.getBreakPointList();
    }

    public List<List<TaskCurrentInfoNew.RouteProgress>> getGroupAirLine() {
        // Returns the internal list itself, so callers see the changes made by later setLimitData
        // calls.
        return mRoute;
    }

    public void setLimitData(TaskCurrentInfoNew status) {
        // Take-off and return points and the selection are cleared first, so every call starts
        // from an empty selection.
        resetFlightParams();
        mLimitData = status;
        List<TaskCurrentInfoNew.RouteProgress> breakLineList = new ArrayList<>();
        // With no status or no unsent routes, the else branch selects range 0 to 0 without a break
        // and empties mRoute.
        if (mLimitData != null && mLimitData.getNoSendRouteInfos().size() > 0) {
            // 按航线编号是否连续分组
            List<List<TaskCurrentInfoNew.RouteProgress>> list = new ArrayList<>();
            List<TaskCurrentInfoNew.RouteProgress> tempList = new ArrayList<>();
            for (int i = 0; i < mLimitData.getNoSendRouteInfos().size(); i++) {
                TaskCurrentInfoNew.RouteProgress airLine1 = mLimitData.getNoSendRouteInfos().get(i);
                tempList.add(airLine1);
                if (i < mLimitData.getNoSendRouteInfos().size() - 1) {
                    TaskCurrentInfoNew.RouteProgress airLine2 = mLimitData.getNoSendRouteInfos().get(i + 1);
                    if (Integer.valueOf(airLine1.getRouteCode()) != (Integer.valueOf(airLine2.getRouteCode()) - 1)) {
                        List<TaskCurrentInfoNew.RouteProgress> list1 = new ArrayList<>();
                        // The group is a copy because tempList is cleared right after and reused
                        // for the next group.
                        list1.addAll(tempList);
                        list.add(list1);
                        tempList.clear();
                    }
                } else {
                    List<TaskCurrentInfoNew.RouteProgress> list1 = new ArrayList<>();
                    list1.addAll(tempList);
                    list.add(list1);
                }
            }
            // Break lines are routes whose progress lies strictly between 0 and 100; for example,
            // "45.5" counts, but "0" and "100" do not.
            for (TaskCurrentInfoNew.RouteProgress routeProgress : status.getNoSendRouteInfos()) {
                double progress = Double.parseDouble(routeProgress.getProgressValue());
                if (progress != 100 && progress > 0) {
                    breakLineList.add(routeProgress);
                }
            }
            // list holds at least one group here, since there was at least one unsent route, which
            // the helper needs for its fallback.
            List<Integer> mStartAndStopLine = getRightStartAndStopNum(list, status.getSortiesInfos());
            int startAirLine = mStartAndStopLine.get(0);
            int stopAirLine = mStartAndStopLine.get(1);
            setArea(breakLineList, startAirLine, stopAirLine, true);
            // mRoute is replaced only after the selection has been set from the new groups.
            mRoute.clear();
            mRoute.addAll(list);
        } else {
            setArea(breakLineList, 0, 0, false);
            mRoute.clear();
        }
    }

    /**
     * Reads the last route code of the last sortie as stopNum. It returns the first and last code
     * of the first group that starts above stopNum, or of the first group if none does or no
     * sortie has routes. For example, with groups [[3,4,5],[8,9]], stopNum 5 gives [8,9], while
     * stopNum 9 falls back to [3,5].
     */
    private List<Integer> getRightStartAndStopNum(List<List<TaskCurrentInfoNew.RouteProgress>> list, List<TaskCurrentInfoNew.SortiesInfo> sortiesInfos) {
        List<Integer> mList = new ArrayList<>();
        if (sortiesInfos.size() > 0 && sortiesInfos.get(sortiesInfos.size() - 1).getRouteProgressList().size() > 0) {
            TaskCurrentInfoNew.SortiesInfo lastSortiesInfo = sortiesInfos.get(sortiesInfos.size() - 1);
            List<TaskCurrentInfoNew.RouteProgress> mRouteProgress =
                    lastSortiesInfo.getRouteProgressList();
            int stopNum = Integer.parseInt(mRouteProgress.get(mRouteProgress.size() - 1).getRouteCode());
            for (List<TaskCurrentInfoNew.RouteProgress> routeList : list) {
                if (Integer.parseInt(routeList.get(0).getRouteCode()) > stopNum) {
                    mList.add(Integer.parseInt(routeList.get(0).getRouteCode()));
                    mList.add(Integer.parseInt(routeList.get(routeList.size() - 1).getRouteCode()));
                    return mList;
                }
            }
            mList.add(Integer.parseInt(list.get(0).get(0).getRouteCode()));
            mList.add(Integer.parseInt(list.get(0).get(list.get(0).size() - 1).getRouteCode()));
            return mList;
        } else {
            mList.add(Integer.parseInt(list.get(0).get(0).getRouteCode()));
            mList.add(Integer.parseInt(list.get(0).get(list.get(0).size() - 1).getRouteCode()));
            return mList;
        }
    }

    public TaskCurrentInfoNew getTaskCurrentInfo() {
        return mLimitData;
    }

    /**
     * setLimitData runs first, so the selection and range are rebuilt from the task before this
     * sortie's work line is set.
     */
    public void setFlights(TaskCurrentInfoNew currentTask, TaskCurrentInfoNew.SortiesInfo flights) {
        setLimitData(currentTask);
        if (flights != null && flights.getRouteProgressList().size() > 0) {
            List<TaskCurrentInfoNew.RouteProgress> list = flights.getRouteProgressList();
            // A non-zero remaining airline length means this sortie's first route was left partly
            // flown.
            if (flights.getAirlineLengthLeft() != 0) {//说明有断点
                TaskCurrentInfoNew.RouteProgress progress = flights.getRouteProgressList().get(0);
                int start = Integer.valueOf(progress.getRouteCode()) - 1;
                List<LatLongAgri> first = proxy.getLineTrack().getAgriTrack().get(start);
                LatLongAgri leftLatLongAgri = first.get(0);
                LatLongAgri rightLatLongAgri = first.get(1);
                // dis is the length of that track line between its first two points.
                double dis = Line.distance(new LatLon(rightLatLongAgri.getLatitude(), rightLatLongAgri.getLongitude()),
                        new LatLon(leftLatLongAgri.getLatitude(), leftLatLongAgri.getLongitude()));
                // The remaining length as a fraction of the line, rounded up to 3 decimals and
                // scaled to a percent. For example, 30 of 120 gives 0.25, which is 25.0; 40 of 120
                // gives 0.33333, which rounds up to 0.334 and becomes 33.4.
                double percent = flights.getAirlineLengthLeft() / dis;
                BigDecimal bg = new BigDecimal(percent);
                bg = bg.setScale(3, RoundingMode.UP);
                // The work line runs from the first to the last route code of the sortie, starting
                // at the computed break point.
                mSelectedLine.setWorkLine(getBreakPoint(first, bg.doubleValue() * 100),
                        Integer.parseInt(list.get(0).getRouteCode()), Integer.parseInt(list.get(list.size() - 1).getRouteCode()));
            } else {
                // Without a break point, the work line covers the sortie's first to last route
                // code in full.
                mSelectedLine.setWorkLine(null,
                        Integer.parseInt(list.get(0).getRouteCode()), Integer.parseInt(list.get(list.size() - 1).getRouteCode()));
            }
        }
    }

    public boolean isFirstBreakLine() {
        return mSelectedLine.isFirstBreakLine();
    }

    /**
     * Returns null unless p holds exactly two points. Otherwise it builds the point at the given
     * percent between them through Line.getPercentLatLon, and the new point keeps the first
     * point's GPS flag.
     */
    private LatLongAgri getBreakPoint(List<LatLongAgri> p, double precent) {
        LatLongAgri latlongAgri = null;
        if (p != null && p.size() == 2) {
            boolean isGps = p.get(0).isGps();
            LatLon latlon = Line.getPercentLatLon(new LatLon(p.get(0).getLatitude(), p.get(0).getLongitude()),
                    new LatLon(p.get(1).getLatitude(), p.get(1).getLongitude()), precent);
            latlongAgri = new LatLongAgri(latlon.getLongitude(), latlon.getLatitude(), true);
            latlongAgri.setGps(isGps);
        }
        return latlongAgri;
    }

    public List<LatLongAgri> getWorkLine() {
        return mSelectedLine.getWorkLine();
    }
}
