/*
 * Moves the hosting DrawActivity's selected point by a distance in one of four directions and
 * keeps signed up and right totals that the view shows as offset text. Status broadcasts run
 * setStatus, which enables or disables the view depending on whether a land or barrier point is
 * selected and zeroes the totals on enable. Each move converts the point from latitude and
 * longitude to a planar point about a fixed reference, shifts it with Polygon, converts it back
 * and hands it to editPoint. Text updates are posted to a Handler, so the fragment's repeat thread
 * can call the adjust methods.
 */
package org.solvotro.finixview.draw.editland.editpoint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import app.tech.efy.mylibrary.mathUtils.coordinate.Coordinate;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.dot.Point;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.draw.DrawActivity;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.utils.AppUtils;

/**
 * 微调选中点位置的 Presenter
 *
 */
public class DrawEditPointPresenter implements DrawEditPointContract.Presenter {
    /**
     * Static, so the single filter filled by the static block is shared by every presenter
     * instance.
     */
    private static IntentFilter mFilter = new IntentFilter();

    private final DrawEditPointContract.View mView;

    /**
     * Signed running totals of nudge steps, positive meaning up or right; they build up across
     * presses and go back to 0 only when setStatus enables the view.
     */
    public double up = 0;
    public double right = 0;


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A LAND_STATUS or BARRIER_STATUS broadcast re-reads the selection; the Test action is
            // matched and ignored.
            switch (action) {
                case "Test":
                    break;
                case "LAND_STATUS":
                    setStatus();
                    break;
                case "BARRIER_STATUS":
                    setStatus();
                    break;
            }
        }
    };


    static {
        mFilter.addAction("Test");
        mFilter.addAction("LAND_STATUS");
        mFilter.addAction("BARRIER_STATUS");
    }

    private void setStatus() {
        // The casts need the view to be a DrawEditPointFragment hosted by a DrawActivity; when
        // there is no activity, only the text is refreshed.
        DrawActivity activity = (DrawActivity) ((DrawEditPointFragment) mView).getActivity();
        if (null != activity) {
            Bundle landBundle = activity.getDrawLandStatus();
            Bundle mapBundle = activity.getDrawMapStatus();

            // A land selection index of -1 means no land is selected; either a selected land or a
            // selected barrier point enables the arrows.
            boolean isLandHasSelected = landBundle.getInt("selected") != -1;
            boolean isBarrierHasSelected = mapBundle.getBoolean("hasBarrierPointSelected");

            if (isLandHasSelected || isBarrierHasSelected) {
                mView.setEnable();
                // Zeroing here makes each newly enabled selection start with empty offset text.
                up = 0;
                right = 0;
            }else {
                mView.setUnable();
            }
        }
        // Runs in every case, so the text matches totals that were just reset or left unchanged.
        operateIndictor();
    }


    public DrawEditPointPresenter(DrawEditPointContract.View view) {
        mView = view;
        // Hands this presenter back to the view as soon as it is constructed.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        setStatus();
    }

    @Override
    public void result(int requestCode, int resultCode) {
    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    @Override
    public void up(double distance) {
        // Does nothing when there is no activity, no selected point, or Polygon does not return
        // exactly one point.
        DrawActivity activity = (DrawActivity) ((DrawEditPointFragment) mView).getActivity();
        if (null != activity) {
            LatLongAlt ll = activity.getSelectedPoint();

            if (ll != null) {
                // Reads Y as latitude and X as longitude and converts about the same fixed
                // reference LatLon used on the way back, so the round trip changes the point only
                // by the shift.
                Point mCurrentPoint = Coordinate.latlonToPoint(
                        new LatLon(39.0, 117.0),
                        new LatLon(ll.getPoint().getY(), ll.getPoint().getX()));

                List<Point> list = new ArrayList<>();
                list.add(mCurrentPoint);
                // Polygon works on lists, so the single point is wrapped, and the result is used
                // only if it holds exactly one point.
                List<Point> points = Polygon.up(list, distance);

                if (null != points&&points.size()==1) {
                    LatLon latLon = Coordinate.PointToLatLong(new LatLon(39.0, 117.0), points.get(0));
                    // Rebuilt with longitude as x and latitude as y, matching how the point was
                    // read, and keeping the original location type.
                    LatLongAlt updateLatLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(latLon.getLongitude(),latLon.getLatitude()),ll.getLocationType());
                    activity.editPoint(updateLatLongAlt);
                }
            }
        }
    }

    @Override
    public void down(double distance) {
        // Same steps as up(), shifting with Polygon.down.
        DrawActivity activity = (DrawActivity) ((DrawEditPointFragment) mView).getActivity();
        if (null != activity) {
            LatLongAlt ll = activity.getSelectedPoint();


            if (ll != null) {
                Point mCurrentPoint = Coordinate.latlonToPoint(
                        new LatLon(39.0, 117.0),
                        new LatLon(ll.getPoint().getY(), ll.getPoint().getX()));

                List<Point> list = new ArrayList<>();
                list.add(mCurrentPoint);
                List<Point> points = Polygon.down(list, distance);

                if (null != points&&points.size()==1) {
                    LatLon latLon = Coordinate.PointToLatLong(new LatLon(39.0, 117.0), points.get(0));
                    LatLongAlt updateLatLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(latLon.getLongitude(),latLon.getLatitude()),ll.getLocationType());
                    activity.editPoint(updateLatLongAlt);
                }
            }
        }
    }

    @Override
    public void left(double distance) {
        // Same steps as up(), shifting with Polygon.left.
        DrawActivity activity = (DrawActivity) ((DrawEditPointFragment) mView).getActivity();
        if (null != activity) {
            LatLongAlt ll = activity.getSelectedPoint();


            if (ll != null) {
                Point mCurrentPoint = Coordinate.latlonToPoint(
                        new LatLon(39.0, 117.0),
                        new LatLon(ll.getPoint().getY(), ll.getPoint().getX()));

                List<Point> list = new ArrayList<>();
                list.add(mCurrentPoint);
                List<Point> points = Polygon.left(list, distance);

                if (null != points&&points.size()==1) {
                    LatLon latLon = Coordinate.PointToLatLong(new LatLon(39.0, 117.0), points.get(0));
                    LatLongAlt updateLatLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(latLon.getLongitude(),latLon.getLatitude()),ll.getLocationType());
                    activity.editPoint(updateLatLongAlt);
                }
            }
        }
    }

    @Override
    public void right(double distance) {
        // Same steps as up(), shifting with Polygon.right.
        DrawActivity activity = (DrawActivity) ((DrawEditPointFragment) mView).getActivity();
        if (null != activity) {
            LatLongAlt ll = activity.getSelectedPoint();


            if (ll != null) {
                Point mCurrentPoint = Coordinate.latlonToPoint(
                        new LatLon(39.0, 117.0),
                        new LatLon(ll.getPoint().getY(), ll.getPoint().getX()));

                List<Point> list = new ArrayList<>();
                list.add(mCurrentPoint);
                List<Point> points = Polygon.right(list, distance);

                if (null != points&&points.size()==1) {
                    LatLon latLon = Coordinate.PointToLatLong(new LatLon(39.0, 117.0), points.get(0));
                    LatLongAlt updateLatLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(latLon.getLongitude(),latLon.getLatitude()),ll.getLocationType());
                    activity.editPoint(updateLatLongAlt);
                }
            }
        }
    }

    @Override
    public void setAdjustUp(double adjustDis) {
        // Called from the fragment's repeat thread, once for each 500 ms tick while an arrow is
        // held.
        up += adjustDis;
        operateIndictor();

    }

    @Override
    public void setAdjustRight(double adjustDis) {
        right += adjustDis;
        operateIndictor();
    }

    /**
     * A Handler built with no Looper uses the Looper of the thread that constructs it; the
     * fragment builds the presenter in onInit.
     */
    private Handler mHandler = new Handler();

    private void operateIndictor(){

        // Posting moves the view update off the repeat thread; the totals are read when the
        // Runnable runs, not when it is posted.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mView.isActive()) return; // the edit tab may be gone by the time this runs (after a save)
                String indictorValue = "";
                boolean isHasUp = false;
                // A negative total shows the opposite direction with its magnitude: up = -0.4 uses
                // down_point formatted with 0.4.
                if(up > 0){
                    String sInfoFormat = mView.getActivity().getResources().getString(R.string.up_point);
                    indictorValue += String.format(sInfoFormat,AppUtils.adjustDisfnum.format(up));
                    isHasUp = true;
                }else if(up < 0){
                    String sInfoFormat = mView.getActivity().getResources().getString(R.string.down_point);
                    indictorValue += String.format(sInfoFormat,AppUtils.adjustDisfnum.format(-up));
                    isHasUp = true;
                }

                if(right > 0){
                    // The comma goes in only when an up or down part came first; up = 0.2 and
                    // right = -0.6 give the up part, a comma, then the left part for 0.6, and two
                    // zero totals give an empty string.
                    if(isHasUp){
                        indictorValue += ",";
                    }
                    String sInfoFormat = mView.getActivity().getResources().getString(R.string.right_point);
                    indictorValue += String.format(sInfoFormat,AppUtils.adjustDisfnum.format(right));
                }else if(right < 0){
                    if(isHasUp){
                        indictorValue += ",";
                    }
                    String sInfoFormat = mView.getActivity().getResources().getString(R.string.left_point);
                    indictorValue += String.format(sInfoFormat,AppUtils.adjustDisfnum.format(-right));
                }

                mView.setIndictor(indictorValue);
            }
        });
    }


}
