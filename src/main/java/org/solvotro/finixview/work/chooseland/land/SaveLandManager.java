/*
 * Tracks a drawn land boundary and its barrier polygons, decides whether the shape may be saved,
 * and converts the points into upload form. Callers push updates through reveived(), and both the
 * constructor and each update report the current save-enable state to the listener.
 * getUploadPointData() turns the held points into HTTP points, drops barriers with fewer than
 * three points and adds an area figure. The two static methods convert single points between the
 * map and HTTP forms.
 */
package org.solvotro.finixview.work.chooseland.land;

import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.utils.AppUtils;

public class SaveLandManager {
    /**
     * Boundary point count as supplied in the "num" extra, not recomputed from landList; it alone
     * decides the four-point minimum.
     */
    private int landSize = 0;
    private List<LatLongAlt> landList = new ArrayList<LatLongAlt>();
    /**
     * Point count of each barrier, kept parallel to barrierList and rebuilt whenever the barriers
     * are replaced.
     */
    private List<Integer> barrierSize = new ArrayList<Integer>();
    private List<List<LatLongAlt>> barrierList = new ArrayList<List<LatLongAlt>>();
    private onSaveEnableListener mOnSaveEnableListener;
    public SaveLandManager(onSaveEnableListener monSaveEnableListener){
        this.mOnSaveEnableListener = monSaveEnableListener;
        // Reports immediately; with landSize still 0, this first call always passes false.
        if(mOnSaveEnableListener != null)
            mOnSaveEnableListener.onSaveEnale(isSaveEnable());
    }

    /**
     * Each call replaces, rather than merges, the part it names; any other state value changes
     * nothing but still re-reports. A bundle without "list" gives null from getSerializable, which
     * for state 1 fails in the loop below.
     */
    public void reveived(int state, Bundle bundle) {
        // state 0: land boundary, state 1: barriers
        if(state == 0){
            landSize = bundle.getInt("num");
            landList = (List<LatLongAlt>) bundle.getSerializable("list");
        }else if(state == 1){
            barrierSize.clear();
            barrierList = (List<List<LatLongAlt>>) bundle.getSerializable("list");
            for (List<LatLongAlt> barrierPoint : barrierList) {
                barrierSize.add(barrierPoint.size());
            }
        }
        if(mOnSaveEnableListener != null)
            mOnSaveEnableListener.onSaveEnale(isSaveEnable());
    }

    /**
     * 判断整个图形是否可以进行保存
     *
     * @return
     */
    private boolean isSaveEnable() {
        // Requires at least four boundary points, and every barrier must have zero or at least
        // three points. Example: sizes [0, 5] pass, while [4, 2] fail on the 2. With landSize 3
        // the result is false whatever the barriers.
        boolean enable = false;
        if(landSize >= 4){
            if(barrierSize.size() > 0){
                boolean barrierEnable = true;
                for (Integer integer : barrierSize) {
                    // Empty barriers pass here, and getUploadPointData then skips them with the
                    // other barriers below three points.
                    if (integer < 3 && integer > 0) {
                        barrierEnable = false;
                        break;
                    }

                }
                return barrierEnable;
            }else{
                return true;
            }
        }
        return enable;
    }

    /**
     * 获取要上传的数据
     *
     * @return
     */
    public Bundle getUploadPointData() {
        Bundle bundle = new Bundle();
        List<Point> landlist = new ArrayList<Point>();
        List<ArrayList<Point>> barrierlist = new ArrayList<ArrayList<Point>>();
        List<LatLon> arealist1 = new ArrayList<LatLon>();
        for (LatLongAlt llp : landList) {
            // The area list is built from the show point with Y passed before X, while the
            // uploaded point is built from getPoint() through LatLongAlt2HttpPoint, so the two can
            // differ.
            arealist1.add(new LatLon(llp.getShowPoint().getY(), llp.getShowPoint().getX()));
            landlist.add(LatLongAlt2HttpPoint(llp));
        }
        List<List<LatLongAlt>> barrierList2 = new ArrayList<List<LatLongAlt>>();
        // Same three-point cut-off as isSaveEnable, so barriers with one or two points never reach
        // the upload.
        for (List<LatLongAlt> point : barrierList) {
            if (point.size() >= 3)
                barrierList2.add(point);
        }
        for (List<LatLongAlt> pointList : barrierList2) {
            ArrayList<Point> barrier = new ArrayList<Point>();
            for (LatLongAlt lonp : pointList) {
                barrier.add(LatLongAlt2HttpPoint(lonp));
            }
            barrierlist.add(barrier);
        }
        //生成返回信息
        bundle.putSerializable("list", (Serializable) landlist);
        bundle.putSerializable("barrierlist", (Serializable) barrierlist);

        // Area comes from the boundary list only; barrier points play no part in this value.
        bundle.putDouble("area", AppUtils.getNewArea(arealist1, 0L));
        return bundle;
    }
    /**
     * A GAODE point maps to mode 2, accuracy 0. Otherwise the base type gives the mode: QIANXUN 0,
     * EFY_BASE 1, GPS 3, anything else 2. Accuracy is FLOAT 1, FIXED 2, and SINGLE or unmatched 0.
     * The Location takes X (longitude) first, Y (latitude) second and 0 last.
     */
    public static Point LatLongAlt2HttpPoint(LatLongAlt llp) {
        Point point;
        if(llp.getLocationType()== LatLongAlt.LOCATION_TYPE.GAODE){
            point=new Point(2,0,new Location(llp.getPoint().getX(),llp.getPoint().getY(),0));
        }else{
            int mode=0;
            if(llp.getBaseType()== LatLongAlt.BASE_TYPE.QIANXUN){
                mode=0;
            }else if(llp.getBaseType()== LatLongAlt.BASE_TYPE.EFY_BASE){
                mode=1;
            }else if(llp.getBaseType()== LatLongAlt.BASE_TYPE.GPS){
                mode=3;
            }else{
                mode=2;
            }
            int accuary=0;
            if(llp.getBaseAccType()== LatLongAlt.BASE_ACCUARY_TYPE.FLOAT){
                accuary=1;
            }else  if(llp.getBaseAccType()== LatLongAlt.BASE_ACCUARY_TYPE.FIXED){
                accuary=2;
            }else if(llp.getBaseAccType()== LatLongAlt.BASE_ACCUARY_TYPE.SINGLE){
                accuary=0;
            }
            // Round-trip example: a non-GAODE point whose base type is none of the three listed
            // maps to mode 2, which HttpPoint2LatLongAlt reads back as GAODE with NORMAL base and
            // SINGLE accuracy.
            point=new Point(mode,accuary,new Location(llp.getPoint().getX(),llp.getPoint().getY(),0));
        }
        return point;
    }
    /**
     * Mirrors LatLongAlt2HttpPoint: X takes longitude and Y takes latitude. Modes 0, 1, 2 and 3
     * set types here. Accuracy values outside 0..2 set no accuracy type in this method.
     */
    public static LatLongAlt HttpPoint2LatLongAlt(Point point){
        LatLongAlt latLongAlt=new LatLongAlt();
        com.esri.core.geometry.Point arcpoint=new com.esri.core.geometry.Point();
        arcpoint.setX(point.getLocation().getLongtitude());
        arcpoint.setY(point.getLocation().getLatitude());
        latLongAlt.setPoint(arcpoint);
        // Mode 2 ignores the stored accuracy and fixes SINGLE; any mode outside 0 to 3 leaves only
        // the coordinates set.
        if (point.getMode()==2) {
            latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GAODE);
            latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.NORMAL);
            latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.SINGLE);
        }else if (point.getMode()==1 || point.getMode()==3) {
            latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
            // Modes 1 and 3 share one branch and differ only in base type: 3 gives GPS, 1 gives
            // EFY_BASE.
            latLongAlt.setBase_type(point.getMode()==3 ? LatLongAlt.BASE_TYPE.GPS : LatLongAlt.BASE_TYPE.EFY_BASE);
            switch (point.getAccuracy()){
                case 0:{
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.SINGLE);
                    break;
                }case 1:{
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FLOAT);
                    break;
                }case 2:{
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FIXED);
                    break;
                }
            }

        }else if(point.getMode()==0){
            latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
            latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
            switch (point.getAccuracy()){
                case 0:{
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.SINGLE);
                    break;
                }case 1:{
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FLOAT);
                    break;
                }case 2:{
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FIXED);
                    break;
                }
            }
        }return latLongAlt;

    }
    public interface onSaveEnableListener{
        public void onSaveEnale(boolean enable);
    }
}
