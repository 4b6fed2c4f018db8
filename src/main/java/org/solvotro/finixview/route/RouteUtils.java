/*
 * Plans two kinds of field routes: S-shaped coverage routes and return routes from a pause point
 * to home. Both are computed by two native methods loaded from the "RouteUtils" library.
 * getOutSRoute and getOutRTLRoute take LatLongAlt points, convert them to LatLon, and call
 * getInnerSRoute or getInnerRTLRoute. Those flatten the points into [longitude, latitude] arrays
 * for the native calls. Before planning a return route, getOutRTLRoute insets the land boundary
 * with getNarrowBundList and expands each obstacle with getNarrowBarrierList, all in one local
 * planar frame. The static initializer must load the library before either native method can run.
 */
package org.solvotro.finixview.route;

import android.util.Log;

import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.line.Line;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import com.esri.core.geometry.Point;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.mapmodule.utils.PointUtil;
import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.work.SafeDisValue;

/**
 * Static route helpers with no instance state; the only shared step is loading the native library
 * when the class is initialised.
 */
public class RouteUtils {
    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and the class
        // fails to initialise, so no method here can be used.
        System.loadLibrary("RouteUtils");
    }

    /**
     * 一键收割，S型航线
     *
     * @param width            double          喷幅（m）
     * @param startRefercnce   int             起始参考点
     * @param yaw              double          yaw角
     * @return RouteResult     航线结果
     */
    public static RouteResult getInnerSRoute(double width, int startRefercnce, double yaw, List<LatLon> origonLandList, List<List<LatLon>> obstacleList) {

        // Converts the width from metres to whole centimetres for the native planner, dropping any
        // remainder: 3.257 becomes 325. Going through BigDecimal avoids double products such as
        // 0.29 * 100, which evaluates to 28.999999999999996 and would truncate to 28 instead of
        // 29.
        int redis = BigDecimal.valueOf(width).movePointRight(2).intValue();
        //地块
        double[][] land = new double[origonLandList.size()][2];
        //S航线没有起始点位，所以不包括point

        List<LatLon> landList = AppUtils.reSubList(origonLandList, startRefercnce);

        //障碍物
        List<double[][]> obstaclLatLntList = new ArrayList<>();
        // Each row is stored longitude first, then latitude; the obstacle arrays and the start and
        // end arrays in getInnerRTLRoute use the same order.
        for (int i = 0; i < landList.size(); i++) {
            land[i][0] = landList.get(i).getLongitude();
            land[i][1] = landList.get(i).getLatitude();
            Log.i("航线规划", "land=" + land[i][0] + "," + land[i][1]);
        }
        // Each obstacle becomes its own N×2 array, so polygon boundaries are kept separate in the
        // list passed to the native call; an empty obstacle yields a zero-row array.
        for (List<LatLon> latlongList : obstacleList) {

            double[][] each = new double[latlongList.size()][2];
            for (int i = 0; i < latlongList.size(); i++) {
                each[i][0] = latlongList.get(i).getLongitude();
                each[i][1] = latlongList.get(i).getLatitude();
                Log.i("航线规划", "Obstacle=" + each[i][0] + "," + each[i][1]);
            }
            obstaclLatLntList.add(each);
        }

        Log.i("航线规划", "width=" + redis);
        // Width is passed in centimetres and yaw unchanged; the result code and path come entirely
        // from the native side.
        return getRoute(redis, yaw, land, obstaclLatLntList);
    }

    /**
     * 返航航线，从起点到终点并避开障碍物；没有障碍物时直接连线
     *
     * @return RouteResult     航线结果
     */
    public static RouteResult getInnerRTLRoute(LatLon  startPoint,LatLon endPoint,List<LatLon> origonLandList, List<List<LatLon>> obstacleList) {
           RouteResult routeResult;

            // Only when a boundary is given and at least one obstacle exists is the native
            // avoidance planner called; otherwise a straight two-point segment is returned.
            if(origonLandList!=null&&obstacleList.size()>0){
                //地块
                double[][] land = new double[origonLandList.size()][2];

                // Unlike getInnerSRoute, the boundary is used in its given order with no reSubList
                // reindexing.
                List<LatLon> landList = origonLandList;
                //障碍物
                List<double[][]> obstaclLatLntList = new ArrayList<>();

                for (int i = 0; i < landList.size(); i++) {
                    land[i][0] = landList.get(i).getLongitude();
                    land[i][1] = landList.get(i).getLatitude();
                    Log.i("航线规划", "land=" + land[i][0] + "," + land[i][1]);
                }
                for (List<LatLon> latlongList : obstacleList) {

                    double[][] each = new double[latlongList.size()][2];
                    for (int i = 0; i < latlongList.size(); i++) {
                        each[i][0] = latlongList.get(i).getLongitude();
                        each[i][1] = latlongList.get(i).getLatitude();
                        Log.i("航线规划", "Obstacle=" + each[i][0] + "," + each[i][1]);
                    }
                    obstaclLatLntList.add(each);
                }

                // Start and end use the same [longitude, latitude] layout as the land rows.
                double[] start=new double[2];
                double[] end=new double[2];
                 start[0] =startPoint.getLongitude();
                 start[1] =startPoint.getLatitude();

                 end[0] =endPoint.getLongitude();
                 end[1] =endPoint.getLatitude();
                routeResult = getRTLRoute(start,end,land,obstaclLatLntList);

            }else{
                // Result 0 marks the straight segment as a success, so callers such as
                // getOutRTLRoute go on to append further points to it.
                routeResult =new RouteResult();
                routeResult.setResult(0);
                routeResult.addPoint(startPoint.getLongitude(), startPoint.getLatitude(),false);
                routeResult.addPoint(endPoint.getLongitude(), endPoint.getLatitude(),false);
            }

            return routeResult;
    }

    /**
     * @param pause            暂停点
     * @param home             返航点
     * @param startHelp        起始辅助点
     * @param startLine        起始航点
     * @param endHelp          结束辅助点
     * @param endline          结束航点
     * @param landList         地块集合
     * @param obstacleList     障碍物集合
     * @param bordSafeDis      边界安全距离
     * @param barrierSafeDis   障碍物安全距离
     * @param uavLineStatus    航线状态
     * @return List<LatLongAgri> 最终航线
     */
    public static List<LatLongAgri> getOutRTLRoute(LatLongAlt pause, LatLongAlt home, LatLongAlt startHelp, LatLongAlt startLine, LatLongAlt endHelp, LatLongAlt endline, List<LatLongAlt> landList, List<List<LatLongAlt>> obstacleList, String bordSafeDis, double barrierSafeDis, int uavLineStatus) {

        List<LatLongAlt> bordListInfo;
        List<List<LatLongAlt>> barrierList;

        // Any JSON parse failure is swallowed and leaves safeDisValue null; Gson also returns null
        // for a null input string.
        SafeDisValue safeDisValue = null;
        try {
            Gson gson = new Gson();
            safeDisValue = gson.fromJson(bordSafeDis, SafeDisValue.class);
        } catch (Exception e) {
        }
        // Fallback: builds a SafeDisValue from barrierSafeDis with setSingle(false), so the
        // boundary uses the same distance as the obstacles.
        if (safeDisValue == null) {
            safeDisValue = new SafeDisValue();
            safeDisValue.setSingle(false);
            safeDisValue.setBothDis(barrierSafeDis);
        }
        //地块的缩进多边形
        bordListInfo = getNarrowBundList(false, landList, safeDisValue, 0);

        //障碍物的扩展多边形
        barrierList = getNarrowBarrierList(false, obstacleList, -barrierSafeDis);


        Log.i("航线规划", "pause=" + pause.toString());
        Log.i("航线规划", "home=" + home.toString());
        Log.i("航线规划", "startLine=" + startLine.toString());
        Log.i("航线规划", "endLine=" + endline.toString());
        for (LatLongAlt latlong : bordListInfo) {
            Log.i("航线规划", "landpoint=" + latlong.toString());

        }

        Log.i("航线规划", "输入");

        // LatLon takes latitude first, so Y becomes latitude and X becomes longitude; every
        // conversion in this class keeps that mapping.
        List<LatLon> land = new ArrayList<>();
        for (LatLongAlt latlongAlt : bordListInfo) {
            Point showPoint = latlongAlt.getGpsPoint();
            LatLon each = new LatLon(showPoint.getY(), showPoint.getX());
            land.add(each);
        }
        List<List<LatLon>> obstacle = new ArrayList<>();
        for (List<LatLongAlt> latlongAltList : barrierList) {
            List<LatLon> eachObstacle = new ArrayList<>();
            for (LatLongAlt latlongAlt : latlongAltList) {
                Point showPoint = latlongAlt.getGpsPoint();
                LatLon each = new LatLon(showPoint.getY(), showPoint.getX());
                eachObstacle.add(each);
            }
            obstacle.add(eachObstacle);
        }

        RouteResult inRTL = new RouteResult();//航线1
        RouteResult outRTL = new RouteResult();//航2
        // Every return path starts at the pause point.
        LatLon start =   new LatLon(pause.getGpsPoint().getY(),pause.getGpsPoint().getX());
      Log.i("航线规划","暂停点="+start.getLongitude()+";"+start.getLatitude());
       // The two helper points are optional: a null helper is skipped when building paths, while
       // startLine and endline are dereferenced unconditionally and must be non-null.
       boolean haAs =false;
        if(startHelp!=null){
            haAs=true;
        }
        LatLon stopAs1 =new LatLon(startLine.getGpsPoint().getY(),startLine.getGpsPoint().getX());
        Log.i("航线规划","航线起点="+stopAs1.getLongitude()+";"+stopAs1.getLatitude());

        boolean haAie =false;
        if(endHelp!=null){
            haAie=true;
        }
        LatLon stopAe1 =new LatLon(endline.getGpsPoint().getY(),endline.getGpsPoint().getX());

            // Statuses other than 0 to 4 match no case and fall through to return the empty inRTL
            // path.
            switch (uavLineStatus) {
                case 0:
                    //0-当前航点：可用航点
                    //航线全部为 暂停点-返航点
                    //航线1，从当前位置直接到返航点
                    inRTL.addPoint(pause.getGpsPoint().getX(),pause.getGpsPoint().getY(),false);
                    inRTL.addPoint(home.getGpsPoint().getX(),home.getGpsPoint().getY(),false);
                    // Case 0 is the plain two-point path pause → home, with no obstacle avoidance.
                    inRTL.setResultPathGps(true);//S,航线转成Gps坐标
                     break;

                case 1:
                    //1-作业中：起始航点不可用，起始辅助点可用；结束航点可用，结束辅助点不可用
                    //航线为 暂停点-起始辅助点-返航点
                    //航线1  从当前位置直接到起始辅助点，再直接到返航点
                    inRTL.addPoint(pause.getGpsPoint().getX(),pause.getGpsPoint().getY(),false);
                    if(haAs){
                        inRTL.addPoint(startHelp.getGpsPoint().getX(),startHelp.getGpsPoint().getY(),false);
                    }
                    inRTL.addPoint(home.getGpsPoint().getX(),home.getGpsPoint().getY(),false);

                    inRTL.setResultPathGps(true);//S,航线转成Gps坐标
                    break;

                case 2:
                    //2-全部解锁：起始航点、辅助点都可用；结束航点、辅助点都可用
                    //航线如下：
                    //1.  暂停-起始航点-起始辅助-返航
                    //2.  暂停-结束航点-结束辅助-返航
                    //3. 1 2选短的一个
                    //4. 1 2都没有时 暂停-返航，仍没有则返回null
                    inRTL = getInnerRTLRoute(start, stopAs1, land, obstacle);

                    // A non-zero native result leaves the path without helper and home, and that
                    // route is then excluded by the distance check below.
                    if(inRTL.getResult()==0) {


                        if(haAs){
                            inRTL.addPoint(startHelp.getGpsPoint().getX(),startHelp.getGpsPoint().getY(),false);
                        }
                        inRTL.addPoint(home.getGpsPoint().getX(),home.getGpsPoint().getY(),false);
                    }
                    inRTL.setResultPathGps(true);//S,航线转成Gps坐标

                    Log.i("航线规划","航线终点="+stopAs1.getLongitude()+";"+stopAs1.getLatitude());
                    outRTL = getInnerRTLRoute(start, stopAe1, land, obstacle);
                    if(outRTL.getResult()==0) {
                        if(haAie){
                            outRTL.addPoint(endHelp.getGpsPoint().getX(),endHelp.getGpsPoint().getY(),false);
                        }
                        outRTL.addPoint(home.getGpsPoint().getX(),home.getGpsPoint().getY(),false);
                    }
                    outRTL.setResultPathGps(true);//S,航线转成Gps坐标
                    // -1 is the sentinel for an unusable route; a real length is always ≥ 0.
                    double indis =-1;
                    double outdis =-1;

                    // Route length is the sum of Line.distance over consecutive points. For
                    // example, segments of 40 and 25 give 65. A path with fewer than two points
                    // keeps -1.
                    if(inRTL.getResult()==0&&inRTL.getPath().size()>=2) {
                        indis = 0;
                        for(int i=0;i<inRTL.getPath().size()-1;i++){
                            LatLongAgri eachSRoute1 = inRTL.getPath().get(i);
                            LatLongAgri eachSRoute2 = inRTL.getPath().get(i+1);
                            indis += Line.distance(new LatLon(eachSRoute1.getLatitude(), eachSRoute1.getLongitude()), new LatLon(eachSRoute2.getLatitude(), eachSRoute2.getLongitude()));

                        }
                    }
                    if(outRTL.getResult()==0&&outRTL.getPath().size()>=2){
                        outdis=0;
                        for(int i=0;i<outRTL.getPath().size()-1;i++){
                            LatLongAgri eachSRoute1 = outRTL.getPath().get(i);
                            LatLongAgri eachSRoute2 = outRTL.getPath().get(i+1);
                            outdis += Line.distance(new LatLon(eachSRoute1.getLatitude(), eachSRoute1.getLongitude()), new LatLon(eachSRoute2.getLatitude(), eachSRoute2.getLongitude()));

                        }
                    }
                    if(indis!=-1&&outdis!=-1){
                        Log.i("航线规划","起始路径为"+indis);
                        Log.i("航线规划","返回路径为"+outdis);
                        // The shorter route wins, and ties go to inRTL. For example, 65 against 80
                        // returns the start-side route.
                        return  indis>outdis?outRTL.getPath():inRTL.getPath();
                    }else if(indis==-1&&outdis!=-1){
                        return  outRTL.getPath();
                    }else if(outdis==-1&&indis!=-1){
                        return  inRTL.getPath();
                    }else{
                        // With neither route usable, it tries pause → home around the obstacles,
                        // and returns null if that also fails. Case 2 always returns inside the
                        // switch.
                        LatLon homelatlon =   new LatLon(home.getGpsPoint().getY(),home.getGpsPoint().getX());
                        RouteResult onlyhome= getInnerRTLRoute(start,homelatlon ,land,obstacle);
                        if(onlyhome!=null&&onlyhome.getResult()==0) {
                            onlyhome.setResultPathGps(true);
                            return  onlyhome.getPath();
                        }
                         return null;
                    }

                case 3:
                    //3-起始航点可用：起始航点辅助点可用，结束航点可用辅助点不可用
                    //航线为 暂停点+结束辅助点+返航点
                    //航线 1   从当前直接到结束辅助点，再直接到返航点
                    inRTL.addPoint(pause.getGpsPoint().getX(),pause.getGpsPoint().getY(),false);
                    if(haAie){
                        inRTL.addPoint(endHelp.getGpsPoint().getX(),endHelp.getGpsPoint().getY(),false);
                    }
                    inRTL.addPoint(home.getGpsPoint().getX(),home.getGpsPoint().getY(),false);
                    inRTL.setResultPathGps(true);//S,航线转成Gps坐标
                    break;
                case 4:
                    //4-结束航点可用：起始航点，不可用，辅助点不可用，结束航点可用，辅助不可用
                    //航线为 暂停点+结束辅助点+返航点
                    //航线 1  从当前直接到结束辅助点，再直接到返航点
                    inRTL.addPoint(pause.getGpsPoint().getX(),pause.getGpsPoint().getY(),false);
                    if(haAie){
                        inRTL.addPoint(endHelp.getGpsPoint().getX(),endHelp.getGpsPoint().getY(),false);
                    }
                    inRTL.addPoint(home.getGpsPoint().getX(),home.getGpsPoint().getY(),false);

                    inRTL.setResultPathGps(true);//S,航线转成Gps坐标
                    break;

            }

          // Reached only for statuses 0, 1, 3, 4 and unmatched values.
          return   inRTL.getPath();

    }

    /**
     * 一键收割，S型航线
     *
     * @param isGps            是否是Gps坐标系
     * @param width            double          喷幅（m）
     * @param startRefercnce   int             起始参考点
     * @param yaw              double          yaw角
     * @param landList         List<LatLongAlt>          目标地块
     * @param obstacleList     List<List<LatLongAlt>>       障碍物
     * @return RouteResult     航线结果
     */
    public static RouteResult getOutSRoute(boolean isGps, double width, int startRefercnce, double yaw, List<LatLongAlt> landList, List<List<LatLongAlt>> obstacleList) {
        // A missing or empty boundary is rejected with result -1 before any conversion.
        if (landList == null || (landList != null && landList.size() == 0)) {
            RouteResult result = new RouteResult();
            result.setResult(-1);
            return result;
        }
        Log.i("航线规划", "输入");
        RouteResult routeResult; //返回航线
        //地块
        List<LatLon> land = new ArrayList<>();
        for (LatLongAlt latlongAlt : landList) {
            Point showPoint;
            if (isGps) {
                showPoint = latlongAlt.getGpsPoint();
            } else {
                showPoint = latlongAlt.getShowPoint();
            }

            // One empty point in the boundary or in any obstacle rejects the whole request with
            // -1, rather than skipping that point.
            if (showPoint.isEmpty()) {
                RouteResult result = new RouteResult();
                result.setResult(-1);
                return result;
            }

            LatLon each = new LatLon(showPoint.getY(), showPoint.getX());
            land.add(each);
            Log.i("航线规划", "land int=" + showPoint.getX() + ";" + showPoint.getY());
        }
        //障碍物
        List<List<LatLon>> obstacle = new ArrayList<>();
        for (List<LatLongAlt> latlongAltList : obstacleList) {
            List<LatLon> eachObstacle = new ArrayList<>();
            for (LatLongAlt latlongAlt : latlongAltList) {

                Point showPoint;
                if (isGps) {
                    showPoint = latlongAlt.getGpsPoint();
                } else {
                    showPoint = latlongAlt.getShowPoint();
                }

                if (showPoint.isEmpty()) {
                    RouteResult result = new RouteResult();
                    result.setResult(-1);
                    return result;
                }


                LatLon each = new LatLon(showPoint.getY(), showPoint.getX());
                eachObstacle.add(each);
            }
            obstacle.add(eachObstacle);
        }
        // Passing through getInnerSRoute means the width is truncated to centimetres and the
        // boundary is reindexed by startRefercnce.
        routeResult = getInnerSRoute(width, startRefercnce, yaw, land, obstacle);
        // The isGps flag given here is passed on to the result.
        routeResult.setResultPathGps(isGps);//S,航线转成Gps坐标

        Log.i("航线规划", "输出");
        // Only on success is every path point numbered 0..n-1 by setCode, in path order.
        if (routeResult.getResult() == 0) {
            for (int i = 0; i < routeResult.getPath().size(); i++) {
                routeResult.getPath().get(i).setCode(i);
            }
            for (LatLongAgri eachSRoute : routeResult.getPath()) {
                Log.i("航线规划", "out=" + eachSRoute.getLongitude() + ";" + eachSRoute.getLatitude());
            }
        }
        return routeResult;
    }




    /**
     * Offsets the boundary polygon by per-edge safe distances in a local planar frame and converts
     * the result back to coordinates. Returns an empty list when there is no input or when the
     * offset does not yield exactly one polygon.
     */
    public static List<LatLongAlt> getNarrowBundList(boolean isGps, List<LatLongAlt> mBordListInfoList, SafeDisValue safedis,double showScreenWidth) {

        List<LatLongAlt> bordListInfo = new ArrayList<>();

        // A null or empty input returns an empty list.
        if (mBordListInfoList != null && (mBordListInfoList != null && mBordListInfoList.size() != 0)) {

            List<LatLon> calList = new ArrayList<>();
            for (LatLongAlt latlongAlt : mBordListInfoList) {
                Point showPoint;
                if (isGps) {
                    showPoint = latlongAlt.getGpsPoint();
                } else {
                    showPoint = latlongAlt.getShowPoint();
                }

                LatLon each = new LatLon(showPoint.getY(), showPoint.getX());
                calList.add(each);
                Log.i("航线规划", "land int=" + showPoint.getX() + ";" + showPoint.getY());
            }
            List<List<app.tech.efy.mylibrary.mathUtils.dot.Point>> bordList = new ArrayList<>();

            // The first vertex is the origin of the local planar frame. The same relatLatLon must
            // be used when converting back, or the output would be shifted.
            LatLon relatLatLon = new LatLon(calList.get(0).getLatitude(), calList.get(0).getLongitude());
            List<app.tech.efy.mylibrary.mathUtils.dot.Point> pointList = PointUtil.LatLngListToPoint(relatLatLon, calList);

            // Asks SafeDisValue for one distance per input vertex.
            List<Double> safedisList = safedis.getDistanceList(mBordListInfoList.size());

            // When AppUtils.hasSame reports the distances as uniform, the single-distance
            // calculateVector is used; otherwise calculateVector2 applies each distance to its own
            // edge.
            boolean isSameSafeDis = AppUtils.hasSame(safedisList);
            if (safedisList != null && safedisList.size() > 0) {
                if (isSameSafeDis) {
                    bordList = Polygon.calculateVector(pointList, safedisList.get(0).doubleValue());
                } else {
                    bordList = Polygon.calculateVector2(pointList, safedisList);
                }
            }
            // Only a single resulting polygon is accepted. If the offset yields none or several
            // polygons, for example when an inset splits a narrow plot, the method returns an
            // empty list.
            if (bordList != null && bordList.size() == 1) {


                List<app.tech.efy.mylibrary.mathUtils.dot.Point> savedisSrcList = bordList.get(0);

                List<app.tech.efy.mylibrary.mathUtils.dot.Point> faceWidth = Polygon.calcutateFaceLine(savedisSrcList, showScreenWidth);


                List<LatLon> calLatLon = PointUtil.PointListToLatLon(relatLatLon, faceWidth);

                if (calLatLon != null) {
                    for (LatLon latlon : calLatLon) {
                        LatLongAlt each = null;
                        // Point is built as (longitude, latitude) and tagged GPS or GAODE to match
                        // the input coordinate kind.
                        each = new LatLongAlt(new Point(latlon.getLongitude(), latlon.getLatitude()), isGps ? LatLongAlt.LOCATION_TYPE.GPS : LatLongAlt.LOCATION_TYPE.GAODE);

                        bordListInfo.add(each);
                    }
                }
            }

        }

        return bordListInfo;
    }


    /**
     * Offsets each obstacle polygon by safedis and returns every resulting polygon as a separate
     * list. A negative safedis, as passed by getOutRTLRoute, expands them.
     */
    public static List<List<LatLongAlt>> getNarrowBarrierList(boolean isGps, List<List<LatLongAlt>> mBarrierList, double safedis) {

        List<List<LatLongAlt>> barrierList = new ArrayList<>();

        // A null or empty input returns an empty list.
        if (mBarrierList != null && (mBarrierList != null && mBarrierList.size() != 0)) {
            List<List<LatLon>> latLngListList = new ArrayList<>();
            for (List<LatLongAlt> latlongList : mBarrierList) {
                List<LatLon> latlng = new ArrayList<>();
                for (LatLongAlt latlongAlt : latlongList) {
                    Point showPoint;
                    if (isGps) {
                        showPoint = latlongAlt.getGpsPoint();
                    } else {
                        showPoint = latlongAlt.getShowPoint();
                    }

                    LatLon each = new LatLon(showPoint.getY(), showPoint.getX());
                    latlng.add(each);
                }
                latLngListList.add(latlng);
            }
            List<List<app.tech.efy.mylibrary.mathUtils.dot.Point>> bordList = new ArrayList<>();


            // All obstacles share one planar origin, the first vertex of the first obstacle, so
            // their offsets are computed in one common frame. An empty first obstacle makes get(0)
            // throw IndexOutOfBoundsException.
            LatLon relatLatLon = new LatLon(latLngListList.get(0).get(0).getLatitude(), latLngListList.get(0).get(0).getLongitude());
            for (List<LatLon> latlonList : latLngListList) {
                List<app.tech.efy.mylibrary.mathUtils.dot.Point> pointList = PointUtil.LatLngListToPoint(relatLatLon, latlonList);
                // One obstacle can yield several polygons, or none when safe is null. All are
                // flattened into bordList, so the output count can differ from the input count.
                List<List<app.tech.efy.mylibrary.mathUtils.dot.Point>> safe = Polygon.calculateVector(pointList, safedis);
                if (safe != null) {
                    bordList.addAll(safe);
                }
            }
            for (List<app.tech.efy.mylibrary.mathUtils.dot.Point> pointList : bordList) {
                // Converts back with the same shared origin used above.
                List<LatLon> each = PointUtil.PointListToLatLon(relatLatLon, pointList);

                List<LatLongAlt> eachlatlongAltList = new ArrayList<>();

                for (LatLon latlon : each) {
                    LatLongAlt eachBarrier;
                    eachBarrier = new LatLongAlt(new Point(latlon.getLongitude(), latlon.getLatitude()), isGps ? LatLongAlt.LOCATION_TYPE.GPS : LatLongAlt.LOCATION_TYPE.GAODE);

                    eachlatlongAltList.add(eachBarrier);
                }
                barrierList.add(eachlatlongAltList);
            }


        }
        return barrierList;
    }


    /**
     * Native S-route planner: width in centimetres, land as [longitude, latitude] rows, one such
     * array per obstacle.
     */
    public static native RouteResult getRoute(int width, double yaw, double[][] land, List<double[][]> obstacle);

    /**
     * Native return-route planner: start and end as [longitude, latitude], with land and obstacles
     * in the same layout as getRoute.
     */
    public static native RouteResult getRTLRoute(double[] start,double[] end,double[][] land, List<double[][]> obstacle);

}
