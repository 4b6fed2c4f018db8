/*
 * Groups three `TextView`s: `deviceName`, `deviceAddress`, `tv_bound_state`.
 */
package org.solvotro.finixview.bluetooth.le.core.spp;

import android.widget.TextView;

class ViewHolder {
    TextView deviceName;
    TextView deviceAddress;
    TextView tv_bound_state;
}
