/*
 * Runs a Tetris-style game inside an Android View: a grid of occupied cells sized in onMeasure, a
 * falling piece advanced by a main-looper Handler timer, and touch gestures that shift, rotate or
 * hard-drop that piece. Every move is first tested by canTranslate against the grid and the board
 * edges. When a piece can no longer descend, afterLand writes its cells into the grid, clears full
 * rows, scores them and ends the game if any cell sits in the top row. The timer, touch handling
 * and drawing share the grid, the falling piece and the flags as plain fields, all touched on the
 * main thread. Methods that index the grid assume onMeasure or restart has already allocated it.
 */
package org.solvotro.finixview.okview.tetris;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class TetrisView extends View {
    /**
     * Timer period in milliseconds between automatic descent steps; it seeds mVelocity, which the
     * runnable uses for every repost.
     */
    final int DEFAULT_VELOCITY = 5000;//默认速度，毫秒
    final int DEFAULT_H_BLOCKSIZE = 10;//默认水平方块数
    String TAG = "TetrisView";
    int mVelocity = DEFAULT_VELOCITY;//方块坠落速度
    boolean gameOver = false;//游戏状态
    Tetris mLandingTetris;//坠落中方块
    List<Tetris> mLandedTetris;//已经坠落方块
    /**
     * Column count; onMeasure divides the inner width by it to get the block size.
     */
    int mHBlockSize = DEFAULT_H_BLOCKSIZE;//水平方块数
    /**
     * Row count; onMeasure replaces it with how many whole blocks fit the inner height, so 20
     * holds only until the first measure.
     */
    int mVBlockSize = 20;//垂直方块数
    Paint mPaint;//画笔
    private int mHZeroPoint;//水平坐标原点
    private int mVZeroPoint;//垂直坐标原点
    Rect rect;//游戏边框
    /**
     * Side length in pixels of one square cell, used on both axes; onMeasure recomputes it.
     */
    int mBlockWidth = 50;//方块宽度
    /**
     * Per-column stack height, filled by updateVLandedSize and read by land(); sized mHBlockSize
     * and reallocated together with the grid.
     */
    int mVLandedSize[];//当前落地方块的垂直堆积情况
    int mPaddingLeft = 100;
    int mPaddingRight = 100;
    int mPaddingTop = 100;
    int mPaddingBottom = 100;
    int mViewWidth;
    int mViewHeight;
    Handler handler;
    Runnable runnable;
    /**
     * Set once a drag has moved the piece by at least one column in the current gesture; cleared
     * on ACTION_DOWN.
     */
    boolean xMove = false;
    float xGap = 0;
    /**
     * Anchor X for horizontal dragging; move() shifts it by half a block per column step, so after
     * a drag it is no longer the touch-down point.
     */
    float downX = 0;
    float downY = 0;
    float vVelocity = 0;
    private VelocityTracker vTracker = null;
    int mScore;//游戏得分
    /**
     * 0:当前格子未被占据
     * 1：当前格子被占据
     */
    int mOccupiedBlocks[][];
    /**
     * Gesture flags: firstMove stays true until a direction is decided, and isDown stays true
     * unless horizontal speed wins; together they choose rotate, drag or hard drop on release.
     */
    boolean firstMove = true;
    boolean isDown = true;

    public TetrisView(Context context) {
        this(context, null);
    }

    public TetrisView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TetrisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets up shared state and starts the timer one second later; the grid itself is allocated
     * later, in onMeasure.
     */
    private void init() {
        mLandedTetris = new ArrayList<>();
        mPaint = new Paint();
        mPaint.setColor(0x33C0C0C0);
        mPaint.setStrokeWidth(4);
        mPaint.setAntiAlias(true);
        mLandingTetris = Tetris.random();
        handler = new Handler(Looper.getMainLooper());
        initRunnable();
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the callback first keeps a reattach from queuing a second copy of the runnable,
        // which would make the piece fall twice as often.
        handler.removeCallbacks(runnable);
        if (!gameOver) {
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer while detached, so the runnable no longer changes state or reposts
        // itself.
        handler.removeCallbacks(runnable);
        super.onDetachedFromWindow();
    }

    private void initRunnable() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // On each tick a piece that can drop advances, and if it is then resting it is
                // written into the grid and replaced unless the top row is occupied; a piece
                // already resting when the tick starts is written and replaced at once.
                if (!gameOver) {
                    if (canDown()) {//可以下落
                        mLandingTetris.land();
                        invalidate();
                        if (!canDown()) {//下落后不可以下落了
                            afterLand();//下落之后的操作
                            // afterLand has already called gameOver(), so this case means gameOver
                            // is now true; the piece stays where it is and no new one spawns.
                            if (finished()) {//游戏结束
                                invalidate();
                            } else {
                                mLandedTetris.add(mLandingTetris);
                                mLandingTetris = Tetris.random();
                            }
                        }
                    } else {//不能下落，说明到顶了
                        afterLand();
                        mLandedTetris.add(mLandingTetris);
                        mLandingTetris = Tetris.random();
                    }
                    // Reposted even on the tick that ends the game; that next run sees gameOver
                    // and does not repost.
                    handler.postDelayed(this, mVelocity);
                }
            }
        };
    }

    /**
     * 判断是是否可以下落
     *
     * @return
     */
    private boolean canDown() {
        // Tests the current shape one row lower in the same columns, so false means it rests on
        // the floor or on stacked cells.
        return canTranslate(1, 0, mLandingTetris.getmBlockPositions());
    }

    public void left() {
        if (gameOver) {
            return;
        }
        if (canTranslate(0, -1, mLandingTetris.getmBlockPositions())) {
            int toHPosition = mLandingTetris.gethPosition() - 1;
            mLandingTetris.sethPosition(toHPosition);
            invalidate();
            // The piece is not written into the grid here; only the top-row game-over test runs,
            // and the timer handles the landing.
            if (!canDown()) {
                gameOver();
            }
        }
    }

    public void right() {
        if (gameOver) {
            return;
        }
        // Computed before the check but applied only when the shift is allowed.
        int toHPosition = mLandingTetris.gethPosition() + 1;
        if (canTranslate(0, 1, mLandingTetris.getmBlockPositions())) {
            mLandingTetris.sethPosition(toHPosition);
            invalidate();
            if (!canDown()) {
                gameOver();
            }
        }
    }

    public void rotate() {
        if (gameOver) {
            return;
        }
        // Offsets of 0,0 with the rotated layout test the rotated shape in place, so a rotation
        // that would cross a wall, the floor or the stack is refused rather than nudged.
        if (canTranslate(0, 0, mLandingTetris.getNextBlockPositions())) {
            mLandingTetris.rotate();
            invalidate();
            if (!canDown()) {
                gameOver();
            }
        }
    }

    //直接下落到底部
    public void land() {
        if (gameOver) {
            return;
        }
        // Hard drop: the piece moves down by the smallest free gap over its columns, found from
        // each column's lowest piece cell and the stack height beneath it.
        int tetrisPositions[][] = mLandingTetris.getmBlockPositions();
        int vPositionSize[] = new int[mLandingTetris.gethBlockSize()];//记录每一列下落方块实际坐标
        int vLandedSize[] = new int[mLandingTetris.gethBlockSize()];//记录每一列已下落方块实际坐标
        updateVLandedSize();
        for (int h = 0; h < mLandingTetris.gethBlockSize(); h++) {
            int realHPosition = mLandingTetris.gethPosition() + h;
            for (int v = mLandingTetris.getvBlockSize() - 1; v >= 0; v--) {//从最后（下）一行开始
                if (tetrisPositions[v][h] == 1) {//方块该位置已经被占据
                    // Rows counted from the top through the lowest piece cell in this column; it
                    // stays 0 for a column where the piece has no cell.
                    vPositionSize[h] = mLandingTetris.getvPosition() + 1 + v;//blockSize从1开始
                    break;
                }
            }
            vLandedSize[h] = mVLandedSize[realHPosition];//已下落该位置的方块
        }
        int minGap = mVBlockSize;
        for (int h = 0; h < mLandingTetris.gethBlockSize(); h++) {
            // Free rows between the piece and the stack. With 20 rows, vPosition 0 and the lowest
            // cell at index 1 give 2; a stack height of 3 (top cell on row 17) gives 20 - 5 = 15,
            // so that cell ends on row 16.
            int hGap = mVBlockSize - (vLandedSize[h] + vPositionSize[h]);
            if (hGap < minGap) {
                minGap = hGap;
            }
        }
        // The piece is moved, written and replaced in one call, so it never waits for a timer tick
        // at the bottom.
        mLandingTetris.setvPosition(mLandingTetris.getvPosition() + minGap);
        invalidate();
        afterLand();
        mLandedTetris.add(mLandingTetris);
        mLandingTetris = Tetris.random();
    }

    /**
     * Resets the board, score and piece, and posts a fresh runnable after removing the old one so
     * that a single timer loop runs.
     */
    public void restart() {
        mLandedTetris.clear();
        // Reallocating with the current row count clears every cell.
        mVLandedSize = new int[mHBlockSize];
        initOccupiedBlocks();
        gameOver = false;
        invalidate();
        mScore = 0;
        mLandingTetris = Tetris.random();
        handler.removeCallbacks(runnable);
        initRunnable();
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Ends the game only when the top row holds a cell; it is called after every landing and every
     * allowed shift or rotation, and does nothing otherwise.
     */
    private void gameOver() {
        if (finished()) {
            Toast.makeText(getContext(), "GAME OVER!", Toast.LENGTH_SHORT).show();
            gameOver = true;
        }
    }

    /**
     * 判断是否结束
     *
     * @return
     */
    private boolean finished() {
        // Any occupied cell in row 0 means the stack has reached the top.
        for (int h = 0; h < mHBlockSize; h++) {
            if (mOccupiedBlocks[0][h] == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes each column's stack height as mVBlockSize minus the first occupied row below the
     * falling piece's lowest cell in that column (or its bounding box bottom where it has no cell).
     * Cells above that row are ignored, and an empty column gives 0.
     */
    private void updateVLandedSize() {
        for (int h = 0; h < mHBlockSize; h++) {
            mVLandedSize[h] = 0;
            int vbottom = mLandingTetris.getvPosition() + mLandingTetris.getvBlockSize();
            int pieceH = h - mLandingTetris.gethPosition();
            if (pieceH >= 0 && pieceH < mLandingTetris.gethBlockSize()) {
                int[][] positions = mLandingTetris.getmBlockPositions();
                for (int pv = mLandingTetris.getvBlockSize() - 1; pv >= 0; pv--) {
                    if (positions[pv][pieceH] == 1) {
                        vbottom = mLandingTetris.getvPosition() + pv + 1;
                        break;
                    }
                }
            }
            // The v >= 0 bound skips the scan when the start row is still above the board, leaving
            // that column at 0.
            for (int v = vbottom; v < mVBlockSize && v >= 0; v++) {
                if (mOccupiedBlocks[v][h] == 1) {
                    mVLandedSize[h] = mVBlockSize - v;
                    break;
                }
            }
        }
    }

    /**
     * Writes the falling piece into the grid, logs the board, clears full rows and then checks for
     * game over; callers must replace mLandingTetris afterwards.
     */
    private void afterLand() {
        int[][] positions = mLandingTetris.getmBlockPositions();
        for (int v = 0; v < mLandingTetris.getvBlockSize(); v++) {
            int vPosition = v + mLandingTetris.getvPosition();
            // Cells of a piece that still sticks out above the board are dropped, since the grid
            // has no negative rows.
            if (vPosition < 0) {
                continue;
            }
            for (int h = 0; h < mLandingTetris.gethBlockSize(); h++) {
                int hPosition = h + mLandingTetris.gethPosition();
                if (positions[v][h] == 1) {//方块该位置已经被占据
                    mOccupiedBlocks[vPosition][hPosition] = 1;
                }
            }
        }
        // Logs the board at verbose level, one line per row, with * for occupied and _ for empty.
        log("--------------------start---------------------------");
        for (int v = 0; v < mVBlockSize; v++) {
            String rowInfo = "";
            for (int h = 0; h < mHBlockSize; h++) {
                rowInfo = rowInfo + " " + (mOccupiedBlocks[v][h] == 1 ? "*" : "_");
            }
            log(rowInfo);
        }
        log("---------------------end--------------------------");
        // Rows are cleared before the top-row check, so a landing that completes rows can still
        // avoid game over.
        calculate();
        for (int i = 0; i < mVLandedSize.length; i++) {
        }
        gameOver();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used directly, whatever the measure mode.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        mHZeroPoint = mPaddingRight;
        mVZeroPoint = mPaddingTop;
        // Example: 1080 px wide with 100 px on each side gives 880 / 10 = 88 px blocks; 1920 px
        // tall then gives 1720 / 88 = 19 rows after integer division.
        mBlockWidth = (mViewWidth - mPaddingRight - mPaddingLeft) / mHBlockSize;
        mVBlockSize = (mViewHeight - mPaddingTop - mPaddingBottom) / mBlockWidth;
        // The frame height is rows times block size, so pixels left over by the division stay
        // below the board.
        rect = new Rect(mHZeroPoint, mVZeroPoint, mViewWidth - mPaddingRight, mVBlockSize * mBlockWidth + mPaddingTop);
        // The grid is reallocated, clearing all occupied cells, only when its row count changes.
        if (mOccupiedBlocks == null || mOccupiedBlocks.length != mVBlockSize) {
            mVLandedSize = new int[mHBlockSize];
            initOccupiedBlocks();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The Paint is shared by all drawing, so colour and style are set again before each draw
        // call.
        mPaint.setColor(0x11C0C0C0);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, mPaint);
        drawTetris(canvas);
    }

    /**
     * Paints each occupied grid cell as a filled square with an outline, then draws the falling
     * piece on top; that piece enters the grid only in afterLand, so it is drawn separately.
     */
    private void drawTetris(Canvas canvas) {
        for (int v = 0; v < mVBlockSize; v++) {
            for (int h = 0; h < mHBlockSize; h++) {
                if (mOccupiedBlocks[v][h] == 1) {
                    int left = mHZeroPoint + mBlockWidth * h;
                    int top = mVZeroPoint + mBlockWidth * v;
                    int right = left + mBlockWidth;
                    int bottom = top + mBlockWidth;
                    Rect shape = new Rect(left, top, right, bottom);
                    mPaint.setColor(Color.parseColor("#3d7878"));
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(shape, mPaint);

                    mPaint.setColor(Color.parseColor("#81c0c0"));
                    mPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawRect(shape, mPaint);
                }
            }
        }
        drawTetris(mLandingTetris, canvas);
    }

    /**
     * Places the piece's cell matrix at its grid offset; rows above the board get a smaller Y than
     * the frame and appear in the top padding.
     */
    private void drawTetris(Tetris tetris, Canvas canvas) {
        int vPosition = tetris.getvPosition();
        int hPosition = tetris.gethPosition();
        int hZero = mHZeroPoint + mBlockWidth * hPosition;
        int vZero = mVZeroPoint + mBlockWidth * vPosition;
        int positions[][] = tetris.getmBlockPositions();
        for (int i = 0; i < positions.length; i++) {
            for (int j = 0; j < positions[i].length; j++) {
                if (positions[i][j] == 1) {
                    int left = hZero + mBlockWidth * j;
                    int top = vZero + mBlockWidth * i;
                    int right = left + mBlockWidth;
                    int bottom = top + mBlockWidth;
                    Rect shape = new Rect(left, top, right, bottom);
                    mPaint.setColor(tetris.getColor());
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(shape, mPaint);

                    mPaint.setColor(Color.parseColor("#81c0c0"));
                    mPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawRect(shape, mPaint);
                }
            }
        }
    }


    private void initOccupiedBlocks() {
        // New int arrays start at zero, so every cell begins empty.
        mOccupiedBlocks = new int[mVBlockSize][mHBlockSize];
    }

    private void log(String content) {
        Log.v(TAG, content);
    }

    /**
     * Checks whether a cell layout fits at the piece's position plus the offsets: inside the side
     * walls, not past the floor and not on any occupied cell. Rows above the board are skipped, so
     * a piece may extend above row 0 and still pass.
     */
    private boolean canTranslate(int vOffset, int hOffset, int[][] nextTetrisPositions) {
        int vSize = nextTetrisPositions.length;
        // Width is taken from the longest row, so the wall test uses the full bounding box even
        // where edge cells are empty.
        int hSize = 0;
        for (int i = 0; i < vSize; i++) {
            if (nextTetrisPositions[i].length > hSize) {
                hSize = nextTetrisPositions[i].length;
            }
        }
        int toVPosition = mLandingTetris.getvPosition() + vOffset;
        int toHPosition = mLandingTetris.gethPosition() + hOffset;
        if (toHPosition < 0 || toHPosition + hSize - 1 > mHBlockSize - 1) {
            log("当前操作超出横向边界");
            return false;
        }
        // There is no test against the top; negative rows pass here and are skipped in the overlap
        // loop below.
        if (toVPosition + vSize - 1 > mVBlockSize - 1) {
            log("当前操作超出纵向边界");
            return false;
        }
        for (int v = 0; v < vSize; v++) {
            if (v + toVPosition < 0) {//超出屏幕部分不作判断
                continue;
            }
            for (int h = 0; h < hSize; h++) {
                if (hSize - 1 + toHPosition > mHBlockSize - 1) {
                    return false;
                }
                if (mOccupiedBlocks[v + toVPosition][h + toHPosition] == 1 && nextTetrisPositions[v][h] == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 计算当前游戏行数的方块占据情况
     */
    public void calculate() {
        // Counts full rows, packs the remaining rows downward, empties the freed rows at the top
        // and adds to the score.
        int rawCount = 0;
        int firstDelVPosition = -1;
        for (int v = 0; v < mVBlockSize; v++) {
            for (int h = 0; h < mHBlockSize; h++) {
                // Breaking on the first empty cell means that reaching the last column proves the
                // whole row is full.
                if (mOccupiedBlocks[v][h] == 0) {
                    break;
                }
                if (h == mHBlockSize - 1) {
                    if (firstDelVPosition == -1) {
                        firstDelVPosition = v;
                    }
                    rawCount++;
                }
            }
        }
        if (rawCount >= 1) {
            // Rows that are not full are packed toward the bottom, each moving down by the number
            // of full rows beneath it. Copying from the bottom up keeps each source row intact
            // until it has been moved. With 20 rows where rows 18 and 19 are full, rows 17..0 land
            // on rows 19..2.
            int vStart = mVBlockSize - 1;
            int to = vStart;
            for (int v = vStart; v >= 0; v--) {//重置上边行的数据
                if (rowFull(v)) {
                    continue;
                }
                for (int h = 0; h < mHBlockSize; h++) {
                    mOccupiedBlocks[to][h] = mOccupiedBlocks[v][h];
                }
                to--;
            }
            // After packing, exactly rawCount rows at the top still hold old data, so they are
            // zeroed.
            for (int v = 0; v < rawCount; v++) {//重置第一行的方块信息
                for (int h = 0; h < mHBlockSize; h++) {
                    mOccupiedBlocks[v][h] = 0;
                }
            }
            invalidate();
            // Example: clearing two rows at once adds 2000.
            mScore = mScore + marking(rawCount);
            Toast.makeText(getContext(), "恭喜，分数：" + mScore, Toast.LENGTH_LONG).show();
        }
    }

    private int marking(int rawCount) {
        // The score grows linearly, with no bonus for clearing several rows at once.
        return rawCount * 1000;
    }

    private boolean rowFull(int v) {
        // Same full-row test as the counting loop in calculate, used while packing rows.
        for (int h = 0; h < mHBlockSize; h++) {
            if (mOccupiedBlocks[v][h] == 0) {
                return false;
            }
        }
        return true;
    }

    private boolean landed() {
        boolean result = false;
        boolean landed;
        int landedSize = 0;
        int positions[][] = mLandingTetris.getmBlockPositions();
        for (int i = 0; i < mLandingTetris.gethBlockSize() - 1; i++) {
            int position = mLandingTetris.gethPosition() + i;
            if (mVLandedSize[position] > landedSize) {
                landedSize = mVLandedSize[position];
            }
        }
        landed = mLandingTetris.getvBlockSize() + mLandingTetris.getvPosition() + landedSize >= mVBlockSize;
        if (landed) {
            int landedPosition[] = new int[mLandingTetris.gethBlockSize()];
            int tempBottomPosition[] = new int[mLandingTetris.gethBlockSize()];
            for (int i = 0; i < mLandingTetris.gethBlockSize(); i++) {
                int position = mLandingTetris.gethPosition() + i;
                landedPosition[i] = mVBlockSize - mVLandedSize[position] - 1;
                for (int j = positions.length - 1; j >= 0; j--) {
                    if (positions[j][i] == 1) {
                        tempBottomPosition[i] = mLandingTetris.getvPosition() + mLandingTetris.getvBlockSize() - j;
                        break;
                    }
                }
            }
            for (int i = 0; i < tempBottomPosition.length; i++) {
                if ((landedPosition[i] - tempBottomPosition[i]) == 0) {
                    landed = true;
                    break;
                }
            }
            if (landed) {
                afterLand();
            }
            result = landed;
        }
        return result;
    }

    private void initRunnableOld() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!gameOver) {
                    mLandingTetris.land();
                    invalidate();
                    if (realLanded()) {
                        mLandedTetris.add(mLandingTetris);
                        mLandingTetris = Tetris.random();
                    }
                    handler.postDelayed(this, mVelocity);
                }
            }
        };
    }

    private boolean realLanded() {
        boolean landed = false;
        int tetrisPositions[][] = mLandingTetris.getmBlockPositions();
        int vPositionSize[] = new int[mLandingTetris.gethBlockSize()];//记录每一列下落方块实际坐标
        int vLandedSize[] = new int[mLandingTetris.gethBlockSize()];//记录每一列已下落方块实际坐标
        for (int h = 0; h < mLandingTetris.gethBlockSize(); h++) {
            int realHPosition = mLandingTetris.gethPosition() + h;
            for (int v = mLandingTetris.getvBlockSize() - 1; v >= 0; v--) {//从最后（下）一行开始
                if (tetrisPositions[v][h] == 1) {//方块该位置已经被占据
                    vPositionSize[h] = mLandingTetris.getvPosition() + v + 1;//blockSize从1开始
                    break;
                }
            }
            vLandedSize[h] = mVLandedSize[realHPosition];//已下落该位置的方块
        }
        int minGap = mVBlockSize;
        for (int h = 0; h < mLandingTetris.gethBlockSize(); h++) {
            int hGap = mVBlockSize - (vLandedSize[h] + vPositionSize[h]);
            if (hGap < minGap) {
                minGap = hGap;
            }
        }
        if (minGap == 0) {
            landed = true;
        }
        if (landed) {
            afterLand();
        }
        return landed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();//获取拖动时的x点坐标
                downY = event.getY();
                // The tracker is kept across gestures and only cleared when a new touch starts.
                if (vTracker == null) {
                    vTracker = VelocityTracker.obtain();//通过工厂产生一个速率检测器
                } else {
                    vTracker.clear();
                }
                vTracker.addMovement(event);//通过addMovement将监听的移动效果添加到检测器里去
                xMove = false;
                firstMove = true;
                isDown = true;
                vVelocity = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                vTracker.addMovement(event);
                // With 1000 as the unit, the velocities are in pixels per second.
                vTracker.computeCurrentVelocity(1000);//监听的时间单位是毫秒
                vVelocity = vTracker.getYVelocity();
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The direction is decided once per gesture. After at least 8 px of travel on
                // either axis with nonzero velocity on some axis, a faster horizontal speed makes
                // it a sideways drag; otherwise it stays a downward swipe.
                if (firstMove) {
                    log("firstMove:" + firstMove + ";isDown:" + isDown + ";vVelocity:" + vVelocity + ";hVelocity:" + vTracker.getXVelocity() + ";dx:" + (dx) + ";dy:" + dy);
                    if ((Math.abs(dx) < 8 && Math.abs(dy) < 8) || (Math.abs(vTracker.getXVelocity()) == 0 && Math.abs(vTracker.getYVelocity()) == 0)) {
                        break;
                    }
                    float v = Math.abs(vTracker.getXVelocity()) - Math.abs(vTracker.getYVelocity());
                    if (isDown && v > 0) {
                        isDown = false;
                    }
                    firstMove = false;
                }
                if (firstMove || isDown) {
                    break;
                }
                // Measured from the moving anchor, so only the distance not yet turned into column
                // steps counts.
                xGap = event.getX() - downX;
                log("xGap:" + xGap);
                // xMove turns true after the first successful step; later calls still move the
                // piece but leave it true.
                if (!xMove) {
                    xMove = move(xGap);
                } else {
                    move(xGap);
                }
                break;
            case MotionEvent.ACTION_UP:
                log("boolean:" + xMove);
                // firstMove still true means no move event passed the 8 px and velocity test, so
                // the gesture counts as a tap.
                if (firstMove) {
                    rotate();
                } else {
                    // A sideways drag does nothing on release, because its moves were already
                    // applied.
                    if (isDown) {
                        land();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Turns horizontal drag distance into column steps of half a block width. With 88 px blocks
     * the threshold is 44, so a 100 px drag makes 2 right() calls and moves downX 88 px, leaving
     * 12 px toward the next step. Distances at or below the threshold move nothing and return
     * false.
     */
    private boolean move(float xGap) {
        boolean moved = true;
        int xThreshHold = mBlockWidth / 2;
        int moveDistance = (int) Math.abs(xGap);
        boolean right = xGap >= 0;
        int count;
        if (moveDistance > xThreshHold) {
            count = (moveDistance / xThreshHold);
            for (int i = 0; i < count; i++) {
                if (right) {
                    right();
                    // The anchor moves even when right() is blocked, so pushing against a wall or
                    // the stack does not build up pending steps.
                    downX += xThreshHold;
                } else {
                    left();
                    downX -= xThreshHold;
                }
            }
        } else {
            moved = false;
        }
        return moved;
    }

    /**
     * 判断滑动的方向
     *
     * @param dx
     * @param dy
     * @return
     */
    private int getOrientation(float dx, float dy) {
        Log.e("Tag", "========X轴距离差：" + dx);
        Log.e("Tag", "========Y轴距离差：" + dy);
        if (Math.abs(dx) > Math.abs(dy)) {//X轴移动
            return dx > 0 ? 'r' : 'l';
        } else {//Y轴移动
            return dy > 0 ? 'b' : 't';
        }
    }
}
