/*
 * Reads and writes the calling activity's private preferences, so each activity class has its own
 * store; flags default to on and counters to zero.
 */
package com.myapp.mymedya;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedMemory {
    private static SharedPreferences prefs(Activity activity) {
        return activity.getPreferences(Context.MODE_PRIVATE);
    }

    // On until false is stored under key.
    public static boolean ReadBooleanPreferences(Activity activity, String key) {
        return prefs(activity).getBoolean(key, true);
    }

    // Counts one more completed page load under key.
    public static void WritePrefernces(Activity activity, String key) {
        // Reads the count (0 if absent) and commits count + 1 synchronously, so a first call
        // stores 1.
        prefs(activity).edit().putInt(key, ReadIntPreferences(activity, key) + 1).commit();
    }

    public static int ReadIntPreferences(Activity activity, String key) {
        return prefs(activity).getInt(key, 0);
    }
}
