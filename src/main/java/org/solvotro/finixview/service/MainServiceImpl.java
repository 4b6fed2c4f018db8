/*
 * Turns a JSON route request into a JSON list of numbered return-home points, and is registered
 * for routing at "/service/main". getGoHomeRoute chains three RxJava steps: Gson parses the text
 * into RouteParams, either RouteUtils.getOutRTLRoute or a straight two-point line builds the path,
 * and fastjson serializes the result. No scheduler is set, so all of this runs on the subscribing
 * thread when subscribed. init only stores the context, and setDebug forwards the flag to
 * BuildConfig.setIsTest.
 */
package org.solvotro.finixview.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.cytevia.box.okrouter_annotation.Route;
import com.cytevia.services.MainService;
import com.esri.core.geometry.Point;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.basehttp.retrofit.BuildConfig;
import org.solvotro.finixview.draw.land.SaveLandManager;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteUtils;

@Route(path = "/service/main")
public class MainServiceImpl implements MainService {

    Context context;
    @Override
    public void init(Context context) {
        this.context=context;
    }

    public void setDebug(boolean isDebug) {
        BuildConfig.setIsTest(isDebug);
    }

    /**
     * Lazy: nothing is parsed until subscription, and any exception thrown in a step reaches the
     * subscriber as onError.
     */
    @Override
    public Observable<String> getGoHomeRoute(String json) {
        return Observable.just(json)
                .flatMap(new Function<String, ObservableSource<RouteParams>>() {
                    @Override
                    public ObservableSource<RouteParams> apply(String s) throws Exception {
                        RouteParams params = new Gson().fromJson(s,RouteParams.class);
                        // A null parse result becomes an error named "no_params_convert" instead
                        // of a null passed downstream.
                        if(params != null) {
                            return Observable.just(params);
                        }else{
                            return Observable.error(new Throwable("no_params_convert"));
                        }
                    }
                }).map(new Function<RouteParams, List<LatLongAgri>>() {

                    @Override
                    public List<LatLongAgri> apply(RouteParams p) throws Exception {
                        // Current and home positions are built as GPS-type points, with longitude
                        // as X and latitude as Y.
                        LatLongAlt instancePoint = new LatLongAlt(new Point(p.getCurrent().getLongitude(), p.getCurrent().getLatitude()), LatLongAlt.LOCATION_TYPE.GPS);
                        LatLongAlt launchPoint = new LatLongAlt(new Point(p.getHome().getLongitude(), p.getHome().getLatitude()), LatLongAlt.LOCATION_TYPE.GPS);
                        // Only the exact value 1 turns on obstacle avoidance; any other value
                        // gives the straight route.
                        boolean haveobstacle = p.avoidObstacle==1;
                        List<LatLongAgri> linPoint=null;
                        if (haveobstacle){
                            LatLongAlt tplPoint = null;
                            // Help points are optional and tagged GAODE rather than GPS; a missing
                            // one is passed on as null.
                            if (p.getStartHelp() != null) {
                                tplPoint =  new LatLongAlt(new Point(p.getStartHelp().getLongitude(), p.getStartHelp().getLatitude()), LatLongAlt.LOCATION_TYPE.GAODE);
                            }
                            LatLongAlt rtlPoint = null;
                            if (p.getEndHelp() != null) {
                                rtlPoint =  new LatLongAlt(new Point(p.getEndHelp().getLongitude(), p.getEndHelp().getLatitude()), LatLongAlt.LOCATION_TYPE.GAODE);
                            }
                            // First and end points, the land and its border are required in this
                            // branch; if any is absent, reading it throws and the stream errors.
                            LatLongAlt agriFirstPoint = new LatLongAlt(new Point(p.getFirst().getLongitude(), p.getFirst().getLatitude()), LatLongAlt.LOCATION_TYPE.GPS);
                            LatLongAlt agriEndPoint = new LatLongAlt(new Point(p.getEnd().getLongitude(), p.getEnd().getLatitude()), LatLongAlt.LOCATION_TYPE.GPS);

                            List<LatLongAlt> boundryPoints =  new ArrayList<>();
                            for (app.tech.efy.httpmoduleutils.module.data.Point point : p.getLand().getBorder()) {
                                boundryPoints.add(SaveLandManager.HttpPoint2LatLongAlt(point));
                            }
                            List<List<LatLongAlt>> obstaclePoint = new ArrayList<>();

                            // Obstacles are optional; without them an empty list is passed, while
                            // each obstacle ring keeps its point order.
                            if (p.getLand().getObstacle()!=null){
                                for (List<app.tech.efy.httpmoduleutils.module.data.Point> list : p.getLand().getObstacle()) {
                                    List<LatLongAlt> tmp = new ArrayList<>();
                                    for (app.tech.efy.httpmoduleutils.module.data.Point point : list) {
                                        tmp.add(SaveLandManager.HttpPoint2LatLongAlt(point));
                                    }
                                    obstaclePoint.add(tmp);
                                }
                            }
                            String stringSafeDis = p.getBordSafeDis();
                            double doubleSafeDis = p.getSafeDis();
                            // The autoState value fills the parameter named uavSpeed; both safety
                            // distances, string and double, go on unchanged.
                            int uavSpeed = p.getAutoState();
                            linPoint = RouteUtils.getOutRTLRoute(instancePoint, launchPoint, tplPoint, agriFirstPoint, rtlPoint, agriEndPoint, boundryPoints, obstaclePoint, stringSafeDis, doubleSafeDis, uavSpeed);
                        }else{
                            // Without avoidance the route is just current then home, each passed
                            // as the GPS point's X then Y with the flag false.
                            linPoint=new ArrayList<>();
                            linPoint.add(new LatLongAgri(instancePoint.getGpsPoint().getX(),instancePoint.getGpsPoint().getY(),false));
                            linPoint.add(new LatLongAgri(launchPoint.getGpsPoint().getX(),launchPoint.getGpsPoint().getY(),false));
                        }
                        return linPoint;
                    }
                }).map(new Function<List<LatLongAgri>, String>() {
                    @Override
                    public String apply(List<LatLongAgri> player) throws Exception {
                        // Each point gets its list index and 0/1 flags for agri and gps; for
                        // example, the two-point route becomes indices 0 and 1 in that order.
                        app.tech.efy.httpmoduleutils.module.data.LatLongAgri p;
                        List<app.tech.efy.httpmoduleutils.module.data.LatLongAgri> playeragris = new ArrayList<>();
                        for (int i = 0; i < player.size(); i++) {
                            LatLongAgri latLongAgri = player.get(i);
                            p = new app.tech.efy.httpmoduleutils.module.data.LatLongAgri(i,latLongAgri.getLatitude(),
                                    latLongAgri.getLongitude(),latLongAgri.isAgri()?1:0,latLongAgri.isGps()?1:0);
                            playeragris.add(p);
                        }
                        return JSON.toJSONString(playeragris);
                    }
                });
    }

}
