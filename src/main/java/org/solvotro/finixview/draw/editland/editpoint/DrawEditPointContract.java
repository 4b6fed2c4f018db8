/*
 * Pairs a presenter that moves the selected boundary point and keeps running up and right nudge
 * totals with a view that switches the arrow controls on or off and shows those totals as text.
 */
package org.solvotro.finixview.draw.editland.editpoint;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

/**
 * 记录当前的坐标微调信息
 */
public interface DrawEditPointContract {

    interface Presenter extends BasePresenter {
        void up(double distance);
        void down(double distance);
        void left(double distance);
        void right(double distance);


        void setAdjustUp(double adjustDis);
        void setAdjustRight(double adjustDis);
    }

    interface View extends BaseAttributeView<Presenter> {
        void setEnable();

        void setUnable();

        void setIndictor(String indictor);

    }
}
