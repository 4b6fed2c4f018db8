/*
 * Minimum-height variant of AutoAttr. It gives its own constant as the attribute value, uses
 * height rather than width as the default base, and applies a computed pixel value with
 * setMinimumHeight. generate builds an instance from a base flag, and getMinHeight reads the
 * current minimum height back on any API level.
 */
package org.solvotro.finixview.customview.autolayout.attr;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class MinHeightAttr extends AutoAttr {
    public MinHeightAttr(int pxVal, int baseWidth, int baseHeight) {
        super(pxVal, baseWidth, baseHeight);
    }

    @Override
    protected int attrVal() {
        return 32768;
    }

    @Override
    protected boolean defaultBaseWidth() {
        return false;
    }

    @Override
    protected void execute(View view, int val) {
        // Any exception from setMinimumHeight is swallowed and the view is left unchanged.
        try {
            view.setMinimumHeight(val);
        } catch (Exception e) {
        }
    }

    public static MinHeightAttr generate(int val, int baseFlag) {
        MinHeightAttr attr = null;
        // Flag 1 passes the constant as baseWidth, 2 passes it as baseHeight, and 3 passes
        // neither; any other flag returns null.
        switch (baseFlag) {
            case 1:
                attr = new MinHeightAttr(val, 32768, 0);
                break;
            case 2:
                attr = new MinHeightAttr(val, 0, 32768);
                break;
            case 3:
                attr = new MinHeightAttr(val, 0, 0);
                break;
        }
        return attr;
    }

    public static int getMinHeight(View view) {
        int h = 0;

        // From API 16 the public getter is used; below that the private mMinHeight field is read
        // by reflection, and any failure leaves 0.
        if (Build.VERSION.SDK_INT >= 16) {
            h = view.getMinimumHeight();
        } else {
            try {
                Field mMinHeight = View.class.getDeclaredField("mMinHeight");
                mMinHeight.setAccessible(true);
                h = (Integer) mMinHeight.get(view);
            } catch (Exception e) {
            }
        }
        return h;
    }

}
