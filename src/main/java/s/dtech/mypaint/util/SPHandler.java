/*
 * Stores string settings in one private SharedPreferences file reached through the AppController
 * instance, so it works only after that application's onCreate has run.
 */
package s.dtech.mypaint.util;

import android.content.Context;
import android.content.SharedPreferences;

import s.dtech.mypaint.activity.AppController;

/**
 * Reads and writes the app's settings as strings.
 */
public class SPHandler {
    public static final String COLOR_SELECT = "color_select";
    private static final String PREFS = "mypaint";

    private static SharedPreferences prefs() {
        return AppController.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getSP(String key) {
        // A key that was never written gives the empty string, not null.
        return prefs().getString(key, "");
    }

    public static void setSP(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
