/*
 * Runs a single add-team-member request as a two-state machine that PeopleMainManager drives.
 * start puts the current team's id into the caller's bundle, sends the HTTP add call and arms a
 * 10-second timer on the main looper. refleshState turns the inner success or error intent into
 * the public event with the response data, and the timer instead reports the error with the value
 * 11. Each outcome calls PeopleMainManager.resetState, which resets this object and frees the
 * shared busy flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.search.people;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class AddPeopleManager
{
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private PeopleMainManager peopleMainManager;

    public AddPeopleManager(TeamInfoBusinessModule teamInfoBusinessModule,PeopleMainManager peopleMainManager) {
        this.teamInfoBusinessModule=teamInfoBusinessModule;
        this.peopleMainManager=peopleMainManager;
    }


    /**
     * The timer for the pending request; resetState stops it so a finished request can never raise
     * a later timeout.
     */
    private WatchDog watchDog=new WatchDog();

    private enum State{
        IDLE,
        CHANGE,

    }

    private State state= State.IDLE;


    /**
     * PeopleMainManager.resetState reaches this on every outcome; the timer is removed before
     * going idle so onTimeout cannot fire after a result was already reported.
     */
    public void resetState()
    {
        //重置状态
        watchDog.stopWatchdog();
        state= State.IDLE;
    }

    public void start(Bundle datails)
    {
        // The team id always comes from the module's current team, so after this put the teamId
        // test below holds and only a missing userId takes the error branch.
        datails.putSerializable("teamId",teamInfoBusinessModule.getModuleManager().getStructureTeam().getTeamInfo().getTeamid());

        if(datails.containsKey("teamId")==false || datails.containsKey("userId")==false)
        {
            // Bad input is reported with the value 3, and the parent is reset so its busy flag
            // does not stay set.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR",3);

            peopleMainManager.resetState();
        }
        else
        {
            state= State.CHANGE;

            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().AddPeople(datails);

            // Armed after the request is sent: with no matching result within 10 * 1000 = 10,000
            // ms, onTimeout reports failure.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

    }

    public void refleshState(ComponentIntent componentIntent)
    {
        //通过网络请求后返回的结果更新状态
        switch (state)
        {
            case CHANGE:
                String type=componentIntent.getType();

                // Intent types that match neither case are ignored, so the request stays pending
                // and the timer keeps running.
                switch (type)
                {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_SUCCESS":
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_SUCCESS",componentIntent.getData());

                        peopleMainManager.resetState();
                    }
                    break;

                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_ERR":
                    {
                        Log.e("test","1");

                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR",componentIntent.getData());

                        peopleMainManager.resetState();
                    }
                    break;
                }

                break;
        }
        //通过事件的发送，播报事件
    }

    /**
     * Runs on the main thread through the WatchDog handler.
     */
    private  void onTimeout()
    {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR",11);

        peopleMainManager.resetState();
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT=10*1000;


        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        /**
         * Removing the pending callback first keeps at most one timeout scheduled for this
         * manager.
         */
        private void startWatchdog(long milliseconds) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, milliseconds);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

}
