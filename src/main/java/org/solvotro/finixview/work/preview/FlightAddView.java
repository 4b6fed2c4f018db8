/*
 * Custom layout that inflates item_flight_add into itself; the shorter constructors chain down to
 * the four-argument one, which passes defStyleAttr to the superclass and then inflates.
 */
package org.solvotro.finixview.work.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;

public class FlightAddView extends AutoRelativeLayout {

    private LayoutInflater mInflater;

    public FlightAddView(Context context) {
        this(context, null);
    }

    public FlightAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FlightAddView(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        initView();
    }
    private void initView() {
        // attachToRoot true adds the inflated views as children of this layout.
        mInflater.inflate(R.layout.item_flight_add, this, true);
    }
}
