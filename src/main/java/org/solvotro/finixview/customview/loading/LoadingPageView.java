/*
 * Fills its space with a centred column holding an indeterminate ProgressBar above a line showing
 * the loading string. Its only logic is in the constructor.
 */
package org.solvotro.finixview.customview.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.solvotro.finixview.R;

/** A whole-page loading state: a spinner and "loading". */
public class LoadingPageView extends LinearLayout {

    public LoadingPageView(Context context) {
        this(context, null);
    }

    public LoadingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Children are added in display order, spinner first.
        addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.loading);
        addView(text);
    }
}
