/*
 * Stores and reads boolean flags in the default shared preferences, keyed by the lowercased enum
 * name, e.g. DONT_SHOW_AGAIN_VIDEO becomes "dont_show_again_video". put saves through apply, which
 * writes to disk in the background.
 */
package ru.sollenix.vocalrangeapp.view.tutorial.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {
    public static void put(PreferenceUtilEnum whatWeUsePreferenceFor, boolean value, Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = pref.edit();
        ed.putBoolean(whatWeUsePreferenceFor.name().toLowerCase(), value);
        ed.apply();
    }


    public static boolean dontShowAgain(PreferenceUtilEnum whatWeUsePreferenceFor, Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A key that was never written reads as false.
        return sharedPref.contains(whatWeUsePreferenceFor.name().toLowerCase()) &&
                sharedPref.getBoolean(whatWeUsePreferenceFor.name().toLowerCase(), false);
    }

    public enum PreferenceUtilEnum {
        DONT_SHOW_AGAIN_VIDEO
    }
}
