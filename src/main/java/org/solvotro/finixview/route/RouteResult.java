/*
 * Holds a route's result code and its ordered list of LatLongAgri points, and converts those
 * points into the HTTP module's LatLongAgri list. result starts at -1, and only a result of 0
 * produces that list.
 */
package org.solvotro.finixview.route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteResult implements Serializable{

    private int result=-1;
    private List<LatLongAgri> path = new ArrayList<>();

    public void addPoint(double longitude, double latitude, boolean isAgri) {
        path.add(new LatLongAgri(longitude, latitude, isAgri));
    }

    /**
     * Returns the field itself, so any change a caller makes to the list changes this route.
     */
    public List<LatLongAgri> getPath() {
        return path;
    }

    public void setPath(List<LatLongAgri> path) {
        this.path = path;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Sets the coordinate-system flag on every point at once; a null or empty path is left as it
     * is.
     */
    public void setResultPathGps(boolean isGps){
        if(path!=null && path.size()>0){
            for(LatLongAgri latLongAgri:path){
                latLongAgri.setGps(isGps);
            }
        }
    }

    /**
     * Returns null unless result is 0. Each point is rebuilt from its position, latitude,
     * longitude and its two flags as 1 or 0. For example, a third point that is agri and not GPS
     * becomes (2, lat, lon, 1, 0).
     */
    public List<app.tech.efy.httpmoduleutils.module.data.LatLongAgri> getHttpRouteLine(){
        List<app.tech.efy.httpmoduleutils.module.data.LatLongAgri> list=null;
        if(result==0){
            list=new ArrayList<>();
            for(int i=0;i<path.size();i++){
                LatLongAgri latLongAgri=path.get(i);
                list.add(new app.tech.efy.httpmoduleutils.module.data.LatLongAgri(i,latLongAgri.getLatitude(),latLongAgri.getLongitude(),latLongAgri.isAgri()?1:0,latLongAgri.isGps()?1:0));
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "RouteResult{" +
                "result=" + result +
                ", path=" + path +
                '}';
    }
}
