package com.car.dashcam.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.car.dashcam.App;

/**
 * Key-value settings of the app, kept in its SharedPreferences.
 */
public class SharedPrefsHelper {

    private static final String PREFS_NAME = "dashcam_prefs";
    private static SharedPrefsHelper instance;

    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;
    }

    /**
     * Looked up on every call. The App must already be created, or getInstance returns null here.
     */
    private SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Integer value) {
        // A null value throws NullPointerException when unboxed. apply writes in the background,
        // but a following get sees the value at once.
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * The stored value as it was put, or null when the key was never set.
     */
    public Object get(String key) {
        return getPreferences().getAll().get(key);
    }
}
