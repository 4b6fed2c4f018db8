/*
 * Declares the calls between the name-editing fragment and its presenter: the presenter saves
 * names, renames an aircraft and handles back, and the view receives the outcome of a rename.
 */
package org.solvotro.finixview.team.details.operation.modifyname;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface ModifyNameContract {

    interface Presenter extends BasePresenter {
        void saveMyName(String name);
        void back();
        void aircraftRename(String name,String iccid);
    }

    interface View extends BaseAttributeView<Presenter> {
        void updateAricraftName(boolean Result);
    }

}
