/*
 * Runs the registration and login operations one at a time, passing each to its sub-manager and
 * routing bus intents to whichever one is active. An entry method atomically claims the busy flag,
 * records the owning sub-manager in the state and calls its start. The sub-manager ends the
 * operation by calling resetState, which idles both sub-managers and frees the flag.
 */
package app.tech.efy.teaminfobusinessmoudle.manager.login;

import android.os.Bundle;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.teaminfobusinessmoudle.BusinessUpdata;
import app.tech.efy.teaminfobusinessmoudle.TeamInfoBusinessModule;

import java.util.concurrent.atomic.AtomicBoolean;

public class AboutMainManager {
    /**
     * 任务总线
     */
    private TeamInfoBusinessModule teamInfoBusinessModule;

    /**
     * 正忙标志
     */
    private AtomicBoolean isbusy = new AtomicBoolean(false);

    /**
     * 当前状态
     */
    private State state = State.IDLE;

    private enum State {
        // 空闲状态
        IDLE,
        // 注册用户的处理状态
        REGISTER_USER,
        // 登录Bszy的处理状态
        LOGIN_BSZY,

    }

    // 登录模块的子模块
    RegisterUserManager registerUserManager;
    private LoginBszyManager loginBszyManager;

/* ***************************************该模块实现（start）（登录模块）******************************/
    public AboutMainManager(TeamInfoBusinessModule teamInfoBusinessModule) {
        this.teamInfoBusinessModule = teamInfoBusinessModule;
        initBaseMainMap();
    }


    /**
     * Each sub-manager gets this instance so it can call resetState when it succeeds, fails or
     * times out.
     */
    private void initBaseMainMap()
    {
        registerUserManager=new RegisterUserManager(teamInfoBusinessModule,this);
        loginBszyManager=new LoginBszyManager(teamInfoBusinessModule,this);

    }

    /**
     * Resets both sub-managers, not only the active one, which stops their watchdogs so no pending
     * timeout can fire after the operation ends.
     */
    public void resetState() {
        state = State.IDLE;
        registerUserManager.resetState();
        loginBszyManager.resetState();
        isbusy.set(false);
    }

    public void refleshState(ComponentIntent intent) {
        if (state != State.IDLE) {
            switch (state) {
                case REGISTER_USER:
                    registerUserManager.refleshState(intent);
                    break;
                case LOGIN_BSZY:
                    loginBszyManager.refleshState(intent);
                    break;

                case IDLE:
                    break;
            }
        }
    }
/* ***************************************该模块实现（end）（登录模块））******************************/




    public void RegisterUser(Bundle mBundle) {
        if (isbusy.compareAndSet(false, true)) {
            // State is set before start because start calls resetState at once when parameters are
            // missing. The other order would leave REGISTER_USER set while the busy flag is free.
            state = State.REGISTER_USER;
            registerUserManager.start(mBundle);
        } else {
            //如果正忙则返回状态繁忙
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR", 7);
        }
    }

    public void LoginBszy(Bundle mBundle) {
        if (isbusy.compareAndSet(false, true)) {
            state = State.LOGIN_BSZY;
            loginBszyManager.start(mBundle);
        } else {
            //如果正忙则返回状态繁忙
            BusinessUpdata.sendEvent("app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_LOGIN_BSZY_ERR", 7);
        }
    }

}
