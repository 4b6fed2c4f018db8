/*
 * Draws a vertical wheel of strings around index positon, shifted by totalScrollY pixels, painting
 * up to nine rows per frame and the row nearest the middle in the darker center paint. A drag
 * changes totalScrollY directly; a fling passes its velocity to a LoopTimerTask run by a Timer
 * every 20 ms; and any other action the gesture detector leaves unhandled, such as lifting the
 * finger, calls onScrollStopped. That snaps to the nearest item, folds the scroll into positon and
 * selectedItem, resets totalScrollY and posts a message to the handler; onItemSelected hands
 * selectedItem to the LoopListener.
 */
package org.solvotro.finixview.customview.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel of text items: dragging scrolls it, a fling keeps it turning (LoopTimerTask), and when
 * it stops it settles on the nearest item, which becomes the selected one and is
 * reported to LoopListener. Loops round unless setNotLoop was called.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    final Handler handler;
    /**
     * Pixels scrolled away from positon; a positive value brings later items toward the center. It
     * is reset to zero whenever the wheel settles or the list or position is set.
     */
    int totalScrollY;
    boolean isLoop = true;
    /**
     * Index shown at the center while totalScrollY is zero, the base that all scroll offsets are
     * counted from.
     */
    int positon;
    float lineSpacingMultiplier = 2.0f;
    int maxTextHeight;
    List<String> arrayList = new ArrayList<>();

    private int selectedItem;
    private LoopListener listener;
    private OnTouchRoll onTouchRoll;
    private Timer timer;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public interface OnTouchRoll {
        void onRoll();
    }

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new MessageHandler(this);
        float density = getResources().getDisplayMetrics().density;
        paintOuter.setTextSize(16 * density);
        paintOuter.setColor(0xFFAFAFAF);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(16 * density);
        paintCenter.setColor(0xFF313131);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        // The text height is rounded up and kept at least 1, so itemHeight is never zero for the
        // divisions in getSelectItem and onDraw.
        maxTextHeight = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling(velocityY);
                return true;
            }
        });
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    public void setArrayList(List<String> list) {
        // A null list becomes empty, and positon is pulled back onto the last item when the new
        // list is shorter (to 0 for an empty list).
        arrayList = list == null ? new ArrayList<String>() : list;
        if (positon >= arrayList.size()) {
            positon = Math.max(0, arrayList.size() - 1);
        }
        totalScrollY = 0;
        selectedItem = positon;
        invalidate();
    }

    public void setNotLoop() {
        isLoop = false;
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public void setOnTouchRoll(OnTouchRoll onTouchRoll) {
        this.onTouchRoll = onTouchRoll;
    }

    public void setCurrentItem(int position) {
        int size = arrayList.size();
        if (size == 0) {
            positon = 0;
        } else if (isLoop) {
            // The double modulo also wraps negatives: with 12 items, -1 becomes 11 and 13 becomes
            // 1.
            positon = ((position % size) + size) % size;
        } else {
            positon = Math.max(0, Math.min(position, size - 1));
        }
        totalScrollY = 0;
        selectedItem = positon;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public String getCurrentItemValue() {
        if (arrayList.isEmpty()) {
            return "";
        }
        return arrayList.get(Math.max(0, Math.min(selectedItem, arrayList.size() - 1)));
    }

    /** The index the scroll stands nearest to. */
    static int getSelectItem(LoopView view) {
        int size = view.arrayList.size();
        if (size == 0) {
            return 0;
        }
        // Rounds the scroll to whole items: with itemHeight 40, a scroll of 50 is offset 1 and one
        // of 70 is offset 2; looping then wraps the index, otherwise it is clamped to the list.
        int offset = Math.round(view.totalScrollY / view.itemHeight());
        int index = view.positon + offset;
        if (view.isLoop) {
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(index, size - 1));
    }

    /** The wheel stopped: it settles on the nearest item, which becomes the selected one. */
    static void onScrollStopped(LoopView view) {
        int index = getSelectItem(view);
        // Folding the offset into positon and zeroing totalScrollY makes the next draw center
        // exactly on the chosen item.
        view.positon = index;
        view.totalScrollY = 0;
        view.selectedItem = index;
        view.invalidate();
        view.handler.sendEmptyMessage(3000);
    }

    void onItemSelected() {
        if (listener != null) {
            listener.onItemSelect(selectedItem);
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startFling(float velocityY) {
        // Cancels any earlier fling timer before starting a new one, which first runs at once and
        // then every 20 ms.
        cancelTimer();
        timer = new Timer();
        timer.schedule(new LoopTimerTask(this, velocityY, timer), 0L, 20L);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for VISIBLE_ITEMS rows: maxTextHeight 30 gives itemHeight 60 and a height of
        // 420. Width falls back to the suggested minimum unless the parent sets it.
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // Uses floor, not truncation, so a negative scroll still splits into a whole offset and a
        // shift in [0, itemHeight): -50 with itemHeight 40 gives offset -2 and shift 30.
        int offset = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - offset * itemHeight;
        // Runs from -4 to 4, one row beyond the seven visible at each end, so rows sliding in at
        // the edges are already painted.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = positon + offset + i;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Adding a third of the text height moves the baseline down so the text sits near the
            // middle of its row.
            float y = centerY + i * itemHeight - shift + maxTextHeight / 3f;
            // Only the row within half an item of the center line gets the center paint.
            Paint paint = Math.abs(i * itemHeight - shift) < itemHeight / 2 ? paintCenter : paintOuter;
            canvas.drawText(arrayList.get(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector handles the event, for instance the lift that ends a fling, the manual
        // handling is skipped and onScrollStopped is not called. The method returns true either
        // way, so the view keeps receiving the gesture.
        if (!gestureDetector.onTouchEvent(event)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops a running fling and reports the roll to OnTouchRoll.
                    cancelTimer();
                    lastY = event.getRawY();
                    if (onTouchRoll != null) {
                        onTouchRoll.onRoll();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = lastY - event.getRawY();
                    // lastY advances only by the whole pixels added to totalScrollY, so fractional
                    // movement carries over to the next move instead of being lost.
                    lastY -= (int) dy;
                    totalScrollY += (int) dy;
                    if (!isLoop) {
                        float itemHeight = itemHeight();
                        // Without looping the scroll is clamped so the center stays between the
                        // first and last item: positon 2 with itemHeight 40 allows -80 up to (size
                        // - 3) * 40.
                        int min = (int) (-positon * itemHeight);
                        int max = (int) ((arrayList.size() - 1 - positon) * itemHeight);
                        totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                    }
                    invalidate();
                    break;
                default:
                    // Up, cancel and any other action end the drag and snap the wheel to the
                    // nearest item.
                    onScrollStopped(this);
                    break;
            }
        }
        return true;
    }
}
