/*
 * Computes a route's total length as a deferred Observable string: getRoutesLength sums the
 * distances between consecutive points via getDistance, then formats the sum in metres or
 * kilometres.
 */
package org.solvotro.finixview.work.utils;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.solvotro.finixview.flyhistory.util.ConvertionUtils;
import org.solvotro.finixview.route.LatLongAgri;

public class CalculateUtils {



/** 获取航线长度 */
public static Observable<String> getRoutesLength(final List<LatLongAgri> points) {
        return Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(ObservableEmitter<String> e) throws Exception {
        // A null list or fewer than two points gives no segment to measure, so the stream emits
        // the placeholder instead.
        if (points != null && points.size() >= 2) {
        double length = 0;
        for (int i = 0; i < points.size() - 1; i++) {
        double mDistance = getDistance(points.get(i), points.get(i + 1));
        length += mDistance;
        }
        // Example: 850 m stays in metres, while 1500 m is divided to 1.5 and formatted with a km
        // suffix.
        if (length < 1000) {
        // 小于1000,转换成m
        e.onNext(ConvertionUtils.dbl2strWithRetention(length, 0).replace(".", "") + "m");
        } else {
        // 大于1000，转换成km
        e.onNext(ConvertionUtils.dbl2str(length / 1000) + "km");
        }
        } else {
        e.onNext("N/A");
        }
        e.onComplete();
        }
        });
        }

private static double getDistance(LatLongAgri latLng1, LatLongAgri latLng2) {
        // Location.distanceBetween writes the distance in metres into the first slot of this
        // array.
        float[] results = new float[1];
        Location.distanceBetween(latLng1.getLatitude(), latLng1.getLongitude(), latLng2.getLatitude(),
        latLng2.getLongitude(), results);
        return results[0];
        }
}
