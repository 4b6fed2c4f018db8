/*
 * Dispatches land-measure requests. It picks the online or offline manager from the bundle's
 * "online" flag, which is true when absent, starts that manager, and fans each incoming intent out
 * to the managers. The isbusy flag serialises writes: addLand and removeLand claim it and set the
 * state, while the query methods only check that it is free and are refused with error 7 while an
 * add or remove runs. The state decides which write managers receive intents, and resetState
 * releases both the state and the flag.
 */
package app.tech.efy.businessmoudle.manager.measure;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasureMainManager {

    private BusinessModule businessModule;

    private State state = State.IDLE;
    /**
     * compareAndSet(false,false) never changes the flag. It returns true only when the flag is
     * false, so it works as a read for the query methods.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    MeasureAddLandManager addLandManager;
    MeasureRemoveLandManager removeLandManager;
    MeasureMyLandsManager myLandsManager;
    app.tech.efy.businessmoudle.manager.measure.offline.MeasureMyLandsManager mOfflineMyLandsManager;
    app.tech.efy.businessmoudle.manager.measure.offline.MeasureRemoveLandManager mOfflineRemoveLandManager;
    app.tech.efy.businessmoudle.manager.measure.offline.MeasureAddLandManager mOfflineAddLandManager;
    app.tech.efy.businessmoudle.manager.measure.offline.MeasureLandDetailManager mOfflineLandDetailManager;
    MeasureTeamLandsManager teamLandsManager;
    MeasureLandDetailManager landDetailManager;
    MeasureGetUserTeamListManager userTeamListManager;
    MeasureGetPlaneManager measureGetPlaneManager;

    public MeasureMainManager(BusinessModule businessModule){
        this.businessModule = businessModule;
        // Every manager is created here with this instance, so all fields are set before any
        // public method can be called.
        initBaseMainMap();
    }

    private void initBaseMainMap() {
        myLandsManager = new MeasureMyLandsManager(businessModule,this);
        teamLandsManager = new MeasureTeamLandsManager(businessModule , this);
        landDetailManager = new MeasureLandDetailManager(businessModule , this);
        addLandManager = new MeasureAddLandManager(businessModule,this);
        removeLandManager = new MeasureRemoveLandManager(businessModule , this);
        userTeamListManager = new MeasureGetUserTeamListManager(businessModule,this);
        measureGetPlaneManager = new MeasureGetPlaneManager(businessModule,this);

        mOfflineMyLandsManager = new app.tech.efy.businessmoudle.manager.measure.offline.MeasureMyLandsManager(businessModule,this);
        mOfflineLandDetailManager = new app.tech.efy.businessmoudle.manager.measure.offline.MeasureLandDetailManager(businessModule,this);
        mOfflineAddLandManager = new app.tech.efy.businessmoudle.manager.measure.offline.MeasureAddLandManager(businessModule,this);
        mOfflineRemoveLandManager = new app.tech.efy.businessmoudle.manager.measure.offline.MeasureRemoveLandManager(businessModule,this);
    }

    /**
     * Called by the add and remove managers when they finish. It stops the watchdogs of the add
     * and remove (online and offline) managers and frees the busy flag. The list, team-list, detail
     * and plane managers are not reset here.
     */
    public void resetState(){
        // The state returns to IDLE before the managers are reset, so later intents no longer
        // reach the add or remove managers.
        state = State.IDLE;
        addLandManager.resetState();
        mOfflineAddLandManager.resetState();
        removeLandManager.resetState();
        mOfflineRemoveLandManager.resetState();
        // The flag is freed last, after all four write managers are back to IDLE, so a new add or
        // remove accepted after this point finds its manager idle.
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent intent){
        // Query managers get every intent whatever the state. The detail, team-list and plane
        // managers shown here filter by their own state.
        myLandsManager.refleshState(intent);
        mOfflineMyLandsManager.refleshState(intent);
        teamLandsManager.refleshState(intent);
        landDetailManager.refleshState(intent);
        mOfflineLandDetailManager.refleshState(intent);
        userTeamListManager.refleshState(intent);
        measureGetPlaneManager.refleshState(intent);
        // The state is read once, so when the online add manager resets everything in response to
        // its reply, the offline add manager still receives that same intent.
        switch (state){
            case ADD_LAND:
                addLandManager.refleshState(intent);
                mOfflineAddLandManager.refleshState(intent);
                break;
            case REMOVE_LAND:
                removeLandManager.refleshState(intent);
                mOfflineRemoveLandManager.refleshState(intent);
                break;
            default:
                break;
        }
    }

    public void getMyLands(Bundle bundle){
        boolean isOnLine = bundle.getBoolean("online",true);
        if(isOnLine){
            // Reading the flag without claiming it lets several queries run at once, but none
            // while an add or remove holds the flag.
            if(isbusy.compareAndSet(false,false)){
                myLandsManager.start(bundle);
            }else{
                // Error 7 is the code each method here sends when the busy flag refuses the call.
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR",7);
            }
        }else{
            if(isbusy.compareAndSet(false,false)){
                mOfflineMyLandsManager.start(bundle);
            }else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR",
                        7);
            }
        }

    }

    public void getTeamLands(Bundle bundle){
        if(isbusy.compareAndSet(false,false)){
            teamLandsManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR",7);
        }
    }

    public void getLandDetail(Bundle bundle){
        boolean isOnLine = bundle.getBoolean("online",true);
        if(isOnLine){
            if(isbusy.compareAndSet(false,false)){
                landDetailManager.start(bundle);
            }else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR",7);
            }
        }else{
            if(isbusy.compareAndSet(false,false)){
                mOfflineLandDetailManager.start(bundle);
            }else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR",7);
            }
        }
    }

    public void addLand(Bundle bundle){
        boolean isOnLine = bundle.getBoolean("online",true);
        if(isOnLine){
            // Only one caller can flip the flag from false to true, so at most one add or remove
            // runs at a time, and the flag stays set until resetState.
            if(isbusy.compareAndSet(false,true)){
                // The state is set before start because start may end the operation at once, for
                // example when a key is missing. That reset sets IDLE, and it must not be
                // overwritten afterwards.
                state = State.ADD_LAND;
                addLandManager.start(bundle);
            }else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",7);
            }
        }else{
            if(isbusy.compareAndSet(false,true)){
                state = State.ADD_LAND;
                mOfflineAddLandManager.start(bundle);
            }else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR",7);
            }
        }
    }

    public void removeLand(Bundle bundle){
        boolean isOnLine = bundle.getBoolean("online",true);
        if(isOnLine){
            if(isbusy.compareAndSet(false,true)){
                // Same ordering as in addLand: the state is set first, so REMOVE_LAND routes the
                // reply and a reset made during start is not undone.
                state = State.REMOVE_LAND;
                removeLandManager.start(bundle);
            }else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR",7);
            }
        }else{
            if(isbusy.compareAndSet(false,true)){
                state = State.REMOVE_LAND;
                mOfflineRemoveLandManager.start(bundle);
            }else{
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR",7);
            }
        }
    }

    public void getUserTeam(Bundle bundle){
        if(isbusy.compareAndSet(false,false)){
            // GET_USER_TEAM has no case in refleshState, so it routes no extra intents, and it
            // stays until the next add, remove or resetState. The team-list manager is fed through
            // the unconditional call in refleshState.
            state = State.GET_USER_TEAM;
            userTeamListManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR",7);
        }
    }

    public void getUserPlane(Bundle bundle){
        if(isbusy.compareAndSet(false,false)){
            // Plane fetches, like the other queries, leave both the flag and the state untouched.
            measureGetPlaneManager.start(bundle);
        }else{
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_ERR",7);
        }
    }


    private enum State {
        IDLE,
        ADD_LAND,
        REMOVE_LAND,
        GET_USER_TEAM
    }

}
