/*
 * The MVP pair for the engine screen: the view shows and hands back the enable flag, gain, RPM and
 * curve, and the presenter acts on update and back.
 */
package org.solvotro.finixview.configure.engine;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface EngineContract {

    /**
     * MVP view
     */
    public interface View extends BaseAttributeView<EngineContract.Presenter> {


        void setData(short engaine_enable , int gain, int rpm, byte curve);
        int getSelectedGain();

        int getRPM();

        byte getType();

        byte getCurve();
    }

    /**
     * MVP presenter
     */
    public interface Presenter extends BasePresenter {


        void onBack();

        void update();
    }


}
