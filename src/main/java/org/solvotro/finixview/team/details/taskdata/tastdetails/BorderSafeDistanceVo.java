/*
 * Serializable value object holding a distance value, a single-or-not flag and a map from integer
 * keys to distances, exposed through plain getters and setters that perform no checks.
 */
package org.solvotro.finixview.team.details.taskdata.tastdetails;

import java.io.Serializable;
import java.util.Map;

public class BorderSafeDistanceVo implements Serializable {
    private double BothDis;
    private boolean isSingle;
    public double getBothDis() {
        return BothDis;
    }

    public boolean getIsSingle() {
        return isSingle;
    }

    public Map<Integer,Double> getmDistanceMap() {
        return mDistanceMap;
    }

    public void setBothDis(double bothDis) {
        BothDis = bothDis;
    }

    public void setIsSingle(boolean single) {
        isSingle = single;
    }

    public void setmDistanceMap(Map distanceMap) {
        mDistanceMap = distanceMap;
    }

    private Map<Integer,Double> mDistanceMap;

}
