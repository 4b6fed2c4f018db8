/*
 * Minimum-width counterpart of MinHeightAttr. It returns its own constant from attrVal, uses width
 * as the default base, and applies the value through setMinimumWidth. getMinWidth reads the
 * current minimum width back, and generate maps a base flag to an instance.
 */
package org.solvotro.finixview.customview.autolayout.attr;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class MinWidthAttr extends AutoAttr {
    public MinWidthAttr(int pxVal, int baseWidth, int baseHeight) {
        super(pxVal, baseWidth, baseHeight);
    }

    @Override
    protected int attrVal() {
        return 8192;
    }

    @Override
    protected boolean defaultBaseWidth() {
        return true;
    }

    @Override
    protected void execute(View view, int val) {
        // Unlike MinHeightAttr.execute, exceptions here reach the caller.
        view.setMinimumWidth(val);
    }

    public static int getMinWidth(View view) {
        int w = 0;

        // API 16 and up use the public getter; older levels read the private mMinWidth field by
        // reflection and return 0 if that fails.
        if (Build.VERSION.SDK_INT >= 16) {
            w = view.getMinimumWidth();
        } else {
            try {
                Field mMinWidth = View.class.getDeclaredField("mMinWidth");
                mMinWidth.setAccessible(true);
                w = (Integer) mMinWidth.get(view);
            } catch (Exception e) {
            }
        }
        return w;
    }

    public static MinWidthAttr generate(int val, int baseFlag) {
        MinWidthAttr attr = null;
        // Flag 1 puts the constant in baseWidth, 2 puts it in baseHeight, and 3 in neither; other
        // flags give null.
        switch (baseFlag) {
            case 1:
                attr = new MinWidthAttr(val, 8192, 0);
                break;
            case 2:
                attr = new MinWidthAttr(val, 0, 8192);
                break;
            case 3:
                attr = new MinWidthAttr(val, 0, 0);
                break;
        }
        return attr;
    }
}
