/*
 * Wraps the given list of test Points, without copying it, so that Gson emits it under the key
 * "points".
 */
package org.solvotro.finixview.basehttp.bean.test;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostData {
    @SerializedName("points")
   List<Point> points;
    public PostData( List<Point> points) {
           this.points=points;
    }
}
