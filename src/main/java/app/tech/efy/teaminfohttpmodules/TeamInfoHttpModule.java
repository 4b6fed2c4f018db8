/*
 * Component that exposes team, aircraft, task and account HTTP actions to other components by
 * method name. On construction it registers an empty message receiver, installs itself in
 * HttpUpdata, and passes the debug flag and URL to UrlUtils. Each provideComponentAction call
 * first runs selectNetWork, which asks the dependency component (default "connect") for network
 * info and binds the process to the matching Network. It then dispatches the method string to one
 * static ActionManager call. Both provideComponentAction and the attribute providers return null
 * in every case, so callers receive nothing directly from these calls.
 */
package app.tech.efy.teaminfohttpmodules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;

public class TeamInfoHttpModule extends AndroidComponent {
    /**
     * Codes compared with the "type" int of the network-info bundle. selectNetWork uses the "wifi"
     * Network for WIFI_MODE and the "mobile" Network for every other value, UNINSTALL_MODE
     * included.
     */
    public final static int UNINSTALL_MODE = 0;
    public final static int WIFI_MODE = 1;
    public final static int MOBILE_MODE = 2;
    public final static int DOUBLE_MODE = 3;
    /**
     * Read by getNetInfo on every provideComponentAction call, so a change through the setter
     * takes effect from the next action onward.
     */
    private String dependenceOtherComponentName="connect";//默认依赖模块名字

    //IntentFilter
    private CommonIntentFiler intentFiler=new CommonIntentFiler();
    //component message receiver
    public IMessageReceiver messageReceiver=new IMessageReceiver() {
        @Override
        public void OnComponentMessageReceive(ComponentIntent componentIntent) {

        }
    };

    /**
     * initManagers installs this instance in HttpUpdata, so HttpUpdata's static methods can be
     * used once the constructor returns.
     */
    public TeamInfoHttpModule(boolean isDebug, String url){
        super();
        initIntentFiler();
        initManagers();
        UrlUtils.setIsDebug(isDebug);
        UrlUtils.setTestUrl1(url);
    }

    public void setDependenceOtherComponentName(String componentName){
        this.dependenceOtherComponentName=componentName;
    }
    public String getDependenceOtherComponentName(){
        return this.dependenceOtherComponentName;
    }

    private void initManagers(){
        HttpUpdata.initHttpModule(this);
    }

    //receive other component's message
    //初始化组件消息接收
    private void initIntentFiler(){
        //这里是处理其他组件消息通知本组件的过程,用来接收消息，以及注册组件之间的通信事件。
        initComponentMessageReceiver(messageReceiver,intentFiler);
    }

    //对外提供的方法
    @Override
    public ComponentIntent provideComponentAction(String method, Bundle parameter) {
        // Runs before the switch for every method, including unknown ones and SELECT_NET_WORK.
        // SELECT_NET_WORK has no ActionManager call, so it performs only this network binding.
        selectNetWork();
        // Matching is by exact string, version segment included. A name with a different version,
        // or a null method, gets no ActionManager call; a null method throws from the string
        // switch itself.
        switch (method){
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_ADD_TEAM":
                ActionManager.AddTeam(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_TEAM_DATAILS":
                ActionManager.GetTeamDatails(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_SEARCH_PEOPLE":
                ActionManager.SearchPeople(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_DISMISS_TEAM":
                ActionManager.DismissTeam(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_ADD_TEAM_MEMBER":
                ActionManager.AddTeamMember(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_GET_USER_DETAIL":
                ActionManager.GetDetailMethod(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_REMOVE_TEAM_MEMBER":
                ActionManager.RemoveTeamMember(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_ATTORN_TEAM":
                ActionManager.AttornTeam(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_QUIT_TEAM":
                ActionManager.QuitTeam(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_AIRCRAFT_DETAIL":
                ActionManager.AircraftDetail(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_AIRCRAFT_RENAME":
                ActionManager.AircraftRename(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_TAKE_OVER_AIRCRAFT":
                ActionManager.TakeOverAircraft(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_CALL_OFF_AIRCRAFT":
                ActionManager.CallOffAircraft(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_LEAVE_TEAM_AIRCRAFT":
                ActionManager.LeaveTeamAircraft(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_MAINTAIN_AIRCRAFT":
                ActionManager.MaintainAircraft(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_SEARCH_AIRCRAFT":
                ActionManager.SearchAircraft(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_ADDTEAM_AIRCRAFT":
                ActionManager.AddTeamAircraft(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TEAM_TASK":
                ActionManager.GetTeamTask(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_GET_MY_TASK":
                ActionManager.GetMyTask(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_GET_TASK_INFO":
                ActionManager.GetTaskInfo(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_RECEIVE_TASK":
                ActionManager.ReceiveTask(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_CANCEL_TASK":
                ActionManager.CancelTask(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_ASSIGN_TASK":
                ActionManager.AssignTask(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_DELETE_TASK":
                ActionManager.DeleteTask(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_REGISTER_ACCOUNT":
                ActionManager.RegisterAccount(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_GET_ADDRESS":
                ActionManager.GetAddress(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_MODIFY_PASSWORD":
                ActionManager.ModifyPassword(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.GET_VERIFY_CODE":
                ActionManager.GetVerifyCode(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.CHECK_VERIFY_CODE":
                ActionManager.ChecktVerifyCode(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_NEARBY_AIRCRAFT":
                ActionManager.NearbyAircrafy(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.DOWNLOAD_ADVEETISEMENT":
                // The only action that is also handed this component's Context.
                ActionManager.DownloadAdvertisement(parameter,getContext());
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_LOGIN_BSZY":
                ActionManager.LoginBszy(parameter);
                break;
            case "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.SELECT_NET_WORK":
                break;
            // Unmatched names end here with no effect beyond the earlier network selection.
            default:
        }

        return null;
    }

    @Override
    public Bundle provideComponentAttribute(String attribute) {
        switch (attribute){
            default:
        }
        return null;
    }

    @Override
    public Object provideComponentAttributeInner(String attribute) {
        switch (attribute){
            default:
        }
        return null;
    }

    /**
     * Log tag shared by the three network-choice messages in selectNetWork.
     */
    private final static String TAG_REQUEST = "MQTT";
    public void selectNetWork(){
        // A null bundle means no network info came back, so the method returns before touching the
        // process binding and the current default network stays in place.
        Bundle bundle=getNetInfo();
        if (bundle==null)
            return;
        // Bundle.getInt yields 0 when "type" is missing. That equals UNINSTALL_MODE and falls to
        // the final else, so the mobile Network is used.
        int type=bundle.getInt("type");

        Network network=null;
        if (type==WIFI_MODE) {
            Log.e(TAG_REQUEST,"WIFI_MODE MQTT CONNECT!!!");
            // The Network is read from a fresh getNetInfo result rather than from bundle, so the
            // dependency component is queried again here.
            network = getNetInfo().getParcelable("wifi");
        }else if (type==MOBILE_MODE || type==DOUBLE_MODE) {
            Log.e(TAG_REQUEST, "MOBILE_MODE OR DOUBLE_MODE MQTT CONNECT!!!");
            network = getNetInfo().getParcelable("mobile");
        }
        else {
            Log.e(TAG_REQUEST, "MOBILE_MODE MQTT CONNECT!!!");
            network = getNetInfo().getParcelable("mobile");
        }

        // Uses bindProcessToNetwork on API 23 and above and setProcessDefaultNetwork on API 21–22;
        // below 21 it binds nothing. Passing a null Network to either call clears any earlier
        // binding, so traffic goes back to the system default.
        ConnectivityManager manager= (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
            manager.bindProcessToNetwork(network);
        else if (android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            ConnectivityManager.setProcessDefaultNetwork(network);
    }

    /**
     * Builds the attribute request under the keys "componentName", "attribute" and "parameter",
     * the last an empty Bundle. It wraps them in a LOCAL "excuteComponentAction" intent and
     * returns whatever getAttributeBundleInner gives back, which selectNetWork null-checks.
     */
    private Bundle getNetInfo(){

        Bundle bundle=new Bundle();
        Bundle parameter=new Bundle();
        bundle.putString("componentName",getDependenceOtherComponentName());
        bundle.putString("attribute","app.tech.efy.connecthelperutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_NETWORK");
        bundle.putBundle("parameter",parameter);
        ComponentIntent componentIntent=new ComponentIntent("LOCAL","excuteComponentAction",bundle);
        return getAttributeBundleInner(componentIntent);
    }
}
