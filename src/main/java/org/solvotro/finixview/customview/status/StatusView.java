/*
 * A status cell inflates item_status_info into itself and keeps its icon, value and unit views.
 * When built from XML, the topImg, bottomStr, isShowUnit and unitStr attributes seed the icon,
 * value and unit text. After that, callers change the value and unit visibility, or swap the icon
 * for a running frame animation.
 */
package org.solvotro.finixview.customview.status;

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

import org.solvotro.finixview.R;

/** A status cell: an icon on top, a value with an optional unit below (as in the FPV status bar). */
public class StatusView extends RelativeLayout{
    private ImageView mTopIv;
    private TextView mUnitTv,mValueTv;

    private Drawable topDrawable;
    private String bottomStr;
    private boolean isShowUnit;
    private String unitStr;

    private AnimationDrawable topAnimDrawable;
    private LayoutInflater mInflater;

    public StatusView(Context context) {
        this(context,null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        // The child views must exist before the attributes below are applied, because the setters
        // write into them.
        initView();
        // A view built in code reads no attributes, so unitStr stays null and the unit shows empty
        // until its text is set directly.
        if (attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.StatusView,defStyleAttr,defStyleRes);
            topDrawable = a.getDrawable(R.styleable.StatusView_topImg);
            bottomStr = a.getString(R.styleable.StatusView_bottomStr);
            isShowUnit = a.getBoolean(R.styleable.StatusView_isShowUnit,false);
            unitStr = a.getString(R.styleable.StatusView_unitStr);

            setTopImg(topDrawable);
            // The unit starts hidden whatever isShowUnit says. Its text is still set, so a
            // later call that shows the unit displays it.
            setBottomTvText(false, bottomStr);
            mUnitTv.setText(unitStr);
            a.recycle();
        }
    }


    /**
     * Stores the flag and, when showing, writes unitStr again, so the unit shows the attribute's
     * text.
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
     * Only toggles the unit's visibility; the stored isShowUnit and the unit's text are left as
     * they were.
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
     * The drawable must be an AnimationDrawable, because it is cast and started at once.
     */
    public void setTopAnim(Drawable s){
        if (mTopIv!=null){
            mTopIv.setImageDrawable(s);
            topAnimDrawable = (AnimationDrawable) mTopIv.getDrawable();
            topAnimDrawable.start();
        }
    }

    private void initView(){

        // With attachToRoot true, view is this cell itself, so the lookups search the children
        // just inflated into it.
        View view = mInflater.inflate(R.layout.item_status_info, this, true);
        mTopIv = (ImageView) view.findViewById(R.id.status_iv);
        mValueTv = (TextView) view.findViewById(R.id.value);
        mUnitTv = (TextView) view.findViewById(R.id.unit);
    }
}
