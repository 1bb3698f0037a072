package s.dtech.mypaint.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The home screen that Back and Up return to from the settings screen.
 */
public class Home extends AppCompatActivity {
}
