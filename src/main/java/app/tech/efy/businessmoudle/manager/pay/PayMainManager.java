/*
 * Coordinates the pay requests so that only one runs at a time. The constructor builds both
 * request managers and the push manager. The two request entry points share one AtomicBoolean busy
 * flag, and any child that finishes, fails or times out calls resetState to release it.
 * refleshState passes every intent to the push manager, and to the two request managers only while
 * state is PUBLIC.
 */
package app.tech.efy.businessmoudle.manager.pay;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class PayMainManager {
    private BusinessModule businessModule;
    /**
     * Shared by both request types: a pending packet request also blocks a pre-order request, and
     * the reverse.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);
    private PayMainManager.State state;
    GetQianxunPacketManager mGetQianxunPacketManager;
    GetAlipayPreOrderInfoManager mGetAlipayPreOrderInfoManager;
    PayInfoPushManager mPayInfoPushManager;


    public PayMainManager(BusinessModule bModule) {
        this.state = State.IDLE;
        this.businessModule = bModule;
        this.initBaseMainMap();
    }

    private void initBaseMainMap() {
        this.mGetQianxunPacketManager = new GetQianxunPacketManager(this.businessModule, this);
        this.mGetAlipayPreOrderInfoManager = new GetAlipayPreOrderInfoManager(this.businessModule, this);
        this.mPayInfoPushManager = new PayInfoPushManager(this.businessModule, this);
    }

    /**
     * Resets both request managers, so ending one request also puts the other back in IDLE before
     * the busy flag is cleared.
     */
    public void resetState() {
        this.state = State.IDLE;
        this.mGetQianxunPacketManager.resetState();
        this.mGetAlipayPreOrderInfoManager.resetState();
        this.isbusy.set(false);
    }

    public void refleshState(ComponentIntent ci) {
        // Push messages are handled whatever the state, so they arrive even when no request is
        // running.
        this.mPayInfoPushManager.refleshState(ci);
        switch(this.state) {
            // PUBLIC is set when a request starts and stays until resetState; both child managers
            // receive the intent, and each ignores it unless it is in CHANGE.
            case PUBLIC:
                this.mGetQianxunPacketManager.refleshState(ci);
                this.mGetAlipayPreOrderInfoManager.refleshState(ci);

        }
    }

    public void getQianxunPack(Bundle bundle) {
        // Proceeds only while not busy and marks the manager busy until resetState
        if (this.isbusy.compareAndSet(false, true)) {
            state = State.PUBLIC;
            this.mGetQianxunPacketManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR", 7);
        }
    }
    public void getAlipayPreOrderInfo(Bundle bundle) {
        // compareAndSet lets only one caller through; any other call gets error 7 until resetState
        // clears the flag.
        if (this.isbusy.compareAndSet(false, true)) {
            state = State.PUBLIC;
            mGetAlipayPreOrderInfoManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR", 7);
        }
    }

    private  enum State {
        IDLE,
        PUBLIC;

        private State() {
        }
    }

}
