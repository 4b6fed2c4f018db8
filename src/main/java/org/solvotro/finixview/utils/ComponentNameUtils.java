/*
 * Defines fixed name strings for the app's modules and services. Values are plain literals, so any
 * comparison against them needs the exact spelling and case.
 */
package org.solvotro.finixview.utils;

public class ComponentNameUtils {
    public static final String httpModule = "HttpModule";
    // 人物相关的服务
    public static final String businessModule = "BusinessModule";
    // 上传相关的服务
    public static final String connectModule = "ConnectModule";
    // 数据库操作
    public static final String bsdModule = "BSDModule";
    // 上传定位信息
    public static final String locationService = "LocationService";
    // 获取通信服务器信息和登录相关
    public static final String mqttModule = "MqttModule";

    // 获取团队相关数据
    public static final String teamInfoHttpModule = "TeamInfoHttpModule";

    // 处理团队相关业务
    public static final String teamInfoBusinessModule = "TeamInfoBusinessModule";


    /**
     * Its value is "ConnectHelper", without the Module suffix the constant name carries.
     */
    public static final String connectHelperModule = "ConnectHelper";

    // TTS
    public static final String ttsModule = "TTSModule";
}
