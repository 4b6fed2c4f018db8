/*
 * Draws a two-part touch control and turns its gestures into a polygon of geographic vertices
 * delivered to a Listener. The left strip is a vertical slider whose block position maps linearly
 * to a radius from MIN_RADIUS to MAX_RADIUS. The right disc is a joystick whose inner ball, once
 * dragged to its rim, starts a repeating task that shifts centerPoint one step in the drag
 * direction every DEF_TIME_GAP milliseconds. Each radius change or joystick tick rebuilds the
 * vertices by projecting centerPoint into a local plane around a fixed reference coordinate,
 * calling Polygon.getHexagon, and projecting the vertices back. draw computes the layout fields
 * that onTouchEvent hit-tests against, and every path calls the listener directly, so it must be
 * set before the first radius change or gesture.
 */
package org.solvotro.finixview.draw.land.obstacle;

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

import app.tech.efy.mylibrary.mathUtils.coordinate.Coordinate;
import app.tech.efy.mylibrary.mathUtils.dot.LatLon;
import app.tech.efy.mylibrary.mathUtils.polygon.Polygon;

import com.esri.core.geometry.Point;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.mapmodule.land.LatLongAlt;

/**
 * 带半径滑块和方向摇杆的控制面板，用于调整和移动六边形区域
 */

public class ControlPadView extends View {

    public static final float DEF_RADIUS = 5.f;
    /**
     * Radius range; draw and onTouchEvent hard-code 49 (MAX_RADIUS - MIN_RADIUS) and an offset of
     * 1, so changing these bounds alone shifts the slider mapping.
     */
    final static int MIN_RADIUS = 1;
    final static int MAX_RADIUS = 50;

    /**
     * Increment for increaseRadius and decreaseRadius, and also the per-tick magnitude runnable
     * passes to getNextLatLong as dx and dy.
     */
    final static double STEP_RADIUS = 1.0;
    final static double Rj = 6356725;   //椭球短半径
    final static double Rc = 6378137;         //椭球长半径
    final static double STEP = 1.0;    //步进
    /**
     * Delay in milliseconds both before the first tick and between successive ticks of runnable.
     */
    static final int DEF_TIME_GAP = 100;

    /**
     * Outer joystick disc centre and radius, recomputed on every draw from the view size.
     */
    int out_ring_x ,out_ring_y;
    int out_ring_radius;

    /**
     * Current inner ball centre; follows the finger while onBallMove is set and is reset to the
     * outer centre by the next draw otherwise.
     */
    int in_ring_x, in_ring_y;

    /**
     * Copy of the outer centre that touch handling uses as the joystick origin.
     */
    int ring_x, ring_y;

    Listener listener;

    /**
     * Per-tick displacement handed to getNextLatLong, derived in runnable from step_angle and the
     * signs of step_del_x and step_del_y.
     */
    double step_x=0.0;
    double step_y=0.0;

    /**
     * Polygon centre; replaced by init and moved by getNextLatLong while the joystick ball is held
     * on its rim.
     */
    LatLongAlt centerPoint = new LatLongAlt(new com.esri.core.geometry.Point(117.719536, 39.061763),LatLongAlt.LOCATION_TYPE.GAODE);

    int mPadding = 40;

    /**
     * Defaults used until onMeasure stores the measured dimensions.
     */
    int mWidth = 600;
    int mHeight = 400;


    Paint mPaint = new Paint();

    //滑动的滑道参数
    private int mSliderWidth = 80; //滑道的宽度（块的宽高）
    /**
     * Slider travel in pixels, recomputed in draw and reused by onTouchEvent to turn a block
     * position back into a radius.
     */
    private int mSliderHeight = 0; //滑道的高度，也就是移动的距离

    /**
     * Main-looper handler for runnable, so its field updates and listener callbacks run on the
     * same thread as touch events.
     */
    Handler handler;

    /**
     * Sets the starting radius and centre without redrawing or notifying the listener; the radius
     * is stored without clamping.
     */
    public void init(LatLongAlt point, float radius) {
        tmpRadius = radius;
        centerPoint = point;
    }

    public float getRadius() {
        return tmpRadius;
    }

    public LatLongAlt getCetner() {
        return centerPoint;
    }

    /**
     * Raises the radius by STEP_RADIUS, clamped to MAX_RADIUS, then redraws the slider and
     * recomputes the vertices around the unchanged centre.
     */
    public void increaseRadius() {
        tmpRadius += STEP_RADIUS;
        if(tmpRadius > MAX_RADIUS)
        {
            tmpRadius = MAX_RADIUS;
        }
        invalidate();
        // 获取六边形顶点
        com.esri.core.geometry.Point referCenter = new com.esri.core.geometry.Point(117.0, 39.0);
        // LatLon takes latitude first, so the esri Point's Y comes before its X; the result is the
        // centre's planar position relative to the fixed reference.
        app.tech.efy.mylibrary.mathUtils.dot.Point center = Coordinate.latlonToPoint(new LatLon(referCenter.getY(), referCenter.getX()), new LatLon(centerPoint.getPoint().getY(), centerPoint.getPoint().getX()));
        List<app.tech.efy.mylibrary.mathUtils.dot.Point> list = Polygon.getHexagon(center, tmpRadius);
        List<LatLongAlt> value = new ArrayList<LatLongAlt>();
        for (app.tech.efy.mylibrary.mathUtils.dot.Point point : list) {
            // Each planar vertex is projected back against the same reference and wrapped with the
            // centre's location and base type, so the listener gets coordinates in the input's
            // system.
            LatLon temp = Coordinate.PointToLatLong(new LatLon(referCenter.getY(), referCenter.getX()), point);
            LatLongAlt latLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(temp.getLongitude(), temp.getLatitude()),centerPoint.getLocationType());
            latLongAlt.setBase_type(centerPoint.getBaseType());
            value.add(latLongAlt);
            Log.v("ctrlpad","lng : "+temp.getLongitude() + ",lat : "+ temp.getLatitude());
        }
        // A fresh list is sent on every call, even when clamping left the radius unchanged.
        listener.onMove(value);
    }

    /**
     * Mirror of increaseRadius, clamping at MIN_RADIUS.
     */
    public void decreaseRadius(){
        tmpRadius -= STEP_RADIUS;
        if(tmpRadius < MIN_RADIUS)
        {
            tmpRadius = MIN_RADIUS;
        }
        invalidate();
        com.esri.core.geometry.Point referCenter = new com.esri.core.geometry.Point(117.0, 39.0);
        app.tech.efy.mylibrary.mathUtils.dot.Point center = Coordinate.latlonToPoint(new LatLon(referCenter.getY(), referCenter.getX()), new LatLon(centerPoint.getPoint().getY(),centerPoint.getPoint().getX()));
        List<app.tech.efy.mylibrary.mathUtils.dot.Point> list = Polygon.getHexagon(center,tmpRadius);
        List<LatLongAlt> value = new ArrayList<LatLongAlt>();
        for(app.tech.efy.mylibrary.mathUtils.dot.Point point : list)
        {
            LatLon temp = Coordinate.PointToLatLong(new LatLon(referCenter.getY(), referCenter.getX()), point);
            LatLongAlt latLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(temp.getLongitude(), temp.getLatitude()),centerPoint.getLocationType());
            latLongAlt.setBase_type(centerPoint.getBaseType());
            value.add(latLongAlt);
            Log.v("ctrlpad","lng : "+temp.getLongitude() + ",lat : "+ temp.getLatitude());
        }
        listener.onMove(value);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the rebuilt vertex list on the main thread after each radius change or joystick
     * tick.
     */
    public interface Listener
    {
        void onMove(List<LatLongAlt> points);
    }


    /**
     * Periodic task that turns the stored joystick angle into a one-step move, shifts the centre
     * while the ball is being dragged, rebuilds and reports the vertices, then reposts itself; it
     * runs until removeCallbacks on release, cancel, detach, or the ball moving back inside the
     * rim.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //移动切换六边形
            Log.v("ctrlpad","移动六边形");
            // step_angle comes from atan of absolute deltas, so it lies in [0, π/2] and both
            // components start non-negative; a drag of (+150, -200) pixels gives angle ≈ 0.927,
            // step_x ≈ 0.6 and step_y ≈ 0.8.
            step_x = STEP_RADIUS*Math.cos(step_angle);
            step_y = STEP_RADIUS*Math.sin(step_angle);

            // Screen y grows downward, so a positive pixel delta becomes a negative (southward)
            // step; the (+150, -200) drag keeps step_y at +0.8 and moves the centre north-east.
            if(step_del_y > 0) {
                step_y = -step_y;
            }
            if(step_del_x < 0){
                step_x = -step_x;
            }

            // During slider-driven ticks onBallMove is false, so only the radius changes.
            if(onBallMove) {
                centerPoint = getNextLatLong(centerPoint, step_x, step_y);
            }

            com.esri.core.geometry.Point referCenter = new com.esri.core.geometry.Point(117.0, 39.0);
            app.tech.efy.mylibrary.mathUtils.dot.Point center = Coordinate.latlonToPoint(new LatLon(referCenter.getY(), referCenter.getX()), new LatLon(centerPoint.getPoint().getY(),centerPoint.getPoint().getX()));
            List<app.tech.efy.mylibrary.mathUtils.dot.Point> list = Polygon.getHexagon(center,tmpRadius);
            List<LatLongAlt> value = new ArrayList<LatLongAlt>();
            for(app.tech.efy.mylibrary.mathUtils.dot.Point point : list)
            {
                LatLon temp = Coordinate.PointToLatLong(new LatLon(referCenter.getY(), referCenter.getX()), point);
                LatLongAlt latLongAlt = new LatLongAlt(new com.esri.core.geometry.Point(temp.getLongitude(), temp.getLatitude()),centerPoint.getLocationType());
                latLongAlt.setBase_type(centerPoint.getBaseType());
                value.add(latLongAlt);
                Log.v("ctrlpad","lng : "+temp.getLongitude() + ",lat : "+ temp.getLatitude());
            }
            // The slider path also starts this task, so while the slider is held the vertex list
            // is resent every DEF_TIME_GAP until release.
            listener.onMove(value);

            //持续移动
            handler.postDelayed(this,DEF_TIME_GAP);
        }
    };

    int mBlockHeight = 80;

    /**
     * Vertical centre of the slider block in pixels, written by draw and read by the ACTION_DOWN
     * hit test.
     */
    float tmpBlockHeightPos;
    float tmpRadius = DEF_RADIUS;

    int block_padding = 10; //距离滑道左边的位置

    int in_ring_radius = 80;

    /**
     * Gesture flags set by the ACTION_DOWN hit tests and cleared together on release or cancel;
     * onMoving records whether the repeating task was already started for the current ball drag.
     */
    boolean onSliderMove = false;
    boolean onBallMove = false;
    boolean onMoving = false;

    /**
     * Joystick geometry read by runnable: the angle against the horizontal axis and the raw pixel
     * deltas whose signs pick the step direction.
     */
    double step_angle = 0.0;
    double step_del_x = 0;
    double step_del_y = 0;

    long mTmpTime;


    /**
     * Each constructor creates the main-looper handler that runnable is posted to.
     */
    public ControlPadView(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
    }

    public ControlPadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
    }

    public ControlPadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
    }

    //重写测量方法
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stores the raw spec sizes whatever the mode; super.onMeasure still sets the view's
        // actual dimensions.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        mHeight = heightSize;
        mWidth = widthSize;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Implement this to do your drawing.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        mPaint.setColor(0xFF0782FF);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3.0f);
        mPaint.setAntiAlias(true);

        /**
         * 绘制滑道的上面部分的半弧，位置信息：
         *
         *      |------|  mPadding
         *             |------| mSliderWidth
         *             ----   mSliderWidth*1/2为半径
         */
        RectF topArcRecFill;
        // Top rounded end of the track: the upper half of a circle inscribed in a mSliderWidth
        // square at (mPadding, mPadding).
        topArcRecFill = new RectF(
                mPadding,
                mPadding,
                mPadding + mSliderWidth,
                mPadding + mSliderWidth
        );
        canvas.drawArc(topArcRecFill,180,180,false,mPaint);

        /**
         * 绘制滑道底部的半弧, 形象宽高如上。
         */
        RectF bottomArcRecFill = new RectF(
                mPadding,
                mHeight - mPadding - mSliderWidth,
                mPadding + mSliderWidth,
                mHeight - mPadding
        );
        // A sweep from 0 through 180 degrees draws the lower half, closing the track's bottom end.
        canvas.drawArc(bottomArcRecFill,0,180,false,mPaint);

        /**
         * 绘制中间的矩形
         * 矩形左上角：距离左边 mPadding, 需要去掉半弧，距离上方 mPadding + mSliderWidth / 2
         */
        {
            int recLeft = mPadding;
            // The rectangle runs between the two arc centres, so the three shapes join into one
            // pill-shaped track.
            int recTop = mPadding + mSliderWidth / 2;
            int recRight = mPadding + mSliderWidth;
            int recBottom = mHeight - mPadding - mSliderWidth / 2;
            Rect rect = new Rect(recLeft, recTop, recRight, recBottom);
            canvas.drawRect(rect,mPaint);
        }

        /**
         * 绘制滑竿和滑块,需要计算滑块距离上方的距离
         * 滑道的位置就是针对下面的块来说的
         */
        mSliderHeight = mHeight - mPadding*2 - mSliderWidth - mBlockHeight;
        // With mHeight 400, mSliderHeight is 400-80-80-80 = 160; radius 1 puts the block centre at
        // 280, radius 50 at 120, and radius 25.5 at 280 - 24.5/49*160 = 200.
        tmpBlockHeightPos = mHeight - mPadding - mSliderWidth/2 - mBlockHeight/2 - (tmpRadius-1.f)*1.0f/49*mSliderHeight;
        mPaint.setColor(0xFFEEEEEE);
        {
            // 一个矩形，填充白色，用来显示滑竿
            int block_recLeft = mPadding + block_padding;
            // The drawn block is inset by block_padding on each side, while the ACTION_DOWN hit
            // box spans the full track width.
            int block_recTop = (int) tmpBlockHeightPos - mBlockHeight / 2;
            int block_recRight = mPadding + mSliderWidth - block_padding;
            int block_recBottom = (int) tmpBlockHeightPos + mBlockHeight / 2;
            Rect block_rect = new Rect(block_recLeft, block_recTop, block_recRight, block_recBottom);
            canvas.drawRect(block_rect, mPaint);
        }

        /**
         * 绘制旋转球,球的位置就在滑道的右边，以mPadding作为圆心的参考和广度的参考
         * 中心在右侧距离mPadding + 半径，垂直居中
         */
        mPaint.setColor(0xFF0782FF);

        // Half the height left after the padding and slider allowances; with a 600 by 600 view the
        // radius is (600-160-80)/2 = 180 and the centre is (380, 300).
        out_ring_radius = (mHeight - mPadding*4 - mSliderWidth)/2;
        {
            out_ring_x = mWidth - mPadding - out_ring_radius;
            out_ring_y = mHeight/2;

            ring_x = out_ring_x;
            ring_y = out_ring_y;

            canvas.drawCircle(out_ring_x,out_ring_y,out_ring_radius, mPaint);
        }

        mPaint.setColor(0xFFEEEEEE);
        {
            // draw ball.

            if(!onBallMove)
            {
                // 恢复位置~
                in_ring_x = out_ring_x;
                // When no ball drag is active, the inner ball is redrawn at the disc centre, which
                // is how release snaps it back.
                in_ring_y = out_ring_y;
            }

            canvas.drawCircle(in_ring_x,in_ring_y, in_ring_radius, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onSliderMove = false; onBallMove = false;
        // Removing the pending task stops the self-reposting runnable once the view leaves the
        // window.
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int e_x, e_y;

        int block_left_edge, block_top_edge, block_right_edge, block_bottom_edge;

        int ball_x, ball_y;

        boolean handled = false;
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                e_x = (int) event.getX();
                e_y = (int) event.getY();

                // slider block
                block_left_edge = mPadding;
                block_top_edge = (int)tmpBlockHeightPos - mBlockHeight/2;
                block_right_edge = mPadding + mSliderWidth;
                block_bottom_edge = (int)tmpBlockHeightPos + mBlockHeight/2;

                // big ball tip:
                ball_x = ring_x;
                ball_y = ring_y;

                if ((e_x >= block_left_edge && e_x <= block_right_edge) &&
                        (e_y >= block_top_edge && e_y <= block_bottom_edge))
                {

                    // Keeps the parent from intercepting the rest of this gesture, so drags stay
                    // with the slider or joystick.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    Log.v("ctrlpad", "滑动滑块");
                    onSliderMove = true;
                    handled = true;
                }
                else if (checkInBall(e_x, e_y, ball_x, ball_y, in_ring_radius))
                {
                    getParent().requestDisallowInterceptTouchEvent(true);

                    Log.v("ctrlpad", "滑动滑球");
                    onBallMove = true;
                    onMoving = false; // 开始touch时，不移动
                    handled = true;
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                // Ending either gesture clears both flags, invalidates so draw recentres the ball,
                // and stops the repeating task.
                onSliderMove = false; onBallMove = false; // 上下互斥
                invalidate();

                // stop move ball
                handler.removeCallbacks(runnable);
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                if (onSliderMove)
                {
                    // slider block
                    int slider_top_edge = (mPadding + mSliderWidth/2) + (mBlockHeight/2);
                    int slider_bottom_edge = (mHeight - mPadding - mSliderWidth/2) - (mBlockHeight/2);

                    // The touch is clamped to the block-centre range of draw's mapping, 120 to 280
                    // when mHeight is 400.
                    int mTouchY = (int) event.getY();

                    if(mTouchY > slider_bottom_edge)
                    {
                        mTouchY = slider_bottom_edge;
                    }
                    else if (mTouchY < slider_top_edge)
                    {
                        mTouchY = slider_top_edge;
                    }

                    // Inverse of draw's block formula: y = 200 with mHeight 400 gives 1 + (280 -
                    // 200)/160*49 = 25.5; here the radius stays fractional, unlike the STEP_RADIUS
                    // increments.
                    tmpRadius = 1.f + (float) (mHeight - mPadding - mSliderWidth/2 - mBlockHeight/2 - mTouchY) / mSliderHeight * 49.0f;
                    Log.v("ctrlpad", "tmpRadius : " + tmpRadius);

                    invalidate();

                    // 改变六边形,并启动定时（只保留一个定时任务）
                    handler.removeCallbacks(runnable);
                    // Removing before posting keeps at most one pending instance, and each slider
                    // move restarts the delay.
                    handler.postDelayed(runnable, DEF_TIME_GAP);

                    handled = true;
                }
                else if (onBallMove)
                {
                    int touch_x = (int)event.getX();
                    int touch_y = (int)event.getY();
                    // check 有没有在圆圈之内！！！

                    double del_x = (touch_x - ring_x);
                    double del_y = (touch_y - ring_y);

                    step_del_x = del_x;
                    // Raw deltas are stored on every move, so runnable follows direction changes
                    // while the ball stays on the rim.
                    step_del_y = del_y;

                    // Farthest the inner ball's centre may travel from the disc centre; with radii
                    // 180 and 80 that is 100 pixels.
                    int distance = out_ring_radius - in_ring_radius;

                    // Past that distance the ball is pinned to the rim along the drag direction: a
                    // delta of (150, -200) has length 250, giving x = 60 and y = 80 negated to
                    // -80, so the ball sits at (440, 220) for a centre of (380, 300).
                    if (Math.sqrt(del_x*del_x + del_y*del_y) > distance)
                    {
                        double angle = Math.atan(Math.abs(del_y) / Math.abs(del_x));
                        step_angle = angle;
                        int x = (int) (distance * Math.cos(angle));
                        int y = (int) (distance * Math.sin(angle));

                        if (del_x < 0.0)
                            x = -x;
                        if (del_y < 0.0)
                            y = -y;

                        touch_x = ring_x + x;
                        touch_y = ring_y + y;

                        // Only the first move past the rim posts the task; later rim moves just
                        // update the angle, since runnable reposts itself.
                        if(!onMoving) {
                            onMoving = true;
                            // 持续移动
                            handler.postDelayed(runnable, DEF_TIME_GAP);
                        }
                    }
                    else
                    {
                        // Moving back inside the rim stops the repeating move while the ball keeps
                        // following the finger.
                        mTmpTime = System.currentTimeMillis();
                        onMoving = false;
                        handler.removeCallbacks(runnable);
                    }

                    in_ring_x = touch_x;
                    in_ring_y = touch_y;


                    invalidate();

                    handled = true;
                }

                break;
            }

        }

        // Touches that miss both controls, and moves with no active gesture, fall back to the
        // default View handling.
        if (!handled)
            handled = super.onTouchEvent(event);

        return handled;
    }

    /**
     * True when the point lies within the radius of the given centre, boundary included;
     * ACTION_DOWN passes the disc centre, so only a tap on the resting ball starts a drag.
     */
    private boolean checkInBall(int e_x, int e_y, int ball_x, int ball_y, int in_ring_radius)
    {
        int dx = e_x;
        int dy = e_y;

        if (Math.sqrt((dx-ball_x)*(dx-ball_x) + (dy-ball_y)*(dy-ball_y)) <= in_ring_radius)
            return true;
        else
            return false;
    }

    /**
     * 获取移动后的经纬度
     */
    private LatLongAlt getNextLatLong(LatLongAlt tmp, double dx, double dy) {
        // dx and dy are read as eastward and northward distances in the unit of Rj and Rc and
        // converted to angle offsets.
        double m_RadLo = tmp.getPoint().getX() * Math.PI / 180.;
        double m_RadLa = tmp.getPoint().getY() * Math.PI / 180.;
        // The effective radius blends linearly by latitude from Rc at the equator to Rj at the
        // poles; Ed is the radius of the local parallel, so a given dx spans more longitude
        // farther from the equator.
        double Ec = Rj + (Rc - Rj) * (90. - tmp.getPoint().getY()) / 90.;
        double Ed = Ec * Math.cos(m_RadLa);

        double bjd = (dx / Ed + m_RadLo) * 180. / Math.PI;
        double bwd = (dy / Ec + m_RadLa) * 180. / Math.PI;
        // Writes the new coordinates through tmp's point setters and returns the same tmp object
        // rather than a new one.
        tmp.getPoint().setX(bjd);
        tmp.getPoint().setY(bwd);
        return tmp;
    }

}
