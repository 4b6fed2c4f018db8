/*
 * Composite bar that inflates six segment views and a text label, then lights the one segment
 * whose range contains a progress value in [-1000, 1000]. Each setProgress call first returns the
 * segment stored in beforeViewTmp to its off drawable, then sets the new segment's on drawable and
 * prints the number in the label. Construction reads an initial progress from the layout
 * attributes, inflates, resets all segments to off and applies that progress, falling back to 0
 * when it lies outside the range.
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

public class UChannelSeekBar extends AutoRelativeLayout {

    private View manualView;
    private View heightView;
    private View out1View;
    private View stageView;
    private View out2View;
    private View abView;
    private TextView hitView;

    private Context context;

    /**
     * Segment codes shared by setProgress and the two switch methods; idle means no segment is lit
     * and matches no view, and the sequence skips 5.
     */
    private static final int idle = -1;
    private static final int manual = 0;
    private static final int height = 1;
    private static final int out1 = 2;
    private static final int stage = 3;
    private static final int out2 = 4;
    private static final int ab = 6;

    /**
     * Initial progress from the layout; 2000 lies outside [-1000, 1000], so when no attribute is
     * read initView falls back to setProgress(0).
     */
    private int progressAttr = 2000;
    /**
     * Code of the segment currently lit, or -1 when none; setProgress needs it to switch the old
     * segment off before lighting a new one.
     */
    private int beforeViewTmp = -1;

    public UChannelSeekBar(Context context) {
        // This path skips initAttribute, so progressAttr stays 2000 and the bar starts at 0; the
        // context field is set here instead.
        super(context, null);
        this.context = context;
        initView(context);
    }

    public UChannelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attributes must be read before initView, which consumes progressAttr.
        initAttribute(attrs, context);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initAttribute(attrs, context);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UChannelSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttribute(attrs, context);
        initView(context);
    }

    /**
     * Highlights the segment matching the progress in [-1000, 1000];
     * returns false and clears the highlight when out of range.
     */
    public boolean setProgress(int progress) {
        boolean tmpProgress = true;
        // Ranges are half-open except the last: -850 lights height, 0 lights stage, 500 lights
        // out2, and 1000 still lights ab.
        if (progress >= -1000 && progress < -900) {
            // Switching off the old segment before beforeViewTmp is overwritten keeps a single
            // segment lit.
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = manual;
            setBackGround(context, manual);
            setHitText(progress);
        } else if (progress >= -900 && progress < -800) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = height;
            setBackGround(context, height);
            setHitText(progress);
        } else if (progress >= -800 && progress < -200) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = out1;
            setBackGround(context, out1);
            setHitText(progress);
        } else if (progress >= -200 && progress < 200) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = stage;
            setBackGround(context, stage);
            setHitText(progress);
        } else if (progress >= 200 && progress < 800) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = out2;
            setBackGround(context, out2);
            setHitText(progress);
        } else if (progress >= 800 && progress <= 1000) {
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = ab;
            setBackGround(context, ab);
            setHitText(progress);
        } else {
            // Out of range, for example 1200, the old segment goes dark, nothing is lit and the
            // label keeps its last number.
            initBackGround(context, beforeViewTmp);
            beforeViewTmp = -1;
            tmpProgress = false;
        }
        return tmpProgress;
    }

    private void initAttribute(AttributeSet attrs, Context context1) {
        context = context1;
        TypedArray typedArray = context1.obtainStyledAttributes(attrs, R.styleable.UChannelSeekBar);
        // Index 0 is the first attribute of the UChannelSeekBar styleable; 2000 is returned when
        // it is not set.
        progressAttr = typedArray.getInt(0, 2000);
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merge_channel_seek_bar_u, this, true);
        hitView = (TextView) findViewById(R.id.hit);
        manualView = findViewById(R.id.manual);
        heightView = findViewById(R.id.height);
        out1View = findViewById(R.id.out1);
        stageView = findViewById(R.id.stage);
        out2View = findViewById(R.id.out2);
        abView = findViewById(R.id.ab);
        // Resets codes 0 through 7 to their off drawables; codes 5 and 7 have no case and change
        // nothing.
        for (int i = 0; i != 8; ++i) {
            initBackGround(context, i);
        }
        // Any start value outside [-1000, 1000] shows 0, so construction always lights a segment.
        if (progressAttr > 1000 || progressAttr < -1000) {
            setProgress(0);
        } else {
            setProgress(progressAttr);
        }

    }

    /**
     * Sets the off drawable for the given segment code; idle and unknown codes change nothing.
     */
    private void initBackGround(Context context, int beforeView) {
        switch (beforeView) {
            case idle:
                break;
            case manual:
                manualView.setBackground(getResources().getDrawable(R.mipmap.u_manual_false));
                break;
            case height:
                heightView.setBackground(getResources().getDrawable(R.mipmap.u_height_false));
                break;
            case out1:
                // out1 and out2 share the same outoff drawables, so both sides look alike.
                out1View.setBackground(getResources().getDrawable(R.mipmap.u_outoff_false));
                break;
            case stage:
                stageView.setBackground(getResources().getDrawable(R.mipmap.u_stable_false));
                break;
            case out2:
                out2View.setBackground(getResources().getDrawable(R.mipmap.u_outoff_false));
                break;
            case ab:
                abView.setBackground(getResources().getDrawable(R.mipmap.u_ab_false));
                break;
        }
    }

    /**
     * Mirror of initBackGround that applies the on drawable for the given code.
     */
    private void setBackGround(Context context, int beforeView) {
        switch (beforeView) {
            case idle:
                break;
            case manual:
                manualView.setBackground(getResources().getDrawable(R.mipmap.u_manual_true));
                break;
            case height:
                heightView.setBackground(getResources().getDrawable(R.mipmap.u_height_true));
                break;
            case out1:
                out1View.setBackground(getResources().getDrawable(R.mipmap.u_outoff_true));
                break;
            case stage:
                stageView.setBackground(getResources().getDrawable(R.mipmap.u_stable_true));
                break;
            case out2:
                out2View.setBackground(getResources().getDrawable(R.mipmap.u_outoff_true));
                break;
            case ab:
                abView.setBackground(getResources().getDrawable(R.mipmap.u_ab_true));
                break;

        }
    }

    /**
     * Looks up a color resource through the given context's Resources.
     */
    private int getResourceColor(Context context, int color) {
        return context.getResources().getColor(color);
    }


    /**
     * Shows the raw progress number, not the segment name.
     */
    private void setHitText(int progress) {
        hitView.setText(String.valueOf(progress));
    }


}
