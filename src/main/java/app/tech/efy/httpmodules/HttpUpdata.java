/*
 * Static helper that routes calls and events through one stored HttpModule, wrapping arguments in
 * Bundles and "LOCAL" ComponentIntents. initHttpModule must run first, since every other method
 * dereferences the stored module.
 */
package app.tech.efy.httpmodules;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class HttpUpdata {


    /**
     * Shared by all static methods; the last initHttpModule call wins.
     */
    private static  HttpModule httpModule ;

    public static void initHttpModule(HttpModule httpModule){
        HttpUpdata.httpModule = httpModule;

    }



    /**
     * Packs the target component name, method name and caller's parameter Bundle into one request,
     * which the module handles through excuteActionInner.
     */
    public static void excuteAction(String method,String dependenceComponentName,Bundle parameter){
        Bundle data = new Bundle();
        data.putString("componentName",dependenceComponentName);
        data.putString("method",method);
        data.putBundle("parameter",parameter);

        ComponentIntent intent = new ComponentIntent("LOCAL","excuteComponentAction",data);
        httpModule.excuteActionInner(intent);
    }

    public static void sendEvent(String event,String msg){
        Bundle bundle=new Bundle();
        bundle.putString("msg",msg);
        // The sender is the module's own component name; the third argument is left null.
        ComponentIntent intent = new ComponentIntent("LOCAL",httpModule.getComponentName(),null,event,bundle);
        httpModule.sendComponentMessage(intent);
    }
    public static void sendEvent(String event,int errno){
        Bundle bundle=new Bundle();
        bundle.putInt("errno",errno);
        ComponentIntent intent = new ComponentIntent("LOCAL",httpModule.getComponentName(),null,event,bundle);
        httpModule.sendComponentMessage(intent);
    }
    public static void sendEvent(String event,int errno ,String msg){
        Bundle bundle=new Bundle();
        bundle.putInt("errno",errno);
        bundle.putString("msg",msg);
        ComponentIntent intent = new ComponentIntent("LOCAL",httpModule.getComponentName(),null,event,bundle);
        httpModule.sendComponentMessage(intent);
    }
    /**
     * The caller's Bundle becomes the payload as given, with no errno or msg keys added.
     */
    public static void sendEvent(String event,Bundle msg){
        ComponentIntent intent = new ComponentIntent("LOCAL",httpModule.getComponentName(),null,event,msg);
        httpModule.sendComponentMessage(intent);
    }
    public static void sendEvent(String event){
        // Sends an empty Bundle rather than null as the payload.
        ComponentIntent intent = new ComponentIntent("LOCAL",httpModule.getComponentName(),null,event,new Bundle());
        httpModule.sendComponentMessage(intent);
    }

}
