/*
 * Keeps the signed-in user's id, token, name, portrait and phone number, together with the visited
 * room's id, the local role value and the user's seat. Each value is written to and read from one
 * private SharedPreferences file, "cache". Every setter applies its own edit, so a cacheUser call
 * stores all five user fields in one write. The seat is stored as Gson JSON of a MicBean and
 * rebuilt on read.
 */
package com.obvalor.xingyu.rongIM.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obvalor.base_library.base.BaseApplication;
import com.obvalor.xingyu.rongIM.model.MicBean;

/**
 * The signed-in user and the room being visited (its id, the user's seat and role), kept in the app's SharedPreferences. The
 * strings are "" when unset, never null.
 */
public class CacheManager {
    private static final String USER_ID = "user_id";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_NAME = "user_name";
    private static final String USER_PORTRAIT = "user_portrait";
    private static final String MOBILE_NUM = "mobile_num";
    private static final String ROOM_ID = "room_id";
    private static final String USER_ROLE_TYPE = "user_role_type";
    private static final String MIC_BEAN = "mic_bean";
    /**
     * The instance is created eagerly when the class loads, so every caller shares this one
     * object.
     */
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    /**
     * The preferences are fetched again on each call. This needs BaseApplication's instance to
     * exist before any read or write.
     */
    private SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /**
     * It falls back to "" when the key was never written, which is why the string getters do not
     * return null for unset keys.
     */
    private String get(String key) {
        return preferences().getString(key, "");
    }

    public void cacheUser(String userId, String token, String name, String portrait, String mobileNum) {
        // This uses a single editor, so the five values are committed together. apply updates
        // memory at once and writes to disk in the background.
        preferences().edit().putString(USER_ID, userId).putString(USER_TOKEN, token).putString(USER_NAME, name)
                .putString(USER_PORTRAIT, portrait).putString(MOBILE_NUM, mobileNum).apply();
    }

    public String getUserId() {
        return get(USER_ID);
    }

    public String getUserToken() {
        return get(USER_TOKEN);
    }

    public String getUserName() {
        return get(USER_NAME);
    }

    public String getUserPortrait() {
        return get(USER_PORTRAIT);
    }

    public String getMobileNum() {
        return get(MOBILE_NUM);
    }

    public void cacheRoomId(String roomId) {
        preferences().edit().putString(ROOM_ID, roomId).apply();
    }

    public String getRoomId() {
        return get(ROOM_ID);
    }

    public void cacheUserRoleType(int roleType) {
        preferences().edit().putInt(USER_ROLE_TYPE, roleType).apply();
    }

    public int getUserRoleType() {
        // It returns 0 when no role was ever cached.
        return preferences().getInt(USER_ROLE_TYPE, 0);
    }

    /** The seat the user holds; null when none. */
    public void cacheMicBean(MicBean micBean) {
        // With SharedPreferences, putting a null string removes the key, so a null seat clears the
        // stored JSON.
        preferences().edit().putString(MIC_BEAN, micBean == null ? null : new Gson().toJson(micBean)).apply();
    }

    public MicBean getMicBean() {
        // A missing key yields a null string, which Gson turns into a null MicBean. A new Gson is
        // built on every read.
        return new Gson().fromJson(preferences().getString(MIC_BEAN, null), MicBean.class);
    }
}
