/*
 * Settings contract: the view shows upload status with a retry flag; the presenter opens TTS
 * settings, exits offline mode, goes back.
 */
package org.solvotro.finixview.user.appset;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface AppSetContract {
    interface View extends BaseAttributeView<Presenter> {
        void setStatus(String data, boolean isEnable);
    }
    interface Presenter extends BasePresenter {
        void goTTSSet();
        void exitOffline();
        void onBack();
    }
}
