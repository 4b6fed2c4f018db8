/*
 * Builds the string keys that let other components reach this one's methods, events and attributes
 * over the component bus. Each key joins Utils.PACKAGE_NAME, Utils.COMPONENT_NAME, a dot, Version,
 * a category segment and the constant's own name. Changing any of these pieces changes every key
 * here. A caller that writes a full key as a literal must then be changed by hand to match.
 */
package braterix.efytech.com.bsdmoduleutils;

public class BsdModuleUtils {

    /**
     * This version segment appears in every key below. BackgroundAttribute hardcodes the matching
     * V1.0.1 text in its own literal keys.
     */
    public static final  String Version ="V1.0.1";

    /**
     * Keys for actions invoked on this component; all of them use the .method. segment.
     */
    public static class BsdComponentMethods {
        /**
         * Worked example: "app.tech.efy" + ".bsdutils" + "." + "V1.0.1" + ".method.METHOD_ON_SCAN"
         * gives app.tech.efy.bsdutils.V1.0.1.method.METHOD_ON_SCAN.
         */
        public static final String METHOD_ON_SCAN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_SCAN";
        public static final String METHOD_ON_CANCEL_SCAN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_CANCEL_SCAN";
        public static final String METHOD_ON_INIT = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_INIT";
        public static final String METHOD_ON_CONNECT = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_CONNECT";
        public static final String METHOD_ON_CONNECT_QIANXUN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_CONNECT_QIANXUN";
        public static final String METHOD_ON_DISCONNECT = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_DISCONNECT";
        public static final String METHOD_ON_GET_SN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_GET_SN";
        public static final String METHOD_ON_SET_BLE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_SET_BLE";
        public static final String METHOD_ON_SET_SN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_SET_SN";
        public static final String METHOD_ON_SET_RTCM_TYPE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_SET_RTCM_TYPE";
        public static final String METHOD_ON_TEST_BEIDOU = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".method.METHOD_ON_TEST_BEIDOU";
    }

    /**
     * Keys for notifications this component emits, under the .event. segment. The text after the
     * last dot equals the field name.
     */
    public static class BsdComponentEvents {
        public static final String EVENT_ON_SCANED_DEVICE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_SCANED_DEVICE";
        public static final String EVENT_ON_CONNECTED_SN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_CONNECTED_SN";
        public static final String EVENT_ON_CONNECTION_BREAK = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_CONNECTION_BREAK";
        public static final String EVENT_ON_SCAN_STARTED = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_SCAN_STARTED";
        public static final String EVENT_ON_SCAN_STOPED = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_SCAN_STOPED";
        public static final String EVENT_ON_SET_BLE_SUCCESS = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_SET_BLE_SUCCESS";
        public static final String EVENT_ON_SET_BLE_ERROR = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_SET_BLE_ERROR";
        public static final String EVENT_ON_SET_SN_SUCCESS = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_SET_SN_SUCCESS";
        public static final String EVENT_ON_SET_SN_ERROR = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_SET_SN_ERROR";

        /**
         * The three EVENT_ON_CONNECTED_ keys for no serial, error and success are separate
         * strings, so a listener must register for each outcome it cares about.
         */
        public static final String EVENT_ON_CONNECTED_NO_SN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_CONNECTED_NO_SN";
        public static final String EVENT_ON_CONNECTED_ERROR = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_CONNECTED_ERROR";
        public static final String EVENT_ON_CONNECTED_SUCCESS = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_CONNECTED_SUCCESS";

        public static final String EVENT_ON_CONNECTED_BSD_DATA = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".event.EVENT_ON_CONNECTED_BSD_DATA";
    }

    /**
     * Keys for values read on demand, under the .attribute. segment.
     */
    public static class BsdComponentAttributes {
        /**
         * Resolves to app.tech.efy.bsdutils.V1.0.1.attribute.ATTRIBUTE_ON_CONNECT_SN.
         * BackgroundAttribute sends exactly this literal to BSDModule for
         * ATTRIBUTE_GET_BEIDOU_STATUS.
         */
        public static final String ATTRIBUTE_ON_CONNECT_SN = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".attribute.ATTRIBUTE_ON_CONNECT_SN";
        public static final String ATTRIBUTE_ON_TEST = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + "."+Version+".attribute.ATTRIBUTE_ON_TEST";
    }

}
