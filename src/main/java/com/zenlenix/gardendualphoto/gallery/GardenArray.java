/*
 * Grid adapter for the Garden category, backed by a fixed array of thirty drawable ids. Each cell
 * is a new ImageView showing the drawable at that index.
 */
package com.zenlenix.gardendualphoto.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenlenix.gardendualphoto.R;

public class GardenArray extends BaseAdapter {
    private Context mContext;

    public GardenArray(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        // The length of mThumbIds alone sets how many cells the grid shows.
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Gives back the boxed resource id. Indexes below 0 or above 29 throw
        // ArrayIndexOutOfBoundsException.
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is 0 for every item, so callers must rely on the position, as FrameGrid does.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built on every call; the recycled convertView is ignored.
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }

    /**
     * Array order is grid order: entry i is frame number i + 1 when tapped in FrameGrid.
     */
    public Integer[] mThumbIds = {
            R.drawable.g_1m, R.drawable.g_2m, R.drawable.g_3m, R.drawable.g_4m, R.drawable.g_5m,
            R.drawable.g_6m, R.drawable.g_7m, R.drawable.g_8m, R.drawable.g_9m, R.drawable.g_10m,
            R.drawable.g_11m, R.drawable.g_12m, R.drawable.g_13m, R.drawable.g_14m, R.drawable.g_15m,
            R.drawable.g_16m, R.drawable.g_17m, R.drawable.g_18m, R.drawable.g_19m, R.drawable.g_20m,
            R.drawable.g_21m, R.drawable.g_22m, R.drawable.g_23m, R.drawable.g_24m, R.drawable.g_25m,
            R.drawable.g_26m, R.drawable.g_27m, R.drawable.g_28m, R.drawable.g_29m, R.drawable.g_30m
    };
}
