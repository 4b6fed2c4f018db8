/*
 * Draws a two-part touch control. On the left is a vertical slider whose block sets tmpRadius
 * between MIN_RADIUS and MAX_RADIUS; on the right is a joystick whose knob can be dragged inside
 * an outer ring. draw lays out both parts from the measured size and stores the ring centre and
 * slider height, which onTouchEvent then uses for hit tests and value mapping, so touches depend
 * on an earlier draw. Pushing the knob to the ring's rim starts a main-thread runnable that moves
 * the stored longitude and latitude by STEP in the drag direction through getNextLatLong.
 */
package org.solvotro.finixview.okview.obstacle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ControlPadView extends View
{
    /**
     * These are defaults only until onMeasure replaces them with the measured size.
     */
    int mWidth = 600, mHeight = 400;
    Paint mPaint = new Paint();
    long mTmpTime;
    int ring_x, ring_y;
    int in_ring_x, in_ring_y;
    int out_ring_x, out_ring_y;
    int out_ring_radius;
    double step_x = 0, step_y = 0, step_angle;

    int mPadding = 40;
    int mBlockHeight = 80;
    private int mSliderWidth = 80;
    private int mSliderHeight = 0;
    float tmpBlockHeightPos;//滑动块中心位置
    final static float DEF_RADIUS = 5.0f;
    final static int MAX_RADIUS = 50;
    final static int MIN_RADIUS = 1;
    float tmpRadius = 20.0f;//可以存入缓存
    int block_padding = 10;
    int in_ring_radius = 80;
    boolean onSliderMove = false;
    boolean onBallMove = false;
    double step_del_x = 0, step_del_y = 0;

    /**
     * True while the runnable is scheduled, so further moves past the rim do not post it again.
     */
    boolean onMoving;

    double lng = 117.0f, lat = 35.0f;//初始经纬度
    final static double Rj = 6356725, Rc = 6378137, STEP = 2.0;//长短半轴
    final static int DEF_TIME_GAP = 200;

    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper and reposts itself every 200 ms. It stops only when removeCallbacks
     * is called, on release, cancel or detach, or when the knob comes back inside the rim.
     */
    Runnable runnable = new Runnable()
    {
        public void run()
        {
            Log.v("cytevia", "移动六边形");
            // step_angle lies between 0 and π/2, so the signs of the last drag offsets choose the
            // quadrant. Dragging right and up (del_x 100, del_y -100) gives π/4 and steps of about
            // +1.414 on both axes, which raises both longitude and latitude.
            step_x = STEP * Math.cos(step_angle);
            step_y = STEP * Math.sin(step_angle);
            if (step_del_y > 0)
                step_y = -step_y;
            if (step_del_x < 0)
                step_x = -step_x;
            getNextLatLong(step_x, step_y);
            handler.postDelayed(this, DEF_TIME_GAP);
        }
    };


    public ControlPadView(Context context)
    {
        super(context);
    }

    public ControlPadView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ControlPadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Stops the repeating step so it does not keep running after the view leaves the window.
        handler.removeCallbacks(runnable);
        onMoving = false;
        super.onDetachedFromWindow();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only the spec sizes are kept, whatever the spec mode; super.onMeasure still sets the
        // measured dimensions.
        mHeight = height;
        mWidth = width;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);

        canvas.drawColor(0x66888888);

        mPaint.setColor(0xffeeeeee);  //设置颜色
        mPaint.setStyle(Paint.Style.FILL);   //填充
        mPaint.setStrokeWidth(3);  //设置线宽
        mPaint.setAntiAlias(true);   //抗锯齿

        // The slider track is a capsule: two half-circles of diameter mSliderWidth joined by a
        // rectangle.
        RectF topArcRecFill = new RectF(mPadding, mPadding,
                mPadding + mSliderWidth, mPadding + mSliderWidth);
        canvas.drawArc(topArcRecFill, 180, 180, false, mPaint);

        RectF bottomArcRecFill = new RectF(mPadding, mHeight - mPadding - mSliderWidth,
                mPadding + mSliderWidth, mHeight - mPadding);
        canvas.drawArc(bottomArcRecFill, 0, 180, false, mPaint);

        int recLeft = mPadding;
        int recTop = mPadding + mSliderWidth / 2;
        int recRight = mPadding + mSliderWidth;
        int recBottom = mHeight - mPadding - mSliderWidth / 2;
        Rect rect = new Rect(recLeft, recTop, recRight, recBottom);

        canvas.drawRect(rect, mPaint);

        // The block centre moves over mSliderHeight pixels. At height 400 this is
        // 400-80-80-80=160, and tmpRadius 20 puts the centre at 280-(19/49)*160≈218; MIN_RADIUS
        // sits at 280 and MAX_RADIUS at 120.
        mSliderHeight = mHeight - mPadding * 2 - mSliderWidth - mBlockHeight;
        tmpBlockHeightPos = mHeight - mPadding - mSliderWidth / 2 -
                mBlockHeight / 2 - (tmpRadius - MIN_RADIUS) / (MAX_RADIUS - MIN_RADIUS) * mSliderHeight;

        mPaint.setColor(0xff0782ff);
        int block_recLeft = mPadding + block_padding;
        int block_recTop = (int) tmpBlockHeightPos - mBlockHeight / 2;
        int block_recRight = mPadding + mSliderWidth - block_padding;
        int block_recBottom = (int) tmpBlockHeightPos + mBlockHeight / 2;
        Rect block_rect = new Rect(block_recLeft, block_recTop, block_recRight, block_recBottom);

        canvas.drawRect(block_rect, mPaint);

        mPaint.setColor(0xffeeeeee);
        // The ring fills the height left after four paddings and the slider width, and sits
        // against the right padding; at height 600 its radius is (600-160-80)/2=180.
        out_ring_radius = (mHeight - mPadding * 4 - mSliderWidth) / 2;
        out_ring_x = mWidth - mPadding - out_ring_radius;
        out_ring_y = mHeight / 2;
        ring_x = out_ring_x;
        ring_y = out_ring_y;

        canvas.drawCircle(out_ring_x, out_ring_y, out_ring_radius, mPaint);

        mPaint.setColor(0xff0782ff);
        // Outside a knob drag the knob is drawn at the ring centre, which is how releasing it
        // snaps it back.
        if (!onBallMove)
        {
            in_ring_x = out_ring_x;
            in_ring_y = out_ring_y;
        }
        canvas.drawCircle(in_ring_x, in_ring_y, in_ring_radius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean onTouch = false;
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                //手指在块上
                int e_x = (int) event.getX(), e_y =(int) event.getY();
                // The hit box spans the full slider width, which is wider than the drawn block by
                // block_padding on each side.
                int block_left_edge = mPadding;
                int block_top_edge = (int) tmpBlockHeightPos - mBlockHeight / 2;
                int block_right_edge = mPadding + mSliderWidth;
                int block_bottom_edge = (int) tmpBlockHeightPos + mBlockHeight / 2;
                // Tested against the ring centre, where the knob sits whenever no knob drag is in
                // progress.
                int ball_x = ring_x, ball_y = ring_y;

                if (e_x >= block_left_edge && e_x <= block_right_edge &&
                        e_y >= block_top_edge && e_y <= block_bottom_edge)
                {
                    Log.v("cytevia", "滑动滑块");
                    onSliderMove = true;
                    onTouch = true;
                }
                else if (checkInBall(e_x, e_y, ball_x, ball_y, in_ring_radius))
                {
                    Log.v("cytevia", "滑动滑球");
                    onBallMove = true;
                    onMoving = false;
                    onTouch = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (onSliderMove)
                {
                    // The clamped y range matches the block-centre range from draw, and the
                    // formula inverts it: at height 400, y of 120 gives 50 and y of 280 gives 1.
                    int slider_top_edge = mPadding + mSliderWidth / 2 + mBlockHeight / 2;
                    int slider_bottom_edge = mHeight - mPadding - mSliderWidth / 2 - mBlockHeight / 2;
                    int mTouchY = (int) event.getY();
                    if (mTouchY > slider_bottom_edge)
                        mTouchY = slider_bottom_edge;
                    else if (mTouchY < slider_top_edge)
                        mTouchY = slider_top_edge;
                    tmpRadius = MIN_RADIUS +
                            (float) (mHeight - mPadding - mSliderWidth / 2 - mBlockHeight / 2 - mTouchY)
                            / mSliderHeight * (MAX_RADIUS - MIN_RADIUS);
                    Log.v("cytevia", "tmpRadius : " + tmpRadius);
                    invalidate();
                    onTouch = true;
                }
                else if (onBallMove)
                {
                    int touch_x = (int) event.getX(), touch_y = (int) event.getY();

                    // The offsets are saved for the runnable, which uses their signs to set the
                    // direction of each step.
                    double del_x = touch_x - ring_x, del_y = touch_y - ring_y;
                    step_del_x = del_x;
                    step_del_y = del_y;
                    // The knob centre may travel only this far so the knob stays inside the ring:
                    // 180-80=100 at height 600.
                    int distance = out_ring_radius - in_ring_radius;
                    if (Math.sqrt(del_x * del_x + del_y * del_y) > distance)
                    {
                        // Past the limit the knob is pinned to the rim along the drag direction.
                        // atan of the absolute values gives a first-quadrant angle, and the signs
                        // are put back below.
                        double angle = Math.atan(Math.abs(del_y) / Math.abs(del_x));
                        step_angle = angle;
                        int x = (int) (distance * Math.cos(angle));
                        int y = (int) (distance * Math.sin(angle));
                        if (del_x < 0)
                            x = -x;
                        if (del_y < 0)
                            y = -y;
                        touch_x = ring_x + x;
                        touch_y = ring_y + y;
                        // Posting only when not already moving keeps a single chain of the
                        // runnable alive.
                        if (!onMoving)
                        {
                            onMoving = true;
                            handler.postDelayed(runnable, DEF_TIME_GAP);
                        }
                    }
                    else
                    {
                        mTmpTime = System.currentTimeMillis();
                        onMoving = false;
                        handler.removeCallbacks(runnable);
                    }

                    in_ring_x = touch_x;
                    in_ring_y = touch_y;
                    invalidate();
                    onTouch = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //释放Block复位回中心
                onSliderMove = false;
                onBallMove = false;
                invalidate();
                // Cancels the step chain on release; onMoving keeps its value until the next knob
                // press resets it.
                handler.removeCallbacks(runnable);
                break;
        }
        // Touches that hit neither control fall back to View's default handling; if that declines
        // ACTION_DOWN, the rest of the gesture is not delivered here.
        if (onTouch)
            return true;
        else
            return super.onTouchEvent(event);
    }

    private boolean checkInBall(int e_x, int e_y, int ball_x, int ball_y, int in_ring_radius)
    {
        double distance = Math.sqrt((e_x - ball_x) * (e_x - ball_x) +
                (e_y - ball_y) * (e_y - ball_y));
        return distance <= in_ring_radius;
    }

    private void getNextLatLong(double dx, double dy)
    {
        Log.v("cytevia", "x : " + dx + ", y : " + dy);
        // Turns a flat step into degrees. Ec blends from Rj at the pole to Rc at the equator by
        // latitude, and Ed is the radius of the latitude circle, so dx and dy are in the same
        // length unit as Rj and Rc.
        double m_RadLo = lng * Math.PI / 180.;
        double m_RadLa = lat * Math.PI / 180.;
        double Ec = Rj + (Rc - Rj) * (90. - lat) / 90.;
        double Ed = Ec * Math.cos(m_RadLa);
        // At lat 35, Ec≈6369810 and Ed≈5217850, so a dx of 2 adds about 2.2e-5 degrees of
        // longitude and a dy of 2 adds about 1.8e-5 degrees of latitude.
        double tmp_lng = (dx / Ed + m_RadLo) * 180. / Math.PI;
        double tmp_lat = (dy / Ec + m_RadLa) * 180. / Math.PI;
        Log.v("cytevia", "lng : " + tmp_lng + ", lat : " + tmp_lat);
        // Both new values are computed from the old ones before either field is overwritten.
        lat = tmp_lat;
        lng = tmp_lng;
    }
}
