/*
 * Reads and writes app settings and login data as typed key-value pairs through Android
 * SharedPreferences, nearly all in the one file named by SP_FILE_GWELL. Callers take the single
 * instance from getInstance and pass a Context on every call, since the class keeps neither a
 * Context nor cached values. Each getter opens the file and returns the stored value or a fixed
 * default, and each setter writes one key and commits before returning. Each key is bound to one
 * type, so it must be read with the same type it was written with. getData, putData, getIntData
 * and putIntData are the only methods that take the file name from the caller.
 */
package org.solvotro.finixview.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.solvotro.finixview.R;

/**
 * Keeps no per-instance data; the object is only a shared entry point, and every value lives in
 * the preferences file reached through the Context passed in.
 */
public class SharedPreferencesManager {
    /**
     * Name of the preferences file used by every typed getter and setter below; renaming it leaves
     * values saved earlier in the file under the old name, and the getters then return their
     * defaults.
     */
    private static final String SP_FILE_GWELL = "EFY-Tech-Cloud_V2";
    private static final String PWD_STRING = "pwd";
    /**
     * A value is found only by its exact key string, so changing any of these keys, such as this
     * one ending in _v2, makes the getter return its default instead of the value saved under the
     * old key.
     */
    private static final String LAST_LOGIN_STRING = "last_login_string_v2";
    private static final String LOGIN_STATUS = "login_v2";
    private static final String UID_STRING = "uid";
    private static final String USN_STRING = "usn";
    private static final String USN_LOGIN_STRING = "usn_login";

    private static final String FUNCTION_STRING = "function";

    private static final String advancedPermissions = "advancedPermissions";
    private static final String IS_UID_ACTIVE = "is_uid_active";

    private static final String SPEED = "speed";
    private static final String WIDTH = "width";
    private static final String ALTITUDE = "altitude";

    private static final String MAPTYPE = "mapType";
    private static final String FPVTYPE = "fpvType";

    private static final String START_TASK_TYPE = "start_task_type";

    private static final String TTS_HEIGHT = "tts_height";
    private static final String TTS_SPEED = "tts_speed";
    private static final String TTS_SPLASH = "tts_splash";
    private static final String TTS_SATE = "tts_sate";
    private static final String TTS_BATTERY = "tts_battery";

    /**
     * Values stored under MAPTYPE; getMapType returns GOOGLE_MAP when no map type has been saved.
     */
    public static int GOOGLE_MAP = 0;
    public static int GAODE_MAP = 1;

    /**
     * Values stored under FPVTYPE; getFpvType returns FPV_SIYI when unset.
     */
    public static int FPV_SIYI = 0;
    public static int FPV_SKYDROID = 1;

    /**
     * Values stored under START_TASK_TYPE; ONE_KEY is what getStartTaskType returns when unset.
     */
    public static int ONE_KEY = 0;
    public static int TWO_KEY = 1;

    /**
     * Switch values for the TTS_* keys. ON is 0 and OFF is 1, so an unset key read with a default
     * of ON reports the switch as on. A stored value other than 0 or 1 matches neither constant.
     */
    public static int ON = 0;
    public static int OFF = 1;

    //记录用户选择的是哪一架设备（key 后缀）
    private static final String selectedUav = "_selected_uav";
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static SharedPreferencesManager manager = null;

    private SharedPreferencesManager() {
    }

    /**
     * The whole method is synchronized on the class, so concurrent first calls cannot build two
     * instances, and all callers get the same object.
     */
    public static synchronized SharedPreferencesManager getInstance() {
        if (manager == null) {
            synchronized (SharedPreferencesManager.class) {
                if (manager == null) {
                    manager = new SharedPreferencesManager();
                }
            }
        }
        return manager;
    }

    /**
     * Generic string read from any preferences file named by SPFILE; mode 0 is
     * Context.MODE_PRIVATE. An absent key returns an empty string, so to the caller it looks the
     * same as a stored empty string.
     */
    public String getData(Context context, String SPFILE, String key) {
        SharedPreferences sf = context.getSharedPreferences(SPFILE, 0);
        return sf.getString(key, "");
    }

    /**
     * commit() writes to disk before it returns, so a read that follows sees the new value; the
     * calling thread waits for that write. Every setter in the class uses this pattern.
     */
    public void putData(Context context, String SPFILE, String key, String name) {
        SharedPreferences sf = context.getSharedPreferences(SPFILE, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(key, name);
        editor.commit();
    }

    /**
     * Returns 0 when the key is absent. As with any SharedPreferences getter, reading a key that
     * holds another type, such as a value written by putData, throws ClassCastException.
     */
    public int getIntData(Context context, String SPFILE, String key) {
        SharedPreferences sf = context.getSharedPreferences(SPFILE, 0);
        return sf.getInt(key, 0);
    }

    /**
     * Stores an int under any key in the named file; read it back with getIntData, not getData.
     */
    public void putIntData(Context context, String SPFILE, String key, int name) {
        SharedPreferences sf = context.getSharedPreferences(SPFILE, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(key, name);
        editor.commit();
    }

    /**
     * 设置是否已登录。
     */
    public void putLoginStatus(Context context, boolean islogin) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putBoolean(LOGIN_STATUS, islogin);
        editor.commit();
    }

    /**
     * Returns false until putLoginStatus has stored true.
     */
    public boolean getLoginStatus(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getBoolean(LOGIN_STATUS, false);
    }

    /**
     * 记录上次登录的用户名。
     */
    public void putLastLoginString(Context context, String name) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LAST_LOGIN_STRING, name);
        editor.commit();
    }

    /**
     * 上次登录的用户名。
     */
    public String getLastLoginString(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(LAST_LOGIN_STRING, "");
    }

    public void putUID(Context context, String name) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(UID_STRING, name);
        editor.commit();
    }

    /**
     * Returns "-1", not an empty string, when no UID has been saved, so a check for an unset UID
     * has to compare against "-1".
     */
    public String getUID(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(UID_STRING, "-1");
    }

    public void putUSN(Context context, String name) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(USN_STRING, name);
        editor.commit();
    }

    /**
     * Returns an empty string when unset. This key is separate from the one behind getUSNLOGIN, so
     * each value changes independently of the other.
     */
    public String getUSN(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(USN_STRING, "");
    }

    //登录用的usn
    public void putUSNLOGIN(Context context, String name) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(USN_LOGIN_STRING, name);
        editor.commit();
    }

    /**
     * Returns an empty string until putUSNLOGIN has stored a value.
     */
    public String getUSNLOGIN(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(USN_LOGIN_STRING, "");
    }

    /**
     * 记住的登录密码。
     */
    public void putPWD(Context context, String name) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(PWD_STRING, name);
        editor.commit();
    }

    public String getPWD(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(PWD_STRING, "");
    }

    public void putFunction(Context context, String name) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(FUNCTION_STRING, name);
        editor.commit();
    }

    /**
     * Returns an empty string when no function value is saved.
     */
    public String getFunction(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(FUNCTION_STRING, "");
    }

    /**
     * 这里记录app是否处于激活状态。默认为true。
     */
    public void putIsUIDActive(Context context, boolean isActive) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putBoolean(IS_UID_ACTIVE, isActive);
        editor.commit();
    }

    /**
     * A missing key reads as true; only an explicitly stored false reports inactive.
     */
    public boolean getIsUIDActive(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getBoolean(IS_UID_ACTIVE, true);
    }

    /**
     * 记录默认保存的速度值
     */
    public void putSpeed(Context context, String speed) {
        // The value is kept as text; any parsing into a number is left to the caller.
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(SPEED, speed);
        editor.commit();
    }

    /**
     * Returns "5" when no speed has been saved.
     */
    public String getSpeed(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(SPEED, "5");
    }

    /**
     * 记录默认保存的间隔距离的值
     */
    public void putWidth(Context context, String width) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(WIDTH, width);
        editor.commit();
    }

    /**
     * Returns "5" when unset, the same default as getSpeed.
     */
    public String getWidth(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(WIDTH, "5");
    }

    /**
     * 记录默认保存的高度
     */
    public void putAltitude(Context context, String altitude) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(ALTITUDE, altitude);
        editor.commit();
    }

    /**
     * Returns "3" when no altitude has been saved.
     */
    public String getAltitude(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(ALTITUDE, "3");
    }


    /**
     * 保存用户在同一手机上所选择的USN 基于userID
     */
    public void putSelectedUav(Context context, String userId, String usn) {
        // The key is userId followed by the _selected_uav suffix; for example userId "1024" gives
        // "1024_selected_uav". Each user on the device therefore keeps a separate selection, and
        // by string concatenation a null userId gives the key "null_selected_uav".
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(userId + selectedUav, usn);
        editor.commit();
    }

    /**
     * Returns null, not an empty string, when this user has no saved selection.
     */
    public String getSelectedUav(Context context, String userId) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(userId + selectedUav, null);
    }

    /**
     * Stores the int as given; nothing checks it against GOOGLE_MAP or GAODE_MAP.
     */
    public void putMapType(Context context, int type) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(MAPTYPE, type);
        editor.commit();
    }

    public int getMapType(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(MAPTYPE, GOOGLE_MAP);
    }

    public void putFpvType(Context context, int type) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(FPVTYPE, type);
        editor.commit();
    }

    /**
     * Returns FPV_SIYI when unset; like the map type, any stored int comes back unchanged.
     */
    public int getFpvType(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(FPVTYPE, FPV_SIYI);
    }

    /**
     * 是否进入过高级权限菜单
     */
    public void putAdvanceMenu(Context context, boolean inAdvance) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putBoolean(advancedPermissions, inAdvance);
        editor.commit();
    }

    /**
     * Returns false until putAdvanceMenu has stored true.
     */
    public boolean getAdvanceMenu(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getBoolean(advancedPermissions, false);
    }


    /**
     * Stores ONE_KEY, TWO_KEY or any other int, unchecked.
     */
    public void putStartTaskType(Context context, int startTaskType) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(START_TASK_TYPE, startTaskType);
        editor.commit();
    }

    public int getStartTaskType(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(START_TASK_TYPE, ONE_KEY);
    }

    /**
     * Each of the five TTS_* pairs stores one int switch, meant to hold ON or OFF. Every TTS
     * getter defaults to ON, so on a fresh install all five read as on.
     */
    public void putTTSHeight(Context context, int isOn) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(TTS_HEIGHT, isOn);
        editor.commit();
    }

    public int getTTSHeight(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(TTS_HEIGHT, ON);
    }

    public void putTTSSpeed(Context context, int isOn) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(TTS_SPEED, isOn);
        editor.commit();
    }

    public int getTTSSpeed(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(TTS_SPEED, ON);
    }

    public void putTTSSplash(Context context, int isOn) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(TTS_SPLASH, isOn);
        editor.commit();
    }

    public int getTTSSplash(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(TTS_SPLASH, ON);
    }

    public void putTTSSate(Context context, int isOn) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(TTS_SATE, isOn);
        editor.commit();
    }

    public int getTTSSate(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(TTS_SATE, ON);
    }

    public void putTTSBattery(Context context, int isOn) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(TTS_BATTERY, isOn);
        editor.commit();
    }

    public int getTTSBattery(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(TTS_BATTERY, ON);
    }
    /**
     * These keys sit below the methods that use them. Static constants can be referenced from
     * methods anywhere in the class, so their position has no effect.
     */
    private static final String LOGIN_COUNTRY_STRING = "login_country";
    private static final String LOGIN_COUNTRY_CODE_STRING = "login_country_code";

    private static final String LOGIN_BY_TEL_NUM_STRING = "login_by_tel_num";

    private static final String LOGIN_BY_TEL_PWD_STRING = "login_by_tel_pwd";

    //登录用的方式
    private static final String LOGIN_TYPE_STRING = "login_type";

    private static final String ONLINE = "online";

    //获得当前选择的大区，默认为中国
    public String getCountry(Context context) {
        // The default comes from a string resource read on each call rather than a stored value,
        // so it can change with the app's resource configuration. Once setCountry has saved a
        // value, that value is returned unchanged.
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(LOGIN_COUNTRY_STRING, context.getString(R.string.country_china));
    }

    /**
     * A saved country replaces the resource default for every later getCountry call.
     */
    public void setCountry(Context context, String country) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LOGIN_COUNTRY_STRING, country);
        editor.commit();
    }

    //获得当前选择的大区的code，默认为+86
    public String getCountryCode(Context context) {
        // Returns "+86" when no code has been saved.
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(LOGIN_COUNTRY_CODE_STRING, "+86");
    }

    public void setCountryCode(Context context, String code) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LOGIN_COUNTRY_CODE_STRING, code);
        editor.commit();
    }

    /**
     * Returns null when no number is saved, whereas most string getters here default to an empty
     * string.
     */
    public String getLoginTel(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(LOGIN_BY_TEL_NUM_STRING, null);
    }

    public void setLoginTel(Context context, String telNum) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LOGIN_BY_TEL_NUM_STRING, telNum);
        editor.commit();
    }

    /**
     * Returns null when unset, like getLoginTel.
     */
    public String getLoginTelPwd(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getString(LOGIN_BY_TEL_PWD_STRING, null);
    }

    public void setLoginTelPwd(Context context, String telPwd) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putString(LOGIN_BY_TEL_PWD_STRING, telPwd);
        editor.commit();
    }


    public void setLoginType(Context context, int mLoginType) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sf.edit();
        editor.putInt(LOGIN_TYPE_STRING, mLoginType);
        editor.commit();
    }

    /**
     * Returns 0 when no login type has been saved.
     */
    public int getLoginType(Context context) {
        SharedPreferences sf = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sf.getInt(LOGIN_TYPE_STRING, 0);
    }

    private static final String ADVANCE_SECRET_FREE = "advance_secret_free";

    /**
     * Returns false until setAdvanceSecretFree has stored true.
     */
    public boolean getAdvanceSecretFree(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sharedPreferences.getBoolean(ADVANCE_SECRET_FREE, false);
    }

    public void setAdvanceSecretFree(Context context, boolean isTrue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ADVANCE_SECRET_FREE, isTrue);
        editor.commit();
    }

    /**
     * Reads the ONLINE key, which defaults to true, so the flag counts as set until setMode stores
     * false.
     */
    public boolean getMode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sharedPreferences.getBoolean(ONLINE, true);
    }

    public void setMode(Context context, boolean flag) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ONLINE, flag);
        editor.commit();
    }

    private static final String RESIDUAL_DOSE = "residual_dose";

    /**
     * Stores the given checked state under RESIDUAL_DOSE.
     */
    public void putRasidualDose(Context context, boolean isChecked) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_GWELL, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(RESIDUAL_DOSE, isChecked);
        editor.commit();
    }

    /**
     * Returns false when the key has never been written.
     */
    public boolean getRasidualDose(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_FILE_GWELL, 0);
        return sp.getBoolean(RESIDUAL_DOSE, false);
    }
}
