/*
 * Int codes for horizontal placement: centered, to the left or right, or aligned with the left or
 * right edge. With SOURCE retention the annotation is dropped at compile time.
 */
package org.solvotro.finixview.customview.easypop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalGravity {
    /**
     * 居中
     */
    int CENTER = 0 ;
    /**
     * 在左边
     */
    int LEFT = 1 ;
    /**
     * 在右边
     */
    int RIGHT = 2 ;
    /**
     * 左对齐
     */
    int ALIGN_LEFT = 3 ;
    /**
     * 右对齐
     */
    int ALIGN_RIGHT = 4 ;
}
