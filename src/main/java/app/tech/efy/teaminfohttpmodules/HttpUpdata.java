/*
 * Static relay between this package and one TeamInfoHttpModule instance, which every method
 * reaches through a single shared static field. initHttpModule must therefore run first, which the
 * module's constructor does; otherwise each call throws a NullPointerException. excuteAction packs
 * a target component name, a method and a parameter bundle under fixed keys and hands them to the
 * module as a LOCAL "excuteComponentAction" intent. The sendEvent overloads publish a caller-named
 * event under the module's own component name, with a payload keyed "msg" and/or "errno", or a
 * caller-supplied or empty Bundle.
 */
package app.tech.efy.teaminfohttpmodules;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class HttpUpdata {
    /**
     * Holds the instance most recently registered; a later initHttpModule call, such as from a
     * second module's constructor, replaces it for every caller.
     */
    private static TeamInfoHttpModule teamInfoHttpModule;
    public static void initHttpModule(TeamInfoHttpModule teamInfoHttpModule){
        HttpUpdata.teamInfoHttpModule=teamInfoHttpModule;
    }

    public static void excuteAction(String method,String dependenceComponentName,Bundle parameter){
        Bundle data=new Bundle();
        data.putString("componentName",dependenceComponentName);
        data.putString("method",method);
        data.putBundle("parameter",parameter);
        ComponentIntent componentIntent=new ComponentIntent("LOCAL","excuteComponentAction",data);
        teamInfoHttpModule.excuteActionInner(componentIntent);
    }

    //我是通知到本地事件的，因为我自己不知道自己有多少个宏模块订阅我
    //通过事件，通知所有订阅自己的宏模块
    //至于其他模块接收到我的事件如何，我不管。

    //字符串
    public static void sendEvent(String event, String msg){
        Bundle bundle=new Bundle();
        bundle.putString("msg",msg);
        ComponentIntent componentIntent=new ComponentIntent("LOCAL",teamInfoHttpModule.getComponentName(),null,event,bundle);
        teamInfoHttpModule.sendComponentMessage(componentIntent);
    }
    //错误
    public static void sendEvent(String event, int errno){
        Bundle bundle=new Bundle();
        bundle.putInt("errno",errno);
        ComponentIntent componentIntent=new ComponentIntent("LOCAL",teamInfoHttpModule.getComponentName(),null,event,bundle);
        teamInfoHttpModule.sendComponentMessage(componentIntent);
    }
//错误，述说
    public static void sendEvent(String event, int errno, String msg){
        Bundle bundle=new Bundle();
        bundle.putInt("errno",errno);
        bundle.putString("msg",msg);
        ComponentIntent componentIntent=new ComponentIntent("LOCAL",teamInfoHttpModule.getComponentName(),null,event,bundle);
        teamInfoHttpModule.sendComponentMessage(componentIntent);
    }
    //bundle
    public static void sendEvent(String event, Bundle msg){
        ComponentIntent componentIntent=new ComponentIntent("LOCAL",teamInfoHttpModule.getComponentName(),null,event,msg);
        teamInfoHttpModule.sendComponentMessage(componentIntent);
    }
    //无参数事件
    public static void sendEvent(String event){
        // Sends an empty Bundle rather than null, so the intent always carries a payload object.
        ComponentIntent componentIntent=new ComponentIntent("LOCAL",teamInfoHttpModule.getComponentName(),null,event,new Bundle());
        teamInfoHttpModule.sendComponentMessage(componentIntent);
    }
}
