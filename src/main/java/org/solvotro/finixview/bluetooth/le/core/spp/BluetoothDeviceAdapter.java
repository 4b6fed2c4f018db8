/*
 * Adapts a list of Bluetooth devices for a ListView, with one row per device showing its name,
 * address and bond state. The list is held by reference, not copied. The owner changes it in place
 * and must call notifyDataSetChanged afterwards for the rows to follow; DeviceScanActivity does
 * this with its own devices list.
 */
package org.solvotro.finixview.bluetooth.le.core.spp;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.solvotro.finixview.bluetooth.R;

/**
 * Rows of the Bluetooth device list: name, address and whether the device is paired.
 */
public class BluetoothDeviceAdapter extends BaseAdapter {
    private final List<BluetoothDevice> devices;
    private final Context context;

    public BluetoothDeviceAdapter(List<BluetoothDevice> devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public BluetoothDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is cleared or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so the three findViewById lookups
        // run only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bt_device, parent, false);
            holder = new ViewHolder();
            holder.deviceName = (TextView) convertView.findViewById(R.id.tv_device_name);
            holder.deviceAddress = (TextView) convertView.findViewById(R.id.tv_device_address);
            holder.tv_bound_state = (TextView) convertView.findViewById(R.id.tv_bound_state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BluetoothDevice device = devices.get(position);
        String name = device.getName();
        // A null or empty name shows the unknown text instead, so the name cell is never blank.
        holder.deviceName.setText(name == null || name.isEmpty() ? context.getString(R.string.unknown) : name);
        holder.deviceAddress.setText(device.getAddress());
        // Any bond state other than bonded, including bonding in progress, shows the not-bonded
        // text.
        holder.tv_bound_state.setText(device.getBondState() == BluetoothDevice.BOND_BONDED
                ? R.string.bt_bonded : R.string.bt_not_bonded);
        return convertView;
    }
}
