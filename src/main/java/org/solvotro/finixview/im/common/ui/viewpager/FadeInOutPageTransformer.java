/*
 * Fades ViewPager pages by their offset: the centred page is opaque, and alpha falls linearly to
 * zero as a page moves one full width either way.
 */
package org.solvotro.finixview.im.common.ui.viewpager;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 页面淡入淡出效果的Transformer
 */

public class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    @SuppressLint("NewApi")
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setAlpha(0);
        } else if (position < 0) {
            // At position -0.25 alpha is 0.75. Pages more than one width away on either side are
            // fully transparent.
            view.setAlpha(1 + position);
        } else if (position < 1.0f) {    // (0,1)
            view.setAlpha(1.0f - position);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
