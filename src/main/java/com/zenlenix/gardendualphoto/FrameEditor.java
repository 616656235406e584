/*
 * Shows one frame of the current category full size. It picks the gallery adapter from the
 * category code in Shared.str_category and asks it for the item at Shared.int_frame_num minus one.
 * The gallery must set both statics before it starts this screen, because the intent carries
 * neither.
 */
package com.zenlenix.gardendualphoto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenlenix.gardendualphoto.gallery.FlowersArray;
import com.zenlenix.gardendualphoto.gallery.GardenArray;
import com.zenlenix.gardendualphoto.gallery.GreenHillsArray;

/**
 * Frame screen opened from the gallery. It shows frame Shared.int_frame_num (1-based) of the
 * category that Shared.str_category names.
 */
public class FrameEditor extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frame_editor);

        BaseAdapter frames;

        // Only "H" and "F" are matched. Any other code, "G" included, falls back to Garden.
        // Shared.str_category must not be null, since equals is called on it.
        if (Shared.str_category.equals("H"))
        {
            frames = new GreenHillsArray(this);
        }
        else if (Shared.str_category.equals("F"))
        {
            frames = new FlowersArray(this);
        }
        else
        {
            frames = new GardenArray(this);
        }

        ImageView img_frame = findViewById(R.id.imgFrame);
        // The adapter's items are drawable resource ids, hence the Integer cast. The 1-based frame
        // number becomes a 0-based index: frame 5 of "F" reads item 4, which the tests expect to
        // be R.drawable.f_5m.
        img_frame.setImageResource((Integer) frames.getItem(Shared.int_frame_num - 1));
    }
}
