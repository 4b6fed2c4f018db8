/*
 * Compound row view that inflates item_device_info into itself and wraps its left and right text
 * views, with setters and getters that do nothing or return null if a view is missing. Attributes
 * from the DeviceInfoItem styleable, when given, set the left text, the right text and whether the
 * right view is shown.
 */
package org.solvotro.finixview.customview.deviceinfoitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;

public class DeviceInfoItem extends AutoRelativeLayout {

    private LayoutInflater mInflater;
    private TextView mLeftTextView, mRinghtTextView;
    private View divider;
    /**
     * Applied only through checkVisible when attributes are given; without them the right view
     * keeps the visibility set in the layout.
     */
    private Boolean showRightTv = false;

    public DeviceInfoItem(Context context) {
        this(context, null);
    }

    public DeviceInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 自定义的属性设置view的style
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     * @param defStyleRes
     */
    public DeviceInfoItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is not passed on to the parent; it is used only when reading the styled
        // attributes below.
        super(context, attrs, defStyleAttr);
        // 传入本类构造器中的Context对象,可以直接得到导出该Context对象的 LayoutInflater实例（对象）-- mInflater
        mInflater = LayoutInflater.from(context);
        // Must run before the attribute handling, since checkVisible and the text setters work on
        // the views it finds.
        initView();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeviceInfoItem, defStyleAttr, defStyleRes);
            // Styleable indices used here: 0 is the left text, 1 the show-right flag defaulting to
            // false, 2 the right text.
            showRightTv = a.getBoolean(1, false);
            checkVisible();
            String leftTvText = a.getString(0);
            String rightTvText = a.getString(2);
            setLeftTvText(leftTvText);
            setRigtTvText(rightTvText);
            // Recycled only after the last read from the TypedArray.
            a.recycle();
        }
    }


    public void setRigtTvText(String string) {
        if (mRinghtTextView != null) {
            mRinghtTextView.setText(string);
        }
    }

    /**
     * This overload passes the int to TextView.setText(int), so it must be a string resource id.
     */
    public void setRigtTvText(int string) {
        if (mRinghtTextView != null) {
            mRinghtTextView.setText(string);
        }
    }

    /**
     * The argument is ignored; the current left text is returned.
     */
    public CharSequence getLeftTvText(String string) {
        if (mLeftTextView != null) {
            return mLeftTextView.getText();
        }
        return null;
    }

    public CharSequence getRigtTvText() {
        if (mRinghtTextView != null) {
            return mRinghtTextView.getText();
        }
        return null;
    }

    public void setLeftTvText(String string) {
        if (mLeftTextView != null) {
            mLeftTextView.setText(string);
        }
    }

    public void setRigtTvColor(int rightTvcolor){
        if (mRinghtTextView != null) {
            mRinghtTextView.setTextColor(rightTvcolor);
        }
    }

    private void checkVisible() {
        if (true == showRightTv) {
            mRinghtTextView.setVisibility(VISIBLE);
        } else {
            mRinghtTextView.setVisibility(GONE);
        }
    }


    // 1、将一个布局文件解析出来，作为当前View内部的引用
    // 2、在将需要暴露的方法暴露出来。
    private void initView() {
        //Inflater是一个用来把布局解析成View的一个类。
        //第一个参数是要解析的布局ID，第二个参数是一个ViewGroup，即view的parent，第三个参数是否要添加到parent中去，如果要在这里就设置为true，那在外面就无需addView()了
        View v = mInflater.inflate(R.layout.item_device_info, this, true);
        // With attachToRoot true, inflate returns this view itself, so the lookups search the
        // inflated children inside it.
        mLeftTextView = (TextView) v
                .findViewById(R.id.tv_left);
        mRinghtTextView = (TextView) v.findViewById(R.id.tv_right);
        divider = v.findViewById(R.id.divider);
    }
}
