package org.solvotro.finixview.im.session.extension;

import app.tech.efy.httpmoduleutils.module.data.Point;
import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mapmodules.util.MapUtils;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.List;

public class MassifAttachment extends CustomAttachment {

    String key="&key=YOUR_AMAP_KEY";
    private String coordinate ="";
    public String adderss;
    private String addressCondition = "https://restapi.amap.com/v3/staticmap?size=400*300&paths=2,0x0B81FF,1,,:";
    private String url = "";
    private LandDetailInfo landDetailInfo;


    public MassifAttachment() {
        super(CustomAttachmentType.Land);
    }

    /**
     * Turns the land border into a static map path. Each point becomes "lon,lat;", and the first
     * point is added again to close the loop. For example, points (lon 1, lat 2) and (3, 4) give
     * "1.0,2.0;3.0,4.0;1.0,2.0". An empty border leaves url empty, and any exception is only
     * printed.
     */
    @Override
    protected void parseData(JSONObject data) {
        try {

            Gson gson = new Gson();
            landDetailInfo = gson.fromJson(gson.toJson(data), LandDetailInfo.class);
            List<Point> points = landDetailInfo.getBorder();
            if (points.size() != 0) {
                for (int i = 0; i < points.size(); i++) {
                    Point point = points.get(i);
                    double Lat = point.getLocation().getLatitude();
                    double Lon = point.getLocation().getLongtitude();
                    if (point.getMode() != 2){//非GCJ-02坐标时，转换为高德地图坐标系
                        LatLon latLon= new LatLon(Lat, Lon);
                        LatLon gcj = CoordinateUtil.gps84_To_Gcj02(latLon);
                        com.esri.core.geometry.Point gcjPoint = MapUtils.latlonToPoint(gcj);
                        Lat = gcjPoint.getY();
                        Lon = gcjPoint.getX();
                    }
                    // The first point is kept in adderss both to close the path and for
                    // getAdderss.
                    if (i == 0){
                        adderss = Lon +","+Lat;
                    }
                    coordinate += Lon +","+Lat+";";
                }
                coordinate = coordinate + adderss;
                url = addressCondition+coordinate+key;
            }else {
                url ="";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty until parseData finds at least one border point.
     */
    public String getUrl(){
        return url;
    }

    public String getAdderss(){
        return adderss;
    }

    public LandDetailInfo getLandDetailInfo(){
        return landDetailInfo;
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
