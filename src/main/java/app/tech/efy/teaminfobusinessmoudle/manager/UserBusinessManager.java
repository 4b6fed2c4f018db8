/*
 * Holds the password-change and verify-code managers built around the shared module, and forwards
 * their HTTP result messages to them by exact type string. The module is stored before initManager
 * runs, so both managers are constructed with it.
 */
package app.tech.efy.teaminfobusinessmoudle.manager;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;
import app.tech.efy.teaminfobusinessmoudle.manager.password.ModifyPasswordMainManager;
import app.tech.efy.teaminfobusinessmoudle.manager.verify.VerifyCodeMainManager;

public class UserBusinessManager {

    private TeamInfoBusinessModule teamInfoBusinessModule;
    private ModifyPasswordMainManager modifyPasswordMainManager;
    private VerifyCodeMainManager verifyCodeMainManager;

    public UserBusinessManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initManager();
    }

    /**
     * Both managers are created once here and have no setters, so the getters never return null
     * after construction.
     */
    private void initManager() {
        modifyPasswordMainManager = new ModifyPasswordMainManager(teamInfoBusinessModule);
        verifyCodeMainManager = new VerifyCodeMainManager(teamInfoBusinessModule);
    }

    public ModifyPasswordMainManager getModifyPasswordMainManager() {
        return modifyPasswordMainManager;
    }

    public VerifyCodeMainManager getVerifyCodeMainManager() {
        return verifyCodeMainManager;
    }


    /**
     * Getting and checking a verify code both go to verifyCodeMainManager, and only the
     * modify-password pair reaches modifyPasswordMainManager. Unlisted types do nothing, and a
     * null type throws NullPointerException from the switch.
     */
    public void refleshMessage(ComponentIntent componentMessage) {

        String key = componentMessage.getType();
        switch (key) {
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERIFY_CODE_ERR":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_ERR":
                verifyCodeMainManager.refleshState(componentMessage);
                break;
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_SUCCESS":
            case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MODIFY_PASSWORD_ERR":
                modifyPasswordMainManager.refleshState(componentMessage);
                break;
        }
    }


}
