/*
 * Int codes for vertical placement: centered, above or below, or aligned with the top or bottom
 * edge. With SOURCE retention the annotation is dropped at compile time.
 */
package org.solvotro.finixview.customview.easypop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerticalGravity {
    /**
     * 居中
     */
    int CENTER = 0 ;
    /**
     * 在上面
     */
    int ABOVE = 1 ;
    /**
     * 在下面
     */
    int BELOW = 2 ;
    /**
     * 顶部对齐
     */
    int ALIGN_TOP = 3 ;
    /**
     * 底部对齐
     */
    int ALIGN_BOTTOM = 4 ;
}
