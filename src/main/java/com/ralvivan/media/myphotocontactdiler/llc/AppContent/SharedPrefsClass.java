/*
 * Static helpers that read and write a few flags and counters in one private SharedPreferences
 * file, keyed by the constants below. Each setter opens the file, writes one value through an
 * editor and commits synchronously. Each getter reads the same key with a fixed default. A null
 * context makes setters do nothing and getters return false, 0 or 0L, so a caller can't tell an
 * unset value from a missing context. The rate status and count getters require an Activity, while
 * their setters accept any Context.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsClass {

    /**
     * Name of the preferences file behind every accessor here; renaming it means values saved
     * under the old name are no longer read.
     */
    private static final String APP_PREFS = "DoubleTap_ScreenLock_Appz";
    /**
     * Each key is used by one setter/getter pair, and the stored type per key must stay fixed,
     * because SharedPreferences getters throw ClassCastException when the stored type differs.
     */
    private static final String IS_UNLOCK_SERVICE_ENABLED = "IS_UNLOCK_SERVICE_ENABLED";

    private static final String IS_TAP_SERVICE_ENABLED = "IS_TAP_SERVICE_ENABLED";
    private static final String IS_APP_RATED = "IS_APP_RATED";
    private static final String IS_APP_RATED_COUNT = "IS_APP_RATED_COUNT";
    private static final String IS_ACTION_SHOWN = "IS_ACTION_SHOWN";

    /**
     * Stores a boolean under IS_APP_RATED; commit() writes synchronously on the calling thread and
     * returns a success flag, which is not checked here.
     */
    public static void setAppRateStatus(Context aContext, boolean aValue) {
        if (aContext != null) {
            SharedPreferences settings = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(IS_APP_RATED, aValue);
            editor.commit();
        }
    }

    /**
     * Returns false when the key was never written or the activity is null.
     */
    public static boolean getAppRateStatus(Activity aContext) {
        boolean aRetVal = false;
        if (aContext != null) {
            aRetVal = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).getBoolean(IS_APP_RATED, false);
        }
        return aRetVal;
    }


    /**
     * Overwrites the count outright, with no atomic increment: a caller reads, adds and writes
     * back, e.g. getAppRateCount gives 2, then setAppRateCount(ctx, 3).
     */
    public static void setAppRateCount(Context aContext, int aValue) {
        if (aContext != null) {
            SharedPreferences settings = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(IS_APP_RATED_COUNT, aValue);
            editor.commit();
        }
    }

    public static int getAppRateCount(Activity aContext) {
        int aRetVal = 0;
        if (aContext != null) {
            aRetVal = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).getInt(IS_APP_RATED_COUNT, 0);
        }
        return aRetVal;
    }

    /**
     * The lock flag and the unlock flag live under separate keys, so setting one never changes the
     * other.
     */
    public static void setTapServiceLockStatus(Context aContext, boolean aValue) {
        if (aContext != null) {
            SharedPreferences settings = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(IS_TAP_SERVICE_ENABLED, aValue);
            editor.commit();
        }
    }

    public static boolean getTapServiceLockStatus(Context aContext) {
        boolean aRetVal = false;
        if (aContext != null) {
            aRetVal = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).getBoolean(IS_TAP_SERVICE_ENABLED, false);
        }
        return aRetVal;
    }

    public static void setTapServiceUnLockStatus(Context aContext, boolean aValue) {
        if (aContext != null) {
            SharedPreferences settings = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(IS_UNLOCK_SERVICE_ENABLED, aValue);
            editor.commit();
        }
    }

    public static boolean getTapServiceUnLockStatus(Context aContext) {
        boolean aRetVal = false;
        if (aContext != null) {
            aRetVal = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).getBoolean(IS_UNLOCK_SERVICE_ENABLED, false);
        }
        return aRetVal;
    }

    public static boolean getTapHomeFromScreen(Context aContext) {
        return true;
    }

    /**
     * Stores a long rather than a boolean under IS_ACTION_SHOWN; getActionShowed returns 0 until
     * this has been called.
     */
    public static void setActionShowed(Context aContext, long aValue) {
        if (aContext != null) {
            SharedPreferences settings = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong(IS_ACTION_SHOWN, aValue);
            editor.commit();
        }
    }

    public static long getActionShowed(Context aContext) {
        long aRetVal = 0;
        if (aContext != null) {
            aRetVal = aContext.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).getLong(IS_ACTION_SHOWN, 0);
        }
        return aRetVal;
    }


    public static final String AD_Intestirial = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    public static final String AD_Banner = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";
}
