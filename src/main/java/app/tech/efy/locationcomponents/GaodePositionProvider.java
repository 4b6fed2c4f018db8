/*
 * Runs the AMap location client as a process-wide static service: start configures and launches
 * it, stop shuts it down, and the shared listener stores each result in static fields and posts it
 * to the LocationService given to start. All fields are static, so every caller sees the same
 * client, the latest fix and the last error code. start and stop both hold lockHelper, while the
 * listener writes the fix fields outside that lock.
 */
package app.tech.efy.locationcomponents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class GaodePositionProvider
{
    private static double latitude;
    private static double longtitude;
    private static double accuracy;
    private static int satellites;
    /**
     * True between a completed start and the next stop; start and stop read and change it inside
     * lockHelper.
     */
    private static AtomicBoolean state = new AtomicBoolean(false);
    /**
     * 0 after a successful fix or a new start; otherwise the last AMap error code.
     */
    private static int errorType = 0;
    private static Object lockHelper = new Object();
    /**
     * Set by start; the listener posts through it, so start assigns it before the client is
     * started.
     */
    private static LocationService locationService;

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongtitude() {
        return longtitude;
    }

    public static double getAccuracy() {
        return accuracy;
    }

    public static int getSatellites(){ return satellites;}

    public static AtomicBoolean getState()
    {
        return state;
    }

    public static int getErrorType() {
        return errorType;
    }

    /**
     * Null until the first start and again after each stop.
     */
    private static AMapLocationClient mLocationClient = null;

    private static AMapLocationListener mLocationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is dropped without any event or state change.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // Error code 0 marks a usable fix, and it also clears any earlier error.
                    errorType = 0;
                    //可在其中解析amapLocation获取相应内容。
                    int locationType = amapLocation.getLocationType();
                    latitude = amapLocation.getLatitude();//获取纬度
                    longtitude = amapLocation.getLongitude();//获取经度
                    accuracy = amapLocation.getAccuracy();//获取精度信息
                    String address = amapLocation.getAddress();
                    String country = amapLocation.getCountry();
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    String district = amapLocation.getDistrict();
                    String street = amapLocation.getStreet();
                    String streetNum = amapLocation.getStreetNum();
                    String cityCode = amapLocation.getCityCode();
                    String adCode = amapLocation.getAdCode();
                    String aoiName = amapLocation.getAoiName();
                    String buildingId = amapLocation.getBuildingId();
                    String floor = amapLocation.getFloor();
                    // Taken from the same result; like the coordinates, it keeps its last value
                    // when a later result is an error.
                    satellites = amapLocation.getSatellites();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    String datetime = df.format(date);

                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude" , latitude);
                    bundle.putDouble("longtitude" , longtitude);
                    bundle.putDouble("accuracy" , accuracy);
                    // The count is put as a double here, so receivers must read it with getDouble,
                    // while LocationService's attribute bundle stores it as an int.
                    bundle.putDouble("satellites" , satellites);

                    Log.e("AmapStatus","location Status, ErrCode:" + amapLocation.getErrorCode() + ", status:" + latitude + "," + longtitude);
                    ComponentIntent intent = new ComponentIntent("LOCAL" , locationService.getComponentName() , null , "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE" , bundle);
                    locationService.sendComponentMessage(intent);
                } else {
                    // Leaves the last fix untouched and only records the code, which
                    // LocationService reports under its error key.
                    errorType = amapLocation.getErrorCode();
                    //定位失敗時，可以透過ErrCode（錯誤碼）信息來確定失敗的原因，errInfo是錯誤訊息。
                    Log.e("AmapStatus","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                    Bundle bundle = new Bundle();
                    bundle.putInt("errorCode" , amapLocation.getErrorCode());
                    bundle.putString("errInfo" , amapLocation.getErrorInfo());

                    ComponentIntent intent = new ComponentIntent("LOCAL" , locationService.getComponentName() , null , "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE_ERROR" , bundle);
                    locationService.sendComponentMessage(intent);
                }
            }
        }
    };


    /**
     * One options object shared by all starts; initMode writes the same settings into it each
     * time.
     */
    private static AMapLocationClientOption mLocationOption = new AMapLocationClientOption();




    /**
     * Reuses an existing client and sets the listener on it again on every call.
     */
    private static void initLocation(Context context)
    {
        if (mLocationClient == null)
        {
            mLocationClient = new AMapLocationClient(context);
        }
        mLocationClient.setLocationListener(mLocationListener);
    }



    /**
     * Only prepares the option object; the settings take effect when start passes it to
     * setLocationOption.
     */
    private static void initMode()
    {
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//优先返回GPS定位结果。
        mLocationOption.setGpsFirst(true);
//设置定位间隔,单位毫秒。
        mLocationOption.setInterval(2000L);
//设置是否允许模拟位置。
        mLocationOption.setMockEnable(true);
//设置定位请求超时时间，单位毫秒。
        mLocationOption.setHttpTimeOut(20000);
//关闭缓存机制。
        mLocationOption.setLocationCacheEnable(false);
    }

    public static void start(Context context , LocationService locationService)
    {
        synchronized (lockHelper)
        {
            // A second start while running does nothing, keeping the first call's service and
            // client.
            if (!state.get())
            {
                // Clears an error left from an earlier run, so the state attribute starts at 0.
                errorType = 0;
                GaodePositionProvider.locationService = locationService;
                // 初始化定位客户端
                GaodePositionProvider.initLocation(context);
                // 初始化定位設定
                GaodePositionProvider.initMode();
                //给定位客户端对象设置定位参数。
                mLocationClient.setLocationOption(mLocationOption);
                // 啟動
                mLocationClient.startLocation();

                state.set(true);
            }
        }
    }


    public static void stop()
    {
        synchronized (lockHelper)
        {
            // Calling stop when not running does nothing, so stop without a prior start does not
            // touch the null client.
            if (state.get())
            {
                mLocationClient.stopLocation();//停止定位
                mLocationClient.onDestroy();//销毁定位客户端。
                // Dropping the destroyed client makes initLocation build a new one on the next
                // start.
                mLocationClient = null;

                state.set(false);
            }
        }
    }
}
