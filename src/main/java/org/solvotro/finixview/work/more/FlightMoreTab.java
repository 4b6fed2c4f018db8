/*
 * Lists the three tabs of the flight pager, each with its index, fragment class, title, layout and
 * presenter, and maps a visible pager position to a tab. A static list of hidden fragment classes,
 * set through intelligentDisplayType, is skipped when positions are counted, so that list must be
 * set before positions are looked up.
 */
package org.solvotro.finixview.work.more;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.work.more.apu.AircraftAPUPresenter;
import org.solvotro.finixview.work.more.battery.IntelligentBatteryFragment;
import org.solvotro.finixview.work.more.battery.IntelligentBatteryPresenter;
import org.solvotro.finixview.work.more.main.FlightMainFragment;
import org.solvotro.finixview.work.more.qianxun.FlightQianxunFragment;
import org.solvotro.finixview.work.more.qianxun.FlightQianxunPresenter;

public enum FlightMoreTab {



    MAIN(
            0,
            FlightMainFragment.class,
            R.string.equipment,
            R.layout.fragment_work_flight_main,
            AircraftAPUPresenter.class
    ),
    QIANXUN(
            1,
            FlightQianxunFragment.class,
            R.string.qianxun,
            R.layout.fragment_rtk_qianxun,
            FlightQianxunPresenter.class
    ),
    BATTERY(
            2,
            IntelligentBatteryFragment.class,
            R.string.intelligent_battery,
            R.layout.fragment_rtk_intelligent_battery,
            IntelligentBatteryPresenter.class
    );
    public final int tabIndex;
    public final int resId;
    public final int fragmentId;
    public final int layoutId;
    public final Class<? extends BasePresenter> mPresenter;
    public final Class<? extends FlightMoreTabFragment> clazz;

    static private boolean displayType=true;
    /**
     * Shared by every caller in the process; it starts empty, so until a list is set all three
     * tabs count as visible.
     */
    static private List<Class<? extends FlightMoreTabFragment>> classList = new ArrayList<>();

    FlightMoreTab(
            int index,
            Class<? extends FlightMoreTabFragment> clazz,
            int resId,
            int layoutId,
            Class<? extends BasePresenter> presenter

    ) {
        tabIndex = index;
        this.clazz = clazz;
        this.resId = resId;
        fragmentId = index;
        this.layoutId = layoutId;
        mPresenter = presenter;
    }

    public static void intelligentDisplayType( List<Class<? extends FlightMoreTabFragment>> classList) {

        // A null argument keeps the previous list rather than clearing it; the reference is
        // stored, so later changes to the caller's list change the mapping.
        if(classList!=null) FlightMoreTab.classList =classList ;
    }

    /**
     * Hidden tabs are skipped and the visible tabs are numbered in order from 0. With BATTERY
     * hidden, 0 and 1 still give MAIN and QIANXUN, and 2 gives null.
     */
    public static final FlightMoreTab fromTabIndex(int tabIndex) {

        int position = 0;
        for (FlightMoreTab tab : values()) {
            boolean sign=false;
            for (Class clazz:classList) {
                // Classes are compared by identity, so only an exact class in the list hides a
                // tab, not a subclass.
                if (clazz==tab.clazz) {
                    sign=true;
                    break;
                }
            }
            if(sign)continue;

            // position counts visible tabs only and the tab's own index field is not consulted, so
            // a negative position or one past the visible count gives null.
            if (position++ == tabIndex) {
                return tab;
            }
        }
        return null;
    }


}
