/*
 * Adapts a list of FirmWareVersion objects to a list widget, one item_string row each, and reuses
 * convertView when one is given. Each row's tv_left shows the version, followed by two spaces and
 * the main value when that is not null.
 */
package org.solvotro.finixview.customview.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.data.http.firmware.FirmWareVersion;

/** The firmware versions of FlightFirmWaresDialog: the version and its main module, one row each. */
public class FlightFirmListAdapter extends BaseAdapter {

    private final List<FirmWareVersion> list;
    private final Context context;

    public FlightFirmListAdapter(List<FirmWareVersion> list, Context context) {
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
        // The position serves as the id, so ids follow list order rather than the items
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with no parent ignores the layout_ attributes on item_string's root view.
            convertView = View.inflate(context, R.layout.item_string, null);
        }
        FirmWareVersion version = list.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.tv_left);
        name.setText(version.getMain() == null ? version.getVersion() : version.getVersion() + "  " + version.getMain());
        return convertView;
    }
}
