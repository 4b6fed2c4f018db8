/*
 * One alarm row. It inflates item_fault into itself, shows the message text, and uses a fault icon
 * for type 0 and a warning icon for any other type. It plays three 500 ms entry animations on the
 * icon, the row layout and the text. It stamps the message's update time and stores the message as
 * its tag, which FaultAnimationManager reads to match rows against queued alarms. The constructor
 * that takes a FaultMessage sets the message before init reads it.
 */
package org.solvotro.finixview.customview.fault;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.solvotro.finixview.R;

/**
 * <p>
 * 礼物视图.
 * </p>
 */
public class FaultView extends RelativeLayout {
    private FaultMessage mAnimMessage = null; // 礼物消息管理类
    /**
     * These animation fields are static, so each new row replaces the shared instances; a row
     * starts the instances loaded in its own init.
     */
    static private TranslateAnimation mFaultIn = null;
    static private ScaleAnimation mIconScaleAnim = null; // 图片动画管理器
    static private TranslateAnimation mGiftLayoutInAnim = null; // 布局动画管理器


    public FaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaultView(Context context, FaultMessage message) {
        super(context);
        this.mAnimMessage = message;
        init();
    }

    /**
     * <p>
     * 初始化类.<br>
     * </p>
     */
    private void init() {
        mGiftLayoutInAnim = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_fault_in);
        mIconScaleAnim = (ScaleAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_icon_scale);
        mFaultIn = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.lp_username_in);
        LayoutInflater.from(getContext()).inflate(R.layout.item_fault, this);
        // Uses LinearLayout params because rows are added to the manager's vertical LinearLayout
        // container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        final TextView fault_tv = (TextView) findViewById(R.id.fault_tv);
        final ImageView fault_icon = (ImageView) findViewById(R.id.fault_icon);
        LinearLayout faultContainerLayout = (LinearLayout) findViewById(R.id.rlparent);
        fault_tv.setText(mAnimMessage.getFaultName());
        if(mAnimMessage.getType()==0) {
            fault_icon.setImageResource(R.mipmap.ic_fault);
        }else{
            fault_icon.setImageResource(R.mipmap.ic_warn);
        }

        // 动画处理区域
        mIconScaleAnim.setDuration(500);
        fault_icon.startAnimation(mIconScaleAnim);

        mGiftLayoutInAnim.setDuration(500);
        faultContainerLayout.startAnimation(mGiftLayoutInAnim);

        mFaultIn.setDuration(500);
        fault_tv.startAnimation(mFaultIn);

        mAnimMessage.setUpdateTime(System.currentTimeMillis());
        setTag(mAnimMessage);
        // When the icon's scale animation ends, the text and the row layout are forced visible.
        mIconScaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fault_tv.setVisibility(VISIBLE);
                faultContainerLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mGiftLayoutInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


}
