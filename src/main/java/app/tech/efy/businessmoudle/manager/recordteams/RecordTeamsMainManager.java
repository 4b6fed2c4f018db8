/*
 * Lets only one team-record request run at a time and routes bus events to the worker doing it.
 * RecordTeams claims the busy flag atomically, marks the state and hands the bundle to
 * RecordTeamsManager. A second call while busy only sends the error event with 7. The worker calls
 * resetState when the request ends, which returns to IDLE, stops its watchdog and frees the flag.
 */
package app.tech.efy.businessmoudle.manager.recordteams;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class RecordTeamsMainManager {

    private AtomicBoolean isbusy = new AtomicBoolean(false);
    private State state = State.IDLE;
    private BusinessModule businessModule;


    public RecordTeamsMainManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initBaseMainMap();
    }

    RecordTeamsManager recordTeamsManager;

    private void initBaseMainMap() {
        recordTeamsManager = new RecordTeamsManager(businessModule, this);
    }

    public void resetState() {
        state = State.IDLE;
        recordTeamsManager.resetState();
        // The flag is cleared last, so a new request cannot claim it before the worker has been
        // reset.
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent componentIntent) {
        if (state != State.IDLE) {
            switch (state) {
                case RECORD_TEAMS:
                    recordTeamsManager.refleshState(componentIntent);
                    break;
                default:
                    break;
            }
        }
    }


    public void RecordTeams(Bundle data) {
        if (isbusy.compareAndSet(false, true)) {
            // The state is set before start because start may call resetState synchronously on bad
            // input, and the IDLE that call writes must be the final value.
            state = State.RECORD_TEAMS;
            recordTeamsManager.start(data);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_RECORD_TEAMS_ERR", 7);
        }
    }

    private enum State {
        IDLE,//空闲		 初始状态或者完成任务后的状态
        RECORD_TEAMS,
    }
}
