// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

/** Pinyin of names for sorting contacts; here a name stands for itself (no Chinese table). */
public class PinYin {
    private static boolean sInited;

    public static void init(Context context) {
        sInited = true;
    }

    public static boolean validate() {
        return sInited;
    }

    public static String getPinYin(String name) {
        return name == null ? "" : name.toLowerCase();
    }

}
