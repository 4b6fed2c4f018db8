/*
 * Holds the two prefixes that LocationModule joins into its key strings.
 */
package app.tech.efy.locationcomponentutils;

public class Utils {
    public static final String PACKAGE_NAME = "app.tech.efy";
    public static final String COMPONENT_NAME = ".locationcomponentutils";
}
