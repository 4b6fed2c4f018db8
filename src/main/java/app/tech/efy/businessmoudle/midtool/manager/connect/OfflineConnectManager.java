/*
 * Tracks the offline TCP link with a four-value state held in an AtomicInteger, and turns raw open
 * and close events into connect-outcome events sent through BusinessUpdata. connectTcp and
 * disConnectTcp move the state before asking the TCP connect manager to act, and refleshState
 * settles it when the link reports back. Compare-and-set guards make a repeated connect request a
 * no-op while not IDLE, and let a close be classed as expected or unexpected.
 */
package app.tech.efy.businessmoudle.midtool.manager.connect;

import android.os.Bundle;
import android.util.Log;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.update.interfaces.onUpdateException;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicInteger;

public class OfflineConnectManager implements onUpdateException{
	public static final int IDLE = 0;
	public static final int CONNECTING = 1;
	public static final int CONNECTED = 2;
	public static final int DISCONNECTING = 3;

	private AtomicInteger state = new AtomicInteger(IDLE);
	BusinessModule businessModule;

	public OfflineConnectManager(BusinessModule businessModule) {
		this.businessModule = businessModule;
	}

	public void resetState() {

	}

	/**
	 * Returns the live counter, not a copy, so a caller that sets it changes this manager's state.
	 */
	public AtomicInteger getState() {
		return state;
	}

	public void connectTcp(){
		// Only an IDLE link starts a connect; a second call while CONNECTING or CONNECTED does
		// nothing.
		if (state.compareAndSet(IDLE,CONNECTING)){
			businessModule.getTcpConnectManager().connectofflineTcp();
		}
	}

	public void disConnectTcp(){
		if (state.compareAndSet(CONNECTED,DISCONNECTING)){
			businessModule.getTcpConnectManager().disconnectofflineTcp();
		}else{
			// From any state other than CONNECTED, the disconnect is still requested but the state
			// is left as it is. Example: if this is called while CONNECTING, the state stays 1,
			// and a later CLOSE event fails the DISCONNECTING check and takes the exception path.
			disConnectTcpInner();
		}
	}

	private void disConnectTcpInner() {
		businessModule.getTcpConnectManager().disconnectofflineTcp();
	}

	public void refleshState(ComponentIntent ci) {
		// Types without a case here, such as the timeout and receive events MidChangeManager
		// forwards, leave the state untouched.
		switch (ci.getType()) {
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_ERROR":
				setState(IDLE);
				// Even a failed open ends with a disconnect request to the TCP connect manager
				// before the ERR event is sent.
				onDisconnectNormal();
				sendEventConnectedFailed();
				break;
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_CLOSE":
				// A close counts as expected only if disConnectTcp first moved the state to
				// DISCONNECTING. Any other close, for example while CONNECTED, resets to IDLE and
				// emits CONNECT_EXCEPTION instead of CONNECT_CLOSE.
				if (state.compareAndSet(DISCONNECTING,IDLE)){
					BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE");
					onDisconnectNormal();
				}else{
					onDisconnectException();
				}
				break;
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS":
				setState(CONNECTED);
				sendEventConnectedSuccess();
				break;
		}
	}

	@Override
	public void onDisconnectException() {
		setState(IDLE);
		disConnectTcpInner();
		sendEventConnectException();
	}

	@Override
	public void onDisconnectNormal() {
		setState(IDLE);
		disConnectTcpInner();
	}

	/**
	 * The Bundle key "type" carries the raw state number, from 0 for IDLE to 3 for DISCONNECTING.
	 */
	public Bundle provideTcpState(){
		Bundle res = new Bundle();
		res.putInt("type",state.get());
		return res;
	}

	private void setState(int connected) {
		state.set(connected);
	}

	private void sendEventConnectedSuccess() {
		Log.e("TOPP","Tcp Open Success");
		BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS");
		BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_OFFLINE_TCP_SUCCESS");

	}

	private void sendEventConnectedFailed() {
		Log.e("TOPP","Tcp Open Error");
		BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR");
	}

	private void sendEventConnectException() {
		Log.e("TOPP","Tcp Connect Exception");
		BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION");
	}
}
