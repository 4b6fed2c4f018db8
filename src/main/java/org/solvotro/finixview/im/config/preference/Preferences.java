/*
 * Stores sign-in strings in a private SharedPreferences file named Demo, one key per value; every
 * getter returns null for a key never saved. Each call opens the file through DemoCache's context,
 * so DemoCache.setContext must have run first. UserPreferences uses the same file through the
 * package-private getSharedPreferences.
 */
package org.solvotro.finixview.im.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import org.solvotro.finixview.im.DemoCache;

/**
 * Sign-in data kept across restarts: account, user name, password, token, user id and the team
 * chosen last.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_SELECTED_TEAM_ID = "selected_team_id";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    /**
     * Stores the user name under user_name; it is read back with getUserName.
     */
    public static void saveUser(String userName) {
        saveString(KEY_USER_NAME, userName);
    }

    public static String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public static void savePassword(String password) {
        saveString(KEY_PASSWORD, password);
    }

    public static String getPassword() {
        return getString(KEY_PASSWORD);
    }

    public static void saveUserId(String userId) {
        saveString(KEY_USER_ID, userId);
    }

    public static String getUserId() {
        return getString(KEY_USER_ID);
    }

    public static void saveSelectedTeamId(String teamId) {
        saveString(KEY_SELECTED_TEAM_ID, teamId);
    }

    public static String getSelectedTeamId() {
        return getString(KEY_SELECTED_TEAM_ID);
    }

    private static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Passing null removes the key, since SharedPreferences treats a null string that way, so
        // the getter again returns null.
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter right after sees the new value.
        editor.apply();
    }

    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
