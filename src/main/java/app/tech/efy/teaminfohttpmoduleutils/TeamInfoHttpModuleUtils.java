/*
 * Builds the string keys that name each request this module handles: team, member, task, aircraft,
 * account and network-switch requests. Every key in HttpInterfaceComponentMethods joins the same
 * parts in order: Utils.PACKAGE_NAME, Utils.COMPONENT_NAME, ".", Version, ".method.", and a
 * suffix. For example, METHOD_ON_SEARCH_PEOPLE is "app.tech.efy" + ".teaminfohttpinterfaceutils" +
 * "." + "V1.0.1" + ".method." + "METHOD_ON_SEARCH_PEOPLE", which gives
 * "app.tech.efy.teaminfohttpinterfaceutils.V1.0.1.method.METHOD_ON_SEARCH_PEOPLE".
 * HttpInterfaceComponentAttributes and HttpInterfaceComponentEvents declare no members, so every
 * key lives in HttpInterfaceComponentMethods.
 */
package app.tech.efy.teaminfohttpmoduleutils;

/**
 * Version and every key are static final Strings built only from literals and other such
 * constants, so Java treats them as compile-time constants and copies their values into each class
 * that uses them. Changing Version or a Utils value changes every key at once, but classes
 * compiled against the old values keep the old strings until they are recompiled. Because the
 * prefix is shared, a new key is distinct only if its suffix differs from all existing suffixes.
 */
public class TeamInfoHttpModuleUtils {
    /**
     * 版本号
     */
    public static final String Version = "V1.0.1";
    /**
     * 回传属性
     */
    public static class HttpInterfaceComponentAttributes{
    }

    /**
     * 回传事件
     */
    public static class HttpInterfaceComponentEvents {

    }

    /**
     * 回传方法
     */
    public static class HttpInterfaceComponentMethods {
        /**查询成员*/
        public static final String METHOD_ON_SEARCH_PEOPLE = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_SEARCH_PEOPLE";
        /**控机搜索*/
        public static final String METHOD_ON_SEARCH_AIRCRAFT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_SEARCH_AIRCRAFT";
        /**接管飞机*/
        public static final String METHOD_ON_TAKE_OVER_AIRCRAFT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_TAKE_OVER_AIRCRAFT";
        /**接收任务*/
        public static final String METHOD_ON_RECEIVE_TASK = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_RECEIVE_TASK";
        /**修改密码*/
        public static final String METHOD_ON_MODIFY_PASSWORD = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_MODIFY_PASSWORD";
        /**获取验证码*/
        public static final String METHOD_ON_GET_VERIFY_CODE = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"GET_VERIFY_CODE";
        /**检查验证码*/
        public static final String METHOD_ON_CHECK_VERIFY_CODE = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"CHECK_VERIFY_CODE";
        /**注册账户*/
        public static final String METHOD_ON_REGISTER_ACCOUNT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_REGISTER_ACCOUNT";
        /**登录*/
        public static final String METHOD_ON_LOGIN_BSZY = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_LOGIN_BSZY";
        /**获取指定用户信息*/
        public static final String METHOD_ON_GET_USER_DETAIL = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_GET_USER_DETAIL";
        /**获取飞机详情*/
        public static final String METHOD_ON_AIRCRAFT_DETAIL = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_AIRCRAFT_DETAIL";
        /**获取广告*/
        public static final String DOWNLOAD_ADVEETISEMENT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"DOWNLOAD_ADVEETISEMENT";
        /**离开飞机*/
        public static final String METHOD_ON_LEAVE_TEAM_AIRCRAFT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_LEAVE_TEAM_AIRCRAFT";
        /**添加飞机*/
        public static final String METHOD_ON_ADDTEAM_AIRCRAFT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_ADDTEAM_AIRCRAFT";
        /**取消任务*/
        public static final String METHOD_ON_CANCEL_TASK = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_CANCEL_TASK";
        /**转让团队*/
        public static final String METHOD_ON_ATTORN_TEAM = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_ATTORN_TEAM";
        /**分配任务*/
        public static final String METHOD_ON_ASSIGN_TASK = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_ASSIGN_TASK";
        /**删除任务*/
        public static final String METHOD_ON_DELETE_TASK = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_DELETE_TASK";
        /**团队解散  */
        public static final String METHOD_ON_DISMISS_TEAM = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_DISMISS_TEAM";
        /**团队退出 */
        public static final String METHOD_ON_QUIT_TEAM = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_QUIT_TEAM";
        /**添加团队成员*/
        public static final String METHOD_ON_ADD_TEAM_MEMBER = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_ADD_TEAM_MEMBER";
        /**移除团队成员*/
        public static final String METHOD_ON_REMOVE_TEAM_MEMBER = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_REMOVE_TEAM_MEMBER";
        /** 创建团队*/
        public static final String METHOD_ON_ADD_TEAM = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_ADD_TEAM";
        /**飞机重命名*/
        public static final String METHOD_ON_AIRCRAFT_RENAME = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_AIRCRAFT_RENAME";
        /**获取团队详情*/
        public static final String METHOD_ON_TEAM_DATAILS = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_TEAM_DATAILS";
        /**得到任务详情*/
        public static final String METHOD_ON_GET_TASK_INFO = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_GET_TASK_INFO";
        /**获取团队任务列表*/
        public static final String METHOD_ON_GET_TEAM_TASK = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_GET_TEAM_TASK";
        /**获取我的任务列表*/
        public static final String METHOD_ON_GET_MY_TASK = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_GET_MY_TASK";
        /**获取附近飞机列表*/
        public static final String METHOD_ON_NEARBY_AIRCRAFT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_NEARBY_AIRCRAFT";
        /**获取地址*/
           public static final String METHOD_ON_GET_ADDRESS = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_GET_ADDRESS";
        /**维护飞机*/
        public static final String METHOD_ON_MAINTAIN_AIRCRAFT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_MAINTAIN_AIRCRAFT";
        /**
         * Built the same way as the other keys, ending in ".method.METHOD_ON_CALL_OFF_AIRCRAFT".
         * Most suffixes repeat the field name, but METHOD_ON_GET_VERIFY_CODE and
         * METHOD_ON_CHECK_VERIFY_CODE end in GET_VERIFY_CODE and CHECK_VERIFY_CODE. Any code that
         * compares or builds keys should therefore use these constants rather than field names.
         */
        public static final String METHOD_ON_CALL_OFF_AIRCRAFT = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"METHOD_ON_CALL_OFF_AIRCRAFT";
        /**网络切换*/
        public static final String SELECT_NET_WORK = Utils.PACKAGE_NAME +Utils.COMPONENT_NAME+"."+Version+".method." +"SELECT_NET_WORK";
    }
}
