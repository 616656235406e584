/*
 * Grid adapter for the Green Hills category, holding a fixed array of thirty drawable resource
 * ids. It renders each position as a newly created ImageView showing that drawable.
 */
package com.zenlenix.gardendualphoto.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenlenix.gardendualphoto.R;

public class GreenHillsArray extends BaseAdapter {
    private Context mContext;

    public GreenHillsArray(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        // The cell count follows the array length, so extending mThumbIds extends the grid.
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Yields the boxed drawable id. Positions outside 0 to 29 raise
        // ArrayIndexOutOfBoundsException.
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        // Each item reports the same id, 0; FrameGrid identifies a tap by its position.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // No view recycling: convertView is never used, and each call makes its own ImageView.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }

    /**
     * The position in this array is the grid position, and FrameGrid stores it plus one as the
     * frame number.
     */
    public Integer[] mThumbIds = {
            R.drawable.j_1m, R.drawable.j_2m, R.drawable.j_3m, R.drawable.j_4m, R.drawable.j_5m,
            R.drawable.j_6m, R.drawable.j_7m, R.drawable.j_8m, R.drawable.j_9m, R.drawable.j_10m,
            R.drawable.j_11m, R.drawable.j_12m, R.drawable.j_13m, R.drawable.j_14m, R.drawable.j_15m,
            R.drawable.j_16m, R.drawable.j_17m, R.drawable.j_18m, R.drawable.j_19m, R.drawable.j_20m,
            R.drawable.j_21m, R.drawable.j_22m, R.drawable.j_23m, R.drawable.j_24m, R.drawable.j_25m,
            R.drawable.j_26m, R.drawable.j_27m, R.drawable.j_28m, R.drawable.j_29m, R.drawable.j_30m
    };
}
