package org.solvotro.finixview.customview.tabpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.solvotro.finixview.R;

/**
 * The land tabs of the draw screen. The team land tab (the second one) names the chosen team;
 * tapping it while it is current asks OnTeamLandListener to open the team list, tapping another
 * tab closes that list.
 */
public class DrawLandPagerSlideTabStrip extends PagerSlidingTabStrip {
    private static final int TEAM_TAB = 1;
    private OnTeamLandListener onTeamLandListener;

    public interface OnTeamLandListener {
        void onTeamLandClick();

        void onTeamLandCancel();
    }

    public DrawLandPagerSlideTabStrip(Context context) {
        super(context);
    }

    public DrawLandPagerSlideTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawLandPagerSlideTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTeamLandListener(OnTeamLandListener listener) {
        this.onTeamLandListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            final int position = i;
            final View tab = tabsContainer.getChildAt(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTeamLandListener != null) {
                        if (position == TEAM_TAB && pager.getCurrentItem() == TEAM_TAB) {
                            onTeamLandListener.onTeamLandClick();
                        } else {
                            onTeamLandListener.onTeamLandCancel();
                        }
                    }
                    pager.setCurrentItem(position);
                }
            });
        }
    }

    /** Shows the chosen team's name on the team land tab. */
    public void setTeamChoose(String teamName) {
        View tab = tabsContainer.getChildAt(TEAM_TAB);
        if (tab == null) {
            return;
        }
        TextView title = tab instanceof TextView ? (TextView) tab : (TextView) tab.findViewById(R.id.tab_title_label);
        if (title != null) {
            title.setText(teamName);
        }
    }
}
