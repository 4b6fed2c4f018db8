/*
 * Adapts a string list to rows of item_string. A new row is inflated only when convertView is
 * null; its tv_left TextView is kept in a ViewHolder stored as the tag and read back when the row
 * is recycled. The adapter shares the caller's list rather than copying it, so edits made
 * elsewhere appear after notifyDataSetChanged.
 */
package org.solvotro.finixview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.solvotro.finixview.R;

/** A list of strings, one row each (item_string). */
public class StringAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;

    public StringAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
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
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            // A null parent here means the root's layout params in item_string are ignored.
            convertView = View.inflate(context, R.layout.item_string, null);
            vh.name = (TextView) convertView.findViewById(R.id.tv_left);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Rebinds the text on each call so a recycled row shows the item at this position.
        vh.name.setText(list.get(position));
        return convertView;
    }

    public final class ViewHolder {

        public TextView name;

    }
}
