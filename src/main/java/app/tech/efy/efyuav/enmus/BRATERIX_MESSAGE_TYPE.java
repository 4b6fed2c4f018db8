/*
 * Numbers five message kinds 0 to 4, named like the five action-code classes.
 */
package app.tech.efy.efyuav.enmus;

public class BRATERIX_MESSAGE_TYPE {
    public static final int DATA =     0 ;
    public static final int CMD =      1 ;
    public static final int EXT =      2 ;
    public static final int EXT_DATA = 3 ;
    public static final int EXT_CMD =  4 ;

}
