/*
 * PopupWindow that dims the host activity's window to alpha 0.3 whenever it is shown with
 * showAtLocation and restores full opacity when dismissed. Only the single-Context constructor
 * stores the context, sets focus and the background, and installs the dismiss handler; with any
 * other constructor the context stays null and backgroundAlpha does nothing.
 */
package org.solvotro.finixview.flyhistory.e_fence;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class OkPopupWindow extends PopupWindow {
    Context context;
    public OkPopupWindow(Context context){
        super(context);
        this.context = context;
        // Restores alpha 1.0 on every dismissal, undoing the dimming applied in showAtLocation.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // 设置可以获得焦点
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // 设置popupwindow弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
    }

    public OkPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OkPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OkPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OkPopupWindow() {
        super();
    }

    public OkPopupWindow(View contentView) {
        super(contentView);
    }

    public OkPopupWindow(int width, int height) {
        super(width, height);
    }

    public OkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public OkPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     *            屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Returns early when the window was built by a constructor that does not store the
        // context; otherwise the context is cast to Activity, so it must be one.
        if (context == null) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity)context).getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the window before showing it; 0.3 is a window alpha on the 0.0 to 1.0 scale.
        backgroundAlpha(0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }
}
