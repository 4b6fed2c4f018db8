/*
 * Key prefix fragments; COMPONENT_NAME carries its own leading dot as the separator.
 */
package app.tech.efy.connecthelpermodule;

public class Utils {

    public static final String PACKAGE_NAME = "app.tech.efy";

    public static final String COMPONENT_NAME = ".connecthelperutils";
}
