/*
 * String ids for three modules, LASER, FM03 and AVOID, each equal to its own name.
 */
package app.tech.efy.businessmoudle.module.uav.alarm;

public class ModuleStatusId {
    public static final String LASER = "LASER";
    public static final String FM03 = "FM03";
    public static final String AVOID = "AVOID";
}
