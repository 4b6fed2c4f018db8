/*
 * Static helpers that pack requests and events into Bundles and hand them to one shared
 * TeamInfoBusinessModule. excuteAction wraps a target component, a method and a parameter bundle
 * into a LOCAL "excuteComponentAction" intent and passes it to excuteActionInner. The sendEvent
 * overloads build an intent whose type is the given method name and whose source is the module's
 * own component name, then send it with sendComponentMessage. initBusinessModule must run first,
 * because every other method dereferences the static module field and throws NullPointerException
 * while it is null.
 */
package app.tech.efy.teaminfobusinessmoudle;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class BusinessUpdata {
    /**
     * One instance is shared by all callers, and a later initBusinessModule call replaces it for
     * every send that follows.
     */
    private static TeamInfoBusinessModule teamInfoBusinessModule;
    public static void initBusinessModule(TeamInfoBusinessModule module){
         teamInfoBusinessModule=module;

    }

    /**
     * The receiver must read the same keys: the component name is under "componentName", the
     * method under "method", and the caller's bundle is nested unchanged under "parameter".
     */
    public static void excuteAction(String method, String dependenceComponentName, Bundle parameter) {
        Bundle bundle=new Bundle();
        bundle.putString("componentName",dependenceComponentName);
        bundle.putString("method",method);
        bundle.putBundle("parameter",parameter);
        ComponentIntent intent=new ComponentIntent("LOCAL", "excuteComponentAction",bundle);
        teamInfoBusinessModule.excuteActionInner(intent);
    }




    public static void sendEvent(String methodName,String msg){
        Bundle bundle=new Bundle();
        bundle.putString("msg", msg);
        ComponentIntent intent=new ComponentIntent("LOCAL", teamInfoBusinessModule.getComponentName(),null,methodName,bundle);
        teamInfoBusinessModule.sendComponentMessage(intent);
    }
    public static void sendEvent(String methodName,int errno){
        Bundle bundle=new Bundle();
        bundle.putInt("errno", errno);
        ComponentIntent intent=new ComponentIntent("LOCAL", teamInfoBusinessModule.getComponentName(),null,methodName,bundle);
        teamInfoBusinessModule.sendComponentMessage(intent);
    }

    /**
     * Puts both errno and msg in the same payload, so a receiver can read either key from one
     * event.
     */
    public static void sendEvent(String methodName,int errno,String msg){
        Bundle bundle=new Bundle();
        bundle.putInt("errno", errno);
        bundle.putString("msg", msg);
        ComponentIntent intent=new ComponentIntent("LOCAL", teamInfoBusinessModule.getComponentName(),null,methodName,bundle);
        teamInfoBusinessModule.sendComponentMessage(intent);
    }

    /**
     * The caller's bundle becomes the payload as given, so its keys are whatever the caller put
     * in, and a null bundle is passed through as null.
     */
    public static void sendEvent(String methodName,Bundle msg){
        ComponentIntent intent=new ComponentIntent("LOCAL", teamInfoBusinessModule.getComponentName(),null,methodName,msg);
        teamInfoBusinessModule.sendComponentMessage(intent);
    }
    public static void sendEvent(String methodName){
        // Uses a fresh empty Bundle as the payload, so the event carries no keys but still has a
        // non-null payload.
        ComponentIntent intent=new ComponentIntent("LOCAL", teamInfoBusinessModule.getComponentName(),null,methodName,new Bundle());
        teamInfoBusinessModule.sendComponentMessage(intent);
    }



}
