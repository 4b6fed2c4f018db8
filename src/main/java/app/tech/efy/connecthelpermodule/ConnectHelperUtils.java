/*
 * Builds the string keys that callers pass to ConnectHelperModule to invoke its methods, read its
 * attributes or name its events. Each key joins PACKAGE_NAME, COMPONENT_NAME, a dot, Version and a
 * kind segment: for example, METHOD_ON_TEST_1 becomes
 * "app.tech.efy.connecthelperutils.V1.0.1.method.METHOD_ON_TEST_1". All parts are compile-time
 * constants, so the keys can serve as switch case labels. Changing Version changes every key, so
 * both caller and module must agree on it.
 */
package app.tech.efy.connecthelpermodule;

public class ConnectHelperUtils {

    /**
     * 组件版本号
     */
    public static final String Version = "V1.0.1";


    /*********************************************
     * 自定义成员变量（attribute）
     *********************************************/
    public static class ConnectHelperComponentAttributes
    {
        /**
         *  成员变量
         */
    public static final String ATTRIBUTE_ON_GET_NETWORK = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".attribute.ATTRIBUTE_ON_GET_NETWORK";

    }
    /*********************************************
     * 自定义成员变量（attribute） END
     *********************************************/


    /*********************************************
     * 自定义方法（method）
     *********************************************/
    public static class ConnectHelperComponentMethods
    {
        /**
         * The method keys are matched in ConnectHelperModule.provideComponentAction; any other
         * string is ignored there.
         */
        public static final String METHOD_ON_TEST_1 = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method.METHOD_ON_TEST_1";
        public static final String METHOD_ON_TEST_2 = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method.METHOD_ON_TEST_2";
        public static final String METHOD_ON_INIT_NETWORK_HELPER = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method.METHOD_ON_INIT_NETWORK_HELPER";
    }
    /*********************************************
     * 自定义方法（method） END
     *********************************************/



    /*********************************************
     * 自定义事件（event）
     *********************************************/
    public static class ConnectHelperComponentEvents
    {
        /**
         * Uses the ".event." segment, keeping its key distinct from method and attribute keys even
         * if the names collide.
         */
        public static final String EVENT_ON_NETWORK_SWITCH = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".event.EVENT_ON_NETWORK_SWITCH";
    }
    /*********************************************
     * 自定义事件（event） END
     *********************************************/
}
