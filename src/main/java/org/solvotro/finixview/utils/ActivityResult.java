/*
 * Holds a single public constant, MATCH_BASE, whose value is zero.
 */
package org.solvotro.finixview.utils;

public class ActivityResult {

    /**
     * 匹配基础
     */
    public static final int MATCH_BASE = 0x00000;

}
