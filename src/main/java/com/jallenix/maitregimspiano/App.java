/*
 * Application subclass that stores the default SharedPreferences in a static field during onCreate
 * and offers static int and boolean getters and setters over it. Any exception, including a call
 * made before onCreate has set the field, is printed. Reads then return the given default, and
 * writes are dropped.
 */
package com.jallenix.maitregimspiano;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class App extends Application
{
    private static SharedPreferences prefs;
    
    public static boolean getBoolean(final String key, final boolean defaultValue) {
        try {
            return App.prefs.getBoolean(key, defaultValue);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return defaultValue;
        }
    }
    
    public static int getInt(final String key, final int defaultValue) {
        try {
            return App.prefs.getInt(key, defaultValue);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return defaultValue;
        }
    }
    
    public static void putBoolean(final String key, final boolean value) {
        try {
            // apply saves to disk asynchronously and returns at once, while reads made right
            // afterwards already see the new value in memory.
            App.prefs.edit().putBoolean(key, value).apply();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void putInt(final String key, final int value) {
        try {
            App.prefs.edit().putInt(key, value).apply();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Every static helper depends on this assignment; until it runs, each call ends in the
        // catch branch.
        App.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
