/*
 * Lists teams, each with a check box, as a single-choice picker. The team id and name passed in
 * preselect a row. Tapping a row's check box records that team, enables the confirm button
 * supplied by the caller and redraws the list so only the matching row stays checked. The caller
 * reads the choice back through getRecortTeamsId and getRecortTeamsName.
 */
package org.solvotro.finixview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.R;

public class RecortTeamsAdapter extends BaseAdapter {
    /**
     * -1 means no team is chosen, and then no row is checked.
     */
    private int teamsId = -1;
    private Context context;
    private List<Teams> teamsList;
    private String teamsName;
    private Button bt_determine;

    public RecortTeamsAdapter(Context context, List<Teams> teamsList, int teamsId, String teamsName, Button bt_determine) {
        this.context = context;
        this.teamsList = teamsList;
        this.teamsId = teamsId;
        this.teamsName = teamsName;
        this.bt_determine = bt_determine;
    }

    @Override
    public int getCount() {
        return teamsList.size();
    }

    @Override
    public Object getItem(int i) {
        return teamsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(context, R.layout.item_choice_teams, null);
            vh.tv_teams_name = (TextView) view.findViewById(R.id.tv_teams_name);
            vh.sc_recort_teams = (CheckBox) view.findViewById(R.id.sc_recort_teams);
            view.setTag(vh);
        } else
            vh = ((ViewHolder) view.getTag());
        // The checked state is recomputed from teamsId on every bind, so a recycled check box
        // drops a stale tick and only rows with the chosen id are checked.
        if (teamsId != -1 && teamsList.get(position).getTeamid() == teamsId) {
            vh.sc_recort_teams.setChecked(true);
        } else {
            vh.sc_recort_teams.setChecked(false);
        }
        vh.tv_teams_name.setText(teamsList.get(position).getTeamName());
        // After this the check box can no longer be found by its layout id within the row; the
        // holder keeps the reference instead.
        vh.sc_recort_teams.setId(position);
        vh.sc_recort_teams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button is left as the caller set it until the first tap on any row.
                bt_determine.setEnabled(true);
                bt_determine.setTextColor(context.getResources().getColor(R.color.teams_recort_determine));
                teamsId = teamsList.get(position).getTeamid();
                teamsName = teamsList.get(position).getTeamName();
                // Redraws all rows so the previously checked row is unticked by the check in
                // getView.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public class ViewHolder {
        public TextView tv_teams_name;
        public CheckBox sc_recort_teams;
    }

    public int getRecortTeamsId() {
        return teamsId;
    }

    public String getRecortTeamsName() {
        return teamsName;
    }

}
