/*
 * List adapter for choosing one team: each row shows the team icon, name and a checkbox. A single
 * index, selected, marks the checked row. It starts at -1, and the first bind of a row whose team
 * id equals teamId adopts that row. Tapping a checkbox, or a row through the fragment, calls
 * updateSelected, which redraws so that only that row is checked.
 */
package org.solvotro.finixview.team.chooseteam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.checkbox.SmoothCheckBox;

public class ChooseTeamAdapter extends BaseAdapter {

    private Context context;
    private List<Teams> teamList;
    /**
     * -1 means nothing is chosen yet; otherwise it is a position in teamList, which the fragment
     * reads on confirm.
     */
    private int selected = -1;
    private int teamId;

    public ChooseTeamAdapter(Context context, List<Teams> teamList,int teamId) {
        this.context = context;
        // The list is held by reference, so changes the caller makes in place appear after
        // notifyDataSetChanged.
        this.teamList = teamList;
        this.teamId = teamId;
    }

    @Override
    public int getCount() {
        return teamList.size() ;
    }

    @Override
    public Object getItem(int position) {
        return teamList.get(position) ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final Teams teams=teamList.get(position) ;
        // Rows are recycled, and the holder cached in the tag saves repeated findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder() ;
            convertView = View.inflate(context, R.layout.item_team_choose, null) ;
            viewHolder.head =  convertView.findViewById(R.id.head) ;
            viewHolder.name =  convertView.findViewById(R.id.team_name) ;
            viewHolder.check =  convertView.findViewById(R.id.choose) ;
            convertView.setTag(viewHolder) ;
        } else {
            viewHolder = (ViewHolder) convertView.getTag() ;
        }

        // A null tid is looked up as "0".
        Team team = NimUIKit.getTeamProvider().getTeamById(teams.getTid()==null?"0":teams.getTid());
        viewHolder.head.loadTeamIconByTeam(team);
        viewHolder.check.setLock(false);
        // Example: teamId 12 and teams with ids 5, 12 and 7. Binding row 1 sets selected to 1;
        // from then on, a row is checked only when its position equals selected.
        if(selected==-1){
            if(teamId == teams.getTeamid()){
                viewHolder.check.setChecked(true);
                selected = position;
            }
        }else {
            if(selected==position){
                viewHolder.check.setChecked(true);
                selected = position;
            }else {
                viewHolder.check.setChecked(false);
            }
        }

        viewHolder.name.setText(teams.getTeamName()) ;

        viewHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelected(position);
            }
        });

        return convertView;
    }


    /**
     * Choosing the same position does nothing; a new position triggers a full rebind.
     */
    public void updateSelected(int position){
        if(selected!=position) {
            selected = position;
            notifyDataSetChanged();
        }
    }

    public int getSelected(){
        return selected;
    }

    public class ViewHolder {
        HeadImageView head ;//团队头像
        TextView name ;//团队名称
        SmoothCheckBox check;
    }
}
