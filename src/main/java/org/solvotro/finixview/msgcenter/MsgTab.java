/*
 * Defines the message-centre tabs and, for each, its position, reminder id, fragment and presenter
 * classes, title string and layout. The pager adapter uses these values to build one fragment per
 * constant in slot tabIndex and to look up titles. The two static lookups map a position or a
 * reminder id back to a constant by linear search, and return null when no constant matches.
 */
package org.solvotro.finixview.msgcenter;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BasePresenter;
import org.solvotro.finixview.msgcenter.active.ActFragment;
import org.solvotro.finixview.msgcenter.active.ActPresenter;
import org.solvotro.finixview.msgcenter.sys.SysMsgFragment;
import org.solvotro.finixview.msgcenter.sys.SysMsgPresenter;

public enum MsgTab {
    // =======消息类型===============
    SYS(0, 0, SysMsgFragment.class, R.string.sys_msg,
            R.layout.fragment_sys_msg, SysMsgPresenter.class),
    /**
     * Tab indexes must run from 0 upward with no gaps, since the adapter stores each fragment at
     * fragments[tabIndex] in an array sized by the number of constants.
     */
    ACT(1, 1, ActFragment.class, R.string.act_msg,
            R.layout.fragment_act_msg, ActPresenter.class);

    /**
     * Tab的索引.
     */
    public final int tabIndex;

    /**
     * 提醒项ID.
     */
    public final int reminderId;

    /**
     * Fragment对应的Class.
     */
    public final Class<? extends MsgTabFragment> clazz;

    /**
     * title字符串资源ID.
     */
    public final int resId;

    /**
     * Fragment在ViewPager中的索引ID.
     */
    public final int fragmentId;

    /**
     * Fragment对应的布局ID.
     */
    public final int layoutId;

    /**
     * Fragment对应的Presenter.
     */
    public final Class<? extends BasePresenter> mPresenter;

    MsgTab(int tabIndex, int reminderId, Class<? extends MsgTabFragment> clazz, int resId,
           int layoutId, Class<? extends BasePresenter> presenter) {
        this.tabIndex = tabIndex;
        this.reminderId = reminderId;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId has no argument of its own and always equals tabIndex.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
        this.mPresenter = presenter;
    }

    /**
     * 按提醒项ID查找Tab.
     */
    public static final MsgTab fromReminderId(int reminderId) {
        for (MsgTab msgTab : values()) {
            if (msgTab.reminderId == reminderId) {
                return msgTab;
            }
        }
        return null;
    }

    /**
     * 对应ViewPage中的Tab项的索引.
     */
    public static final MsgTab fromTabIndex(int tabIndex) {
        for (MsgTab msgTab : values()) {
            if (msgTab.tabIndex == tabIndex) {
                return msgTab;
            }
        }
        return null;
    }
}
