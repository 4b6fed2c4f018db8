// Stand-in for Tencent Bugly (crash reporting and upgrade service; the served AAR's old bytecode
// does not load under Robolectric, and it would call Tencent's servers): in-process, only the
// members the app calls. Crashes are not sent anywhere; no upgrade is ever offered.
package com.tencent.bugly.crashreport;

public class CrashReport {
    private static String sUserId;

    /** The user the next crash reports are tagged with. */
    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static String getUserId() {
        return sUserId;
    }
}
