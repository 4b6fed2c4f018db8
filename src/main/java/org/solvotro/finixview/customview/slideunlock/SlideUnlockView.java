package org.solvotro.finixview.customview.slideunlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide to confirm: the knob must be dragged to the right end while the view is enabled
 * (setEnable); a finger put down on the track takes the knob along with it. Then
 * SlidingTipListener.onSlidFinish runs once until reset. A tap does nothing.
 */
public class SlideUnlockView extends View {
    private boolean enable = true;
    private boolean finished;
    private float knobX;
    private float downX;
    private SlidingTipListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface SlidingTipListener {
        void onSlidFinish();
    }

    public SlideUnlockView(Context context) {
        this(context, null);
    }

    public SlideUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingTipListener(SlidingTipListener listener) {
        this.listener = listener;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        invalidate();
    }

    public boolean isEnable() {
        return enable;
    }

    /** Puts the knob back at the start so the slide can be done again. */
    public void reset() {
        finished = false;
        knobX = 0;
        invalidate();
    }

    private float knobSize() {
        return getHeight();
    }

    /** Slides the knob to the end, as a finished drag does. */
    public void slideToEnd() {
        if (!enable || finished) {
            return;
        }
        knobX = getWidth() - knobSize();
        finished = true;
        invalidate();
        if (listener != null) {
            listener.onSlidFinish();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (44 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(enable ? 0xFFC8E6C9 : 0xFFE0E0E0);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(enable ? 0xFF2E7D32 : 0xFF9E9E9E);
        canvas.drawRect(knobX, 0, knobX + knobSize(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || finished) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX() - knobX;
                return downX >= 0;
            case MotionEvent.ACTION_MOVE:
                knobX = Math.max(0, Math.min(getWidth() - knobSize(), event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (knobX >= getWidth() - knobSize() - 1) {
                    slideToEnd();
                } else {
                    knobX = 0;
                    invalidate();
                }
                return true;
        }
        return false;
    }
}
