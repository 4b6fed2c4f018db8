/*
 * Defines the exchange between the nearby-base list and its presenter: the presenter loads bases
 * and opens the input dialog, and the view reports the refresh, list, error and completion states
 * back.
 */
package org.solvotro.finixview.rtkset.operate.choosebase.operate;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface ChooseBaseOperateContract {

    interface View extends BaseAttributeView<Presenter> {

        void setRefresh();

        void showList(String selectedIccid,List<BaseListItem> list);

        void loadError();

        void loadCompete();

    }

    interface Presenter extends BasePresenter {

        void showInputDialog();

        void getNearBase();

    }

}
