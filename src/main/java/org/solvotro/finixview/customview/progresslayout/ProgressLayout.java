/*
 * Fills a RelativeLayout's background from the left with a solid colour in proportion to a
 * progress value kept between 0 and 100. Setting the colour or the progress redraws the view, and
 * the children draw over the bar.
 */
package org.solvotro.finixview.customview.progresslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A layout whose background fills from the left with the loaded colour by the current progress (0-100). */
public class ProgressLayout extends RelativeLayout {
    private double currentProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless told otherwise, and without this the bar would never be
        // drawn.
        setWillNotDraw(false);
        paint.setColor(0xFF43A047);
    }

    public void setLoadedColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setCurrentProgress(double progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        currentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width 400 at progress 25 fills 100 px; the bar is drawn before the rest of the view's
        // drawing.
        canvas.drawRect(0, 0, (float) (getWidth() * currentProgress / 100), getHeight(), paint);
        super.onDraw(canvas);
    }
}
