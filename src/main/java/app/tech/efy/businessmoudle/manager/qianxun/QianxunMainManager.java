/*
 * Coordinates three service operations so that only one runs at a time. Each public entry point
 * claims the busy flag atomically, switches to PUBLIC and starts its sub-manager. A call made
 * while busy gets an error event with code 7 instead. While PUBLIC, every incoming event is
 * offered to all three sub-managers, and only the one that started a request reacts. Sub-managers
 * call resetState when they finish, fail or time out, which frees the flag for the next call.
 */
package app.tech.efy.businessmoudle.manager.qianxun;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class QianxunMainManager {

    /**
     * Set by a successful compareAndSet in an entry point and cleared only in resetState. The
     * atomic swap stops two concurrent callers from both starting a request.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    QianxunServiceInfoGetManager mQianxunServiceInfoGetManager;

    ActiveQianxunServiceGetManager mActiveQianxunServiceGetManager;

    GetQianxunAccountManager mGetQianxunAccountManager;

    private BusinessModule businessModule;

    /**
     * PUBLIC while a request is in progress; in IDLE, refleshState drops events before they reach
     * any sub-manager.
     */
    private State state = State.IDLE;

    private enum State {
        IDLE, PUBLIC
    }

    public QianxunMainManager(BusinessModule businessModule) {
        this.businessModule = businessModule;
        initBaseMainMap();
    }

    private void initBaseMainMap() {
        // Each sub-manager gets this instance so it can end the whole operation through
        // resetState.
        mQianxunServiceInfoGetManager = new QianxunServiceInfoGetManager(businessModule, this);
        mActiveQianxunServiceGetManager = new ActiveQianxunServiceGetManager(businessModule, this);
        mGetQianxunAccountManager = new GetQianxunAccountManager(businessModule, this);
    }

    /**
     * Resets all three sub-managers, not only the active one. The flag is cleared last, so a new
     * call cannot claim it before the old watchdogs are removed.
     */
    public void resetState() {
        state = State.IDLE;
        mQianxunServiceInfoGetManager.resetState();
        mActiveQianxunServiceGetManager.resetState();
        mGetQianxunAccountManager.resetState();
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent componentIntent) {
        if (state != State.IDLE) {
            switch (state) {
                case PUBLIC:
                    // Idle sub-managers ignore the event. If the active one finishes here,
                    // resetState runs in the middle of this loop and the remaining sub-managers
                    // are already IDLE.
                    mQianxunServiceInfoGetManager.refleshState(componentIntent);
                    mGetQianxunAccountManager.refleshState(componentIntent);
                    mActiveQianxunServiceGetManager.refleshState(componentIntent);
                    break;
            }
        }
    }

    /**
     * 获取谦寻服务信息
     *
     * @param bundle
     */
    public void getQianxunServiceInfo(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            // PUBLIC is set before start, because start calls resetState at once when the sn key
            // is missing, which returns the state to IDLE.
            state = State.PUBLIC;
            mQianxunServiceInfoGetManager.start(bundle);
        } else {
            // error code 7: busy with another request
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR", 7);
        }
    }

    /**
     * 激活谦寻服务
     *
     * @param bundle
     */
    public void activeQianxunService(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.PUBLIC;
            mActiveQianxunServiceGetManager.start(bundle);
        } else {
            // Same busy rejection, reported on this operation's own error event.
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR", 7);
        }
    }

    /**
     * 获取谦寻账号信息
     *
     * @param bundle
     */
    public void getQianxunAccount(Bundle bundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.PUBLIC;
            mGetQianxunAccountManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR", 7);
        }
    }

}
