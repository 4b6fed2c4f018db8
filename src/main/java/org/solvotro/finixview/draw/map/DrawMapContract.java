/*
 * Defines the view–presenter pair for the map drawing screen. The view hands out its two child
 * presenters (map and status bar). The presenter exposes the operations other code calls to change
 * mode, edit boundary and barrier points, load a land, and read state back as Bundles.
 */
package org.solvotro.finixview.draw.map;

import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.draw.map.inmap.DrawInMapPresenter;
import org.solvotro.finixview.draw.map.toolbar.DrawStatusPresenter;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public interface DrawMapContract {

    /**
     * The view's only extra duty is exposing its two child presenters, which the parent presenter
     * forwards work to.
     */
    interface View extends BaseAttributeView<Presenter> {

        DrawInMapPresenter getMapInMapPresenter();

        DrawStatusPresenter getMapStatusPresenter();
    }

    interface Presenter extends BasePresenter {

        void onBack();

        void setMode(int mode);

        int getMode();

        void confirmBoundPoint();

        void addBarrier();

        void confirmBarrierPoint();

        void chooseSelectedBarrier(int v);

        void delSingleBarrier(int v);

        void clearAllBoundPoint(boolean antiAll);

        void loadLand(Lands.LandItem item);

        void refresh();

        void clearAllMapMarker();

        Bundle getDrawMapStatus();

        Bundle getDrawLandStatus();

        void setRotateByPinch(boolean isEnable);

        LatLongAlt getSelectedPoint();

        void editPoint(LatLongAlt point);

        Bundle getConnectUavItem();

        boolean setSinglePointBarrier(int index, List<LatLongAlt> points, LatLongAlt centerPoint, float radiusMeter);

        void loadUavStatus(boolean isAddStart);
    }

}
