/*
 * Builds string keys naming the calls, events and one attribute of an MQTT module component,
 * grouped in three nested classes. Every key is built the same way: PACKAGE_NAME, COMPONENT_NAME,
 * a dot, Version, then ".method.", ".event." or ".attribute.", then the constant's own name. For
 * example, METHOD_ON_MQTT_CONNECT becomes
 * "app.tech.efy.mqttmoduleutils.V1.0.1.method.METHOD_ON_MQTT_CONNECT". Since Version is part of
 * every key, code that sends a key and code that matches it only agree while both use the same
 * Version.
 */
package app.tech.efy.mqttmoduleutils;

import static app.tech.efy.mqttmoduleutils.Utils.COMPONENT_NAME;
import static app.tech.efy.mqttmoduleutils.Utils.PACKAGE_NAME;

public class MqttModuleUtils {

	/**
	 * Embedded in every key below, so changing it renames all of them at once.
	 */
	public static final String  Version = "V1.0.1";

	/**
	 * Keys for the four operations a caller can request: connect, subscribe, unsubscribe and
	 * disconnect.
	 */
	public static class MqttModuleComponentMethods {
		public static final String METHOD_ON_MQTT_CONNECT = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".method." + "METHOD_ON_MQTT_CONNECT";
		public static final String METHOD_ON_MQTT_SUBSCRIBE = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".method." + "METHOD_ON_MQTT_SUBSCRIBE";
		public static final String METHOD_ON_MQTT_DISSUBSCRIBE = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".method." + "METHOD_ON_MQTT_DISSUBSCRIBE";
		public static final String METHOD_ON_MQTT_DISCONNECT = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".method." + "METHOD_ON_MQTT_DISCONNECT";
	}

	/**
	 * Event keys come in matching success and error pairs for connect, subscribe, unsubscribe,
	 * reconnect and disconnect. There is also an in-progress reconnecting event and four further
	 * event channels.
	 */
	public static class MqttModuleComponentEvents {
		public static final String EVENT_ON_MQTT_CONNECT_SUCCESS = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_CONNECT_SUCCESS";
		public static final String EVENT_ON_MQTT_SUBSCRIBE_SUCCESS = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_SUBSCRIBE_SUCCESS";
		public static final String EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_DISSUBSCRIBE_SUCCESS";
		public static final String EVENT_ON_MQTT_RECONNECT_SUCCESS = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_RECONNECT_SUCCESS";
		public static final String EVENT_ON_MQTT_DISCONNECT_SUCCESS = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_DISCONNECT_SUCCESS";

		/**
		 * Has no paired success or error key; it marks a reconnect that is still under way.
		 */
		public static final String EVENT_ON_MQTT_RECONNECTING = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_RECONNECTING";

		public static final String EVENT_ON_MQTT_CONNECT_ERR = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_CONNECT_ERR";
		public static final String EVENT_ON_MQTT_SUBSCRIBE_ERR = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_SUBSCRIBE_ERR";
		public static final String EVENT_ON_MQTT_DISSUBSCRIBE_ERR = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_DISSUBSCRIBE_ERR";
		public static final String EVENT_ON_MQTT_RECONNECT_ERR = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_RECONNECT_ERR";
		public static final String EVENT_ON_MQTT_DISCONNECT_ERR = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_DISCONNECT_ERR";

		/**
		 * These four keys follow the same pattern as the others and have no matching success or
		 * error variant.
		 */
		public static final String EVENT_ON_MQTT_EVENT = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_EVENT";
		public static final String EVENT_ON_MQTT_BASE = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_BASE";
		public static final String EVENT_ON_MQTT_UAV = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_UAV";
		public static final String EVENT_ON_MQTT_USER = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".event." + "EVENT_ON_MQTT_USER";
	}

	/**
	 * Holds a single attribute key, built with the ".attribute." segment.
	 */
	public static class MqttModuleComponentAttributes {
		public static final String ATTRIBUTE_ON_TEST = PACKAGE_NAME + COMPONENT_NAME + "." + Version + ".attribute." + "ATTRIBUTE_ON_TEST";
	}
}
