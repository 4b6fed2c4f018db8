/*
 * Keeps both thumbs as fractions from 0 to 1 of the range set by setRangeValues and turns them
 * into values of the range's own number type only when asked. Pixel positions come from those
 * fractions with a margin of one thumb radius at each end, so a thumb at 0 or 1 is fully inside
 * the view. A touch down picks the nearer thumb, moves drag it, and up or cancel ends the drag,
 * with the listener told during moves and at the end.
 */
package org.solvotro.finixview.customview.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs choosing a range [selected min, selected max] inside [range min, range
 * max]. Dragging a thumb moves it (never past the other) and tells the listener while it
 * moves and when it is let go.
 */
public class RangeSeekBar<T extends Number> extends View {
    private T absoluteMinValue;
    private T absoluteMaxValue;
    /**
     * Fractions of the range from 0 to 1; normalizedMin never exceeds normalizedMax.
     */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private OnRangeSeekBarChangeListener<T> listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    /**
     * 0 when no thumb is dragged, 1 for the min thumb, 2 for the max thumb.
     */
    private int dragging = 0;

    public interface OnRangeSeekBarChangeListener<T> {
        /** While a thumb is dragged. */
        void onRangeChanged(RangeSeekBar<?> bar, T minValue, T maxValue);

        /** When the thumb is let go. */
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumb radius is 10 dp, so 20 px at density 2.
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    /** Half the thumb's width: the bar leaves this much room at each end. */
    public float getHalfThumb() {
        return thumbRadius;
    }

    public void setRangeValues(T minValue, T maxValue) {
        this.absoluteMinValue = minValue;
        this.absoluteMaxValue = maxValue;
        // A new range resets the selection to the whole range.
        normalizedMin = 0d;
        normalizedMax = 1d;
        invalidate();
    }

    public T getSelectedMinValue() {
        return valueOf(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return valueOf(normalizedMax);
    }

    public void setSelectedMinValue(T value) {
        // Kept between 0 and the current max fraction, so it can never cross the max thumb; the
        // max setter below mirrors this.
        normalizedMin = Math.max(0d, Math.min(normalizedMax, normalize(value)));
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.min(1d, Math.max(normalizedMin, normalize(value)));
        invalidate();
    }

    private double normalize(T value) {
        if (absoluteMinValue == null || absoluteMaxValue == null) {
            return 0d;
        }
        double min = absoluteMinValue.doubleValue();
        double max = absoluteMaxValue.doubleValue();
        // With min 10 and max 20, value 15 gives 0.5; an empty range (max equal to min) gives 0.
        return max == min ? 0d : (value.doubleValue() - min) / (max - min);
    }

    @SuppressWarnings("unchecked")
    private T valueOf(double normalized) {
        if (absoluteMinValue == null || absoluteMaxValue == null) {
            // No value exists until setRangeValues has been called.
            return null;
        }
        double min = absoluteMinValue.doubleValue();
        // The result takes the type of the range minimum: for Integer, 10 + 0.46 * 10 = 14.6
        // rounds to 15; other Number types come back as Double.
        double value = min + normalized * (absoluteMaxValue.doubleValue() - min);
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(value));
        } else if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        } else if (absoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) value);
        }
        return (T) Double.valueOf(value);
    }

    private float toX(double normalized) {
        // The track runs from thumbRadius to width minus thumbRadius, so fraction 0.5 on a 200 px
        // view with a 10 px radius is at x 100.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalized(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // Before layout the track width is zero or less and any x maps to 0; otherwise the result
        // is clamped to 0..1.
        return width <= 0 ? 0d : Math.max(0d, Math.min(1d, (x - thumbRadius) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the parent fixes it, the height asks for three thumb radii.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(0xFF43A047);
        canvas.drawLine(toX(normalizedMin), cy, toX(normalizedMax), cy, paint);
        canvas.drawCircle(toX(normalizedMin), cy, thumbRadius, paint);
        canvas.drawCircle(toX(normalizedMax), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken, and a tie goes to the min thumb.
                dragging = Math.abs(x - toX(normalizedMin)) <= Math.abs(x - toX(normalizedMax)) ? 1 : 2;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // A thumb stops at the other thumb rather than passing it.
                    normalizedMin = Math.min(toNormalized(x), normalizedMax);
                } else if (dragging == 2) {
                    normalizedMax = Math.max(toNormalized(x), normalizedMin);
                }
                invalidate();
                // Moves that started with no thumb chosen do not reach the listener.
                if (dragging != 0 && listener != null) {
                    listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                if (listener != null) {
                    // The final values are sent on every up or cancel.
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }
}
