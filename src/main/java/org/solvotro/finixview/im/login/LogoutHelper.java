package org.solvotro.finixview.im.login;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;

import org.solvotro.finixview.im.DemoCache;

public class LogoutHelper {

    /**
     * Logs out of NimUIKit, then clears the cache and drop manager state.
     */
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
        DropManager.getInstance().destroy();
    }
}
