/*
 * Defines the presenter and view pair for the work map screen. In the shown implementation, the
 * presenter forwards land, task, route, point and drone-status calls to the in-map presenter it
 * gets from the view. Single-line mode, single-show and go-home routes run the other way, from the
 * presenter to the view, which passes them on to that same in-map presenter.
 */
package org.solvotro.finixview.work.map;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.httpmoduleutils.module.land.Lands;
import app.tech.efy.httpmoduleutils.module.task.Task;
import app.tech.efy.httpmoduleutils.module.task.TaskCurrentInfoNew;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.route.LatLongAgri;
import org.solvotro.finixview.route.RouteResult;
import org.solvotro.finixview.work.map.inmap.WorkInMapPresenter;
import org.solvotro.finixview.work.map.toolbar.FlightStatusPresenter;

public interface WorkMapContract {

  // 处理业务逻辑
  interface Presenter extends BasePresenter {

    // fragment退出到上一界面
    void onBack();

    // 切换地图中心点显示
    void showMapCenter(boolean isVisible);

    // 清除所有绘图点
    void clearAllBoundPoint(boolean isContainBarrier);


    // 配置地块
    void loadLand(Lands.LandItem data);

    // 清除地图上所有点
    void clearAllMapMarker();

    // 配置地块及航线
    void loadLandRoute();

    // 配置航线
    void loadLineSelected();

    // 确认
    void confirmPoint(int type);

    // 清除
    void clearPoint(int type);

    // 获取规划结果
    RouteResult getRouteResult();

    // 配置任务
    void loadTask(Task.TaskItem data);

    // 获取当前选中无人机的相关数据
    UavCurrentInfo getSelectedData();
    /**
     * WorkMapPresenter answers this from the in-map presenter's getSelectedModuleAccess.
     */
    ModuleStatusMap getSelectedModuleStatus();

    // 更新相关参数
    void updateFlightSupport(UavCurrentInfo uavInfo);
    void updateSortieInfo(TaskCurrentInfoNew currentInfo, TaskCurrentInfoNew.SortiesInfo flights);

    // 配置相关iccid模块
    UavCurrentInfo getIccidData(String iccid);
    ModuleStatusMap getIccidModuleInfo(String iccid);

    // 设置当前iccid
    void setSelectedIccid(String iccid);

    // 设置单一航线展示
    void setSingleLineMode(boolean isSingle);

    // 设置返航航线
    void loadGoHomeRoute(String iccid, List<LatLongAgri> list);
    
    // 提示无人机离线
    void offlineUav();

    // 提示无人机处于锁定状态
    void lockUav();

    /**
     * WorkMapPresenter hands this straight to the view.
     */
    void setShouldSingleShow(boolean isShouldSingleShow);
    
  }

  // 管理对应的fragment
  interface View extends BaseAttributeView<Presenter> {

    /**
     * Both getters return null until the fragment's view has been created; the presenter guards
     * some forwards against that and calls others directly.
     */
    FlightStatusPresenter getFlightStatusPresenter();

    WorkInMapPresenter getWorkInMapPresenter();

    // 切换航线生成类型
    void setSingleLineMode(boolean isSingle);

    // 航线是否单一显示
    void setShouldSingleShow(boolean isShouldSingleShow);

    // 设置返航航线
    void loadGoHomeRoute(String iccid, List<LatLongAgri> list);

  }

}
