/*
 * Supplies the package and component segments that HttpModuleUtils joins into BASE.
 */
package app.tech.efy.httpmoduleutils;

public class Utils {
    //  Class Constants
    public static final String PACKAGE_NAME = "app.tech.efy";
    /**
     * The leading dot lets BASE append this directly to PACKAGE_NAME.
     */
    public static final String COMPONENT_NAME = ".httpinterfaceutils";
}
