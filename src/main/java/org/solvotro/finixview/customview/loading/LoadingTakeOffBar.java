/*
 * A ProgressBar subclass that adds no behaviour. Its three constructors pass straight to
 * ProgressBar's, so its look comes entirely from layout attributes and style.
 */
package org.solvotro.finixview.customview.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner shown while a take-off is being prepared. */
public class LoadingTakeOffBar extends ProgressBar {

    public LoadingTakeOffBar(Context context) {
        super(context);
    }

    public LoadingTakeOffBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingTakeOffBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
