/*
 * Draws one cell of a horizontal step indicator: a dot at the top centre, lines toward the left
 * and right neighbours, and a caption below. Callers set the step count, the two states and the
 * first/last flags before the view is laid out. Only setText triggers a redraw, so the other
 * setters take effect at the next layout or draw. Each cell's width is the screen width divided by
 * the step count, so cells placed side by side span the screen.
 */
package org.solvotro.finixview.customview.magadjust;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a step bar: a dot with a line to each neighbour and the step's text below. A step
 * state of 1 is done (green), 0 pending (grey), -1 failed (red).
 */
public class AuditProgressView extends View {
    /**
     * Used only to divide the screen width. Values below 1 are treated as 1.
     */
    private int stepCount = 1;
    /**
     * State of this step. It colours the dot and the left line.
     */
    private int isCurrentComplete;
    /**
     * State of the following step. It colours the right line.
     */
    private int isNextComplete;
    private boolean isFirstStep;
    private boolean isLastStep;
    private String text = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AuditProgressView(Context context) {
        this(context, null);
    }

    public AuditProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setIsCurrentComplete(int isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
    }

    public void setIsNextComplete(int isNextComplete) {
        this.isNextComplete = isNextComplete;
    }

    public void setIsFirstStep(boolean isFirstStep) {
        this.isFirstStep = isFirstStep;
    }

    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * Any positive value maps to green, any negative value to red, and zero to grey.
     */
    private static int color(int state) {
        if (state > 0) {
            return 0xFF43A047;
        }
        return state < 0 ? 0xFFC62828 : 0xFFBDBDBD;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Example: a 1080 px screen with 4 steps gives 270 px. resolveSize then lets the parent's
        // spec cap or override that width.
        int width = getResources().getDisplayMetrics().widthPixels / Math.max(1, stepCount);
        // The height is fixed at 48 dp, which is 96 px at density 2.0.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        // The dot's centre is 12 dp from the top. The caption baseline sits 6+16 dp lower, at 34
        // dp.
        float cy = 12 * density;
        float radius = 6 * density;
        paint.setStrokeWidth(2 * density);
        // The first step has no left line and the last step no right line, so the bar does not run
        // past its ends.
        if (!isFirstStep) {
            paint.setColor(color(isCurrentComplete));
            canvas.drawLine(0, cy, cx - radius, cy, paint);
        }
        if (!isLastStep) {
            paint.setColor(color(isNextComplete));
            canvas.drawLine(cx + radius, cy, getWidth(), cy, paint);
        }
        // The lines stop at the dot's edge (cx ± radius). The dot uses the paint's default fill
        // style.
        paint.setColor(color(isCurrentComplete));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFF424242);
        canvas.drawText(text, cx, cy + radius + 16 * density, paint);
    }
}
