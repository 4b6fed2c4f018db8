// Stand-in for the FullHan FHSDK video library (com.fh.lib), which no registry serves.
package com.fh.lib;

import android.util.Log;

public class log {
    public static void d(String msg) {
        Log.d("FHSDK", msg);
    }
}
