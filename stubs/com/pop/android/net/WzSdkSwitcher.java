// Stand-in for the Qianxun (com.pop.android) SDK switcher, which no registry serves.
package com.pop.android.net;

public class WzSdkSwitcher {
    private static final WzSdkSwitcher INSTANCE = new WzSdkSwitcher();
    private int developConfigType;

    public static WzSdkSwitcher getInstance() {
        return INSTANCE;
    }

    public void setDevelopConfigType(int type) {
        this.developConfigType = type;
    }
}
