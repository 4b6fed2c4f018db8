/*
 * Reads positions from the platform LocationManager and reports them to a LocationService as
 * component messages. getInstance builds one shared instance. getLocation picks a provider,
 * registers a listener and posts open success or error. The default listener copies each fix into
 * static fields and posts it, and stopGPSListener unregisters that same listener.
 */
package app.tech.efy.locationcomponents;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class GPSInfoProvider
{
    private static GPSInfoProvider myGPSGpsInfoProvider;
    private Context context;
    private static boolean state = false;
    private static double longtitude;
    private static double latitude;
    private static double accuracy;
    private LocationManager manager;
    private LocationService locationService;
    private LocationListener listener;


    private GPSInfoProvider(Context context , LocationService locationService , LocationListener listener)
    {
        this.context = context;
        this.locationService = locationService;
        this.listener = listener;
    }


    /**
     * Only the first call's context, service and listener are used; later calls return the
     * existing instance and ignore their arguments.
     */
    public static synchronized GPSInfoProvider getInstance(Context context , LocationService locationService , LocationListener listener)
    {
        if(myGPSGpsInfoProvider == null)
        {
            myGPSGpsInfoProvider = new GPSInfoProvider(context , locationService , listener);
        }
        return myGPSGpsInfoProvider;
    }


    public void getLocation()
    {
        // manager is kept in a field because stopGPSListener uses it, so getLocation must run
        // before stopping.
        manager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        String provider = getProvider(manager);
        // null means getProvider found no enabled provider meeting its criteria, so an open-error
        // event is posted and nothing is registered.
        if (provider == null)
        {
            Bundle bundle = new Bundle();
            ComponentIntent intent = new ComponentIntent("LOCAL" , locationService.getComponentName() , null , "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_OPEN_ERROR" , bundle);
            locationService.sendComponentMessage(intent);
        }
        else
        {
            try
            {
                // Asks for updates at least every 1000 ms or after 0.01 m of movement, delivered
                // to the listener from getlistener.
                manager.requestLocationUpdates(provider, 1000, (float) 0.01, getlistener());
            } catch (SecurityException e) {
                Bundle bundle = new Bundle();
                ComponentIntent intent = new ComponentIntent("LOCAL" , locationService.getComponentName() , null , "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_OPEN_ERROR" , bundle);
                locationService.sendComponentMessage(intent);
                return;
            }
            Bundle bundle = new Bundle();
            ComponentIntent intent = new ComponentIntent("LOCAL" , locationService.getComponentName() , null , "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_OPEN_SUCCESS" , bundle);
            locationService.sendComponentMessage(intent);
            // Set only after registration succeeded; stopGPSListener clears it.
            state = true;
        }
    }


    public void stopGPSListener()
    {
        try {
            // getlistener returns the same object that was registered, which removeUpdates needs
            // in order to match it.
            manager.removeUpdates(getlistener());
            state = false;
        } catch (SecurityException e) {
            Log.e("err", e.toString());
        }
    }


    /**
     * Uses the listener given to getInstance, or creates a DefaultLocationListener once; the
     * static position fields are filled only by the default listener.
     */
    private synchronized LocationListener getlistener()
    {
        if (listener == null)
        {
            listener = new DefaultLocationListener();
        }
        return listener;
    }


    private class DefaultLocationListener implements LocationListener
    {
        @Override
        public void onLocationChanged(Location location)
        {
            // Writes the shared static fields before posting, so the static getters already hold
            // this fix when the event arrives; accuracy is a float widened to double.
            latitude = location.getLatitude();
            longtitude = location.getLongitude();
            accuracy = location.getAccuracy();
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude" , latitude);
            bundle.putDouble("longtitude" , longtitude);
            bundle.putDouble("accuracy" , accuracy);
            ComponentIntent intent = new ComponentIntent("LOCAL" , locationService.getComponentName() , null , "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE" , bundle);
            locationService.sendComponentMessage(intent);
        }

        @Override
        public void onProviderEnabled(String provider) {}


        @Override
        public void onProviderDisabled(String provider) {}


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }


    /**
     * Asks for fine accuracy, medium power and speed data, allows cost and needs no altitude, then
     * returns the best matching provider name or null.
     */
    private String getProvider(LocationManager manager)
    {
        //设置定位的一系列条件
        Criteria criteria=new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);
        //第二个参数为true代表：仅定位可用的provider，false代表所有的provider都会被参考到。
        return manager.getBestProvider(criteria,true);
    }


    public static double getAccuracy() {
        return accuracy;
    }

    public static double getLongtitude() {
        return longtitude;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static boolean isState() {
        return state;
    }
}
