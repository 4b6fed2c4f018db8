/*
 * Holds five connection step objects built around one BusinessModule and fans offline-link events
 * out to them. connectUav and connectMid call startUav on the UAV-side and mid-side steps
 * respectively. refleshMessage then forwards connect outcome events to all five steps and
 * frequency outcome events only to the two mid steps.
 */
package app.tech.efy.businessmoudle.midtool;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.midtool.step.BaseConnect;
import app.tech.efy.businessmoudle.midtool.step.MidRtcmConnect;
import app.tech.efy.businessmoudle.midtool.step.MidUavConnect;
import app.tech.efy.businessmoudle.midtool.step.UavRtcmConnect;
import app.tech.efy.businessmoudle.midtool.step.UavUavConnect;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public class MidStepManager {
	//events handle
	MidUavConnect midUavConnect ;
	UavUavConnect uavUavConnect ;
	MidRtcmConnect midRtcmConnect ;
	UavRtcmConnect uavRtcmConnect ;
	BaseConnect baseConnect ;

	BusinessModule businessModule;

	public MidStepManager(BusinessModule businessModule) {
		this.businessModule = businessModule;
		// The steps are built in the constructor, so connectUav, connectMid and refleshMessage can
		// be called right after construction.
		initOfflineConnectManager();
	}

	/**
	 * The caller's Bundle is passed straight through with no checks, so an empty or null Bundle
	 * reaches startUav as is.
	 */
	public void connectUav(Bundle bundle){
		uavUavConnect.startUav(bundle);
	}

	public void connectMid(Bundle bundle){
		midUavConnect.startUav(bundle);
	}

	private void initOfflineConnectManager() {
		midUavConnect = new MidUavConnect(businessModule);
		uavUavConnect = new UavUavConnect(businessModule);
		midRtcmConnect = new MidRtcmConnect(businessModule);
		uavRtcmConnect = new UavRtcmConnect(businessModule);
		baseConnect = new BaseConnect(businessModule);
	}

	public UavUavConnect getUavUavConnect() {
		return uavUavConnect;
	}

	public MidUavConnect getMidUavConnect() {
		return midUavConnect;
	}

	public MidRtcmConnect getMidRtcmConnect() {
		return midRtcmConnect;
	}

	public UavRtcmConnect getUavRtcmConnect() {
		return uavRtcmConnect;
	}

	public BaseConnect getBaseConnect() {
		return baseConnect;
	}

	public void refleshMessage(ComponentIntent ci) {
		switch (ci.getType()) {

			// Each link outcome, success included, is passed to all five steps in the fixed order
			// below.
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE":
				uavUavConnect.refleshState(ci);
				midUavConnect.refleshState(ci);
				uavRtcmConnect.refleshState(ci);
				midRtcmConnect.refleshState(ci);
				baseConnect.refleshState(ci);
				break;
			// Frequency results go only to the mid-side steps; the UAV-side and base steps never
			// receive them from this method.
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS":
			case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT":
				midUavConnect.refleshState(ci);
				midRtcmConnect.refleshState(ci);
				break;
			default:break;
		}
	}
}
