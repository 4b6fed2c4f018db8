// Stand-in for the NetEase NIM SDK (IM service, not served by any registry): in-process, only the members the app calls.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public int thumbnailSize;
    public boolean preloadAttach = true;
}
