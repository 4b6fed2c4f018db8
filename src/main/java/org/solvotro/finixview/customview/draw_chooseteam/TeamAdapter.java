/*
 * Shows a list of Teams as rows of team names, recycling row views and painting one checked row
 * with the selected background. setCheckItem stores a position and refreshes the list, so the next
 * getView pass redraws every background. The list is kept by reference, so later changes to it
 * show after a refresh.
 */
package org.solvotro.finixview.customview.draw_chooseteam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import org.solvotro.finixview.R;

/** The team names of ChooseTeamView; the checked row is highlighted. */
public class TeamAdapter extends BaseAdapter {

    private final List<Teams> list;
    private final Context context;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setCheckItem is called.
     */
    private int checkItem = -1;

    public TeamAdapter(Context context, List<Teams> list) {
        this.list = list;
        this.context = context;
    }

    public void setCheckItem(int position) {
        checkItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given. A recycled row keeps its old text and
        // background, so both are set again below on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_string, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_left);
        name.setText(list.get(position).getTeamName());
        // The background is set in both cases, so a recycled row that was checked goes back to the
        // plain background.
        convertView.setBackgroundResource(position == checkItem ? R.drawable.bg_land_item_selected : R.drawable.bg_land_item);
        return convertView;
    }
}
