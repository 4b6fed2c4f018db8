/*
 * Builds the full string keys that other components use to read location attributes, receive
 * location events and call location methods over the component bus. Each key joins the package and
 * component prefixes from Utils, this class's Version, a kind segment and the constant's own name.
 * Changing Version changes every key at once.
 */
package app.tech.efy.locationcomponentutils;

public class LocationModule {
    public static class LocationModuleAttributes {
        /**
         * This resolves to
         * "app.tech.efy.locationcomponentutils.V1.0.1.event.ATTRIBUTE_LOCATION_SERVICE", and
         * receivers must match that whole string.
         */
        public static final String ATTRIBUTE_LOCATION_SERVICE = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".event.ATTRIBUTE_LOCATION_SERVICE";
        public static final String ATTRIBUTE_LOCATION_SERVICE_STATE = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".event.ATTRIBUTE_LOCATION_SERVICE_STATE";
    }

    public static class LocationModuleEvents {
        public static final String EVENT_LOCATION_SERVICE = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".event.EVENT_LOCATION_SERVICE";
        public static final String EVENT_INIT_FINISH = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".method.EVENT_INIT_FINISH";
        public static final String EVENT_INIT_ERROR = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".event.EVENT_INIT_ERROR";
        public static final String EVENT_OPEN_SUCCESS = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".event.EVENT_OPEN_SUCCESS";
        public static final String EVENT_OPEN_ERROR = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".event.EVENT_OPEN_ERROR";
        public static final String EVENT_LOCATION_SERVICE_ERROR = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".event.EVENT_LOCATION_SERVICE_ERROR";
    }

    public static class LocationModuleDroneMethods {
        public static final String METHOD_OPEN_LOCATION = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".method.METHOD_OPEN_LOCATION";
        public static final String METHOD_CLOSE_LOCATION = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".method.METHOD_CLOSE_LOCATION";
        public static final String METHOD_INIT_LOCATION = Utils.PACKAGE_NAME+Utils.COMPONENT_NAME+Version+".method.METHOD_INIT_LOCATION";
    }

    /**
     * This is a compile-time constant, so the nested classes above get its value even though it is
     * declared after them.
     */
    public static final String Version = ".V1.0.1";
}
