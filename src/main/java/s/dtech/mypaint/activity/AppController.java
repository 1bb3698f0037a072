/*
 * Application subclass that keeps the running instance in a static field when it is created and
 * writes screen-view names to the Android log under its tag.
 */
package s.dtech.mypaint.activity;

import android.app.Application;
import android.util.Log;

/**
 * The application. Screen views go to the Android log, as no analytics service is at hand.
 */
public class AppController extends Application {
    public static final String TAG = "AppController";
    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    /**
     * Gives null until onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public void trackScreenView(String screenName) {
        Log.i(TAG, "Screen view: " + screenName);
    }
}
