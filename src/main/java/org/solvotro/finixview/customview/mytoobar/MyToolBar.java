/*
 * Builds a title bar in code inside a RelativeLayout: a back icon pinned left, a centred title
 * read from android:title, a small spinner to the title's right, and a more icon pinned right. The
 * two icons pass taps to listener interfaces and check for null on each tap, so the listeners can
 * be set or replaced at any time. The title can get its own click listener, and a flag shows or
 * hides the spinner and the right icon.
 */
package org.solvotro.finixview.customview.mytoobar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.solvotro.finixview.R;

/**
 * Title bar: a back button on the left, the title in the middle (with an optional loading
 * spinner), and an optional button on the right.
 */
public class MyToolBar extends RelativeLayout {
    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final ProgressBar mLoadingView;
    private final ImageView mRightView;
    private OnLeftButtonClickListener mLeftListener;
    private OnRightButtonClickListener mRightListener;

    public MyToolBar(Context context) {
        this(context, null);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48 dp in pixels, used as the icon size, for example 144 px at density 3.0. The spinner
        // uses half of it.
        int size = (int) (48 * getResources().getDisplayMetrics().density);

        mLeftView = new ImageView(context);
        // The title's id is what the spinner's RIGHT_OF rule points to. The icons' ids let callers
        // find them.
        mLeftView.setId(R.id.toolbar_left);
        mLeftView.setImageResource(R.mipmap.ic_back);
        mLeftView.setContentDescription("back");
        LayoutParams leftParams = new LayoutParams(size, size);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftView, leftParams);
        // The listener is read when the tap happens, so while it is null a tap does nothing.
        mLeftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftListener != null) {
                    mLeftListener.onClick();
                }
            }
        });

        mTitleView = new TextView(context);
        mTitleView.setId(R.id.toolbar_title);
        mTitleView.setGravity(Gravity.CENTER);
        // The size is in sp, the unit that TextView.setTextSize(float) assumes.
        mTitleView.setTextSize(18);
        mTitleView.setTextColor(getResources().getColor(R.color.toolbar_title));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleView, titleParams);
        // Reads only android:title from the XML. A missing attribute gives null, which leaves the
        // title empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        mTitleView.setText(a.getText(0));
        // TypedArray must be recycled once it has been read.
        a.recycle();

        mLoadingView = new ProgressBar(context);
        // GONE by default, so it takes no space until setTitleLoading(true) is called.
        mLoadingView.setVisibility(GONE);
        LayoutParams loadingParams = new LayoutParams(size / 2, size / 2);
        // Placed to the right of the centred title, so its position follows the title's width.
        loadingParams.addRule(RIGHT_OF, R.id.toolbar_title);
        loadingParams.addRule(CENTER_VERTICAL);
        addView(mLoadingView, loadingParams);

        mRightView = new ImageView(context);
        mRightView.setId(R.id.toolbar_right);
        mRightView.setImageResource(R.mipmap.ic_more);
        LayoutParams rightParams = new LayoutParams(size, size);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightView, rightParams);
        mRightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightListener != null) {
                    mRightListener.onClick();
                }
            }
        });
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Same effect as setTitle(CharSequence).
     */
    public void setMainTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitleLoading(boolean loading) {
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
    }

    public void setRightViewShow(boolean show) {
        // Uses GONE rather than INVISIBLE, so a hidden icon frees its space.
        mRightView.setVisibility(show ? VISIBLE : GONE);
    }

    public View getRightView() {
        return mRightView;
    }

    /** Tapping the title also goes back. */
    public void setLeftTitleClickListener(OnClickListener listener) {
        // Replaces any earlier title listener. The back icon's listener is separate and not
        // affected.
        mTitleView.setOnClickListener(listener);
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
        mLeftListener = listener;
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener listener) {
        mRightListener = listener;
    }

    public interface OnLeftButtonClickListener {
        void onClick();
    }

    public interface OnRightButtonClickListener {
        void onClick();
    }
}
