/*
 * Declares a private method that receives the current UAV info and creates an empty local map from
 * module names to access flags.
 */
package app.tech.efy.businessmoudle.module.uav.moduleAccess;

import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;

import java.util.HashMap;
import java.util.Map;

public class ModuleAccessManager {

    private void getModuleAccessStatus(UavCurrentInfo uavCurrentInfo){
        Map<String,Boolean> moduleAccessStatus = new HashMap<>();
    }

}
