/*
 * Keeps the safety distance being edited for a land parcel, either one uniform distance or one per
 * border edge indexed from 0, and packages it as a SafeDisValue. setLand seeds every edge with 0.5
 * and switches to uniform mode. setBothDis overwrites every edge, while setSingleDis writes only
 * the edge chosen by setCurrentLine, so call setCurrentLine first. getSafeDis returns the current
 * edge's value in per-edge mode and the uniform value otherwise.
 */
package org.solvotro.finixview.work;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.HashMap;
import java.util.Map;

//地块安全距离:统一距离,或每条边各自的距离
public class SingleSafeDis {
    public SingleSafeDis(){}

    /**
     * Starting value both for BothDis and for every edge that setLand seeds.
     */
    private final double initialDis = 0.5;
    private boolean isSingle = false;
    private double BothDis = initialDis;
    private Map<Integer,Double> mDistanceMap = new HashMap<>();
    private int currentSetLine = 0;
    private Lands.LandItem mLand;


    public void setLand(Lands.LandItem land) {
        mLand = land;
        mDistanceMap.clear();
        currentSetLine = 0;
        isSingle = false;
        // A null land, or a border with fewer than two points, leaves the map empty.
        if (mLand!=null && mLand.getBorder()!=null && mLand.getBorder().size()>=2){
            //完成初始化
            for (int i=0;i<mLand.getBorder().size();i++){
                mDistanceMap.put(i,initialDis);
            }
        }
    }

    /**
     * Only flips the mode; edge values are kept, so switching back restores them.
     */
    public void setMode(boolean isSingle){
        this.isSingle = isSingle;
    }

    public void reset(){
        this.isSingle = false;
        this.BothDis = initialDis;
        mDistanceMap.clear();
        currentSetLine = 0;
    }

    public void setBothDis(double safedis){
        if (mDistanceMap==null){
            mDistanceMap = new HashMap<>();
        }
        BothDis = safedis;
        // Without a land that has at least two border points, only BothDis changes and the map
        // keeps its old entries.
        if (mLand!=null && mLand.getBorder()!=null && mLand.getBorder().size()>=2){
            //完成初始化
            for (int i=0;i<mLand.getBorder().size();i++){
                mDistanceMap.put(i,BothDis);
            }
        }

    }
    //设置当前那一条
    public void setSingleDis(double safedis){
        if (mDistanceMap==null){
            mDistanceMap = new HashMap<>();
        }
        // Writes at whatever index setCurrentLine last stored, which is 0 after setLand or reset.
        mDistanceMap.put(currentSetLine,safedis);
    }

    public void setCurrentLine(int current){
        currentSetLine = current;
    }

    public boolean isSingleLine(){
        return isSingle;
    }

    public double getSafeDis(){
        if (isSingle){
            //判空
            if (mDistanceMap==null) {
                mDistanceMap = new HashMap<>();
            }
            // currentSetLine may have no entry, for example right after reset(); then the
            // uniform BothDis is returned.
            Double dis = mDistanceMap.get(currentSetLine);
            return dis != null ? dis : BothDis;

        }else {
            return BothDis;
        }
    }

    public Map<Integer,Double> getSingleMap(){
        if (mDistanceMap==null) {
            mDistanceMap = new HashMap<>();
        }
        return mDistanceMap;
    }

    public int getCurrentLine(){
        return currentSetLine;
    }

    public SafeDisValue getValue(){
        if (mDistanceMap==null) {
            mDistanceMap = new HashMap<>();
        }
        // In per-edge mode the shared distance is sent as 0 and mDistanceMap itself is passed, so
        // later edits here show in the returned object until it is parceled. In uniform mode an
        // empty map is sent instead.
        return new SafeDisValue(isSingle,isSingle?0:BothDis,isSingle?mDistanceMap: new HashMap<>());
    }

    public void setSingleMap(Map<Integer, Double> distanceMap) {
        if (mDistanceMap == null) {
            mDistanceMap = new HashMap<>();
        }
        // The given map replaces the current one by reference.
        mDistanceMap = distanceMap;
    }
}
