/*
 * ImageView that spins with the rotate animation and stops taking clicks until stop clears the
 * animation; hide and show switch it between GONE and VISIBLE.
 */
package org.solvotro.finixview.customview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import org.solvotro.finixview.R;

public class RefreshBtn extends ImageView {

    public RefreshBtn(Context context) {
        super(context);
    }

    public RefreshBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void rotate() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        // A linear interpolator keeps the spin at a constant speed instead of easing in and out.
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        if (anim != null) {
            startAnimation(anim);
        }
        // Clicks stay disabled until stop is called.
        setClickable(false);
    }

    public void stop() {
        clearAnimation();
        setClickable(true);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
