/*
 * Builds the list of points for a span of work lines the user selected, numbered from 1, by
 * combining the per-line tracks in a LineTrackInfo with the full path of the MissionProxy route.
 * setData must be called before getSelectedLine, setWorkLine or getBreakPointList, because they
 * read mTrackInfo directly. A break record names a line by its 1-based code and a percentage along
 * it, and getBreakPoint turns that into a coordinate between the line's two endpoints. When the
 * first selected line has a break, the break point replaces that line's first point, and path
 * points up to the end line follow.
 */
package org.solvotro.finixview.work;

import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LineTrackInfo;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;

public class SelectedLine {
    private List<TaskCurrentInfoNew.RouteProgress> selectedLine = new ArrayList<>();
    /**
     * Decides whether getSelectedLine inserts a break point on the first selected line.
     */
    private boolean isFirstBreak = false;
    /**
     * Once set, holds exactly two 1-based line numbers, start then end; clear empties it.
     */
    private List<Integer> selectedNumList = new ArrayList<>();
    /**
     * setWorkLine refills this same list instance and getWorkLine returns it, so holders of the
     * list see each rebuild.
     */
    private List<LatLongAgri> workLine = new ArrayList<>();
    private MissionProxy proxy;
    private List<TaskCurrentInfoNew.RouteProgress> breakLineList = new ArrayList<>();
    private LineTrackInfo mTrackInfo;

    public SelectedLine(MissionProxy proxy) {
        this.proxy = proxy;
    }

    public void setSelectedLine(List<TaskCurrentInfoNew.RouteProgress> selectedLine) {
        this.selectedLine = selectedLine;
    }

    public boolean isFirstBreak() {
        return isFirstBreak;
    }

    public void setFirstBreak(boolean firstBreak) {
        isFirstBreak = firstBreak;
    }

    public List<Integer> getSelectedNumList() {
        return selectedNumList;
    }

    /**
     * Replaces any previous pair rather than appending, so the list has exactly two entries
     * afterwards.
     */
    public void setSelectedNumList(int start, int end, boolean isFirstBreak) {
        selectedNumList.clear();
        selectedNumList.add(start);
        selectedNumList.add(end);
        this.isFirstBreak = isFirstBreak;
    }

    public void clear() {
        this.isFirstBreak = false;
        selectedLine.clear();
        selectedNumList.clear();
    }

    //将断点线和全航程告知该类
    public void setData(List<TaskCurrentInfoNew.RouteProgress> breakLine, LineTrackInfo allRoute) {
        // The break records are copied into breakLineList, so later changes to the caller's list
        // do not reach it; allRoute is kept by reference.
        mTrackInfo = allRoute;
        breakLineList.clear();
        breakLineList.addAll(breakLine);
    }
    //获取施工航线
    public List<LatLongAgri> getSelectedLine() {
        List<LatLongAgri> result = new ArrayList<>();
        if (selectedNumList != null && selectedNumList.size() == 2) {
            //需要转换为从0开始
            int startNum = selectedNumList.get(0) - 1;
            int endNum = selectedNumList.get(1) - 1;
            RouteResult job = proxy.getRoute();
            // Gives an empty result when the route result code is nonzero or when either 1-based
            // number was 0 or less.
            if (job.getResult() != 0 || startNum < 0 || endNum < 0) {
                return result;
            }
            if (isFirstBreak) {
                //若是断点作业,那么需要插入断点
                TaskCurrentInfoNew.RouteProgress breakRoute = getBreakRoute(startNum + 1);
                if (breakRoute==null){
                    result.addAll(mTrackInfo.getAgriTrack().get(startNum));
                }else {
                    //插入断点
                    double percent = Double.parseDouble(breakRoute.getProgressValue());
                    //由百分比计算断点经纬度
                    LatLongAgri breakLatLon = getBreakPoint(mTrackInfo.getAgriTrack().get(startNum), percent);
                    LatLongAgri left = mTrackInfo.getAgriTrack().get(startNum).get(0);
                    // The break point stores its distance from the line's first point and takes
                    // that point's code.
                    double airLen = Line.distance(new LatLon( breakLatLon.getLatitude(), breakLatLon.getLongitude()),
                            new LatLon(left.getLatitude(), left.getLongitude()) );
                    breakLatLon.setAirlineLengthLeft(airLen);
                    breakLatLon.setCode(left.getCode());
                    result.add(breakLatLon);
                    // Only the line's second point follows, so the part of the line before the
                    // break is left out.
                    result.add(mTrackInfo.getAgriTrack().get(startNum).get(1));
                }
            } else {
                result.addAll(mTrackInfo.getAgriTrack().get(startNum));
            }
            // Adds path points whose index is after the code of the start line's second point, up
            // to and including the code of the end line's second point; for example, codes 4 and 9
            // add path indices 5 through 9.
            for (int i=0;i<job.getPath().size();i++){
                int from = mTrackInfo.getAgriTrack().get(startNum).get(1).getCode();
                int to = mTrackInfo.getAgriTrack().get(endNum).get(1).getCode();
                if (i>from && i<=to){
                    result.add(job.getPath().get(i));
                }
            }
        }
        return result;
    }

    //传入原始航线和百分比,算出断点位置
    private LatLongAgri getBreakPoint(List<LatLongAgri> line, double percent) {
        LatLongAgri breakLatLon = null;
        if (line != null && line.size() == 2) {
            boolean isGps = line.get(0).isGps();
            LatLon p = Line.getPercentLatLon(
                    new LatLon(line.get(0).getLatitude(), line.get(0).getLongitude()),
                    new LatLon(line.get(1).getLatitude(), line.get(1).getLongitude()),
                    percent);
            breakLatLon = new LatLongAgri(p.getLongitude(), p.getLatitude(), true);
            breakLatLon.setGps(isGps);
        }
        return breakLatLon;
    }

    /**
     * Compares codes as strings, so the record's code must be the plain decimal form of key.
     */
    private TaskCurrentInfoNew.RouteProgress getBreakRoute(int key) {
        for (TaskCurrentInfoNew.RouteProgress p : breakLineList) {
            if (p.getRouteCode().equals(String.valueOf(key))) {
                return p;
            }
        }
        return null;
    }

    //获取断点列表
    public List<LatLongAgri> getBreakPointList() {
        List<LatLongAgri> result = new ArrayList<>();
        // Adds one point per break record, in breakLineList order; a record whose line does not
        // have exactly two points contributes null.
        for (TaskCurrentInfoNew.RouteProgress p : breakLineList) {
            double percent = Double.parseDouble(p.getProgressValue());
            //由百分比计算断点经纬度
            int lineNum = Integer.parseInt(p.getRouteCode()) - 1;
            LatLongAgri breakLatLon = getBreakPoint(mTrackInfo.getAgriTrack().get(lineNum), percent);
            result.add(breakLatLon);
        }
        return result;
    }

    //判断第一条航线是否为断点
    public boolean isFirstBreakLine() {
        // Checks the start number as stored, still 1-based, against the break codes.
        if (selectedNumList != null && selectedNumList.size() >= 2) {
            int start = selectedNumList.get(0);
            return getBreakRoute(start) != null;
        }
        return false;
    }

    public void setIsBreak(boolean isBreak) {
        this.isFirstBreak = isBreak;
    }

    /**
     * Resets the selection with isFirstBreak false, then rebuilds workLine the way getSelectedLine
     * does. The difference is that a non-null breakPoint from the caller replaces the start line's
     * first point.
     */
    public void setWorkLine(LatLongAgri breakPoint, int start, int end) {
        setSelectedNumList(start, end, false);
        workLine.clear();
        int startNum = start - 1;
        int endNum = end - 1;
        RouteResult job = proxy.getRoute();
        if (job.getResult() != 0 || startNum < 0 || endNum < 0) {
            // workLine stays empty here because it was cleared above.
            return;
        }
        if (breakPoint != null) {
            //断点替换首条航线的起点
            workLine.add(breakPoint);
            workLine.add(mTrackInfo.getAgriTrack().get(startNum).get(1));
        } else {
            workLine.addAll(mTrackInfo.getAgriTrack().get(startNum));
        }
        for (int i=0;i<job.getPath().size();i++){
            int from = mTrackInfo.getAgriTrack().get(startNum).get(1).getCode();
            int to = mTrackInfo.getAgriTrack().get(endNum).get(1).getCode();
            if (i>from && i<=to){
                workLine.add(job.getPath().get(i));
            }
        }
    }

    public List<LatLongAgri> getWorkLine() {
        return workLine;
    }

    /**
     * Unlike the three-argument form, this leaves isFirstBreak unchanged.
     */
    public void setSelectedNumList(int start, int end) {
        this.selectedNumList.clear();
        this.selectedNumList.add(start);
        this.selectedNumList.add(end);
    }
}
