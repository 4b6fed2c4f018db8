/*
 * Playback control view that inflates a layout with start/stop, fast-forward and retreat buttons,
 * a speed label and a seek bar, and steps a frame position through a fixed number of track points.
 * A main-looper Handler reposts a single FrameRunnable while the shared playing flag is true, and
 * each run calls next() to advance mTmpPosition and push it to the seek bar. Reaching the point
 * count clears playing, shows the full bar and then resets the position to 0 through finish(). The
 * constructor calls test(), which simulates a load that calls loadSuccess() after one second and
 * so starts playback.
 */
package org.solvotro.finixview.flyhistory.customview.flighttrack;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

import org.solvotro.finixview.flyhistory.R;

/**
 * Description：航迹回放控制
 * 加载航迹轨迹动画文件 -- 下一帧 -- 结束显示
 * 更换速度，进度变化，暂停，快进，快退，开始播放等功能
 */
public class FlightTrackPlayingControlView extends RelativeLayout implements ILoadTrack, IPlayControl, View.OnClickListener {

    ImageButton imgbtn_start_stop, imgbtn_retreat, imgbtn_forward;
    SeekBar sb_process;
    TextView tv_speed;

    /**
     * The frame delay is 1000 / mSpeed ms, so 1 gives 1000 ms and 2 gives 500 ms.
     */
    private double mSpeed = 1;//倍速
    /**
     * Also used as the seek bar maximum, so positions 0 to 40 map directly onto the bar.
     */
    private int mTrackPointCount = 40;//轨迹点总数
    /**
     * Stays within 0 to mTrackPointCount; reaching the count ends playback.
     */
    private int mTmpPosition = 0;//轨迹进度临时点
    /**
     * Number of points that fastForward() and quickRetreat() move in one press.
     */
    private static final int STEP = 5;

    /**
     * Gates FrameRunnable: once it is false, the next scheduled run does nothing and does not
     * repost, so the loop stops.
     */
    boolean playing = false;

    /**
     * Bound to the main looper, so every frame and seek bar update runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as one instance so removeCallbacks() can cancel whatever frame is pending before a new
     * one is posted.
     */
    private final FrameRunnable frameRunnable = new FrameRunnable();


    public FlightTrackPlayingControlView(Context context) {
        this(context, null);
    }

    public FlightTrackPlayingControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightTrackPlayingControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout to this view, so the lookups in initView
        // find the child views.
        View view = LayoutInflater.from(context).inflate(R.layout.view_flight_track_playing_control, this);
        // initView must run first, because initListener and initData use the fields it assigns.
        initView(view);
        initListener();
        initData();

        // Starts a load as soon as the view is built, so playback begins about one second after
        // construction.
        test();
    }

    private void initData() {
        sb_process.setMax(mTrackPointCount);
    }

    private void initListener() {
        imgbtn_start_stop.setOnClickListener(this);
        imgbtn_retreat.setOnClickListener(this);
        imgbtn_forward.setOnClickListener(this);
        tv_speed.setOnClickListener(this);
        sb_process.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Acts only when the finger is released, so dragging does not move playback; the
                // next frame continues from the chosen point plus one.
                setProcess(seekBar.getProgress());
            }
        });
    }

    private void initView(View view) {
        imgbtn_forward = view.findViewById(R.id.id_view_flight_track_playing_control_fast_forward);
        imgbtn_retreat = view.findViewById(R.id.id_view_flight_track_playing_control_quick_retreat);
        imgbtn_start_stop = view.findViewById(R.id.id_view_flight_track_playing_control_start_stop);
        tv_speed = view.findViewById(R.id.id_view_flight_track_playing_control_speed);
        sb_process = view.findViewById(R.id.id_view_flight_track_playing_control_sb);
    }

    void print(String content) {
        Log.v("====>", content);
    }

    /**
     * Pushes the current position to the seek bar; it is called after every position change.
     */
    private synchronized void updateView() {

        print("播放：" + mTmpPosition);
        sb_process.setProgress(mTmpPosition);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.id_view_flight_track_playing_control_fast_forward) {
            fastForward();
        } else if (vid == R.id.id_view_flight_track_playing_control_quick_retreat) {
            quickRetreat();
        } else if (vid == R.id.id_view_flight_track_playing_control_start_stop) {
            // The icon is set here and also inside play(), so both paths leave the pause icon
            // shown while playing.
            if (playing) {
                pause();
                imgbtn_start_stop.setImageResource(R.drawable.player_start);
            } else {
                play();
                imgbtn_start_stop.setImageResource(R.drawable.player_pause);
            }
        } else if (vid == R.id.id_view_flight_track_playing_control_speed) {
            // nextInt(2) + 1 yields 1 or 2.
            int speed = new Random().nextInt(2) + 1;
            setSpeed(speed);
        }
    }

    public void test() {
        String path = "path";
        loadTrack(path, this);
    }

    /**
     * Calls loading() and then posts loadSuccess() one second later on the handler. The catch
     * covers only exceptions thrown while posting, not ones thrown later inside loadSuccess().
     */
    private void loadTrack(String path, ILoadTrack listener) {
        loading();
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSuccess();
                }
            }, 1000);

        } catch (Exception e) {
            loadFailure();
        }
    }

    @Override
    public void loading() {
        print("开始加载数据");
    }

    @Override
    public void loadSuccess() {
        print("数据加载成功");
        // A successful load starts playback at once.
        play();
    }

    @Override
    public void loadFailure() {
        print("数据加载失败");
    }

    @Override
    public void next() {
        // With 40 points, 38 moves to 39. At 39, 39 + 1 >= 40, so the position becomes 40, the bar
        // shows full and finish() resets it. The else branch is the exact complement, so one
        // branch always runs.
        if (mTmpPosition + 1 < mTrackPointCount) {
            mTmpPosition++;
            updateView();
        } else if (mTmpPosition + 1 >= mTrackPointCount) {
            playing = false;
            mTmpPosition = mTrackPointCount;
            updateView();
            print("播放结束");
            finish();
        }

    }

    /**
     * The position is reset after the bar has already been updated, so the bar keeps showing full
     * until the next update.
     */
    private void finish() {
        mTmpPosition = 0;
        imgbtn_start_stop.setImageResource(R.drawable.player_start);
    }

    @Override
    public void fastForward() {
        // With 40 points: 30 moves to 35, and 35 ends playback at 40. From 36 to 39 playback also
        // ends at 40.
        if (mTmpPosition + STEP < mTrackPointCount) {
            mTmpPosition += STEP;
            updateView();
        } else {
            mTmpPosition = mTrackPointCount;
            // Clearing the flag keeps FrameRunnable from reposting after the end.
            playing = false;
            updateView();
            print("播放结束");
            finish();
        }
    }

    @Override
    public void quickRetreat() {
        // With STEP 5: 12 moves to 7, and 5 or less goes back to 0.
        if (mTmpPosition - STEP > 0) {
            mTmpPosition -= STEP;
            updateView();
        } else {
            // Retreating never changes playing, so an active loop keeps running from 0.
            mTmpPosition = 0;
            updateView();
            print("从头开始播放");
        }
    }

    @Override
    public void pause() {
        // Only clears the flag; a frame already posted still runs once, sees playing false and
        // stops without advancing.
        playing = false;
        print("暂停播放");
    }

    @Override
    public void play() {
        print("开始播放");
        // The guard keeps a second call from starting a parallel loop. Removing callbacks before
        // posting leaves exactly one pending frame.
        if (!playing) {
            imgbtn_start_stop.setImageResource(R.drawable.player_pause);
            handler.removeCallbacks(frameRunnable);
            handler.post(frameRunnable);
            // Set after post(); when called on the main thread, the frame cannot run before this
            // line, so its first run sees true and advances immediately.
            playing = true;
        }
    }

    @Override
    public void setProcess(int process) {
        // Stores the value without clamping or updating the view; the bar changes only on the next
        // frame.
        mTmpPosition = process;
    }

    @Override
    public void setSpeed(int speed) {
        print("设置倍率 " + speed);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The detach removed pending frames, so a view that was still playing restarts its loop
        // here.
        if (playing) {
            handler.removeCallbacks(frameRunnable);
            handler.post(frameRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending frames so none run while the view is detached.
        handler.removeCallbacks(frameRunnable);
        super.onDetachedFromWindow();
    }

    class FrameRunnable implements Runnable {
        @Override
        public void run() {
            if (playing) {
                next();
                // With mSpeed 2 this is 500 ms; the cast truncates any fraction.
                handler.postDelayed(this, (long) (1.0 / mSpeed * 1000));
            }
        }
    }
}
