/*
 * A collapsible team picker that starts hidden and binds its list to an adapter once inflation
 * finishes. setData puts an "all teams" entry with id -1 ahead of the caller's teams and reports
 * that entry to the listener. Tapping a row marks it checked; only when a listener is set is the
 * team reported and the view hidden. setData and setCheck use mAdapter, which exists only after
 * onFinishInflate, so they must be called after inflation.
 */
package org.solvotro.finixview.customview.draw_chooseteam;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.maxheight.MaxListView;

public class ChooseTeamView extends RelativeLayout {
    private List<Teams> data = new ArrayList<>();
    private TeamAdapter mAdapter;
    private LayoutInflater mInflater;
    private MaxListView mListView;
    /**
     * Index into data; setCheck stores -1 here when the team is not in the list.
     */
    private int checkItemPosition = 0;// 默认选中第一项
    private ChooseTeamView.OnTeamChooseListener mListener;

    public ChooseTeamView(Context context) {
        this(context, null);
    }

    public ChooseTeamView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseTeamView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        initView();
        // Constructed hidden; show or toggle makes it visible.
        hide();
    }

    private void initView() {

    }

    //加载布局文件后调用的回调
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mListView = (MaxListView) findViewById(R.id.listview);
        mListView.setListViewHeight(240);
        mAdapter = new TeamAdapter(getContext(), data);
        if (checkItemPosition != -1) {
            mAdapter.setCheckItem(checkItemPosition);
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check mark moves even without a listener, but the view then stays open
                // because hide runs only inside the null check.
                mAdapter.setCheckItem(position);
                if (mListener != null) {
                    mListener.onTeamChoose(data.get(position));
                    hide();
                }
            }
        });

    }

    public void setData(List<Teams> list) {

        // Rebuilds data with the placeholder at index 0, so a caller's team at index i shows at
        // position i + 1; for example, two teams give three rows.
        data.clear();
        Teams team = new Teams();
        team.setTeamid(-1);
        team.setTeamName(getContext().getResources().getString(R.string.allTeam));
        data.add(team);
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (mListener != null) {
            // Each setData call reports the "all teams" entry, not the previously checked team.
            mListener.onTeamChoose(data.get(0));
        }
    }


    public void setCheck(Teams data) {
        // indexOf compares with Teams.equals and gives -1 if no entry matches.
        checkItemPosition = this.data.indexOf(data);
        mAdapter.setCheckItem(checkItemPosition);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnTeamChooseListener {
        void onTeamChoose(Teams dataBean);
    }

    public void setOnTeamChooseListener(ChooseTeamView.OnTeamChooseListener mListener) {
        this.mListener = mListener;
    }

    public void toggle() {
        if (getVisibility() == View.VISIBLE) {
            hide();
        } else
            show();
    }
}
