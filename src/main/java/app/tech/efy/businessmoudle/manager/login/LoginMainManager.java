/*
 * Serializes the login flow and the configuration check behind one busy flag, and forwards each
 * incoming bus event to the sub-manager that owns the running flow. A request wins the flag
 * through compareAndSet; a refused one gets its error event with code 7 and does not disturb the
 * running flow. Sub-managers end their flows by calling resetState() here, which resets all three
 * of them and frees the flag.
 */
package app.tech.efy.businessmoudle.manager.login;

import android.os.Bundle;

import app.tech.efy.businessmoudle.BusinessModule;
import app.tech.efy.businessmoudle.BusinessUpdata;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginMainManager {
    private BusinessModule businessModule;
    /**
     * True from a won compareAndSet until resetState(); it is the only guard against overlapping
     * flows.
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    LoginUserManager loginUserManager;
    VertifyConfigureManager vertifyConfigureManager;

    //离线验证配置
    app.tech.efy.businessmoudle.manager.login.offline.VertifyConfigureManager mOfflineVertifyConfigureManager;

    public LoginMainManager(BusinessModule businessModule){
        this.businessModule = businessModule;
        initBaseMainMap(); // 相当于LoginMainManager初始化
    }

    /**
     * Each sub-manager gets this instance so it can call resetState() when its flow ends.
     */
    private void initBaseMainMap(){
        loginUserManager = new LoginUserManager(businessModule,this);
        vertifyConfigureManager = new VertifyConfigureManager(businessModule, this);

        //业务逻辑初始化
        mOfflineVertifyConfigureManager = new app.tech.efy.businessmoudle.manager.login.offline.VertifyConfigureManager(businessModule, this);
    }

    private enum State {
        IDLE,
        USER_LOGIN,
        FILE,
        CONFIGURE_VERTIFY,


    }

    private State state = State.IDLE;

    public void resetState(){
        state = State.IDLE;
        loginUserManager.resetState();
        vertifyConfigureManager.resetState();

        mOfflineVertifyConfigureManager.resetState();

        isbusy.set(false);
    }

    //根据所传信息，分发对应的业务逻辑操作
    public void refleshState(ComponentIntent intent) {
        // No flow is running, so events are dropped without reaching any sub-manager.
        if (state==State.IDLE) return;
        switch (state){
            case USER_LOGIN:
                loginUserManager.refleshState(intent);
                // Whatever the first event is, the state moves to FILE; both states delegate to
                // loginUserManager, which tracks its own login and parameter steps.
                state =  State.FILE;
                break;
            case FILE:
                loginUserManager.refleshState(intent);
                break;
            case CONFIGURE_VERTIFY:
                // Both configuration managers see the event; the online one acts only while its
                // own request is pending.
                vertifyConfigureManager.refleshState(intent);
                mOfflineVertifyConfigureManager.refleshState(intent);
                break;
        }
    }

    //用户登录
    public void UserLoginVerification(Bundle bundle) {
        // The user type is set to WAIT only once the busy check is won, so a refused request
        // leaves the running flow's type alone.
        if (isbusy.compareAndSet(false,true)) {
            businessModule.getModuleManager().getUserInTeam().setType(loginUserManager.LOGIN_TYPE_WAIT);
            state = State.USER_LOGIN;
            loginUserManager.start(bundle);
        } else {
            BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_USER_LOGIN_ERR", 7);
        }
    }

    //验证配置，根据online参数分发在线或离线的业务逻辑操作
    public void vertifyConfigure(Bundle bundle) {

        // A missing "online" key counts as online.
        boolean bIsOnline = bundle.getBoolean("online", true);
        if(bIsOnline){
            if (isbusy.compareAndSet(false,true)) {  //判断当前模块是否可以进行业务操作
                state = State.CONFIGURE_VERTIFY;
                vertifyConfigureManager.start(bundle);
            } else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR", 7);
            }
        }else{  //如果是离线的情况
            // Online and offline checks share the busy flag and the refusal code 7.
            if (isbusy.compareAndSet(false,true)) {  //判断当前模块是否可以进行业务操作
                state = State.CONFIGURE_VERTIFY;
                mOfflineVertifyConfigureManager.start(bundle);
            } else {
                BusinessUpdata.sendEvent("app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR", 7);
            }
        }
    }
}
