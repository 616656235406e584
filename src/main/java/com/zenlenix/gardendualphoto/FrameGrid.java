/*
 * Shows frame thumbnails in a grid, with a side menu that switches the grid between three
 * categories or opens the store page for rating. Tapping a thumbnail writes a 1-based frame number
 * into Shared, next to the category letter already there, and then starts FrameEditor, so both
 * fields are set before that launch. The menu list has an inflated header view, so its item
 * positions start at 1. Picking a category swaps the grid's adapter and updates
 * Shared.str_category. Analytics calls go through FirebaseAnalytics, and failures during setup in
 * onCreate are logged and reported instead of crashing the activity.
 */
package com.zenlenix.gardendualphoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.zenlenix.gardendualphoto.gallery.FlowersArray;
import com.zenlenix.gardendualphoto.gallery.GardenArray;
import com.zenlenix.gardendualphoto.gallery.GreenHillsArray;
import com.zenlenix.gardendualphoto.menu.MenuAdapter;
import com.zenlenix.gardendualphoto.menu.MenuList;

public class FrameGrid extends Activity {
    private Typeface font, font_btn;

    private AdView adView;

    private ListView menu_list;

    private Button btn_single, btn_dual;

    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.grid_view);

        // All setup after setContentView is in one try block: if any step throws, the later steps
        // are skipped, and the activity stays open but only partly set up.
        try {
            font = Typeface.createFromAsset(getResources().getAssets(), "fonts/header.ttf");

            font_btn = Typeface.createFromAsset(getResources().getAssets(), "fonts/menu.otf");

            // The rows are kept in this order because, once the header is added, they sit at list
            // positions 1 to 4, and the menu click handler relies on those numbers.
            MenuList[] menu_data = {new MenuList("Garden"), new MenuList("Green Hills"), new MenuList("Flowers"), new MenuList("Rate US!")};

            MenuAdapter adapter = new MenuAdapter(this, R.layout.listview_item_row, menu_data);

            btn_single = findViewById(R.id.btn_single);

            btn_dual = findViewById(R.id.btn_dual);

            btn_single.setTypeface(font_btn);

            btn_dual.setTypeface(font_btn);

            adView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            // The screen starts on Garden, matching the GardenArray adapter set just below, so the
            // letter and the adapter agree.
            Shared.str_category = "G";

            gridView = findViewById(R.id.gridView1);
            gridView.setAdapter(new GardenArray(this));

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                    // Grid positions are 0-based but frame numbers are 1-based: tapping the first
                    // thumbnail stores 1.
                    Shared.int_frame_num = position + 1;

                    TrackEvent(Shared.str_category , "FrameNo: " + Shared.int_frame_num, "gallery_selected");

                    Intent i = new Intent(FrameGrid.this, FrameEditor.class);
                    startActivity(i);
                }
            });

            menu_list = findViewById(R.id.menu_list);

            LayoutInflater inflater = getLayoutInflater();
            View header = inflater.inflate(R.layout.listview_menu_row, null);

            TextView txt_header = header.findViewById(R.id.txtHeader);

            txt_header.setTypeface(font);

            // The header is added before setAdapter, which older Android versions require. It
            // takes position 0 and moves every menu row down by one.
            menu_list.addHeaderView(header);

            menu_list.setAdapter(adapter);

            menu_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    // Only the children currently laid out are cleared, the header included,
                    // before the tapped row is marked.
                    for ( int j = 0; j < parent.getChildCount(); j++ )
                        parent.getChildAt(j).setBackgroundColor(Color.TRANSPARENT);

                    // The rating row hands off to another app, so it is not highlighted.
                    if (position != 4)
                    {
                        view.setBackgroundColor(getResources().getColor(R.color.pressed_color));
                    }

                    // Position 0, the header, matches no branch below, so tapping it only
                    // highlights it.
                    if (position == 1)
                    {
                        Shared.str_category = "G";

                        gridView.setAdapter(new GardenArray(FrameGrid.this));

                        gridView.invalidateViews();

                        TrackEvent("Category Garden Select");
                    }
                    else if (position == 2)
                    {
                        Shared.str_category = "H";

                        gridView.setAdapter(new GreenHillsArray(FrameGrid.this));
                        gridView.invalidateViews();

                        TrackEvent("Category Green Hills Select");
                    }
                    else if (position == 3)
                    {
                        Shared.str_category = "F";

                        gridView.setAdapter(new FlowersArray(FrameGrid.this));
                        gridView.invalidateViews();

                        TrackEvent("Category Flowers Select");
                    }
                    else if (position == 4)
                    {
                        // If no app handles market: URIs, startActivity throws; this listener runs
                        // outside the onCreate try block, so it catches that itself.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenlenix.gardendualphoto"));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            FirebaseCrash.logcat(Log.ERROR, "FrameGrid", "Exception : " + ex.getMessage());
                        }
                    }
                }
            });

        } catch (Exception ex) {
            FirebaseCrash.logcat(Log.ERROR, "FrameGrid", "Exception : " + ex.getMessage());
            FirebaseCrash.report(ex);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The screen name is sent on every start, including when the user returns from
        // FrameEditor.
        ScreenSet();
    }

    private void ScreenSet()
    {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "FrameGrid", null);
    }

    /**
     * Logs a "category" event whose only parameter is the readable category label.
     */
    private void TrackEvent(String category_name)
    {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle params = new Bundle();
        params.putString("category_name", category_name);
        mFirebaseAnalytics.logEvent("category", params);
    }

    /**
     * Logs a "frame_gallery" event with the category letter, frame text such as "FrameNo: 3", and
     * an option tag.
     */
    private void TrackEvent(String category_name, String frame_no, String option)
    {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle params = new Bundle();
        params.putString("category_name", category_name);
        params.putString("frame_no", frame_no);
        params.putString("option", option);
        mFirebaseAnalytics.logEvent("frame_gallery", params);
    }
}
