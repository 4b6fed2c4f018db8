/*
 * Sends one offline control-panel request and waits for the aircraft's reply. start sends a
 * msg_control_req_ext_ack over TCP in LINK state with a 5 s watchdog. refleshState waits for a
 * msg_control_req_ext_rsp whose code is not 1, or for an HTTP error event. stateTmp keeps the
 * requested state byte, so every error, including busy, missing data and timeout, echoes it back
 * in its "state" field.
 */
package app.tech.efy.businessmoudle.manager.flight.offline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.manager.flight.FlightMainManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_ack;
import app.tech.efy.efyuav.ardupilotextcmd.msg_control_req_ext_rsp;

public class FlightControlPannelManager {

	private BusinessModule businessModule;
	private FlightMainManager flightMainManager;
	private WatchDog watchDog = new WatchDog();
	private State state = State.IDLE;
	/**
	 * The requested state byte from the last start call; it is added to every error bundle so
	 * listeners can tell which request failed.
	 */
	private byte stateTmp;

	public FlightControlPannelManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
		this.businessModule = businessModule;
		this.flightMainManager = flightMainManager;
	}

	public void resetState() {
		watchDog.stopWatchdog();
		state = State.IDLE;
	}

	public void start(Bundle data) {
		byte requested = data.getByte("state");
		// Only one request may be in flight; a call while in LINK is rejected with errno 7 and
		// does not touch the pending one.
		if(state != State.IDLE){
			sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR" , 7 , requested);
		}else {
			stateTmp = requested;
			if (!data.containsKey("iccid") || !data.containsKey("state")) {
				// errno 3 means "iccid" or "state" is missing.
				sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", 3, stateTmp);
				resetState();
			} else {
				data.putInt("userid", Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));
                state = State.LINK;
				msg_control_req_ext_ack msg = new msg_control_req_ext_ack(data.getByte("state"));
				msg.iccid = data.getString("iccid").getBytes();
				// The timer is armed before the message is sent, so a send that never gets a reply
				// still ends in onTimeout.
				watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
				businessModule.getTcpConnectManager().sendofflineMsg(msg);
			}
		}
	}

	/*
	监听网络
	* */
	public void refleshState(ComponentIntent intent) {
		String name = intent.getType();
		switch (state) {
			case LINK:
				switch (name) {

					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR":
						// The incoming error bundle is forwarded with the requested state added to
						// it.
						sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR", intent.getData(), stateTmp);
						resetState();
						break;

					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA":
						Bundle data = intent.getData();
						String msgName = data.getString("name");
						if(!TextUtils.isEmpty(msgName) && msgName.equals("msg_control_req_ext_rsp")){
							BraterixMessage braterixMessage = (BraterixMessage)data.getSerializable("data");
							Bundle ret = new Bundle();
							// A reply with code 1 is skipped: the manager stays in LINK and keeps
							// the timer running, so it waits for a later reply or the timeout.
							if(((msg_control_req_ext_rsp)braterixMessage).code != 1){
								ret.putString("name","msg_control_req_ext_rsp");
								ret.putSerializable("data" , braterixMessage);
								BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS" , ret);
								resetState();
							}
						}
						break;

					// The HTTP success event is deliberately ignored here; success comes only from
					// the TCP reply handled above.
					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS":
                        break;

					default:
						break;
				}
				break;

			default:
				break;
		}

	}


	//处理超时
	private void onTimeout() {
			// errno 11 means no usable reply within 5 s. This path does not check the state
			// itself; resetState removes the pending callback.
			sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR" , 11 , stateTmp);
			resetState();
	}

	/**
	 * Builds a new bundle with errno and the requested state and posts it as the control-panel
	 * error event.
	 */
	public void sendEvent(String event , int errno , byte tmp){
		Bundle ret = new Bundle();
		ret.putInt("errno" , errno);
		ret.putByte("state" , tmp);
		BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR" , ret);
	}

	/**
	 * Adds "state" straight to the given bundle instead of a copy, so the caller's bundle is
	 * changed too.
	 */
	private void sendEvent(String event , Bundle bundle ,  byte tmp){
		Bundle ret = bundle;
		ret.putByte("state" , tmp);
		BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR" , ret);
	}


	private enum State {
		IDLE,
		LINK;
	}

	private class WatchDog {

		public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000L;

		private Handler watchdog = new Handler(Looper.getMainLooper());
		private final Runnable watchdogCallback = new Runnable() {
			@Override
			public void run() {
				onTimeout();
			}
		};

		public WatchDog() {
			super();
		}

		private void startWatchdog(final long timeout) {
			stopWatchdog();
			watchdog.postDelayed(watchdogCallback, timeout);
		}

		private void stopWatchdog() {
			watchdog.removeCallbacks(watchdogCallback);
		}

	}
}
