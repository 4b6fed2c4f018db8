/*
 * Exposes location as a bus component: named method events start or stop the static AMap provider,
 * and attribute queries copy its latest fix and run state into a Bundle. Position updates and
 * errors reach other components through the messages the provider posts via sendComponentMessage
 * on this object. The receiver registered at construction ignores incoming messages, and the
 * intent filter gets no entries.
 */
package app.tech.efy.locationcomponents;

import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

/**
 *  实现定位组件
 */
public class LocationService extends AndroidComponent
{
    /**
     * Only stored and returned by its getter and setter in this class.
     */
    private String dependenceTcpConnectDroneComponentName;
    private CommonIntentFiler intentFiler = new CommonIntentFiler();


    /**
     * Field initializers run before the constructor bodies, so this receiver and intentFiler
     * already exist when initComponentMessageReceiver gets them.
     */
    public IMessageReceiver messageReceiver = new IMessageReceiver()
    {
        @Override
        public void OnComponentMessageReceive(ComponentIntent intent)
        {
        }
    };


    public LocationService()
    {
        super();
        initIntentFiler();
        initComponentMessageReceiver(messageReceiver , intentFiler);
    }


    /**
     * Calls the superclass no-arg constructor implicitly, then registers the receiver the same way
     * as the default constructor.
     */
    public LocationService(String dependenceTcpConnectDroneComponentName)
    {
        this.dependenceTcpConnectDroneComponentName = dependenceTcpConnectDroneComponentName;
        initIntentFiler();
        initComponentMessageReceiver(messageReceiver , intentFiler);
    }


    private void initIntentFiler()
    {

    }


    public String getDependenceTcpComponectName()
    {
        return dependenceTcpConnectDroneComponentName;
    }


    public void setDependenceTcpComponentName(String tcpComponentName)
    {
        dependenceTcpConnectDroneComponentName = tcpComponentName;
    }



    // 方法的实现函数
    @Override
    public ComponentIntent provideComponentAction(String event, Bundle param)
    {
        // Unknown events fall through with no effect, and every path returns null, so callers get
        // no reply intent.
        switch (event)
        {
            case "app.tech.efy.locationcomponentutils.V1.0.1.method.METHOD_INIT_LOCATION":
                // Init and open both start the provider; because start ignores calls while
                // running, repeating either one has no effect.
                methodInit();
                break;
            case "app.tech.efy.locationcomponentutils.V1.0.1.method.METHOD_OPEN_LOCATION":
                methodOpen();
                break;
            case "app.tech.efy.locationcomponentutils.V1.0.1.method.METHOD_CLOSE_LOCATION":
                methodClose();
                break;
        }
        return null;
    }



    private void methodInit()
    {
        // Passes this component so the provider posts its location events through it.
        GaodePositionProvider.start(getContext() , this);
    }


    private void methodOpen()
    {
        GaodePositionProvider.start(getContext() , this);
    }


    private void methodClose()
    {
        GaodePositionProvider.stop();
    }




    // 特性的实现函数
    @Override
    public Bundle provideComponentAttribute(String ATTRIBUTE)
    {
        Bundle bundle = new Bundle();
        // An unknown attribute name returns an empty Bundle.
        switch (ATTRIBUTE)
        {
            case "app.tech.efy.locationcomponentutils.V1.0.1.event.ATTRIBUTE_LOCATION_SERVICE":
                bundle.putDouble("latitude", GaodePositionProvider.getLatitude());
                bundle.putDouble("longtitude", GaodePositionProvider.getLongtitude());
                bundle.putInt("satellites", GaodePositionProvider.getSatellites());
                bundle.putDouble("accuracy", GaodePositionProvider.getAccuracy());
                break;
            // The state comes with error, which is the last AMap error code or 0.
            case "app.tech.efy.locationcomponentutils.V1.0.1.event.ATTRIBUTE_LOCATION_SERVICE_STATE":
                bundle.putBoolean("state" , GaodePositionProvider.getState().get());
                bundle.putInt("error" , GaodePositionProvider.getErrorType());
                break;
        }
        return bundle;
    }



    // 内部特性的实现函数
    @Override
    public Object provideComponentAttributeInner(String ATTRIBUTE)
    {
        // Same as provideComponentAttribute except that the state case carries no error code.
        Bundle bundle = new Bundle();

        switch (ATTRIBUTE)
        {
            case "app.tech.efy.locationcomponentutils.V1.0.1.event.ATTRIBUTE_LOCATION_SERVICE":
                bundle.putDouble("latitude", GaodePositionProvider.getLatitude());
                bundle.putDouble("longtitude", GaodePositionProvider.getLongtitude());
                bundle.putInt("satellites", GaodePositionProvider.getSatellites());
                bundle.putDouble("accuracy", GaodePositionProvider.getAccuracy());
                break;
            case "app.tech.efy.locationcomponentutils.V1.0.1.event.ATTRIBUTE_LOCATION_SERVICE_STATE":
                bundle.putBoolean("state" , GaodePositionProvider.getState().get());
                break;
        }
        return bundle;
    }
}
