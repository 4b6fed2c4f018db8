/*
 * Builds a horizontal row of two equal-width text views in code. The left label is taken from
 * android:text in the XML. The right value is set at runtime and aligned to the end.
 */
package org.solvotro.finixview.customview.landinfoitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row: a label on the left (android:text in the layout) and a value on the right. */
public class LandInfoItem extends LinearLayout {
    private final TextView leftTv;
    private final TextView rightTv;

    public LandInfoItem(Context context) {
        this(context, null);
    }

    public LandInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTv = new TextView(context);
        rightTv = new TextView(context);
        rightTv.setGravity(Gravity.END);
        if (attrs != null) {
            // Tries android:text as a resource id first. A result of 0 means it was a literal
            // string or was not given, so the raw attribute value is used instead, which may be
            // null.
            int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            leftTv.setText(res != 0 ? context.getString(res) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        // Width 0 with weight 1 on both children splits the row's width evenly between them.
        addView(leftTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setLeftTvText(CharSequence text) {
        leftTv.setText(text);
    }

    public void setRigtTvText(CharSequence text) {
        rightTv.setText(text);
    }

    /**
     * Overload that takes a string resource id, which TextView resolves.
     */
    public void setRigtTvText(int resId) {
        rightTv.setText(resId);
    }

    public CharSequence getRightTvText() {
        return rightTv.getText();
    }
}
