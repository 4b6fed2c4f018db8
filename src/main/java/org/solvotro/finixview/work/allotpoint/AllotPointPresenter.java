/*
 * Presenter for the allot-point screen. On resume it reads the route, the area numbers and the
 * grouped route progress from the hosting WorkActivity's mission proxy. When the route result is
 * 0, it parses the path into a LineTrackInfo and sends the track count and the first two area
 * numbers to the view. back shows the allot-flight fragment and removes this one. The constructor
 * registers itself with the view, so creating the presenter wires the pair.
 */
package org.solvotro.finixview.work.allotpoint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;

import java.util.List;

import org.solvotro.finixview.mapmodule.land.LineTrackInfo;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.work.WorkActivity;

public class AllotPointPresenter implements AllotPointContract.Presenter {

    private final AllotPointContract.View mView;

    /**
     * Static, so every instance shares one filter, built once by the static block.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {

            }
        }
    };

    public AllotPointPresenter(AllotPointContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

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
    public void back() {
        ((WorkActivity)mView.getActivity()).showAllotFlightFragment();
        FragmentUtils.removeFragment((AllotPointFragment) mView);
    }

    @Override
    public void onResume() {
        RouteResult reslut = ((WorkActivity)mView.getActivity()).getMissionProxy().getRoute();

        List<Integer> areaList = ((WorkActivity) mView.getActivity()).getMissionProxy()
            .getFlightProxy().getAreaNum();
        List<List<TaskCurrentInfoNew.RouteProgress>> groupAirLine = ((WorkActivity) mView.getActivity())
            .getMissionProxy().getFlightProxy().getGroupAirLine();

        // Only a result of 0 updates the view; any other result leaves the previous data on
        // screen.
        if(reslut.getResult() == 0){
            LineTrackInfo trackInfo = new LineTrackInfo();
            trackInfo.setTrackInfo(reslut.getPath());

            // areaList must hold at least two entries: index 0 is the start and index 1 the end.
            // For example, 12 tracks with areaList [3, 7] gives setAllotData(12, 3, 7,
            // groupAirLine).
            mView.setAllotData(trackInfo.getAgriTrack().size(), areaList.get(0), areaList.get(1),
                groupAirLine);
        }
    }


}
