/*
 * Exposes a team, member, aircraft, task and account business layer as a component on a message
 * bus. Callers invoke it by action string, and replies from the http layer come back as bus
 * messages. The constructor first registers the receipt action names with a filter and passes the
 * filter and messageReceiver to the base class. It then builds a module manager, an http
 * connection manager and three business managers, and each of them is given this component.
 * provideComponentAction routes each request action to one method on a sub-manager of the
 * business, task or user manager, passing the caller's Bundle on; messageReceiver routes each
 * receipt, success or error alike, to refleshMessage on one of those same three managers.
 */
package app.tech.efy.teaminfobusinessmoudle;

import android.os.Bundle;

import app.tech.efy.componentbus.commonMessageReceiver.CommonIntentFiler;
import app.tech.efy.componentbus.component.AndroidComponent;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.componentbus.messageReceiver.IMessageReceiver;
import app.tech.efy.teaminfobusinessmoudle.httpconnect.HttpConnectManager;
import app.tech.efy.teaminfobusinessmoudle.manager.BusinessManager;
import app.tech.efy.teaminfobusinessmoudle.manager.TaskBusinessManager;
import app.tech.efy.teaminfobusinessmoudle.manager.UserBusinessManager;
import app.tech.efy.teaminfobusinessmoudle.module.ModuleManager;

/**
 * Serves as the bridge between the bus and the managers. Each manager is built with this instance,
 * so it can reach the shared module and http managers through the public getters below.
 */
public class TeamInfoBusinessModule extends AndroidComponent {


    /**   依赖的http模块   */
    private String dependenceHttpMoudleName = "http";

    /**
     * Returns the name of the http module this component depends on. It is "http" unless the
     * setter has replaced it, and nothing in this class reads it, so changing it only affects
     * callers of this getter.
     */
    public String getDependenceHttpMoudleName() {
        return dependenceHttpMoudleName;
    }


    /**
     * 模块管理器的挂载
     */
    private ModuleManager moduleManager;

    /**
     * Created in initManager right after moduleManager and before the business managers, so it
     * stays null until the constructor reaches that step. It is exposed read-only through
     * getHttpConnectManager.
     */
    private HttpConnectManager httpConnectManager;

    /**
     * Returns the module manager built in initManager; the attribute lookups in
     * provideComponentAttribute read the current user and team through it.
     */
    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    /**
     * Stores the given name with no check, so null or empty values are kept as they are.
     */
    public void setDependenceHttpMoudleName(String dependenceHttpMoudleName) {
        this.dependenceHttpMoudleName = dependenceHttpMoudleName;
    }

    /**
     * Returns the connection manager created in initManager; it is null only if called before the
     * constructor has finished that step.
     */
    public HttpConnectManager getHttpConnectManager() {
        return httpConnectManager;
    }

    /**
     * Construction order matters. Java runs super(), then the field initializers for intentFiler
     * and messageReceiver, then this body, so both objects already exist when initIntentFiler
     * hands them to the base class.
     */
    public TeamInfoBusinessModule (){
        super();
        // Receipts are subscribed before the managers exist. messageReceiver dereferences
        // businessManager, taskBusinessManager and userBusinessManager, so no message may be
        // dispatched to it before initManager below has run.
        initIntentFiler();
        // Builds every manager; once this returns, the request, receipt and attribute paths all
        // have non-null targets.
        initManager();
    }

    /**
     * Target of the team, member, login, register and aircraft routes, reached through sub-manager
     * getters such as getAboutMainManager and getAircraftMainManager.
     */
    private BusinessManager  businessManager;
    /**
     * Target of the task list and task operation routes, reached through getTaskListMainManager
     * and getTaskMainManager.
     */
    private TaskBusinessManager taskBusinessManager;
    /**
     * Target of the password and verify code routes, reached through getModifyPasswordMainManager
     * and getVerifyCodeMainManager.
     */
    private UserBusinessManager userBusinessManager;

//
//    业务管理类挂载
//
    private void initManager(){
        // BusinessUpdata receives this component before any manager is constructed.
        BusinessUpdata.initBusinessModule(this);
        // moduleManager and httpConnectManager are built before the three business managers. If
        // those managers call getModuleManager or getHttpConnectManager during their own
        // construction, they get the instances, not null.
        moduleManager = new ModuleManager(this);
        httpConnectManager = new HttpConnectManager(this);
        // Each business manager gets this component rather than the shared managers directly.
        // Moving these lines after any code that dispatches to them would leave the switches below
        // calling methods on null.
        businessManager = new BusinessManager(this);
        taskBusinessManager = new TaskBusinessManager(this);
        userBusinessManager = new UserBusinessManager(this);
    }

    /**注册模块需要接收到的所有事件(对http层推送过来的数据进行筛选以及回调)**/
    private CommonIntentFiler intentFiler = new CommonIntentFiler();
    /**
     * Fills intentFiler with a success action and an error action for each http operation, then
     * registers messageReceiver against it. A new http receipt needs both a line here and a case
     * in the receiver's switch; otherwise it is either not in the filter or falls to default.
     */
    private void initIntentFiler(){

        //http层 登录事件回执接收事件--《登录成功与登录失败之间的关系?》
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS");
        // Success and error are separate action names and each is listed on its own line; the
        // receiver routes both actions of a pair to the same manager.
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_ERR");
        //http层 注册事件回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_ERR");
        //http层 创建团队事件回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_ERR");
        //http层 获取团队成员详情事件回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_ERR");
        //http层 获取查找成员列表事件回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_ERR");
        //http层添加团队成员事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_ERR");
        //http层移除团队成员事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_ERR");
        //http层获取用户信息事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_ERR");
        //http层解散团队事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_ERR");
        //http层转让团队事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_ERR");
        //http层退出团队事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_ERR");
        //http层获取飞机详情事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_ERR");
        //http层飞机重命名事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_ERR");
        //http层接管飞机事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_ERR");
        //http层取消接管飞机事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_ERR");
        //http层离开团队飞机事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_ERR");
        //http层维护飞机事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_ERR");
        //http层添加搜索飞机的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_ERR");
        //http层添加飞机事件的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_ERR");
        //http层获取团队任务的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_SUCCESS");
        // From the team task pair through the delete task pair, the receiver routes these receipts
        // to taskBusinessManager rather than businessManager.
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_ERR");
        //http层获取我的任务的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_ERR");
        //http层获取任务详情的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_ERR");
        //http层接收任务的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_ERR");
        //http层取消任务的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_ERR");
        //http层分配任务的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_ERR");
        //http层删除任务的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_ERR");
        //http层修改密码的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_SUCCESS");
        // The password and verify code pairs are routed to userBusinessManager.
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_ERR");
        //http层获取验证码的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_ERR");
        //http层验证验证码的回执接收事件
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_SUCCESS");
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_ERR");
        //http层附近飞机查询回执
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_SUCCESS");
        // Nearby aircraft is listed after the user actions here, but the receiver routes it with
        // the aircraft receipts to businessManager.
        intentFiler.addComponentMessageAction("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_ERR");


        // Called last, so the filter already holds every receipt action when it is handed over
        // together with messageReceiver.
        initComponentMessageReceiver(messageReceiver,intentFiler);
    }


    /**对http层推送的数据的筛选以及回调*/
    public IMessageReceiver messageReceiver = new IMessageReceiver() {
        // Routes each receipt by its exact type string to one manager's refleshMessage. The whole
        // intent is passed on, not just its data, because success and error reach the same call
        // and the manager can only tell them apart by the type the intent carries.
        @Override
        public void OnComponentMessageReceive(ComponentIntent intent) {
            // A string switch calls hashCode on the value, so a null type would throw
            // NullPointerException here; every intent delivered to this receiver must carry a
            // type.
            String type = intent.getType();
                // Case labels match by exact string equality. A receipt whose type differs by any
                // character anywhere in the prefix falls to default and is dropped.
                switch (type) {
                //http层 登录事件回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_ERR":
                //http层 注册事件回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_ERR":
                //http层 创建团队事件回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_ERR":
                //http层 获取团队成员详情事件回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_ERR":
                //http层 获取查找成员列表事件回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_ERR":
                //http层添加团队成员事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_ERR":
                //http层移除团队成员事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_ERR":
                //http层解散团队事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DISMISS_TEAM_ERR":
                //http层获取用户信息事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_USER_DETAIL_ERR":
                //http层转让团队事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ATTORN_TEAM_ERR":
                //http层退出团队事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_QUIT_TEAM_ERR":
                //http层获取飞机详情事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_ERR":
                //http层飞机重命名事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_ERR":
                //http层接管飞机事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_ERR":
                //http层取消接管飞机事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_ERR":
                //http层离开团队飞机事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_ERR":
                //http层维护飞机事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_ERR":
                //http层添加搜索飞机的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_ERR":
                //http层添加飞机事件的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_ERR":
                //http层附近飞机的回执接收事件
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_ERR":
                    // Handles the login, register, team, member and aircraft receipts, including
                    // nearby aircraft; both outcomes of each pair share this one call.
                    businessManager.refleshMessage(intent);     //如果是以上事件的回执就通知业务管理类的相关事务处理
                    // Without this break, the business receipts would fall through into the task
                    // group and refleshMessage would also be called on taskBusinessManager.
                    break;
                // Example: a GET_MY_TASK_ERR receipt matches none of the business labels, matches
                // here, and calls taskBusinessManager.refleshMessage with that intent; the break
                // below stops it from falling into the user group.
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TEAM_TASK_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_MY_TASK_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_TASK_INFO_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECEIVE_TASK_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CANCEL_TASK_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ASSIGN_TASK_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_DELETE_TASK_ERR":
                    taskBusinessManager.refleshMessage(intent);     //如果是以上事件的回执就通知任务业务管理类的相关事务处理
                    break;
                // Both outcomes of the password and verify code receipts go to
                // userBusinessManager.
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_ERR":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_SUCCESS":
                case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_ERR":
                    userBusinessManager.refleshMessage(intent);     //如果是以上事件的回执就通知用户业务管理类的相关事务处理
                    break;
                // Any type not listed above, including one that was never added to the filter, is
                // ignored without error.
                default:
                    break;
            }
        }
    };

    /**
     * Maps a request action to one sub-manager method and passes the caller's Bundle on unchanged.
     * Every path returns null, so any outcome has to be observed elsewhere. The action names line
     * up with the receipt pairs above; for example, METHOD_ON_LOGIN_BSZY lines up with
     * EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS and _ERR.
     */
    @Override
    public ComponentIntent provideComponentAction(String action, Bundle dataBundle) {
        // There is no default branch, so an unknown action does nothing and still returns null. A
        // null action throws NullPointerException from the string switch.
        switch (action) {
            //*添加组件层的事件名称*//
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_LOGIN_BSZY":
                // Login and register both go to the about-main sub-manager of businessManager.
                // dataBundle is passed as it is, even when null, and the keys it must hold are
                // decided by that sub-manager.
                businessManager.getAboutMainManager().LoginBszy(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_REGISTER_ACCOUNT":
                businessManager.getAboutMainManager().RegisterUser(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ADD_TEAM":
                // Team creation, team details, and people search or add each reach a different
                // businessManager sub-manager.
                businessManager.getCreatTeamMainManager().AddTeamVerification(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_TEAM_DATAILS":
                businessManager.getTeamDatailseMainManager().GetTeamDatailsMember(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_SEARCH_PEOPLE":
                businessManager.getPeopleMainManager().SearchPeople(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ADD_TEAM_MEMBER":
                businessManager.getPeopleMainManager().AddMember(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_DISMISS_TEAM":
                // Dismiss, attorn and quit share the team-operation sub-manager, while user detail
                // and member removal share the member-operation one.
                businessManager.getTeamOperationMainManager().DissmissTeamVerification(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_USER_DETAIL":
                businessManager.getMemberOperationMainManager().GetUserData(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_REMOVE_TEAM_MEMBER":
                businessManager.getMemberOperationMainManager().RemoveTeamMember(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ATTORN_TEAM":
                businessManager.getTeamOperationMainManager().AttornTeam(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_QUIT_TEAM":
                businessManager.getTeamOperationMainManager().QuitTeam(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_AIRCRAFT_DETAIL":
                // Detail, rename, take over, call off, leave and maintain all go to the
                // aircraft-details sub-manager. Search, add and nearby aircraft use the
                // aircraft-main sub-manager instead.
                businessManager.getAircraftDatailseMainManager().GetAircraftDatailsMember(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_AIRCRAFT_RENAME":
                businessManager.getAircraftDatailseMainManager().AircraftRenameMember(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_TAKE_OVER_AIRCRAFT":
                businessManager.getAircraftDatailseMainManager().TakeOverAircraft(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_CALL_OFF_AIRCRAFT":
                businessManager.getAircraftDatailseMainManager().CallOffAircraft(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_LEAVE_TEAM_AIRCRAFT":
                businessManager.getAircraftDatailseMainManager().LeaveTeamAircraft(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_MAINTAIN_AIRCRAFT":
                businessManager.getAircraftDatailseMainManager().MainAinAircraft(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_SEARCH_AIRCRAFT":
                businessManager.getAircraftMainManager().SearchAircraft(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ADDTEAM_AIRCRAFT":
                businessManager.getAircraftMainManager().AddAircraft(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_TEAM_TASK":
                // Task list queries use getTaskListMainManager and single-task operations use
                // getTaskMainManager, both on taskBusinessManager; this matches the receiver's
                // task group.
                taskBusinessManager.getTaskListMainManager().GetTeamTaskList(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_TASK":
                taskBusinessManager.getTaskListMainManager().GetMyTaskList(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_TASK_INFO":
                taskBusinessManager.getTaskMainManager().GetTaskInfo(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_RECEIVE_TASK":
                taskBusinessManager.getTaskMainManager().ReceiveTask(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_CANCEL_TASK":
                taskBusinessManager.getTaskMainManager().CancelTask(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_ASSIGN_TASK":
                taskBusinessManager.getTaskMainManager().AssignTask(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_DELETE_TASK":
                taskBusinessManager.getTaskMainManager().DeleteTask(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_MODIFY_PASSWORD":
                // Account actions route to userBusinessManager, matching the receiver's user
                // group.
                userBusinessManager.getModifyPasswordMainManager().ModifyPassword(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_VERIFY_CODE":
                userBusinessManager.getVerifyCodeMainManager().GetVerifyCode(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_CHECK_VERIFY_CODE":
                userBusinessManager.getVerifyCodeMainManager().CheckVerifyCode(dataBundle);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_NEARBY_AIRCRAFT":
                // Nearby aircraft sits last in the switch but belongs with search and add aircraft
                // on businessManager's aircraft-main sub-manager.
                businessManager.getAircraftMainManager().NearbyAircrafy(dataBundle);
                break;
        }
        // Reached after every case and after an unmatched action alike, so this method always
        // returns null.
        return null;
    }

    /**
     * Returns the current user Bundle or the current team Bundle from the module attribute holder.
     * Each call asks moduleManager for the holder again; nothing is cached in this class.
     */
    @Override
    public Bundle provideComponentAttribute(String attribute) {
        // Unknown attributes fall out of the switch and return null; a null attribute throws
        // NullPointerException from the string switch.
        switch (attribute) {
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA":
                return moduleManager.getMoudleAttribute().getCurrentUser()  ;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_TEAM_INFO":
               return moduleManager.getMoudleAttribute().getCurrentTeam();
        }
        return null;
    }

    /**
     * Every input ends at return null: the one listed case only breaks, and any other value falls
     * out of the switch. A null attribute would still throw from the string switch.
     */
    @Override
    public Object provideComponentAttributeInner(String attribute) {
        switch (attribute){
            case "111":
                break;
        }
        return null;
    }

}
