/*
 * Extends a clickable RelativeLayout whose own click listener reports a tap to the listener set by
 * setOnRippleCompleteListener, and whose long-click listener, added with that listener, reports a
 * long press.
 */
package org.solvotro.finixview.customview.rippleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A clickable layout that reports a tap through OnRippleCompleteListener.onComplete and a long
 * press through onLongClick.
 */
public class RippleView extends RelativeLayout {
    private OnRippleCompleteListener onCompletionListener;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // A View holds one click listener, so a later setOnClickListener replaces this one and
        // taps stop reaching onComplete.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCompletionListener != null) {
                    onCompletionListener.onComplete(RippleView.this);
                }
            }
        });
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        this.onCompletionListener = listener;
        // The long-click listener is added only for a non-null listener; clearing the listener
        // later leaves it installed, and it then returns false.
        if (listener != null) {
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onCompletionListener != null) {
                        onCompletionListener.onLongClick(RippleView.this);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);

        /**
         * Empty by default, so a listener may handle taps only.
         */
        default void onLongClick(RippleView rippleView) {
        }
    }
}
