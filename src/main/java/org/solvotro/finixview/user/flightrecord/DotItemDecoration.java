/*
 * Draws a timeline for a two-column staggered list: a line down the middle, a dot on that line for
 * each visible item, and an optional end text below. A Builder collects dp sizes and colours. The
 * constructor turns line width and text size into pixels once, and the other sizes go through px()
 * each time they are used. getItemOffsets adds extra top space to the first two positions and
 * extra bottom space to the last two, and mirrors the side padding by column. onDraw paints from
 * the children currently laid out. An optional SpanIndexListener is told each item's span index
 * whenever its offsets are computed.
 */
package org.solvotro.finixview.user.flightrecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Timeline decoration for a two-column staggered list: a line down the middle, a dot beside
 * each item on the line, and an end text under the last item. Items of the left column keep
 * clear of the line on their right, items of the right column on their left.
 */
public class DotItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The Builder is kept by reference. Changes made to it after create() still affect the offset
     * and dot sizes, but not the paints set up in the constructor.
     */
    private final Builder b;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private SpanIndexListener spanIndexListener;

    private DotItemDecoration(Builder builder) {
        b = builder;
        density = builder.context.getResources().getDisplayMetrics().density;
        linePaint.setColor(b.lineColor);
        linePaint.setStrokeWidth(b.lineWidth * density);
        dotPaint.setColor(b.dotColor);
        textPaint.setColor(b.textColor);
        textPaint.setTextSize(b.textSize * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSpanIndexListener(SpanIndexListener listener) {
        spanIndexListener = listener;
    }

    /**
     * The result is truncated: 3 dp at density 1.5 gives 4.5, which becomes 4 pixels.
     */
    private int px(int dp) {
        return (int) (dp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanIndex = 0;
        // Other layout managers leave spanIndex at 0, so their items get the left-column padding.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (spanIndexListener != null) {
            spanIndexListener.onSpanIndexChange(view, spanIndex);
        }
        // The first two positions form the first row of the two columns. With topDistance 20,
        // itemInterVal 10 and density 2, positions 0 and 1 get 40 px and later ones get 20 px.
        outRect.top = position < 2 ? px(b.topDistance) : px(b.itemInterVal);
        // Padding is mirrored by column. With itemPaddingLeft 8 and itemPaddingRight 24, the left
        // column gets 8 on its left and 24 toward the centre line, and the right column gets 24
        // toward the centre and 8 on its right.
        if (spanIndex == 0) {
            outRect.left = px(b.itemPaddingLeft);
            outRect.right = px(b.itemPaddingRight);
        } else {
            outRect.left = px(b.itemPaddingRight);
            outRect.right = px(b.itemPaddingLeft);
        }
        int count = state.getItemCount();
        // These are the last two positions: with 5 items, positions 3 and 4 get the bottom space.
        if (position >= count - 2) {
            outRect.bottom = px(b.bottomDistance);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // With no children laid out, nothing is drawn, not even the end text.
        if (childCount == 0) {
            return;
        }
        float centerX = parent.getWidth() / 2f;
        // This is the lowest bottom among visible children, so the line's end follows scrolling
        // rather than the end of the adapter.
        int bottom = 0;
        for (int i = 0; i < childCount; i++) {
            bottom = Math.max(bottom, parent.getChildAt(i).getBottom());
        }
        // The line stops halfway into the bottom space. For example, a bottom of 1000 with
        // bottomDistance 40 dp at density 2 (80 px) ends it at 1040.
        c.drawLine(centerX, 0, centerX, bottom + px(b.bottomDistance) / 2f, linePaint);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The dot sits either at the child's vertical middle or dotPaddingTop below its top.
            float dotY = b.dotInItemOrientationCenter
                    ? (child.getTop() + child.getBottom()) / 2f
                    : child.getTop() + px(b.dotPaddingTop);
            // Every dot is drawn at the horizontal centre on the line, whichever column its item
            // is in.
            c.drawCircle(centerX, dotY, px(b.dotRadius), dotPaint);
        }
        if (b.endText != null) {
            // drawText takes a baseline, so adding the text size places the text below the line's
            // end plus dotPaddingText. With line end 1040, a gap of 10 px and 20 px text, the
            // baseline is at 1070.
            c.drawText(b.endText, centerX, bottom + px(b.bottomDistance) / 2f + px(b.dotPaddingText) + textPaint.getTextSize(), textPaint);
        }
    }

    /**
     * Collects sizes in dp and colours as ARGB ints. Each setter returns the builder for chaining,
     * and create() passes the builder itself to the decoration.
     */
    public static class Builder {
        private final Context context;
        private int orientation = 1;
        private int itemStyle = 0;
        private int topDistance;
        private int bottomDistance;
        private int itemInterVal;
        private int itemPaddingLeft;
        private int itemPaddingRight;
        private int dotColor = Color.WHITE;
        /**
         * The default dot radius is 2 dp and the default line width (below) is 1 dp. textSize is
         * multiplied by density too, so 10 means 10 dp rather than sp.
         */
        private int dotRadius = 2;
        private int dotPaddingTop;
        private boolean dotInItemOrientationCenter;
        private int lineColor = Color.BLACK;
        private int lineWidth = 1;
        private String endText;
        private int textColor = Color.WHITE;
        private int textSize = 10;
        private int dotPaddingText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setItemStyle(int itemStyle) {
            this.itemStyle = itemStyle;
            return this;
        }

        public Builder setTopDistance(int topDistance) {
            this.topDistance = topDistance;
            return this;
        }

        public Builder setBottomDistance(int bottomDistance) {
            this.bottomDistance = bottomDistance;
            return this;
        }

        public Builder setItemInterVal(int itemInterVal) {
            this.itemInterVal = itemInterVal;
            return this;
        }

        public Builder setItemPaddingLeft(int itemPaddingLeft) {
            this.itemPaddingLeft = itemPaddingLeft;
            return this;
        }

        public Builder setItemPaddingRight(int itemPaddingRight) {
            this.itemPaddingRight = itemPaddingRight;
            return this;
        }

        public Builder setDotColor(int dotColor) {
            this.dotColor = dotColor;
            return this;
        }

        public Builder setDotRadius(int dotRadius) {
            this.dotRadius = dotRadius;
            return this;
        }

        public Builder setDotPaddingTop(int dotPaddingTop) {
            this.dotPaddingTop = dotPaddingTop;
            return this;
        }

        public Builder setDotInItemOrientationCenter(boolean center) {
            this.dotInItemOrientationCenter = center;
            return this;
        }

        public Builder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setLineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setEndText(String endText) {
            this.endText = endText;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setDotPaddingText(int dotPaddingText) {
            this.dotPaddingText = dotPaddingText;
            return this;
        }

        public DotItemDecoration create() {
            return new DotItemDecoration(this);
        }
    }
}
