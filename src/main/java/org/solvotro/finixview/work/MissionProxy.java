/*
 * Holds the mission-level planning values: land, generated route and track, line width, yaw, start
 * reference and boundary safety distance. It also owns the FlightProxy, which gets this object so
 * it can read the route and track. The safety distance lives in a SingleSafeDis that works either
 * in single mode or with one shared distance, as chosen by setSafeMode. getMissionBundle writes
 * these values into a caller's Bundle, and setMissionValue restores them, decoding the distance
 * settings from JSON with Gson.
 */
package org.solvotro.finixview.work;

import android.content.Context;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import com.google.gson.Gson;

import java.io.Serializable;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.mapmodule.land.LineTrackInfo;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class MissionProxy implements Serializable {

    private double width;
    /**
     * Obstacle safety distance; resetParams sets it to 0.5.
     */
    private double barrierSafedis;
    private boolean isFaceLand;
    private double yaw;
    private FlightProxy mFlightProxy;
    private BackgroundAttribute mAttribute;
    private Context mContext;
    private Lands.LandItem land;
    private RouteResult route;
    private LineTrackInfo trackInfo;
    /**
     * Written to the bundle as startReference; resetParams sets it to 0.
     */
    private int startReference;

    private SingleSafeDis mSingleSafeDis;

    /**
     * No reset happens here, so width and barrierSafedis stay 0 until resetParams or
     * setMissionValue runs.
     */
    public MissionProxy(BackgroundAttribute attribute, Context context) {
        mContext = context;
        mFlightProxy = new FlightProxy(attribute, context, this);
        mAttribute = attribute;
        mSingleSafeDis = new SingleSafeDis();
    }


    public void resetParams() {
        land = null;
        route = null;
        trackInfo = null;
        // Width is stored in preferences as text and parsed back here; parseDouble throws if the
        // stored text is not a number.
        width = Double.parseDouble(SharedPreferencesManager.getInstance().getWidth(mContext));
        mSingleSafeDis.reset();
        barrierSafedis = 0.5;
        isFaceLand = false;
        yaw = 0;
        startReference = 0;
        // Also resets the flight side, which reloads speed and height and clears the selected
        // lines.
        mFlightProxy.resetParams();
    }

    public Lands.LandItem getLand() {
        return land;
    }

    public void setLand(Lands.LandItem land) {
        this.land = land;
        // The safety-distance holder gets the same land as this object.
        mSingleSafeDis.setLand(land);
    }


    /**
     * FlightProxy's area methods only act once a route is stored here with result 0.
     */
    public void setRoute(RouteResult result, LineTrackInfo trackInfo) {
        this.route = result;
        this.trackInfo = trackInfo;
    }

    public RouteResult getRoute() {
        return route;
    }

    public LineTrackInfo getLineTrack() {
        return this.trackInfo;
    }


    public double getBarrierSafedis() {
        return barrierSafedis;
    }

    public void setBarrierSafedis(double safedis) {
        barrierSafedis = safedis;
    }

    public void setSafeDis(double safedis) {
        // The value goes to the shared distance or the single distance depending on the current
        // mode.
        if (!mSingleSafeDis.isSingleLine()) {
            mSingleSafeDis.setBothDis(safedis);
        } else {
            mSingleSafeDis.setSingleDis(safedis);
        }

    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
        // Persisted as String.valueOf text, which resetParams parses back.
        SharedPreferencesManager.getInstance().putWidth(mContext, String.valueOf(width));
    }


    public boolean isFaceLand() {
        return isFaceLand;
    }

    public void setFaceLand(boolean faceLand) {
        isFaceLand = faceLand;
    }

    public double getYaw() {
        return yaw;
    }

    public void setYaw(double yaw) {
        this.yaw = yaw;
    }


    /**
     * Writes into the caller's bundle and returns the same object; the route is stored under the
     * key point.
     */
    public Bundle getMissionBundle(Bundle bundle) {
        bundle.putDouble("width", width);
        bundle.putDouble("safedis", barrierSafedis);
        bundle.putBoolean("isSingle", mSingleSafeDis.isSingleLine());
        bundle.putParcelable("safeDisValue", mSingleSafeDis.getValue());
        bundle.putBoolean("isFaceLand", isFaceLand);
        bundle.putDouble("yaw", yaw);
        bundle.putInt("startReference", startReference);
        bundle.putSerializable("land", land);
        bundle.putSerializable("point", route);
        return bundle;
    }

    public FlightProxy getFlightProxy() {
        return mFlightProxy;
    }

    public void setStartReference(int start) {
        startReference = start;
    }

    public int getStartReference() {
        return startReference;
    }

    public boolean isSingleLine() {
        return mSingleSafeDis.isSingleLine();
    }

    public double getSafeDis() {
        return mSingleSafeDis.getSafeDis();
    }


    public int getCurrentLine() {
        return mSingleSafeDis.getCurrentLine();
    }

    public void setCurrentLine(int selectedLine) {
        mSingleSafeDis.setCurrentLine(selectedLine);
    }

    public void setSafeMode(boolean isSingle) {
        mSingleSafeDis.setMode(isSingle);
    }

    public SafeDisValue getSafeDisValue() {
        return mSingleSafeDis.getValue();
    }

    /**
     * Restores mission values without writing width to preferences and without touching the stored
     * route or track.
     */
    public void setMissionValue(Lands.LandItem land, double width, double yaw, int startReference, double barrierSafedis, String get_border_safe_distance) {
        this.land = land;
        this.width = width;
        this.yaw = yaw;
        this.startReference = startReference;
        this.barrierSafedis = barrierSafedis;
        SafeDisValue mValue = null;
        try {
            // Gson returns null for a null string, and a malformed string throws; that exception
            // is swallowed, so both cases reach the fallback below.
            mValue = new Gson().fromJson(get_border_safe_distance, SafeDisValue.class);
        } catch (Exception e) {

        }
        // 解析失败时使用统一的安全距离
        if (mValue == null) {
            mValue = new SafeDisValue();
            mValue.setSingle(false);
            mValue.setBothDis(barrierSafedis);
        }
        // Mode, land and then the distances are applied in that order: the distance map in single
        // mode, otherwise the shared distance.
        mSingleSafeDis.setMode(mValue.isSingle());
        mSingleSafeDis.setLand(land);
        if (mValue.isSingle()) {
            mSingleSafeDis.setSingleMap(mValue.getDistanceMap());
        } else {
            mSingleSafeDis.setBothDis(mValue.getBothDis());
        }
    }
}
