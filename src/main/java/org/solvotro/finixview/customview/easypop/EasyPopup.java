/*
 * Builds a PopupWindow step by step and places it next to an anchor view. The setters only record
 * settings. createPopup turns them into a new PopupWindow, inflating the layout id when no view
 * was given, and showAtAnchorView calls createPopup itself if no window exists yet. Apart from the
 * dismiss listener, settings changed after createPopup reach the window only if createPopup runs
 * again. Placement measures the content without limits, then shifts the x/y offsets by the content
 * and anchor sizes before calling showAsDropDown.
 */
package org.solvotro.finixview.customview.easypop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built in a chain (content layout, animation, outside touch, dim) and shown next to
 * an anchor view by VerticalGravity and HorizontalGravity, plus an x/y offset.
 */
public class EasyPopup {
    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View mContentView;
    /**
     * Layout resource inflated by createPopup when mContentView is null. It is 0 until
     * setContentView(int) is called.
     */
    private int mLayoutId;
    private int mAnimationStyle;
    /**
     * Controls both the focusable and the outside-touchable setting. It defaults to true, so with
     * the background set in createPopup a tap outside closes the popup.
     */
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public EasyPopup(Context context) {
        mContext = context;
    }

    public EasyPopup setContentView(int layoutId) {
        mLayoutId = layoutId;
        // Clears any earlier view so that createPopup inflates this layout instead.
        mContentView = null;
        return this;
    }

    public EasyPopup setContentView(View view) {
        mContentView = view;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        mBackgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        // Also applied to a window that already exists, because createPopup copies the listener
        // only when it builds the window.
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(listener);
        }
        return this;
    }

    public EasyPopup createPopup() {
        if (mContentView == null) {
            // Inflated with no parent, so the layout params on the XML root are not applied. The
            // window size comes from WRAP_CONTENT on the next line.
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0 means no style was set, which leaves the window's default animation.
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        // Transparent background (colour 0). PopupWindow needs a background drawable for outside
        // taps to dismiss it on older Android versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(mOnDismissListener);
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    public View getView(int viewId) {
        return mContentView == null ? null : mContentView.findViewById(viewId);
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isBackgroundDimEnable() {
        return mBackgroundDimEnable;
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (mPopupWindow == null) {
            createPopup();
        }
        // Both axes are measured as UNSPECIFIED so the popup's natural size is known before it is
        // shown. The raw constant works as a spec of size 0 in UNSPECIFIED mode.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        // By default showAsDropDown puts the popup's top at the anchor's bottom. Example with
        // anchor height 40 and popup height 100: ABOVE subtracts 140, so the popup's bottom meets
        // the anchor's top. ALIGN_BOTTOM subtracts 100, lining up the bottoms. CENTER subtracts
        // 20+50, lining up the centres. ALIGN_TOP subtracts 40, lining up the tops. Any other
        // value leaves the popup just below the anchor.
        switch (vertGravity) {
            case VerticalGravity.ABOVE:
                y -= height + anchor.getHeight();
                break;
            case VerticalGravity.ALIGN_BOTTOM:
                y -= height;
                break;
            case VerticalGravity.CENTER:
                y -= anchor.getHeight() / 2 + height / 2;
                break;
            case VerticalGravity.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default:
                break;
        }
        // By default the left edges line up. Example with popup width 120 and anchor width 80:
        // LEFT subtracts 120, ending the popup at the anchor's left. ALIGN_RIGHT subtracts 40,
        // lining up the right edges. CENTER adds 40−60, lining up the centres (integer halves).
        // RIGHT adds 80, starting the popup at the anchor's right.
        switch (horizGravity) {
            case HorizontalGravity.LEFT:
                x -= width;
                break;
            case HorizontalGravity.ALIGN_RIGHT:
                x -= width - anchor.getWidth();
                break;
            case HorizontalGravity.CENTER:
                x += anchor.getWidth() / 2 - width / 2;
                break;
            case HorizontalGravity.RIGHT:
                x += anchor.getWidth();
                break;
            default:
                break;
        }
        // The caller's x and y are added on top of the gravity shift computed above.
        mPopupWindow.showAsDropDown(anchor, x, y);
    }
}
