package org.solvotro.finixview.im.model;

/**
 * Type codes for setting items; keep each value distinct.
 */
public interface SettingType {

    int TYPE_DEFAULE          = 1;
    int TYPE_TOGGLE           = 2;
    int TYPE_HEAD             = 3;
    int TYPE_SEPERATOR        = 4;
    int TYPE_LINE             = 5;
}
