/*
 * A TextView that draws a badge circle over its top-right corner after its normal content. A dot
 * is drawn when badgeText is null, and a larger circle holding the text otherwise. The
 * BGABadgeable calls set showBadge and badgeText and then redraw. hiddenBadge also calls the
 * drag-dismiss delegate, when one is set.
 */
package org.solvotro.finixview.customview.unread;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView with a red badge at its top right corner: a dot or a short text. */
public class BGABadgeTextView extends TextView implements BGABadgeable {
    private boolean showBadge;
    private String badgeText;
    private BGADragDismissDelegate delegate;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BGABadgeTextView(Context context) {
        this(context, null);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE53935);
        paint.setTextAlign(Paint.Align.CENTER);
        // The badge text size is 10 dp, converted to pixels here.
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void showCirclePointBadge() {
        showBadge = true;
        // Clearing the text is what selects the small dot in onDraw.
        badgeText = null;
        invalidate();
    }

    @Override
    public void showTextBadge(String badgeText) {
        showBadge = true;
        this.badgeText = badgeText;
        invalidate();
    }

    @Override
    public void hiddenBadge() {
        showBadge = false;
        invalidate();
        // The delegate runs on every hide, including calls from code.
        if (delegate != null) {
            delegate.onDismiss(this);
        }
    }

    @Override
    public boolean isShowBadge() {
        return showBadge;
    }

    @Override
    public void setDragDismissDelegage(BGADragDismissDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showBadge) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // A dot has radius 4 dp and a text badge 8 dp. The centre lies one radius in from the
        // right and top edges, so the circle touches both. With density 2 on a 100 px wide view, a
        // text badge has radius 16 and centre (84, 16).
        float radius = (badgeText == null ? 4 : 8) * density;
        float cx = getWidth() - radius;
        float cy = radius;
        // The colour is set again on every draw, because drawing the text leaves the paint in the
        // text colour.
        paint.setColor(0xFFE53935);
        canvas.drawCircle(cx, cy, radius, paint);
        if (badgeText != null) {
            paint.setColor(0xFFFFFFFF);
            // The paint aligns text to centre, so the text is centred horizontally on cx. The
            // baseline at cy + radius/2 (24 in the example) roughly centres it vertically.
            canvas.drawText(badgeText, cx, cy + radius / 2, paint);
        }
    }
}
