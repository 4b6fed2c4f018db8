/*
 * Shows a title-less Dialog whose content is a RecyclerView fed by the builder's layout manager
 * and adapter, with a rounded background in the builder's colour. The constructor calls
 * createContent, which subclasses override, and decorate gives any content that background. show
 * sizes the window from the builder's dp values, places it from the anchor's screen position with
 * top-start gravity, and turns dimming on or off just before the dialog appears. Every setting is
 * read from the one shared builder.
 */
package org.solvotro.finixview.customview.popup;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** A popup list shown next to an anchor view (see IndicatorBuilder). */
public class IndicatorDialog {
    protected final IndicatorBuilder builder;
    protected final Dialog dialog;

    IndicatorDialog(IndicatorBuilder builder) {
        this.builder = builder;
        this.dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // createContent runs inside this constructor, so a subclass override runs before the
        // subclass's own constructor body; any field it sets must have no initializer, or that
        // initializer would overwrite it afterwards.
        dialog.setContentView(createContent());
    }

    protected View createContent() {
        RecyclerView list = new RecyclerView(builder.context);
        list.setLayoutManager(builder.layoutManager);
        list.setAdapter(builder.adapter);
        decorate(list);
        return list;
    }

    protected void decorate(View content) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.bgColor);
        // The radius is in dp and becomes pixels here: radius 8 at density 2 gives 16 px corners.
        background.setCornerRadius(builder.radius * builder.context.getResources().getDisplayMetrics().density);
        content.setBackground(background);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** Shows the popup below the anchor (above it for ArrowDirection 13), its arrow at the anchor's middle. */
    public void show(View anchor) {
        Window window = dialog.getWindow();
        if (window != null) {
            float density = builder.context.getResources().getDisplayMetrics().density;
            // A positive width is in dp (200 at density 1.5 gives 300 px); zero or less means wrap
            // content, and height works the same way.
            int width = builder.width > 0 ? (int) (builder.width * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = builder.height > 0 ? (int) (builder.height * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
            // A transparent window background leaves only the content's rounded background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(width, height);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            // With a wrap-content width the popup's size is unknown here, so it counts as 0 and
            // the popup's left edge sits at the anchor's middle.
            int popupWidth = builder.width > 0 ? width : 0;
            // The arrow fraction of the popup's width is shifted back from the anchor's middle:
            // anchor at x 100, width 40, popup 300 px and fraction 0.2 give 100 + 20 - 60 = 60,
            // clamped at 0.
            lp.x = Math.max(0, location[0] + anchor.getWidth() / 2 - (int) (popupWidth * builder.arrowRectage));
            if (builder.arrowDirection == IndicatorBuilder.BOTTOM) {
                int popupHeight = height;
                // A wrap-content height must be measured before the popup can be placed above the
                // anchor: width exactly as set or at most the screen width, height unbounded.
                if (builder.height <= 0) {
                    View decor = window.getDecorView();
                    int widthSpec = builder.width > 0
                            ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(builder.context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
                    decor.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    popupHeight = decor.getMeasuredHeight();
                }
                // The popup's bottom meets the anchor's top, but never above the top of the
                // screen.
                lp.y = Math.max(0, location[1] - popupHeight);
            } else {
                lp.y = location[1] + anchor.getHeight();
            }
            // The dim amount and the dim flag are both set from dimEnabled so they always agree.
            lp.dimAmount = builder.dimEnabled ? 0.5f : 0f;
            window.setAttributes(lp);
            if (builder.dimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
