/*
 * Holds two public string constants: a package prefix and a component-name suffix.
 */
package app.tech.efy.teaminfobusinessmoduleutils;

public class Utils {
    public static final String PACKAGE_NAME="app.tech.efy";
    public static final String COMPONENT_NAME=".teaminfobusinessmoduleutils";
}
