/*
 * Static helpers and shared settings for the app: display number formats, option tables of string
 * resource ids, server connection fields, and stateless helpers for input checks, soft keyboard
 * control, time formatting, hex parsing, locale checks and polygon area. Most methods stand alone.
 * The area path runs from getNewArea to either the local Polygon algorithm or getArcGisArea, and
 * getGeneralArea then rescales the result by locale through isZh. isZh and getUUID read
 * application-wide sources (BasFarmApplication, BackgroundAttribute) instead of their arguments.
 * The public static fields are not final, so they are shared and writable by every caller.
 */
package org.solvotro.finixview.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import com.esri.core.geometry.AreaUnit;
import com.esri.core.geometry.GeometryEngine;
import com.esri.core.geometry.Point;
import com.esri.core.geometry.SpatialReference;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.solvotro.finixview.BackgroundAttribute;
import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.R;

/**
 * All members are static. The DecimalFormat fields below are single shared instances. Their ##0.x
 * patterns always print at least one integer digit and round to the given places, so heightfnum
 * formats 3.14159 as "3.1" and 0.5 as "0.5".
 */
public class AppUtils {
    private static boolean advanceSecretFree = false;
    // 服务器域名
    public static String usermanagerUrl="http2://cloud.vendor.example:8484/api/v2/" ;
    public static String wsUrl="ws://cloud.vendor.example:8484/endpointSang/websocket";
    public static String ServiceURL = "http2://cloud.vendor.example";
    // 团队最大人数
    public static int MAX_TEAM_PERSONNEL = 20;

    /**
     * The host name and port are separate, non-final public statics, so any caller can change them
     * at runtime.
     */
    public static String tcp_connectUrl = "cloud.vendor.example";
    public static int tcp_connectPort = 12591;
    //飞行面积显示格式
    public static DecimalFormat areafnum = new DecimalFormat("##0.0");
    /**
     * 横向，纵向精度
     */
    public static DecimalFormat accfnum = new DecimalFormat("##0.0");
    /**
     * 横向，纵向精度
     */
    public static DecimalFormat rollAccfnum = new DecimalFormat("##0.0");
    /**
     * 基准站和流动站精度显示格式
     */
    public static DecimalFormat rtkAccfnum = new DecimalFormat("##0.00");
    /**
     * 电压显示格式
     */
    public static DecimalFormat batteryfnum = new DecimalFormat("##0.0");
    /**
     * 电池百分比显示格式
     */
    public static DecimalFormat batteryPercentfnum = new DecimalFormat("##0");
    /**
     * 任务百分比显示格式
     */
    public static DecimalFormat missionPercentfnum = new DecimalFormat("##0.0");
    /**
     * 4G信号格式
     */
    public static DecimalFormat g4fnum = new DecimalFormat("##0");
    /**
     * 飞行高度显示格式
     */
    public static DecimalFormat heightfnum = new DecimalFormat("##0.0");
    /**
     * RTK、DGNSS飞行高度显示格式
     */
    public static DecimalFormat rtkheightfnum = new DecimalFormat("##0.00");
    /**
     * 飞行速度显示格式
     */
    public static DecimalFormat speedfnum = new DecimalFormat("##0.0");
    /**
     * 喷洒速度显示格式
     */
    public static DecimalFormat spspeedfnum = new DecimalFormat("##0.0");
    /**
     * RTK及差分模式高度格式
     */
    public static DecimalFormat rtkHeightfnum = new DecimalFormat("##0.00");
    /**
     * 报警电量阈值格式
     */
    public static DecimalFormat alarmBatteryfnum = new DecimalFormat("##0.00");
    /**
     * 亩数显示格式
     */
    public static DecimalFormat mofnum = new DecimalFormat("##0.000");
    /**
     * 地图页面显示经纬度格式
     */
    public static DecimalFormat locationfnum = new DecimalFormat("##0.000000");
    /**
     * 公里距离显示
     */
    public static DecimalFormat kmDistancefnum = new DecimalFormat("##0.0");
    /**
     * 米距离显示
     */
    public static DecimalFormat mDistancefnum = new DecimalFormat("##0.0");
    /**
     * 升/亩格式(Average liter per mu1)
     */
    public static DecimalFormat dragfnum = new DecimalFormat("##0.00");
    /**
     * 升/亩格式(Average liter per mu1)
     */
    public static DecimalFormat sprayAreafnum = new DecimalFormat("##0.00");
    /**
     * 米，往返距离
     */
    public static DecimalFormat length = new DecimalFormat("##0.0");
    /**
     * 时间1.0s
     */
    public static DecimalFormat tim = new DecimalFormat("##0.0");
  /**
   * 距离调整精度
   */
  public static DecimalFormat adjustDisfnum = new DecimalFormat("##0.0");
  /**
   * 飞行进度显示精度
   */
  public static DecimalFormat processfnum = new DecimalFormat("##0.0");

    // 飞机支持最大数量
    public static int MAX_UAV = 3;

    // 加载上限
    public static int LOAD_LIMIT = 20;

    /**
     * 测绘模式
     */
    public static Integer[] DRAW_MODE = new Integer[]{
            R.string.hand,
            R.string.flight,
            R.string.dgnsa_device,
            R.string.beidou_device,
            R.string.m2_device
    };

    /**
     * 喷施模式
     */
    public static Integer[] SPLASH_MODE = new Integer[]{
            R.string.open_splash_mode,
            R.string.close_splash_mode_Lmin,
            R.string.close_splash_mode_Lmu
    };


    /**
     * 偏航模式
     */
    public static Integer[] CHANGE_MODE = new Integer[]{
            R.string.right_angle,
            R.string.u_angle,
    };

    /**
     * 定高气压计方式
     */
    public static Integer[] HEIGHT_MODE = new Integer[]{
            R.string.gas_unhas,
            R.string.gas_has,
    };

    /**
     * 失联模式
     */
    public static Integer[] NO_CONTROL_MODE = new Integer[]{
            R.string.hover_land,
            R.string.home_land,
    };

    /**
     * 低电模式
     */
    public static Integer[] LOW_BATTERY_MODE = new Integer[]{
            R.string.hover_land,
            R.string.home_land,
    };

    /**
     * 无药模式
     */
    public static Integer[] NO_DRAG_MODE = new Integer[]{
            R.string.hover_land,
            R.string.home_land,
    };

    /**
     * 磁罗盘校准模式
     */
    public static Integer[] NO_ADJUST_MODE = new Integer[]{
            R.string.horizontal_mag,
            R.string.triaxial_mag,
    };

    /**
     * 返航偏航模式
     */
    public static Integer[] BACK_YAW_MODE = new Integer[]{
            R.string.back_keep_yaw,
            R.string.back_home,
    };

    /**
     * Like the other mode tables, this holds R.string resource ids, not text, so each entry must
     * be resolved through a Context before it is displayed.
     */
    public static Integer[] START_TASK_MODE = new Integer[]{
            R.string.normal_start,
            R.string.two_key_start,
    };

    /**
     * 地图模式
     */
    public static Integer[] MAP_MODE = new Integer[]{
            R.string.google_map,
            R.string.gaode_map
    };

    /**
     * 航拍相机模式
     */
    public static Integer[] FPV_MODE = new Integer[]{
            R.string.fpv_siyi,
            R.string.fpv_skydroid,
    };

    /**
     * 避障传感器
     */
    public static Integer[] AVOID_SENSOR = new Integer[]{
            R.string.radar,
            R.string.vision,
            R.string.people_vision
    };


    /**
     * 避障模式
     */
    public static Integer[] AVOID_LEVEL = new Integer[]{
            R.string.hover,
            R.string.circumvent
    };

    /**
     * 悬浮球类型
     */
    public static List<IMG_STR> DEVICE_TYPE = new ArrayList<IMG_STR>() {
        {
            // This double-brace initializer is an anonymous ArrayList subclass that fills itself
            // at class load. Each IMG_STR pairs a label string id with its mipmap icon id.
            add(new IMG_STR(R.string.splash_white, R.mipmap.ic_splash_white));
            add(new IMG_STR(R.string.splash_black, R.mipmap.ic_splash_black));

        }
    };

    /**
     * 初始化设置的默认值
     */
    public static final String defaultWidth = "5";
    /**
     * These defaults are String constants, so numeric use needs parsing.
     */
    public static final String defaultHeight = "3";
    public static final String defaultSpeed = "5";

    /**
     * The request codes are the distinct values 1 and 2; a new code needs a value not already used
     * here so results can be told apart.
     */
    public static final int REQUEST_CHOOSE_LAND = 1;   //选择地块
    public static final int REQUEST_CONFIRM_MISSION = 2;   //确认任务

    /**
     * Each string value equals its constant's name.
     */
    public static final String DELETE_LAND = "DELETE_LAND";   //删除地块
    public static final String DELETE_MISSION = "DELETE_MISSION";   //删除任务


    /**
     * 获取是否是高级免密
     *
     * @param mContext mContext
     * @return true 是高级免密
     */
    public static boolean isAdvanceSecretFree(Context mContext) {
        // Reads the stored flag through the SharedPreferencesManager singleton;
        // setAdvanceSecretFree is the matching writer.
        return SharedPreferencesManager.getInstance().getAdvanceSecretFree(mContext);
    }

    /**
     * 设置高级免密
     *
     * @param mContext          mContext
     * @param advanceSecretFree advanceSecretFree
     */
    public static void setAdvanceSecretFree(Context mContext, boolean advanceSecretFree) {
        SharedPreferencesManager.getInstance().setAdvanceSecretFree(mContext, advanceSecretFree);
    }

    /**
     * 密码格式判断
     *
     * @param pwd pwd
     * @return 合法密码
     */
    public static boolean judgePwdFormat(String pwd) {
        // Only the length is checked, inclusive from 6 to 16: "abcdef" passes and a 17-character
        // string fails. The characters themselves are not inspected, and a null pwd throws.
        if (pwd.length() >= 6 && pwd.length() <= 16) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前是否有网络
     *
     * @param context context
     * @return yes no
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, hence this check. With no active network, or one that
        // is not connected, control falls through to false.
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isConnected()) {
                // Both isConnected and a CONNECTED state are required before the method returns
                // true.
                NetworkInfo.State state = ni.getState();
                return NetworkInfo.State.CONNECTED == state;
            }
        }
        return false;
    }

    /**
     * Pairs a label string resource id (getStr) with an image resource id (getImg); the fields are
     * package-visible and not final.
     */
    public static class IMG_STR {
        int res;
        int img;

        public IMG_STR(int res, int img) {
            this.res = res;
            this.img = img;
        }

        public int getStr() {
            return res;
        }

        public int getImg() {
            return img;
        }
    }

    /**
     * 手机号格式判断
     *
     * @param phone phone
     * @return 合法手机号
     */
    public static boolean judgePhoneFormat(String phone) {
        // Only the length is checked: any 11-character string passes, digits or not, and null
        // throws.
        if (phone.length() == 11) {
            return true;
        }

        return false;
    }


    // 隐藏软键盘
    public static void hideSoftInput(final Context context, final EditText edit) {
        // Focus is cleared first, then the keyboard is hidden using the field's window token.
        edit.clearFocus();
        InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    // 弹出软键盘
    public static void showSoftInput(final Context context, final EditText edit) {
        // The field is made focusable and focused first because the input method shows the
        // keyboard only for the view that holds focus.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only shows the keyboard, so calling this while it is already shown keeps
        // it visible.
        inputManager.showSoftInput(edit,
                0);
    }

    /**
     * 根据long型时间转换成String型时间
     *
     * @param mseconds mseconds
     * @return String
     */
    public static String longTime2String(long mseconds) {
        // A new SimpleDateFormat is built on each call and uses the default locale and time zone,
        // so the same millisecond value can print differently on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = new Date(mseconds);
        String s = sdf.format(d1);
        return s;
    }

    /**
     * @param ctx
     * @return
     */
    public static String getUUID(BackgroundAttribute ctx) {
        String value = "";

        // 获取当前用户UUID
        Intent getUUIDIntent = new Intent(AttributeUtils.ATTRIBUTE_UUID);

        // The request is an Intent whose action is AttributeUtils.ATTRIBUTE_UUID, carrying an
        // empty Bundle under "parameter". BackgroundAttribute.getAttribute answers with a Bundle
        // whose "value" string is returned.
        Bundle parameter = new Bundle();
        getUUIDIntent.putExtra("parameter", parameter);

        value = BackgroundAttribute.getAttribute(getUUIDIntent).getString("value");
        return value;
    }

    public static byte[] hexStringToByte(String hex) {
        // Two hex characters make one byte, and an odd trailing character is ignored. For example,
        // "1F" gives toByte('1') = 1 shifted left to 16, OR toByte('F') = 15, which yields 31.
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    private static byte toByte(char c) {
        // A character's position in the uppercase digit table gives its nibble value from 0 to 15;
        // only uppercase hex letters appear in that table.
        byte b = (byte) "0123456789ABCDEF".indexOf(c);
        return b;
    }


    // 计算时间显示
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Non-positive input returns "00:00", a two-field form unlike the three-field results
        // below.
        if (time <= 0) {
            return "00:00";
        } else {
            // Under an hour: 125 s gives minute 2 and second 5, so the result is "00:02:05".
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                // An hour or more: 3725 s gives minute 62, then hour 1, minute 2 and second 3725 -
                // 3600 - 120 = 5, so the result is "01:02:05". From 100 hours (360000 s) upward,
                // the result is capped at "99:59:59".
                hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static long getTimeFromLong(long mLongTime1, long mLongTime2) {
        new Date();
        // Integer division by 86,400,000 ms truncates toward zero, so a 1.9-day difference gives
        // 1. The first argument must be the later time for a positive result.
        long mDay = (mLongTime1 - mLongTime2) / (1000 * 60 * 60 * 24);//转化成天数
        return mDay;
    }

    public static boolean isInteger(float a) {
        float tmp = 0.000000f;
        int b = (int) a;
        tmp = a - b;
        // After truncation toward zero, a remainder below 0.001 counts as whole: 2.0005f gives
        // true and 2.5f gives false.
        if (tmp < 0.001) {
            return true;
        }
        return false;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Values 0 to 9 are zero-padded to two digits (7 becomes "07"). Values of 10 and up, and
        // negatives, are printed unchanged.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    public static List<LatLon> reSubList(List<LatLon> origon, int index) {
        List<LatLon> data = new ArrayList<>();
        // Rotates the list so the element at index comes first: [A,B,C,D] with index 1 gives
        // [B,C,D,A]. An index at or past the size returns an empty list, and a negative index
        // throws from subList. The result is a new ArrayList, so origon is left unchanged.
        if (index < origon.size()) {
            List<LatLon> data1 = origon.subList(0, index);
            List<LatLon> data2 = origon.subList(index, origon.size());
            data.addAll(data2);
            data.addAll(data1);
        }
        return data;
    }


    public static boolean isZh(Context context) {
        // The language is read from the application context held by BasFarmApplication.
        Context context1 = BasFarmApplication.getmContext();
        if (context1 == null) {
            Log.i("AppUtils","context1==null");
        }
        Resources res = context1.getResources();
        if (res == null) {
            Log.i("AppUtils","res==null");
        }
        android.content.res.Configuration config = res.getConfiguration();
        Locale locale = config.locale;
        String lang = locale.getLanguage();
        // Returns true for language codes ending in "zh", the code Chinese locales report.
        if (lang.endsWith("zh")){
            return true;
        } else {
            return false;
        }
    }


    /**
     * view转bitmap
     * @param view
     * @return
     */
    public static Bitmap getViewBitmap(View view){
        // Drops any old cache and measures with UNSPECIFIED specs so the view takes its natural
        // size. It then lays the view out at the origin and returns the drawing cache built at
        // that size.
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);

        return view.getDrawingCache(true);
    }

    //判断是否开启定位
    public static boolean isLocationOpen(Context context)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //network定位
        boolean isNetWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Returns true if either the GPS provider or the network provider is enabled.
        if (isGpsProvider || isNetWorkProvider)
        {
            return true;
        }
        return false;
    }

    /**
     * 检测是否所有项都相同
     * @param array
     * @return
     */
    public static boolean hasSame(List<? extends Object> array) {
        if(null != array){
            // The HashSet collapses duplicates using equals and hashCode, so true means every
            // element is equal. An empty list gives size 0 and returns false, as does null.
            Set<Object> set = new HashSet<>(array);
            return 1 == set.size();
        }
        return false;
    }

    /**
     * 计算面积：ArcGis和本地算法切换
     * @param latLonList
     * @return
     */
    public static double getNewArea(List<LatLon> latLonList, long createTime){
        double area = 0;
        // Because changeTime is the current time, any nonzero createTime that is not in the future
        // selects the local Polygon algorithm. A createTime of 0, or a future timestamp, falls
        // through to getArcGisArea.
        long changeTime = System.currentTimeMillis();
        Log.i("changeTime",""+changeTime);
        if(createTime != 0 && createTime <= changeTime){
            area = Polygon.getAreaMoreLatLong(latLonList);
        } else {
            area = AppUtils.getArcGisArea(latLonList);
        }
        return area;
    }

    /**
     * ArcGis计算面积
     * @param latLonList
     * @return
     */
    public static double getArcGisArea(List<LatLon> latLonList){
        double area = 0.0;
        // A null list or one with fewer than three points returns 0.0, since such input cannot
        // enclose an area.
        if (null != latLonList && latLonList.size() >= 3) {
            Point mStartPoint = new Point(latLonList.get(0).getLongitude(), latLonList.get(0).getLatitude());
            Point mLastPoint = new Point(latLonList.get(latLonList.size() - 1).getLongitude(),
                    latLonList.get(latLonList.size() - 1).getLatitude());
            com.esri.core.geometry.Polygon mTmpPolygon = new com.esri.core.geometry.Polygon();
            for (int i = 0; i < latLonList.size(); i++) {
                LatLon temp = latLonList.get(i);
                Point mMapPoint = new Point(temp.getLongitude(), temp.getLatitude());
                // The first pass opens the path at the first point; later passes extend it with
                // lineTo through each remaining point in list order.
                if (mTmpPolygon.getPathCount() == 0) {
                    mTmpPolygon.startPath(mStartPoint);
                    mTmpPolygon.lineTo(mStartPoint);
                } else {
                    mTmpPolygon.lineTo(mMapPoint);
                }
            }

            // Computes the geodesic area on WGS84, with longitude as x and latitude as y, in the
            // unit given by AreaUnit code 109404. The result is then multiplied by 0.0015.
            double area0 = GeometryEngine.geodesicArea(mTmpPolygon,
                    SpatialReference.create(SpatialReference.WKID_WGS84), new AreaUnit(
                            109404));                                     //计算面积
            area = area0 * 0.0015;
        }
        return area;
    }

    /**
     * 根据语言转换面积单位
     * @param area
     * @return
     */
    public static double getGeneralArea(double area, Context context){
        // Chinese locales get the area unchanged; other locales get it divided by 6.0702846, so an
        // input of 60.702846 returns 10.
        return isZh(context) ? area : (area / 6.0702846);
    }

    /**
     * 判断是否是返航情况
     * @return
     */
    public static boolean isBreakStatus(UavCurrentInfo uavInfo){
        boolean flag = false;
        // Reads the character at index 7 of the FCS status string as a digit, and only a 1 there
        // yields true. A shorter string or a non-digit character at that position throws.
        int rtl = Integer.parseInt(String.valueOf(uavInfo.getFcsStatus().charAt(7)));
        if(rtl == 1){
            flag = true;
        }
        return flag;
    }

}
