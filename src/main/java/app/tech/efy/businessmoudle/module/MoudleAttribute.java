/*
 * A read-only facade that turns the state in ModuleManager's holders into Bundles for callers. At
 * construction it takes the base, UAV, team and preference holders from the manager once and wraps
 * each in its own attribute adapter. Each public getter delegates to exactly one adapter, and the
 * team adapter serves three of them.
 */
package app.tech.efy.businessmoudle.module;

import android.os.Bundle;

import app.tech.efy.businessmoudle.module.base.BaseAttribute;
import app.tech.efy.businessmoudle.module.myteam.UserInTeamAttribute;
import app.tech.efy.businessmoudle.module.pereferance.PereferanceAttribute;
import app.tech.efy.businessmoudle.module.uav.UavAttribute;

public class MoudleAttribute {

    UavAttribute uavAttribute;
    BaseAttribute baseAttribute;
    UserInTeamAttribute userInTeamAttribute;
    PereferanceAttribute pereferanceAttribute;

    ModuleManager moduleManager;

    public MoudleAttribute(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
        initManager();
    }

    /**
     * Depends on the manager's holders already existing. ModuleManager therefore builds this
     * facade after all of them.
     */
    private void initManager() {
        baseAttribute = new BaseAttribute(moduleManager.getBaseMap());

        uavAttribute = new UavAttribute(moduleManager.getUavMap());
        userInTeamAttribute = new UserInTeamAttribute(moduleManager.getUserInTeam());
        pereferanceAttribute = new PereferanceAttribute(moduleManager.getPereferance());
    }

    public Bundle getBaseItem() {
        return baseAttribute.getBaseItem();
    }

    public Bundle getSelectedTeamName() {
        return userInTeamAttribute.getSelectTeamName();
    }

    public Bundle getCurrentUser() {
        return userInTeamAttribute.getCurrentUser();
    }
    public Bundle getLoginType() {
        return userInTeamAttribute.getLoginType();
    }

    public Bundle getPereferance() {
        return pereferanceAttribute.getPereferance();
    }

    public Bundle getUavSn() {
        return uavAttribute.getUavSnList();
    }

    public Bundle getUavMessage() {
        return uavAttribute.getUavLogMessages();
    }

}
