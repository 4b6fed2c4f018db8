/*
 * Runs a single people-search request as an IDLE/CHANGE state machine under PeopleMainManager.
 * start requires a "phoneOrName" entry, sends the HTTP search and arms a 10-second timer on the
 * main looper. refleshState turns the inner success or error intent into the public event with the
 * response data; if the timer fires first, the error goes out with the value 11. Every outcome,
 * including bad input, calls PeopleMainManager.resetState, which comes back to resetState here.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.search.people;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

public class PeopleManager
{
    private TeamInfoBusinessModule teamInfoBusinessModule;
    private PeopleMainManager peopleMainManager;
    public PeopleManager(TeamInfoBusinessModule teamInfoBusinessModule, PeopleMainManager peopleMainManager) {
        this.teamInfoBusinessModule=teamInfoBusinessModule;
        this.peopleMainManager=peopleMainManager;
    }


    /**
     * One timer per manager; it is stopped on reset so it cannot report a search that has already
     * ended.
     */
    private WatchDog watchDog=new WatchDog();

    private enum State{
        IDLE,
        CHANGE,

    }

    private State state= State.IDLE;


    /**
     * Stops the timer before going idle, so an expired callback cannot send a second result.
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
        if(datails.containsKey("phoneOrName")==false)
        {
            // With no "phoneOrName" no request is sent: the error goes out with the value 3 and
            // the parent is reset straight away.
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_ERR",3);

            peopleMainManager.resetState();
        }
        else
        {
            state= State.CHANGE;

            teamInfoBusinessModule.getHttpConnectManager().getHttpActionManager().SearchPeople(datails);

            // 10 * 1000 gives a 10,000 ms wait for a success or error intent before onTimeout
            // runs.
            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }

    }

    public void refleshState(ComponentIntent componentIntent)
    {
        //通过网络请求后返回的结果更新状态
        switch (state)
        {
            // Only CHANGE acts on intents; in IDLE every intent is dropped.
            case CHANGE:
                String type=componentIntent.getType();

                // Other intent types leave the search pending with the timer still running.
                switch (type)
                {
                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_SUCCESS":
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_SUCCESS",componentIntent.getData());

                        peopleMainManager.resetState();
                    }
                    break;

                    case "app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_SEARCH_PEOPLE_ERR":
                    {
                        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_ERR",componentIntent.getData());

                        peopleMainManager.resetState();
                    }
                    break;
                }

                break;
        }
        //通过事件的发送，播报事件
    }

    /**
     * Posted to the main looper, so this runs on the main thread and then releases the parent's
     * busy flag.
     */
    private  void onTimeout()
    {
        BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_SEARCH_PEOPLE_ERR",11);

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
         * The earlier callback is removed first so only one timeout is ever pending.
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
