/*
 * Drives the flight record screen through broadcasts. Each load sends CONFIGRE_FLIGHTRECORD_LOAD
 * with a type, and the view's receiver gets either a success action carrying the records or an
 * error action. The constructor attaches the presenter to the view, and start requests type 1.
 */
package org.solvotro.finixview.user.flightrecord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.task.FlightRecord;

import java.util.ArrayList;

import org.solvotro.finixview.BackgroundMessage;
import org.solvotro.finixview.R;
import org.solvotro.finixview.utils.ActivityUtils;

public class FlightRecordPresenter implements FlightRecordContract.Presenter{
    private final FlightRecordContract.View mView;

    public FlightRecordPresenter(FlightRecordContract.View view) {
        this.mView = view;
        // This must happen before the fragment's onViewCreated, which calls start through this
        // reference.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadFlightRecord(1);
    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    /**
     * Static, so every presenter instance returns the same filter with the same two actions.
     */
    private static IntentFilter mFilter = new IntentFilter();
    static {
        mFilter.addAction("EVENT_USER_FLIGHT_RECORD_GET_SUCCESS");
        mFilter.addAction("EVENT_USER_FLIGHT_RECORD_GET_ERR");
    }

    @Override
    public BroadcastReceiver getReceiver() {
        return mReceiver;
    }

    @Override
    public IntentFilter getFilter() {
        return mFilter;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                //获取飞行记录成功
                case "EVENT_USER_FLIGHT_RECORD_GET_SUCCESS":
                    Bundle bundle = intent.getBundleExtra("Bundle");
                    // Success broadcasts carry a "Bundle" extra whose "data" entry is the
                    // serialized record list; if the list is null, setData shows the empty view.
                    ArrayList<FlightRecord> flightRecords = (ArrayList<FlightRecord>) bundle.getSerializable("data");
                    mView.setData(flightRecords);
                    mView.cancelLoad();
                    break;
                    //查询飞行记录失败
                case "EVENT_USER_FLIGHT_RECORD_GET_ERR":
                    // Clears the list and shows the empty view before toasting quer_error.
                    mView.cancelLoad();
                    mView.setData(null);
                    mView.toastError(R.string.quer_error);
                    break;
                default:
                break;
            }
        }
    };

    @Override
    public void onBack() {
        // Finishes the view's activity through ActivityUtils.
        ActivityUtils.finishActivity(mView.getActivity(),true);
    }

    @Override
    public void loadFlightRecord(int type) {
        // The loading state goes on before the request is sent and stays until one of the result
        // actions calls cancelLoad.
        mView.load();
        Intent intent = new Intent("CONFIGRE_FLIGHTRECORD_LOAD");
        Bundle b = new Bundle();
        b.putInt("type",type);
        intent.putExtra("parameter", b);
        BackgroundMessage.sendBroadcast(intent);
    }
}
