/*
 * Builds the string keys that name this component's attributes, events and methods, each formed as
 * package name, component name, ".", Version, a kind segment and "." plus the key name. For
 * example, the USB delete event key becomes
 * "app.tech.efy.connectmoduleutils.V1.0.1.event.EVENT_ON_USB_DEVICE_DELETE". Version is a
 * compile-time constant, so these keys see its value even though it is declared after the nested
 * classes, and changing it changes every key at once. It also holds two integer type codes.
 */
package app.tech.efy.connectmoduleutils;

/**
 * 工具类
 */
public class ConnectModuleUtils {

    /** V1.0.1
     * 设置属性
     */
    public static class ConnectModuleComponentAttributes {
        public static final String ATTRIBUTE_ON_TEST = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".attribute" + ".ATTRIBUTE_ON_TEST";
    }

    /** V1.0.1
     * 设置事件
     */
    public static class ConnectModuleComponentEvents {
        public static final String EVENT_ON_USB_DEVICE_DELETE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".event" + ".EVENT_ON_USB_DEVICE_DELETE";
    }

    /** V1.0.1
     * 设置方法
     */
    public static class ConnectModuleComponentMethods {
        public static final String METHOD_ON_CONNECT_OPEN_TCP = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method" + ".METHOD_ON_CONNECT_OPEN_TCP";
        public static final String METHOD_ON_CONNECT_CLOSE_TCP = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method" + ".METHOD_ON_CONNECT_CLOSE_TCP";
        public static final String METHOD_ON_CONNECT_DISTORY_TCP = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method" + ".METHOD_ON_CONNECT_DISTORY_TCP";
        public static final String METHOD_ON_CONNECT_WRITE_TCP = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method" + ".METHOD_ON_CONNECT_WRITE_TCP";

        /**
         * Keys are matched as whole strings, so sender and receiver must be built from the same
         * Version and component name.
         */
        public static final String METHOD_ON_CONNECT_OPEN_USB_SEARCH = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method" + ".METHOD_ON_CONNECT_OPEN_USB_SEARCH";
        public static final String METHOD_ON_CONNECT_CLOSE_USB_SEARCH = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "." + Version + ".method" + ".METHOD_ON_CONNECT_CLOSE_USB_SEARCH";
    }

    public static class ConnectMoudleComponentStatic {
        public  static final int TYPE_CELL = 0;
        public  static final int TYPE_WIFI = 1;
    }

    /** V1.0.1
     * 版本
     */
    public static final String Version = "V1.0.1";
}
