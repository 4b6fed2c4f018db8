/*
 * A touch index bar drawn at the right edge of a view: a white rounded capsule holding top icons,
 * letters and bottom icons in equal-height rows. onMeasure fixes the size on its first pass and
 * scales the default pixel sizes by screen density over 3. onTouchEvent records the finger's y and
 * requests redraws. onDraw paints the bar and, while a touch is active, a green pill at the finger
 * and a green circle to its left showing the enlarged current item, and reports row changes to the
 * listener. setIndicators swaps the three item arrays and recomputes the row height.
 */
package org.solvotro.finixview.okview.verticalstriplistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.solvotro.finixview.okview.R;

public class VerticalStrip extends View {


    public VerticalStrip(Context context) {
        super(context);
    }

    public VerticalStrip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalStrip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first measure pass computes the layout and scales sizes; later passes reuse the
        // stored width, and mViewHeight keeps the height from that first pass.
        if(!measured){
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // At density 3 the ratio is 1 and every default pixel size is used as written; at
            // density 2 it is about 0.667.
            mDensityRatio = dm.density / DENSITY_RATIO;

            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            // Width is raised to at least 450 scaled pixels and forced EXACTLY, so the bar and the
            // indicator circle to its left fit; with ratio 1 and w 450, mStripPaddingLeft = 450 -
            // 40 - 80 = 330.
            if(w < 450f * mDensityRatio){
                w = (int) (450f * mDensityRatio);
            }

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            mViewHeight = h;
            mViewWidth = w;

            mStripPaddingLeft = mViewWidth - mStripPaddingRight - mStripItemWidth;
            mItemsCount = mTopIcons.length + mLetters.length + mBottomIcons.length;
            // Rows share the height inside the top and bottom padding; with 2 top icons, 18
            // letters, 1 bottom icon and height 1000 this gives (1000 - 20) / 21 = 46. All three
            // arrays empty would divide by zero.
            mStripItemHeight = (mViewHeight - (mViewPaddingTop + mViewPaddingBottom)) / mItemsCount;

            // Each int *= float truncates, so at ratio 0.667 the item width 80 becomes 53 and the
            // gap 24 becomes 16.
            if(mDensityRatio != 1f){
                mViewPaddingTop *= mDensityRatio;
                mViewPaddingBottom *= mDensityRatio;
                mIconWidth *= mDensityRatio;
                mIconHeight *= mDensityRatio;
                mStripItemWidth *= mDensityRatio;
                mStripPaddingRight *= mDensityRatio;
                mTouchStripHeight *= mDensityRatio;
                mStripItemWidthGap *= mDensityRatio;
                mIndicatorRadius *= mDensityRatio;
                mIndicatorPaddingRight *= mDensityRatio;
                mTouchStripWidth = mStripItemWidth - mStripItemWidthGap;
                stripgap = -(mIndicatorRadius - mTouchStripHeight / 2 - mTouchStripWidth / 2);
                mInt40 *= mDensityRatio;
                mInt60 *= mDensityRatio;
                mInt120 *= mDensityRatio;

                // The layout above is computed again because the paddings and item width have just
                // changed.
                mStripPaddingLeft = mViewWidth - mStripPaddingRight - mStripItemWidth;
                mItemsCount = mTopIcons.length + mLetters.length + mBottomIcons.length;
                mStripItemHeight = (mViewHeight - (mViewPaddingTop + mViewPaddingBottom)) / mItemsCount;
                mStrokeWidth *= mDensityRatio;
            }
            measured = true;
        } else {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mViewWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setTextSize(mInt40);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);

        // Font top and bottom are used to centre each letter's baseline on its row.
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float top = fm.top;
        float bottom = fm.bottom;

        RectF topArcRecFill = new RectF(mStripPaddingLeft, // 左上角x
                mViewPaddingTop,                    // 左上角y
                mStripPaddingLeft + mStripItemWidth,  // 右下角x
                mViewPaddingTop + mStripItemWidth);  // 右下角y

        // Start 180 with sweep 180 is the upper half; filled without the centre it is a half disc
        // whose flat side lies at mViewPaddingTop + width / 2, where the rectangle below begins.
        canvas.drawArc(topArcRecFill, 180, 180, false, mPaint);

        RectF bottomArcRecFill = new RectF(mStripPaddingLeft, // 左上角x
                mViewHeight - mStripItemWidth - mViewPaddingBottom,            // 左上角y
                mStripPaddingLeft + mStripItemWidth,                 // 右下角x
                mViewHeight - mViewPaddingBottom);                // 右下角y

        canvas.drawArc(bottomArcRecFill, 0, 180, false, mPaint);

        int recLeft = mStripPaddingLeft;
        int recTop = mViewPaddingTop + mStripItemWidth / 2;
        int recRight = mStripPaddingLeft + mStripItemWidth;
        int recBottom = mViewHeight - mStripItemWidth / 2 - mViewPaddingBottom;
        Rect rect = new Rect(recLeft, recTop, recRight, recBottom);
        // The rectangle joins the two half discs into one white capsule the width of a row.
        canvas.drawRect(rect, mPaint);

        // The same arcs are drawn again as a grey stroke over the white fill to outline the
        // capsule; the straight sides come from the two drawLine calls.
        mPaint.setColor(0xFFC0C0C0);
        mPaint.setStyle(Paint.Style.STROKE);


        RectF topArcRec = new RectF(mStripPaddingLeft, // 左上角x
                mViewPaddingTop,                    // 左上角y
                mStripPaddingLeft + mStripItemWidth,  // 右下角x
                mViewPaddingTop + mStripItemWidth);  // 右下角y

        canvas.drawArc(topArcRec, 180, 180, false, mPaint);

        RectF bottomArcRec = new RectF(mStripPaddingLeft, // 左上角x
                mViewHeight - mStripItemWidth - mViewPaddingBottom,            // 左上角y
                mStripPaddingLeft + mStripItemWidth,                 // 右下角x
                mViewHeight - mViewPaddingBottom);                // 右下角y

        canvas.drawArc(bottomArcRec, 0, 180, false, mPaint);

        canvas.drawLine(mStripPaddingLeft,  mViewPaddingTop + mStripItemWidth / 2, mStripPaddingLeft, mViewHeight - mStripItemWidth / 2 - mViewPaddingBottom, mPaint);
        canvas.drawLine(mStripPaddingLeft + mStripItemWidth,  mViewPaddingTop + mStripItemWidth / 2, mStripPaddingLeft + mStripItemWidth, mViewHeight - mStripItemWidth / 2 - mViewPaddingBottom, mPaint);

        mPaint.setStrokeWidth(1f);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xff000000);

        // Rows run top icons first, then letters, then bottom icons; each branch maps the row
        // index i back into its own array.
        for (int i = 0; i < mItemsCount; i++) {

            if(i<mTopIcons.length){
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        mTopIcons[i]
                );

                int mIconXPadding = (mStripItemWidth - mIconWidth) / 2;
                int mIconYPadding = (mStripItemHeight - mIconHeight) / 2;

                int iconLeft = mIconXPadding + mStripPaddingLeft;
                int iconTop = mViewPaddingTop + mStripItemHeight * i +	mIconYPadding;
                int iconRight = mStripPaddingLeft + mIconXPadding + mIconWidth;
                int iconBottom = mViewPaddingTop + mStripItemHeight * i + mIconYPadding + mIconHeight;

                Rect dstRect = new Rect(iconLeft,iconTop,iconRight,iconBottom );
                canvas.drawBitmap(bitmap,null,dstRect,null);


            }else if (i > mItemsCount - mBottomIcons.length - 1){
                // Bottom icons start after all top icons and letters, hence the subtraction.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        mBottomIcons[i - (mTopIcons.length +  mLetters.length)]
                );

                int mIconXPadding = (mStripItemWidth - mIconWidth) / 2;
                int mIconYPadding = (mStripItemHeight - mIconHeight) / 2;

                int iconLeft = mIconXPadding + mStripPaddingLeft;
                int iconTop = mViewPaddingTop + mStripItemHeight * i +	mIconYPadding;
                int iconRight = mStripPaddingLeft + mIconXPadding + mIconWidth;
                int iconBottom = mViewPaddingTop + mStripItemHeight * i + mIconYPadding + mIconHeight;

                Rect dstRect = new Rect(iconLeft,iconTop,iconRight,iconBottom );
                canvas.drawBitmap(bitmap,null,dstRect,null);


            }else{
                int x = mStripPaddingLeft + mStripItemWidth / 2;
                // top is negative, so subtracting half of top + bottom moves the baseline down
                // until the glyph box is centred on the row's middle.
                int y = mViewPaddingTop + mStripItemHeight * i + mStripItemHeight / 2 - (int)(top / 2 + bottom / 2);

                canvas.drawText(mLetters[i - mTopIcons.length], x, y, mPaint);
            }



        }



        // Set only while a touch that began on the bar is active.
        if (mDrawTouchStrip) {
            mPaint.setColor(0x3300BB00);
            mPaint.setStyle(Paint.Style.FILL);

            // The row comes from the raw finger y before clamping, then is limited to
            // 0..mItemsCount - 1; with 46-pixel rows and y 100, (100 - 10) / 46 = 1.
            int mIndexPosition = (mTouchY - mViewPaddingTop) / mStripItemHeight;
            if (mIndexPosition < 0) {
                mIndexPosition = 0;
            } else if (mIndexPosition >= mItemsCount) {
                mIndexPosition = mItemsCount - 1;
            }

            // The listener is called from onDraw, and only when the row differs from the last one
            // reported.
            if (mIndexPosition != this.mIndexPosition) {

                this.mIndexPosition = mIndexPosition;
                if (mOnIndexChangeListener != null) {
                    mOnIndexChangeListener.onIndexChange(this.mIndexPosition);
                }
            }

            // mTouchY is clamped in place to keep the pill away from the view's ends; with the
            // defaults stripgap is -10, so the smallest allowed y is 124 - 10 + 10 = 124.
            if (mTouchY < mTouchStripHeight + stripgap + mViewPaddingTop) {
                mTouchY = mTouchStripHeight + stripgap + mViewPaddingTop;
            } else if (mTouchY > mViewHeight - (mTouchStripHeight +stripgap + mViewPaddingBottom)) {
                mTouchY = mViewHeight - (mTouchStripHeight +stripgap+ mViewPaddingBottom);
            }

            int touchStripPaddingX = (mStripItemWidth - mTouchStripWidth) / 2;

            // Pill shape: half discs of diameter mTouchStripWidth capping a rectangle
            // mTouchStripHeight tall, centred on mTouchY and narrower than the bar by
            // mStripItemWidthGap.
            RectF touchStripTopArcRecFill = new RectF(mStripPaddingLeft + touchStripPaddingX, // 左上角x
                    mTouchY - mTouchStripHeight / 2 - mTouchStripWidth /2,                    // 左上角y
                    mStripPaddingLeft + touchStripPaddingX + mTouchStripWidth,  // 右下角x
                    mTouchY - mTouchStripHeight / 2 + mTouchStripWidth /2 );  // 右下角y

            canvas.drawArc(touchStripTopArcRecFill, 180, 180, false, mPaint);

            RectF touchStripBottomArcRecFill = new RectF(mStripPaddingLeft + touchStripPaddingX, // 左上角x
                    mTouchY + mTouchStripHeight / 2 - mTouchStripWidth /2,            // 左上角y
                    mStripPaddingLeft + touchStripPaddingX + mTouchStripWidth,                 // 右下角x
                    mTouchY + mTouchStripHeight / 2 + mTouchStripWidth /2);                // 右下角y

            canvas.drawArc(touchStripBottomArcRecFill, 0, 180, false, mPaint);

            int touchStripRecLeft = mStripPaddingLeft + touchStripPaddingX;
            int touchStripRecTop = mTouchY - mTouchStripHeight / 2;
            int touchStripRecRight = mStripPaddingLeft + touchStripPaddingX + mTouchStripWidth;
            int touchStripRecBottom = mTouchY + mTouchStripHeight / 2;
            Rect touchStripRect = new Rect(touchStripRecLeft, touchStripRecTop, touchStripRecRight, touchStripRecBottom);
            canvas.drawRect(touchStripRect, mPaint);

            mPaint.setColor(0xAA00BB00);
            // The circle centre sits left of the bar; with width 450 it is at 450 - 40 - 80 - 148
            // - 50 = 132, radius 100.
            canvas.drawCircle(mViewWidth - mStripPaddingRight - mStripItemWidth - mIndicatorPaddingRight - mIndicatorRadius / 2, mTouchY, mIndicatorRadius, mPaint);

            if(mIndexPosition < mTopIcons.length){
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        mTopIcons[mIndexPosition]
                );

                // The enlarged icon fills a square 2 * mInt60 wide centred on the circle.
                int x = (mViewWidth - mStripPaddingRight - mStripItemWidth - mIndicatorPaddingRight - mIndicatorRadius / 2);

                int iconLeft = x - mInt60;
                int iconTop = mTouchY - mInt60;
                int iconRight = x + mInt60;
                int iconBottom = mTouchY + mInt60;

                Rect dstRect = new Rect(iconLeft,iconTop,iconRight,iconBottom );
                canvas.drawBitmap(bitmap,null,dstRect,null);

            } else if (mIndexPosition > mItemsCount - mBottomIcons.length - 1){

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        mBottomIcons[mIndexPosition - (mTopIcons.length +  mLetters.length)]
                );

                int x = (mViewWidth - mStripPaddingRight - mStripItemWidth - mIndicatorPaddingRight - mIndicatorRadius / 2);

                int iconLeft = x - mInt60;
                int iconTop = mTouchY - mInt60;
                int iconRight = x + mInt60;
                int iconBottom = mTouchY + mInt60;

                Rect dstRect = new Rect(iconLeft,iconTop,iconRight,iconBottom );
                canvas.drawBitmap(bitmap,null,dstRect,null);

            }else{

                int x = (mViewWidth - mStripPaddingRight - mStripItemWidth - mIndicatorPaddingRight - mIndicatorRadius / 2);
                int y = mTouchY;

                // The letter is drawn white at mInt120 and centred vertically on mTouchY the same
                // way as the row letters.
                mPaint.setColor(0xffffffff);
                mPaint.setTextSize(mInt120);

                Paint.FontMetrics fm1 = mPaint.getFontMetrics();
                float top1 = fm1.top;
                float bottom1 = fm1.bottom;

                canvas.drawText(mLetters[mIndexPosition - mTopIcons.length], x, y - (int)(top1 / 2 + bottom1 / 2), mPaint);
            }


        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consume = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press counts only at or right of the bar's left edge; presses further left go
                // to default handling, and the moves that follow them change nothing here.
                if ((int) event.getX() >= mStripPaddingLeft) {
                    mDrawTouchStrip = true;
                    mTouchY = (int) event.getY();
                    invalidate();
                    consume = true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mDrawTouchStrip) {
                    mDrawTouchStrip = false;
                    // -1 matches no row, so the next touch reports its first row even if it is the
                    // same as before.
                    mIndexPosition = -1;
                    invalidate();
                    consume = true;
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (mDrawTouchStrip) {
                    mTouchY = (int) event.getY();
                    invalidate();
                    consume = true;
                }
                break;

            default:
                break;
        }

        // The event is consumed only when the strip handled it; otherwise it goes to View's
        // default handling.
        return consume ? consume : super.onTouchEvent(event);
    }



    public interface OnIndexChangeListener {
        void onIndexChange(int position);
    }
    private OnIndexChangeListener mOnIndexChangeListener;

    /**
     * Replaces the three item arrays and recomputes the rows; before the first measure mViewHeight
     * is 0, but onMeasure then recomputes the row height. The arrays must not all be empty, as
     * that divides by zero.
     */
    public void setIndicators(int[] mTopIndex, String[] mLetters, int[] mBottomIndex) {
        this.mTopIcons = mTopIndex;
        this.mLetters = mLetters;
        this.mBottomIcons = mBottomIndex;
        mItemsCount = this.mTopIcons.length + this.mLetters.length + this.mBottomIcons.length;
        mStripItemHeight = (mViewHeight - (mViewPaddingTop + mViewPaddingBottom)) / mItemsCount;
        invalidate();
    }



    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        mOnIndexChangeListener = listener;
    }





    /**
     * Sizes below are multiplied by density / DENSITY_RATIO in onMeasure, so they hold as written
     * at density 3.
     */
    private final int DENSITY_RATIO = 3;
    private float mDensityRatio = 1f;

    /**
     * Drawable ids for the rows above and below the letters; array order is the top-to-bottom
     * order of the rows.
     */
    int[] mTopIcons = {R.drawable.ic_menu_star, R.drawable.ic_menu_cc_am};
    String[] mLetters = {"A", "B", "C", "D", "E", "F", "J", "H", "I","J", "T", "U","V", "W", "X","Y", "Z", "#"};
    int[] mBottomIcons = {R.drawable.ic_menu_emoticons};
    boolean measured = false;

    int mViewHeight = 0;
    int mViewWidth = 0;
    int mViewPaddingTop = 10;
    int mViewPaddingBottom = 10;
    int mStripPaddingLeft = 0;
    int mStripItemWidth = 80;
    int mStripItemHeight = 0;
    int mStripPaddingRight = 40;
    int mIconWidth  = 48;
    int mIconHeight = 48;
    boolean mDrawTouchStrip = false;
    int mTouchY = 0;
    int mTouchStripHeight = 124;
    int mStripItemWidthGap = 24;
    /**
     * Derived from the unscaled defaults here; onMeasure rebuilds it after scaling.
     */
    int mTouchStripWidth = mStripItemWidth - mStripItemWidthGap;
    int mIndicatorRadius = 100;
    int mIndicatorPaddingRight = 148;
    /**
     * Extra margin used when clamping mTouchY; -(100 - 62 - 28) = -10 with the defaults.
     */
    int stripgap=-(mIndicatorRadius-mTouchStripHeight/2-mTouchStripWidth/2);

    Paint mPaint = new Paint();
    int mItemsCount = 0;
    int mStrokeWidth = 3;
    /**
     * mInt40 is the row letter text size, mInt60 half the side of the enlarged icon and mInt120
     * the enlarged letter text size; all three scale with density.
     */
    int mInt40 = 40;
    int mInt60 = 60;
    int mInt120 = 120;
    /**
     * The last row reported to the listener, or -1 when none has been reported since the last
     * release.
     */
    int mIndexPosition = -1;
}
