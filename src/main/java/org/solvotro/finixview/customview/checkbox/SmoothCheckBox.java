/*
 * Draws a round check indicator that measures itself to 22 dp unless its parent constrains it: a
 * filled circle in one color when checked, a stroked ring in another when not. Taps go through
 * performClick, which toggles the state unless setLock(true) was called; setChecked changes the
 * state from code regardless of the lock and redraws.
 */
package org.solvotro.finixview.customview.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check mark. While locked (setLock(true)) a tap does not change it; otherwise a tap
 * toggles it. setChecked sets it from code either way.
 */
public class SmoothCheckBox extends View {
    private boolean checked;
    private boolean lock;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view clickable so that taps reach performClick.
        setClickable(true);
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (!lock) {
            toggle();
        }
        // super.performClick still runs while locked, so an attached OnClickListener fires even
        // though the state did not change.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(r / 6);
        paint.setColor(checked ? 0xFF43A047 : 0xFF9E9E9E);
        // The radius shrinks by one sixth so that the stroke, also r/6 wide and centered on the
        // outline, stays inside the view: for a 66 px view r is 33, the circle radius is 27.5 and
        // the 5.5 px stroke reaches out to 30.25.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - r / 6, paint);
    }
}
