/*
 * Two-segment bar titled X that lights close for progress in [-1000, 0] and back for every other
 * value, printing the number in a label. Like UChannelSeekBar, setProgress switches off the
 * segment stored in beforeViewTmp before lighting the new one. Construction reads an initial
 * progress attribute, resets both segments and applies that value, using 0 when it is out of
 * range.
 */
package org.solvotro.finixview.customview.rcseekbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;

public class XChannelSeekBar extends AutoRelativeLayout {

    private View backView;
    private View closeView;
    private TextView hitView;
    private TextView titleView;

    private Context context;

    /**
     * Segment codes; idle matches no view, while close and back are the codes the loop in initView
     * resets.
     */
    private static final int idle = -1;
    private static final int close = 0;
    private static final int back = 1;

    /**
     * 2000 is outside [-1000, 1000], so without an attribute the bar starts at 0, which lights
     * close.
     */
    private int progressAttr = 2000;
    private int beforeViewTmp = -1;

    public XChannelSeekBar(Context context) {
        // Delegates to the two-argument constructor, so attributes are read and initView runs
        // once.
        this(context, null);
    }

    public XChannelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttribute(attrs, context);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public XChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initAttribute(attrs, context);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public XChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttribute(attrs, context);
        initView(context);
    }

    public boolean setProgress(int progress) {
        // Zero and negative inputs down to -1000 light close; 1 or -1001 light back, so the method
        // returns true for every input.
        if (progress >= -1000 && progress <= 0) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = close;
            setBackGround(context, close);
            setHitText(progress);
        } else {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = back;
            setBackGround(context, back);
            setHitText(progress);
        }
        return true;
    }

    private void initAttribute(AttributeSet attrs, Context context1) {
        context = context1;
        // Reads the UChannelSeekBar styleable, index 0, with 2000 as the default.
        TypedArray typedArray = context1.obtainStyledAttributes(attrs, R.styleable.UChannelSeekBar);
        progressAttr = typedArray.getInt(0, 2000);
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merge_channel_seek_bar_x, this, true);
        titleView = (TextView) findViewById(R.id.title);
        hitView = (TextView) findViewById(R.id.hit);
        closeView =  findViewById(R.id.close);
        backView =  findViewById(R.id.back);
        // The title is fixed in code rather than taken from attributes.
        titleView.setText("X");
        // Starts both segments dark so that only the one set by setProgress below is lit.
        for (int i = 0; i != 2; ++i) {
            initBackGround(context, i);
        }
        if (progressAttr > 1000 || progressAttr < -1000) {
            setProgress(0);
        } else {
            setProgress(progressAttr);
        }

    }

    /**
     * Applies the off drawable for a code; idle does nothing.
     */
    private void initBackGround(Context context, int beforeView) {
        switch (beforeView) {
            case idle:
                break;
            case close:
                closeView.setBackground(getResources().getDrawable(R.mipmap.x_close_false));
                break;
            case back:
                backView.setBackground(getResources().getDrawable(R.mipmap.x_back_false));
                break;
        }
    }

    /**
     * Applies the on drawable for a code; idle does nothing.
     */
    private void setBackGround(Context context, int beforeView) {
        switch (beforeView) {
            case idle:
                break;
            case close:
                closeView.setBackground(getResources().getDrawable(R.mipmap.x_close_true));
                break;
            case back:
                backView.setBackground(getResources().getDrawable(R.mipmap.x_back_true));
                break;
        }
    }

    private int getResourceColor(Context context, int color) {
        return context.getResources().getColor(color);
    }


    private void setHitText(int progress) {
        hitView.setText(String.valueOf(progress));
    }

}
