package me.alexrs.prefs.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Stand-in for the Prefs library (not served here): values kept in the default SharedPreferences. */
public class Prefs {
    private final SharedPreferences preferences;

    private Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** The preferences of this app. */
    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    /** Saves a boolean. */
    public void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Saves a string. */
    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Reads a string. */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
