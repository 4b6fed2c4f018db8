package org.solvotro.finixview.work.chooseland.land.teamland;

import android.os.Bundle;

import app.tech.efy.httpmoduleutils.module.land.Lands;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface WorkTeamLandContract {
    /**
     * This specifies the contract between the view (fragment and contract) and the presenter.
     */
    interface View extends BaseAttributeView<Presenter> {

        /**
         * 显示加载信息
         *
         */
        void showLandList(List<Lands.LandItem> data);
        /**
         * 返回刷新view
         *
         * @return int (-1 代表无刷新  1代表刷新 0代表加载
         */
        int getRefreshStatus();
        /**
         * 刷新错误
         */

        void RefreshError();

        /**
         * 加载错误
         */
        void LoadError();

        /**
         * 追加地块列表
         */
        void addLandList(List<Lands.LandItem> data);
        Bundle getRefreshData();
        /**
         * 停止
         */
        void complete();
        /**
         * 新建一条新的地块信息，并且修改本地的地块列表
         */
        void addLand(Lands.LandItem land);
        /**
         * 删除一条地块信息，并且修改本地的地块列表
         */
        void deleteLand(Lands.LandItem land);
    }

    interface Presenter extends BasePresenter {
        void refreshTop();
        void loadBottom(long minCreatedTime);
    }
}
