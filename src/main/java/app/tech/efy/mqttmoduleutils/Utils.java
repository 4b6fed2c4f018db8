/*
 * Holds the two prefix strings joined at the front of every MqttModuleUtils key.
 */
package app.tech.efy.mqttmoduleutils;

public class Utils {

    public static final String PACKAGE_NAME = "app.tech.efy";
	/**
	 * The leading dot lets PACKAGE_NAME + COMPONENT_NAME read "app.tech.efy.mqttmoduleutils"
	 * without another separator.
	 */
	public static final String COMPONENT_NAME =".mqttmoduleutils";
}
