// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

/** The pinyin table for sorting contacts: loaded (no Chinese table here). */
public class PinYin {
    private static boolean sInited;

    public static void init(Context context) {
        sInited = true;
    }

    public static boolean validate() {
        return sInited;
    }

}
