/*
 * Answers attribute queries by mapping an intent action to a target component and attribute key,
 * then asking the component bus for that component's Bundle and returning it. The bus console
 * lives in a static field that only the constructor sets. Until one instance is built, every
 * lookup throws, and getAttribute returns null. Only the location query changes the reply: it adds
 * WGS-84 coordinates converted from the GCJ-02 pair it receives.
 */
package org.solvotro.finixview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.tech.efy.clientlib.ComponentBusConsole;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.mylibrary.coordinate.CoordinateUtil;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;

public class BackgroundAttribute {
    private Context context;
    /**
     * Because this field is static, the console given to the most recently built instance serves
     * every static call, including calls from other classes.
     */
    private static ComponentBusConsole console;

    public BackgroundAttribute(Context context, ComponentBusConsole console) {
        this.context = context;
        BackgroundAttribute.console = console;
    }

    /**
     * Returns null in three cases: an action with no case here, a null action (a switch on a null
     * String throws), and any exception during the query or the post-processing, since the catch
     * absorbs it.
     */
    public static Bundle getAttribute(Intent intent) {
        Bundle backout = null;
        try {
            String action = intent.getAction();
            switch (action) {

                case "ATTRIBUTE_GET_MY_LOCATION_STATE":
                    backout = getComponentAttribute("LocationService", "app.tech.efy.locationcomponentutils.V1.0.1.event.ATTRIBUTE_LOCATION_SERVICE_STATE", intent);
                    break;
                case "ATTRIBUTE_GET_MY_LOCATION":
                    // If this reply is null, the getDouble below throws, and the whole query
                    // returns null.
                    backout = getComponentAttribute("LocationService", "app.tech.efy.locationcomponentutils.V1.0.1.event.ATTRIBUTE_LOCATION_SERVICE", intent);
                    double lat = backout.getDouble("latitude");
                    double lng = backout.getDouble("longtitude");
                    double accuracy = backout.getDouble("accuracy");
                    // The input pair is treated as GCJ-02 and converted to WGS-84. The original
                    // latitude and longtitude keys stay, and the converted pair goes beside them
                    // under gps_ keys.
                    LatLon locParameter = CoordinateUtil.gcj02_To_Gps84(new LatLon(lat, lng));
                    backout.putDouble("gps_latitude", locParameter.getLatitude());
                    backout.putDouble("gps_longtitude", locParameter.getLongitude());
                    // getDouble returns 0.0 for a missing key, so the returned Bundle always has
                    // accuracy, set to 0.0 when the reply lacked it.
                    backout.putDouble("accuracy", accuracy);
                    break;
                case "ATTRIBUTE_GET_RTK_DETAIL_INFO":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA", intent);
                    break;
                case "ATTRIBUTE_GET_SELECTED_TEAM":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_SELECTED_TEAM_NAME_UPDATA", intent);
                    break;
                case "ATTRIBUTE_GET_CURRENT_INFO":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA", intent);
                    break;
                case "ATTRIBUTE_GET_LOGIN_TYPE":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_LOGIN_TYPE", intent);
                    break;
                case "ATTRIBUTE_GET_PEREFERANCE":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_PEREFERANCE_UPDATA", intent);
                    break;
                case "ATTRIBUTE_GET_BEIDOU_STATUS":
                    // The same key that BsdModuleUtils builds as ATTRIBUTE_ON_CONNECT_SN.
                    backout = getComponentAttribute("BSDModule", "app.tech.efy.bsdutils.V1.0.1.attribute.ATTRIBUTE_ON_CONNECT_SN", intent);
                    break;
                case "ATTRIBUTE_GET_NETWORK_STATUS":
                    backout = getComponentAttribute("ConnectHelper", "app.tech.efy.connecthelperutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_NETWORK", intent);
                    break;
                case "ATTRIBUTE_GET_OFFLINE_STATUS":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_STATE", intent);
                    break;
                case "ATTRIBUTE_GET_OFFLINE_UAV_STATUS":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_UAV_ONLINE", intent);
                    break;
                case "ATTRIBUTE_GET_OFFLINE_RTCM_STATUS":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_RTCM_ONLINE", intent);
                    break;
                case "ATTRIBUTE_GET_CURRENT_UAV_LASTRECORD":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_UAV_MESSAGE", intent);
                    break;
                case "ATTRIBUTE_GET_CURRENT_ICCID":
                    backout = getComponentAttribute("BusinessModule", "app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_UAV_SN", intent);
                    break;
                case "ATTRIBUTE_GET_TEAM_INFO":
                    backout = getComponentAttribute("TeamInfoBusinessModule", "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_TEAM_INFO", intent);
                    break;

            }
        } catch (Exception e) {
            backout = null;
        }
        return backout;
    }


    /**
     * 组件间附加属性获取
     * @param  componentName 组件名
     * @param  attribute 属性 名
     * @param  intent  传递消息
     * @return 属性结果
     */
    public static Bundle getComponentAttribute(String componentName,String attribute,Intent intent){
        // The caller's parameter extra is forwarded as is, null included, as the arguments for the
        // target component.
        Bundle baseBundle = new Bundle();
        Bundle parameter=intent.getBundleExtra("parameter");
        baseBundle.putString("componentName", componentName);
        baseBundle.putString("attribute", attribute);
        baseBundle.putBundle("parameter", parameter);
        ComponentIntent componentIntent = new ComponentIntent("LOCAL", "excuteComponentAction", baseBundle);
        // Returns whatever Bundle the console produces. While no BackgroundAttribute has been
        // built, console is still null and this call throws.
        return console.getAttributeBundle(componentIntent);
    }
}
