/*
 * Coordinates the map drawing screen by forwarding nearly every request to the map child presenter
 * the view exposes, and mode changes to both the map and status children. Each forward fetches the
 * child through the view at call time instead of caching it, so the child presenters the fragment
 * rebuilds on each view creation are the ones used. When the child is absent the call does nothing
 * and forwarded getters return null, or true for setSinglePointBarrier. The presenter itself keeps
 * only the current mode and a re-edit flag, plus a receiver and filter handed to the fragment.
 */
package org.solvotro.finixview.draw.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;
import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.List;

import org.solvotro.finixview.draw.map.inmap.DrawInMapPresenter;
import org.solvotro.finixview.draw.map.toolbar.DrawStatusPresenter;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;
import org.solvotro.finixview.utils.ActivityUtils;

public class DrawMapPresenter implements DrawMapContract.Presenter {


    /**
     * The fragment this presenter registers itself with in the constructor; all child access goes
     * through it.
     */
    private final DrawMapContract.View mView;
    /**
     * Static, so one filter instance is shared by every DrawMapPresenter; the static block fills
     * it once with the single action the receiver switches on.
     */
    private static IntentFilter mFilter = new IntentFilter();
    /**
     * Last mode passed to setMode; starts at 0 and is kept even when children are absent.
     */
    private int mode = 0;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "Test" action is registered in the filter, and its case does no work.
            switch (intent.getAction()) {
                case "Test":

                    break;
            }
        }
    };


    static {
        mFilter.addAction("Test");
    }

    public DrawMapPresenter(DrawMapContract.View statusView) {
        mView = statusView;
        // Registering here means the view holds its presenter as soon as construction ends, before
        // onViewCreated calls start.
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
    public void onBack() {
        // Closes the hosting activity rather than popping a fragment.
        ActivityUtils.finishActivity(mView.getActivity(), true);
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;

        DrawStatusPresenter mapStatusPresenter = mView.getMapStatusPresenter();
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();

        // Both children must exist for either to be told, so they never disagree about the mode;
        // before the view is created the value is only stored locally, e.g. setMode(2) then
        // getMode() returns 2 while no child has seen it.
        if (mapStatusPresenter != null && mapInMapPresenter != null) {
            mapStatusPresenter.setMode(mode);
            mapInMapPresenter.setMode(mode);
        }
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void confirmBoundPoint() {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.confirmBoundPoint();
        }
    }

    @Override
    public void addBarrier() {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.addBarrier();
        }
    }

    @Override
    public void confirmBarrierPoint() {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.confirmBarrierPoint();
        }
    }

    @Override
    public void chooseSelectedBarrier(int v) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.chooseSelectedBarrier(v);
        }
    }

    @Override
    public void delSingleBarrier(int v) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.delSingleBarrier(v);
        }
    }

    @Override
    public void clearAllBoundPoint(boolean antiAll) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.clearAllBoundPoint(antiAll);
        }
    }

    @Override
    public void loadLand(Lands.LandItem item) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.loadLand(item);
        }
    }

    @Override
    public void clearAllMapMarker() {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.clearAllMapMarker();
        }
    }

    @Override
    public void refresh() {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.refresh();
        }
    }


    @Override
    public Bundle getDrawMapStatus() {
        // Stays null when the map child is absent, so callers must handle a null Bundle.
        Bundle status = null;
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            status = mapInMapPresenter.getDrawMapStatus();
        }
        return status;
    }

    @Override
    public Bundle getDrawLandStatus() {
        Bundle status = null;
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            status = mapInMapPresenter.getDrawLandStatus();
        }
        return status;
    }

    @Override
    public void setRotateByPinch(boolean isEnable) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.setRotateByPinch(isEnable);
        }
    }

    @Override
    public LatLongAlt getSelectedPoint() {
        LatLongAlt point = null;
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            point = mapInMapPresenter.getSelectedPoint();
        }
        return point;
    }

    @Override
    public void editPoint(LatLongAlt point) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.editPoint(point);
        }
    }

    @Override
    public Bundle getConnectUavItem() {
        Bundle item = null;
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            item = mapInMapPresenter.getConnectUavItem();
        }
        return item;
    }

    @Override
    public boolean setSinglePointBarrier(int index, List<LatLongAlt> points, LatLongAlt centerPoint, float radiusMeter) {
        // Defaults to true, so with no map child the call returns true without any barrier being
        // set.
        boolean out = true;
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            out = mapInMapPresenter.setSinglePointBarrier(index, points, centerPoint, radiusMeter);
        }
        return out;
    }

    @Override
    public void loadUavStatus(boolean enableTcp) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.loadUavStatus(enableTcp);
        }
    }


    /**
     * Not part of the contract, so callers need a DrawMapPresenter reference rather than the
     * interface; returns null with no map child.
     */
    public LatLongAlt getTmpLatLng() {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            return mapInMapPresenter.getTmpLatLng();
        }
        return null;
    }

    public void setEditLand(LandDetailInfo item) {
        // Mode is set first so both children switch to mode 4 before the map child loads the land
        // to edit; if either child is missing the mode is only stored, and the map child, if
        // present, still loads the land.
        setMode(4);
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.loadEditLand(item);
        }
    }

    /**
     * Package-private flag with no effect inside this class; it is only stored and read back
     * through its accessors.
     */
    boolean isReEdit = false;

    public void setIsReEdit(boolean isReEdit) {
        this.isReEdit = isReEdit;
    }

    public boolean isReEdit() {
        return isReEdit;
    }

    /**
     * Forwards the connection state to the map child only; the status child is not told.
     */
    public void setBtStatus(boolean isConnect) {
        DrawInMapPresenter mapInMapPresenter = mView.getMapInMapPresenter();
        if (mapInMapPresenter != null) {
            mapInMapPresenter.setBtStatus(isConnect);
        }
    }
}
