/*
 * Robolectric tests of the settings screen: choosing a theme color saves it and repaints the
 * label, button text and toolbar, the saved color comes back on the next open, Back and Up both go
 * to Home and finish, the open menu item is hidden, and each resume logs a screen view.
 */
package s.dtech.mypaint.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import s.dtech.mypaint.R;
import s.dtech.mypaint.util.SPHandler;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity open() {
        // setup drives the activity through create, start and resume, so its views and menu exist
        // when it is returned.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static int color(SettingsActivity a, int id) {
        // Color resources are read as their string form and then parsed, the same way the saved
        // setting is parsed.
        return Color.parseColor(a.getResources().getString(id));
    }

    private static int background(View v) {
        // Throws ClassCastException if a view's background is not a plain color drawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void pickingAThemeRowSavesItsColorAndRepaintsAtOnce() {
        SettingsActivity a = open();
        a.findViewById(R.id.btnSetTheme).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // The dialog offers ten colors; row 3, counting from zero, shows color4.
        assertEquals(10, list.getAdapter().getCount());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals(color(a, R.color.color4), background(row.findViewById(android.R.id.text1)));

        shadowOf(dialog).clickOnItem(3);

        int picked = color(a, R.color.color4);
        // The setting holds the color string, so parsing it must give the picked color.
        assertEquals(picked, Color.parseColor(SPHandler.getSP(SPHandler.COLOR_SELECT)));
        assertEquals(picked, background(a.findViewById(R.id.lblTheme)));
        assertEquals(picked, ((TextView) a.findViewById(R.id.btnSetTheme)).getCurrentTextColor());
        assertEquals(picked, background(a.findViewById(R.id.toolbar)));
    }

    @Test
    public void theBarShowsTheSavedColorElseColor1() {
        SettingsActivity a = open();
        assertEquals(color(a, R.color.color1), background(a.findViewById(R.id.toolbar)));

        // A blank saved value must fall back to color1, just like no value at all.
        SPHandler.setSP(SPHandler.COLOR_SELECT, " ");
        a = open();
        assertEquals(color(a, R.color.color1), background(a.findViewById(R.id.toolbar)));

        // Settings persist between opens within one test, so the next open reads this value.
        SPHandler.setSP(SPHandler.COLOR_SELECT, a.getResources().getString(R.color.color7));
        a = open();
        assertEquals(color(a, R.color.color7), background(a.findViewById(R.id.toolbar)));
        assertEquals(color(a, R.color.color7), background(a.findViewById(R.id.lblTheme)));
    }

    private static void assertStartedHomeAndFinished(SettingsActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backAndUpStartHomeAndFinish() {
        SettingsActivity a = open();
        a.onBackPressed();
        assertStartedHomeAndFinished(a);

        a = open();
        // android.R.id.home is the item id of the Up button.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertStartedHomeAndFinished(a);
    }

    @Test
    public void theOpenItemIsHidden() {
        SettingsActivity a = open();
        android.support.v7.widget.Toolbar toolbar = a.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.item_open).isVisible());
    }

    @Test
    public void everyResumeReportsTheScreenView() {
        // setup already resumes once, and pause then resume adds a second, which gives two log
        // entries.
        Robolectric.buildActivity(SettingsActivity.class).setup().pause().resume();
        int views = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AppController.TAG)) {
            if (item.msg.contains("Settings Activity")) views++;
        }
        assertEquals(2, views);
    }
}
