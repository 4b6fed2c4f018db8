// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {
    private static final DropManager INSTANCE = new DropManager();
    private boolean enable;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void init(android.content.Context context, Object cover, Object listener) {
        enable = true;
    }

    public boolean isEnable() {
        return enable;
    }

    public void destroy() {
        enable = false;
    }
}
