package org.solvotro.finixview.customview.rcseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The bar of a ChannelSeekBar: a SeekBar whose progress is the channel value minus its minimum. */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
