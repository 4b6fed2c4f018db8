/*
 * A titled SeekBar with a value label that can present any integer range. When the max, min and
 * progress attributes all parse and progress lies between min and max, the inner SeekBar runs from
 * 0 to max - min. Every value crossing the public methods or the label is then shifted by min;
 * otherwise values pass through unchanged. Progress events from the inner SeekBar update the label
 * and go to an optional OnChannelSeekBarChangeListener with the shifted value.
 */
package org.solvotro.finixview.customview.rcseekbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;

/**
 * 频道条(SeekBar)
 */
public class ChannelSeekBar extends AutoRelativeLayout {

    private TextView titleView;
    private TextView hitView;
    private MySeekBar seekBarView;

    /**
     * Optional; each callback checks it for null, so it may be set or replaced at any time.
     */
    private OnChannelSeekBarChangeListener listener;

    /**
     * Decides whether min shifts every value; only initAttribute sets it, so it stays false for
     * the one-argument constructor.
     */
    private boolean rangeAvailable = false;//范围是否可用

    private String titleAttr;
    private String maxAttr;
    private String minAttr;
    private String progressAttr;

    /**
     * Read only while rangeAvailable is true.
     */
    private int max;
    private int min;

    /**
     * Reads no attributes, so the SeekBar keeps its own 0..100 scale.
     */
    public ChannelSeekBar(Context context) {
        super(context, null);
        initView(context);
    }

    public ChannelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // initAttribute must run before initView, which reads the parsed range and titleAttr.
        initAttribute(attrs, context);
        initView(context);
    }


    @TargetApi(21)
    public ChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initAttribute(attrs, context);
        initView(context);
    }

    @TargetApi(21)
    public ChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttribute(attrs, context);
        initView(context);
    }

    /**
     * 设置Listener
     *
     * @param listener 监听回调
     */
    public void setListener(OnChannelSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置SeekBar的值
     *
     * @param progress 值
     * @return 设置是否成功的状态
     */
    public boolean setProgress(int progress) {
        // Example with min -50 and max 50: setProgress(10) stores 60 in the SeekBar, while -60 is
        // refused with false and no change.
        if (rangeAvailable) {
            if (progress >= min && progress <= max) {
                seekBarView.setProgress(progress - min);
                return true;
            } else {
                return false;
            }
        } else {
            // Without a range, the accepted bounds are fixed at 0..100.
            if (progress >= 0 && progress <= 100) {
                seekBarView.setProgress(progress);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 获取SeekBar中的值
     *
     * @return 获取的值
     */
    public int getProgress() {
        if (rangeAvailable) {
            // Removes the offset: a stored 60 with min -50 returns 10.
            return seekBarView.getProgress() + min;
        }
        return seekBarView.getProgress();
    }

    /**
     * 获取范围是否可用
     *
     * @return 可用与否
     */
    public boolean isRangeAvailable() {
        return rangeAvailable;
    }

    /**
     * 初始化属性
     *
     * @param attrs   属性
     * @param context 布局所在上下文
     */
    private void initAttribute(AttributeSet attrs, Context context) {
        //获取属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ChannelSeekBar);

        titleAttr = attributes.getString(0);
        maxAttr = attributes.getString(1);
        minAttr = attributes.getString(2);
        progressAttr = attributes.getString(3);


        // A missing attribute makes getString return null, and Integer.valueOf then throws, so any
        // absent or non-numeric value leaves the range off. A progress outside min..max also
        // leaves it off, and any min and max already parsed are then ignored.
        try {
            max = Integer.valueOf(maxAttr);
            min = Integer.valueOf(minAttr);
            int progress = Integer.valueOf(progressAttr);
            if (max >= progress && progress >= min) {
                rangeAvailable = true;
            }
        } catch (Exception e) {
            rangeAvailable = false;
        }
        //回收属性
        attributes.recycle();
    }

    /**
     * 初始化布局
     *
     * @param context 布局所在上下文
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merge_channel_seek_bar, this, true);
        titleView = (TextView) findViewById(R.id.title);
        hitView = (TextView) findViewById(R.id.hit);
        seekBarView = (MySeekBar) findViewById(R.id.seek_bar);
        // The title is replaced only when the attribute exists.
        if ((titleAttr != null)) {
            titleView.setText(titleAttr);
        }
        if (rangeAvailable) {
            // Max is set before progress, because the SeekBar clamps progress to its current max.
            seekBarView.setMax(max - min);//设置SeekBar最大值与最小值的差值
            seekBarView.setProgress(Integer.valueOf(progressAttr) - min);//设置进度条的起始值
        }
        // Runs after the start progress is set, so the label begins with the shifted value.
        setHitText(seekBarView.getProgress());//获取进度值并显示

        seekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {//监听SeekBar变化
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress here is the raw SeekBar value; setHitText adds min itself.
                setHitText(progress);
                if (listener != null) {
                    // The listener receives the shifted value from getProgress, not the raw
                    // argument.
                    listener.onProgressChanged(seekBar, getProgress(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * 设置HitTextView文字
     *
     * @param progress 进度
     */
    private void setHitText(int progress) {
        // Example with min -50: a raw 60 is shown as "10".
        if (rangeAvailable) {
            hitView.setText(String.valueOf(min + progress));
        } else {
            hitView.setText(String.valueOf(progress));
        }
    }

    /**
     * 监听进度条变化,监听起始点滑动条,监听停止点滑动条
     */
    public interface OnChannelSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
