/*
 * Lets only one verification-code request run at a time, either fetching a code or checking one.
 * GetVerifyCode and CheckVerifyCode claim the isbusy flag and hand the Bundle to the matching
 * worker. refleshState routes events to the worker that owns the active request. resetState is
 * called back by the workers when their request ends.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.verify;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class VerifyCodeMainManager {

    /**
     * Shared by both request kinds; compareAndSet makes taking it atomic, so two concurrent
     * callers cannot both start.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    /**
     * Names the worker that owns the active request; IDLE means events are not routed anywhere.
     */
    private State state = State.IDLE;
    private TeamInfoBusinessModule teamInfoBusinessModule;

    private GetVerifyCodeManager getVerifyCodeManager;
    private CheckVerifyCodeManager checkVerifyCodeManager;

    public VerifyCodeMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {

        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }

    /**
     * Each worker receives this instance so it can end its request through resetState.
     */
    private void initBaseMainMap() {

        getVerifyCodeManager = new GetVerifyCodeManager(teamInfoBusinessModule,this);
        checkVerifyCodeManager = new CheckVerifyCodeManager(teamInfoBusinessModule,this);
    }

    public void resetState(){

        state = State.IDLE;

        getVerifyCodeManager.resetState();
        checkVerifyCodeManager.resetState();

        // Released only after both workers have stopped their watchdogs, so a new request never
        // starts while an old timeout is still pending.
        isbusy.set(false);
    }

    public void refleshState(final ComponentIntent intent){

        if (state != State.IDLE) {

            switch (state){
                case GET_VERIFY_CODE:
                    getVerifyCodeManager.refleshState(intent);
                    break;
                case CHECK_VERIFY_CODE:
                    checkVerifyCodeManager.refleshState(intent);
                    break;
                default:
                    break;
            }
        }
    }

    public void GetVerifyCode(Bundle bundle){

        // A second request of either kind during an active one is refused with event value 7 and
        // does not disturb the active request.
        if (isbusy.compareAndSet(false, true)) {

            // Assigned before start because start may call resetState synchronously on a bad
            // Bundle. Assigning it afterwards would leave the state non-IDLE with the flag already
            // cleared.
            state = State.GET_VERIFY_CODE;
            getVerifyCodeManager.start(bundle);
        }else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_VERIFY_CODE_ERR", 7);
        }
    }

    public void CheckVerifyCode(Bundle bundle){

        if (isbusy.compareAndSet(false, true)) {

            state = State.CHECK_VERIFY_CODE;
            checkVerifyCodeManager.start(bundle);

        }else {

            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR", 7);
        }
    }

    private enum State {

        IDLE,
        GET_VERIFY_CODE,
        CHECK_VERIFY_CODE
    }

}
