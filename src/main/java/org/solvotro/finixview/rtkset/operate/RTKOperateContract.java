package org.solvotro.finixview.rtkset.operate;

import app.tech.efy.httpmoduleutils.module.data.Location;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * Contract between the RTK operate screen and its presenter. The view only renders state and
 * forwards taps and switch changes. The presenter decides the mode, the online state and what is
 * shown.
 */
public interface RTKOperateContract {
    interface View extends BaseAttributeView<RTKOperateContract.Presenter>{

        /**
         * 设置初始值
         */
        void setInitData();

        /**
         * 设置在线设备UI
         */
        void setOnlineMode();

        /**
         * 设置离线设备UI
         */
        void setOfflineMode();

        /**
         * 设置基站模式UI
         */
        void setBaseMode();

        /**
         * 设置站点模式UI
         */
        void setCaseMode();

        /**
         * 基础信息
         *
         * @param iccidTxt 设备编号
         * @param location 当前地址位置
         * @param type 千寻状态，1为开启
         * @param nowLoction 基站坐标
         */
        void showBaseInfo(String iccidTxt, Location location, int type, Location nowLoction);

        /**
         * 显示站点的基本信息
         *
         * @param iccidTxt 站点编号
         * @param location 当前位置
         * @param type 千寻状态，1为开启
         * @param deviceId 匹配的设备编号
         *
         */
        void showCaseInfo(String iccidTxt, Location location, int type, String deviceId);

        /**
         * 当前坐标实时信息显示
         *
         * @param latitude   纬度
         * @param longtitude 经度
         * @param height     高度
         * @param currentGpsTime   gps时间
         */
        void showCurrentInfo(double latitude, double longtitude, double height, double currentGpsTime);

        /**
         * 显示基站操作信息
         *
         * @param type 千寻状态，1为开启
         * @param location 基站坐标
         */
        void showBaseOperateInfo(int type, Location location);

        /**
         * 显示站点操作信息
         *
         * @param type 千寻状态，1为开启
         * @param matchDevice 匹配的设备编号
         */
        void showCaseOperateInfo(int type, String matchDevice);

        /**
         * 设置千寻服务开关状态
         *
         * @param isOn 是否开启
         */
        void setQianxunStatus(boolean isOn);

        /**
         * Turns taps on the mode row on or off by adding or removing its click listener. The row
         * stays visible either way.
         */
        void setModeEnable(boolean isEnable);

        void setBaseLocationEnable(boolean isEnable);

        void setBaseLocation(Location location);

        void setQianXunEnable(boolean isEnable);

        void showKeyboard(boolean isShow);
    }

    interface Presenter extends BasePresenter{

        /**
         * Called when the mode row is tapped, but only while that row has a click listener.
         */
        void showMode();

        /**
         * Called when the base location row is tapped.
         */
        void showLocation();

        /**
         * Called when the match row is tapped.
         */
        void showMatch();

        /**
         * Receives the switch state the user just chose. The view has already disabled the switch,
         * so the presenter must call View.setQianXunEnable(true) to make it usable again.
         */
        void setQianXunEnable(boolean isEnable);

        void resume();


    }
}
