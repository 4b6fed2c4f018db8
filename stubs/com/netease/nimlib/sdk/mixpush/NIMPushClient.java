// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

/** Push registration: there is no push service here, registering only records it. */
public class NIMPushClient {
    private static String sCertificate;

    public static void registerMiPush(Context context, String certificateName, String appId, String appKey) {
        sCertificate = certificateName;
    }
}
