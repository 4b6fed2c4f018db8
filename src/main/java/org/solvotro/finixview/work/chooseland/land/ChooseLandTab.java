/*
 * Lists the two land-list tabs, each tying a tab index to its fragment class, title string, page
 * layout and presenter class. A shared static list of hidden fragment classes is set through
 * intelligentDisplayType. fromTabIndex skips those tabs, so its lookups match only the tabs being
 * shown.
 */
package org.solvotro.finixview.work.chooseland.land;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.work.chooseland.land.myland.ChooseMyLandFragment;
import org.solvotro.finixview.work.chooseland.land.myland.WorkMyLandPresenter;
import org.solvotro.finixview.work.chooseland.land.teamland.ChooseTeamLandFragment;
import org.solvotro.finixview.work.chooseland.land.teamland.WorkTeamLandPresenter;

/** 团队界面里用到所有的tab.*/
public enum ChooseLandTab {


    MYLANDINTEAM(0,ChooseMyLandFragment.class,R.string.my_create,R.layout.fragment_draw_myland,WorkMyLandPresenter.class),
    TEAMLAND2KM(1,ChooseTeamLandFragment.class,R.string.team_2km,R.layout.fragment_draw_teamland,WorkTeamLandPresenter.class);
    public final int tabIndex;
    public final Class<? extends ChooseLandTabFragment> clazz;
    public final Class<? extends BasePresenter> mPresenter;
    public final int fragmentId;
    public final int resId;
    public final int layoutId;
    /**
     * These are the classes of tabs to hide. The list starts empty, so no tab is hidden until
     * intelligentDisplayType is given a list.
     */
    private static List<Class<? extends ChooseLandTabFragment> > classList= new ArrayList<>();

    private ChooseLandTab(int tabIndex, Class<? extends ChooseLandTabFragment> clazz, int resId, int layoutId, Class<? extends BasePresenter> mPresenter) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId always equals tabIndex, giving 0 and 1 for the two tabs.
        this.fragmentId=0+tabIndex;
        this.layoutId=layoutId;
        this.mPresenter=mPresenter;
    }

    /**判断显示何种tab类型*/
    public static void intelligentDisplayType(List<Class<? extends ChooseLandTabFragment> > classList){

        // A null argument keeps the previous list, so hidden tabs stay hidden across calls that
        // pass null.
        if(classList!=null){
            ChooseLandTab.classList =classList;
        }
    }

    /**
     * Returns the tab whose index matches, unless its class is hidden. With the team tab hidden,
     * fromTabIndex(0) gives MYLANDINTEAM and fromTabIndex(1) gives null. Indexes are not
     * renumbered after hiding.
     */
    public static final ChooseLandTab fromTabIndex(final int tabIndex) {
        for (final ChooseLandTab item : ChooseLandTab.values()) {
            boolean isHideTeamFragment=false;
            for(Class<? extends ChooseLandTabFragment> c:classList){
                if(c==item.clazz){
                    isHideTeamFragment=true;
                    break;
                }
            }
            if(!isHideTeamFragment&&item.tabIndex == tabIndex) {
                return item;
            }
        }
        return null;
    }
}
