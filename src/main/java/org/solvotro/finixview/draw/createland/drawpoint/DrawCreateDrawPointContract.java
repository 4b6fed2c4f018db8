/*
 * Pairs the presenter and view for drawing a land boundary and its obstacles. The presenter
 * confirms or clears boundary points, adds, selects and deletes obstacles, and stores a
 * single-point obstacle as boundary points plus a centre and radius. The view shows the radius
 * editor and the obstacle count and selection.
 */
package org.solvotro.finixview.draw.createland.drawpoint;

import java.util.List;

import org.solvotro.finixview.base.BaseAttributeView;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

public interface DrawCreateDrawPointContract {

    interface Presenter extends BasePresenter{

        /**
         * Returns whether the obstacle was stored; the fragment shows its control pad only when
         * this is true.
         */
        boolean setSinglePointBarrier(int selected , List<LatLongAlt> boundPoints, LatLongAlt tmpLatLng, float tmpRadius);

        void confirmBoundPoint();

        void clearAllBoundPoint();

        void addBarrier();

        void confirmBarrierPoint();

        void chooseSelectedBarrier(int selected);

        void delSingleObstacle(int selectedId);

        LatLongAlt getTmpLatLng();

    }

    interface View extends BaseAttributeView<DrawCreateDrawPointContract.Presenter>{

        void showSingleModifier(LatLongAlt tmpLatLng, float tmpRadius);

        /**
         * barrierNum is the count to display and selected is the slot to highlight.
         */
        void setBarrierStatus(int barrierNum , int selected);
    }

}
