/*
 * Facade that sends action requests, each with its arguments in a Bundle, to the matching
 * sub-manager of the shared BusinessManager. Base-station actions and the static-info query go to
 * the base manager. Land-measurement, team and plane queries go to the measure manager.
 * Configuration checks go to the login manager. Each method is a single pass-through call that
 * returns nothing, so no result comes back through this class, and the sub-manager is looked up on
 * every call instead of being stored here.
 */
package app.tech.efy.businessmoudle.manager;

import android.os.Bundle;

/**
 * ActionList管理器
 */
public class ActionList {
    /**
     * Package-private and set only by the constructor; it is not null-checked, so a null manager
     * fails on the first action.
     */
    BusinessManager businessManager;

    public ActionList(BusinessManager businessManager) {
        this.businessManager = businessManager;
    }


    // 基站
    public void getNearByBaseList(Bundle params) {
        businessManager.getBaseMainManager().getNearbyBaseList(params);
    }

    /**
     * The same Bundle is forwarded unchanged; these nearby-base variants differ only in which
     * base-manager query they call.
     */
    public void getNearByBaseWithoutCaseList(Bundle params) {
        businessManager.getBaseMainManager().getNearbyBaseWithouCaseList(params);
    }

    public void getNearByBaseWithoutBaseList(Bundle params) {
        businessManager.getBaseMainManager().getNearbyBaseWithouBaseList(params);
    }

    public void getBaseDetail(Bundle parameter) {
        businessManager.getBaseMainManager().getBaseDetail(parameter);
    }

    public void changeQianxunService(Bundle parameter) {
        businessManager.getBaseMainManager().changeQianxunService(parameter);
    }

    public void caseLinkToBase(Bundle parameter) {
        businessManager.getBaseMainManager().caseLinkToBase(parameter);
    }

    public void baseTypeChange(Bundle parameter) {
        businessManager.getBaseMainManager().baseTypeChange(parameter);
    }

    public void baseReferanceLocationSet(Bundle parameter) {
        businessManager.getBaseMainManager().baseReferanceLocationSet(parameter);
    }

    // 测亩
    public void getMyLands(Bundle parameter) {
        businessManager.getMeasureMainManager().getMyLands(parameter);
    }

    public void getTeamLands(Bundle parameter) {
        businessManager.getMeasureMainManager().getTeamLands(parameter);
    }

    public void getLandDetail(Bundle parameter) {
        businessManager.getMeasureMainManager().getLandDetail(parameter);
    }

    public void addLand(Bundle parameter) {
        businessManager.getMeasureMainManager().addLand(parameter);
    }

    public void removeLand(Bundle parameter) {
        businessManager.getMeasureMainManager().removeLand(parameter);
    }

    public void getUserTeam(Bundle parameter) {
        businessManager.getMeasureMainManager().getUserTeam(parameter);
    }

    public void getUserPlane(Bundle parameter) {
        businessManager.getMeasureMainManager().getUserPlane(parameter);
    }


    /**
     * Listed after the measurement actions, but it goes to the base manager, not the measure
     * manager.
     */
    public void getStaticInfo(Bundle parameter) {
        businessManager.getBaseMainManager().getStaticInfo(parameter);
    }

    /**
     * The only action that goes to the login manager.
     */
    public void vertifyConfigure(Bundle parameter) {
        businessManager.getLoginMainManager().vertifyConfigure(parameter);
    }

}
