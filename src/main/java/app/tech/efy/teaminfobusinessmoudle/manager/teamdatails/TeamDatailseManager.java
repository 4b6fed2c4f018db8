/*
 * Carries out a single team-details fetch as an IDLE/CHANGE state machine under
 * TeamDatailseMainManager. start requires a "tid" entry, sends the HTTP request and arms a
 * 10-second timer on the main looper. refleshState maps the inner success or error intent to the
 * public event with the response data, and onTimeout reports the error with the value 11. After
 * each of these outcomes, or a missing tid, it calls TeamDatailseMainManager.resetState, which
 * calls back into resetState here.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.teamdatails;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class TeamDatailseManager
{
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private TeamDatailseMainManager teamDatailseMainManager;

    public TeamDatailseManager(TeamInfoBusinessModule teamInfoBusinessModule, TeamDatailseMainManager teamDatailseMainManager) {
        this.teamInfoBusinessModule=teamInfoBusinessModule;
        this.teamDatailseMainManager=teamDatailseMainManager;
    }


    /**
     * The timer for the pending fetch; stopping it in resetState keeps a completed fetch from also
     * timing out.
     */
    private WatchDog watchDog=new WatchDog();

    private enum State{
        IDLE,
        CHANGE,

    }

    private State state= State.IDLE;


    /**
     * The timer is removed before going idle, so onTimeout cannot run once a result has been sent.
     */
    public void resetState()
    {
        //重置状态
        watchDog.stopWatchdog();
        state= State.IDLE;
    }

    public void start(Bundle datails)
    {
        //通过网络请求一套初始的数据
        if(datails.containsKey("tid")==false)
        {
            // Without "tid" no request is made: the error goes out with the value 3 and the parent
            // is reset at once.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_ERR",3);

            teamDatailseMainManager.resetState();
        }
        else
        {
            state= State.CHANGE;

            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().GetTeamDatails(datails);

            // The timeout is 10 * 1000 = 10,000 ms, counted from when the request call returns.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

    }

    public void refleshState(ComponentIntent componentIntent)
    {
        //通过网络请求后返回的结果更新状态
        switch (state)
        {
            // In IDLE, any intent is ignored.
            case CHANGE:
                String type=componentIntent.getType();

                // Unmatched intent types leave the fetch pending and the timer running.
                switch (type)
                {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_SUCCESS":
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_SUCCESS",componentIntent.getData());

                        teamDatailseMainManager.resetState();
                    }
                    break;

                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_TEAM_DATAILS_ERR":
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_ERR",componentIntent.getData());

                        teamDatailseMainManager.resetState();
                    }
                    break;
                }

                break;
        }
        //通过事件的发送，播报事件
    }

    /**
     * Called from the WatchDog handler on the main thread when no result came in time.
     */
    private  void onTimeout()
    {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_TEAM_DATAILS_ERR",11);

        teamDatailseMainManager.resetState();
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
         * The previous callback is removed first, so a repeated start cannot leave two timeouts
         * pending.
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
