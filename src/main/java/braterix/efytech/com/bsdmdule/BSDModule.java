/*
 * Exposes the BSD component on the component bus by turning incoming action strings and subscribed
 * events into calls on the BSDManager from getInstance. The constructor first registers a filter
 * for two outside events together with messageReceiver, then hands this module to the manager.
 * Location events refresh manager state, and offline RTCM events pass an indexed byte array to it.
 * Method actions run manager commands and always return null, while the one known attribute
 * returns the manager's connected serial number bundle.
 */
package braterix.efytech.com.bsdmdule;

import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

public class BSDModule extends AndroidComponent {
    BSDManager mBSDManager = BSDManager.getInstance();
    private Object lockHelper = new Object();

    //依赖组件
    private String dependenceHttpMoudleName = "http";

    //这是guard
    private CommonIntentFiler intentFiler =  new CommonIntentFiler();

    /**
     * Field initializers run before this body, so intentFiler, messageReceiver and mBSDManager
     * already exist when the filter is registered and the manager is given this module.
     */
    public BSDModule(){
        //初始化组件的消息过滤器
        initIntentFiler();
        //初始化组件的管理器
        initManagers();
    }

    //初始化管理器
    private void initManagers(){
        mBSDManager.initModule(this);
    }

    private void initIntentFiler(){

        //有关心的其它组件事件，需要在这里添加
        intentFiler.addComponentMessageAction("app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE");
        // An action added here but not matched by a case in the receiver's switch below reaches
        // the receiver and is ignored.
        intentFiler.addComponentMessageAction("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE");

        //初始化该组件的消息接收器
        initComponentMessageReceiver(messageReceiver,intentFiler);
    }

    /**
     * 其他模块的事件，需要在此处理。
     */
    public IMessageReceiver messageReceiver = new IMessageReceiver() { //消息接收器
        @Override
        public void OnComponentMessageReceive(ComponentIntent componentIntent) {

            //刷新状态
            String action = componentIntent.getType();

            switch (action){
                case "app.tech.efy.locationcomponentutils.V1.0.1.event.EVENT_LOCATION_SERVICE":
                    mBSDManager.refleshState(componentIntent);
                    break;
                case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE":
                    // Bundle lookups on missing keys give a null array and an index of 0, and both
                    // are passed on unchanged.
                    byte[] rtcmData = componentIntent.getData().getByteArray("data");
                    int index = componentIntent.getData().getInt("index");
                    mBSDManager.setBaseRtcmData(index,rtcmData);
                    break;
            }

        }
    };


    @Override
    public ComponentIntent provideComponentAction(String action, Bundle input) {
        // Unknown actions hit default and do nothing; every branch falls through to return null,
        // so callers never get a result object here, not even from getSN.
        switch (action){
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_INIT":
                mBSDManager.init();
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_SCAN":
                mBSDManager.scan();
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_CANCEL_SCAN":
                mBSDManager.stopScan();
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_CONNECT":
                mBSDManager.connect(input);
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_DISCONNECT":
                mBSDManager.disConnect();
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_SET_SN":
                mBSDManager.setSN(input);
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_GET_SN":
                mBSDManager.getSN(input);
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_SET_BLE":
                mBSDManager.setBle(input);
                break;

            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_CONNECT_QIANXUN":
                mBSDManager.connectQianxun(input);
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_SET_RTCM_TYPE":
                // The type is applied only when a bundle with a type key is present; otherwise the
                // request is dropped without any reply.
                if(input != null){
                    if(input.containsKey("type")){
                        int type = input.getInt("type");
                        mBSDManager.setRtcmType(type);
                    }
                }
                break;
            case "app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_TEST_BEIDOU":
                if(input != null){
                    if(input.containsKey("type")){
                        int type = input.getInt("type");
                        mBSDManager.testBeidou(type);
                    }
                }
                break;

            default:
                break;
        }
        return null;
    }


    //===================================
    //=====================ComponentAttribute


    @Override
    public Bundle provideComponentAttribute(String attributeName){
        // Stays null for any attribute name other than the connect serial one.
        Bundle bundle = null;
        switch (attributeName){
            case "app.tech.efy.bsdutils.V1.0.1.attribute.ATTRIBUTE_ON_CONNECT_SN":
                 bundle = mBSDManager.getConnectSn();
                break;
        }

        return bundle;
    }

    @Override
    public Object provideComponentAttributeInner(String attributeName){
        // Has no cases, so every name yields null.
        switch (attributeName){
        }
        return null;
    }


    public String getDependenceHttpMoudleName() {
        return dependenceHttpMoudleName;
    }

    public void setDependenceHttpMoudleName(String dependenceHttpMoudleName) {
        this.dependenceHttpMoudleName = dependenceHttpMoudleName;
    }

    /**
     * Concatenates two lowercase hex digits per byte, for example {0x0A, (byte)0xFF} gives "0aff";
     * an empty array gives an empty string.
     */
    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    public static String toHexString1(byte b) {
        // Masking with 0xFF turns negative bytes into 128..255, so (byte)-1 becomes "ff" instead
        // of "ffffffff"; single-digit results such as "5" are padded to "05".
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }


}
