/*
 * Pairs the feedback presenter with its view. The view forwards back presses and submitted text to
 * the presenter and offers updateView, which FeedBackFragment uses to clear the input.
 */
package org.solvotro.finixview.user.feedback;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;

public interface FeedBackContract {

    interface Presenter extends BasePresenter {
        void onBack();
        void commitFeedBack(String suggest);
    }

    interface View extends BaseAttributeView<Presenter> {
        void updateView();
    }
}
