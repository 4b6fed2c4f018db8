/*
 * Holds two string constants: a package name and a component name suffix.
 */
package app.tech.efy.businessmoduleutils;

public class Utils {

    public static final String PACKAGE_NAME = "app.tech.efy";

    public static final String COMPONENT_NAME = ".businessmoduleutils";
}
