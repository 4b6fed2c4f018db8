/*
 * Caches whether the app runs online or offline, reading the flag lazily from
 * SharedPreferencesManager and writing changes back there. Each setMode call also broadcasts
 * BUSINESS_SET_MODE with the mode, user id and selected team id. One shared instance is reached
 * through getInstance.
 */
package org.solvotro.finixview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.solvotro.finixview.im.config.preference.Preferences;
import org.solvotro.finixview.utils.SharedPreferencesManager;

public class ModeHelper {
    private static ModeHelper instance;
    /**
     * 0 means not yet loaded, 1 online, 2 offline.
     */
    private int mode = 0;
    public static ModeHelper getInstance() {
        if (instance == null) {
            instance = new ModeHelper();
        }
        return instance;
    }
    /**
     * Preferences are read only while mode is still 0; later calls reuse the cached value.
     */
    public boolean getMode(Context context) {
        if (mode == 0) {
            loadMode(context);
        }
        return mode == 1;
    }

    public void loadMode(Context context) {
        boolean isOnline = SharedPreferencesManager.getInstance().getMode(context);
        mode = isOnline ? 1 : 2;
    }
    public void loadBusinessMode() {
        Intent ble = new Intent("BUSINESS_SET_MODE");
        Bundle bundle = new Bundle();
        // Tests mode != 2, so an unloaded mode 0 is sent as online.
        bundle.putBoolean("online", mode != 2);
        bundle.putString("userId", Preferences.getUserId());
        bundle.putString("teamId", Preferences.getSelectedTeamId());
        Log.i("ModeHelper", "向business发送=" + "online=" + (mode != 2) + "userId=" + Preferences.getUserId() + "teamId=" + Preferences.getSelectedTeamId());

        ble.putExtra("parameter", bundle);
        BackgroundMessage.sendBroadcast(ble);
    }
    public void setMode(Context context, boolean on) {
        SharedPreferencesManager.getInstance().setMode(context, on);
        mode = on ? 1 : 2;
        loadBusinessMode();
    }
}
