/*
 * One status tile: an icon on top with a value text and a unit text below, inflated from
 * item_status_info_fpv. XML attributes can set the starting icon, value and unit. The public
 * setters swap the icon for a still or animated drawable, set the value, and show or hide the
 * unit. setNA shows the N/A string and hides the unit.
 */
package com.cytevia.fpv.siyi.flightstatus;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevia.fpv.R;

public class StatusViewSIYI extends RelativeLayout{
    private ImageView mTopIv;
    private TextView mUnitTv,mValueTv;

    private Drawable topDrawable;
    private String bottomStr;
    private boolean isShowUnit;
    private String unitStr;

    private AnimationDrawable topAnimDrawable;
    private LayoutInflater mInflater;

    public StatusViewSIYI(Context context) {
        this(context,null);
    }

    public StatusViewSIYI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewSIYI(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * initView runs before the attributes are read, so the child views exist when the initial icon
     * and text are applied.
     */
    public StatusViewSIYI(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        initView();
        if (attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.StatusViewSIYI,defStyleAttr,defStyleRes);
            topDrawable = a.getDrawable(R.styleable.StatusViewSIYI_topImgsiyi);
            bottomStr = a.getString(R.styleable.StatusViewSIYI_bottomStrsiyi);
            // Stored only. The initial setBottomTvText call passes false, so the unit starts
            // hidden whatever this attribute says.
            isShowUnit = a.getBoolean(R.styleable.StatusViewSIYI_isShowUnitsiyi,false);
            unitStr = a.getString(R.styleable.StatusViewSIYI_unitStrsiyi);

            setTopImg(topDrawable);
            setBottomTvText(false, bottomStr);
            mUnitTv.setText(unitStr);
            // Returns the TypedArray to the framework once all values have been copied out.
            a.recycle();
        }
    }


    /**
     * Besides toggling visibility, this reapplies unitStr as the unit text.
     */
    public void  setUnitTvText(boolean isShowUnit){
        this.isShowUnit = isShowUnit;
        if (isShowUnit){
            mUnitTv.setVisibility(View.VISIBLE);
            mUnitTv.setText(unitStr);
        }else {
            mUnitTv.setVisibility(View.GONE);
        }
    }

    public void setNA(){
        mUnitTv.setVisibility(GONE);
        mValueTv.setText(R.string.na);
    }

    /**
     * The flag only sets the unit's visibility and never changes the unit text.
     */
    public void setBottomTvText(boolean isShowUnit,String s){
        if (mValueTv!=null){
            mValueTv.setText(s);
        }
        if(isShowUnit){
            mUnitTv.setVisibility(View.VISIBLE);
        }else{
            mUnitTv.setVisibility(View.GONE);
        }
    }

    public void setTopImg(Drawable s){
        if (mTopIv!=null){
            mTopIv.setImageDrawable(s);
        }
    }

    /**
     * The drawable must be an animation list, because it is cast to AnimationDrawable and started
     * right away. Any other drawable fails the cast.
     */
    public void setTopAnim(Drawable s){
        if (mTopIv!=null){
            mTopIv.setImageDrawable(s);
            topAnimDrawable = (AnimationDrawable) mTopIv.getDrawable();
            topAnimDrawable.start();
        }
    }

    private void initView(){

        // attachToRoot true adds the children to this layout, so the returned view is this and the
        // lookups search its children.
        View view = mInflater.inflate(R.layout.item_status_info_fpv, this, true);
        mTopIv = (ImageView) view.findViewById(R.id.status_iv);
        mValueTv = (TextView) view.findViewById(R.id.value);
        mUnitTv = (TextView) view.findViewById(R.id.unit);
    }
}
