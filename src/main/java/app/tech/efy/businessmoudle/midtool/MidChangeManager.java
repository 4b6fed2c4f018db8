/*
 * Dispatches offline-TCP events from the component bus to six state managers, all built once in
 * the constructor around the same BusinessModule. refleshMessage reads the intent's type string
 * and hands the same ComponentIntent to one or two managers, and a type with no case is dropped.
 * The getters expose the live manager instances to other code; for example, the heartbeat manager
 * reads the connect manager's state through getMidChangeManager().getOfflineConnectManager().
 */
package app.tech.efy.businessmoudle.midtool;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.manager.bluetooth.BluetoothHelper;
import app.tech.efy.businessmoudle.midtool.manager.basestate.BaseStateManager;
import app.tech.efy.businessmoudle.midtool.manager.connect.OfflineConnectManager;
import app.tech.efy.businessmoudle.midtool.manager.connect.OfflineHeartBeatManager;
import app.tech.efy.businessmoudle.midtool.manager.frequency.FrequenceChangeManager;
import app.tech.efy.businessmoudle.midtool.manager.rtcmstate.RtcmStateManager;
import app.tech.efy.businessmoudle.midtool.manager.uavstate.UavStateManager;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MidChangeManager {
	//events handle
	OfflineConnectManager offlineConnectManager ;
	OfflineHeartBeatManager offlineHeartBeatManager ;
	UavStateManager uavStateManager ;
	RtcmStateManager rtcmStateManager ;
	FrequenceChangeManager frequenceChangeManager ;
	BaseStateManager baseStateManager ;

	/**
	 * Passed unchanged to each manager, which reaches the TCP connect manager or the base map
	 * through it.
	 */
	BusinessModule businessModule;

	public MidChangeManager(BusinessModule businessModule) {
		this.businessModule = businessModule;
		// Every manager field is assigned here before the constructor returns, so refleshMessage
		// and the getters find them set.
		initOfflineConnectManager();
	}

	private void initOfflineConnectManager() {
		offlineConnectManager = new OfflineConnectManager(businessModule);
		offlineHeartBeatManager = new OfflineHeartBeatManager(businessModule);
		frequenceChangeManager = new FrequenceChangeManager(businessModule);
		baseStateManager = new BaseStateManager(businessModule);
		uavStateManager = new UavStateManager(businessModule);
		rtcmStateManager = new RtcmStateManager(businessModule);
	}

	public OfflineConnectManager getOfflineConnectManager() {
		return offlineConnectManager;
	}

	public UavStateManager getUavStateManager() {
		return uavStateManager;
	}

	public OfflineHeartBeatManager getOfflineHeartBeatManager() {
		return offlineHeartBeatManager;
	}

	public FrequenceChangeManager getFrequenceChangeManager() {
		return frequenceChangeManager;
	}

	public BaseStateManager getBaseStateManager() {
		return baseStateManager;
	}

	public RtcmStateManager getRtcmStateManager() {
		return rtcmStateManager;
	}

	/**
	 * A String switch compares with equals, so the type must match the full constant exactly,
	 * including the version segment, and a null type throws NullPointerException.
	 */
	public void refleshMessage(ComponentIntent ci) {
		switch (ci.getType()) {
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE":
				frequenceChangeManager.refleshState(ci);
				break;
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2":
				uavStateManager.refleshState(ci);
				// Plane-state packets reach the heartbeat manager only while Bluetooth is not
				// connected, whereas the RTCM case below forwards to it unconditionally; the UAV
				// state manager gets every plane-state packet either way.
				if (!BluetoothHelper.isIsBluetoothConnected()) {
					offlineHeartBeatManager.refleshState(ci);
				}
				break;
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE":
				rtcmStateManager.refleshState(ci);
				offlineHeartBeatManager.refleshState(ci);
				break;
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE":
				baseStateManager.refleshState(ci);
				break;

			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_ERROR":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_CLOSE":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE":
				// Raw link events go only to the connect manager, which turns the open and close
				// outcomes into the CONNECT_SUCCESS, CONNECT_ERR, CONNECT_CLOSE and
				// CONNECT_EXCEPTION events.
				offlineConnectManager.refleshState(ci);
				break;
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE":
				// These three types are among the events the connect manager emits, and both the
				// UAV and RTCM state managers receive them, so each sees a failed or closed link;
				// CONNECT_SUCCESS has no case here and is ignored.
				uavStateManager.refleshState(ci);
				rtcmStateManager.refleshState(ci);
				break;
			default:break;
		}
	}
}
