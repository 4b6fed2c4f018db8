/*
 * Stacks three text lines built in code: a title, then the software version, then the hardware
 * version. setTitle fills the first line and setVersion fills the other two.
 */
package org.solvotro.finixview.customview.flightmoduleinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A module of the aircraft: its name, then its software and hardware versions. */
public class FlightModuleInfo extends LinearLayout {
    private final TextView titleTv;
    private final TextView softwareTv;
    private final TextView hardwareTv;

    public FlightModuleInfo(Context context) {
        this(context, null);
    }

    public FlightModuleInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8 dp converted to pixels. At density 2.0 this is 16 px on every side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleTv = new TextView(context);
        softwareTv = new TextView(context);
        hardwareTv = new TextView(context);
        // The order of the addView calls sets the top-to-bottom order.
        addView(titleTv);
        addView(softwareTv);
        addView(hardwareTv);
    }

    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public void setVersion(String software, String hardware) {
        // A null version shows as a dash. For example, (null, "1.2") gives "SW -" and "HW 1.2".
        softwareTv.setText("SW " + (software == null ? "-" : software));
        hardwareTv.setText("HW " + (hardware == null ? "-" : hardware));
    }
}
