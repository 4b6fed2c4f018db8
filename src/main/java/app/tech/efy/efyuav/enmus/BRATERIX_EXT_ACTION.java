/*
 * Each _RSP code is its _UP code plus one: 2314 → 2315, 2316 → 2317.
 */
package app.tech.efy.efyuav.enmus;

public class BRATERIX_EXT_ACTION {      // 箱子主控数据协议 (自定义操作ACTION)
    public static final int  EXT_WP_UP    =    2314 ;
    public static final int  EXT_WP_RSP    =    2315 ;

    public static final int  EXT_OBSTACLE_UP   =   2316 ;
    public static final int  EXT_OBSTACLE_RSP   =  2317 ;

}
