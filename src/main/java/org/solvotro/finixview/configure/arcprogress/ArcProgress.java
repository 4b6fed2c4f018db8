/*
 * Draws a gauge: a light gray 270 degree arc as the track, with a blue arc over it whose sweep is
 * proportional to progress over max. Both arcs are centered in the largest square that fits the
 * view. Setters only store values, clamped or with null turned into empty text, and call
 * invalidate, so all drawing happens in onDraw.
 */
package org.solvotro.finixview.configure.arcprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc-shaped progress: a 270 degree track with the progress part drawn over it, the current text
 * in the middle and, when the second line is shown, the bottom text under it.
 */
public class ArcProgress extends View {
    private static final float ARC_ANGLE = 270f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always stays above zero because setMax ignores other values, which keeps onDraw from
     * dividing by zero.
     */
    private int max = 100;
    private int progress = 0;
    private String current = "";
    private String bottomText = "";
    private boolean secondShow = false;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            // Shrinking max pulls progress down with it: progress 80 with a new max of 50 becomes
            // 50.
            this.progress = Math.min(progress, max);
        }
        invalidate();
    }


    /**
     * Sets the progress (clamped to 0..max) and the text shown in the middle.
     */
    public void setProgress(int progress, String text) {
        this.progress = Math.max(0, Math.min(progress, max));
        this.current = text == null ? "" : text;
        invalidate();
    }


    public void setCurrent(String text) {
        this.current = text == null ? "" : text;
        invalidate();
    }


    public void setBottomText(String text) {
        this.bottomText = text == null ? "" : text;
        invalidate();
    }

    public void setSecondShow(boolean show) {
        this.secondShow = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The square is inset by a full stroke width on each side, more than the half stroke the
        // line spills over, so the round caps stay inside. Example: a 200 by 300 px view with a 12
        // px stroke gives the rect 12, 62, 188, 238.
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        rect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        // Angles run clockwise from three o'clock, so starting at 135 degrees and sweeping 270
        // leaves the 90 degree gap centered at the bottom.
        float start = 270f - ARC_ANGLE / 2f;
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, start, ARC_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.rgb(30, 136, 229));
        // ARC_ANGLE is a float, so nothing is truncated: progress 50 of 100 sweeps 135 degrees,
        // ending at the top.
        canvas.drawArc(rect, start, ARC_ANGLE * progress / max, false, arcPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // cy is used as the text baseline, so the middle text sits just above the center line.
        canvas.drawText(current, cx, cy, textPaint);
        if (secondShow) {
            canvas.drawText(bottomText, cx, cy + textPaint.getTextSize() * 1.5f, textPaint);
        }
    }
}
