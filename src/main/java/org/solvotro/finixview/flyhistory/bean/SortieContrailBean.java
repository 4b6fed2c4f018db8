/*
 * Holds track data as a list of Coordinate values and a map from string keys to Coordinate lists.
 * Its setters store the given references directly, with no copy or check.
 */
package org.solvotro.finixview.flyhistory.bean;

import java.util.List;
import java.util.Map;

/**
 * Description：Sortie轨迹数据辅助Bean
 */
public class SortieContrailBean {

      private List<Coordinate> hangji;

     /**
      * Each key maps to its own list of Coordinate values; null stays possible until the setter is
      * called.
      */
     private Map<String, List<Coordinate>> duobianxing;


    public List<Coordinate> getHangji() {
        return hangji;
    }

    public void setHangji(List<Coordinate> hangji) {
        this.hangji = hangji;
    }

    public Map<String, List<Coordinate>> getDuobianxing() {
        return duobianxing;
    }

    public void setDuobianxing(Map<String, List<Coordinate>> duobianxing) {
        this.duobianxing = duobianxing;
    }
}
