/*
 * Runs the user login over HTTP and then fetches task parameters, caching them for later use.
 * start() checks for name and pwd, sends the login request and arms a 5-second watchdog.
 * refleshState() handles the reply in CHANGE, and on success moves to FILE and requests the
 * parameters with the same bundle. Parameters received are written into the crop and pesticide
 * preference maps and saved as JSON in SharedPreferences; when login or the fetch fails, the saved
 * copy is loaded instead. Each finished path calls loginMainManager.resetState(), which in turn
 * resets this manager and frees the shared busy flag.
 */
package app.tech.efy.businessmoudle.manager.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.businessmoudle.module.pereferance.data.DoubleMap;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.httpmoduleutils.module.task.TaskParameter;

import com.google.gson.Gson;

public class LoginUserManager {
    private BusinessModule businessModule;
    /**
     * User type values written to the team user: 1 after login, -1 on any error, 0 while waiting,
     * set by LoginMainManager.
     */
    public int LOGIN_TYPE_SUCCESS = 1;
    public int LOGIN_TYPE_ERR = -1;
    public int LOGIN_TYPE_WAIT = 0;
    private WatchDog watchDog = new WatchDog();

    private LoginMainManager loginMainManager;

    public LoginUserManager(BusinessModule businessModule,LoginMainManager loginMainManager){
        this.businessModule = businessModule;
        this.loginMainManager = loginMainManager;
    }

    private enum State {
        IDLE,
        CHANGE,
        FILE


    }

    private State state = State.IDLE;

    /**
     * Posts onTimeout() on the main looper after 5000 ms; startWatchdog() cancels any pending
     * callback first, so re-arming moves the deadline rather than adding a second timeout.
     */
    private class WatchDog {
        public static final long DEFAULT_RESPONSE_NORMAL_TIMEOUT = 5000;
        private Handler watchdog = new Handler(Looper.getMainLooper());
        private final Runnable watchdogCallback = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };

        public WatchDog() {
        }

        private void startWatchdog(long timeout) {
            stopWatchdog();
            watchdog.postDelayed(watchdogCallback, timeout);
        }

        private void stopWatchdog() {
            watchdog.removeCallbacks(watchdogCallback);
        }
    }

    public void resetState() {
        watchDog.stopWatchdog();
        state = State.IDLE;
    }

    /**
     * The login bundle is kept so that file() can send the parameter request with the same data.
     */
    private Bundle bundle = new Bundle();
    public void start(Bundle bundle) {
        this.bundle = bundle;
        //RequirementJudgment
        {
            // Without both keys nothing is sent: the user is marked as error, code 3 is published
            // and the main manager is reset at once.
            if (bundle.containsKey("name") && bundle.containsKey("pwd")) {
                state = State.CHANGE;
                businessModule.getHttpConnectManager().getHttpActionManager().UserLoginVerification(bundle);
                watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
            } else {
                businessModule.getModuleManager().getUserInTeam().setType(LOGIN_TYPE_ERR);
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_ERR", 3);
                loginMainManager.resetState();
            }
        }

    }

    //登录成功后再获取任务参数
    public void refleshState(ComponentIntent intent) {
        String sName = intent.getType();
        // -1 stays when the event name matches neither case, so an unrelated event leaves state
        // and watchdog untouched.
        int type = -1;

        switch (state) {
            case CHANGE:
                switch (sName) {
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR":
                        type=1;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS":
                        type=0;
                        break;
                }
                switch (type){
                    case 1:  //如果登录失败
                        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_ERR", intent.getData());
                        businessModule.getModuleManager().getUserInTeam().setType(LOGIN_TYPE_ERR);
                        // A failed login still loads the last saved parameters, so the crop and
                        // pesticide maps are filled from the previous successful fetch.
                        getParamete();
                        loginMainManager.resetState();


                        break;
                    case 0:   //如果登录成功
                        {
                            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_SUCCESS", intent.getData());
                            businessModule.getModuleManager().getUserInTeam().setType(LOGIN_TYPE_SUCCESS);
                            // The flow stays busy after a successful login; the main manager is
                            // reset only once the parameter reply or a timeout arrives.
                            file();

                        }
                        break;
                }
                break;
            case FILE:
                switch (sName){
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS":
                        type = 0;
                        break;
                    case "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR":
                        type = 1;
                        break;
                }
                switch (type){
                    case 0:
                        setParamete(intent);
                        loginMainManager.resetState();
                        //数据本地缓存
                        break;
                    case 1:
                        getParamete(); //获取失败，读取之前保存的数据
                        loginMainManager.resetState();
                        break;
                }
                break;
        }
    }

    //请求任务参数
    private void file(){
        // The state changes before the request goes out so the reply is handled by the FILE
        // branch, and the watchdog is re-armed for another 5 seconds.
        state = State.FILE;
        watchDog.stopWatchdog();
        businessModule.getHttpConnectManager().getHttpActionManager().GetTaskParameter(bundle);
        watchDog.startWatchdog(WatchDog.DEFAULT_RESPONSE_NORMAL_TIMEOUT);
    }

    private void fileSuccess(){

    }

    private void fileError(){

    }

    /**
     * Fires in CHANGE or FILE alike, so a parameter fetch that times out reports login error 11
     * and marks the user as error even after the login itself succeeded.
     */
    private void onTimeout() {
        BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_ERR", 11);
        businessModule.getModuleManager().getUserInTeam().setType(LOGIN_TYPE_ERR);
        loginMainManager.resetState();
    }


    /**
     * Clears both maps, refills them with id-to-name pairs from the TaskParameter under "data",
     * and saves it as JSON. With a null TaskParameter the maps stay empty and Gson writes the text
     * "null", which getParamete() later parses back to null and skips.
     */
    public void setParamete(ComponentIntent intent){

        Gson gson = new Gson();
        SharedPreferences.Editor sharedata = businessModule.getContext().getSharedPreferences("PARAMETER", 0).edit();
        TaskParameter tp = (TaskParameter) intent.getData().getSerializable("data");
        DoubleMap dMcrop = businessModule.getModuleManager().getPereferance().getCrop();
        DoubleMap dMpesticide = businessModule.getModuleManager().getPereferance().getPesticide();
        if (dMcrop != null) {
            dMcrop.clear();
        }
        if (dMpesticide != null) {
            dMpesticide.clear();
        }
        if (tp != null) {
            java.util.List<TaskParameter.CropItem> liCrop = tp.getCrop();
            java.util.List<TaskParameter.PesticideItem> liPesticide = tp.getPesticide();
            for (TaskParameter.CropItem item : liCrop) {
                dMcrop.add(item.getId(), item.getCropName());
            }
            for (TaskParameter.PesticideItem item : liPesticide) {
                dMpesticide.add(item.getId(), item.getPesticideName());
            }
        }
        // commit() writes synchronously, so the saved copy is on disk before the flow is reset.
        sharedata.putString("TESK_PARAMETER", gson.toJson(tp)).commit();
    }

    /**
     * Reads the JSON saved by setParamete() and adds its pairs to the maps without clearing them
     * first; an empty string, the default when nothing was saved, leaves the maps as they are.
     */
    public void getParamete() {

        Gson gson = new Gson();
        SharedPreferences sharedata = businessModule.getContext().getSharedPreferences("PARAMETER", 0);
        String js = sharedata.getString("TESK_PARAMETER", "");
        DoubleMap dMcrop = businessModule.getModuleManager().getPereferance().getCrop();
        DoubleMap dMpesticide = businessModule.getModuleManager().getPereferance().getPesticide();
        TaskParameter tp;
        if (!js.equals("")) {
            tp = gson.fromJson(js, TaskParameter.class);
            if (tp != null) {
                java.util.List<TaskParameter.CropItem> liCrop = tp.getCrop();
                java.util.List<TaskParameter.PesticideItem> liPesticide = tp.getPesticide();
                for (TaskParameter.CropItem item : liCrop) {
                    dMcrop.add(item.getId(), item.getCropName());
                }
                for (TaskParameter.PesticideItem item : liPesticide) {
                    dMpesticide.add(item.getId(), item.getPesticideName());
                }
            }
        }
    }
}
