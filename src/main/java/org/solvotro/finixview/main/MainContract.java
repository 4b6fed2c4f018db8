/*
 * Declares the home screen's view–presenter contract. The view handles page jumps by menu id and
 * token, team list updates and switching, and exposes a MapHelper. The presenter drives navigation
 * to the other screens, login and re-login, network checks and team updates.
 */
package org.solvotro.finixview.main;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * 首页
 */

public interface MainContract {
    /**
     * View is tied to this contract's Presenter type through BaseAttributeView.
     */
    interface View extends BaseAttributeView<Presenter> {
        //根据ID菜单栏点击跳页面
        void landingJump(String id, String token);
        //登录变更团队
        void updateTeam(List<Teams> contents);
        void switchTeam();
        MapHelper getMapHelper();
    }

    /**
     * Presenter also inherits the members of BasePresenter.
     */
    interface Presenter extends BasePresenter {
        void  stop();
        //绘制
        void  goDraw();
        void goUser();
        //群组
        void goChat();
        //rtk设置
        void goRtkSet();
        //工作记录
        void  goWork();
        //系统设置
        void goSetting();
        //消息通知
        void goNotify();
        //登录
        void login(String userName, String userPwd);
        //网络监测
        boolean getNetWorkStatus();
        //更新团队
        void UpdateTeam();
        //纯团队操作
        void recordOnlyTeam(String userId,int teamId,String teamName);
        //再次登录
        void againLogin();
    }
}
