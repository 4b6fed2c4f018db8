/*
 * Integer codes 0 to 3 naming the four corners of a parent view: top or bottom, crossed with left
 * or right.
 */
package app.tech.efy.mylibrary.mathUtils.Constant;

public class MapConstant {
    public static final int VIEW_PARENT_POSITION_TOP_LEFT = 0 ;
    public static final int VIEW_PARENT_POSITION_TOP_RIGHT = 1 ;
    public static final int VIEW_PARENT_POSITION_BOTTOM_LEFT = 2 ;
    public static final int VIEW_PARENT_POSITION_BOTTOM_RIGHT = 3 ;
}
