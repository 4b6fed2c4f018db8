/*
 * Drives spoken announcements for one selected UAV by broadcasting add, remove and clear requests
 * to a TTS queue. startUavLooper turns reporting on; setUavLooperData then stores each incoming
 * per-ICCID snapshot and passes it to speakUav. speakUav acts only for the selected ICCID. It
 * queues alarms, battery warnings with vibration, and the readings enabled in preferences.
 * batteryType and mSpeakAlarm carry over between calls so that messages which no longer apply can
 * be withdrawn. stopUavLooper clears the data, the selection and the queue.
 */
package org.solvotro.finixview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.tech.efy.businessmoudle.module.uav.alarm.UavAlarm;
import app.tech.efy.businessmoudle.module.uav.data.UavCurrentInfo;
import app.tech.efy.businessmoudle.utils.ModuleStatusMap;
import app.tech.efy.ttsutils.TtsMessage;

import java.util.ArrayList;
import java.util.HashMap;

import org.solvotro.finixview.utils.AppUtils;
import org.solvotro.finixview.utils.Digit2EnglishUtils;
import org.solvotro.finixview.utils.SharedPreferencesManager;
import org.solvotro.finixview.utils.VibrateUtil;
import org.solvotro.finixview.work.map.inmap.UavAllInfo;

public class TTSManager {
    /**
     * These values match the literal keys passed to the reading messages in speakUav, such as
     * "uav_height".
     */
    public static final String UAV_SPEED = "uav_speed";
    public static final String UAV_HEIGHT = "uav_height";
    public static final String UAV_SPLASH = "uav_splash";
    public static final String UAV_SATE = "uav_sate";
    public static final String UAV_BATTERY = "uav_battery";

    /**
     * 管理谁的TTS
     */
    private device_type mType = device_type.UAV;

    private enum device_type {
        /**
         * 无人机
         */
        UAV,

        BASE
    }

    private BasFarmApplication mApplication;
    /**
     * Latest snapshot per ICCID, kept for every UAV heard, so switching the selection can speak at
     * once.
     */
    private HashMap<String, UavAllInfo> mCurrentUavData = new HashMap<>();
    /**
     * Alarms queued on the previous speakAlarm call; they are compared with the new list to
     * withdraw alarms that have cleared.
     */
    private ArrayList<UavAlarm> mSpeakAlarm = new ArrayList<>();
    /**
     * Guards reads and rewrites of mSpeakAlarm.
     */
    private Object lockHelper = new Object();
    private String selectedIccid;
    private boolean isBeginLooper;

    public TTSManager(BasFarmApplication application) {
        this.mApplication = application;
    }

    /**
     * 当前实际规划播报的是哪台无人机，手动设置
     *
     * @param iccid
     */

    public void setSelectedUavIccid(String iccid) {
        selectedIccid = iccid;
        // With no snapshot, or an offline or missing info, speakUav gets null data and clears the
        // whole queue.
        if (mCurrentUavData.get(selectedIccid) != null) {
            UavCurrentInfo info = mCurrentUavData.get(selectedIccid).getUavCurrentInfo();
            ArrayList<UavAlarm> alarmList = mCurrentUavData.get(selectedIccid).getAlarms();
            /**
             * 怕出现空值
             */
            if (info != null) {
                if (!info.isUavOnline()) {
                    speakUav(selectedIccid, null, null);
                } else {
                    speakUav(selectedIccid, mCurrentUavData.get(selectedIccid).getUavCurrentInfo(), alarmList);
                }
            } else {
                speakUav(selectedIccid, null, null);
            }
        } else {
            speakUav(selectedIccid, null, null);
        }
    }
    public void startUavLooper() {
        isBeginLooper = true;
        // The ICCID must already be selected; otherwise speakUav ignores the data, or clears the
        // queue when there is none.
        if (mCurrentUavData.get(selectedIccid) == null) {
            speakUav(selectedIccid, null, null);
        } else {
            speakUav(selectedIccid, mCurrentUavData.get(selectedIccid).getUavCurrentInfo(), mCurrentUavData.get(selectedIccid).getAlarms());
        }

    }

    public void stopUavLooper() {
        isBeginLooper = false;
        // Empty selection makes the isEmpty check in speakUav fail until a new ICCID is chosen.
        mCurrentUavData.clear();
        selectedIccid = "";
        unSpeakUav();
    }

    public void setUavLooperData(Bundle bundle) {
        // Data arriving while reporting is off is dropped, not stored.
        if (isBeginLooper) {
            if (bundle != null) {
                String iccid = bundle.getString("iccid");
                UavCurrentInfo data = (UavCurrentInfo) bundle.getSerializable("data");
                ArrayList<UavAlarm> alarm = (ArrayList<UavAlarm>) bundle.getSerializable("alarm");
                ModuleStatusMap moduleStatusMap = (ModuleStatusMap) bundle.getSerializable("moduleStatus");
                String record = bundle.getString("record");
                // Stored for every ICCID, but speakUav only speaks it when the ICCID equals the
                // selected one.
                mCurrentUavData.put(iccid, new UavAllInfo(record, alarm, data, moduleStatusMap));
                speakUav(iccid, data, alarm);
            }
        }


    }

    private void unSpeakUav() {
        clearAllLooper();
    }

    /**
     * Level from the previous call; it decides which old voltage messages to withdraw before the
     * new level is queued.
     */
    private int batteryType = BATTERY_NORMAL;
    private static final int BATTERY_LOW_ONE = 1;
    private static final int BATTERY_LOW_TWO = 2;
    private static final int BATTERY_NORMAL = 0;

    private void speakUav(String iccid, UavCurrentInfo data, ArrayList<UavAlarm> alarmList) {

        // When data is non-null but reporting is off or the ICCID differs, nothing happens; only
        // null data clears the queue.
        if (isBeginLooper && !TextUtils.isEmpty(selectedIccid) && !TextUtils.isEmpty(iccid) && iccid.equals(selectedIccid) && data != null) {
            if (!data.isUavOnline()) {
                Log.i("TTS测试", "飞机离线");
                // Going offline clears every queued message, then queues a single offline notice.
                unSpeakUav();
                speak(new TtsMessage(9, false, mApplication.getString(R.string.plant_protection_machine_is_offline), mApplication.getString(R.string.plant_protection_machine_is_offline)));
            } else {
                // Only alarms of type 0 are spoken.
                speakAlarm(removeWarn(alarmList));
                String fcsStatus = data.getFcsStatus();
                // Battery flags are single digits at indexes 20 (low) and 19 (too low), so
                // fcsStatus needs at least 21 characters; a non-digit there makes parseInt throw.
                int low = Integer.parseInt(String.valueOf(fcsStatus.charAt(20)));
                int too = Integer.parseInt(String.valueOf(fcsStatus.charAt(19)));


                // From normal, both voltage messages are withdrawn; from level one, the
                // second-level one; from level two, the level-one one.
                if (batteryType == BATTERY_NORMAL) {
                    remove(new TtsMessage(2, true, BasFarmApplication.getmContext().getString(R.string.second_level_voltage), BasFarmApplication.getmContext().getString(R.string.low_battery_warning)));
                    remove(new TtsMessage(2, true, BasFarmApplication.getmContext().getString(R.string.level_one_voltage), BasFarmApplication.getmContext().getString(R.string.low_battery_alert)));

                } else if (batteryType == BATTERY_LOW_ONE) {

                    remove(new TtsMessage(2, true, BasFarmApplication.getmContext().getString(R.string.second_level_voltage), BasFarmApplication.getmContext().getString(R.string.low_battery_warning)));

                } else if (batteryType == BATTERY_LOW_TWO) {

                    remove(new TtsMessage(2, true, BasFarmApplication.getmContext().getString(R.string.level_one_voltage), BasFarmApplication.getmContext().getString(R.string.low_battery_alert)));

                }
                // The too-low bit wins; with too=1 and low=1, only the second-level warning is
                // queued and the phone vibrates.
                if (too == 1) {
                    batteryType = BATTERY_LOW_TWO;
                    speak(new TtsMessage(2, true, BasFarmApplication.getmContext().getString(R.string.second_level_voltage), BasFarmApplication.getmContext().getString(R.string.low_battery_warning)));
                    //电池震动
                    long[] pattern = {200, 200, 200, 200};   // 停止 开启 停止 开启
                    // Repeat index -1 plays the pattern once.
                    VibrateUtil.vibrate(mApplication.getApplicationContext(), pattern, -1);


                } else if (low == 1) {
                    batteryType = BATTERY_LOW_ONE;
                    speak(new TtsMessage(2, true, BasFarmApplication.getmContext().getString(R.string.level_one_voltage), BasFarmApplication.getmContext().getString(R.string.low_battery_alert)));

                } else {
                    batteryType = BATTERY_NORMAL;
                }


                    // Each reading is queued only when its preference is ON; each uses a fixed key
                    // with first argument 0.
                    if (SharedPreferencesManager.getInstance().getTTSHeight(mApplication.getApplicationContext()) == SharedPreferencesManager.ON) {
                        String height;
                        String header;
                        //无人机当前啥模式
                        if (data.getAltOrigin() == 1) {
                            // When getAltOrigin is 1, lidar altitude is spoken with its own
                            // prefix; otherwise the location altitude is used.
                            height = AppUtils.heightfnum.format(data.getLidarAlt());
                            // A small negative value that formats to "-0.0" is spoken as 0.0.
                            if (height.equals("-0.0")) {
                                height = "0.0";
                            }
                            header = mApplication.getString(R.string.cruising_at_specific_altitude);
                        } else {
                            height = AppUtils.heightfnum.format(data.getMylocation().getAltitude());
                            if (height.equals("-0.0")) {
                                height = "0.0";
                            }
                            header = mApplication.getString(R.string.broadcast_content_height);
                        }
                        speak(new TtsMessage(0, true, "uav_height", header + Digit2EnglishUtils.valueOf(height) + mApplication.getString(R.string.broadcast_content_meter)));
                    }

                    if (SharedPreferencesManager.getInstance().getTTSSpeed(mApplication.getApplicationContext()) == SharedPreferencesManager.ON) {
                        speak(new TtsMessage(0, true, "uav_speed", mApplication.getString(R.string.broadcast_content_velocity) + Digit2EnglishUtils.valueOf(AppUtils.speedfnum.format(data.getSpeed())) + mApplication.getString(R.string.meterspersecond)));
                    }

                    if (SharedPreferencesManager.getInstance().getTTSSplash(mApplication.getApplicationContext()) == SharedPreferencesManager.ON) {
                        speak(new TtsMessage(0, true, "uav_splash", mApplication.getString(R.string.broadcast_content_spray_speed) + Digit2EnglishUtils.valueOf(AppUtils.spspeedfnum.format(data.getSplashSpeed())) + mApplication.getString(R.string.broadcast_content_liter_per_min)));
                    }

                    if (SharedPreferencesManager.getInstance().getTTSSate(mApplication.getApplicationContext()) == SharedPreferencesManager.ON) {
                        speak(new TtsMessage(0, true, "uav_sate", mApplication.getString(R.string.broadcast_content_satellite_num) + Digit2EnglishUtils.valueOf(String.valueOf(data.getSatelliteNum()))));
                    }

                    if (SharedPreferencesManager.getInstance().getTTSBattery(mApplication.getApplicationContext()) == SharedPreferencesManager.ON) {
                        speak(new TtsMessage(0, true, "uav_battery", mApplication.getString(R.string.broadcast_content_voltage) + Digit2EnglishUtils.valueOf(AppUtils.batteryfnum.format(data.getVoltage())) + mApplication.getString(R.string.volts)));
                    }

                    Log.i("TTS测试", "基本循环播报添加");
                }
        } else if (data == null) {
            // Null data, for any ICCID, empties the queue.
            unSpeakUav();
        }
    }

    private void speakAlarm(ArrayList<UavAlarm> alarmList) {
        // Withdrawal runs only when the selected UAV has a stored snapshot.
        if (mCurrentUavData.get(selectedIccid) != null && mSpeakAlarm != null) {
            ArrayList<Integer> alarmIds = new ArrayList<>();
            for (UavAlarm alarm : alarmList) {
                alarmIds.add(alarm.getId());
            }
            //移除不再存在的故障
            synchronized (lockHelper) {
                // A previously spoken alarm whose id is missing from the new list is removed by
                // the same key and text it was queued with.
                for (UavAlarm item : mSpeakAlarm) {
                    if (!alarmIds.contains(item.getId())) {
                        String str;
                        // A speakStr of 0 means the alarm carries its own text; otherwise it is a
                        // string resource id.
                        if (item.getSpeakStr() == 0) {
                            str = item.getSpeakContentStr();
                        } else {
                            str = mApplication.getString(item.getSpeakStr());
                        }
                        remove(new TtsMessage(1, true, Digit2EnglishUtils.valueOf(String.valueOf(item.getId())), str));

                    }
                }
            }
        }
        // Every current alarm is queued again, keyed by its id passed through Digit2EnglishUtils.
        for (UavAlarm item : alarmList) {
            String str;
            if (item.getSpeakStr() == 0) {
                str = item.getSpeakContentStr();
            } else {
                str = mApplication.getString(item.getSpeakStr());
            }
            speak(new TtsMessage(1, true, Digit2EnglishUtils.valueOf(String.valueOf(item.getId())), str));

            Log.i("TTS测试", " 故障播报" + str);
        }
        // The list is replaced with the new alarms so that the next call compares against them.
        synchronized (lockHelper) {
            mSpeakAlarm.clear();
            mSpeakAlarm.addAll(alarmList);
        }
    }

    /**
     * 播报
     */

    public void speak(TtsMessage message) {
        // Sends the message as a serializable extra under "parameter" to whatever handles
        // TTS_SPEAK_ADD.
        Intent intent = new Intent("TTS_SPEAK_ADD");
        Bundle data = new Bundle();
        data.putSerializable("message", message);
        intent.putExtra("parameter", data);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * 移除该条播报
     *
     * @param message
     */
    public void remove(TtsMessage message) {
        // Sends the message under "parameter" to whatever handles TTS_SPEAK_REMOVE; the receiver
        // must match it against a queued message.
        Intent intent = new Intent("TTS_SPEAK_REMOVE");

        Bundle data = new Bundle();
        data.putSerializable("message", message);
        intent.putExtra("parameter", data);
        BackgroundMessage.sendBroadcast(intent);
    }

    /**
     * 清空队列
     */
    public void clearAllLooper() {
        Intent intent = new Intent("TTS_CLEAR_ALL");
        Bundle data = new Bundle();
        data.putSerializable("message", android.R.id.message);
        intent.putExtra("parameter", data);
        BackgroundMessage.sendBroadcast(intent);
    }

    private boolean AlarmContain(ArrayList<UavAlarm> mAlarmList, int currentId) {
        ArrayList<Integer> alarmIds = new ArrayList<>();
        for (UavAlarm alarm : mAlarmList) {
            alarmIds.add(alarm.getId());
        }
        return alarmIds.contains(currentId);
    }

    /**
     * 只保留type为0的故障
     *
     * @param mAlarmList
     * @return
     */
    private ArrayList<UavAlarm> removeWarn(ArrayList<UavAlarm> mAlarmList) {
        // Builds a new list and leaves the input unchanged; a null input throws.
        ArrayList<UavAlarm> mList = new ArrayList<>();
        for (UavAlarm alarm : mAlarmList) {
            if (alarm.getType() == 0) {
                mList.add(alarm);
            }
        }
        return mList;
    }


}
