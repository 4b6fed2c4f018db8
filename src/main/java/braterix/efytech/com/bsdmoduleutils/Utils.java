/*
 * Prefix pieces that BsdModuleUtils joins into every bus key.
 */
package braterix.efytech.com.bsdmoduleutils;

public class Utils {
    public static final String PACKAGE_NAME = "app.tech.efy";
    public static final String COMPONENT_NAME = ".bsdutils";
}
