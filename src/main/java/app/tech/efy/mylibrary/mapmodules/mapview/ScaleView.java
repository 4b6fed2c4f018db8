/*
 * A text view that draws its own scale bar. refreshScaleView stores the text and bar length,
 * widens the view to at least the bar, and asks for a new layout and redraw. onDraw then paints
 * the bar inside the bottom padding.
 */
package app.tech.efy.mylibrary.mapmodules.mapview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 描述：比例尺：文字（如 "200m"）下面一条与该距离等长的横条。
 */
public class ScaleView extends TextView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Length of the bar in pixels; 0 until the first refresh, so nothing visible is drawn before
     * then.
     */
    private int barLength;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.WHITE);
        // 3 dp, converted to pixels with the display density.
        barPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        setTextColor(Color.WHITE);
        setGravity(Gravity.START | Gravity.TOP);
        // The bottom padding leaves room under the text for the bar that onDraw paints.
        setPadding(0, 0, 0, (int) (6 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * result[0] is the text and result[1] the bar length in pixels, as MapUtils.getCurMapScale gives.
     */
    public void refreshScaleView(String[] result) {
        setText(result[0]);
        // Parsed as a double and truncated, so "104.7" gives 104; text that is not a number throws
        // NumberFormatException.
        barLength = (int) Double.parseDouble(result[1]);
        // Keeps the bar from being clipped when the text is narrower than the bar.
        setMinWidth(barLength);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One stroke width above the bottom edge, so with 6 dp padding and a 3 dp stroke the whole
        // line sits inside the padding.
        float y = getHeight() - barPaint.getStrokeWidth();
        canvas.drawLine(0, y, barLength, y, barPaint);
    }
}
