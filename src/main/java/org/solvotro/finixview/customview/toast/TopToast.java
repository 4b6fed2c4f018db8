/*
 * A short message banner. show adds a TextView at the top of the given container, coloured by
 * type, and removes it after mDuration milliseconds. The make overloads without a container use a
 * system Toast instead. Each instance is immutable. A new show in the same container first removes
 * the banner found by R.id.top_toast, so one banner is shown at a time.
 */
package org.solvotro.finixview.customview.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.solvotro.finixview.R;

/**
 * A message shown at the top of a container for a while ("success", "error" or "normal"), or,
 * without a container, as a system toast.
 */
public class TopToast {
    private final Context mContext;
    private final ViewGroup mContainer;
    private final CharSequence mText;
    private final String mType;
    private final long mDuration;

    private TopToast(Context context, ViewGroup container, CharSequence text, String type, long duration) {
        mContext = context;
        mContainer = container;
        mText = text;
        mType = type;
        mDuration = duration;
    }

    /**
     * Resource overloads resolve the string once, at make time.
     */
    public static TopToast make(Context context, int resId, String type, long duration) {
        return new TopToast(context, null, context.getString(resId), type, duration);
    }

    public static TopToast make(Context context, CharSequence text, String type, long duration) {
        return new TopToast(context, null, text, type, duration);
    }

    public static TopToast make(ViewGroup container, int resId, String type, long duration) {
        return new TopToast(container.getContext(), container, container.getContext().getString(resId), type, duration);
    }

    public static TopToast make(ViewGroup container, CharSequence text, String type, long duration) {
        return new TopToast(container.getContext(), container, text, type, duration);
    }

    public void show() {
        if (mContainer == null) {
            // A system toast has only two lengths. More than 2000 ms gives LENGTH_LONG, and 2000
            // or less gives LENGTH_SHORT.
            Toast.makeText(mContext, mText, mDuration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return;
        }
        View old = mContainer.findViewById(R.id.top_toast);
        if (old != null) {
            mContainer.removeView(old);
        }
        final TextView view = new TextView(mContext);
        view.setId(R.id.top_toast);
        view.setText(mText);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(mContext.getResources().getColor(R.color.toast_text));
        int color;
        // The literal comes first in equals, so a null type falls through to the normal colour, as
        // any unknown type does.
        if ("error".equals(mType)) {
            color = R.color.toast_error;
        } else if ("success".equals(mType)) {
            color = R.color.toast_success;
        } else {
            color = R.color.toast_normal;
        }
        view.setBackgroundColor(mContext.getResources().getColor(color));
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        ViewGroup.LayoutParams params;
        // Each container type needs its own LayoutParams to pin the banner to the top. Unknown
        // types get plain params and go where that container places them.
        if (mContainer instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else if (mContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params = rp;
        } else if (mContainer instanceof LinearLayout) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mContainer instanceof LinearLayout) {
            // A LinearLayout places children in order, so index 0 puts the banner first.
            mContainer.addView(view, 0, params);
        } else {
            mContainer.addView(view, params);
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A later show may already have removed this banner. The parent check limits
                // removal to a banner still in this container.
                if (view.getParent() == mContainer) {
                    mContainer.removeView(view);
                }
            }
        }, mDuration);
    }
}
