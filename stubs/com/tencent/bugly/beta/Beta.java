// Stand-in for Tencent Bugly (crash reporting and upgrade service; the served AAR's old bytecode
// does not load under Robolectric, and it would call Tencent's servers): in-process, only the
// members the app calls. Crashes are not sent anywhere; no upgrade is ever offered.
package com.tencent.bugly.beta;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The upgrade settings the app sets before Bugly.init. */
public class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static boolean showInterruptedStrategy = true;
    public static List<Class> canNotShowUpgradeActs = new ArrayList<>();
    public static int upgradeDialogLayoutId;
}
