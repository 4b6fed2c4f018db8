/*
 * Sets out the contract between the in-map work screen and its presenter. View lists the display
 * hooks a presenter can drive: H and M modes, alarms, extended UAV data, obstacle data, offline
 * state and the map centre marker. It also gives the presenter access to the MapView and
 * MapHelper. Presenter receives lifecycle calls (onResume, onDestroy, onBack) and user actions
 * such as loading lands, tasks and routes, confirming or clearing points, and toggling obstacle or
 * water-test features. Several presenter methods take an iccid string as the key for per-device
 * data.
 */
package org.solvotro.finixview.work.map.inmap;

import android.os.Bundle;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

import com.esri.android.map.MapView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.route.RouteResult;

public interface WorkInMapContract {

    /**
     * BaseAttributeView is parameterized with this contract's Presenter, so each view
     * implementation is typed to that presenter.
     */
    interface View extends BaseAttributeView<Presenter> {

        void setHmode();

        void setMmode();

        void onBtMsgTimeOut();

        void showEvent(String detail);

        void showTest(Bundle data);

        MapView getMapView();

        MapHelper getMapHelper();

        void showObstEnable();

        void showAlarmData(ArrayList<UavAlarm> uavAlarmList);

        void showMapCenter(boolean isShow);

        void setOfflineStatus(boolean status);

        void showConnectOffline();

        /**
         * The extra string is passed next to the UAV info. The contract fixes neither its format
         * nor whether it may be null.
         */
        void showUavExtData(UavCurrentInfo uavCurrentInfo, String more);

        void showMoreObstData(ModuleStatusMap moduleStatusMap, boolean isObstEnable);

        void showWaterTestWarn();
    }

    /**
     * Implementations must also satisfy BasePresenter.
     */
    interface Presenter extends BasePresenter {
        void onBack();

        void onResume();

        void onDestroy();

        void operateObst();

        void operateWaterTest();

        void startTest();

        void showEvent();

        /**
         * 清除路径
         */
        void clearPath();

        /**
         * 圈选地块
         *
         * @param land the mark
         */
        void loadLand(Lands.LandItem land);

        void loadLandWithLine();

        /**
         * 任务曲线点
         *
         * @param task the mark
         */
        void loadTask(Task.TaskItem task);

        /**
         * Takes the device iccid together with the return route as LatLon points. The contract
         * says nothing about how an empty list is handled.
         */
        void loadGoHomeRoute(String iccid, List<LatLon> points);

        UavCurrentInfo getIccidData(String selectedIccid);

        ModuleStatusMap getIccidModuleInfo(String selectedIccid);

        void setSelectedIccid(String selectedIccid);

        /**
         * The int type values used here and in confirmPoint and clearPoint have no range fixed by
         * the contract. Their meaning is up to implementations.
         */
        void connectOffline(int type);

        ModuleStatusMap getSelectedModuleAccess();

        boolean getOfflineStatus();

        void loadLineSelected();

        void updateFlightSupport(UavCurrentInfo currentInfo);

        void updateSortieInfo(TaskCurrentInfoNew taskCurrentInfoNew, TaskCurrentInfoNew.SortiesInfo nowSortie);

        UavCurrentInfo getSelectedData();

        void startEnable(boolean isEnable);

        void confirmPoint(int type);

        void clearPoint(int type);

        void clearAllBoundPoint(boolean shouldClearAllBound);

        /**
         * The same signature appears on View. The presenter method can take the request and
         * forward it to View.showMapCenter.
         */
        void showMapCenter(boolean isShow);

        void clearAllMapMarker();

        void setSingleLineMode(boolean isSingleLineMode);

        RouteResult getRouteResult();

        void setShouldSingleShow(boolean shouldSingleShow);
    }
}
