/*
 * Moves a panel up and down by scrolling its content, so that scrollY = -top puts the panel's top
 * edge top pixels below this view's top. onInterceptTouchEvent takes over a gesture once the
 * finger has moved more than 16 pixels from the down point. onTouchEvent then drags the panel,
 * clamped between minOffset and the lowest allowed top. On release it picks the resting status
 * nearest the current top. finish records a status, jumps to its top without animation and
 * notifies the listener. onSizeChanged re-applies the current status, because the exit position
 * depends on the height.
 */
package org.solvotro.finixview.team.land.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A panel that slides up and down over the screen. It rests in one of three places: open (its
 * top at minOffset), closed (at maxOffset) or exited (only exitOffset of it showing at the
 * bottom). Dragging moves it; on release it settles at the nearest resting place.
 */
public class ScrollLayout extends FrameLayout {

    /**
     * EXIT is reached only when isSupportExit is set, either by setToExit or by releasing a drag
     * nearest the exit top.
     */
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /** 0 when open, 1 when closed, past 1 towards exit. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    /**
     * All three offsets are in pixels from this view's top. Progress is only meaningful when
     * minOffset < maxOffset.
     */
    private int minOffset = 0;
    private int maxOffset = 0;
    private int exitOffset = 0;
    private boolean isSupportExit = false;
    private boolean allowHorizontalScroll = true;
    /**
     * Starts OPENED, so the first onSizeChanged places the panel at minOffset.
     */
    private Status currentStatus = Status.OPENED;
    private OnScrollChangedListener listener;
    /**
     * lastDownY is the y of the ACTION_DOWN, used for the 16-pixel slop test. lastY is the
     * previous event's y, used for step-by-step dragging.
     */
    private float lastDownY;
    private float lastY;
    /**
     * Set only when onInterceptTouchEvent claims a gesture from a child, and cleared on each new
     * down and on release.
     */
    private boolean dragging;

    public ScrollLayout(Context context) {
        super(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    private int exitTop() {
        // Leaves exitOffset pixels visible, but never sits above the closed position. With height
        // 1000 and maxOffset 600: exitOffset 100 gives 900, while exitOffset 500 gives max(500,
        // 600) = 600.
        return Math.max(getHeight() - exitOffset, maxOffset);
    }

    /** Top of the panel for a status, in pixels from this view's top. */
    private int topOf(Status status) {
        switch (status) {
            case EXIT:
                return exitTop();
            case CLOSED:
                return maxOffset;
            default:
                return minOffset;
        }
    }

    private void moveTo(int top) {
        // A negative scroll shifts the content down, so top 300 becomes scrollTo(0, -300).
        scrollTo(0, -top);
        if (listener != null) {
            listener.onChildScroll(top);
            float range = maxOffset - minOffset;
            // With min 0 and max 600, top 300 gives 0.5 and top 900 gives 1.5. A range of 0 or
            // less reports 0 instead of dividing by zero.
            listener.onScrollProgressChanged(range <= 0 ? 0 : (top - minOffset) / range);
        }
    }

    private void finish(Status status) {
        // The status is stored before moving, so listener callbacks fired from moveTo already see
        // the new status through getCurrentStatus.
        currentStatus = status;
        moveTo(topOf(status));
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    public void setToOpen() {
        finish(Status.OPENED);
    }

    public void setToClosed() {
        finish(Status.CLOSED);
    }

    public void setToExit() {
        // Without exit support the call is ignored and the status stays as it was.
        if (isSupportExit) {
            finish(Status.EXIT);
        }
    }

    public void scrollToOpen() {
        // Jumps like setToOpen and runs no animation; the same holds for scrollToClose and
        // scrollToExit.
        setToOpen();
    }

    public void scrollToClose() {
        setToClosed();
    }

    public void scrollToExit() {
        setToExit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-placing is needed because exitTop depends on getHeight(). This path does not notify
        // the listener.
        scrollTo(0, -topOf(currentStatus));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the down point and clears dragging, so every gesture starts from a fresh
                // slop test.
                lastDownY = ev.getY();
                lastY = lastDownY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The 16-pixel slop is raw pixels, not scaled by density. Returning true takes the
                // rest of the gesture from the children and sends it to onTouchEvent.
                if (Math.abs(ev.getY() - lastDownY) > 16) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Also resets lastY for gestures that reach this method directly because no child
                // consumed the down. Returning true keeps the later events coming here.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The new top is the current top plus the finger's movement since the last event.
                // For example, scrollY -300 and a 20-pixel move down give 320.
                int top = -getScrollY() + (int) (event.getY() - lastY);
                int lowest = isSupportExit ? exitTop() : maxOffset;
                // Clamp example: with min 0 and lowest 600, a computed 650 becomes 600 and -10
                // becomes 0.
                top = Math.max(minOffset, Math.min(lowest, top));
                lastY = event.getY();
                moveTo(top);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A tap that never dragged and moved less than 16 pixels goes to default handling,
                // so the panel is not re-settled.
                if (!dragging && event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getY() - lastDownY) < 16) {
                    return super.onTouchEvent(event);
                }
                // Strict comparisons let ties favour OPENED, then CLOSED. For example, with min 0,
                // max 600, exit 900 and top 800, the distances 800, 200 and 100 pick EXIT.
                int top = -getScrollY();
                Status nearest = Status.OPENED;
                int best = Math.abs(top - minOffset);
                if (Math.abs(top - maxOffset) < best) {
                    nearest = Status.CLOSED;
                    best = Math.abs(top - maxOffset);
                }
                if (isSupportExit && Math.abs(top - exitTop()) < best) {
                    nearest = Status.EXIT;
                }
                dragging = false;
                finish(nearest);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
