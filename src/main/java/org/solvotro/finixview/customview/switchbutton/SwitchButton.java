/*
 * A custom-drawn on/off switch. onDraw paints a pill-shaped track in the on or off colour and a
 * round thumb at the matching end, both from mChecked. A tap goes through onClick, which flips
 * mChecked, redraws and then tells the listener. setCheck and setChangeOff change the state and
 * redraw without calling the listener.
 */
package org.solvotro.finixview.customview.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import org.solvotro.finixview.R;

/** An on/off switch: a tap flips it and tells OnChangedListener; setCheck sets it quietly. */
public class SwitchButton extends View implements View.OnClickListener {
    private boolean mChecked;
    private OnChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    /**
     * With no size from the parent the switch asks for 48 by 26 dp. resolveSize keeps an exact
     * size from the layout, and caps the request at an at-most size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (26 * density), heightMeasureSpec));
    }

    /**
     * The corner radius h/2 makes the track a pill. The thumb's centre sits h/2 from the right
     * edge when checked and from the left when not, so it touches that end. Its radius h/2 - 2
     * leaves a 2 px ring of track around it. With h = 52 the thumb has radius 24.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPaint.setColor(getResources().getColor(mChecked ? R.color.switch_on : R.color.switch_off));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(getResources().getColor(R.color.switch_thumb));
        float cx = mChecked ? w - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, mPaint);
    }

    /**
     * A disabled switch ignores taps entirely: no flip, no redraw, no callback.
     */
    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        mChecked = !mChecked;
        invalidate();
        // The listener runs after the new state is stored, so isChoose inside the callback already
        // returns the new value.
        if (mListener != null) {
            mListener.OnChanged(this, mChecked);
        }
    }

    public void setCheck(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    /** Sets the state without telling the listener (used when the switch is turned off from code). */
    public void setChangeOff(boolean checked) {
        // Has the same effect as setCheck.
        setCheck(checked);
    }

    public boolean isChoose() {
        return mChecked;
    }

    public void setOnChangedListener(OnChangedListener listener) {
        mListener = listener;
    }

    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }
}
