package com.cytevia.services;

import android.content.Context;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import io.reactivex.Observable;

/**
 * One open method and one status method per FPV vendor. Per the docs, Droneling fails the open
 * calls, and only Droneling acts on the status updates.
 */
public interface IFpvService extends IProvider {
    /**
     * Droneling 立即返回失败
     * 其他立即返回成功，让FPV界面启动退出，数据由后台监听传送
     *
     * @param activity 上下文
     * @return 是否成功
     */
   Observable<String> openSkydroidFpv(Context activity);

    /**
     * Droneling 立即返回失败
     * 其他立即返回成功，让FPV界面启动退出，数据由后台监听传送
     *
     * @param activity 上下文
     * @return 是否成功
     */
    Observable<String> openSiyiFpv(Context activity);

    /**
     * 仅Droneling有效，其他立即返回成功，数据更新由监听者主动获取
     * 注意，该api不会主动连接蓝牙
     *
     * @param mode 飞控模式
     * @param flightStatus 飞行状态
     * @param latitude 纬度
     * @param longitude 经度
     * @param altitude 高度
     * @param speed 速度
     * @param heading 航向角
     * @param distance 距家距离
     * @param connectionSatellites 连接卫星数量
     * @param battery 电池百分比
     * @param signal 信号
     * @param flightTime 总飞行时间
     * @param basFarmReady basFarm准备起飞信号
     * @return 临时用用看
     */
   Observable<Boolean> updateSkydroidFullScreenFlightStatus(int mode, int flightStatus, double latitude, double longitude, double altitude,
                                               double speed, int heading, double distance,
                                               int connectionSatellites, int battery, int signal, int flightTime, boolean basFarmReady);

    /**
     * 仅Droneling有效，其他立即返回成功，数据更新由监听者主动获取
     * 注意，该api不会主动连接蓝牙
     *
     * @param mode 飞控模式
     * @param flightStatus 飞行状态
     * @param latitude 纬度
     * @param longitude 经度
     * @param altitude 高度
     * @param speed 速度
     * @param heading 航向角
     * @param distance 距家距离
     * @param connectionSatellites 连接卫星数量
     * @param battery 电池百分比
     * @param signal 信号
     * @param flightTime 总飞行时间
     * @param basFarmReady basFarm准备起飞信号
     * @return 临时用用看
     */
   Observable<Boolean> updateSiyiFullScreenFlightStatus(int mode, int flightStatus, double latitude, double longitude, double altitude,
                                                        double speed, int heading, double distance,
                                                        int connectionSatellites, int battery, int signal, int flightTime, boolean basFarmReady);


}
