/*
 * Contract between the surface settings fragment and its presenter. The view exposes an on/off
 * switch plus a sensitivity and X/Y/Z values read as ints, and setData fills all five at once.
 */
package org.solvotro.finixview.configure.surfaceset;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface SurfaceContract {
    interface View extends BaseAttributeView<Presenter>{
        boolean getIsOn();
        int getSen();
        int getLocationX();
        int getLocationY();
        int getLocationZ();
        void setData(boolean isOn,int sen,int lx, int ly, int lz);
    }
    interface Presenter extends BasePresenter {
        void update();
        void onBack();
    }
}
