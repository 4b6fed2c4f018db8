/*
 * Compound row that inflates item_confirm_info into itself and exposes a left label TextView and a
 * right value TextView. The four-argument constructor inflates first. When XML attributes are
 * given, it then reads the ConfirmInfoItem styleable array by index: 0 is the left text, 1 is
 * whether the right text shows, and 2 is the right text. The setters and getters forward to the
 * two views, and they do nothing or return null when a view is missing.
 */
package org.solvotro.finixview.customview.confirminfoitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;

/**
 * 描述：应用信息点击条目<br>
 */

public class ConfirmInfoItem extends AutoRelativeLayout {

    private TextView mLeftTextView;
    private TextView mRinghtTextView;
    private LayoutInflater mInflater;
    /**
     * Read from attribute index 1 only when attrs is non-null; without attrs, checkVisible is not
     * called and the right view keeps whatever visibility the layout gives it.
     */
    private Boolean showRightTv = false;

    public ConfirmInfoItem(Context context) {
        this(context, null);
    }

    public ConfirmInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConfirmInfoItem(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        // Must come before the attribute block, because checkVisible and the text setters use the
        // views that initView looks up.
        initView();
        if (null != attrs) {
            // The indexes 0 to 2 read below follow the attribute order of
            // R.styleable.ConfirmInfoItem; recycle releases the array after the last read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConfirmInfoItem, defStyleAttr, defStyleRes);
            showRightTv = typedArray.getBoolean(1, false);
            checkVisible();
            String leftTvText = typedArray.getString(0);
            String rightTvText = typedArray.getString(2);
            setLeftTvText(leftTvText);
            setRigtTvText(rightTvText);
            typedArray.recycle();
        }
    }


    /**
     * 设置右边文本
     *
     * @param text 文本内容
     */
    public void setRigtTvText(String text) {
        if (null != mRinghtTextView) {
            mRinghtTextView.setText(text);
        }
    }

    /**
     * 获取左边文本
     */
    public CharSequence getLeftTvText(String text) {
        if (null != mLeftTextView) {
            return mLeftTextView.getText();
        }
        return null;
    }

    /**
     * 获取右边文本
     */
    public CharSequence getRigtTvText() {
        if (null != mRinghtTextView) {
            return mRinghtTextView.getText();
        }
        return null;
    }

    /**
     * 设置左边文本
     *
     * @param text 文本内容
     */
    public void setLeftTvText(String text) {
        if (null != mLeftTextView) {
            mLeftTextView.setText(text);
        }

    }

    /**
     * 设置右边文本的颜色
     *
     * @param rightTvcolor 右边文本的颜色
     */
    public void setRigtTvColor(int rightTvcolor) {
        if (null != mRinghtTextView) {
            mRinghtTextView.setTextColor(rightTvcolor);
        }

    }

    /**
     * 检测是否显示右边文本
     */
    private void checkVisible() {
        // GONE removes the right view from layout instead of leaving blank space; there is no null
        // check here, so this must run after initView.
        mRinghtTextView.setVisibility(true == showRightTv ? View.VISIBLE : View.GONE);
    }


    /**
     * 初始化ItemView
     */
    private void initView() {
        // attachToRoot true adds the inflated layout under this view and returns this, so the
        // lookups below search this item's own children.
        View view = mInflater.inflate(R.layout.item_confirm_info, this, true);
        mLeftTextView = (TextView) view.findViewById(R.id.tv_attribute_name);
        mRinghtTextView = (TextView) view.findViewById(R.id.tv_attribute_value);

    }
}
