/*
 * Wraps the View.MeasureSpec mode constants as enum values; getMode extracts the mode bits from a
 * packed measure spec and scans values() for the constant with the same value.
 */
package org.solvotro.finixview.customview.bar;

import android.view.View;

/**
 * measure模式
 */
public enum MeasureSpecMode {
    AT_MOST(View.MeasureSpec.AT_MOST),
    EXACTLY(View.MeasureSpec.EXACTLY),
    UNSPECIFIED(View.MeasureSpec.UNSPECIFIED);

    private final int mModeValue;

    MeasureSpecMode(int modeValue) {
        mModeValue = modeValue;
    }

    public int getModeValue() {
        return mModeValue;
    }

    public static MeasureSpecMode getMode(int measureSpec) {
        int modeValue = View.MeasureSpec.getMode(measureSpec);
        MeasureSpecMode measureSpecMode = null;
        for (MeasureSpecMode mode : values()) {
            if (mode.getModeValue() == modeValue) {
                measureSpecMode = mode;
                break;
            }
        }

        // Null if no constant matches.
        return measureSpecMode;
    }
}
