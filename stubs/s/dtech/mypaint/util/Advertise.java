package s.dtech.mypaint.util;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad network, which is not part of this code: it shows no ad and leaves the
 * banner area empty.
 */
public class Advertise {
    public static void show(Activity activity, RelativeLayout adView) {
    }
}
