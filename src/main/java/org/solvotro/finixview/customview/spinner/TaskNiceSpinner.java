package org.solvotro.finixview.customview.spinner;

import android.content.Context;
import android.util.AttributeSet;

/** The task list's state filter: a NiceSpinner whose text can also be a title set from code. */
public class TaskNiceSpinner extends NiceSpinner {

    public TaskNiceSpinner(Context context) {
        super(context);
    }

    public TaskNiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskNiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
