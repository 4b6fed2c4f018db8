// Stand-in for Tencent Bugly (crash reporting and upgrade service; the served AAR's old bytecode
// does not load under Robolectric, and it would call Tencent's servers): in-process, only the
// members the app calls. Crashes are not sent anywhere; no upgrade is ever offered.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    private static Context sContext;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Log.i("Bugly", "init " + appId + (isDebug ? " (debug)" : ""));
    }

    public static Context getContext() {
        return sContext;
    }
}
