// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.impl;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** UI kit settings: online state is off; a message digest is its text or its kind. */
public class NimUIKitImpl {
    public interface OnlineStateContentProvider {
        String getSimpleDisplay(String account);
    }

    public interface RecentCustomization {
        String getDefaultDigest(RecentContact recent);
    }

    private static final OnlineStateContentProvider ONLINE_STATE = new OnlineStateContentProvider() {
        @Override
        public String getSimpleDisplay(String account) {
            return "";
        }
    };

    private static final RecentCustomization RECENT = new RecentCustomization() {
        @Override
        public String getDefaultDigest(RecentContact recent) {
            if (recent.getContent() != null && !recent.getContent().isEmpty()) {
                return recent.getContent();
            }
            return "[" + recent.getMsgType() + "]";
        }
    };

    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return ONLINE_STATE;
    }

    public static RecentCustomization getRecentCustomization() {
        return RECENT;
    }
}
