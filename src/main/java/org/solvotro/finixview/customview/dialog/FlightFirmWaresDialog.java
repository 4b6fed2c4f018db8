/*
 * Lists firmware versions in a dialog and reports the tapped row's version and record to a
 * listener. The constructor copies the given entries into listDatas. Both the adapter built in
 * convertView and the click handler index that list, so each row position maps straight to its
 * entry.
 */
package org.solvotro.finixview.customview.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.data.http.firmware.FirmWareVersion;

/**
 * 功能描述: 版本信息显示对话框
 */

public class FlightFirmWaresDialog extends BaseNiceDialog {
    ListView lv_firmwares;

    List<FirmWareVersion> listDatas = new ArrayList<>();
    FlightFirmListAdapter adapter;

    OnItemClickListener callback;

    public interface OnItemClickListener {
        void onItemClick(String version, String record);
        void onItemLongClick(String version);
    }

    /**
     * The entries are copied, so later changes to the caller's list do not change the rows; a null
     * list throws.
     */
    public FlightFirmWaresDialog(List<FirmWareVersion> datas) {
        listDatas.addAll(datas);
    }

    public static FlightFirmWaresDialog newInstance(List<FirmWareVersion> datas) {
        return new FlightFirmWaresDialog(datas);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        callback = listener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_flight_firmwares;
    }

    @Override
    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
        lv_firmwares = holder.getView(R.id.id_dialog_flight_firmwares_lv);
        adapter = new FlightFirmListAdapter(listDatas, getActivity());
        lv_firmwares.setAdapter(adapter);
        lv_firmwares.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback must be set before a row is tapped. position indexes listDatas, the
                // same list the adapter shows.
                callback.onItemClick(listDatas.get(position).getVersion(), listDatas.get(position).getRecord());
            }
        });
        lv_firmwares.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
}
