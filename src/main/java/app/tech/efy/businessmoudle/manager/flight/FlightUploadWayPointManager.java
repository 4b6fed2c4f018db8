/*
 * Runs one waypoint upload. start sends the sortie to the server over HTTP and moves to LINK, and
 * refleshState then follows the bus events that come back while in LINK. An HTTP success stores
 * the returned bundle in Sorties. Messages on the MQTT user channel report progress or the final
 * success. Errors, bad messages and the watchdog timeout post the upload error event and call
 * flightMainManager.resetState(). The watchdog is re-armed on every sign of progress, so its 10 s
 * limit runs between messages, not over the whole upload.
 */
package app.tech.efy.businessmoudle.manager.flight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.protobuf.UserChannelMessage;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.efyuav.BraterixPacket;
import app.tech.efy.efyuav.BraterixParser;
import app.tech.efy.efyuav.Messages.BraterixMessage;
import app.tech.efy.httpmoduleutils.module.task.SortieInfo;
import app.tech.efy.ymodes.log.YmodeLog;

public class FlightUploadWayPointManager {

	private BusinessModule businessModule;
	private FlightMainManager flightMainManager;
	/**
	 * A single timer shared by start, refleshState and resetState; its expiry calls onTimeout on
	 * the main thread.
	 */
	private WatchDog watchDog = new WatchDog();
	private State state = State.IDLE;
	/**
	 * Payload for the final success or timeout event. start empties it and a successful HTTP reply
	 * replaces it, so a timeout before that reply sends only the errno.
	 */
	private Bundle Sorties=new Bundle();

	public FlightUploadWayPointManager(BusinessModule businessModule, FlightMainManager flightMainManager) {
		this.businessModule = businessModule;
		this.flightMainManager = flightMainManager;
	}


	public void resetState() {
		watchDog.stopWatchdog();
		state = State.IDLE;
	}

	/**
	 * Nothing here checks the current state, so a second call restarts the sequence, clears
	 * Sorties and re-arms the timer.
	 */
	public void start(Bundle data) {

		if (!data.containsKey("sortieInfo")) {
			// errno 3 means the required "sortieInfo" key is missing; nothing is sent and no timer
			// is started.
			BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 3);
			flightMainManager.resetState();
		}
		else {

            SortieInfo sortieInfo = (SortieInfo) data.getSerializable("sortieInfo");
            // Overwrites whatever user id the caller put in the sortie with the id of the current
            // team user.
            sortieInfo.setUserId(Integer.valueOf(businessModule.getModuleManager().getUserInTeam().getUser().getUserId()));

            Bundle ret = new Bundle();
            ret.putSerializable("sortieInfo", sortieInfo);

            // Sorties is cleared and the state set to LINK before the request goes out, so replies
            // to the request are matched against this attempt.
            Sorties = new Bundle();
            state = State.LINK;

            YmodeLog.e("航线上传，上传调用");

            businessModule.getHttpConnectManager().getHttpActionManager().SendSortiesTask(ret);

            watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
        }
	}
	/*
        监听网络
	* */
	public void refleshState(ComponentIntent intent) {
		// Only LINK reacts to events; in IDLE every event is ignored. The first switch maps the
		// event name to a code: 0 is HTTP success, 1 is HTTP error, 2 is an MQTT user message, and
		// -1 means any other event, which is ignored.
		String name = intent.getType();
		int messageType=-1;
		switch (state) {
			case LINK:
				switch (name) {
					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR":
						messageType=1;
						break;
					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER":
						messageType=2;
						break;
					case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS":
						messageType=0;
						break;
					default:
						break;
				}
				switch (messageType){
					case 0:
						Sorties=intent.getData();
						// The HTTP step succeeding only starts the wait for the aircraft's
						// confirmation, so the timer is re-armed rather than stopped.
						watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
                        YmodeLog.e("航线上传，上传Http成功");
						break;
					case 1:
						BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", intent.getData());
						flightMainManager.resetState();
                        YmodeLog.e("航线上传，上传Http失败");
						break;
					case 2:
						try {
							// The "class" byte array holds a protobuf userChannelMessage. Any
							// exception thrown from here through the progress math ends in the
							// catch below with errno 12.
							UserChannelMessage.userChannelMessage res = UserChannelMessage.userChannelMessage.parseFrom(intent.getData().getByteArray("class"));
							// Only "uploadWayPoint" with state 1 ends the upload. Any other name,
							// or that name with another state, leaves LINK and the timer unchanged
							// unless it is a progress message.
							if(res.getMessageName().equals("uploadWayPoint")&&res.getMessageState()==1){
								BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS",Sorties);
                                YmodeLog.e("航线上传，上传成功。。。");
								watchDog.stopWatchdog();
								state = State.IDLE;
							}else {
								if (res.getMessageName().equals("uploadProgress")) {
									byte[] tmp = res.getMessageContext().toByteArray();
									Bundle bundle = new Bundle();
									// Masking with 0xff reads each byte as 0..255, so a raw byte
									// of -56 counts as 200.
									bundle.putInt("current", tmp[0] & 0xff);
									bundle.putInt("sum", tmp[1] & 0xff);
									// Integer percent. For example, content bytes {3, 12} give
									// current 3, sum 12 and 300 / 12 = 25. A sum of 0 throws and
									// goes to the catch below.
									bundle.putInt("percent", (tmp[0] & 0xff) * 100 / (tmp[1] & 0xff));
                                    YmodeLog.e("航线上传，上传百分比"+(tmp[0] & 0xff) * 100 / (tmp[1] & 0xff));
									BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT", bundle);
									watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
								}
							}
						}catch (Exception e){
							BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", 12);
							flightMainManager.resetState();
						}
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Feeds the bytes one at a time into a new BraterixParser and returns the first packet that
	 * unpacks to a message. It returns null for an empty array or when no complete message is
	 * found.
	 */
	private BraterixMessage handleData(byte[] data) {
		BraterixParser mParser = new BraterixParser();
		BraterixMessage msg = null;
		int bufferSize = data.length;
		if (bufferSize < 1) {
			return msg;
		}
		for (int i = 0; i < bufferSize; i++) {
			BraterixPacket receivedPacket =mParser.mavlink_parse_char(data[i] & 0xff);
			if (receivedPacket != null) {
				msg = receivedPacket.unpack();
				if (msg != null) {
					return msg;
				}
			}
		}
		return msg;
	}

	private void onTimeout() {
		// The check on LINK makes a late timer firing after success or reset do nothing.
		if (state == State.LINK) {
            YmodeLog.e("航线上传，上传航线超时");
			// errno 11 is the timeout code. It is added to Sorties, so any HTTP reply already
			// received travels with the error.
			Sorties.putInt("errno", 11);
			BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR", Sorties);
			flightMainManager.resetState();
		}
	}

    private enum State {
        IDLE,
        LINK;
    }

    private class WatchDog {

        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 10000L;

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

        /**
         * Any pending callback is removed first, so at most one timeout is queued and each call
         * pushes the deadline back.
         */
        private void startWatchdog(final long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }

    }
}
