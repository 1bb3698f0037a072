/*
 * Settings screen that lets the user pick one of ten theme colors and applies it at once. The
 * chosen color is stored as a string under SPHandler.COLOR_SELECT. onCreate reads it to paint the
 * action bar, and showTheme reads it again after each pick to recolor the theme button, label and
 * action bar. The picker dialog uses ArrayAdapterWithIcon, whose rows carry no text and show only
 * a color swatch. Back and the Up arrow both open Home and finish this activity rather than
 * returning to the previous screen.
 */
package s.dtech.mypaint.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import s.dtech.mypaint.R;
import s.dtech.mypaint.util.Advertise;
import s.dtech.mypaint.util.SPHandler;
import s.dtech.mypaint.util.Utils;

public class SettingsActivity extends AppCompatActivity {
	Button btnSetTheme;
	TextView lblTheme;
    LinearLayout lblHead;
    private Toolbar toolbar;
    /**
     * temp_col holds the color string last read by showTheme.
     */
    String temp_col = "", color;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("Settings");
            setSupportActionBar(toolbar);
        }
        String temp_colmsg = SPHandler.getSP(SPHandler.COLOR_SELECT);
        if (Utils.isOkToSave(temp_colmsg)) {
            // The stored string reaches Color.parseColor only when Utils.isOkToSave accepts it.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(temp_colmsg)));
        } else {
            // Without a usable stored color, the action bar falls back to color1, the first entry
            // of the picker.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color1)));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is colored white through an HTML font tag, independent of the toolbar's own
        // text color.
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#ffffff\">Settings</font>"));

        btnSetTheme = findViewById(R.id.btnSetTheme);
        lblTheme = findViewById(R.id.lblTheme);
// Runs only after both views are found, because it writes to btnSetTheme and lblTheme.
showTheme();

        btnSetTheme.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Ten empty labels: the row count must match the ten branches in getView
                        // and in the click handler below, or a row past the tenth would get no
                        // color and no action.
                        String[] items = {"", "", "", "", "", "", "", "", "", ""};
                        ListAdapter adapter = new ArrayAdapterWithIcon(SettingsActivity.this, items);
                        new AlertDialog.Builder(SettingsActivity.this)
                                .setTitle("Select Theme")
                                .setAdapter(adapter
                                        , new DialogInterface.OnClickListener() {
                                    // The index picks the same colorN that getView painted at that
                                    // position, so the swatch tapped is the one saved; tapping the
                                    // third row (item 2) stores color3. The resource's string form
                                    // is saved, and showTheme later passes it to Color.parseColor.
                                    public void onClick(DialogInterface dialog, int item) {
                                        if (item == 0) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color1));
                                        } else if (item == 1) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color2));
                                        } else if (item == 2) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color3));
                                        } else if (item == 3) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color4));
                                        } else if (item == 4) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color5));
                                        } else if (item == 5) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color6));
                                        } else if (item == 6) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color7));
                                        } else if (item == 7) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color8));
                                        } else if (item == 8) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color9));
                                        } else if (item == 9) {
                                            SPHandler.setSP(SPHandler.COLOR_SELECT, getResources().getString(R.color.color10));
                                        }
                                        // Re-reads the store so the new color shows without
                                        // reopening the screen.
                                        showTheme();
                                    }
                                }).show();
                    }
                }
        );
        RelativeLayout rlAd = findViewById(R.id.llAdView);
        try
        {
            // Any exception from showing the ad is swallowed, so the settings screen still opens
            // without it.
            Advertise.show(this, rlAd);
        }catch (Exception e){
        }
    }

    /**
     * Dialog adapter that paints each row's text view background according to its position.
     */
    public class ArrayAdapterWithIcon extends ArrayAdapter<String> {

        public ArrayAdapterWithIcon(Context context, String[] items) {
            super(context, android.R.layout.select_dialog_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base class inflates or reuses the row. Every position from 0 to 9 sets its own
            // color, so a recycled row never keeps the previous row's swatch.
            View view = super.getView(position, convertView, parent);
            TextView textView = view.findViewById(android.R.id.text1);

            if (position == 0) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color1)));
            }else if (position == 1) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color2)));
            }else if (position == 2) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color3)));
            }else if (position == 3) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color4)));
            }else if (position == 4) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color5)));
            }else if (position == 5) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color6)));
            }else if (position == 6) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color7)));
            }else if (position == 7) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color8)));
            }else if (position == 8) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color9)));
            }else if (position == 9) {
                textView.setBackgroundColor(Color.parseColor(getResources().getString(R.color.color10)));
            }
            return view;
        }
    }



    /**
     * Recolors only when the stored value passes Utils.isOkToSave; otherwise the views keep their
     * current colors.
     */
    protected void showTheme() {
        temp_col = SPHandler.getSP(SPHandler.COLOR_SELECT);
        if (Utils.isOkToSave(temp_col)) {
            btnSetTheme.setTextColor(Color.parseColor(temp_col));
            lblTheme.setBackgroundColor(Color.parseColor(temp_col));
            String temp_colmsg = SPHandler.getSP(SPHandler.COLOR_SELECT);
            if (Utils.isOkToSave(temp_colmsg)) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(temp_colmsg)));
            } else {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color1)));
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Opens Home explicitly and finishes, so leaving settings always lands on Home, whichever
        // screen opened this one.
        Intent i= new Intent(this,Home.class);
        startActivity(i);
        finish();
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared main menu is inflated for this screen, and its open item is hidden here so it
        // does not appear.
        menu.findItem(R.id.item_open).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button returns to the home screen.
        if(item.getItemId() == android.R.id.home){
            Intent i= new Intent(this,Home.class);
            startActivity(i);
            finish();
        }
        // The superclass still runs for every item, including after Home has been started.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen as "Settings Activity" each time it comes to the foreground,
        // including returns from other screens.
        AppController.getInstance().trackScreenView("Settings Activity");
    }
}
