package org.solvotro.finixview.configure.cross;

import org.solvotro.finixview.configure.menu.MenuActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * Presenter of the cross page of the advanced menu. The page holds no values read from the drone,
 * so refresh has nothing to fetch; back returns to the advanced menu.
 */
public class CrossPresenter {
    private final CrossFragment mView;

    public CrossPresenter(CrossFragment view) {
        mView = view;
    }

    public void onRefresh() {
    }

    public void onBack() {
        FragmentUtils.removeFragment(mView);
        ((MenuActivity) mView.getActivity()).backAdvancedMenu();
    }
}
