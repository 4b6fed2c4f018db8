/*
 * A RelativeLayout subclass whose constructors only forward to the matching RelativeLayout
 * constructors, so it measures and lays out exactly like a RelativeLayout wherever it is inflated.
 */
package org.solvotro.finixview.customview.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** RelativeLayout base of the app's compound views; sizes come from the layout as given. */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument RelativeLayout constructor exists only from API level 21.
     */
    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
