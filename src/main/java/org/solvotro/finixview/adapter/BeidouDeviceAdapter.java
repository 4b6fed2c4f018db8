/*
 * Backs a list view of Bluetooth devices, one row per device, showing the device name or its
 * address when the name is empty. The list passed in is shared with the caller. addData updates
 * that list by address and then asks the view to redraw.
 */
package org.solvotro.finixview.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.solvotro.finixview.R;

public class BeidouDeviceAdapter extends BaseAdapter {

    /**
     * Stored by reference, so additions from addData and changes the caller makes appear after the
     * next notifyDataSetChanged.
     */
    private List<BluetoothDevice> listMap;
    private Context context;

    public BeidouDeviceAdapter(Context context, List<BluetoothDevice> listMap) {
        this.listMap = listMap;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listMap.size();
    }

    @Override
    public Object getItem(int position) {
        return listMap.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A row is inflated only when no recycled view is offered; otherwise the holder kept in
        // the tag supplies the name view without another lookup.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_beidou_device, null);
            vh.name = (TextView) convertView.findViewById(R.id.tv_left);
            convertView.setTag(vh);
        } else
            vh = ((ViewHolder) convertView.getTag());

        // A device that reports a null or empty name is shown by its address instead.
        String name = listMap.get(position).getName();
        if(TextUtils.isEmpty(name))
            name = listMap.get(position).getAddress();
        vh.name.setText(name);
        return convertView;
    }

    public final class ViewHolder {

        public TextView name;

    }

    public void addData(BluetoothDevice device) {

        boolean isAdd = true;

        // Every entry whose address equals the new device's address is replaced in place, so a
        // device seen again keeps its row; only an unseen address is appended at the end.
        for (int i = 0; i < listMap.size(); i++) {
            BluetoothDevice bf = listMap.get(i);
            if (bf.getAddress().equals(device.getAddress())) {
                listMap.set(i, device);
                isAdd = false;
            }
        }

        if (isAdd)
            listMap.add(device);

        notifyDataSetChanged();
    }
}
