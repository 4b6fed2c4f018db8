/*
 * Holds one process-wide avoid flag, true until setAvoid changes it.
 */
package org.solvotro.finixview.work.createmission;

public class ArgumentUtil {

    private static boolean avoid = true;

    public static boolean isAvoid() {
        return avoid;
    }

    public static void setAvoid(boolean avoid) {
        ArgumentUtil.avoid = avoid;
    }
}
