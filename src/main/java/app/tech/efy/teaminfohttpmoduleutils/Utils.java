/*
 * Holds the package prefix and component name that begin every method key.
 */
package app.tech.efy.teaminfohttpmoduleutils;

public class Utils {
    public static final String COMPONENT_NAME = ".teaminfohttpinterfaceutils";
    public static final String PACKAGE_NAME = "app.tech.efy";
}
