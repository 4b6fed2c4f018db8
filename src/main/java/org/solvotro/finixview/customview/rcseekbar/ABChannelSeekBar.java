/*
 * A three-position indicator titled "AB", inflated from merge_channel_seek_bar_ab, whose close,
 * auto and open views switch between highlighted and plain backgrounds. setProgress maps a value
 * in -1000..1000 onto one of three bands and highlights the matching view. beforeViewTmp remembers
 * the highlighted view so the next call can reset it first. The start value comes from an integer
 * attribute that must be read before initView, and initView must find the views before setProgress
 * touches them.
 */
package org.solvotro.finixview.customview.rcseekbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;

/**
 * 频道条(SeekBar)
 */
public class ABChannelSeekBar extends AutoRelativeLayout {
    /**
     * Band codes, also used as indexes when initView resets each view; idle means no view is
     * highlighted.
     */
    private static final int close = 0;
    private static final int auto = 1;
    private static final int open = 2;
    private static final int idle = -1;
    private Context context;

    private TextView titleView;
    private TextView hitView;
    private View closeView;
    private View autoView;
    private View openView;

    /**
     * 2000 lies outside -1000..1000, so without a valid attribute initView falls back to
     * setProgress(0).
     */
    private int progressAttr = 2000;
    private int beforeViewTmp = idle;//-1



    /**
     * Reads no attributes, so progressAttr keeps its default and the view starts at auto.
     */
    public ABChannelSeekBar(Context context) {
        super(context, null);
        this.context = context;
        initView(context);
    }

    public ABChannelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // initAttribute must run before initView, which reads progressAttr.
        initAttribute(attrs, context);
        initView(context);
    }


    @TargetApi(21)
    public ABChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initAttribute(attrs, context);
        initView(context);
    }

    @TargetApi(21)
    public ABChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttribute(attrs, context);
        initView(context);
    }



    /**
     * 设置SeekBar的值
     *
     * @param progress 值
     * @return 设置是否成功的状态
     */
    public boolean setProgress(int progress) {//-1000<=progress<=1000
        // Bands are [-1000, -800) for close, [-200, 200) for auto and [800, 1000] for open, and
        // each branch first clears the previous highlight. Example: -900 highlights close and
        // shows "-900". 500 falls in a gap, so it clears the highlight, leaves the hit text
        // unchanged and returns false.
        if (progress >= -1000 && progress < -800) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = close;
            setBackGround(context, close);
            setHitText(progress);
        } else if (progress >= -200 && progress < 200) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = auto;
            setBackGround(context, auto);
            setHitText(progress);
        } else if (progress >= 800 && progress <= 1000) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = open;
            setBackGround(context, open);
            setHitText(progress);
        } else {
            // initBackGround ignores idle, so a second gap value in a row changes nothing.
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = idle;
            return false;
        }
        return true;
    }

    /**
     * 初始化属性
     *
     * @param attrs   属性
     * @param context 布局所在上下文
     */
    private void initAttribute(AttributeSet attrs, Context context) {
        this.context = context;
        //获取属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UChannelSeekBar);

        // A missing attribute yields 2000, which triggers the fallback to 0.
        progressAttr = attributes.getInt(0, 2000);

        //回收属性
        attributes.recycle();
    }

    /**
     * 初始化布局
     *
     * @param context 布局所在上下文
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merge_channel_seek_bar_ab, this, true);
        titleView = (TextView) findViewById(R.id.title);
        hitView = (TextView) findViewById(R.id.hit);
        closeView = findViewById(R.id.close);
        autoView = findViewById(R.id.auto);
        openView = findViewById(R.id.open);

        titleView.setText("AB");//设置AB
        //背景初始化为false
        for (int i = 0; i != 3; i++) {
            initBackGround(context, i);
        }

        // Values outside -1000..1000 start at 0, which lies in the auto band.
        if (progressAttr <= 1000 && progressAttr >= -1000) {
            setProgress(progressAttr);
        } else {
            setProgress(0);
        }
    }

    /**
     * 根据背景图片初始化ViewBackground(false)
     *
     * @param context 布局所在上下文
     * @param type    布局状态
     */
    private void initBackGround(Context context, int type) {
        // Codes other than the three bands, including idle, fall through without change.
        switch (type) {
            case close:
                closeView.setBackground(getResources().getDrawable(R.mipmap.ab_clear_false));
                break;
            case auto:
                autoView.setBackground(getResources().getDrawable(R.mipmap.ab_a_false));
                break;
            case open:
                openView.setBackground(getResources().getDrawable(R.mipmap.ab_b_false));
                break;
        }
    }

    /**
     * 根据背景图片设置指定View的Background(true)
     *
     * @param context 布局所在上下文
     * @param type    布局状态
     */
    private void setBackGround(Context context, int type) {
        switch (type) {
            case close:
                closeView.setBackground(getResources().getDrawable(R.mipmap.ab_clear_true));
                break;
            case auto:
                autoView.setBackground(getResources().getDrawable(R.mipmap.ab_a_true));
                break;
            case open:
                openView.setBackground(getResources().getDrawable(R.mipmap.ab_b_true));
                break;
        }
    }

    /**
     * 获取颜色资源
     *
     * @param context 布局所在上下文
     * @param colorId 颜色ID
     * @return 获取的颜色资源值
     */
    private int getResourceColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

    /**
     * 设置HitTextView文字
     *
     * @param progress 进度
     */
    private void setHitText(int progress) {
        // Shows the raw value, not the band name.
        hitView.setText(String.valueOf(progress));
    }
}
