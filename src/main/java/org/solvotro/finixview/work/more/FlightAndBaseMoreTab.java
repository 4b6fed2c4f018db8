/*
 * Pairs each tab of the flight-and-base pager with its page index, fragment class, title string,
 * layout and presenter class, and looks a tab up by that index. FlightMoreTabFragment reads its
 * layoutId from a tab of this type when it was attached with isEnable true.
 */
package org.solvotro.finixview.work.more;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.work.more.apu.AircraftAPUPresenter;
import org.solvotro.finixview.work.more.main.FlightMainFragment;
import org.solvotro.finixview.work.more.rtk.equipment.RTKEquipmentFragment;

public enum FlightAndBaseMoreTab {


    MAIN(
            0,
            FlightMainFragment.class,
            R.string.equipment,
            R.layout.fragment_work_flight_main,
            AircraftAPUPresenter.class
    ),
    BASE(
            1,
            RTKEquipmentFragment.class,
            R.string.base_info,
            R.layout.fragment_rtk_equipment,
            AircraftAPUPresenter.class
    );

    public final int tabIndex;
    public final int resId;
    public final int fragmentId;
    public final int layoutId;
    public final Class<? extends BasePresenter> mPresenter;
    public final Class<? extends FlightMoreTabFragment> clazz;

    FlightAndBaseMoreTab(
            int index,
            Class<? extends FlightMoreTabFragment> clazz,
            int resId,
            int layoutId,
            Class<? extends BasePresenter> presenter

    ) {
        tabIndex = index;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId copies the index, so MAIN is 0 and BASE is 1 in both fields.
        fragmentId = index;
        this.layoutId = layoutId;
        mPresenter = presenter;
    }

    /**
     * Linear scan over both constants; an index with no match, such as 2 or -1, gives null, so
     * callers must check the result.
     */
    public static final FlightAndBaseMoreTab fromTabIndex(int tabIndex) {
        for (FlightAndBaseMoreTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }


}
