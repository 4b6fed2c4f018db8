/*
 * Lets only one password change run at a time. ModifyPassword claims the busy flag, records that a
 * change is running and passes the bundle to its ModifyPasswordManager. While a change runs,
 * refleshState forwards each incoming intent to that manager. The manager calls resetState back
 * when it finishes, fails or times out, and that frees the flag for the next request.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.password;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class ModifyPasswordMainManager {
    private TeamInfoBusinessModule teamInfoBusinessModule;
    /**
     * Set by compareAndSet in ModifyPassword and cleared only in resetState, so a second request
     * made before the first ends is turned away.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);
    private State state = State.IDLE;
    ModifyPasswordManager modifyPasswordManager;
    public ModifyPasswordMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }
    private enum State {
        IDLE,
        MODIFY_PASSWORD,
    }

    private void initBaseMainMap() {
        modifyPasswordManager=new ModifyPasswordManager(teamInfoBusinessModule,this);
    }

    public void resetState(){
        state = State.IDLE;
        modifyPasswordManager.resetState();
        // The flag is cleared last, after the step has stopped its timer and gone idle, so a new
        // request cannot start while the old step is still waiting.
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent intent) {

        if (state != State.IDLE) {
            switch (state) {
                case MODIFY_PASSWORD:
                    modifyPasswordManager.refleshState(intent);
                    break;
                default:
                    break;
            }
        }
    }

    public void ModifyPassword(Bundle bundle){
        if (isbusy.compareAndSet(false, true)) {
            state = State.MODIFY_PASSWORD;
            modifyPasswordManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MODIFY_PASSWORD_ERR", 7);
        }
    }
}
