/*
 * Front for four page requests. Each entry point checks isbusy, sets the main state to PUBLIC and
 * hands its work to one sub-manager, or sends that request's error event with code 7 when busy.
 * Once the state is PUBLIC, refleshState passes every incoming intent to all four sub-managers,
 * and each acts only when its own state is active and the type matches one of its cases. The
 * sub-managers share this object's isbusy flag, and resetState returns this object and every
 * sub-manager to idle.
 */
package app.tech.efy.businessmoudle.manager.main;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

// MainManager维持总状态机，分部处理由独立的子状态机完成
// 子状态机不需要在基础设计中考虑锁问题

public class PageMainManager {
    private enum State {
        IDLE,
        PUBLIC,
    }

    /**
     * Only resetState sets this back to IDLE; replies and time-outs do not, so after the first
     * accepted call intents keep being forwarded.
     */
    private State state = State.IDLE;

    /**
     * Set only by addSuggest and cleared when its answer or time-out comes, or by resetState. While
     * it is true, every entry point refuses with code 7.
     */
    AtomicBoolean isbusy = new AtomicBoolean(false);

    PageUavAndBaseManager pageUavAndBaseManager;

    PageUserAndBaseLocationManager pageUserAndBaseLocationManager;

    PageGetFlightRecordManager pageGetFlightRecordManager;

    PageAddSuggestManager pageAddSuggestManager;

    private BusinessModule businessModule;

    /**
     * The sub-managers are built here, before any entry point or refleshState can run.
     */
    public PageMainManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        this.initBaseMainMap();
    }


    private void initBaseMainMap(){
        this.pageUavAndBaseManager = new PageUavAndBaseManager(businessModule,this);
        this.pageUserAndBaseLocationManager = new PageUserAndBaseLocationManager(businessModule,this);
        this.pageGetFlightRecordManager = new PageGetFlightRecordManager(businessModule,this);
        this.pageAddSuggestManager = new PageAddSuggestManager(businessModule,this);

    }

    /**
     * Each sub-manager's resetState cancels its own timer; pageAddSuggestManager.resetState
     * already clears isbusy, and the last line clears it again.
     */
    public void resetState() {
        this.state = State.IDLE;
        this.pageUavAndBaseManager.resetState();
        this.pageUserAndBaseLocationManager.resetState();
        this.pageGetFlightRecordManager.resetState();
        this.pageAddSuggestManager.resetState();
        this.isbusy.set(false);
    }

    /**
     * Forwards to all four in a fixed order, so an intent meant for one sub-manager is also seen
     * by the others and falls through their type switches.
     */
    public void refleshState(ComponentIntent intent) {
        switch (this.state) {
            case IDLE:
                break;
            case PUBLIC:
                this.pageUavAndBaseManager.refleshState(intent);
                this.pageUserAndBaseLocationManager.refleshState(intent);
                this.pageGetFlightRecordManager.refleshState(intent);
                this.pageAddSuggestManager.refleshState(intent);
                break;
            default:
                break;
        }
    }

    public void getUserAndBase(Bundle bundle) {
        // compareAndSet(false, false) only tests that isbusy is false and leaves it unchanged, so
        // this request does not block later calls.
        if (isbusy.compareAndSet(false, false)) {
            this.state = State.PUBLIC;
            pageUavAndBaseManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR", 7);
        }
    }

    public void getUserAndBaseLocation(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            this.state = State.PUBLIC;
            // The bundle is not passed on; the sub-manager takes its coordinates from the location
            // events it receives.
            pageUserAndBaseLocationManager.start();
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_POSITION_ERR", 7);
        }
    }

    /**
     * Stopping also requires isbusy to be false, so while a suggestion is pending stop is refused
     * with code 7 and the position reports continue.
     */
    public void stopUserAndBaseLocation(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            this.state = State.PUBLIC;
            pageUserAndBaseLocationManager.stop();
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_POSITION_ERR", 7);
        }
    }

    public void getFlightRecord(Bundle bundle) {
        if (isbusy.compareAndSet(false, false)) {
            this.state = State.PUBLIC;
            pageGetFlightRecordManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR", 7);
        }
    }

    public void addSuggest(Bundle bundle) {
        // Unlike the other entry points, this one claims isbusy, so later calls are refused until
        // the suggestion's answer or time-out comes.
        if (isbusy.compareAndSet(false, true)) {
            this.state = State.PUBLIC;
            pageAddSuggestManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR", 7);
        }
    }


}
