/*
 * Holds process-wide static settings for each device ICCID: height and distance thresholds,
 * go-home height and distance, and a Bluetooth connection flag. The parameterless getters read the
 * entry for whatever ICCID setSelectedIccid last stored, so set it before reading values for a
 * device. An ICCID with no entry yields the defaults 30, 2000, 5 and 0. setHeightThreshold also
 * records the ICCID, which makes isNewFirmWare return true for it.
 */
package org.solvotro.finixview.work;

import java.util.HashMap;
import java.util.Map;

public class WorkAgency {

    private static final int DEFAULT_HEIGHT_THRESHOLD = 30;
    private static final int DEFAULT_DISTANCE_THRESHOLD = 2000;

    private static final int DEFAULT_GOHOME_HEIGHT = 5;

    private static boolean isBtConnected = false;

    public static boolean isIsBtConnected() {
        return isBtConnected;
    }

    public static void setIsBtConnected(boolean isConnected) {
        isBtConnected = isConnected;
    }

    private static String selectedIccid;

    /**
     * Gains keys only in setHeightThreshold; only its keys are ever read, never its values.
     */
    private static Map<String, Boolean> oldFirmWareMap = new HashMap<>();
    private static Map<String, Double> heightThresholdMap = new HashMap<>();
    private static Map<String, Double> distanceThresholdMap = new HashMap<>();
    private static Map<String, Double> goHomeHeightMap = new HashMap<>();
    private static Map<String, Double> goHomeDistanceMap = new HashMap<>();

    public static final int UAV_MODE_AB = 9;//AB 模式
    public static final int UAV_MODE_AUTO = 14;

    private static double getHeightThreshold(String iccid) {
        // HashMap accepts a null key, so with no ICCID selected this returns the default unless a
        // value was stored under null.
        return heightThresholdMap.get(iccid) == null ? DEFAULT_HEIGHT_THRESHOLD
                : heightThresholdMap.get(iccid);
    }

    private static double getDistanceThreshold(String iccid) {
        return distanceThresholdMap.get(iccid) == null ? DEFAULT_DISTANCE_THRESHOLD
                : distanceThresholdMap.get(iccid);
    }

    private static double getGoHomeHeight(String iccid) {
        return goHomeHeightMap.get(iccid) == null ? DEFAULT_GOHOME_HEIGHT
                : goHomeHeightMap.get(iccid);
    }

    private static double getGoHomeDistance(String iccid) {
        return goHomeDistanceMap.get(iccid) == null ? 0
                : goHomeDistanceMap.get(iccid);
    }

    public static void setHeightThreshold(String iccid, double height) {
        heightThresholdMap.put(iccid, height);
        oldFirmWareMap.put(iccid, true);
    }

    public static boolean isNewFirmWare(String iccid) {
        // True only for ICCIDs passed to setHeightThreshold; setting the other values does not
        // count.
        return !oldFirmWareMap.isEmpty() && oldFirmWareMap.keySet().contains(iccid);
    }

    public static void setGoHomeHeight(String iccid, double height) {
        goHomeHeightMap.put(iccid, height);
    }

    public static void setGoHomeDistance(String iccid, double distance) {
        goHomeDistanceMap.put(iccid, distance);
    }

    public static void setDistanceThreshold(String iccid, double distance) {
        distanceThresholdMap.put(iccid, distance);
    }

    public static int getHeightThreshold() {
        // The cast truncates toward zero, so a stored 12.7 returns 12.
        return (int) getHeightThreshold((selectedIccid));
    }

    public static double getDistanceThreshold() {
        return getDistanceThreshold((selectedIccid));
    }

    public static double getGoHomeHeight() {
        return getGoHomeHeight((selectedIccid));
    }

    public static double getGoHomeDistance() {
        return getGoHomeDistance((selectedIccid));
    }

    public static String getSelectedIccid() {
        return selectedIccid;
    }

    public static void setSelectedIccid(String selectedIccid) {
        WorkAgency.selectedIccid = selectedIccid;
    }
}
