/*
 * Lays out a settings row as a plain LinearLayout, with its children taken entirely from the
 * layout.
 */
package org.solvotro.finixview.customview.settingview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A settings row; its children come from the layout. */
public class SettingView extends LinearLayout {

    public SettingView(Context context) {
        super(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
