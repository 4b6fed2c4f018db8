/*
 * Sends heartbeat messages on the offline TCP link for a base loop and a flight loop, each driven
 * by its own WatchDog timer on the main looper. Calling setBaseState or setFlightState with
 * Connecting sends a first heartbeat and arms the timers. Each timer callback sends again and
 * re-arms with a delay picked from the current states: 3 s while Connecting or TimeOut, 2 s in
 * HeartBeat. Plane-state packets routed in by MidChangeManager move flightState to HeartBeat. The
 * flight loop stops whenever the connect manager's state is not CONNECTED.
 */
package app.tech.efy.businessmoudle.midtool.manager.connect;

import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.offline.AFN_SEND_MID_HEARTBEAT;

public class OfflineHeartBeatManager {
	public static final int Idle = 0;
	public static final int Connecting = 1;
	public static final int HeartBeat = 2;
	public static final int TimeOut = 3;

	private static final int CONNECTING_TIMEOUT = 3 * 1000;
	private static final int HEARTBEAT_TIMEOUT = 2 * 1000;
	private static final int TIMEOUT_TIMEOUT = 3 * 1000;

	private BusinessModule businessModule;
	/**
	 * Both state fields hold one of the four constants above, and only refleshState and the
	 * setters change them here.
	 */
	private int baseState = 0;
	private WatchDog watchDogbase;
	private int flightState = 0;
	private WatchDog watchDogflight;

	public OfflineHeartBeatManager(BusinessModule businessModule) {
		this.businessModule = businessModule;
		// The Runnable fields are declared further down, but Java runs all field initializers
		// before the constructor body, so they are already set when passed here.
		watchDogbase = new WatchDog(onBaseTimeout);
		watchDogflight = new WatchDog(onFlightTimeout);
	}

	public void setBaseState(int baseState) {
		this.baseState = baseState;
		if (baseState == Connecting) {
			AFN_SEND_MID_HEARTBEAT msg = new AFN_SEND_MID_HEARTBEAT(-87);
			businessModule.getTcpConnectManager().sendofflineMsg(msg);
			watchDogbase.startWatchdog(CONNECTING_TIMEOUT);
		} else if (baseState == Idle) {
			watchDogbase.stopWatchdog();
		}
	}

	public void setFlightState(int flightState) {
		this.flightState = flightState;
		if (flightState == Connecting) {
			AFN_SEND_MID_HEARTBEAT msg = new AFN_SEND_MID_HEARTBEAT(-109);
			businessModule.getTcpConnectManager().sendofflineMsg(msg);
			watchDogflight.startWatchdog(CONNECTING_TIMEOUT);
			// Starting the flight loop also arms the base timer, and going Idle stops both, so
			// base heartbeats follow the flight loop even if setBaseState is never called.
			watchDogbase.startWatchdog(CONNECTING_TIMEOUT);
		} else if (flightState == Idle) {
			watchDogflight.stopWatchdog();
			watchDogbase.stopWatchdog();
		}
	}

	public void refleshState(ComponentIntent ci) {
		switch (ci.getType()) {
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2":
				// Only Connecting or TimeOut is promoted, so a packet arriving after
				// setFlightState(Idle) restarts nothing. The new state takes effect at the flight
				// timer's next re-arm, which shortens the delay to 2 s.
				if (flightState == Connecting || flightState == TimeOut) {
					flightState = HeartBeat;
				}
				break;
			default:
				break;
		}
	}

	private Runnable onBaseTimeout = new Runnable() {
		@Override
		public void run() {
			AFN_SEND_MID_HEARTBEAT msg = new AFN_SEND_MID_HEARTBEAT(-87);
			businessModule.getTcpConnectManager().sendofflineMsg(msg);
			switch (baseState) {
				case Idle:
					break;
				case Connecting:
					watchDogbase.startWatchdog(CONNECTING_TIMEOUT);
					break;
				case TimeOut:
					watchDogbase.startWatchdog(CONNECTING_TIMEOUT);
					break;
				case HeartBeat:
					watchDogbase.startWatchdog(HEARTBEAT_TIMEOUT);
					break;
			}
			// startWatchdog cancels any pending post first, so this second switch overrides the
			// delay just chosen unless flightState is Idle. Example: with baseState HeartBeat and
			// flightState Connecting, the timer is re-armed at 2000 ms and then at 3000 ms, and
			// the 3000 ms delay wins. With both states Idle, the callback sends one heartbeat and
			// stops.
			switch (flightState) {
				case Idle:
					break;
				case Connecting:
					watchDogbase.startWatchdog(CONNECTING_TIMEOUT);
					break;
				case TimeOut:
					watchDogbase.startWatchdog(CONNECTING_TIMEOUT);
					break;
				case HeartBeat:
					watchDogbase.startWatchdog(HEARTBEAT_TIMEOUT);
					break;
			}
		}
	};

	private Runnable onFlightTimeout = new Runnable() {
		@Override
		public void run() {
            // Returning here also skips the re-arm, so the flight loop ends until
            // setFlightState(Connecting) is called again; the base loop does not make this check.
            if (businessModule.getMidChangeManager().getOfflineConnectManager().getState().get() != OfflineConnectManager.CONNECTED) {
				return;
            }
			AFN_SEND_MID_HEARTBEAT msg = new AFN_SEND_MID_HEARTBEAT(-109);
			businessModule.getTcpConnectManager().sendofflineMsg(msg);
			switch (flightState) {
				case Idle:
					break;
				case Connecting:
					watchDogflight.startWatchdog(CONNECTING_TIMEOUT);
					break;
				case TimeOut:
					watchDogflight.startWatchdog(CONNECTING_TIMEOUT);
					break;
				case HeartBeat:
					watchDogflight.startWatchdog(HEARTBEAT_TIMEOUT);
					break;
			}

		}
	};


	/**
	 * 用作网络连接中超时检测的计时器
	 */
	private class WatchDog {
		public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000;

		/**
		 * Posting on the main looper means both timeout callbacks run on the main thread, whatever
		 * thread called the setters.
		 */
		private Handler watchdog = new Handler(Looper.getMainLooper());
		private final Runnable watchdogCallback;

		public WatchDog(Runnable watchdogCallback) {
			this.watchdogCallback = watchdogCallback;
		}

		/**
		 * Cancelling first keeps at most one pending callback per WatchDog, so each call restarts
		 * the countdown instead of adding a second one.
		 */
		private void startWatchdog(long time) {
			stopWatchdog();
			watchdog.postDelayed(watchdogCallback, time);
		}

		private void stopWatchdog() {
			watchdog.removeCallbacks(watchdogCallback);
		}
	}
}
