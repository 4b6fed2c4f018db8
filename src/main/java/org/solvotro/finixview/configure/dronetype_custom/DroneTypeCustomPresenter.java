/*
 * Runs the custom drone-type screen. start reads an AirframeParUp stored under "custom" in the
 * view's bundle and copies four values from each of its first eight entries into the view. update
 * reads the 32 values back into a new list on that same object, hands it to MenuActivity and
 * removes the fragment. onBack does the same return with a null bundle. A broadcast receiver and
 * filter are also exposed for the view to register. update needs data to have been loaded by
 * start.
 */
package org.solvotro.finixview.configure.dronetype_custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.parameter.AirframeParUp;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class DroneTypeCustomPresenter implements DroneTypeCustomContract.Presenter {

    /**
     * Static, so every presenter instance returns the same filter, holding a single action.
     */
    private static IntentFilter mFilter = new IntentFilter();

    static {
        mFilter.addAction("Test");
    }

    private final DroneTypeCustomContract.View mView;
    AirframeParUp data;

    /**
     * Returned by getReceiver, and the view pairs it with getFilter when it registers.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "":
                    break;
            }
        }
    };

    /**
     * The view gets a reference back to this presenter here, so the two reference each other from
     * construction on.
     */
    public DroneTypeCustomPresenter(DroneTypeCustomContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        Bundle bundle = mView.getBundle();
        // Without the key, data stays null and the fields keep whatever values the layout gave
        // them.
        if (bundle != null && bundle.containsKey("custom")) {
            data = (AirframeParUp) bundle.getSerializable("custom");
            List<AirframeParUp.UserType> list = data.getUserTypeList();
            // A list with fewer than eight entries leaves every field untouched, and entries past
            // the eighth are ignored. Values go in pit, rol, ele, rud order, the same order update
            // passes to UserType. For example, list.get(2).getM_ele_i() fills the third row's gas
            // field.
            if (list.size() >= 8) {
                mView.setM1(list.get(0).getM_pit_i(), list.get(0).getM_rol_i(), list.get(0).getM_ele_i(), list.get(0).getM_rud_i());
                mView.setM2(list.get(1).getM_pit_i(), list.get(1).getM_rol_i(), list.get(1).getM_ele_i(), list.get(1).getM_rud_i());
                mView.setM3(list.get(2).getM_pit_i(), list.get(2).getM_rol_i(), list.get(2).getM_ele_i(), list.get(2).getM_rud_i());
                mView.setM4(list.get(3).getM_pit_i(), list.get(3).getM_rol_i(), list.get(3).getM_ele_i(), list.get(3).getM_rud_i());
                mView.setM5(list.get(4).getM_pit_i(), list.get(4).getM_rol_i(), list.get(4).getM_ele_i(), list.get(4).getM_rud_i());
                mView.setM6(list.get(5).getM_pit_i(), list.get(5).getM_rol_i(), list.get(5).getM_ele_i(), list.get(5).getM_rud_i());
                mView.setM7(list.get(6).getM_pit_i(), list.get(6).getM_rol_i(), list.get(6).getM_ele_i(), list.get(6).getM_rud_i());
                mView.setM8(list.get(7).getM_pit_i(), list.get(7).getM_rol_i(), list.get(7).getM_ele_i(), list.get(7).getM_rud_i());
            }
        }

    }

    public void onRefresh() {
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
    public void onBack() {
        ((MenuActivity) mView.getActivity()).backDroneType(null);
        FragmentUtils.removeFragment((DroneTypeCustomFragment) mView);
    }

    @Override
    public void update() {
        Bundle bundle = new Bundle();
        // Overwrites whatever value the loaded object held with 9 before it is returned.
        data.setAirframe_par_up((short) 9);
        // A fresh list, so the returned object always holds exactly eight entries in row order,
        // whatever count was loaded.
        List<AirframeParUp.UserType> list = new ArrayList<>();
        list.add(new AirframeParUp.UserType(mView.getM1Pitch(), mView.getM1Roll(), mView.getM1Gas(), mView.getM1Yaw()));
        list.add(new AirframeParUp.UserType(mView.getM2Pitch(), mView.getM2Roll(), mView.getM2Gas(), mView.getM2Yaw()));
        list.add(new AirframeParUp.UserType(mView.getM3Pitch(), mView.getM3Roll(), mView.getM3Gas(), mView.getM3Yaw()));
        list.add(new AirframeParUp.UserType(mView.getM4Pitch(), mView.getM4Roll(), mView.getM4Gas(), mView.getM4Yaw()));
        list.add(new AirframeParUp.UserType(mView.getM5Pitch(), mView.getM5Roll(), mView.getM5Gas(), mView.getM5Yaw()));
        list.add(new AirframeParUp.UserType(mView.getM6Pitch(), mView.getM6Roll(), mView.getM6Gas(), mView.getM6Yaw()));
        list.add(new AirframeParUp.UserType(mView.getM7Pitch(), mView.getM7Roll(), mView.getM7Gas(), mView.getM7Yaw()));
        list.add(new AirframeParUp.UserType(mView.getM8Pitch(), mView.getM8Roll(), mView.getM8Gas(), mView.getM8Yaw()));
        data.setUserTypeList(list);
        // Stored under the same key that start reads, so the receiving side can look it up the
        // same way.
        bundle.putSerializable("custom", data);
        ((MenuActivity) mView.getActivity()).backDroneType(bundle);
        // Removed only after the bundle has been handed back to the activity.
        FragmentUtils.removeFragment((DroneTypeCustomFragment) mView);
    }
}
