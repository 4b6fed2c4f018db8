/*
 * Keeps the latest boundary and obstacle point lists that arrive in Bundles, tells a listener
 * whether saving is allowed, and packs the points into a Bundle for upload. Each call to reveived
 * replaces the boundary data (type 0) or the obstacle data (type 1), then reports the new enable
 * state. getUploadPointData converts the boundary and every obstacle with at least three points
 * into HTTP Point objects and adds an area computed from the boundary. The two static helpers
 * convert between LatLongAlt and Point, mapping location type, base type and accuracy to integer
 * codes.
 */
package org.solvotro.finixview.draw.land;

import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.data.Location;
import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.utils.AppUtils;

public class SaveLandManager{

    /**
     * Boundary point count taken from the "num" entry, not from landList; it is the only boundary
     * value isSaveEnable checks.
     */
    private int landSize = 0;
    private List<LatLongAlt> landList = new ArrayList<>();
    /**
     * One entry per obstacle, holding that obstacle's point count, in the same order as
     * barrierList; read only by isSaveEnable.
     */
    private List<Integer> barrierSize = new ArrayList<>();
    private List<List<LatLongAlt>> barrierList = new ArrayList<>();
    private onSaveEnableListener mOnSaveEnableListener;

    /**
     * The first report is always false, because landSize starts at 0.
     */
    public SaveLandManager(onSaveEnableListener listener){
        mOnSaveEnableListener = listener;
        if (mOnSaveEnableListener != null){
            mOnSaveEnableListener.onSaveEnale(isSaveEnable());
        }
    }

    /**
     * Type 0 carries the boundary and type 1 the obstacles. Any other type changes nothing but
     * still notifies the listener.
     */
    public void reveived(int type, Bundle bundle) {
        if (type == 0) {
            landSize = bundle.getInt("num");
            landList = (List<LatLongAlt>) bundle.getSerializable("list");
        } else if (type == 1) {
            // Cleared before refilling so the sizes line up index for index with the new
            // barrierList instead of adding to the old counts.
            barrierSize.clear();
            barrierList = (List<List<LatLongAlt>>) bundle.getSerializable("list");
            for (List<LatLongAlt> latt : barrierList) {
                barrierSize.add(latt.size());
            }
        }
        if (mOnSaveEnableListener != null){
            mOnSaveEnableListener.onSaveEnale(isSaveEnable());
        }
    }

    /**
     * 判断是否可以保存
     */
    private boolean isSaveEnable(){

        // Saving needs at least 4 boundary points, and no obstacle may have 1 or 2 points; empty
        // obstacles are allowed. Example: landSize 4 with obstacle sizes [5, 0, 2] gives false
        // because of the 2.
        if (landSize < 4) {
            return false;
        } else if (barrierSize.size() > 0) {
            for (Integer size : barrierSize) {
                if (size < 3 && size > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 整理要上传的点
     */
    public Bundle getUploadPointData(){
       Bundle bundle = new Bundle();
        List<Point> slist = new ArrayList<>();
        List<ArrayList<Point>> barrierlist = new ArrayList<>();
        List<LatLon> arealist = new ArrayList<>();

        for (LatLongAlt latlong : landList) {
            // The area uses the display point (getShowPoint) with Y as latitude and X as
            // longitude. The uploaded Point uses getPoint instead.
            arealist.add(new LatLon(latlong.getShowPoint().getY(), latlong.getShowPoint().getX()));
            slist.add(LatLongAlt2HttpPoint(latlong));
        }

        List<List<LatLongAlt>> _barrierlist = new ArrayList<>();
        // Obstacles with fewer than 3 points are dropped, so the empty obstacles that isSaveEnable
        // allows are never uploaded.
        for (List<LatLongAlt> pList : barrierList) {
            if ( pList.size()>= 3)
                _barrierlist.add(pList);
        }
        for (List<LatLongAlt> pList : _barrierlist) {
            ArrayList<Point> list = new ArrayList<>();
            for (LatLongAlt latlong : pList) {

                list.add(LatLongAlt2HttpPoint(latlong));
            }
            barrierlist.add(list);

        }

        // The receiver of this Bundle reads the keys "list" for the boundary, "barrierlist" for
        // obstacles and "area" for the boundary area.
        bundle.putSerializable("list", (Serializable) slist);
        bundle.putSerializable("barrierlist", (Serializable) barrierlist);
        bundle.putDouble("area", AppUtils.getNewArea(arealist, 0));

        return bundle;

    }

    /**
     * GAODE-located points become mode 2 with accuracy 0. Other points get a mode from their base
     * type (QIANXUN 0, EFY_BASE 1, GPS 3, anything else 2) and an accuracy (FLOAT 1, FIXED 2,
     * otherwise 0). Altitude is always sent as 0.
     */
    public static Point LatLongAlt2HttpPoint(LatLongAlt latlong){
        Point point;
        if (latlong.getLocationType() == LatLongAlt.LOCATION_TYPE.GAODE) {
            point = new Point(2, 0, new Location(latlong.getPoint().getX(), latlong.getPoint().getY(), 0));
        }else {
            int mode;
            if (latlong.getBaseType() == LatLongAlt.BASE_TYPE.QIANXUN){
                mode = 0;
            }else if (latlong.getBaseType() == LatLongAlt.BASE_TYPE.EFY_BASE){
                mode = 1;
            }else if (latlong.getBaseType() == LatLongAlt.BASE_TYPE.GPS){
                mode = 3;
            }else{
                mode = 2;
            }
            int accuary;
            if (latlong.getBaseAccType() == LatLongAlt.BASE_ACCUARY_TYPE.FLOAT){
                accuary = 1;
            }else if (latlong.getBaseAccType() == LatLongAlt.BASE_ACCUARY_TYPE.FIXED){
                accuary = 2;
            }else {
                accuary = 0;
            }
            double longitude = latlong.getPoint().getX();
            double latitude = latlong.getPoint().getY();
            point = new Point(mode, accuary, new Location(longitude, latitude, 0));
        }
        return  point;
    }

    /**
     * Mode 3 yields the GPS location type with the GPS base type. An accuracy outside 0 to 2 leaves
     * the accuracy type unset, and an unknown mode sets only the coordinates.
     */
    public static LatLongAlt HttpPoint2LatLongAlt(Point point){
        LatLongAlt latLongAlt = new LatLongAlt();
        com.esri.core.geometry.Point arcPoint = new com.esri.core.geometry.Point();
        // Longitude goes to X and latitude to Y, mirroring LatLongAlt2HttpPoint.
        arcPoint.setX(point.getLocation().getLongtitude());
        arcPoint.setY(point.getLocation().getLatitude());
        latLongAlt.setPoint(arcPoint);

        if (point.getMode() == 3){
            latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
            latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.GPS);
            switch (point.getAccuracy()){
                case 0: latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.SINGLE);
                    break;
                case 1:
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FLOAT);
                    break;
                case 2:
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FIXED);
                    break;
            }
        }else if(point.getMode() == 2){
            latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GAODE);
            latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.NORMAL);
            latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.SINGLE);
        }else if(point.getMode() == 1){
            latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
            latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.EFY_BASE);
            switch (point.getAccuracy()){
                case 0: latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.SINGLE);
                    break;
                case 1:
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FLOAT);
                    break;
                case 2:
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FIXED);
                    break;
            }
        }else if (point.getMode() == 0){
            latLongAlt.setLocation_type(LatLongAlt.LOCATION_TYPE.GPS);
            latLongAlt.setBase_type(LatLongAlt.BASE_TYPE.QIANXUN);
            switch (point.getAccuracy()){
                case 0: latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.SINGLE);
                    break;
                case 1:
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FLOAT);
                    break;
                case 2:
                    latLongAlt.setBase_Accuary_type(LatLongAlt.BASE_ACCUARY_TYPE.FIXED);
                    break;
            }
        }
        return latLongAlt;
    }

    /**
     * Gets the enable state once at construction and again after every reveived call.
     */
    public interface onSaveEnableListener{
        void onSaveEnale(boolean enable);
    }
}
