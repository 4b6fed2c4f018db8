package org.solvotro.finixview.customview.autolayout.attr;

import android.view.View;

/**
 * One size attribute of a view (pxVal, in design pixels). baseWidth/baseHeight hold the attrVal
 * flags of the attributes that scale with the screen's width or height; without a design size
 * the value is applied as it is.
 */
public abstract class AutoAttr {
    protected int pxVal;
    protected int baseWidth;
    protected int baseHeight;

    public AutoAttr(int pxVal, int baseWidth, int baseHeight) {
        this.pxVal = pxVal;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    public void apply(View view) {
        execute(view, pxVal);
    }

    protected boolean baseWidth() {
        if ((baseWidth & attrVal()) != 0) {
            return true;
        }
        if ((baseHeight & attrVal()) != 0) {
            return false;
        }
        return defaultBaseWidth();
    }

    protected abstract int attrVal();

    protected abstract boolean defaultBaseWidth();

    protected abstract void execute(View view, int val);
}
